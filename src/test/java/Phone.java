import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * MainMidlet running in MicroEmulator (headless), each start in a class loader of its own, with
 * the record stores kept in files across starts. The canvas thread is stopped, so the test paints
 * each frame itself.
 */
class Phone
{
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7, STAR = 42;

	MIDlet midlet;
	DisplayAccess display;
	Object canvas;
	Image screen = Image.createImage(240, 320);

	/** Forgets every record store, as on a new phone. */
	static void wipe()
	{
		File[] files = new File(System.getProperty("user.home"), ".microemulator").listFiles();
		for (int i = 0; files != null && i < files.length; i++)
			if (files[i].getName().startsWith("suite-"))
				delete(files[i]);
	}

	static void delete(File file)
	{
		File[] files = file.listFiles();
		for (int i = 0; files != null && i < files.length; i++)
			delete(files[i]);
		file.delete();
	}

	static Phone start(String... extra) throws Exception
	{
		String[] args = {"--rms", "file", "--propertiesjad", "src/test/resources/test.jad", "--appclasspath", "target/classes", "--resizableDevice", "240", "320"};
		String[] all = new String[args.length + extra.length + 1];
		System.arraycopy(args, 0, all, 0, args.length);
		System.arraycopy(extra, 0, all, args.length, extra.length);
		all[all.length - 1] = "MainMidlet";
		Headless.main(all);
		Phone phone = new Phone();
		phone.midlet = MIDletBridge.getCurrentMIDlet();
		phone.display = MIDletBridge.getMIDletAccess(phone.midlet).getDisplayAccess();
		phone.canvas = get(phone.midlet, "objMainCanvas");
		set(phone.canvas, "g_Thread", null);
		Thread.sleep(200);
		return phone;
	}

	/** Starts, answers the sound question with OFF and leaves the intro for the main menu. */
	static Phone toMenu() throws Exception
	{
		Phone phone = start();
		phone.frames(55);
		phone.press(RIGHT_SOFT);
		phone.press(FIRE);
		return phone;
	}

	static Phone toGame() throws Exception
	{
		return toMenu().startGame();
	}

	/** From the main menu's Start through loading and the level intro into play. */
	Phone startGame() throws Exception
	{
		press(FIRE);
		frames(25);
		press(FIRE);
		return this;
	}

	/** Lets the level's time run out with this score. */
	void timeUp(int score) throws Exception
	{
		set("GameScreen", "g_iGamescore", score);
		set("GameScreen", "m_lCurrentTime", System.currentTimeMillis() - 61000);
		frames(1);
	}

	void frames(int count)
	{
		for (int i = 0; i < count; i++)
			display.paint(screen.getGraphics());
	}

	void hold(int keyCode) throws Exception
	{
		display.keyPressed(keyCode);
		waitFor("g_iCurrentKeyPressed");
	}

	void release(int keyCode) throws Exception
	{
		display.keyReleased(keyCode);
		waitFor("g_iCurrentKeyReleased");
	}

	private void waitFor(String field) throws Exception
	{
		for (int i = 0; i < 200 && ((Integer) get(canvas, field)).intValue() == 0; i++)
			Thread.sleep(5);
	}

	/** A press and release seen by one frame. */
	void press(int keyCode) throws Exception
	{
		hold(keyCode);
		release(keyCode);
		frames(1);
	}

	void press(int keyCode, int times) throws Exception
	{
		for (int i = 0; i < times; i++)
			press(keyCode);
	}

	/** Waits up to 2 s for the display to show something that passes the test, and returns it. */
	Object shown(java.util.function.Predicate<Object> test) throws Exception
	{
		for (int i = 0; i < 200 && !test.test(display.getCurrent()); i++)
			Thread.sleep(10);
		return display.getCurrent();
	}

	boolean ended()
	{
		return MIDletBridge.getCurrentMIDlet() != midlet;
	}

	/** The color at x, y of the last frame painted. */
	int pixel(int x, int y)
	{
		int[] rgb = new int[1];
		screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xFFFFFF;
	}

	/** How many pixels of the last frame, in rows y0 to y1, have the color. */
	int count(int color, int y0, int y1)
	{
		int found = 0;
		for (int y = y0; y < y1; y++)
			for (int x = 0; x < 240; x++)
				found += pixel(x, y) == color ? 1 : 0;
		return found;
	}

	// ---- the game's own classes, reached through the MIDlet's class loader ----

	Class<?> type(String name) throws Exception
	{
		return midlet.getClass().getClassLoader().loadClass(name);
	}

	Object get(String className, String field) throws Exception
	{
		return field(type(className), field).get(null);
	}

	void set(String className, String field, Object value) throws Exception
	{
		field(type(className), field).set(null, value);
	}

	int i(String className, String field) throws Exception
	{
		return ((Number) get(className, field)).intValue();
	}

	boolean b(String className, String field) throws Exception
	{
		return ((Boolean) get(className, field)).booleanValue();
	}

	Object game() throws Exception
	{
		return get("MainCanvas", "objGameScreen");
	}

	Object menu() throws Exception
	{
		return get("MainCanvas", "objMenuScreen");
	}

	Object make(String className, Object... args) throws Exception
	{
		for (Constructor<?> c : type(className).getDeclaredConstructors())
		{
			if (c.getParameterTypes().length == args.length)
			{
				c.setAccessible(true);
				return c.newInstance(args);
			}
		}
		throw new NoSuchMethodException(className);
	}

	static Object call(Object target, String name, Object... args) throws Exception
	{
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass())
		{
			for (Method m : c.getDeclaredMethods())
			{
				if (m.getName().equals(name) && m.getParameterTypes().length == args.length)
				{
					m.setAccessible(true);
					return m.invoke(target, args);
				}
			}
		}
		throw new NoSuchMethodException(name);
	}

	static Object get(Object target, String name) throws Exception
	{
		return field(target.getClass(), name).get(target);
	}

	static void set(Object target, String name, Object value) throws Exception
	{
		field(target.getClass(), name).set(target, value);
	}

	static Field field(Class<?> type, String name) throws Exception
	{
		for (Class<?> c = type; c != null; c = c.getSuperclass())
		{
			try
			{
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			}
			catch (NoSuchFieldException e)
			{
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}
}
