import static org.junit.Assert.*;

import org.junit.Test;

/** The demo limit: 3 minutes of 60 ms frames on the game screen. */
public class DemoTest extends PhoneTest
{
	@Test
	public void playingPastTheLimitEndsTheDemoAndAKeyEndsTheMidlet() throws Exception
	{
		phone = Phone.toGame();
		phone.frames(2900);
		assertEquals(1, phone.i("MainCanvas", "g_iSCREEN"));
		phone.frames(100);
		assertEquals(1000, phone.i("MainCanvas", "g_iSCREEN"));
		assertTrue(phone.count(0xFFFFFF, 130, 175) > 20);		// the message
		phone.press(Phone.FIRE);		// the game stays over, whatever the key
		assertEquals(1000, phone.i("MainCanvas", "g_iSCREEN"));
		assertTrue(phone.ended());
	}

	@Test
	public void timeInTheMenusDoesNotUseTheDemoUp() throws Exception
	{
		phone = Phone.toMenu();
		phone.frames(3100);
		phone.press(Phone.FIRE);
		assertEquals(1, phone.i("MainCanvas", "g_iSCREEN"));
	}
}
