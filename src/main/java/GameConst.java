/*
 * Holds the constants shared by the classes that implement this interface: two small system fonts,
 * screen texts, anchor combinations, screen and page ids, score and text settings, menu string
 * ids, colors and keypad character groups. It has no methods, and implementing classes such as
 * Fontclass and GetGlobal read the values without qualification. Page ids are numbered separately
 * for each screen, so a page value only has meaning together with its screen. GetGlobal shows this
 * by setting MENU_SCREEN before opening MENU_PAGE.
 */
import javax.microedition.lcdui.Font;

public interface GameConst {

	/**
	 * Both fonts are created once, when the interface is initialized: the small system face in
	 * plain and in bold.
	 */
	public static final Font fPS = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,  Font.SIZE_SMALL);
	public static final Font fBS = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,   Font.SIZE_SMALL);

	public static final String strG2P =  "Keymon & Rohan are all set for the Big Fish Hunting. Bigger the fish you catch, more will be the points you will get. So what are you waiting for? ^" +
										  "Just hop into ^your boat and ^go fishing";

	public static final String strH2P = "Press 5 / Joystick to release the hook.";

	public static final String strHOF = "Retrieval of global scorecard will depend on carrier networks and handset compatibility.";

	public static final String strCRD = "Keymon Goes Fishing Mobile game ^"
										+"^Copyright 2011 Example Media Ltd "
										+"^All Rights Reserved. ^Version 1.0 "
										+"^^Developed by Example Studio. ^In case of technical problems, ^please contact ^support @studio.example. " 
										+"^Vendor Example Studio";

	public static final String strSUB = "Submit your score to compete with gamers all round the globe. ^(This feature will depend on carrier networks and handset compatibility.)" ;

	public static final String strExit = "Do you really want ^to exit ?";
	
	/**
	 * Anchors are built from the Graphics bit flags. TOP 16 plus LEFT 4 gives 20, TOP plus RIGHT 8
	 * gives 24 and TOP plus HCENTER 1 gives 17. BOTTOM 32 plus LEFT gives 36, BOTTOM plus RIGHT
	 * gives 40, BOTTOM plus HCENTER gives 33, and VCENTER 2 plus HCENTER gives 3.
	 */
	public static final int gTL  =	20;
	public static final int gTR  =	24;
	public static final int gTH  =	17;
	public static final int gBL =  	36;
	public static final int gBR	=	40;
	public static final int gBH  =	33;
	public static final int gVH	=	3;

	/**
	 * Equal to Fontclass's own constant; a draw call centers its text whenever its anchor is 0.
	 */
	public static final int FONT_ALIGN_CENTER	=	0;
	public static final int MID_HEIGHT		=   	120;
	public static final int MID_WIDTH			=	160;
	
	/**
	 * Values assigned to MainCanvas.g_iSCREEN; they decide which of the two page numberings below
	 * a page value belongs to.
	 */
	public static final int MENU_SCREEN			=	0;
	public static final int GAME_SCREEN		=	1;
	public static final int EXIT_SCREEN		=	2;

	public static final int SPLASH_PAGE		=	0;
	public static final int INTRO_PAGE		=	1;
	public static final int MENU_PAGE			=	2;
	public static final int GAME2PLAY_PAGE		=	3;
	public static final int HOW2PLAY_PAGE		=	4;
	public static final int SOUND_PAGE			=	5;
	public static final int TOPSCORE_PAGE		=	6;
	public static final int HALLOFFAME_PAGE	= 7;
	public static final int ABOUT_PAGE			=	8;
	public static final int EXIT_PAGE			=	9;
	public static final int CHANGE_SCREEN		=  10;
	public static final int HIGHSCORE_PAGE		=  11;
	public static final int WANNACOMPET_PAGE	=  12;
	public static final int SOUNDQUERY_PAGE		=  13;

	/**
	 * Pages of the game screen reuse 0 to 9, so LOADING_PAGE equals SPLASH_PAGE in value.
	 */
	public static final int LOADING_PAGE			=	0;
	public static final int SELECTLEVEL_PAGE	=	1;
	public static final int LEVELINTRO_PAGE		=	2;
	public static final int GAMESTART_PAGE			=	3;
	public static final int PAUSEMENU_PAGE		=	4;
	public static final int LEVELUP_PAGE	=	5;
	public static final int GAMEOVER_PAGE		=	6;
	public static final int YOULOOSE_PAGE		=	7;
	public static final int YOUWIN_PAGE	=	8;
	public static final int SCOREBOARD_PAGE		=	9;
	
	public static final int NORMAL_MODE			=	0;
	public static final int BONUS_MODE			=	1;
	
	// Constants for Setting or retriving high score
	public static final int GET_SCORE			=	0;
	public static final int SET_SCORE			=	1;
	/**
	 * Ten, the same count that GetGlobal's TOP and ROW use for the global list.
	 */
	public static final int NO_OF_SCORES		=	10;

	//Text Types
	public static final int TEXT_FONT		=	0;
	public static final int TEXT_FONT_SMALL	=	1;
	public static final int TEXT_FONT_INGAME= 	2;
	public static final int TEXT_FONT_SCORE_BLINK=	3;
	public static final int TEXT_FONT_SCORE = 	4;
	
	public static final int PLAYER_NAME_LENGTH =	8;
	
	// Game
	public static final int gameSpeed=60;

	//Menu Strings
	public static final int STR_NEWGAME =		0;
	/**
	 * Menu string ids run from 0 to 12 without gaps.
	 */
	public static final int STR_HOW2PLAY=		1;
	public static final int STR_GAME2PLAY=		2;
	public static final int STR_SOUND=			3;
	public static final int STR_HIGHSCORE=			4;
	public static final int STR_HALLOFFAME=			5;
	public static final int STR_ABOUT=			6;
	public static final int STR_EXIT=			7;
	public static final int STR_RESUMEGAME=		8;
	public static final int STR_BACK=			9;
	public static final int STR_SELECT=			10;
	public static final int STR_YES=			11;
	public static final int STR_NO=				12;

	// Colors

	public static final int SHAKINGFUNJAN_COLOR = 0x517C85;
	public static final int COLOR_WHITE			= 0xFFFFFFFF;
	public static final int COLOR_BLACK	 		= 0xFF000000;
	public static final int COLOR_MGRAY	 		= 0xFF808080;
	public static final int COLOR_DGRAY	 		= 0xFF040404;
	public static final int COLOR_GRAY1  		= 0xFF101010;
	public static final int COLOR_GRAY2  		= 0xFF202020;
	public static final int COLOR_GRAY4	=    0xFF404040;
	public static final int COLOR_LRED	 		= 0xFFFF2525;
	public static final int COLOR_RED	 		= 0xFFFF0000;
	public static final int COLOR_DRED   		= 0xFF700000;
	public static final int COLOR_PRED   		= 0xFFF99B8F;
	public static final int COLOR_RED_SOLID   	= 0xFFBD0000;

	public static final int COLOR_DORANGE   	= 0xFF5000;
	public static final int COLOR_ORANGE   		= 0xFF7000;
	public static final int COLOR_LORANGE   	= 0xFFA010;

	public static final int COLOR_DYELLOW		= 0xFFD8D800;
	public static final int COLOR_YELLOW  		= 0xFFFFFF00;
	public static final int COLOR_LYELLOW 		= 0xFFFFFF30;

	public static final int COLOR_PYELLOW 		= 0xFFF9F38F;
	public static final int COLOR_DGREEN   		= 0xFF008000;
	public static final int COLOR_GREEN  		= 0xFF00A000;
	public static final int COLOR_LGREEN  		= 0xFF00C000;

	public static final int COLOR_PGREEN  		= 0xFF8FF9AA;

	public static final int COLOR_LPINK1  		= 0xF772AD;
	public static final int COLOR_LPINK2  		= 0xFFE3EF;

	public static final int COLOR_PINK1  		= 0xFAB3D8;
	public static final int COLOR_PINK2  		= 0xEB9CCC;
	public static final int COLOR_PINK3  		= 0xD58AC2;

	public static final int COLOR_PINK4  		= 0xFFAAD6;
	public static final int COLOR_PINK5  		= 0xFF97CD;
	public static final int COLOR_PINK6  		= 0xF65288;

	public static final int COLOR_VIOLATE  		= 0x4C5EA9;

	public static final int COLOR_SKYBLUE1  		= 0x5BA6CD;
	public static final int COLOR_SKYBLUE2  		= 0x6FB4D5;
	public static final int COLOR_SKYBLUE3  		= 0x97D0E4;

	public static final int COLOR_PERCIANBLUE  		= 0x191D89;

	public static final int COLOR_LBLUE 		= 0xFF3030FF;
	public static final int COLOR_BLUE   		= 0xFF0000E0;
	public static final int COLOR_DBLUE   		= 0xFF0000B0;
	public static final int COLOR_PBLUE			= 0xFF8FE9F9;

	public static final int COLOR_DCYAN  		= 0xFF00B0B0;
	public static final int COLOR_CYAN  		= 0xFF30D8D8;
	public static final int COLOR_LCYAN  		= 0xFF30FFFF;

	public static final int COLOR_DMAGENTA  	= 0xFFB000B0;
	public static final int COLOR_MAGENTA  		= 0xFFE000E0;
	public static final int COLOR_LMAGENTA  	= 0xFFFF00FF;

	public static final int COLOR_GOLD  		= 0xFFF8D028;
	public static final int COLOR_SILVER  		= 0xFFA6A6A6;
	public static final int COLOR_BRONZE  		= 0xFFCD6F0B;

	// Character Array
	public static final char CharAlphaNum_Key0[] = {
		'0'
	};

	public static final char CharAlphaNum_Key1[] = {
		'1','.','-'
	};

	public static final char CharAlphaNum_Key2[] = {
		'a','b','c','2'
	};

	public static final char CharAlphaNum_Key3[] = {
		'd','e','f','3'
	};

	public static final char CharAlphaNum_Key4[] = {
		'g','h','i','4'
	};

	public static final char CharAlphaNum_Key5[] = {
		'j','k','l','5'
	};

	public static final char CharAlphaNum_Key6[] = {
		'm','n','o','6'
	};

	public static final char CharAlphaNum_Key7[] = {
		'p','q','r','s','7'
	};
	
	public static final char CharAlphaNum_Key8[] = {
		't','u','v','8'
	};

	public static final char CharAlphaNum_Key9[] = {
		'w','x','y','z','9'
	};

}
