/*
 * Models one object in a lake scene: floating litter, drums, pearls, an animated tree, a
 * patrolling crab and wooden platforms. The type byte picks the behaviour in every method through
 * a switch. upDateObject advances animation and movement each call, and paintObject draws with
 * images held in GameScreen statics. checkCollision tests a hook point against a rectangle for the
 * type and, on a hit, sets this object's caught flags and writes score text, positions and flags
 * into GameScreen. A caught crab sets GameScreen.m_bfreez, and later updates clear it once enough
 * key presses from MainCanvas.g_iKeyPressed fill the release bar.
 */
import com.mobile2win.j2me.deviceConstant.DeviceConstant_NK_240X320;
import com.mobile2win.j2me.deviceConstant.KEY;

import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class objects implements GameConst ,DeviceConstant_NK_240X320,KEY{
	
	/**
	 * Top-left position of the object, since every draw uses the gTL anchor; floating items add
	 * m_bytFloating to the y value when drawn.
	 */
	int m_intObjectX;	
	int m_intObjectY;	
	/**
	 * One of the type codes ADD_BANER (0) to PEARLS (12); it selects the branch in every switch
	 * below.
	 */
	byte m_bytObjectType;	
	int m_intTempX;	
	/**
	 * Width of one wooden curve piece; it offsets curves on the big platform, places the second
	 * half of the small platform and is added to the small platform's right margin.
	 */
	final byte SMALL_WOOD_WIDTH=9;
	
	/**
	 * Characters assigned to keypad keys 0 to 9, with the letters first and the digit last.
	 */
	public static final char[] CharAlphaNum_Key0 = { '0' }; 
	public static final char[] CharAlphaNum_Key1 = { '1', '.', '-' }; 
	public static final char[] CharAlphaNum_Key2 = { 'a', 'b', 'c', '2' }; 
	public static final char[] CharAlphaNum_Key3 = { 'd', 'e', 'f', '3' }; 
	public static final char[] CharAlphaNum_Key4 = { 'g', 'h', 'i', '4' }; 
	public static final char[] CharAlphaNum_Key5 = { 'j', 'k', 'l', '5' }; 
	public static final char[] CharAlphaNum_Key6 = { 'm', 'n', 'o', '6' }; 
	public static final char[] CharAlphaNum_Key7 = { 'p', 'q', 'r', 's', '7' }; 
	public static final char[] CharAlphaNum_Key8 = { 't', 'u', 'v', '8' }; 
	public static final char[] CharAlphaNum_Key9 = { 'w', 'x', 'y', 'z', '9' };
	/**
	 * Small plain and bold system fonts; fPS is set before the crab pop-up text.
	 */
	public static final Font fPS = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public static final Font fBS = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
	
	/**
	 * MIDP anchor combinations: 20 is TOP|LEFT, 24 is TOP|RIGHT, 17 is TOP|HCENTER, 36, 40 and 33
	 * are the BOTTOM variants, and 3 is VCENTER|HCENTER.
	 */
	public static final int gTL=20, gTR=24, gTH=17, gBL=36, gBR=40, gBH=33, gVH=3;
	byte m_bytCrabState;
	static final byte MOVING=0;	
	static final byte CAUGHT=1;
	/**
	 * Index into the two-frame moving-crab strip, from 0 to CRAB_MAX_FRAME-1.
	 */
	byte m_bytCrabCurrentFrame;	
	/**
	 * Caught-crab frame index; it starts at 0 on a catch, becomes 1 after five updates, and is
	 * pinned back to 1 whenever it reaches 2, so later updates keep showing frame 1.
	 */
	byte m_bytCurrentCaughtCount;	
	int m_intFreezTime;
	final byte CRAB_MAX_FRAME=2;	
	/**
	 * Patrol bounds set to the start x and start x + 78. With the 49-pixel width the crab's x runs
	 * from start-1 to start+30 before turning.
	 */
	int m_intCrabMaxX;	
	int m_intCrabMinX;	
	/**
	 * Defaults to 0, which is RIGHT, so a new crab walks right first.
	 */
	byte m_bytCrabDirection;
	byte m_bytCrabFrameDelay;	
	/**
	 * Chooses the flipped caught image; checkCollision sets it when the hook lands in the crab's
	 * left part.
	 */
	boolean m_bUseRight;	
	/**
	 * True while the player must press keys to free the hook; cleared when the release bar fills.
	 */
	boolean m_bCrabCaught;	
	/**
	 * Release progress in pixels, drawn as the width of the red bar; it is reset to 0 on each crab
	 * catch.
	 */
	int m_intIncreamentCount;	
	final int FILL_RECT_HEIGHT=5;
	final int FILL_RECT_WIDTH=60;
	
	static final byte RIGHT=0;//Used in both crab  and platform
	static final byte LEFT=1;
	static final byte CENTER=2;
	static final int CRAB_WIDTH=49;	
	static final int CRAB_HEIGHT=40;	
	static final int CRAB_CAUGHT_WIDTH=60;	
	static final int CRAB_CAUGHT_HEIGHT=65;	
	
	byte m_bytTreeCurrentFrame;	
	byte m_bytTreeMaxFrame;	
	byte m_bytTreeFrameDelay;
	static final int TREE_WIDTH=28;	
	static final int TREE_HEIGH=56;

	static final byte ADD_BANER=0;	
	static final byte SHOES=1;
	static final byte CHEMICAL_DRUM=2;
	static final byte CRUSHED_CANE=3;
	static final byte BOTTLE=4;
	static final byte FLOWER=5;
	static final byte BIG_TREE=6;
	static final byte SMALL_TREE=7;
	static final byte CRAB=8;
	static final byte BIG_WOODEN_PLATFORM=9;
	static final byte SMALL_WOODEN_PLATFORM=10;
	static final byte DRUM=11;
	static final byte PEARLS=12;
	
	static final byte UP=0;			
    static final byte DOWN=1;	   
    byte m_bytFloating;
    byte m_bytFloatingDirection;					
    
    /**
     * Static, so all objects share one flag; checkCollision sets it true when an item is taken.
     */
    static boolean m_bObjectRemove;
    
    byte m_bytPlatFormPosition;
    static final byte PLATFORM_RIGHT=0;
    static final byte PLATFORM_LEFT=1;
    static final byte PLATFORM_CENTER=2;
    
    
    /**
     * Movement direction of the small platform (RIGHT, LEFT or CENTER), with its bounce margins
     * and pixels moved per update.
     */
    byte m_bytSmallPlatFormDir;
    int m_intLeftMargin;
    int m_intRightMargin;
    byte m_bytMovingSpeed;
	/**
	 * Set on a catch; it stops floating in floatCal and shifts the draw position in paintObject.
	 */
	boolean m_bObjectCaught;
	boolean m_bChemicalDrumBlast;
	
	/**
	 * Set only for BIG_TREE and used as that tree's clip size and frame stride.
	 */
	int m_intObjectWidth;
	int m_intObjectHeight;

	public objects(){}
	/**
	 * objects constructor
	 * @param objectX
	 * @param objectY
	 * @param objectType
	 * @param platFormPosition
	 */
	public objects(int objectX,int objectY,byte objectType,int platFormPosition) {
		m_intObjectX=objectX;			
		m_intObjectY=objectY;				
		m_bytObjectType=objectType;
		m_bytPlatFormPosition=(byte)platFormPosition;
		
		switch(objectType){
		case CRAB:
		{
			// The crab patrols a 78-pixel window that starts at its spawn x.
			m_intCrabMaxX=objectX+78;
			m_intCrabMinX=objectX;
			m_bytCrabState=MOVING;				
		}
		break;
		}
	}
	
	/**
	 * Small platform constructor: the direction argument doubles as the movement mode, and the
	 * margins are measured from the spawn x.
	 */
	public objects(int objectX,int objectY,byte objectType,int smallPlatFormDir,int leftMarginValue,int rightMarginValue,int speed) {
		m_intObjectX=objectX;			
		m_intObjectY=objectY;				
		m_bytObjectType=objectType;
		m_bytSmallPlatFormDir=(byte)smallPlatFormDir;
		m_bytMovingSpeed=(byte)speed;
		
		switch(smallPlatFormDir){
		case CENTER:
		{
			// CENTER has no case in upDateObject, so such a platform never moves and its margins
			// stay 0.
			m_intLeftMargin=0;			
			m_intRightMargin=0;				
		}
		break;
		
		default:
		{
			// Example: x=100, left 20, right 30 gives margins 80 and 139, so moving right flips
			// direction once x+9 reaches 139.
			m_intLeftMargin=m_intObjectX-leftMarginValue;			
			m_intRightMargin=m_intObjectX+rightMarginValue+SMALL_WOOD_WIDTH;				
		}
		}
	}
	
	
	/**
	 * objects constructor
	 * @param objectX
	 * @param objectY
	 * @param objectType
	 */
	public objects(int objectX,int objectY,byte objectType) {
		m_intObjectX=objectX;			
		m_intObjectY=objectY;				
		m_bytObjectType=objectType;
		
		switch(objectType){
		case CRAB:
		{
			m_intCrabMaxX=objectX+78;
			m_intCrabMinX=objectX;
			m_bytCrabState=MOVING;				
		}
		break;
		case BIG_TREE:
		{
			m_intObjectWidth=TREE_WIDTH;
			m_intObjectHeight=TREE_HEIGH+19;
			m_bytTreeMaxFrame=2;
		}
		break;
		
		}
		// Math.abs of nextInt()%10 lies in 0..9, so values 0 to 4 start the bob upward and 5 to 9
		// start it downward, about half each way.
		Random r=new Random();		
		if (  Math.abs(r.nextInt() % 10 ) < 5 )
			m_bytFloatingDirection = UP ;
		else
			m_bytFloatingDirection = DOWN;
	}
	
	/**
	 * Name	: upDateObject()
	 * Input	: none
	 * Purpose	: To update the animation and position of the object
	 * Return	: none
	 */
	public final void upDateObject(){
		
		// Types with empty cases (banner, flower, small tree, pearls, big platform) do nothing
		// here.
		switch(m_bytObjectType){
		case ADD_BANER:
		{			
		}
		break;
		case SHOES:
		{
			floatCal();			
		}
		break;
		case CHEMICAL_DRUM:
		{
			floatCal();
		}
		break;
		case CRUSHED_CANE:
		{
			floatCal();
		}
		break;
		case BOTTLE:
		{
			floatCal();
		}
		break;
		
		case FLOWER:
		{
		}
		break;
		case BIG_TREE:
		{
			// The tree advances one frame every third call and wraps at m_bytTreeMaxFrame, which
			// is 2 for BIG_TREE.
			m_bytTreeFrameDelay++;
			if (m_bytTreeFrameDelay >= 3)
			{
				m_bytTreeCurrentFrame++;	
				if (m_bytTreeCurrentFrame >= m_bytTreeMaxFrame)
					m_bytTreeCurrentFrame = 0;	
				m_bytTreeFrameDelay =0;
			}
		}
		break;
		case SMALL_TREE:
		{
		}
		break;
		case CRAB:
		{			
			switch(m_bytCrabState){
			case MOVING:
			{
				switch(m_bytCrabDirection){					
				case RIGHT:
				{
					// Bounds are checked before the step, so the crab steps once more past each
					// test before turning.
					if(m_intObjectX+CRAB_WIDTH<=m_intCrabMaxX){
						m_intObjectX++;
					}
					else{
						m_bytCrabDirection=LEFT;
					}
				}
				break;
				case LEFT:
				{
					if(m_intObjectX>=m_intCrabMinX){
						m_intObjectX--;
					}
					else{
						m_bytCrabDirection=RIGHT;
					}
				}
				break;
				}
				
				// The walk animation changes frame every sixth update and alternates between
				// frames 0 and 1.
				m_bytCrabFrameDelay++;
				if (m_bytCrabFrameDelay >= 6)
				{
					m_bytCrabCurrentFrame++;	
					if (m_bytCrabCurrentFrame >= CRAB_MAX_FRAME)
						m_bytCrabCurrentFrame = 0;	
					m_bytCrabFrameDelay =0;
				}
			}
			break;
			case CAUGHT:
			{
				m_bytCrabFrameDelay++;
				if (m_bytCrabFrameDelay >= 5)
				{
					m_bytCurrentCaughtCount++;	
					if (m_bytCurrentCaughtCount >= 2)
						m_bytCurrentCaughtCount = 1;	
					m_bytCrabFrameDelay =0;
				}
				if(m_bCrabCaught)	{
					
					// Each update with any bit of mask 0x4020 set adds 6, so ten such updates move
					// progress from 0 to 60 and release the crab. Without that bit progress drains
					// by 2, with 0 as the floor.
					if((MainCanvas.g_iKeyPressed & 0x4020) != 0){
						 
						m_intIncreamentCount+=6;
						if(m_intIncreamentCount>= FILL_RECT_WIDTH){
							m_bCrabCaught=false;
							// Returning to MOVING and clearing GameScreen.m_bfreez ends the
							// freeze; the crab then walks on from its shifted caught position.
							m_bytCrabState=MOVING;
							GameScreen.m_bfreez=false;							
						}
					}
					else{
						m_intIncreamentCount-=2;
						if(m_intIncreamentCount<=0){
							m_intIncreamentCount=0;
						}
					}
				}
			}
			break;
			}
		}
		break;
		
		case BIG_WOODEN_PLATFORM:{
			switch(m_bytPlatFormPosition){
			case PLATFORM_RIGHT:
			{
				
			}
			break;
			
			case PLATFORM_LEFT:
			{
				
			}
			break;
			}
		}
		break;
		case SMALL_WOODEN_PLATFORM:
		{
			switch(m_bytSmallPlatFormDir){								
				case RIGHT:
				{
					// The margin check runs after the step, so with a large speed x can pass a
					// margin by less than one step before the direction flips.
					m_intObjectX+=m_bytMovingSpeed;
					if(m_intObjectX+SMALL_WOOD_WIDTH >=m_intRightMargin){
						m_bytSmallPlatFormDir=LEFT;
					}
				}
				break;
				case LEFT:
				{
					m_intObjectX-=m_bytMovingSpeed;
					if(m_intObjectX <=m_intLeftMargin){
						m_bytSmallPlatFormDir=RIGHT;
					}
				}
				break;
			}
		}
		break;
		case DRUM:
		{
			floatCal();
		}
		break;
		case PEARLS:
		{
			
		}
		break;
		}
	}	
	
	/**
	 * Name	: paintObject()
	 * Input	: Graphics
	 * Purpose	: To draw the object
	 * Return	: None
	 */
	public final void paintObject(Graphics g){
		// Clip changes from the sprite-strip branches persist on the Graphics object, so most
		// branches first restore the full 240x320 screen clip.
		switch(m_bytObjectType){
		case SHOES:
		{
			g.setClip(0,0,240,320);
			if(m_bObjectCaught){				
				// Caught items are drawn at a fixed offset up and left of their resting spot; each
				// type uses its own offset.
				g.drawImage(GameScreen.m_imgBoot,m_intObjectX-17,m_intObjectY+m_bytFloating-5,gTL);
			}else{
				g.drawImage(GameScreen.m_imgBoot,m_intObjectX,m_intObjectY+m_bytFloating,gTL);
			}
		}
		break;
		case CHEMICAL_DRUM:
		{
			g.setClip(0,0,240,320);
			if(m_bObjectCaught){
					g.drawImage(GameScreen.m_imgChemicalDrum,m_intObjectX-17,m_intObjectY+m_bytFloating-5,gTL);
			}else{
				g.drawImage(GameScreen.m_imgChemicalDrum,m_intObjectX,m_intObjectY+m_bytFloating,gTL);
			}
		}
		break;
		case CRUSHED_CANE:
		{
			g.setClip(0,0,240,320);
			if(m_bObjectCaught){
				g.drawImage(GameScreen.m_imgCrushedCane,m_intObjectX-6,m_intObjectY+m_bytFloating-14,gTL);
			}else{
				g.drawImage(GameScreen.m_imgCrushedCane,m_intObjectX,m_intObjectY+m_bytFloating,gTL);
			}
		}
		break;
		case BOTTLE:
		{			
			g.setClip(0,0,240,320);
			if(m_bObjectCaught){
				g.drawImage(GameScreen.m_imgBottle,m_intObjectX-15,m_intObjectY+m_bytFloating-10,gTL);
			}else{
				g.drawImage(GameScreen.m_imgBottle,m_intObjectX,m_intObjectY+m_bytFloating,gTL);
			}
		}
		break;
		
		case BIG_TREE:
		{
			// Frame selection for a horizontal strip: the clip covers the object's box and the
			// image is shifted left by frame*width. For example, frame 1 draws at x-28, showing
			// image columns 28 to 55.
			g.setClip(m_intObjectX,m_intObjectY,m_intObjectWidth,m_intObjectHeight);
			g.drawImage(GameScreen.m_imgBigTree,m_intObjectX-m_bytTreeCurrentFrame*m_intObjectWidth,m_intObjectY,gTL);		
		}
		break;
		case SMALL_TREE:
		{			
		}
		break;
		case CRAB:
		{
			switch(m_bytCrabState){
			
				case MOVING:
				{				
					g.setClip(m_intObjectX,m_intObjectY,CRAB_WIDTH,CRAB_HEIGHT);
					g.drawImage(GameScreen.m_imgCrabMoving,m_intObjectX-m_bytCrabCurrentFrame*CRAB_WIDTH,m_intObjectY,gTL);
				}
				break;
				
				case CAUGHT:
				{				
					if(!m_bUseRight){
					g.setClip(m_intObjectX,m_intObjectY-25,CRAB_CAUGHT_WIDTH,CRAB_CAUGHT_HEIGHT);
					// Unflipped caught frames sit 62 pixels apart (60 plus 2), while the flipped
					// image is read at a 60-pixel stride from x-2.
					g.drawImage(GameScreen.m_imgCrabCaught,m_intObjectX-m_bytCurrentCaughtCount*(CRAB_CAUGHT_WIDTH+2),m_intObjectY-25,gTL);
					}else{
						g.setClip(m_intObjectX-2,m_intObjectY-25,CRAB_CAUGHT_WIDTH,CRAB_CAUGHT_HEIGHT);
						g.drawImage(GameScreen.m_imgCrabCaughtFlip,m_intObjectX-2-m_bytCurrentCaughtCount*CRAB_CAUGHT_WIDTH,m_intObjectY-25,gTL);
					}
					// The pop-up must draw outside the crab clip, so the full screen is restored
					// first.
					g.setClip(0,0,240,320);
					
					// Pop-up asking the player to free the hook
					int popUpWidth=200;
					int popUpHeight=200;					
					int dy=80;
					
					// Centred on x=120, half the 240-pixel screen width, and started 80 pixels
					// down.
					g.drawImage(GameScreen.m_imgTrans, 120 - (popUpWidth >> 1),dy, gTL);
					g.setColor(0xffffff);
					// A white 60x5 track with red drawn over it at width m_intIncreamentCount
					// shows release progress.
					g.fillRect(120-(FILL_RECT_WIDTH>>1),70+dy,FILL_RECT_WIDTH,FILL_RECT_HEIGHT);
					g.setColor(0xff0000);
					g.fillRect(120-(FILL_RECT_WIDTH>>1),70+dy,m_intIncreamentCount,FILL_RECT_HEIGHT);
					g.setFont(fPS);
					String popUpBoxMessage="Oh! The crab has caught";
					// Each line is drawn with the TOP|HCENTER anchor at x=120, so the text is
					// centred.
					MenuScreen.objUserFont[2].drawString(g, popUpBoxMessage, 120, 5+dy, gTH, true);
					popUpBoxMessage="the hook! Keep pressing";
					MenuScreen.objUserFont[2].drawString(g, popUpBoxMessage, 120, 5+20+dy, gTH, true);
					popUpBoxMessage="5 / Joystick to release it.";
					MenuScreen.objUserFont[2].drawString(g, popUpBoxMessage, 120, 45 + dy, gTH, true);
				}
				break;
			}
		}
		break;
		case BIG_WOODEN_PLATFORM:{
			
			// PLATFORM_RIGHT adds a curve on the left at x-9, PLATFORM_LEFT adds a flipped curve
			// at x+55, and CENTER draws both.
			switch(m_bytPlatFormPosition){
			case PLATFORM_RIGHT:
			{
				g.drawImage(GameScreen.m_imgWoodenPlatform,m_intObjectX,m_intObjectY,gTL);		
				g.drawImage(GameScreen.m_imgWoodenCurve,m_intObjectX-SMALL_WOOD_WIDTH,m_intObjectY,gTL);					
			}
			break;
			
			case PLATFORM_LEFT:
			{				
				g.drawImage(GameScreen.m_imgWoodenPlatform,m_intObjectX,m_intObjectY,gTL);		
				g.drawImage(GameScreen.m_imgWoodenCurve_flip,m_intObjectX+55,m_intObjectY,gTL);					
			}
			break;
			
			case PLATFORM_CENTER:
			{
				g.drawImage(GameScreen.m_imgWoodenPlatform,m_intObjectX,m_intObjectY,gTL);	
				g.drawImage(GameScreen.m_imgWoodenCurve_flip,m_intObjectX+55,m_intObjectY,gTL);					
				g.drawImage(GameScreen.m_imgWoodenCurve,m_intObjectX-SMALL_WOOD_WIDTH,m_intObjectY,gTL);
			}
			break;
			}
		}
		break;
		case SMALL_WOODEN_PLATFORM:
		{
			// Two curve halves placed side by side form the 18-pixel small platform, which matches
			// its collision width.
			g.drawImage(GameScreen.m_imgWoodenCurve,m_intObjectX,m_intObjectY,gTL);		
			g.drawImage(GameScreen.m_imgWoodenCurve_flip,m_intObjectX+SMALL_WOOD_WIDTH,m_intObjectY,gTL);					
		}
		break;	
		case DRUM:
		{
			g.setClip(0,0,240,320);
			if(!m_bObjectCaught){
				g.drawImage(GameScreen.m_imgDrum,m_intObjectX,m_intObjectY+m_bytFloating,gTL);
			}
			else{
				g.drawImage(GameScreen.m_imgDrum,m_intObjectX-15,m_intObjectY+m_bytFloating-10,gTL);
			}
		}
		break;
		case PEARLS:
		{
			g.setClip(0,0,240,320);
			if(!m_bObjectCaught){
				g.drawImage(GameScreen.m_imgPearls,m_intObjectX,m_intObjectY,gTL);
			}
			 else {
				 g.drawImage(GameScreen.m_imgPearls,m_intObjectX-10,m_intObjectY,gTL);
			}
		}
		break;
		}
	}	
	
	/**
	 * Name	: checkCollision()
	 * Input	: hookX, hookY
	 * Purpose	: To check the hook collision with the object
	 * Return	: boolean
	 */
	public boolean checkCollision(int hookX,int hookY){
		// Types with no case below (banner, flower, trees) keep a zero rectangle at the origin,
		// which matches only a hook with x in -4..0 and y in -10..0.
		boolean collisonDetection = false;
		
		int rectX=0;
		int rectY=0;
		int rectWidth=0;
		int rectHeight=0;
		
		switch(m_bytObjectType){
		case SHOES:
		{
			rectX=m_intObjectX;	
			rectY=m_intObjectY;
			rectWidth=23;		
			rectHeight=20;
		}
		break;
		case CHEMICAL_DRUM:
		{
			rectX=m_intObjectX;	
			rectY=m_intObjectY;
			rectWidth=38;		
			rectHeight=47;
		}
		break;
		case CRUSHED_CANE:
		{
			rectX=m_intObjectX;	
			rectY=m_intObjectY;
			rectWidth=31;		
			rectHeight=28;
		}
		break;
		case BOTTLE:
		{
			rectX=m_intObjectX+5;	
			rectY=m_intObjectY+5;
			rectWidth=34;		
			rectHeight=40;
		}
		break;
		case FLOWER:
		{
			
		}
		break;
		case CRAB:
		{
			rectX=m_intObjectX;	
			rectY=m_intObjectY;
			rectWidth=49;		
			rectHeight=30;			
		}
		break;
		case BIG_WOODEN_PLATFORM:{
			switch(m_bytPlatFormPosition){
			
				case PLATFORM_RIGHT:
				{
					rectX=m_intObjectX-9;	
					rectY=m_intObjectY;
					rectWidth=64;		
					rectHeight=20;
				}
				break;				
				case PLATFORM_LEFT:
				{
						rectX=m_intObjectX;	
						rectY=m_intObjectY;
						rectWidth=64;		
						rectHeight=20;
				}
				break;				
				case PLATFORM_CENTER:
				{
						rectX=m_intObjectX-9;	
						rectY=m_intObjectY;
						rectWidth=73;		
						rectHeight=20;
				}
				break;
			}
		}
		break;
		case SMALL_WOODEN_PLATFORM:
		{
			rectX=m_intObjectX;	
			rectY=m_intObjectY;
			rectWidth=18;		
			rectHeight=20;
		}
		break;	
		
		
		case DRUM:
		{
			rectX=m_intObjectX;	
			rectY=m_intObjectY;
			rectWidth=34;		
			rectHeight=37;
		}
		break;
		case PEARLS:
		{
			rectX=m_intObjectX+5;	
			rectY=m_intObjectY+5;
			rectWidth=23;		
			rectHeight=19;
		}
		break;	
		}
		
		// The hook is treated as spanning x..x+4 and y..y+10, with inclusive overlap. Example:
		// shoes at (100,50) sized 23x20 and a hook at (120,65) give 123>=120, 100<=124, 70>=65 and
		// 50<=75, so they hit.
		if (((rectX + rectWidth) >= hookX)
			&& (rectX <= (hookX + 4))
			&& (rectY + rectHeight) >= hookY
			&& (rectY <= (hookY + 10))) {
			switch(m_bytObjectType){
			case SHOES:
			{
				
				m_bytCurrentCaughtCount=0;
				m_bObjectCaught=true;
				System.out.println(" shoes 000000000 ");
				GameScreen.m_strScoreText="-75";
				m_bObjectRemove=true;
				GameScreen.m_bDrawScore=true;
				GameScreen.m_intScoreX=m_intObjectX;
				GameScreen.m_intScoreY=m_intObjectY;
			}
			break;
			case CHEMICAL_DRUM:
			{
				// The chemical drum sets neither the caught flag nor the remove flag; it only
				// reports a blast centre 15 pixels into the drum.
				m_bChemicalDrumBlast=true;
				GameScreen.m_bChemicalDrumCollide=true;
				GameScreen.m_intChemicalX=m_intObjectX+15;
				GameScreen.m_intChemicalY=m_intObjectY+15;
			}
			break;
			case CRUSHED_CANE:
			{				
				m_bytCurrentCaughtCount=0;
				m_bObjectCaught=true;
				GameScreen.m_strScoreText="-50";
				m_bObjectRemove=true;
				GameScreen.m_bDrawScore=true;
				GameScreen.m_intScoreX=m_intObjectX;
				GameScreen.m_intScoreY=m_intObjectY;
			}
			break;
			case BOTTLE:
			{				
				m_bytCurrentCaughtCount=0;
				m_bObjectCaught=true;
				GameScreen.m_strScoreText="-150";
				m_bObjectRemove=true;
				GameScreen.m_bDrawScore=true;
				GameScreen.m_intScoreX=m_intObjectX;
				GameScreen.m_intScoreY=m_intObjectY;
			}
			break;
			
			case FLOWER:
			{
				
			}
			break;
			case CRAB:
			{
				GameScreen.m_bfreez=true;
				m_bytCurrentCaughtCount=0;
				// The crab is moved so the caught sprite lines up with the hook. A hook at or past
				// x+24 gives x = hookX-46; otherwise x = hookX-13 and the flipped image is used.
				// Example: crab at 100 with hook 130 gives 84, and with hook 110 gives 97.
				if(hookX>=m_intObjectX+24){
					m_intObjectX-=m_intObjectX+CRAB_CAUGHT_WIDTH-14-hookX;
					m_bUseRight=false;
				}
				else{
					System.out.println(" m_intObjectX 000 "+m_intObjectX);
					m_intObjectX=m_intObjectX+(hookX-m_intObjectX)-CRAB_WIDTH+36;
					m_bUseRight=true;
					System.out.println(" m_intObjectX  "+m_intObjectX+" x1 "+hookX+"  (m_intObjectX - x1 )  "+(m_intObjectX-hookX));
				}
				m_bytCrabState=CAUGHT;
				m_bCrabCaught=true;	
				m_intIncreamentCount=0;
			}
			break;
			// There is no break here, so a big platform hit falls through and also clears
			// GameScreen.m_bIncreaseLine.
			case BIG_WOODEN_PLATFORM:{
				
			}
			case SMALL_WOODEN_PLATFORM:{
				GameScreen.m_bIncreaseLine=false;
				System.out.println(" platform 000000000 ");
			}
			break;
			case DRUM:
			{
				byte tempByte=0;
				// The abs of nextInt()%3 gives 0, 1 or 2: 0 grants pull strength, 1 scores -200
				// and 2 scores 400.
				tempByte=(byte)Math.abs(new Random().nextInt()%3);
				if(tempByte==0){
					GameScreen.m_bPullStrength=true;
					GameScreen.m_bDrawStrength=true;
					GameScreen.m_intScoreX=m_intObjectX;
					GameScreen.m_intScoreY=m_intObjectY;
					System.out.println(" pulling speed increase");
				}
				else if(tempByte==1){
					GameScreen.m_strScoreText="-200";
				
					GameScreen.m_bDrawScore=true;
					GameScreen.m_bDrawStrength=false;
					GameScreen.m_intScoreX=m_intObjectX;
					GameScreen.m_intScoreY=m_intObjectY;
				}
				else{
					GameScreen.m_strScoreText="400";
				
					GameScreen.m_bDrawScore=true;
					GameScreen.m_intScoreX=m_intObjectX;
					GameScreen.m_bDrawStrength=false;
					GameScreen.m_intScoreY=m_intObjectY;
				}
				m_bObjectRemove=true;
				m_bObjectCaught=true;			
			}
		
			break;
			case PEARLS:
			{
				m_bytCurrentCaughtCount=0;
				m_bObjectCaught=true;
				GameScreen.m_strScoreText="350";
				
				GameScreen.m_bDrawScore=true;
				GameScreen.m_intScoreX=m_intObjectX;
				GameScreen.m_intScoreY=m_intObjectY;
				m_bObjectRemove=true;
			}	
			break;
			}
			// Any overlap returns true, including types whose case above takes no action.
			collisonDetection = true;
		}
		return collisonDetection;
	}
	
	/**
	 * Name	: floatCal()
	 * Input	: none
	 * Purpose	: To Float the objects on Lake
	 * Return	: none
	 */
	public final void floatCal(){
		
		// The offset moves one pixel per call and turns after passing ±2, so it swings between -3
		// and 3. A caught object keeps its current offset.
		switch(m_bytFloatingDirection){
		case DOWN:{
			if(!m_bObjectCaught){
				m_bytFloating--;
				if (m_bytFloating < -2 )
					m_bytFloatingDirection = UP ;
			}
		}
		break;
		case UP:{
			if(!m_bObjectCaught){
				m_bytFloating++;
				if (m_bytFloating > 2)
					m_bytFloatingDirection = DOWN ;
			}
		}
			break;
		}		
	}
}
