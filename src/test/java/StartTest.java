import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StartTest
{
	Phone phone;

	@Before
	public void wipe()
	{
		Phone.wipe();
	}

	@After
	public void stop() throws Exception
	{
		if (phone != null && !phone.ended())
			phone.midlet.notifyDestroyed();
	}

	@Test
	public void splashThenSoundChoiceThenIntroThenMenu() throws Exception
	{
		phone = Phone.start();
		assertEquals(0, phone.i("MenuScreen", "g_iPage"));
		phone.frames(55);
		assertEquals(13, phone.i("MenuScreen", "g_iPage"));
		phone.press(Phone.LEFT_SOFT);
		assertEquals(1, phone.i("MenuScreen", "g_iPage"));
		assertTrue(((Boolean) Phone.get(phone.get("MenuScreen", "objSoundPlayer"), "soundON")).booleanValue());
		phone.frames(5);
		assertEquals(1, phone.i("MenuScreen", "g_iPage"));
		phone.press(Phone.FIRE);
		assertEquals(2, phone.i("MenuScreen", "g_iPage"));
	}
}
