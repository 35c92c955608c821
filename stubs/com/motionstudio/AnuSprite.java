// Stand-in for the runtime of the sprite tool whose exported data Logo plays (com.motionstudio);
// written from Logo's calls only.
package com.motionstudio;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * Plays one animation of an AnuData at a position: frames advance by their durations, each frame
 * may move the sprite, and a frame can be drawn mirrored.
 */
public abstract class AnuSprite
{
	protected AnuData m_objData;
	protected int m_intX;
	protected int m_intY;
	int m_intAnimation;
	int m_intFrame;		// index in the animation
	int m_intFrameTime;

	protected AnuSprite(AnuData data)
	{
		m_objData = data;
	}

	protected abstract void paint(Graphics g);

	protected abstract void update();

	protected abstract void init(int animationId);

	public void setPosition(int x, int y)
	{
		m_intX = x;
		m_intY = y;
	}

	public void setAnimation(int animation)
	{
		m_intAnimation = animation;
		m_intFrame = 0;
		m_intFrameTime = 0;
	}

	private int[] frame()
	{
		return m_objData.m_intArrFrames[m_objData.m_intArrAnimations[m_intAnimation][m_intFrame]];
	}

	/**
	 * Counts one update; when the frame's duration is over the next frame shows. After the last
	 * frame a negative loops starts the animation again; otherwise it stays on its last frame.
	 */
	public void updateFrame(int loops)
	{
		if (++m_intFrameTime < frame()[8])
			return;
		m_intFrameTime = 0;
		if (m_intFrame < m_objData.m_intArrAnimations[m_intAnimation].length - 1)
			m_intFrame++;
		else if (loops < 0)
			m_intFrame = 0;
	}

	/**
	 * Moves the sprite by the current frame's move, mirrored on the axes asked for.
	 */
	public void addOffset(boolean flipX, boolean flipY)
	{
		int[] frame = frame();
		m_intX += flipX ? -frame[6] : frame[6];
		m_intY += flipY ? -frame[7] : frame[7];
	}

	/**
	 * Draws the current frame of the animation, moved on by frameShift frames, from image
	 * imageIndex at the position plus the frame's offset; flip mirrors it around the position.
	 */
	public void drawFrame(Graphics g, int imageIndex, int frameShift, boolean flip)
	{
		int[] animation = m_objData.m_intArrAnimations[m_intAnimation];
		int[] frame = m_objData.m_intArrFrames[animation[(m_intFrame + frameShift) % animation.length]];
		int x = flip ? m_intX - frame[4] - frame[2] : m_intX + frame[4];
		g.drawRegion(m_objData.m_imgArr[imageIndex], frame[0], frame[1], frame[2], frame[3],
				flip ? Sprite.TRANS_MIRROR : Sprite.TRANS_NONE, x, m_intY + frame[5], Graphics.TOP | Graphics.LEFT);
	}
}
