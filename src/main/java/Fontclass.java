/*
 * Draws text from bitmap font sheets: it clips to one glyph's cell, then draws the whole sheet
 * shifted left so that glyph lands at the pen position. initFontclass fills the shared width,
 * height and spacing fields and loads the sheets, so it has to run before any draw call.
 * drawMenuString and drawNumberString walk their string and advance x by glyph width plus spacing.
 * For centered text they first subtract half of what getLength or getLength1 reports, and both end
 * by resetting the clip to 240 by 400.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Fontclass implements GameConst {
	/**
	 * All three alignment values are 0, so passing any of them selects the centering branch in the
	 * draw methods. This field hides the equal constant inherited from GameConst.
	 */
	static final int FONT_ALIGN_CENTER = 0;
	static final int FONT_ALIGN_RIGHT = 0;
	static final int FONT_ALIGN_LEFT = 0;
	static final int HELPFONT_CHAR_WIDTH = 6;
	static final int HELPFONT_HEIGHT_0_9 = 5;
	static final int HELPFONT_HEIGHT_SPL_CHAR = 5;
	static final int MENUFONT_CHAR_WIDTH = 6;
	static final int MENUFONT_CHAR_HEIGHT = 7;
	static final int MENUFONT_CHAR_HEIGHT_1 = 8;
	static final int MENUFONT_CHAR_HEIGHT_2 = 12;
	static final int MENU_CHAR_SPACING = 3;
	static final int SPACING = 2;
	static final int HELPFONT_CHAR_HEIGHT = 5;
	
	/**
	 * Set by initFontclass and 0 until then: iWidth (6) is the advance for characters that have no
	 * glyph, iHeight (7) the clip height of menu glyphs, and nWidth (12) the per-digit width used
	 * by getLength1.
	 */
	static int iWidth;
	static int iHeight;
	static int nWidth;
	static int nHeight;
	
	/**
	 * Gap added after every glyph; initFontclass sets it to SPACING-1, which is 1.
	 */
	static int iSpacing;
	
	public static Image HelpFont = null;
	public static Image MenuFont1= null;
	public static Image MenuFont2= null;
	public static Image MenuFont3= null;
	public static Image MenuFont = null;
	
	/**
	 * Widths and left edges of glyphs in the menu sheet, indexed in step: 0-25 hold A-Z, 26-35 the
	 * digits and 36-50 punctuation. Edges restart at 0 at index 26, and drawMenuString raises the
	 * sheet by 8 pixels for every entry from 26 on, so those glyphs come from a lower row.
	 */
	final static int MenuFontW[]={9,9,9,8,8,7,9,8,3,5,7,7,11,9,9,8,8,8,7,9,9,9,11,7,9,8,7,7,7,7,7,5,7,7,4,4,7,3,11,7,8,7,7,6,7,5,7,7,10,7,7,6,4,7,7,7,7,8,6,8,8,8};
	final static int MenuFontX[]={0,9,18,27,35,43,49,58,66,69,74,81,88,99,108,117,124,132,140,145,154,163,172,183,190,198,0,7,14,21,28,35,39,46,53,57,61,68,71,81,89,97,104,111,117,124,129,136,143,153,160,167,0,4,11,18,25,32,39,45,53,61};

	/**
	 * Digit d of the number sheet is 12 wide and starts at x = 12*d.
	 */
	final static int MenuFont2W[]={12,12,12,12,12,12,12,12,12,12};
	final static int MenuFont2X[]={0,12,24,36,48,60,72,84,96,108};
	
	static void initFontclass()
	{
		iWidth = HELPFONT_CHAR_WIDTH;
		iHeight = MENUFONT_CHAR_HEIGHT;
		nWidth = MENUFONT_CHAR_HEIGHT_2;
		nHeight = MENUFONT_CHAR_HEIGHT_2;
		iSpacing = SPACING-1;

		// Loading font image
		
		try {
			// One catch covers all five loads, so a failure leaves that sheet and the ones after
			// it unassigned.
			MenuFont = Image.createImage("/text/menu-small-text.png");
			MenuFont1 = Image.createImage("/text/greencaps.png");
			MenuFont2 = Image.createImage("/text/nos_sprite.png");
			MenuFont3 = Image.createImage("/text/greencaps1.png");
			HelpFont = Image.createImage("/text/gametext.png");
		}
		catch(Exception e) { System.out.println("Exception while loading font images...");}
	}

	/**
	 * The Image parameter, not the static field of the same name, is the sheet drawn from. c
	 * raises the sheet for letters and is reset to 0 after any digit or punctuation, so later
	 * letters in the same string get no offset.
	 */
	static void drawMenuString(final Graphics g, String s, int x, int y,
			final int anchor, int c, Image MenuFont) {
		try {
			// For "AB", getLength gives 9+9+1=19, so x moves left by 9.
			if(anchor==FONT_ALIGN_CENTER)
				x-=(getLength(s)/2);
		
		int ix = iWidth;
		int iy = iHeight;
		int sx = 0 ;
		int sy = 0 ;

		String str = s.toUpperCase();
		for (int count = 0; count < str.length(); count++)
		{
			
				char ch = str.charAt(count);
				if(ch>=65&&ch<=90)
				{
					int index = ch-65;
					// Example: 'B' has index 1, so the clip is 9 by 7 at x and the sheet is drawn
					// at x-9, which shows its columns 9 to 17; x then advances by 10.
					g.setClip(x, y, MenuFontW[index], iy);
					try
					{
					g.drawImage(MenuFont, x-MenuFontX[index], y - c,anchor);
					}
					catch(Exception e){System.out.println("65-90 "+e);}
					x += MenuFontW[index]+iSpacing;
				}
	
					else if(ch>47 && ch<58)
					{
						// '0' (48) minus 22 gives index 26, the first digit entry.
						int index = ch-22;
						g.setClip(x, y, MenuFontW[index], iy);
						try
						{
						g.drawImage(MenuFont, x-MenuFontX[index], y - 8,anchor);
						}
						catch(Exception e){System.out.println("12"+e);}
						x += MenuFontW[index]+iSpacing;
						c=0;
					}
						else if(ch =='.')
						{
							int index =36;
							g.setClip(x, y, MenuFontW[index], iy);
							g.drawImage(MenuFont, x-MenuFontX[index], y - 8,anchor);
							x += MenuFontW[index]+iSpacing;
							c=0;
						}
						else if(ch ==',')
						{
							int index =37;
							g.setClip(x, y, MenuFontW[index], iy);
							g.drawImage(MenuFont, x-MenuFontX[index], y - 8,anchor);
							x += MenuFontW[index]+iSpacing;
							c=0;
						}
						else if(ch ==';')
						{
							int index =38;
							g.setClip(x, y, MenuFontW[index], iy);
							g.drawImage(MenuFont, x-MenuFontX[index], y - 8,anchor);
							x += MenuFontW[index]+iSpacing;
							c=0;
						}
						else if(ch =='&')
						{
							int index =39;
							g.setClip(x, y, MenuFontW[index], iy);
							g.drawImage(MenuFont, x-MenuFontX[index], y - 8,anchor);
							x += MenuFontW[index]+iSpacing;
							c=0;
						}
						else if(ch =='-')
						{
							int index =40;
							g.setClip(x, y, MenuFontW[index], iy);
							g.drawImage(MenuFont, x-MenuFontX[index], y - 8,anchor);
							x += MenuFontW[index]+iSpacing;
							c=0;
						}
						else if(ch =='/')
						{
							int index =41;
							g.setClip(x, y, MenuFontW[index], iy);
							g.drawImage(MenuFont, x-MenuFontX[index], y - 8,anchor);
							x += MenuFontW[index]+iSpacing;
							c=0;
						}
						else if(ch =='(')
						{
							int index =42;
							g.setClip(x, y, MenuFontW[index], iy);
							g.drawImage(MenuFont, x-MenuFontX[index], y - 8,anchor);
							x += MenuFontW[index]+iSpacing;
							c=0;
						}
						else if(ch ==')')
						{
							int index =43;
							g.setClip(x, y, MenuFontW[index], iy);
							g.drawImage(MenuFont, x-MenuFontX[index], y - 8,anchor);
							x += MenuFontW[index]+iSpacing;
							c=0;
						}
						else if(ch =='!')
						{
							int index =44;
							g.setClip(x, y, MenuFontW[index], iy);
							g.drawImage(MenuFont, x-MenuFontX[index], y - 8,anchor);
							x += MenuFontW[index]+iSpacing;
							c=0;
						}
						else if(ch ==174)
						{
							int index =45;
							g.setClip(x, y, MenuFontW[index], iy);
							g.drawImage(MenuFont, x-MenuFontX[index], y - 8,anchor);
							x += MenuFontW[index]+iSpacing;
							c=0;
						}
						else if(ch =='\'')
						{
							int index =46;
							g.setClip(x, y, MenuFontW[index], iy);
							g.drawImage(MenuFont, x-MenuFontX[index], y - 8,anchor);
							x += MenuFontW[index]+iSpacing;
							c=0;
						}
						else if(ch =='@')
						{
							int index =47;
							g.setClip(x, y, MenuFontW[index], iy);
							g.drawImage(MenuFont, x-MenuFontX[index], y - 8,anchor);
							x += MenuFontW[index]+iSpacing;
							c=0;
						}
						else if(ch =='?')
						{	
							int index =48;
							g.setClip(x, y, MenuFontW[index], iy);
							g.drawImage(MenuFont, x-MenuFontX[index], y - 8,anchor);
							x += MenuFontW[index]+iSpacing;
							c=0;
						}
						else if(ch ==':')
						{
							int index =49;
							g.setClip(x, y, MenuFontW[index], iy);
							g.drawImage(MenuFont, x-MenuFontX[index], y - 8,anchor);
							x += MenuFontW[index]+iSpacing;
							c=0;
						}
						else if(ch =='$')
						{
							int index =50;
							g.setClip(x, y, MenuFontW[index], iy);
							g.drawImage(MenuFont, x-MenuFontX[index], y - 8,anchor);
							x += MenuFontW[index]+iSpacing;
							c=0;
						}
						
				
				else
				{
					// Any other character, such as a space, draws nothing and only moves x, by
					// iWidth plus iSpacing (7 pixels after initFontclass).
					final int index = str.indexOf(ch);
					if (index != -1)
					{
						 sx = (index * ix);
		                 sy = ((iy + 1) * 2);
					}
					x += ix + iSpacing;
				}
		}
		}catch(Exception e){System.out.println("1"+e);}
		// Restores a wide clip so that later drawing is not confined to the last glyph's cell.
		g.setClip(0,0,240,400);
	}

	/**
	 * Matches the letter advances of drawMenuString: letters use MenuFontW, every other character
	 * counts as iWidth, and n characters add n-1 gaps. An empty string gives -1.
	 */
	static int getLength(final String s) {
		int x = 0;
		String str = s.toUpperCase();
		for (int count = 0; count < str.length(); count++)
		{
			char ch = str.charAt(count);
			if(ch>=65&&ch<=90){
			
			int index = ch - 65;
			x += MenuFontW[index];
			}else
			x += iWidth;
		}
		return x + (((str.length()-1)) * iSpacing);
	}

	/**
	 * Draws only the digits of s, each with a 12-pixel-high clip; other characters are skipped
	 * without moving x.
	 */
	static void drawNumberString(final Graphics g, String s, int x, int y, final int anchor,
			int c, Image MenuFont2) {
		try
		{
			if(anchor==FONT_ALIGN_CENTER)
				x-=(getLength1(s)/2);
		
		int ix = nWidth;
		int iy = nHeight;
		 

		for (int count = 0; count < s.length(); count++)
		{
			char ch = s.charAt(count);
			if(ch>47 && ch<58)
			{
				int index = ch-48;
				// Example: '7' clips 12 by 12 at x and draws the sheet at x-84; x then moves by
				// 13.
				g.setClip(x, y, MenuFont2W[index],12);
				try
				{
					
					g.drawImage(MenuFont2, x-MenuFont2X[index], y, anchor);
					
				}
				catch(Exception e)
				{
					System.out.println("12"+e);
				}
				x += (MenuFont2W[index]+iSpacing);
				c=0;
			}
				
		}
	}catch(Exception e){System.out.println("1"+e);}
		g.setClip(0,0,240,400);
	}

	/**
	 * Counts every character as nWidth, including ones drawNumberString skips: "123" gives 36 plus
	 * 2 gaps, which is 38.
	 */
	static int getLength1(String s) {
		int x = 0;
		
		for (int count = 0; count < s.length(); count++) 
		{
			x += nWidth;
		}
		return x + (((s.length()-1)) * iSpacing);
	}
}
