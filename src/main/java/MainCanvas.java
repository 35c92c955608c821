import com.mobile2win.j2me.deviceConstant.DeviceConstant_NK_240X320;
import com.mobile2win.j2me.deviceConstant.KEY;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The thread requests a repaint about every 60 ms. Each paint reads keys, updates state and then
 * draws.
 */
public class MainCanvas extends Canvas implements Runnable, GameConst,DeviceConstant_NK_240X320,KEY
{
	Thread    g_Thread;    // Thread variable for the process go on parallel with main thread
	int W1;
	int H1;
	boolean qwertykeypad;
	//---------------------------------------------------------------------------------MenuScreen--------------------------------//
	protected static MenuScreen   objMenuScreen;
	protected static MainMidlet      objMainMidlet;
	protected static  GameScreen objGameScreen;
	//---------------------------------------------------------------------------------Int Variables-----------------------------//
	static int     g_iKeyPressed      = 0;  // tell you which key is press
    static int     g_iKeyReleased     = 0;  // tell you which key is released
    static int     g_iKeyKeptPressed  = 0; // tell you which are the keys press,
	int            g_iCurrentKeyPressed   = 0;		// Current Key pressed
	int            g_iCurrentKeyReleased  = 0;		// Current Key Released
	static int 	   g_iSCREEN	      = MENU_SCREEN;   

	
	//---------------------------------------------------------------------------------Boolean Variables--------------------------//
	static boolean g_bgameimageLoaded                = false;   		// Flag
	//-----------------------------------
	static byte g_bySoundSel=  0;
	//----------------------------------
	
	
	public MainCanvas(MainMidlet objMainMidlet)
	{
		
		this.objMainMidlet       = objMainMidlet; // set the reference of midlet class
			// initialise the variable class
		objMenuScreen          = new  MenuScreen(this,objMainMidlet);
		
		
		// run loops only while g_Thread is the running thread. Assigning g_Thread anything else
		// ends the loop.
		g_Thread = new Thread(this); 
		g_Thread.start(); 
		
		
	}

	//-------------------------------------------------------------method------------------------------------------------------------
	/**
	 * This method performs action when screen is going to switch from hiding to showing and ready by UI
	 */
	public void showNotify()
	{

	}
	//
	/**
	 * this method performs action before actual hiding of the Screen
	 */
	public void hideNotify()
	{
		
		// objGameScreen is only used after the game images are loaded. Before that it may not be
		// set.
		if(g_bgameimageLoaded)
		{
			// pause a running game
			if(objGameScreen.g_iPage == GAMESTART_PAGE){
				
				// Records when the pause began, before switching from play to the pause menu.
				objGameScreen.m_lPauseTime = System.currentTimeMillis();
				objGameScreen.g_iPage = PAUSEMENU_PAGE;
			}
			
		}
		
		// Sound is stopped and switched off on every hide, whether or not a game is running.
		MenuScreen.objSoundPlayer.stopSounds();
		
		MenuScreen.objSoundPlayer.soundON=false;
	}
	
	/**
	 * this	method is override
	 */
	public void paint(Graphics g)
	{
		W1 = this.getWidth();
		H1 = this.getHeight();
		// When width equals height, the previous orientation decision stays in effect.
		if(W1 > H1)
		{
			qwertykeypad=true;	
		}
		else if(W1 < H1)
		{
			qwertykeypad = false;
		}
		if(!qwertykeypad)
		{	
			// Input is latched first so updateScreen sees this frame's keys. In landscape none of
			// this runs, so state freezes and presses pile up in g_iCurrentKeyPressed.
			updateKeyEvent();
			updateScreen();
			paintScreen(g);
		}
		else
		{
			g.setColor(0,0,0);
			g.fillRect(0,0,W1,H1);
			g.setColor(255,255,255);
			g.drawString("Landscape view is not supported.",W1/2,H1/2-40,Graphics.HCENTER|Graphics.TOP);
			g.drawString("Please switch back to ",W1/2,H1/2,Graphics.HCENTER|Graphics.TOP);
			g.drawString(" Portrait view ",W1/2,H1/2+35,Graphics.HCENTER|Graphics.TOP);
		}
	}
	
	/**
	 * this	method is used to paint the canvas according to request
	 * @param g Graphics g
	 */
	public void paintScreen(Graphics g)
	{
		// Once upDateDemo reports true, the screen becomes 1000. updateScreen has no case for it,
		// and keys go straight to DemoGame from keyPressed.
		if(DemoGame.upDateDemo()){
			g_iSCREEN = 1000;
		}
		switch(g_iSCREEN)  
		{
		case MENU_SCREEN:
			objMenuScreen.paintScreen(g);
			break;
			
		case GAME_SCREEN:  
			objGameScreen.paintScreen(g);
			break;
		case 1000:
			DemoGame.draw(g);
			break;
			
		}
		
	}
	
	public void run() 
	{ 
         long start; 
         long spendTime;
         while(Thread.currentThread() == g_Thread) 
         { 
             try 
             { 
                 //amount of time to sleep for before next loop 
                 start = System.currentTimeMillis(); 
                 repaint();//this calls your paint method 
                 spendTime = System.currentTimeMillis() - start; 
                 // repaint only queues a paint, so spendTime is usually near 0. If it ever exceeds
                 // 60 ms, the negative sleep throws IllegalArgumentException, which is caught, and
                 // the loop goes on without waiting.
                 Thread.currentThread().sleep(60L - spendTime); 
             } 
             catch(Exception e) 
             { 
            	 System.out.println("Exception in thread run");
             } 
         } 
    } 
	
	/**
	 * this	method is used to update the screen according to screen state
	 */
	public void updateScreen()
	{		
		switch(g_iSCREEN)
		{
			
		case MENU_SCREEN:
			objMenuScreen.updateScreen();
			break;
			
		case GAME_SCREEN: 
			objGameScreen.updateScreen();
			break;
		}
	}
	
	
	public void exitGame(){
		
		if(MenuScreen.objRmsDemo != null){
			MenuScreen.objRmsDemo.writeRMS();
		}
		objMainMidlet.exitMidlet();
		
	}
	
	/**
	 * this method executes when a key is press
	 */
	protected  void keyPressed(int keyCode)
	{
		int keyMask ;
	    keyMask = getKeyMask(keyCode);
    	// Bits are ORed so that every press between two frames registers.
    	g_iCurrentKeyPressed |= keyMask;
    	
    	if(g_iSCREEN == 1000)
		{
			System.out.println(" 00000 "+keyCode);
			DemoGame.keyPressed(keyCode);
		}	
	} 

	/**
	 * this method executes when a key is released 
	 */
	protected void keyReleased (int keyCode)
	{
		int keyMask ;
        keyMask = getKeyMask(keyCode);
        g_iCurrentKeyReleased |= keyMask;
        
	}
	    
	/**
	 * this	method is used to update the key event
	 */
	public void updateKeyEvent()
	{
		// Pressed and released hold only this frame's edges. Kept-pressed adds new presses, then
		// drops released keys. A key pressed and released within one frame shows in g_iKeyPressed
		// but not in g_iKeyKeptPressed.
		g_iKeyPressed      = g_iCurrentKeyPressed;
    	g_iKeyReleased     = g_iCurrentKeyReleased;
	    g_iKeyKeptPressed |= g_iCurrentKeyPressed;
	    g_iKeyKeptPressed &= (~g_iCurrentKeyReleased);
	    g_iCurrentKeyPressed = 0;
        g_iCurrentKeyReleased = 0;
	    
	}
	
	/**
	 * this	method is used to get the key mask
	 */
	public static int getKeyMask(int keyCode)
	{
		// Every key gets its own bit so masks combine. Digit n ('0'=48 to '9'=57) maps to 1<<n,
		// e.g. '5' gives 32. Code -k maps to 1<<(9+k), '*' to 1<<18 and '#' to 1<<19. Any other
		// code gives 0 and is ignored.
		switch(keyCode)
		{
		case 49: 
			return 2	;
		case 50:
			return 4	;
		case 51:
			return 8	;
		case 52:
			return 16	;
		case 53:
			return 32	;
		case 54:
			return 64	;
		case 55:
			return 128	;
		case 56:
			return 256	;
		case 57:
			return 512	;
		case 42:
			return 262144	;
		case 48:
			return 1	;	
		case  35:
			return 524288;
            case -1 :
                    return 1024 ;
            case -2 :
                    return 2048 ;
            case -3 :
                    return 4096 ;
            case -4 :
                    return 8192 ;
            case -5 :
                    return 16384 ;
            case -6 :
                    return 32768 ;
            case -7 :
                    return 65536 ;
            case -8 :
                    return 131072 ;
		}
		return 0;
	}
}
