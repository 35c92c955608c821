// Stand-in for the runtime of the sprite tool whose exported data Logo plays (com.motionstudio);
// written from Logo's calls only.
package com.motionstudio;

import javax.microedition.lcdui.Image;

/**
 * Sprite data: the images, the frames cut from them and the animations made of frames.
 */
public class AnuData
{
	Image[] m_imgArr;
	/** Per frame: x, y, width, height in the image, draw offset x, y, move x, y, duration in updates. */
	int[][] m_intArrFrames;
	/** Per animation: its frame ids in order. */
	int[][] m_intArrAnimations;

	public AnuData(Image[] images, int[][] frames, int[][] animations)
	{
		m_imgArr = images;
		m_intArrFrames = frames;
		m_intArrAnimations = animations;
	}
}
