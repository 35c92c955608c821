/*
 * Each test starts from a lost game: lose() plays into a level, runs its time out with a score of
 * 120 and confirms, reaching page 11. The tests then drive MenuScreen by key presses and read its
 * fields through the MIDlet's class loader. When a test starts an HTTP server on port 18095, that
 * server answers the submit and Hall of Fame requests.
 */
import static org.junit.Assert.*;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/** High scores on the phone (name entry, Top Score) and the global hall of fame. */
public class ScoreTest extends PhoneTest
{
	HttpServer server;

	/**
	 * JUnit runs PhoneTest's wipe first, so the high score table starts empty.
	 */
	@Before
	public void lose() throws Exception
	{
		phone = Phone.toGame();
		phone.timeUp(120);
		phone.press(Phone.FIRE);
		assertEquals(11, page());
	}

	/**
	 * Stops the server at once so the next test can bind port 18095 again.
	 */
	@After
	public void stopServer()
	{
		if (server != null)
			server.stop(0);
	}

	int page() throws Exception
	{
		return phone.i("MenuScreen", "g_iPage");
	}

	String name() throws Exception
	{
		return phone.get("MenuScreen", "g_sbuffTmpName").toString();
	}

	/** Types "bj" by multi-tap, with a slip that * takes back, and presses OK. */
	void enterName() throws Exception
	{
		phone.press('2', 2);
		phone.press('3');
		assertEquals("bd", name());
		phone.press(Phone.STAR);
		assertEquals("b", name());
		phone.press('5');
		assertEquals("bj", name());
		phone.press(Phone.LEFT_SOFT);
		assertEquals(12, page());
	}

	Object table() throws Exception
	{
		return phone.get("MenuScreen", "objRmsDemo");
	}

	@Test
	public void aNewHighScoreIsNamedStoredAndShownAfterARestart() throws Exception
	{
		enterName();
		phone.press(Phone.RIGHT_SOFT);		// no, don't compete
		assertEquals(2, page());

		// Ends this MIDlet and starts another, so only the record store files carry the named
		// score across.
		phone.midlet.notifyDestroyed();
		phone = Phone.toMenu();
		// Four steps down from Start, then FIRE, opens page 6, where the stored table is read.
		phone.press(Phone.DOWN, 4);
		phone.press(Phone.FIRE);
		assertEquals(6, page());
		assertEquals("bj", ((String[]) Phone.get(table(), "g_strArrHighScoreName"))[0]);
		assertEquals(120, ((int[]) Phone.get(table(), "g_iArrHighScoreVal"))[0]);
	}

	@Test
	public void cancelLeavesTheTableAsItWas() throws Exception
	{
		phone.press('2');
		phone.press(Phone.RIGHT_SOFT);
		assertEquals(2, page());
		// The first score stays 0 although a letter was typed, so nothing was saved.
		assertEquals(0, ((int[]) Phone.get(table(), "g_iArrHighScoreVal"))[0]);
	}

	/** Opens Hall of Fame, OK, and waits for the form's fetch to end; returns its lines. */
	String hallOfFame() throws Exception
	{
		Object alert = phone.shown(d -> d instanceof Alert);
		assertTrue(alert instanceof Alert);		// submitted, or not: the user reads it and dismisses it
		phone.display.commandAction(Alert.DISMISS_COMMAND, (Alert) alert);
		phone.shown(d -> d == phone.canvas);
		phone.press(Phone.DOWN, 5);
		phone.press(Phone.FIRE);
		assertEquals(7, page());
		phone.press(Phone.LEFT_SOFT);
		Form form = (Form) phone.get("MenuScreen", "getglobal");
		// The flag is set as the fetch starts. The loop below polls every 10 ms for up to 5 s,
		// until the form shows and its text holds the list header or the Back hint.
		assertTrue(phone.b("MenuScreen", "g_bGettingHOF"));
		String text = "";
		for (int i = 0; i < 500 && (phone.display.getCurrent() != form || !text.contains("Top 10") && !text.contains("Back")); i++)
		{
			Thread.sleep(10);
			text = "";
			for (int j = 0; j < form.size(); j++)
				text += ((StringItem) form.get(j)).getText();
		}
		// Back on the form returns to page 2 and shows the canvas again.
		phone.display.commandAction((Command) Phone.get(form, "back"), form);
		assertEquals(2, page());
		assertSame(phone.canvas, phone.shown(d -> d == phone.canvas));
		return text;
	}

	@Test
	public void aSubmittedScoreShowsInTheHallOfFameBestFirst() throws Exception
	{
		// ann 500 and cy 90 are submitted first, so bj 120 must land between them.
		server = ScoreServer.start(18095);
		new URL("http://127.0.0.1:18095/wapsite/SubmitScore.asp?name=ann&score=500").openStream().close();
		new URL("http://127.0.0.1:18095/wapsite/SubmitScore.asp?name=cy&score=90").openStream().close();
		enterName();
		phone.press(Phone.LEFT_SOFT);		// yes, submit
		assertEquals(2, page());
		assertTrue(phone.b("MenuScreen", "g_bSetHOF"));
		assertEquals("Top 10 scores\n1. ann - 500\n2. bj - 120\n3. cy - 90\n", hallOfFame());
	}

	@Test
	public void aListThatArrivesInTwoPiecesIsReadWhole() throws Exception
	{
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18095), 0);
		server.createContext("/", exchange -> {
			// 16 is the length of both writes together, 5 and 11 bytes; the 300 ms pause means the
			// first read can see only ann~~.
			exchange.sendResponseHeaders(200, 16);
			OutputStream out = exchange.getResponseBody();
			out.write("ann~~".getBytes());
			out.flush();
			try { Thread.sleep(300); } catch (InterruptedException e) {}
			out.write("500~~cy~~90".getBytes());
			out.close();
		});
		server.start();
		enterName();
		phone.press(Phone.LEFT_SOFT);
		assertEquals("Top 10 scores\n1. ann - 500\n2. cy - 90\n", hallOfFame());
	}

	@Test
	public void withTheServerDownBothSayNoAndBackReturnsToTheMenu() throws Exception
	{
		// No server is started here, so g_bSetHOF stays false after the submit.
		enterName();
		phone.press(Phone.LEFT_SOFT);
		assertEquals(2, page());
		assertFalse(phone.b("MenuScreen", "g_bSetHOF"));
		assertEquals("Press \"Back\" to go back to the Main Menu.", hallOfFame());
	}
}
