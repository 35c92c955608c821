/*
 * Drives the main menu through the Phone harness: moving the selection, opening each page and
 * going back, the loading bar after Start, the sound settings, and saving on exit. Pages are
 * MenuScreen's g_iPage values, 2 being the main menu, and RIGHT_SOFT returns to it from each page
 * tested.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/** The main menu and the pages it opens. */
public class MenuTest extends PhoneTest
{

	@Before
	public void toMenu() throws Exception
	{
		phone = Phone.toMenu();
		assertEquals(2, page());
	}

	int page() throws Exception
	{
		return phone.i("MenuScreen", "g_iPage");
	}

	Object sound() throws Exception
	{
		return phone.get("MenuScreen", "objSoundPlayer");
	}

	@Test
	public void upAndDownWrapAndFireOpensTheItem() throws Exception
	{
		// UP from the first item wraps to item 7, the last.
		phone.press(Phone.UP);
		assertEquals(7, phone.i("MenuScreen", "g_iMenuSelect"));
		phone.press(Phone.DOWN);
		assertEquals(0, phone.i("MenuScreen", "g_iMenuSelect"));
		phone.press(Phone.DOWN, 4);
		phone.press(Phone.FIRE);
		assertEquals(6, page());		// Top Score
		phone.press(Phone.RIGHT_SOFT);
		assertEquals(2, page());
	}

	@Test
	public void startLoadsTheGameBehindAFillingBar() throws Exception
	{
		phone.press(Phone.FIRE);
		phone.frames(4);
		// Counts blue pixels in rows 301 to 305, the loading bar, after 4 frames and again 8
		// frames later; the count must grow.
		int filled = phone.count(0x0000FF, 301, 305);
		phone.frames(8);
		assertTrue(filled > 0 && phone.count(0x0000FF, 301, 305) > filled);
		phone.frames(10);
		assertEquals(1, phone.i("MainCanvas", "g_iSCREEN"));
		assertTrue(phone.b("MainCanvas", "g_bgameimageLoaded"));
	}

	@Test
	public void instructionsControlsAndAboutScrollAndGoBack() throws Exception
	{
		// Menu items 1, 2 and 6 open pages 3, 4 and 8. DOWN is pressed only the difference from
		// the previous item, since going back leaves the selection where it was.
		int[] items = {1, 2, 6};
		int[] pages = {3, 4, 8};
		for (int i = 0; i < items.length; i++)
		{
			phone.press(Phone.DOWN, items[i] - (i == 0 ? 0 : items[i - 1]));
			phone.press(Phone.FIRE);
			assertEquals(pages[i], page());
			if (pages[i] != 4)		// Controls is one line, shown without scrolling
			{
				phone.hold(Phone.DOWN);
				phone.frames(3);
				phone.release(Phone.DOWN);
				int range = phone.i("MenuScreen", "g_iScrollHeight");
				assertTrue(range > 0);
				// A three-frame hold scrolls by up to 18 pixels, less when the scroll range is
				// smaller.
				assertEquals(-Math.min(18, range), phone.i("MenuScreen", "g_iScrollStartY"));
			}
			phone.press(Phone.RIGHT_SOFT);
			assertEquals(2, page());
		}
	}

	@Test
	public void soundSettingsMoveTheVolumeAndMute() throws Exception
	{
		phone.press(Phone.DOWN, 3);
		phone.press(Phone.FIRE);
		assertEquals(5, page());
		// Volume moves in steps of 10 from 50.
		phone.press(Phone.RIGHT);
		assertEquals(60, ((Integer) Phone.get(sound(), "volumeLevel")).intValue());
		phone.press(Phone.LEFT, 2);
		assertEquals(40, ((Integer) Phone.get(sound(), "volumeLevel")).intValue());
		phone.press(Phone.DOWN);
		phone.press(Phone.FIRE);
		assertTrue(((Boolean) Phone.get(sound(), "soundON")).booleanValue());
		phone.press(Phone.FIRE);
		assertFalse(((Boolean) Phone.get(sound(), "soundON")).booleanValue());
		phone.press(Phone.UP);
		phone.press(Phone.FIRE);		// unmute the row below first
		phone.press(Phone.DOWN);
		phone.press(Phone.FIRE);
		phone.press(Phone.UP);
		// Five LEFT steps from 40 must stop at 0 and turn the sound off.
		phone.press(Phone.LEFT, 5);		// down to 0 switches the sound off
		assertEquals(0, ((Integer) Phone.get(sound(), "volumeLevel")).intValue());
		assertFalse(((Boolean) Phone.get(sound(), "soundON")).booleanValue());
		phone.press(Phone.RIGHT_SOFT);
		assertEquals(2, page());
	}

	@Test
	public void exitNoReturnsYesSavesAndTheNextStartContinues() throws Exception
	{
		// Sets level 4 and a score of 300, leaves the exit page once with RIGHT_SOFT, then
		// confirms with LEFT_SOFT. A new phone must bring both values back, and 25 frames cover
		// the 20 loading updates.
		Object game = phone.startGame().game();
		Phone.set(game, "g_iGamelevel", 4);
		phone.set("GameScreen", "g_iGamescore", 300);
		phone.press(Phone.RIGHT_SOFT);		// pause
		phone.press(Phone.DOWN);
		phone.press(Phone.FIRE);		// Main Menu
		phone.press(Phone.UP);
		phone.press(Phone.FIRE);
		assertEquals(9, page());
		phone.press(Phone.RIGHT_SOFT);
		assertEquals(2, page());
		phone.press(Phone.FIRE);
		phone.press(Phone.LEFT_SOFT);
		assertTrue(phone.ended());

		phone = Phone.toMenu();
		assertEquals(4, phone.i("MenuScreen", "g_iGamelevel"));
		phone.press(Phone.FIRE);
		phone.frames(25);
		assertEquals(4, ((Integer) Phone.get(phone.game(), "g_iGamelevel")).intValue());
		assertEquals(300, phone.i("GameScreen", "g_iGamescore"));
	}
}
