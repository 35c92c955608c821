package com.mobile2win.j2me.font;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Bitmap font drawn from one image. Glyph i of the character list is the fontWidth[i] x
 * fontHeight[i] cell at (fontPosX[i], fontPosY[i]) of the image; each glyph is drawn by clipping to
 * its cell and drawing the whole image shifted, as Fontclass does.
 */
public class UserFont
{
	Image m_imgFont;
	byte m_bytCellWidth;
	byte m_bytCellHeight;
	byte[] m_bytArrCharList;
	byte[] m_bytArrFontWidth;
	byte[] m_bytArrFontHeight;
	int[] m_intArrFontPosX;
	int[] m_intArrFontPosY;
	byte m_bytFontSpacing;
	byte m_bytFontTweak;
	int m_intWidth;
	int m_intHeight;

	/**
	 * fontSpacing is the advance of a character that is not in the list (space), in percent of
	 * cellWidth; fontTweak is the extra pixels between glyphs; width x height is the clip that
	 * drawString restores.
	 */
	public UserFont(String imagePath, byte cellWidth, byte cellHeight, byte[] charList, byte[] fontWidth, byte[] fontHeight, int[] fontPosX, int[] fontPosY, byte fontSpacing, byte fontTweak, int width, int height)
	{
		try
		{
			m_imgFont = Image.createImage(imagePath);
		}
		catch (Exception e)
		{
			System.out.println("Exception while loading font image " + imagePath + " " + e);
		}
		m_bytCellWidth = cellWidth;
		m_bytCellHeight = cellHeight;
		m_bytArrCharList = charList;
		m_bytArrFontWidth = fontWidth;
		m_bytArrFontHeight = fontHeight;
		m_intArrFontPosX = fontPosX;
		m_intArrFontPosY = fontPosY;
		m_bytFontSpacing = fontSpacing;
		m_bytFontTweak = fontTweak;
		m_intWidth = width;
		m_intHeight = height;
	}

	private int charIndex(char ch)
	{
		for (int iIndex = 0; iIndex < m_bytArrCharList.length; iIndex++)
		{
			if (m_bytArrCharList[iIndex] == (byte) ch)
				return iIndex;
		}
		return -1;
	}

	private int charAdvance(int index)
	{
		if (index < 0)
			return m_bytCellWidth * m_bytFontSpacing / 100;
		return m_bytArrFontWidth[index] + m_bytFontTweak;
	}

	private int stringWidth(String str)
	{
		int width = 0;
		for (int iIndex = 0; iIndex < str.length(); iIndex++)
			width += charAdvance(charIndex(str.charAt(iIndex)));
		return width;
	}

	/**
	 * HCENTER or RIGHT in the anchor moves the start left by half or all of the string width,
	 * BOTTOM moves it up by the cell height. With resetClip the clip goes back to width x height.
	 */
	public void drawString(Graphics g, String str, int x, int y, int anchor, boolean resetClip)
	{
		if ((anchor & Graphics.HCENTER) != 0)
			x -= stringWidth(str) >> 1;
		else if ((anchor & Graphics.RIGHT) != 0)
			x -= stringWidth(str);
		if ((anchor & Graphics.BOTTOM) != 0)
			y -= m_bytCellHeight;

		for (int iIndex = 0; iIndex < str.length(); iIndex++)
		{
			int index = charIndex(str.charAt(iIndex));
			if (index >= 0 && m_imgFont != null)
			{
				g.setClip(x, y, m_bytArrFontWidth[index], m_bytArrFontHeight[index]);
				g.drawImage(m_imgFont, x - m_intArrFontPosX[index], y - m_intArrFontPosY[index], Graphics.TOP | Graphics.LEFT);
			}
			x += charAdvance(index);
		}
		if (resetClip)
			g.setClip(0, 0, m_intWidth, m_intHeight);
	}
}
