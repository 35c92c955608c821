import javax.microedition.lcdui.Graphics;

/**
 * The demo limit. Only the frames in which the game screen is shown count; once the demo's play
 * time is used up it stays over until the MIDlet ends.
 */
public class DemoGame implements GameConst
{
	/** 3 minutes of the canvas' 60 ms frames */
	static final int DEMO_FRAMES = 3 * 60 * 1000 / 60;

	static int m_intPlayedFrames;
	static boolean m_bDemoOver;

	static boolean upDateDemo()
	{
		if (MainCanvas.g_iSCREEN == GAME_SCREEN && ++m_intPlayedFrames >= DEMO_FRAMES)
			m_bDemoOver = true;
		return m_bDemoOver;
	}

	static void draw(Graphics g)
	{
		g.setClip(0, 0, 240, 320);
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 240, 320);
		g.setColor(255, 255, 255);
		g.setFont(fBS);
		g.drawString("The demo is over.", 120, 130, gTH);
		g.drawString("Press any key to exit.", 120, 160, gTH);
	}

	static void keyPressed(int keyCode)
	{
		MainCanvas.objMainMidlet.exitMidlet();
	}
}
