/*
 * Checks the start sequence in portrait, and checks that a landscape screen holds it, by reading
 * MenuScreen's page and counter after frames the test paints itself.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest extends PhoneTest
{

	@Test
	public void splashThenSoundChoiceThenIntroThenMenu() throws Exception
	{
		phone = Phone.start();
		assertEquals(0, phone.i("MenuScreen", "g_iPage"));
		phone.frames(55);
		assertEquals(13, phone.i("MenuScreen", "g_iPage"));
		phone.press(Phone.LEFT_SOFT);
		assertEquals(1, phone.i("MenuScreen", "g_iPage"));
		// LEFT_SOFT on page 13 turns sound on.
		assertTrue(((Boolean) Phone.get(phone.get("MenuScreen", "objSoundPlayer"), "soundON")).booleanValue());
		phone.frames(5);
		assertEquals(1, phone.i("MenuScreen", "g_iPage"));
		phone.press(Phone.FIRE);
		assertEquals(2, phone.i("MenuScreen", "g_iPage"));
	}

	@Test
	public void landscapeShowsTheMessageAndHoldsTheGame() throws Exception
	{
		phone = Phone.start("--resizableDevice", "320", "240");
		int count = phone.i("MenuScreen", "g_iCount");
		phone.frames(60);
		assertEquals(0, phone.i("MenuScreen", "g_iPage"));
		// Sixty frames later the page and g_iCount are unchanged, so nothing advances in
		// landscape.
		assertEquals(count, phone.i("MenuScreen", "g_iCount"));
		assertEquals(0x000000, phone.pixel(5, 5));
		assertTrue(phone.count(0xFFFFFF, 70, 90) > 20);		// the message
	}
}
