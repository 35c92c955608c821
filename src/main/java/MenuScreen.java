/*
 * Runs the front end of a J2ME game as a page state machine held in static fields: initPage sets
 * g_iPage and loads what a page needs, updateScreen reads the MainCanvas key bitmask each frame to
 * move between pages, and paintScreen draws the current page. The order of pages matters. The
 * splash leads to the sound choice, which calls the intro setup that creates the sound player, the
 * font slots and the record store object. The menu setup then loads the background, arrows and
 * fonts that every later page draws with. Helpers wrap and scroll text, take multi-tap name entry,
 * read glyph tables and send a score over HTTP.
 */
import com.mobile2win.j2me.deviceConstant.DeviceConstant_NK_240X320;
import com.mobile2win.j2me.deviceConstant.KEY;
import com.mobile2win.j2me.font.UserFont;
import com.mobile2win.j2me.sound.SoundPlayer;

import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * All menu state except the midlet reference and a few tables is static, so every instance shares
 * the page, selection, scroll position and loaded assets.
 */
public class MenuScreen implements GameConst,DeviceConstant_NK_240X320,KEY
{
	 
	 //////////////////////AlphaNumInput////////////////////////////////  
	   MainMidlet midlet;
 	  /**
 	   * Multi-tap tables, one per digit key: in name entry, key n is read from bit 1<<n of the key
 	   * mask, and each quick repeat moves one step along that key's table, wrapping to the start.
 	   * Key 0 has a single entry, so its repeats keep rewriting '0'.
 	   */
 	  public static final char[] CharAlphaNum_Key0 = {'0'};
 	  public static final char[] CharAlphaNum_Key1 = {'1',  '.', '-' };
 	  public static final char[] CharAlphaNum_Key2 = { 'a', 'b', 'c', '2' };
 	  public static final char[] CharAlphaNum_Key3 = { 'd', 'e', 'f', '3' };
 	  public static final char[] CharAlphaNum_Key4 = { 'g', 'h', 'i', '4' };
 	  public static final char[] CharAlphaNum_Key5 = { 'j', 'k', 'l', '5' };
 	  public static final char[] CharAlphaNum_Key6 = { 'm', 'n', 'o', '6' };
 	  public static final char[] CharAlphaNum_Key7 = { 'p', 'q', 'r', 's', '7' };
 	  public static final char[] CharAlphaNum_Key8 = { 't', 'u', 'v', '8' };
 	  public static final char[] CharAlphaNum_Key9 = { 'w', 'x', 'y', 'z', '9' };
 	  /////////////////////////
 	  static Image g_imgLoad1;
  public static int g_iCntHOF;
    int intTrans = 0xFF000000;
    boolean increTrans = true;
    int [] rect_x = {0,WIDTH1,WIDTH1,0};
	int [] rect_y = {0,0,HEIGHT1,HEIGHT1};
	Image g_imgDigital_ent; 
	/**
	 * Score read from the record store during the intro; it seeds a newly built GameScreen and is
	 * written back into the store object on exit.
	 */
	int m_intLastScore = 0;
	
  /**
   * fPS is also the measure readIntoBuffer uses for line widths, although the wrapped lines are
   * drawn with user font slot 2.
   */
  public static final Font fPS = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL); // Plain || Small
  public static final Font fBS = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL); // Bold || Small
	public static final int gTL = 20;/////Graphics.LEFT|Graphics.TOP;
	public static final int gTR = 24;/////Graphics.RIGHT|Graphics.TOP;
	public static final int gTH = 17;/////Graphics.HCENTER|Graphics.TOP; 
	public static final int gBL = 36;/////Graphics.LEFT|Graphics.BOTTOM;
	public static final int gBR = 40;/////Graphics.RIGHT|Graphics.BOTTOM;
	public static final int gBH = 33;/////Graphics.HCENTER|Graphics.BOTTOM;
 	public static final int gVH = 3;/////Graphics.HCENTER|Graphics.VCENTER;

	 private static GetGlobal getglobal;
	 public static int WIDTH1 = 240;
	 public static int HEIGHT1 = 320;
	 /**
	  * g_bGettingHOF is raised when the GetGlobal screen is shown, g_bGotHOF once formatHOF has
	  * parsed a reply, and g_bSetHOF records whether the last score submission got a response.
	  */
	 protected static boolean g_bGettingHOF;
	 protected static boolean g_bGettingHOF1;
	 protected static boolean g_bGotHOF; 
	 protected static boolean g_bSetHOF;
	 protected static boolean g_bSetHOF1;
	 protected static boolean g_bSettingHOF1;
	  /**
	   * Page currently shown; paintScreen and updateScreen both switch on it, and initPage is the
	   * only method here that assigns it.
	   */
	  protected static int g_iPage;
	  protected static int g_iGamelevel;
	  protected static int g_iGamescore;
	  /**
	   * Index order must match the select switch in updateScreen, which opens pages 10, 3, 4, 5,
	   * 6, 7, 8 and 9 in turn.
	   */
	  private static String[] g_strMenuArr = {"Start","Instructions","Controls","Sound Settings","Top Score","Hall of Fame","About","Exit"};
	  /**
	   * Ten name and score slots, filled by formatHOF and drawn by showHallOfFame; "empty" and
	   * "--" mark unused rows.
	   */
	  private static String[] g_strNameHOF = {"empty","empty","empty","empty","empty","empty","empty","empty","empty","empty"};
	  private static String[] g_strScoreHOF = {"--","--","--","--","--","--","--","--","--","--"};
	 
	  /**
	   * Starting tables handed to RmsDemo during the intro; the top score page draws the record
	   * store object's own arrays.
	   */
	  public String[] g_strArrHighScoreName = {"A","B","C","D","E"};
	  
	  public int[] g_iArrHighScoreVal = {0,0,0,0,0};
	  
	   /**
	    * Rank returned by compareHighScore, or -1 when the score does not qualify; storeHighScore
	    * later writes the entered name at this rank.
	    */
	   private static int g_iPlayerPosition;
	 
	 protected static String g_strPlayerName;
	 private static int g_iMenuSelect;
	 private static int g_iCount;
	 /**
	  * Frames left in which a repeat press of the same digit key changes the last letter instead
	  * of appending one. Every key press resets it to 20, and paintScreen counts it down while the
	  * name is short of PLAYER_NAME_LENGTH.
	  */
	 private static int g_intWaiting = 20;
	 /**
	  * Digit of the key that produced the last letter, compared against each new press.
	  */
	 private static  int g_intKeyNo;
	 /**
	  * Position in that key's table of the letter last written.
	  */
	 private  static int g_intScrollCharIndex = 0;
	 private static MainCanvas objMainCanvas;
	  /**
	   * Page index passed to displayText; each menu selection resets it to 0.
	   */
	  private static int g_iDisp;
	  private static int g_iLinesperpage;
	  private static int g_iYplay;
	  
	  private static Vector g_strTextScrollArr = new Vector();
	 private static Vector g_vecTextBuff = new Vector();
	  /**
	   * Scroll window height, text height at 15 px a line, the largest upward offset (total minus
	   * window), and the current offset, which runs from 0 down to minus that offset.
	   */
	  private static int g_iDisplayHeight, g_iTotalHeight, g_iScrollStartY, g_iScrollHeight;
	  private static StringBuffer g_sbuffTmpName = new StringBuffer();  
	  static Image g_imgLoad;
	  static Image g_imgIntro;
	  static Image g_imgJoystk;
	
	  static Image g_imgUpArrow;
	  static Image g_imgDnArrow;
	  static Image g_imgMenuBg;
	  static Image g_imgArrow;
	
	   //sound settings
	  protected static RmsDemo objRmsDemo;
	  protected static UserFont [] objUserFont;
	  
	  protected static SoundPlayer objSoundPlayer;
	  
	  /**
	   * Index-matched with g_strSndTypeArr and with the byte constants below, which are the
	   * indexes passed to playSound.
	   */
	  protected static String [] g_strSndArr={"/Intro.mid","/Whenuserscores.amr","/Whenusergetsanegativescore.amr","/Whenthehookhitstheplatform.amr","/catchestunafishandsuccessful.amr","/Level over unsuccessful.amr"};
	  protected static String [] g_strSndTypeArr={"audio/midi", "audio/amr","audio/amr","audio/amr","audio/amr","audio/amr"};
	  
	   static final byte INTRO = 0;
	  static final byte POSITIVE_SCORE = 1;
	  static final byte NEGETIVE_SCORE = 2;
	  static final byte PLATFORM_HIT = 3;
	  static final byte TUNA_FISH_CATCH = 4;
	  static final byte LEVEL_OVER_UNSECCESSFUL = 5;
	  
	  /**
	   * The canvas goes into a static field, which later pages use to build GameScreen and to
	   * exit. The first page is the splash.
	   */
	  public MenuScreen(MainCanvas cv,MainMidlet midlet)
	  {
	      
		  objMainCanvas = cv;
		  this.midlet = midlet;
		  initPage(SPLASH_PAGE);
	  }	
	  /**
	   * Sets g_iPage and prepares the page's data; it never draws. Image and file failures are
	   * printed and swallowed, so a page can open with null images.
	   */
	  public void initPage(int iPage)
	  {
	   switch(iPage)
	    {
	    case SPLASH_PAGE: // loading
	     g_iPage = SPLASH_PAGE;
	     
	     
  			// Splash art, plus the prompt image that the intro and menu reuse.
  			try
	     {
				g_imgLoad = Image.createImage("/logo.png");
		   	
		  	g_imgLoad1 = Image.createImage("/loading.png");
		  	
		  	g_imgDigital_ent = Image.createImage("/digital-ent.png");
		  	
		  	g_imgJoystk = Image.createImage("/pressjoystick_60.png");
 			}
 			catch (Exception e) 
  			{
  			    System.out.println("Exception during creating loading img "+e);
  			}   

	     
	    break;
	    case INTRO_PAGE: // intro
	  g_iPage = INTRO_PAGE;
	  g_iCount = 0;
  // The logo is released once the intro begins, because the splash no longer draws it.
  g_imgLoad = null;
  try
  {
	  g_imgIntro = Image.createImage("/intro.png");
  }
  catch (Exception e) 
  {
      System.out.println("Exception during creating imgs for INTRO_PAGE" + e);
  }   
 
  // objSoundPlayer is created here and nowhere else in this class, so every page after the intro
  // depends on this branch having run.
  objSoundPlayer  = new SoundPlayer(g_strSndArr,g_strSndTypeArr);
  // Five empty slots, filled by the menu branch through initFont; the menu setup must run before
  // any page draws with objUserFont.
  objUserFont = new UserFont[5];
  
  objRmsDemo = new RmsDemo("BigFishHunter",g_strArrHighScoreName,g_iArrHighScoreVal);
       	
   
  objRmsDemo.readRMS();
  
  // A stored level of 0 is treated as none saved and becomes level 1, in both this class and the
  // store object.
  if(objRmsDemo.g_iGamelevel == 0)
   g_iGamelevel = objRmsDemo.g_iGamelevel = 1;
  else
   g_iGamelevel = objRmsDemo.g_iGamelevel; 
  System.out.println("get level from rms "+objRmsDemo.g_iGamelevel);
  
  

   
  System.out.println("get sound from rms "+objRmsDemo.g_bSoundOn );
  
  m_intLastScore = objRmsDemo.m_intScore;
  
  System.out.println("get Last Score from rms "+m_intLastScore);
	    
	    break;
	    case MENU_PAGE: // main menu
	     g_iPage = MENU_PAGE;
	     // The null check makes this asset loading run only once, however often the menu page is
	     // re-entered.
	     if(g_imgMenuBg == null)
	     {
	      try
	      {
	    	  if(g_imgIntro != null)
	    	  g_imgIntro = null;
	    	  
             g_imgMenuBg = Image.createImage("/menu.png");
             g_imgArrow = Image.createImage("/menu_scroll.png");
            
             g_imgUpArrow = Image.createImage("/au.png");
             g_imgDnArrow = Image.createImage("/ad.png");
             
             // Each .cpl table gives one glyph rectangle per row, read by CPL_read.
             short [][] cplFontSmall = CPL_read("/font02_small" + ".cpl");
             short [][] cplFontBig = CPL_read("/font01_Big" + ".cpl");
             short [][] cplOne = CPL_read("/1" +".cpl");
             short [][] cplScore1 = CPL_read("/score_1" +".cpl");
            
             byte[] szFontCharArrPS={0x41,0x42,0x43,0x44,0x45,0x46,0x47,0x48,0x49,0x4A,0x4B,0x4C,0x4D,0x4E,0x4F,0x50,0x51,0x52,0x53,0x54,0x55,0x56,0x57,0x58,0x59,0x5A,
            0x61,0x62,0x63,0x64,0x65,0x66,0x67,0x68,0x69,0x6A,0x6B,0x6C,0x6D,0x6E,0x6F,0x70,0x71,0x72,0x73,0x74,0x75,0x76,0x77,0x78,0x79,0x7A,
            0x31,0x32,0x33,0x34,0x35,0x36,0x37,0x38,0x39,0x30};
 byte[] szFontCharArrPS2={0x41,0x42,0x43,0x44,0x45,0x46,0x47,0x48,0x49,0x4A,0x4B,0x4C,0x4D,0x4E,0x4F,0x50,0x51,0x52,0x53,0x54,0x55,0x56,0x57,0x58,0x59,0x5A,
0x61,0x62,0x63,0x64,0x65,0x66,0x67,0x68,0x69,0x6A,0x6B,0x6C,0x6D,0x6E,0x6F,0x70,0x71,0x72,0x73,0x74,0x75,0x76,0x77,0x78,0x79,0x7A,
0x30,0x31,0x32,0x33,0x34,0x35,0x36,0x37,0x38,0x39,0x21,0x3A};

 byte[] szFontCharArrPS1={0x41,0x42,0x43,0x44,0x45,0x46,0x47,0x48,0x49,0x4A,0x4B,0x4C,0x4D,0x4E,0x4F,0x50,0x51,0x52,0x53,0x54,0x55,0x56,0x57,0x58,0x59,0x5A,
0x61,0x62,0x63,0x64,0x65,0x66,0x67,0x68,0x69,0x6A,0x6B,0x6C,0x6D,0x6E,0x6F,0x70,0x71,0x72,0x73,0x74,0x75,0x76,0x77,0x78,0x79,0x7A,
0x30,0x31,0x32,0x33,0x34,0x35,0x36,0x37,0x38,0x39,0x2C,0x2E,0x2F,0x3F,0x3A,0x3B,0x27,0x2D,0x3D,0x5F,0x2B,0x28,0x29,0x5C,0x40,0x25,0x24,(byte)0xA9,0x21,0x26,0x23,0x2A};
 	    // Copies the first N rows of the table, where N is the length of the character list,
 	    // taking x, y, width and height from columns 0 to 3. A table with fewer rows or columns
 	    // throws, and the catch below prints it, which leaves this slot and every later one empty.
 	    byte fontWidth[] = new byte[szFontCharArrPS.length];
        byte fontHeight[] = new byte[szFontCharArrPS.length];
        int fontPosX[] = new int[szFontCharArrPS.length];
        int fontPosY[] = new int[szFontCharArrPS.length];
        for (int iIndex = 0; iIndex< szFontCharArrPS.length; iIndex++)
        {
         fontPosX[iIndex] = cplFontBig[iIndex][0];
         fontPosY[iIndex] = cplFontBig[iIndex][1];  
         fontWidth[iIndex] = (byte)cplFontBig[iIndex][2];
         fontHeight[iIndex] = (byte)cplFontBig[iIndex][3];
        }
	   // Slot 0 draws the highlighted menu item.
	   initFont( 0, "/menu-text.png",  (byte)16,(byte)5,  szFontCharArrPS,  fontWidth,  fontHeight,  fontPosX,  fontPosY,(byte) 62,(byte) 0,WIDTH1,
        		   HEIGHT1); 

 	byte fontWidth1[] = new byte[szFontCharArrPS.length];
         byte fontHeight1[] = new byte[szFontCharArrPS.length];
         int fontPosX1[] = new int[szFontCharArrPS.length];
         int fontPosY1[] = new int[szFontCharArrPS.length];
         for (int iIndex = 0; iIndex< szFontCharArrPS.length; iIndex++)
         {
          fontPosX1[iIndex] = cplFontSmall[iIndex][0];
          fontPosY1[iIndex] = cplFontSmall[iIndex][1];  
          fontWidth1[iIndex] = (byte)cplFontSmall[iIndex][2];
          fontHeight1[iIndex] = (byte)cplFontSmall[iIndex][3];
         }
	   // Slot 1 draws the other menu items, using the same character list but the small table.
	   initFont(1, "/menu-small-text.png",  (byte)16,(byte) 5, szFontCharArrPS ,  fontWidth1,  fontHeight1,  fontPosX1,  fontPosY1,(byte) 100,(byte) 0,WIDTH1,
	         		   HEIGHT1); 
	   
	   byte fontWidth2[] = new byte[szFontCharArrPS1.length];
       byte fontHeight2[] = new byte[szFontCharArrPS1.length];
       int fontPosX2[] = new int[szFontCharArrPS1.length];
       int fontPosY2[] = new int[szFontCharArrPS1.length];
       for (int iIndex = 0; iIndex< szFontCharArrPS1.length; iIndex++)
       {
        fontPosX2[iIndex] = cplOne[iIndex][0];
        fontPosY2[iIndex] = cplOne[iIndex][1];  
        fontWidth2[iIndex] = (byte)cplOne[iIndex][2];
        fontHeight2[iIndex] = (byte)cplOne[iIndex][3];
       }
	 // Slot 2 is the general text font, used by the scrolling pages, the exit page, name entry and
	 // both score tables.
	 initFont(2, "/menu-font5copywhite.png", (byte) 8,(byte)5, szFontCharArrPS1,  fontWidth2,  fontHeight2,  fontPosX2,  fontPosY2,(byte) 62,(byte) 1,WIDTH1,
    		   HEIGHT1); 	   


	byte szFontCharArr_Small[] = {0x30,0x31,0x32,0x33,0x34,0x35,0x36,0x37,0x38,0x39,0x2D};    
    byte fontWidth_Small[] = new byte[szFontCharArr_Small.length];
    byte fontHeight_Small[] = new byte[szFontCharArr_Small.length];
    int fontPosX_Small[] = new int[szFontCharArr_Small.length];
    int fontPosY_Small[] = new int[szFontCharArr_Small.length];
     for (int iIndex = 0; iIndex< szFontCharArr_Small.length; iIndex++)
     {
    	 fontPosX_Small[iIndex] = cplScore1[iIndex][0];
    	 fontPosY_Small[iIndex] = cplScore1[iIndex][1];  
    	 fontWidth_Small[iIndex] = (byte)cplScore1[iIndex][2];
    	 fontHeight_Small[iIndex] = (byte)cplScore1[iIndex][3];
     } 
 // Slots 3 and 4 hold digit sheets; no method in this class draws with them.
 initFont( 3,
"/score_1.png", 
(byte) 14,
 (byte) 16 ,
 szFontCharArr_Small, 
 fontWidth_Small,
 fontHeight_Small,
 fontPosX_Small,
 fontPosY_Small,
 (byte) 10,(byte) 1,WIDTH1,HEIGHT1); 	   



	byte szFontCharArr_1[] = {0x30,0x31,0x32,0x33,0x34,0x35,0x36,0x37,0x38,0x39,0x2D,0x3D};    
 	   short [][] cplFont_2 = CPL_read("/2" + ".cpl");
    byte fontWidth_1[] = new byte[szFontCharArr_1.length];
    byte fontHeight_1[] = new byte[szFontCharArr_1.length];
    int fontPosX_1[] = new int[szFontCharArr_1.length];
    int fontPosY_1[] = new int[szFontCharArr_1.length];
     for (int iIndex = 0; iIndex< szFontCharArr_1.length; iIndex++)
     {
    	 fontPosX_1[iIndex] = cplFont_2[iIndex][0];
    	 fontPosY_1[iIndex] = cplFont_2[iIndex][1];  
    	 fontWidth_1[iIndex] = (byte)cplFont_2[iIndex][2];
    	 fontHeight_1[iIndex] = (byte)cplFont_2[iIndex][3];
     } 
 initFont( 4,
"/score.png", 
(byte) 10,
 (byte) 13 ,
 szFontCharArr_1, 
 fontWidth_1,
 fontHeight_1,
 fontPosX_1,
 fontPosY_1,
 (byte) 10,(byte) 1,WIDTH1,HEIGHT1); 	   	   
	   
	      	}
	      	catch (Exception e) 
	      	{
	      	    System.out.println("Exception during creating imgs for MENU_PAGE " + e);
	      	}   
	     }
	     break;
	    case GAME2PLAY_PAGE: // instructions
	     g_iPage = GAME2PLAY_PAGE;
	  
	      // Clearing first also empties the vector that g_strTextScrollArr may still point to;
	      // readIntoBuffer then returns a fresh one.
	      g_vecTextBuff.removeAllElements();
  // Lines wrap at 140 px and are shown in a 130 px scroll window.
  g_vecTextBuff = readIntoBuffer(strG2P,140);
	  
	      initTextScrolling(g_vecTextBuff,130);
	    break;
	    case HOW2PLAY_PAGE: // controls
	          g_iPage = HOW2PLAY_PAGE;
	          
               g_vecTextBuff.removeAllElements();
  // This page is painted by displayText in pages of ten lines, so the scroll window set here only
  // moves the offset that updateScreen keeps.
  g_vecTextBuff = readIntoBuffer(strH2P,180);
  
	          	  initTextScrolling(g_vecTextBuff,80);
	    
	      break;
	    case SOUND_PAGE: // sound settings
		     g_iPage = SOUND_PAGE;
		    
		     break;
	    case TOPSCORE_PAGE: // top scores
	     g_iPage = TOPSCORE_PAGE;
	    
	     break;
	    case HALLOFFAME_PAGE: // hall of fame
	     g_iPage = HALLOFFAME_PAGE;
	     // Same wrap width and window as the instructions; paintScreen adds OK and BACK labels.
	     g_vecTextBuff = readIntoBuffer(strHOF,140);
	     initTextScrolling(g_vecTextBuff,130);
	     break;
	    case ABOUT_PAGE: // about
	     g_iPage = ABOUT_PAGE;
	     
               g_vecTextBuff.removeAllElements(); 
               
               // Each '^' forces a line break in readIntoBuffer, so "^^" yields an empty line. A
               // space is kept before each '^' so that the preceding word is flushed onto its own
               // line first.
               g_vecTextBuff  = readIntoBuffer("Keymon Goes Fishing Mobile game ^^Copyright 2011 Sample Studios ^All Rights Reserved. ^Version 1.0 ^^Developed by Acme Games. ^In case of technical problems, ^please contact ^support @acmegames.example. ^Vendor Acme Games",140);
               
               
             	 initTextScrolling(g_vecTextBuff,130);
	         
	     break;
	    case EXIT_PAGE: // exit confirmation
	     g_iPage = EXIT_PAGE;
	     g_vecTextBuff.removeAllElements(); 
	     
          // The exit text is drawn line by line in paintScreen, without scrolling.
          g_vecTextBuff  = readIntoBuffer(strExit,180);
	    break;
	    case CHANGE_SCREEN: // start or resume the game
	     {
	      // Runs the menu setup first so the fonts exist and g_iPage is left at MENU_PAGE while
	      // the game screen takes over.
	      initPage(MENU_PAGE);
	       
	      // GameScreen is built once, seeded with the level and last score from the store; later
	      // starts reuse it and reset the level to 1 only once it has passed 15.
	      if (!MainCanvas.g_bgameimageLoaded)
	       {
	      try{
	      MainCanvas.objGameScreen = new GameScreen(objMainCanvas);
	      MainCanvas.objGameScreen.g_iGamelevel = g_iGamelevel;
	      GameScreen.g_iGamescore = m_intLastScore;
	       }
	       catch(Exception e)
	       {
	        System.out.println("error in creation game object menu class"+e);
	       }
	       }
	       else if( MainCanvas.objGameScreen.g_iGamelevel > 15)
	       {
	        MainCanvas.objGameScreen.g_iGamelevel = 1;
	       }
	     
	      // Handing control to the game screen is a canvas-level switch; g_iPage stays on the
	      // menu.
	      MainCanvas.g_iSCREEN = GAME_SCREEN;
	      
	     } 
	     break;
	    case HIGHSCORE_PAGE: // new high score name entry
	     g_iPage = HIGHSCORE_PAGE;
	     // Opens the multi-tap window at its full 20 frames for the first key press.
	     g_intWaiting = 20;
	     break;
	    case WANNACOMPET_PAGE: // offer to submit the score
	     g_iPage = WANNACOMPET_PAGE;
	     g_vecTextBuff = readIntoBuffer(strSUB,140);
	     initTextScrolling(g_vecTextBuff,130);
	     break;
	    case SOUNDQUERY_PAGE: // sound choice at start-up
	     g_iPage = SOUNDQUERY_PAGE;
	     break;
	    
	    
	    
	    }
	  }	
	  
	  
	  /**
	   * Draws one frame of the current page. It only reads state, except the name entry branch,
	   * which counts g_intWaiting down each frame.
	   */
	  public void paintScreen(Graphics g)
	  {
	   switch(g_iPage)
	   {
	   	case SPLASH_PAGE:
   			g.setColor(255, 255, 255); // white
   			g.fillRect(0, 0, WIDTH1, HEIGHT1);
   		
   			// The logo shows for counts 0 to 24, then the loading image. The bar grows 2 px per
   			// update and reaches 100 px at count 50, filling its 102 px outline just before
   			// updateScreen leaves the page.
   			if(g_iCount<25)
   		  	g.drawImage(g_imgLoad, WIDTH1/2, HEIGHT1/2, Graphics.HCENTER|Graphics.VCENTER);
   			else
   			g.drawImage(g_imgLoad1, WIDTH1/2, HEIGHT1/2, Graphics.HCENTER|Graphics.VCENTER);
 			
   			g.setColor(255, 255, 255);
   	       g.drawRect(WIDTH1/2 - 50, HEIGHT1 - 13 - 1, 100 + 2, 4 + 2);
   			g.setColor(0, 0, 255);
   			g.fillRect(WIDTH1/2 - 50 + 1, HEIGHT1 - 13, 2*g_iCount, 4);
   		
   	 
	   		if(increTrans)
	   		{
 	   			intTrans = intTrans - 0x05000000;
	   			
	   			if (intTrans >= 0)
				{
					if(g_iCount > 0)
					{
		   				increTrans = false;
		   				intTrans = 0x00000000;
		   			}
				}
	   		}
	   		break;
	   	case INTRO_PAGE:
				 
				g.drawImage(g_imgIntro,0,0,gTL);
				// g_iCount cycles 0 to 10, so the prompt is hidden on 0, 5 and 10, three frames in
				// eleven, which makes it blink.
				if(g_iCount%5!=0)
				g.drawImage(g_imgJoystk, WIDTH1>>1, HEIGHT1-18, gTH);
 				break;
	    case MENU_PAGE:
	     g.drawImage(g_imgMenuBg,0,0,gTL);
				
				paintMenu(g,g_strMenuArr);
	     break;
	    case GAME2PLAY_PAGE:
	         g.drawImage(g_imgMenuBg,0,0,gTL);
	   
	    	  paintTextScrolling(g,80);
	    	  
	    	  g.setColor(0, 0, 0);
	          paintRightCommand(g,"Back");
	         
	     break;
	    case HOW2PLAY_PAGE:
	          g.drawImage(g_imgMenuBg,0,0,gTL);
	          
	          displayText(g, g_vecTextBuff,10, 15, 20, 130,g_iDisp);
	          
	          g.setColor(0, 0, 0);
	             paintRightCommand(g,"Back");
	             
	      
	      
	       break;
	    
	    
	    case SOUND_PAGE:
	    	 g.drawImage(g_imgMenuBg,0,0,gTL);
	           
	    	 
	         // Ten bars 9 px apart stand on a baseline at y 130, bar i being 5i px tall, and bar i
	         // is filled when i is at most volumeLevel/10. For example, volume 30 fills bars 1 to
	         // 3 and outlines the rest.
	         for(int iCount = 1;iCount <= 10;iCount++)
			 {
	        	 if(iCount <= (objSoundPlayer.volumeLevel/10))
	        	 {
					g.setColor(0, 0, 255);
	        		g.fillRect(23 + iCount*9, 130 - iCount*5, 7, iCount*5);	// left
	        	 }
	        	 g.setColor(0, 0, 0);
	        		 g.drawRect(23 + iCount*9, 130 - iCount*5, 7, iCount*5);
	        		  
			 }
			
			  g.setFont(fBS);
			  g.setColor(0,0,0);
			  g.drawString(("Volume"+" ("+ objSoundPlayer.volumeLevel+"%"+")"),((WIDTH1>>1)+15)-57,130,gTH);
			  g.setColor(0, 0, 0);
			  // The outline marks which row has focus: 0 is the volume bars and 1 is the mute
			  // line.
			  if(MainCanvas.g_bySoundSel == 0)
			   g.drawRect(20,75,115,80);
			  else if(MainCanvas.g_bySoundSel == 1)
			   g.drawRect(18,155,115,20);
			      
			  g.setColor(0, 0, 0);
			  // The label shows the opposite of soundON, so MUTE OFF means sound is playing.
			  if(objSoundPlayer.soundON)
			  g.drawString(("Mute OFF"),((WIDTH1>>1)+15)-55,155,gTH); 
			  else
			  g.drawString(("Mute ON"),((WIDTH1>>1)+15)-62,155,gTH);  
			 
			  
			  g.setFont(fBS);
			  g.setColor(0, 0, 0);
	         

	         paintRightCommand(g,"Back");
	         
	         break;
	         
	    case TOPSCORE_PAGE:
		     g.drawImage(g_imgMenuBg,0,0,gTL);
		         
		     paintRightCommand(g,"Back");
		     
		
		     showHighScore(g); 
		     
		
		      
		      
		      break; 
	         
	         
	    case HALLOFFAME_PAGE:
	    case WANNACOMPET_PAGE:
		     g.drawImage(g_imgMenuBg,0,0,gTL);
		      paintTextScrolling(g,80);
		      g.setClip(0, 0, WIDTH1, HEIGHT1);
		      // The hall of fame and the submit offer share a layout and differ only in their two
		      // soft key labels.
		      paintLeftCommand(g, g_iPage == HALLOFFAME_PAGE ? "Ok" : "Yes");
		      paintRightCommand(g, g_iPage == HALLOFFAME_PAGE ? "Back" : "No");
		      break;
	    case ABOUT_PAGE:
		     g.drawImage(g_imgMenuBg,0,0,gTL);
		      paintTextScrolling(g,75);
		      paintRightCommand(g,"Back");
		    
		      break;
		      
	    case EXIT_PAGE:
	    	g.drawImage(g_imgMenuBg,0,0,gTL);
	        
	  
	    
	    	for(int iCount=0;iCount< g_vecTextBuff.size();iCount++)
			{
			objUserFont[2].drawString(g, (String)g_vecTextBuff.elementAt(iCount),(WIDTH1>>1)-40,120+(iCount*15),gBH,true);
			}
			paintLeftCommand(g, "Yes");
			paintRightCommand(g, "No");

	      break;
	  

	    case HIGHSCORE_PAGE:
	     g.drawImage(g_imgMenuBg,0,0,gTL);
	              
	     // The countdown runs only while the name has room, so a full name cannot start a new
	     // letter after the window closes.
	     if(g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && g_intWaiting > 0)
		      g_intWaiting--;
	     g.setColor(0,0,0);
	     objUserFont[2].drawString(g, "You have a new ", 30, 70, gTL,true);
	      objUserFont[2].drawString(g,"high score ..." , 35, 90, gTL,true);
	      objUserFont[2].drawString(g, "Enter your name", 30, 120, gTL,true);
	      objUserFont[2].drawString(g, g_sbuffTmpName.toString(), 50, 146, gTL,true);
	      objUserFont[2].drawString(g, "press * to clear", 30, 170, gTL,true);
	     int timeColor = 0x61CBF8;
	    
	    g.setClip(0, 0, WIDTH1, HEIGHT1);
	    g.setColor(timeColor);
	    g.drawRect(44,140,65,20);
	    
	    paintLeftCommand(g, "Ok");
	    paintRightCommand(g, "Cancel");

	     break;
             
	    case SOUNDQUERY_PAGE:
	     g.setColor(0xFF000000);
	     g.fillRect(0, 0, WIDTH1, HEIGHT1);
	     g.setColor(0xF7EF68);
	     g.setFont(fBS);
	     g.drawString("Choose Sound Setting", WIDTH1>>1, HEIGHT1>>1, gTH);
	     g.drawString("ON", 2, HEIGHT1, gBL);
	     g.drawString("OFF", WIDTH1-2, HEIGHT1, gBR);
	     break;
	    
	   }
	  }
	   /**
	    * Advances the current page one step using MainCanvas.g_iKeyPressed, a bitmask of this
	    * frame's presses. Several pages call playSound for the intro tune on every pass while
	    * sound is on.
	    */
	   public void updateScreen()
	  { 
	   switch(g_iPage)
	   {
	   	case SPLASH_PAGE:
	   	g_iCount++;
	   		
	   		// The splash lasts 51 updates, then gives way to the sound choice.
	   		if(g_iCount>50)
   			{
	   			initPage(SOUNDQUERY_PAGE);
   				
   			}
	   		break;
	   	case INTRO_PAGE:
	   		
	   		if(objSoundPlayer.soundON)
			{
				objSoundPlayer.playSound(INTRO);
			}
	   		
	   		  // The same mask acts as select on the menu.
	   		  if ((MainCanvas. g_iKeyPressed & 0x4020) != 0 )
	  		  {
	  			initPage(MENU_PAGE);
	   		  }
	   		  
	   		  // Keeps the blink counter in 0..10 for paintScreen.
	   		  g_iCount ++;
	   		
	   		if(g_iCount>10) 
	   			g_iCount = 0;
	    	   break;
	  
	    case MENU_PAGE:
	    	
	    	if(objSoundPlayer.soundON)
	    	{
	    		objSoundPlayer.playSound(INTRO);
	    	}
	    	
	     // Up and down wrap around the eight items, and up wins if both bits are set.
	     if ((MainCanvas. g_iKeyPressed & 0x404) != 0 ) // up
	     {
	    		 g_iMenuSelect--;
	    		 if(g_iMenuSelect < 0)
	    			 g_iMenuSelect = g_strMenuArr.length - 1;
	     }
	     else if ((MainCanvas. g_iKeyPressed & 0x900) != 0 ) // down
	    	{
	    		 g_iMenuSelect++;
	    		 if(g_iMenuSelect > (g_strMenuArr.length - 1))
	    			 g_iMenuSelect = 0;
	    	}
	     if ((MainCanvas. g_iKeyPressed & 0x4020) != 0 ) // select
	     {
	    	 g_iDisp=0;
    		  switch(g_iMenuSelect)
	    	   {
	    	   case 0:
	    		   // When a pause time is recorded, the time since then is added to m_lCurrentTime
	    		   // before the game resumes.
	    		   if(GameScreen.m_lPauseTime!=0)
	    		    GameScreen.m_lCurrentTime +=  System.currentTimeMillis() - GameScreen.m_lPauseTime;
	    		   
	    		   initPage(CHANGE_SCREEN);
	    		   break;
	    	   case 1:
	    		   initPage(GAME2PLAY_PAGE);
	    		   break;	 
	    	   case 2:
	    		   initPage(HOW2PLAY_PAGE);
	    		   break;  
	    	   case 3:
	    		   initPage(SOUND_PAGE);
	    		   break;  
	    	   case 4:
	    		   initPage(TOPSCORE_PAGE);
	    		   break;  
	    	    case 5:
		    		   initPage(HALLOFFAME_PAGE);
		    		   break;
	    	    case 6:
		    		   initPage(ABOUT_PAGE);
		    		   break;
	    	    case 7:
		           
		    		   initPage(EXIT_PAGE);
	    		    break;
	    	    }
	    	    
	      }
	     
	       break;
	    case GAME2PLAY_PAGE:
	    	if(objSoundPlayer.soundON)
	    	{
	    		objSoundPlayer.playSound(INTRO);
	    	}
	     if( (MainCanvas.g_iKeyPressed & 0x10000) != 0) // back
	      initPage(MENU_PAGE);
	     
	     
	     updateTextScrolling();
	     break;
	    case HOW2PLAY_PAGE:
	    	if(objSoundPlayer.soundON)
	    	{
	    		objSoundPlayer.playSound(INTRO);
	    	}
	   	     if( (MainCanvas.g_iKeyPressed & 0x10000) != 0)
	   	      initPage(MENU_PAGE);
	   	     
	   	     
	   	     updateTextScrolling();
	      break;
	    case SOUND_PAGE:
        
	    	// From volume 1 the step is +9, so the level lands on 10, and sound is switched on.
	    	// Otherwise the step is +10 while below 100, so 90 becomes 100 and further presses
	    	// change nothing. The tune plays after each press.
	    	if( (MainCanvas.g_iKeyPressed & 0x2040 )!= 0 && MainCanvas.g_bySoundSel == 0 )
	   		{
	        

	    		if(objSoundPlayer.volumeLevel == 1)
	    		{
	          		objSoundPlayer.soundON = true;
	          		objSoundPlayer.volumeLevel+=9;
	    		}
	          	else if(objSoundPlayer.volumeLevel < 100)
	          	{
	          	objSoundPlayer.volumeLevel+=10;
	          	}
	    		
	    		objSoundPlayer.setAllVolumes();
	    		objSoundPlayer.playSound(INTRO);
	    		
	   		}
	   		if( (MainCanvas.g_iKeyPressed & 0x1010 )!= 0 && MainCanvas.g_bySoundSel == 0)
	   		{
	   			
	          	// Down steps by 10. Reaching 0 or below clamps to 0, stops playback and turns
	          	// sound off; for example 10 becomes 0 and stays there.
	          	if(objSoundPlayer.volumeLevel > 0)
	          	objSoundPlayer.volumeLevel-=10;
	        
	            if(objSoundPlayer.volumeLevel <= 0)
	            {
	            	objSoundPlayer.volumeLevel = 0;
	            	objSoundPlayer.stopSounds();
	            	objSoundPlayer.soundON = false;
	            }
	         
	            objSoundPlayer.setAllVolumes();
	   		}
	   	
	   	
	    	
	   		// Up and down only move focus between the volume row (0) and the mute row (1).
	   		if( (MainCanvas.g_iKeyPressed & 0x404)!= 0 && MainCanvas.g_bySoundSel == 1 )	   		
	   			MainCanvas.g_bySoundSel = 0;
	    				
	   		if( (MainCanvas.g_iKeyPressed & 0x900)!= 0 && MainCanvas.g_bySoundSel == 0)	   		
	   			MainCanvas.g_bySoundSel = 1;
	 		   		
	   		// Select toggles mute only when the mute row has focus. Either way, the volumes are
	   		// reapplied and the tune is started or stopped to match soundON.
	   		if( (MainCanvas.g_iKeyPressed & 0x4020)!= 0 )
	   		{
	   			if(MainCanvas.g_bySoundSel == 1)
	            	   objSoundPlayer.soundON =  !objSoundPlayer.soundON;
	   			 	
	   			if(objSoundPlayer.soundON)
	   			{
	   				objSoundPlayer.setAllVolumes();
	   				objSoundPlayer.playSound(INTRO);
	   			}
	   			else
	   			{
                  		  objSoundPlayer.stopSounds();
                  		objSoundPlayer.setAllVolumes();
	   			}
 	   		} 
	   		
	   		 if( (MainCanvas.g_iKeyPressed & 0x10000) != 0)
			      initPage(MENU_PAGE);
	    	   
	      
	    	    break;
	   case TOPSCORE_PAGE:
			
		     
		   		if(objSoundPlayer.soundON)
		    	{
		    		objSoundPlayer.playSound(INTRO);
		    	}
			   
			      if( (MainCanvas.g_iKeyPressed & 0x10000) != 0)
				  initPage(MENU_PAGE);
			      
			      break; 
	    	    
	    case HALLOFFAME_PAGE:
	    	// Shows a new GetGlobal screen on the midlet's display and raises g_bGettingHOF; the
	    	// text here keeps scrolling.
	    	if( (MainCanvas.g_iKeyPressed & 0x8000) != 0)
	    	{
	    		g_bGettingHOF = true;
	    		getglobal = new GetGlobal(midlet);
	    		midlet.display.setCurrent(getglobal);
	    	}
	    	if( (MainCanvas.g_iKeyPressed & 0x10000) != 0)
	    		initPage(MENU_PAGE);
	    	updateTextScrolling();
	    	break;
	    case WANNACOMPET_PAGE:
	    	// Submits the score and returns to the menu whatever happens; setHallOfFame reports
	    	// the outcome in its own alert, and the catch only prints.
	    	if( (MainCanvas.g_iKeyPressed & 0x8000) != 0)
	    	{
	    		try
	    		{
	    			setHallOfFame();
	    		}
	    		catch (Exception e)
	    		{
	    			System.out.println("Exception while submitting the score " + e);
	    		}
	    		initPage(MENU_PAGE);
	    	}
	    	if( (MainCanvas.g_iKeyPressed & 0x10000) != 0)
	    		initPage(MENU_PAGE);
	    	break;
	    case ABOUT_PAGE:
		     
	    	if(objSoundPlayer.soundON)
	    	{
	    		objSoundPlayer.playSound(INTRO);
	    	}
		      if( (MainCanvas.g_iKeyPressed & 0x10000) != 0)
			      initPage(MENU_PAGE);
			     
		      
		      updateTextScrolling();
			      
			     
		      break; 
	    case EXIT_PAGE:
	    	if(objSoundPlayer.soundON)
	    	{
	    		objSoundPlayer.playSound(INTRO);
	    	}
	    	if( (MainCanvas.g_iKeyPressed & 0x10000) != 0)
		      initPage(MENU_PAGE);
		     
	    	// The level and score come from the game screen when one exists and otherwise keep
	    	// their stored values; they go into the store object before the canvas exits.
	    	if( (MainCanvas.g_iKeyPressed & 0x8000) != 0) // confirm exit
	    	{
	    		if(MainCanvas.objGameScreen!=null)
	    		g_iGamelevel = MainCanvas.objGameScreen.g_iGamelevel;
	    		
	    		objRmsDemo.g_iGamelevel = g_iGamelevel;
	    		
	    		System.out.println("  g_iGamelevel  "+g_iGamelevel);
	    		
	    		if(MainCanvas.objGameScreen!=null)
	    		m_intLastScore = GameScreen.g_iGamescore;
	    		
	    		objRmsDemo.m_intScore = m_intLastScore;
	    		
	    		
	    		System.out.println("  g_iGamelevel  "+g_iGamelevel);
	    		
	    		
	    		objMainCanvas.exitGame();
	    	}
		      
	    	break;
	    case HIGHSCORE_PAGE:

	     // Confirming needs at least one character. The name is moved out of the buffer, which is
	     // emptied for the next entry, stored at the rank found by highScoreCalc, and then the
	     // submit offer opens.
	     if((MainCanvas.g_iKeyPressed & 0x8000) != 0 && g_sbuffTmpName.length() > 0)
	     {
	       if(g_sbuffTmpName.length() > 0)
	       {
	        g_strPlayerName = g_sbuffTmpName.toString();
	        g_sbuffTmpName.setLength(0);
	       }
	       
	       objRmsDemo.storeHighScore(g_iPlayerPosition,g_iGamescore,g_strPlayerName);
	       
	       initPage(WANNACOMPET_PAGE);
	       System.out.println(g_strPlayerName+" g_iPlayerPosition "+ g_iPlayerPosition);
	     }
	     if((MainCanvas.g_iKeyPressed & 0x90000) != 0)
	      initPage(MENU_PAGE);
	     
	     // Removes one character per press; an empty name is left alone.
	     if((MainCanvas.g_iKeyPressed & 0x60000) != 0 && g_sbuffTmpName.length() > 0)
	     {
	         g_sbuffTmpName.setLength(g_sbuffTmpName.length() - 1);
	     }
	     
	     // multi-tap entry: a new key (or the same key after the wait) appends, a quick repeat cycles the last letter
	     if((MainCanvas.g_iKeyPressed & 1) != 0)
			 {     
			      if(g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_sbuffTmpName.length() == 0 || g_intKeyNo != 0 || (g_intKeyNo == 0 && g_intWaiting == 0) ))
			      {
			       g_intKeyNo = 0;
			       g_intScrollCharIndex = 0;
			       
			       g_sbuffTmpName.append(CharAlphaNum_Key0[g_intScrollCharIndex]);
			      }
			      else
			      {
			      // The cycling branch also runs on a full name while the window is still open, so
			      // the last letter can still change; once the name is full and the window has
			      // closed, presses are ignored.
			      if( (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH) || (g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0) )
			       {
			         if(g_intScrollCharIndex < CharAlphaNum_Key0.length - 1)
			                g_intScrollCharIndex++;
			           else
			               g_intScrollCharIndex = 0;
			               g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key0[g_intScrollCharIndex]);
			              
			       }
			         
			      }
			      
			      // Every press of this key reopens the 20-frame window.
			      g_intWaiting = 20;
			 }
		   
		   if((MainCanvas.g_iKeyPressed & 2) != 0)
			{
				 if(g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_sbuffTmpName.length() == 0 || g_intKeyNo != 1 || (g_intKeyNo == 1 && g_intWaiting == 0) ) )
			      {
			 			g_intKeyNo = 1;
			 			g_intScrollCharIndex = 0;
			 			g_sbuffTmpName.append(CharAlphaNum_Key1[g_intScrollCharIndex]);
			      }
			      else
			      { 
			      	if( (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH) || (g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0) )
			      	{
			         if(g_intScrollCharIndex < CharAlphaNum_Key1.length - 1)
			                g_intScrollCharIndex++;
			           else
			               g_intScrollCharIndex = 0;
			       
			         g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key1[g_intScrollCharIndex]);
			      	}
			      }
			      
			      g_intWaiting = 20;
			      
			}
				if((MainCanvas.g_iKeyPressed & 4) != 0)
			{
				// Example with key 2: a first press appends 'a', and two quick repeats rewrite it
				// to 'b' then 'c'. A fourth gives '2' and a fifth wraps back to 'a'. Once 20
				// counted-down frames pass without a press, the next press appends a new 'a'.
				if(g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_sbuffTmpName.length() == 0 || g_intKeyNo != 2 || (g_intKeyNo == 2 && g_intWaiting == 0) ))
			      {
			       g_intKeyNo = 2;
			       g_intScrollCharIndex = 0;
			       g_sbuffTmpName.append(CharAlphaNum_Key2[g_intScrollCharIndex]);
			      }
			      else
			      { 
			      	if( (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH) || (g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0) )
			      	{
			         if(g_intScrollCharIndex < CharAlphaNum_Key2.length - 1)
			                g_intScrollCharIndex++;
			           else
			               g_intScrollCharIndex = 0;
			        g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key2[g_intScrollCharIndex]);
			      	}
			      }
			      
			    g_intWaiting = 20;
			}
				if((MainCanvas.g_iKeyPressed & 8) != 0)
			{
				if(g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_sbuffTmpName.length() == 0 || g_intKeyNo != 3 || (g_intKeyNo == 3 && g_intWaiting == 0) ))
			      {
			       g_intKeyNo = 3;
			       g_intScrollCharIndex = 0;
			       g_sbuffTmpName.append(CharAlphaNum_Key3[g_intScrollCharIndex]);
			      }
			      else
			      { 
			      	if( (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH) || (g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0) )
			      	{
			         if(g_intScrollCharIndex < CharAlphaNum_Key3.length - 1)
			                g_intScrollCharIndex++;
			           else
			               g_intScrollCharIndex = 0;
			        g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key3[g_intScrollCharIndex]);
			      	}
			      }
			g_intWaiting = 20;  
			}
				if((MainCanvas.g_iKeyPressed & 0x10) != 0)
			{
				if(g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_sbuffTmpName.length() == 0 || g_intKeyNo != 4 || (g_intKeyNo == 4 && g_intWaiting == 0) ))
			      {
			       g_intKeyNo = 4;
			       g_intScrollCharIndex = 0;
			        g_sbuffTmpName.append(CharAlphaNum_Key4[g_intScrollCharIndex]);
			      }
			      else
			      { 
			      	if( (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH) || (g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0) )
			      	{
			           if(g_intScrollCharIndex < CharAlphaNum_Key4.length - 1)
			                g_intScrollCharIndex++;
			           else
			               g_intScrollCharIndex = 0;
			        g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key4[g_intScrollCharIndex]);
			      	}
			         
			      }
			     g_intWaiting = 20;
			}
				if((MainCanvas.g_iKeyPressed & 0x20) != 0)
			{   
			      if(g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_sbuffTmpName.length() == 0 || g_intKeyNo != 5 || (g_intKeyNo == 5 && g_intWaiting == 0) ))
			      {
			       g_intKeyNo = 5;
			       g_intScrollCharIndex = 0;
			       g_sbuffTmpName.append(CharAlphaNum_Key5[g_intScrollCharIndex]);
			      }
			      else
			      { 
			      	if( (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH) || (g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0) )
			      	{
			           if(g_intScrollCharIndex < CharAlphaNum_Key5.length - 1)
			                g_intScrollCharIndex++;
			           else
			               g_intScrollCharIndex = 0;
			        g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key5[g_intScrollCharIndex]);
			      	}
			      } 
			      
			      g_intWaiting = 20;
			      
			}
				if((MainCanvas.g_iKeyPressed & 0x40) != 0)
			{
				if(g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_sbuffTmpName.length() == 0 || g_intKeyNo != 6 || (g_intKeyNo == 6 && g_intWaiting == 0) ))
			      {
			       g_intKeyNo = 6;
			       g_intScrollCharIndex = 0;
			       g_sbuffTmpName.append(CharAlphaNum_Key6[g_intScrollCharIndex]);
			      }
			      else
			      { 
			      	if( (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH) || (g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0) )
			      	{
			       if(g_intScrollCharIndex < CharAlphaNum_Key6.length - 1)
			                g_intScrollCharIndex++;
			           else
			               g_intScrollCharIndex = 0;
			        g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key6[g_intScrollCharIndex]);
			      	}
			      }
			   
			      g_intWaiting = 20;
			}
				if((MainCanvas.g_iKeyPressed & 0x80) != 0)
			{
				if(g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_sbuffTmpName.length() == 0 || g_intKeyNo != 7 || (g_intKeyNo == 7 && g_intWaiting == 0) ))
			      {
			       g_intKeyNo = 7;
			       g_intScrollCharIndex = 0;
			       g_sbuffTmpName.append(CharAlphaNum_Key7[g_intScrollCharIndex]);
			      }
			      else
			      { 
			      	if( (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH) || (g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0) )
			      	{
			       if(g_intScrollCharIndex < CharAlphaNum_Key7.length - 1)
			                g_intScrollCharIndex++;
			           else
			               g_intScrollCharIndex = 0;
			        g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key7[g_intScrollCharIndex]);
			      	}
			      }
			      g_intWaiting = 20;
			}
				if((MainCanvas.g_iKeyPressed & 0x100) != 0)
			{
				if(g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_sbuffTmpName.length() == 0 || g_intKeyNo != 8 || (g_intKeyNo == 8 && g_intWaiting == 0) ))
			      {
			       g_intKeyNo = 8;
			       g_intScrollCharIndex = 0;
			       g_sbuffTmpName.append(CharAlphaNum_Key8[g_intScrollCharIndex]);
			      }
			      else
			      { 
			      	if( (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH) || (g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0) )
			      	{
			       if(g_intScrollCharIndex < CharAlphaNum_Key8.length - 1)
			                g_intScrollCharIndex++;
			           else
			               g_intScrollCharIndex = 0;
			        g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key8[g_intScrollCharIndex]);
			      	}
			      }
			      g_intWaiting = 20;
			}
				if((MainCanvas.g_iKeyPressed & 0x200) != 0)
			{
				if(g_sbuffTmpName.length() < PLAYER_NAME_LENGTH && (g_sbuffTmpName.length() == 0 || g_intKeyNo != 9 || (g_intKeyNo == 9 && g_intWaiting == 0) ))
			      {
			       g_intKeyNo = 9;
			       g_intScrollCharIndex = 0;
			       g_sbuffTmpName.append(CharAlphaNum_Key9[g_intScrollCharIndex]);
			      }
			      else
			      { 
			      	if( (g_sbuffTmpName.length() < PLAYER_NAME_LENGTH) || (g_sbuffTmpName.length() == PLAYER_NAME_LENGTH && g_intWaiting > 0) )
			      	{
			       if(g_intScrollCharIndex < CharAlphaNum_Key9.length - 1)
			                g_intScrollCharIndex++;
			           else
			               g_intScrollCharIndex = 0;
			        g_sbuffTmpName.setCharAt(g_sbuffTmpName.length()-1, CharAlphaNum_Key9[g_intScrollCharIndex]);
			      	}
			      }
			      g_intWaiting = 20;
			}
		    
	   	   break;
	    case SOUNDQUERY_PAGE:
	     if((MainCanvas.g_iKeyPressed & 0x10000) != 0)
	     {
	      // initPage(INTRO_PAGE) creates objSoundPlayer, so the sound flag can only be set after that call.
	      initPage(INTRO_PAGE);
	      objSoundPlayer.soundON = false;
	     }
	     else if((MainCanvas.g_iKeyPressed & 0x8000) != 0)
	     {
	      // Choosing sound on sets the flag and starts the tune right away; both choices go
	      // through the intro setup first.
	      initPage(INTRO_PAGE);
	      objSoundPlayer.soundON = true;
	      objSoundPlayer.playSound(INTRO);
	     }
	     break;
	   
	   }
	  }
	  
	  
	  public static void displayText(Graphics g,Vector Text,int line,int disLen,int leftx,int y, int iCoord)
		 {
		 	int iDisp = iCoord;
		    int countLine = (Text.size()-1)/line;
		 	
		    int iCurDispLine = iDisp * line;
		    int iMiddley = y;
		   
		    g_iLinesperpage = line;
		    
		      g_iYplay = iMiddley;   
		          
		      g.setColor(0xff0000);
		      g.setFont(fPS);       
		      
		      if( iCurDispLine + line < Text.size() )
		      {
		          for(int iPos = iCurDispLine;iPos < iCurDispLine + line;iPos++)
		          {
		          objUserFont[2].drawString(g, (String)Text.elementAt(iPos),leftx, g_iYplay,gTL, true);
		     
		          
		           g_iYplay += disLen;
		          }
		      }
		      else
		      {
		          for(int iPos = iCurDispLine;iPos < Text.size();iPos++)
		          {
		          objUserFont[2].drawString(g, (String)Text.elementAt(iPos),leftx, g_iYplay,gTL, true);
		          
		          g_iYplay += disLen;
		          }
		          
		      }
		      // The down arrow needs more than one page, with last page index (size-1)/line, and
		      // tests the static g_iDisp rather than iCoord. With 25 lines it shows while g_iDisp
		      // is 0 or 1.
		      if( countLine !=0 && g_iDisp >=0 && g_iDisp < countLine)
		      {
		      
		    	  g.drawImage(g_imgDnArrow, WIDTH1>>1, 191, Graphics.TOP | Graphics.HCENTER);
		      }
		    
		  }

	  
	/**
	 * Splits szText into lines narrower than LinePixels-10 as measured in fPS. Characters gather
	 * into charBuff until a space; the word plus its space then joins the current line if it fits,
	 * or else the line is emitted and the word starts the next one. For example, with room for one
	 * word, "ab cd" gives "ab " and "cd".
	 */
	public static Vector readIntoBuffer(String szText,int LinePixels)
	{
		Vector txtVector = new Vector(0);
		int textLength = szText.length();
		int i = 0;
		StringBuffer textBuff = new StringBuffer();
		StringBuffer charBuff = new StringBuffer();
		char ch ;
		while(i < textLength)
		{
			ch = szText.charAt(i);
			i++;
			// '^' emits the current line at once, even when it is empty. A word still in charBuff
			// because no space followed it is carried over to the start of the next line.
			if(ch=='^')
			{  
				if(textBuff!= null)
				txtVector.addElement(textBuff.toString());
				textBuff.delete(0,textBuff.length());
				continue;
			}
			else if(ch == ' ')
			{
				charBuff.append(ch);
				if(fPS.stringWidth( textBuff.toString()+ charBuff.toString()) < (LinePixels-10))
				{
					
					textBuff.append(charBuff);
					charBuff.delete(0,charBuff.length());
				}
				else
				{
					txtVector.addElement(textBuff.toString());
					textBuff.delete(0,textBuff.length());
					textBuff.append(charBuff);
					charBuff.delete(0,charBuff.length());
				}
			}
			else
			{
			charBuff.append(ch);
			continue;
			}
			
			
		}
		// The final word joins the last line if both fit; otherwise the line and the word are
		// added as two separate entries.
		if(fPS.stringWidth( textBuff.toString()+ charBuff.toString()) < LinePixels-10)
		{
			
			if( (charBuff.charAt(0) == '^'))
			{
				
			charBuff.deleteCharAt(0);
			}
			textBuff.append(charBuff);
			txtVector.addElement(textBuff.toString());
			
		}
		else
		{
			if(((charBuff.charAt(0) =='^')))
			{
			charBuff.deleteCharAt(0);
			}
			txtVector.addElement(textBuff.toString());
			txtVector.addElement(charBuff.toString());
			
		}
		return txtVector;
	}		 
	
	 
	/**
	 * Each line is 15 px tall, so 12 lines in a 130 px window give a total of 180 and a scroll
	 * range of 50, letting the offset run from 0 to -50.
	 */
	protected static void initTextScrolling(Vector szTextArr, int displayHeight)
	{
		g_iDisplayHeight = displayHeight;
		g_iTotalHeight = szTextArr.size()*15;
		g_iScrollHeight = g_iTotalHeight - g_iDisplayHeight;
		g_iScrollStartY = 0;
		g_strTextScrollArr = szTextArr;
		
	}
	
	/**
	 * Clips to the window and draws each line at index*15 plus the offset below iStartY. Lines
	 * whose top is 12 px or more above the window are skipped, and drawing stops at the first line
	 * starting below the window.
	 */
	protected static void paintTextScrolling(Graphics g,int iStartY)
	{
		g.clipRect(0, iStartY, WIDTH1, g_iDisplayHeight);
		
		for(int iIndex = 0; iIndex < g_strTextScrollArr.size(); iIndex++)
		{
			int iY = iIndex*15 + g_iScrollStartY + iStartY;
			
			if(iY < iStartY - 15)continue;
			if(iY > iStartY + g_iDisplayHeight + 100)break;
	 		g.setFont(fPS);
			g.setColor(0, 0, 0);

			if(iY <= iStartY  - 15+3)
				continue;
			if(iY < iStartY + g_iDisplayHeight)
			{
				objUserFont[2].drawString(g,(""+g_strTextScrollArr.elementAt(iIndex)), 30, iY, gTL,true);
				
			}
			else
			{
				break;
			}
		}

		// Outside the submit page the clip is restored and arrows are drawn: up when scrolled away
		// from the top, down while above the lowest offset. The submit page restores the clip in
		// paintScreen instead.
		if(g_iPage != WANNACOMPET_PAGE)
		{
			g.setClip(0, 0, WIDTH1, HEIGHT1);
			
			if(g_iScrollStartY != 0)
				g.drawImage(g_imgUpArrow, 75,iStartY - 20,gTH);
			
			if(g_iScrollStartY > -g_iScrollHeight)
				g.drawImage(g_imgDnArrow, 75,iStartY + g_iDisplayHeight+ 10,gTH);
		}
	}
	
	
	/**
	 * Reads g_iKeyKeptPressed, the held keys, rather than this frame's presses. Holding down moves
	 * the text up 6 px per frame (steps of 2 and 4), holding up moves it down 6, holding both
	 * cancels out, and the result is clamped between -g_iScrollHeight and 0.
	 */
	protected static void updateTextScrolling()
	{
		if( (MainCanvas.g_iKeyKeptPressed & 0x900) != 0)
		{
			g_iScrollStartY -=2;
		}

		if( (MainCanvas.g_iKeyKeptPressed & 0x900) != 0)
		{
			g_iScrollStartY -=4;
		}

		if( (MainCanvas.g_iKeyKeptPressed & 0x404) != 0)
		{
			g_iScrollStartY +=2;
		}
		
		
		if( (MainCanvas.g_iKeyKeptPressed & 0x404) != 0)
		{
			g_iScrollStartY +=4;
		}
		
		
		if(g_iScrollStartY > 0)
			g_iScrollStartY = 0;

		if(g_iScrollStartY < -g_iScrollHeight)
			g_iScrollStartY = -g_iScrollHeight;
	}


	
	
	/**
	 * Writing into strArr changes the shared g_strMenuArr, so once the game is loaded the first
	 * item reads "Play again" or "Resume" from then on.
	 */
	public void paintMenu(Graphics g,String[] strArr)
	{
		if(MainCanvas.g_bgameimageLoaded)
		{
			if(GameScreen.g_bnewGame)
				strArr[0] = "Play again";
			else
				strArr[0] = "Resume";
		}
		
		g.drawImage(g_imgMenuBg,0,0,gTL);
		  		
		// Items sit 18 px apart from y 70, so the eighth lands at y 196. The selected item uses
		// font 0 and the rest use font 1.
		for(int iIndex = 0; iIndex < strArr.length; iIndex++)
		{
			if(iIndex == g_iMenuSelect)
			{
				 
				objUserFont[0].drawString(g, strArr[iIndex], (WIDTH1>>1)-45, 70+iIndex * 18, gTH,true);
			}
			else
			{
				 
				objUserFont[1].drawString(g, strArr[iIndex], (WIDTH1>>1)-45, 70+iIndex * 18, gTH,true);
			}
		}
		
		
			g.drawImage(g_imgJoystk, WIDTH1>>1, HEIGHT1-18, gTH);    
	}
	/**
	 * The label is drawn in upper case, bottom-anchored 10 px from the left edge;
	 * paintRightCommand mirrors it on the right.
	 */
	public static void paintLeftCommand(Graphics g, String szCommand)
	{
		g.setColor(0);
      g.setFont(fBS);
      
      g.drawString (szCommand.toUpperCase(),10,HEIGHT1,gBL);
	}
	public static void paintRightCommand(Graphics g, String szCommand)
	{   
		g.setColor(0);
	      g.setFont(fBS);
	      
	      g.drawString (szCommand.toUpperCase(),WIDTH1-10,HEIGHT1,gBR);
	}
	/**
	 * Headers at y 70, then one row per stored entry, 20 px apart from y 90, read from the record
	 * store object's arrays.
	 */
	private static void showHighScore(Graphics g)
	{
		 objUserFont[2].drawString(g, "name",(WIDTH1>>2)-10,70,gTH,true);
		     
		   objUserFont[2].drawString(g, "score", (WIDTH1>>1)-10,70,gTH,true);
		 
		   int len = objRmsDemo.g_strArrHighScoreName.length;
		   
		    for(int j=0;j< len;j++)
		    {
		    	     	
		    	objUserFont[2].drawString(g, objRmsDemo.g_strArrHighScoreName[j],(WIDTH1>>2)-10, 90+(j*20), gTH,true);
		    	
		    	objUserFont[2].drawString(g, ""+objRmsDemo.g_iArrHighScoreVal[j], (WIDTH1>>1)-10, 90+(j*20), gTH,true);
		    
		    }
	}
	
	/**
	 * Records the score, asks the store for its rank, and opens name entry when it qualifies;
	 * otherwise it only moves the menu highlight back to the first item.
	 */
	protected void highScoreCalc(int scorevalue)
	{
			g_iGamescore = scorevalue; 
		        g_strPlayerName = "";
		        g_iPlayerPosition = -1;
		        
		        g_iPlayerPosition = objRmsDemo.compareHighScore(scorevalue);
		        
		        System.out.println(" scorevalue  "+scorevalue);
		        if(g_iPlayerPosition != -1)
		        {
		        	 for(int i=0;i<5;i++)
				    {
				        System.out.println(objRmsDemo.g_strArrHighScoreName[i]+"   "+objRmsDemo.g_iArrHighScoreVal[i]);
				    }
		            initPage(HIGHSCORE_PAGE);
		        }
		        else
		        	g_iMenuSelect = 0;
	}
	
	
	
	/**
	 * Opens a connection to the server named by the app property "Score-Server", with the player
	 * name and score in the query. Any exception, from the connection or from the response, shows
	 * an error alert and clears g_bSetHOF; the connection is closed in every case.
	 */
	private void setHallOfFame() throws Exception 
	{
		HttpConnection hc = null;
		try 
	    {
			// Reading the response code sends the request; any status returned without an
			// exception counts as success.
			hc = (HttpConnection)Connector.open(midlet.getAppProperty("Score-Server")+"/wapsite/SubmitScore.asp?game=TemplateNew&name="+g_strPlayerName+"&score="+g_iGamescore+"&series=60");
	         hc.getResponseCode();
	    
	    	g_bSetHOF = true;
	    	Alert a = new Alert("Submitted", "Score successfully submitted.", null, AlertType.CONFIRMATION);
            Display.getDisplay(MainCanvas.objMainMidlet).setCurrent(a);
	    } 
	    catch(Exception e)
	    {
	    	g_bSetHOF = false;
	    	Alert a = new Alert("Error!", "Cannot submit score ...", null, AlertType.ERROR);
	        Display.getDisplay(MainCanvas.objMainMidlet).setCurrent(a);
	    }
		finally
	    {
	        if (hc != null)
	        {
	            hc.close();
	            hc = null;
	        }
	   }
	}

	
	/**
	 * Ranks, names and scores go in columns at x 57, 77 and 145, rows 15 px apart from y 30; a
	 * slot is skipped when its name or score is null.
	 */
	public static void showHallOfFame(Graphics g)
	{
		for(int iIndex=0; iIndex < g_strNameHOF.length; iIndex++)
		{
			if(g_strNameHOF[iIndex] != null && g_strScoreHOF[iIndex] != null)
			{
			objUserFont[2].drawString(g, ""+(iIndex+1)+".",57,(30+iIndex*15),gTL, true);
			objUserFont[2].drawString(g, g_strNameHOF[iIndex],77,(30+iIndex*15),gTL, true);
			objUserFont[2].drawString(g,g_strScoreHOF[iIndex],145,(30+iIndex*15),gTL, true);
			}
		}

	}
	
	/**
	 * Resets NO_OF_SCORES slots, then reads name and score pairs, each followed by '~' and one
	 * more character. For example, "Bob~~120~~" gives name "Bob" and score "120", leaves "", and
	 * stops, since the loop needs more than two characters left.
	 */
	static void formatHOF(String szScores)
	{
		
		for(int iIndex = 0; iIndex < NO_OF_SCORES; iIndex++)
		{
			g_strNameHOF[iIndex]="empty";
			g_strScoreHOF[iIndex]="--";
		}
	
		String szIndex="";
		int iIndex=0;
		
		String szScoresTrim = szScores.trim();
		// A reply equal to "null~~null" means no scores, so the defaults stay.
		if(!(szScoresTrim.equals("null"+"~"+"~"+"null")))
		{
		while(szScoresTrim.length() > 2)
		{
			szIndex="";
			szIndex = szScoresTrim.substring(0,szScoresTrim.indexOf('~'));
			
			g_strNameHOF[iIndex] = szIndex;
			
			szScoresTrim = szScoresTrim.substring(1+szIndex.length()+1,szScoresTrim.length());
			
			szIndex="";
			
			szIndex = szScoresTrim.substring(0,szScoresTrim.indexOf('~'));
			
			g_strScoreHOF[iIndex] = szIndex;
			
			szScoresTrim = szScoresTrim.substring(1+szIndex.length()+1,szScoresTrim.length());
			
			iIndex++;
		}
		}
		
		// The flag is raised even when nothing was parsed.
		g_bGotHOF = true;
		
	}

	
	/**
	 * Builds the font only when the slot is empty, so re-entering the menu keeps fonts already
	 * made.
	 */
	protected static void initFont(int id, String imagepath,byte cellWidth,byte cellHeight, byte[] charList, byte[] fontWidth,byte[] fontHeight,int[] fontPosX,int[] fontPosY,byte fontSpacing,byte fontTweak, int width,int height)
	{
		if(objUserFont[id] == null)
			objUserFont[id] = new UserFont(imagepath,cellWidth,cellHeight, charList, fontWidth, fontHeight, fontPosX, fontPosY,fontSpacing,fontTweak, width, height);
	}
	
	/**
	 * Reads a short row count and a short column count, then that many shorts row by row. The
	 * stream is closed even when a read throws.
	 */
	private static short[][] CPL_read(String CPL_filePath) throws Exception 
	{
      // The path is absolute, so it resolves from the jar root through the String class's resource
      // lookup.
      DataInputStream dis = new DataInputStream(new String().getClass().getResourceAsStream(CPL_filePath));
      
      try {
      short x   = dis.readShort();
      short y   = dis.readShort();
      short[][] d = new short [x][y];
      for (int iIndex = 0; iIndex < x; iIndex++) 
      {
          for (int iIndex1 = 0; iIndex1 < y; iIndex1++) 
          {
         	 d[iIndex][iIndex1]= dis.readShort();
          }
      }
      return d;
      } finally { dis.close(); }
   }

	
	
}
