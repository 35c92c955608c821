/*
 * Creates the game canvas and shows it full screen. On exit it stops the canvas loop and saves the
 * record store before telling the platform the MIDlet is finished.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MainMidlet extends MIDlet 
{
	//---------------------------------------------------------------------------------Variables Declaration---------------------------//
	//---------------------------------------------------------------------------------Canvas Variables--------------------------------//
	MainCanvas objMainCanvas;
	Display display;
	//---------------------------------------------------------------------------------Methods-----------------------------------------//
	public MainMidlet()
	{
		display = Display.getDisplay(this);
		objMainCanvas 	= new MainCanvas(this);
		objMainCanvas.setFullScreenMode(true);
		display.setCurrent(objMainCanvas);
	}
	
	public void startApp()
	{



	}
	public void pauseApp()
	{
		
	}
	public void destroyApp( boolean unconditional )
	{
		// Nulling the thread ends MainCanvas.run, whose loop continues only while the running
		// thread equals g_Thread.
		objMainCanvas.g_Thread = null;
		if(MenuScreen.objRmsDemo != null){
			MenuScreen.objRmsDemo.writeRMS();
		}
	}
	public void exitMidlet()
	{
		destroyApp(true);
		notifyDestroyed();	
	}
}
