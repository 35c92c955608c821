/*
 * Plays GameScreen through the Phone harness, which steps the MIDlet frame by frame, presses keys
 * and reads or writes fields by name. Each test starts in play on level 1, page 3. The hook tests
 * empty the water and put one fish or object under the hook, so nothing else can be hit first.
 */
import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/** The game itself (GameScreen), from the menu's Start. */
public class GameTest extends PhoneTest
{
	Object game;

	/**
	 * Phone.toGame has already gone through loading, and page 3 is the play page.
	 */
	@Before
	public void play() throws Exception
	{
		phone = Phone.toGame();
		game = phone.game();
		assertTrue(phone.b("MainCanvas", "g_bgameimageLoaded"));
		assertEquals(3, page());
	}

	int page() throws Exception
	{
		return ((Integer) Phone.get(game, "g_iPage")).intValue();
	}

	int score() throws Exception
	{
		return phone.i("GameScreen", "g_iGamescore");
	}

	int line() throws Exception
	{
		return ((Integer) Phone.get(game, "m_intLineLength")).intValue();
	}

	/** Empties the water, drops the hook and returns its x. */
	int drop() throws Exception
	{
		((Vector<?>) Phone.get(game, "m_vecFish")).removeAllElements();
		((Vector<?>) Phone.get(game, "m_vecObjects")).removeAllElements();
		phone.press(Phone.FIRE);
		// The hook hangs at the boat's x plus 40, half of BOAT_WIDTH; the press starts the drop.
		return ((Integer) Phone.get(game, "m_intBoatX")).intValue() + 40;
	}

	@SuppressWarnings("unchecked")
	void put(String vector, Object thing) throws Exception
	{
		((Vector<Object>) Phone.get(game, vector)).addElement(thing);
	}

	/** An objects of the type, in the hook's way. */
	void putObject(int dx, int y, Object... rest) throws Exception
	{
		// The object is added after the press, so it must lie below the hook's starting depth. The
		// values in rest follow x and y as further constructor arguments.
		int x = drop() + dx;
		Object[] args = new Object[rest.length + 2];
		args[0] = x;
		args[1] = y;
		System.arraycopy(rest, 0, args, 2, rest.length);
		put("m_vecObjects", phone.make("objects", args));
	}

	@Test
	public void aCaughtFishAddsItsScoreWhenItReachesTheBoat() throws Exception
	{
		int hookX = drop();
		// Built with newFish's argument pattern. At y 80, the hook, going down 4 pixels a frame
		// from 70, reaches it within three frames.
		put("m_vecFish", phone.make("Fish", 0, hookX - 25, 80, 2, 240, 0));	// a gold fish swimming right
		phone.frames(3);
		assertNotNull(Phone.get(game, "m_objCaughtFish"));
		assertEquals(0, score());
		phone.frames(30);
		// The gold fish is worth 50, and 30 frames of reeling bring the hook home.
		assertEquals(50, score());
		assertEquals(0, line());
		assertNull(Phone.get(game, "m_objCaughtFish"));
	}

	@Test
	public void junkTakesScoreAway() throws Exception
	{
		putObject(-10, 90, (byte) 1);		// shoes
		phone.frames(30);
		assertEquals(-75, score());
		assertEquals(0, ((Vector<?>) Phone.get(game, "m_vecObjects")).size());
	}

	@Test
	public void aPlatformStopsTheLine() throws Exception
	{
		// 2 is the platform's extra constructor argument. The line must stay shorter than the
		// platform's y minus the surface, 150 - 70 = 80.
		putObject(-30, 150, (byte) 9, 2);		// big wooden platform, centre
		int deepest = 0;
		for (int i = 0; i < 60; i++)
		{
			phone.frames(1);
			deepest = Math.max(deepest, line());
		}
		assertTrue("line went to " + deepest, deepest < 150 - 70);
		assertEquals(0, line());
		assertEquals(0, score());
		assertEquals(1, ((Vector<?>) Phone.get(game, "m_vecObjects")).size());
	}

	@Test
	public void theCrabHoldsTheHookUntilFreedByPresses() throws Exception
	{
		// Type 8 is the crab. It freezes the game until ten presses let it go, and it brings no
		// score.
		putObject(-20, 90, (byte) 8);
		phone.frames(10);
		assertTrue(phone.b("GameScreen", "m_bfreez"));
		int held = line();
		phone.frames(20);
		assertEquals(held, line());
		phone.press(Phone.FIRE, 10);
		assertFalse(phone.b("GameScreen", "m_bfreez"));
		phone.frames(30);
		assertEquals(0, line());
		assertEquals(0, score());
	}

	@Test
	public void timeUpWithTheTargetMetGoesToTheNextLevel() throws Exception
	{
		// Ends level 1 with a total of 250, over its target of 200. Page 2 is level 2's intro, and
		// the total carries over.
		phone.timeUp(250);
		assertEquals(2, page());
		assertEquals(2, ((Integer) Phone.get(game, "g_iGamelevel")).intValue());
		phone.press(Phone.FIRE);
		assertEquals(3, page());
		assertEquals(250, score());
	}

	@Test
	public void timeUpShortOfTheTargetLosesAndAPlacingScoreGetsItsName() throws Exception
	{
		// 120 is short of 200, so the game goes to page 7. The key then leads to the menu (screen
		// 0) and to page 11 for the placing score.
		phone.timeUp(120);
		assertEquals(7, page());
		phone.press(Phone.FIRE);
		assertEquals(0, phone.i("MainCanvas", "g_iSCREEN"));
		assertEquals(11, phone.i("MenuScreen", "g_iPage"));
		assertTrue(phone.b("GameScreen", "g_bnewGame"));
		assertEquals(0, score());
	}

	@Test
	public void theChemicalDrumBlastsAndTheHookComesBackEmpty() throws Exception
	{
		// Type 2 is the chemical drum: it is gone at once, and 30 frames outlast the 15-update
		// blast.
		putObject(-10, 90, (byte) 2);
		phone.frames(8);
		assertTrue(phone.b("GameScreen", "m_bChemicalDrumCollide"));
		assertEquals(0, ((Vector<?>) Phone.get(game, "m_vecObjects")).size());
		phone.frames(30);
		assertFalse(phone.b("GameScreen", "m_bChemicalDrumCollide"));
		assertEquals(0, line());
		assertEquals(0, score());
	}

	long start() throws Exception
	{
		return ((Long) phone.get("GameScreen", "m_lCurrentTime")).longValue();
	}

	String firstMenuItem() throws Exception
	{
		return ((String[]) phone.get("MenuScreen", "g_strMenuArr"))[0];
	}

	@Test
	public void pausedTimeIsNotCountedAndCountedOnce() throws Exception
	{
		// The first pause is resumed from the pause menu, the second from the main menu and then
		// the pause menu. Each must push m_lCurrentTime by the sleep, and the last resume must add
		// almost nothing because the pause clock restarted on return.
		long start = start();
		phone.press(Phone.RIGHT_SOFT);
		assertEquals(4, page());
		Thread.sleep(300);
		phone.press(Phone.FIRE);		// Resume
		assertEquals(3, page());
		assertTrue(start() - start >= 300);

		start = start();
		phone.press(Phone.RIGHT_SOFT);
		phone.press(Phone.DOWN);
		phone.press(Phone.FIRE);		// Main Menu
		assertEquals(0, phone.i("MainCanvas", "g_iSCREEN"));
		assertEquals("Resume", firstMenuItem());
		Thread.sleep(300);
		phone.press(Phone.FIRE);		// Resume in the main menu
		assertEquals(1, phone.i("MainCanvas", "g_iSCREEN"));
		assertTrue(start() - start >= 300);
		long back = start();
		phone.press(Phone.FIRE);		// Resume in the pause menu
		assertEquals(3, page());
		assertTrue(start() - back < 200);
	}

	@Test
	public void thePhoneHidingTheCanvasPausesTheGame() throws Exception
	{
		// Hiding the canvas behind a form must pause the game; the loop waits up to a second for
		// that.
		javax.microedition.lcdui.Display.getDisplay(phone.midlet).setCurrent(new javax.microedition.lcdui.Form("call"));
		for (int i = 0; i < 100 && page() == 3; i++)
			Thread.sleep(10);
		assertEquals(4, page());
		assertTrue(((Long) phone.get("GameScreen", "m_lPauseTime")).longValue() > 0);
	}

	@Test
	public void afterLevelFifteenYouWinAndPlayAgainStartsOver() throws Exception
	{
		// Level 15's target is 8000, so the time-up wins and leaves level 16. Cancel skips the
		// name, and Play again starts at level 1 with a zero total.
		Phone.set(game, "g_iGamelevel", 15);
		phone.timeUp(8000);
		assertEquals(8, page());
		assertEquals(16, ((Integer) Phone.get(game, "g_iGamelevel")).intValue());
		phone.press(Phone.FIRE);
		assertEquals(11, phone.i("MenuScreen", "g_iPage"));	// 8000 places
		phone.press(Phone.RIGHT_SOFT);		// Cancel
		phone.frames(1);
		assertEquals("Play again", firstMenuItem());
		phone.press(Phone.FIRE);
		assertEquals(1, ((Integer) Phone.get(game, "g_iGamelevel")).intValue());
		assertEquals(2, page());
		phone.press(Phone.FIRE);
		assertEquals(3, page());
		assertEquals(0, score());
		assertFalse(phone.b("GameScreen", "g_bnewGame"));
	}
}
