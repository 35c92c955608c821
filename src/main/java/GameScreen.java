/*
 * Runs the fishing game's pages. Over the first 20 updates it loads fonts and images behind a logo
 * and a filling bar, then shows a level intro, the play itself, a pause menu and the lose or win
 * message. In play, each update moves the fish, the objects and the boat, and drops the hook from
 * the boat's middle until checkHook finds the first fish or object in its way. The hook then reels
 * back up at m_intLineSpeed, and landCatch adds the number in m_strScoreText to the running total.
 * Level time is wall-clock time since m_lCurrentTime, which pausing pushes forward, and startLevel
 * resets the shared static per-level state before every level.
 */
import com.motionstudio.AnuData;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game screen. g_iPage picks the page (the game page ids of GameConst) that paintScreen draws
 * and updateScreen drives. The boat moves along the surface by itself; 5 / fire drops the hook,
 * which reels in what it hits. The state the fish and objects set is static.
 */
public class GameScreen implements GameConst
{
	MainCanvas objMainCanvas;
	int g_iPage;
	/**
	 * 1-based index into LEVELS. It becomes LEVEL_COUNT + 1 when the last level is passed, and the
	 * next loading page turns that back into 1.
	 */
	int g_iGamelevel;

	static boolean g_bnewGame;			// true once a game has ended, false while one is in progress
	/**
	 * The running total over all levels, compared with each level's target. Only gameOver zeroes
	 * it, so it survives level changes and trips to the menu.
	 */
	static int g_iGamescore;
	/**
	 * When the current pause began, or 0 when none is running; Resume adds the difference to
	 * m_lCurrentTime.
	 */
	static long m_lPauseTime;
	static long m_lCurrentTime;			// start of the level, moved on by the time spent paused
	static long m_lngPaintCount;

	static boolean m_bfreez;			// only the caught fish or the crab updates
	static boolean m_bDrawScore;
	static boolean m_bPullStrength;		// a drum's bonus, for the rest of the level
	static boolean m_bDrawStrength;
	static boolean m_bIncreaseLine;		// the hook is going down
	static boolean m_bChemicalDrumCollide;
	static int m_intScoreX;
	static int m_intScoreY;
	/**
	 * How far the hook rises each update while reeling in; every new drop sets it back to
	 * LINE_SPEED.
	 */
	static int m_intLineSpeed;
	static int m_intChemicalX;
	static int m_intChemicalY;
	static String m_strScoreText = "0";

	static Image m_imgGameBg, m_imgBoat, m_imgHook, m_imgBlast;
	static Image m_imgGlodFish, m_imgGlodFish_Flip, m_imgGoldFishCaughtAnim, m_imgGoldFishCaughtAnim_Flip, m_imgGoldFishCaught;
	static Image m_imgClownFish, m_imgClownFish_Flip, m_imgClownFishCaughtAnim, m_imgClownFishCaughtAnim_Flip, m_imgClownFishCaught;
	static Image m_imgBlowFish, m_imgBlowFish_Flip, m_imgBlowFishCaught;
	static Image m_imgDamselFish, m_imgDamselFish_Flip, m_imgDamselFishCaughtAnim, m_imgDamselFishCaughtAnim_Flip, m_imgDamselCaught;
	static Image m_imgTunaFish, m_imgTunaFish_Flip, m_imgTunaFishCaughtAnim, m_imgTunaFishCaughtAnim_Flip, m_imgTunaFishCaught;
	static Image m_imgBoot, m_imgChemicalDrum, m_imgCrushedCane, m_imgBottle, m_imgBigTree, m_imgCrabMoving, m_imgCrabCaught,
			m_imgCrabCaughtFlip, m_imgTrans, m_imgWoodenPlatform, m_imgWoodenCurve, m_imgWoodenCurve_flip, m_imgDrum, m_imgPearls;

	/**
	 * One row a level: seconds, target score (the game's total), fish types present as bits
	 * (1 << Fish type), objects present as bits (1 << objects type). Each fish type swims twice.
	 */
	static final int[][] LEVELS = {
		{60, 200, 3, 66},		// gold, clown; shoes, tree
		{60, 450, 7, 74},		// + blow; + crushed cane
		{60, 750, 7, 602},		// + bottle, big platform
		{60, 1100, 15, 858},	// + damsel; + crab
		{60, 1500, 15, 2906},	// + drum
		{55, 1950, 31, 7002},	// + tuna; + pearls
		{55, 2450, 31, 7006},	// + chemical drum
		{55, 3000, 31, 8030},	// + small platform
		{55, 3600, 31, 8030},
		{50, 4200, 31, 8030},
		{50, 4850, 31, 8030},
		{50, 5550, 31, 8030},
		{45, 6300, 31, 8030},
		{45, 7100, 31, 8030},
		{45, 8000, 31, 8030}
	};
	/** Where each objects type stands, by type: x, y. */
	static final int[][] OBJECT_XY = {{0, 0}, {30, 205}, {150, 175}, {95, 230}, {185, 125}, {0, 0}, {5, 245}, {0, 0},
		{100, 262}, {90, 110}, {110, 160}, {55, 120}, {200, 280}};

	/**
	 * The hook hangs from the boat's middle, m_intBoatX + BOAT_WIDTH / 2, and the line is drawn
	 * from 10 pixels below BOAT_Y.
	 */
	static final int BOAT_Y = 30;
	static final int BOAT_WIDTH = 80;
	static final int HOOK_START_Y = 70;	// the water surface
	/**
	 * A drop with no hit stops when the hook reaches this depth: a line length of 220, after 55
	 * updates at DROP_SPEED 4. It then reels back up empty.
	 */
	static final int BOTTOM_Y = 290;
	static final int DROP_SPEED = 4;
	static final int LINE_SPEED = 6;		// reeling in without a fish
	/**
	 * Must match the row count of LEVELS, since the level number minus one indexes it.
	 */
	static final int LEVEL_COUNT = 15;

	Logo m_objLogo;
	int m_intLoadCount;
	/**
	 * Left edge of the boat, bouncing between 0 and 240 - BOAT_WIDTH = 160.
	 */
	int m_intBoatX;
	int m_intBoatDir = 1;
	/**
	 * Depth of the hook below HOOK_START_Y. 0 means the hook is home, the only state in which the
	 * boat moves and a drop can start.
	 */
	int m_intLineLength;
	/**
	 * Updates left before the blast stops being drawn; 0 means no countdown.
	 */
	int m_intBlastCount;
	/**
	 * 0 selects Resume, 1 selects Main Menu.
	 */
	int m_intPauseSelect;
	/**
	 * Set when the pause menu hands over to the main menu, so the first pause update after coming
	 * back can restart the pause clock.
	 */
	boolean m_bLeftToMenu;
	/**
	 * Holds two fish per type present. A fish that is landed or swims away is replaced in the same
	 * slot, so indexes stay valid during the update loop.
	 */
	Vector m_vecFish = new Vector();
	Vector m_vecObjects = new Vector();
	/**
	 * The fish on the hook; it is still an element of m_vecFish.
	 */
	Fish m_objCaughtFish;
	objects m_objCaughtObject;

	/**
	 * Builds only the logo; fonts and game images are loaded on later loading updates. If the logo
	 * image fails, m_objLogo stays null and both update and paint skip it.
	 */
	public GameScreen(MainCanvas cv)
	{
		objMainCanvas = cv;
		g_iPage = LOADING_PAGE;
		try
		{
			// The logo strip holds 4 frames of 40x40, each shown for 3 updates.
			int[][] frames = new int[4][];
			for (int iIndex = 0; iIndex < 4; iIndex++)
				frames[iIndex] = new int[] {iIndex * 40, 0, 40, 40, -20, -20, 0, 0, 3};
			m_objLogo = new Logo(new AnuData(new Image[] {Image.createImage("/logo_anim.png")}, frames, new int[][] {{0, 1, 2, 3}}));
		}
		catch (Exception e)
		{
			System.out.println("Exception during creating the logo " + e);
		}
	}

	/**
	 * All images share one try, so a failing image leaves itself and every image after it null.
	 */
	private void loadImages()
	{
		try
		{
			m_imgGameBg = Image.createImage("/game_bg.png");
			m_imgBoat = Image.createImage("/boat.png");
			m_imgHook = Image.createImage("/hook.png");
			m_imgBlast = Image.createImage("/blast.png");
			m_imgGlodFish = Image.createImage("/goldfish.png");
			m_imgGlodFish_Flip = Image.createImage("/goldfish_flip.png");
			m_imgGoldFishCaughtAnim = Image.createImage("/goldfish_caught_anim.png");
			m_imgGoldFishCaughtAnim_Flip = Image.createImage("/goldfish_caught_anim_flip.png");
			m_imgGoldFishCaught = Image.createImage("/goldfish_caught.png");
			m_imgClownFish = Image.createImage("/clownfish.png");
			m_imgClownFish_Flip = Image.createImage("/clownfish_flip.png");
			m_imgClownFishCaughtAnim = Image.createImage("/clownfish_caught_anim.png");
			m_imgClownFishCaughtAnim_Flip = Image.createImage("/clownfish_caught_anim_flip.png");
			m_imgClownFishCaught = Image.createImage("/clownfish_caught.png");
			m_imgBlowFish = Image.createImage("/blowfish.png");
			m_imgBlowFish_Flip = Image.createImage("/blowfish_flip.png");
			m_imgBlowFishCaught = Image.createImage("/blowfish_caught.png");
			m_imgDamselFish = Image.createImage("/damselfish.png");
			m_imgDamselFish_Flip = Image.createImage("/damselfish_flip.png");
			m_imgDamselFishCaughtAnim = Image.createImage("/damselfish_caught_anim.png");
			m_imgDamselFishCaughtAnim_Flip = Image.createImage("/damselfish_caught_anim_flip.png");
			m_imgDamselCaught = Image.createImage("/damselfish_caught.png");
			m_imgTunaFish = Image.createImage("/tunafish.png");
			m_imgTunaFish_Flip = Image.createImage("/tunafish_flip.png");
			m_imgTunaFishCaughtAnim = Image.createImage("/tunafish_caught_anim.png");
			m_imgTunaFishCaughtAnim_Flip = Image.createImage("/tunafish_caught_anim_flip.png");
			m_imgTunaFishCaught = Image.createImage("/tunafish_caught.png");
			m_imgBoot = Image.createImage("/boot.png");
			m_imgChemicalDrum = Image.createImage("/chemical_drum.png");
			m_imgCrushedCane = Image.createImage("/crushed_cane.png");
			m_imgBottle = Image.createImage("/bottle.png");
			m_imgBigTree = Image.createImage("/big_tree.png");
			m_imgCrabMoving = Image.createImage("/crab_moving.png");
			m_imgCrabCaught = Image.createImage("/crab_caught.png");
			m_imgCrabCaughtFlip = Image.createImage("/crab_caught_flip.png");
			m_imgTrans = Image.createImage("/trans.png");
			m_imgWoodenPlatform = Image.createImage("/wooden_platform.png");
			m_imgWoodenCurve = Image.createImage("/wooden_curve.png");
			m_imgWoodenCurve_flip = Image.createImage("/wooden_curve_flip.png");
			m_imgDrum = Image.createImage("/drum.png");
			m_imgPearls = Image.createImage("/pearls.png");
		}
		catch (Exception e)
		{
			System.out.println("Exception during creating game imgs " + e);
		}
	}

	public void updateScreen()
	{
		switch (g_iPage)
		{
		case LOADING_PAGE:
			// Fonts load on the second update, images on the fourth, and the page leaves after the
			// twentieth. The count also sizes the bar: 5 pixels a step, so 20 steps fill the
			// 100-pixel inside of its frame.
			m_intLoadCount++;
			if (m_intLoadCount == 2)
				Fontclass.initFontclass();
			else if (m_intLoadCount == 4)
				loadImages();
			else if (m_intLoadCount >= 20)
			{
				MainCanvas.g_bgameimageLoaded = true;
				// After a win g_iGamelevel is 16, so loading again starts the game over at level
				// 1.
				if (g_iGamelevel > LEVEL_COUNT)
					g_iGamelevel = 1;
				g_iPage = LEVELINTRO_PAGE;
			}
			if (m_objLogo != null)
				m_objLogo.update();
			break;
		case LEVELINTRO_PAGE:
			// The same key mask that drops the hook starts the level.
			if ((MainCanvas.g_iKeyPressed & 0x4020) != 0)
				startLevel();
			break;
		case GAMESTART_PAGE:
			updateGame();
			break;
		case PAUSEMENU_PAGE:
			// Back from the main menu, which has already counted the time spent there.
			if (m_bLeftToMenu)
			{
				m_bLeftToMenu = false;
				// Restarting the pause clock here means Resume adds only the time since the
				// return, not the menu time a second time.
				m_lPauseTime = System.currentTimeMillis();
			}
			if ((MainCanvas.g_iKeyPressed & 0xD04) != 0)	// up or down
				m_intPauseSelect = 1 - m_intPauseSelect;
			if ((MainCanvas.g_iKeyPressed & 0x4020) != 0)
			{
				if (m_intPauseSelect == 0)
				{
					// Pushing the level start forward by the pause length keeps timeLeft where it
					// was. For example, a 300 ms pause moves m_lCurrentTime 300 ms later.
					m_lCurrentTime += System.currentTimeMillis() - m_lPauseTime;
					m_lPauseTime = 0;
					g_iPage = GAMESTART_PAGE;
				}
				else
				{
					// The selection is reset so the next pause opens on Resume, and m_bLeftToMenu
					// marks the return for the branch above.
					m_bLeftToMenu = true;
					m_intPauseSelect = 0;
					MainCanvas.g_iSCREEN = MENU_SCREEN;
					MainCanvas.objMenuScreen.initPage(MENU_PAGE);
				}
			}
			break;
		case YOULOOSE_PAGE:
		case YOUWIN_PAGE:
			// Both end pages wait for the same key, then hand over to the menu through gameOver.
			if ((MainCanvas.g_iKeyPressed & 0x4020) != 0)
				gameOver();
			break;
		}
	}

	/**
	 * Resets all per-level state and refills the water from the level row. It leaves g_iGamescore
	 * alone because the targets are totals.
	 */
	private void startLevel()
	{
		int[] level = LEVELS[g_iGamelevel - 1];
		m_lCurrentTime = System.currentTimeMillis();
		m_lPauseTime = 0;
		g_bnewGame = false;
		m_bfreez = m_bIncreaseLine = m_bDrawScore = m_bDrawStrength = m_bPullStrength = m_bChemicalDrumCollide = false;
		Fish.m_bFishCaught = objects.m_bObjectRemove = false;
		m_strScoreText = "0";
		m_intLineLength = 0;
		m_objCaughtFish = null;
		m_objCaughtObject = null;
		m_vecFish.removeAllElements();
		m_vecObjects.removeAllElements();
		// Bit t of the row's fish mask adds two fish of type t. Level 1's mask 3 sets bits 0 and
		// 1, giving four fish.
		for (int type = 0; type <= Fish.TUNA_FISH; type++)
		{
			if ((level[2] & (1 << type)) != 0)
			{
				m_vecFish.addElement(newFish(type, Fish.getRandom(200, 0)));
				m_vecFish.addElement(newFish(type, Fish.getRandom(200, 0)));
			}
		}
		// Level 1's mask 66 sets bits 1 and 6. That gives an object of type 1 at (30, 205) and one
		// of type 6 at (5, 245), from OBJECT_XY.
		for (int type = 0; type <= objects.PEARLS; type++)
		{
			if ((level[3] & (1 << type)) == 0)
				continue;
			int x = OBJECT_XY[type][0];
			int y = OBJECT_XY[type][1];
			// Only the two platform types take extra constructor arguments.
			if (type == objects.BIG_WOODEN_PLATFORM)
				m_vecObjects.addElement(new objects(x, y, (byte) type, objects.PLATFORM_CENTER));
			else if (type == objects.SMALL_WOODEN_PLATFORM)
				m_vecObjects.addElement(new objects(x, y, (byte) type, objects.RIGHT, 40, 40, 1));
			else
				m_vecObjects.addElement(new objects(x, y, (byte) type));
		}
		g_iPage = GAMESTART_PAGE;
	}

	/**
	 * Used at level start and for every replacement; each call draws a new depth and direction
	 * through Fish.getRandom.
	 */
	private Fish newFish(int type, int x)
	{
		return new Fish(type, x, Fish.getRandom(250, 90), 2, 240, Fish.getRandom(Fish.LEFT, Fish.RIGHT));
	}

	/**
	 * Milliseconds left in the level, negative once it is over. For example, a 60-second level
	 * started 45 000 ms ago gives 60 000 - 45 000 = 15 000.
	 */
	int timeLeft()
	{
		return (int) (LEVELS[g_iGamelevel - 1][0] * 1000L - (System.currentTimeMillis() - m_lCurrentTime));
	}

	private void updateGame()
	{
		// Checked first, so the level ends on time even with a catch holding the line. Nothing
		// moves in the update that ends it.
		if (timeLeft() <= 0)
		{
			// Compares the running total with the level's target. On level 1 (target 200), a total
			// of 199 loses and 250 goes on to level 2.
			if (g_iGamescore < LEVELS[g_iGamelevel - 1][1])
			{
				playSound(MenuScreen.LEVEL_OVER_UNSECCESSFUL);
				g_iPage = YOULOOSE_PAGE;
			}
			else if (++g_iGamelevel > LEVEL_COUNT)
				g_iPage = YOUWIN_PAGE;
			else
				g_iPage = LEVELINTRO_PAGE;
			return;
		}
		// This key mask opens the pause menu, noting when the pause began and starting on Resume.
		if ((MainCanvas.g_iKeyPressed & 0x10000) != 0)
		{
			m_lPauseTime = System.currentTimeMillis();
			m_intPauseSelect = 0;
			g_iPage = PAUSEMENU_PAGE;
			return;
		}
		// Counts down only while positive, so the blast flag clears once, 15 updates after a drum
		// is hit.
		if (m_intBlastCount > 0 && --m_intBlastCount == 0)
			m_bChemicalDrumCollide = false;
		// The time check above still runs while frozen, so the level clock keeps going while a
		// catch holds the line.
		if (m_bfreez)
		{
			if (m_objCaughtFish != null)
				m_objCaughtFish.upDateFish();
			else if (m_objCaughtObject != null)
				m_objCaughtObject.upDateObject();
			return;
		}
		// Replacing with setElementAt rather than removing keeps the size and the loop index
		// steady. A replacement starts at x 240 if the old fish swam right, else at minus its
		// width. The caught fish is never replaced here.
		for (int iIndex = 0; iIndex < m_vecFish.size(); iIndex++)
		{
			Fish fish = (Fish) m_vecFish.elementAt(iIndex);
			fish.upDateFish();
			// A fish that has swum off the screen comes back from a side.
			if (fish != m_objCaughtFish && (fish.m_intFishX > 240 || fish.m_intFishX + fish.m_intFishWidth < 0))
				m_vecFish.setElementAt(newFish(fish.m_bytFishType, fish.m_bytFishDirection == Fish.RIGHT ? 240 : -fish.m_intFishWidth), iIndex);
		}
		for (int iIndex = 0; iIndex < m_vecObjects.size(); iIndex++)
			((objects) m_vecObjects.elementAt(iIndex)).upDateObject();

		int hookX = m_intBoatX + (BOAT_WIDTH >> 1);
		// Three states: the hook going down, the hook coming up, or the hook home with the boat
		// moving.
		if (m_bIncreaseLine)
		{
			// checkHook runs at each new depth, 4 pixels apart. On a hit it clears
			// m_bIncreaseLine, which turns the next update into reeling in.
			m_intLineLength += DROP_SPEED;
			checkHook(hookX, HOOK_START_Y + m_intLineLength);
			if (HOOK_START_Y + m_intLineLength >= BOTTOM_Y)
				m_bIncreaseLine = false;
		}
		else if (m_intLineLength > 0)
		{
			// A freed crab stays where it is; anything else caught comes up with the hook.
			if (m_objCaughtObject != null && m_objCaughtObject.m_bytObjectType == objects.CRAB)
				m_objCaughtObject = null;
			// At the usual LINE_SPEED of 6, a line of 80 is home in 14 updates (80 / 6 rounded
			// up).
			m_intLineLength -= m_intLineSpeed;
			// Clamped to 0 before landCatch, so the hook stops exactly at the surface and the boat
			// moves again on the next update.
			if (m_intLineLength <= 0)
			{
				m_intLineLength = 0;
				landCatch();
			}
			int hookY = HOOK_START_Y + m_intLineLength;
			// The catch follows the hook: a fish is centred on the hook's x, while an object is
			// placed at it.
			if (m_objCaughtFish != null)
			{
				m_objCaughtFish.m_intFishX = hookX - (m_objCaughtFish.m_intFishWidth >> 1);
				m_objCaughtFish.m_intFishY = hookY;
			}
			else if (m_objCaughtObject != null)
			{
				m_objCaughtObject.m_intObjectX = hookX;
				m_objCaughtObject.m_intObjectY = hookY;
			}
		}
		else
		{
			// The boat moves 1 pixel per update, turning at 0 and at 160.
			m_intBoatX += m_intBoatDir;
			if (m_intBoatX <= 0 || m_intBoatX >= 240 - BOAT_WIDTH)
				m_intBoatDir = -m_intBoatDir;
			if ((MainCanvas.g_iKeyPressed & 0x4020) != 0)
			{
				// Each drop restores the normal reel speed before the hook goes down.
				m_intLineSpeed = LINE_SPEED;
				m_bIncreaseLine = true;
			}
		}
	}

	/**
	 * Tests the hook going down against every fish, then every object. The first hit stops the
	 * line.
	 */
	private void checkHook(int hookX, int hookY)
	{
		// Fish are tested before objects, so where a fish overlaps an object at the hook, the fish
		// is taken.
		for (int iIndex = 0; iIndex < m_vecFish.size(); iIndex++)
		{
			Fish fish = (Fish) m_vecFish.elementAt(iIndex);
			if (fish.checkCollision(hookX, hookY))
			{
				m_objCaughtFish = fish;
				m_bIncreaseLine = false;
				return;
			}
		}
		for (int iIndex = 0; iIndex < m_vecObjects.size(); iIndex++)
		{
			objects obj = (objects) m_vecObjects.elementAt(iIndex);
			if (!obj.checkCollision(hookX, hookY))
				continue;
			m_bIncreaseLine = false;
			// A platform only stops the line: nothing is caught, the platform stays in place and
			// the hook comes up empty.
			if (obj.m_bytObjectType == objects.BIG_WOODEN_PLATFORM || obj.m_bytObjectType == objects.SMALL_WOODEN_PLATFORM)
				playSound(MenuScreen.PLATFORM_HIT);
			else if (obj.m_bChemicalDrumBlast)
			{
				m_intBlastCount = 15;
				m_vecObjects.removeElement(obj);
			}
			else
				m_objCaughtObject = obj;
			return;
		}
	}

	/**
	 * The hook is back at the boat: the catch's score counts, the fish is replaced, a removable
	 * object goes.
	 */
	private void landCatch()
	{
		// An empty hook changes nothing.
		if (m_objCaughtFish == null && m_objCaughtObject == null)
			return;
		// m_strScoreText must hold an integer. It is "0" until a catch sets it, may be negative
		// for junk, and is reset to "0" below.
		int score = Integer.parseInt(m_strScoreText);
		g_iGamescore += score;
		if (score > 0)
			playSound(MenuScreen.POSITIVE_SCORE);
		else if (score < 0)
			playSound(MenuScreen.NEGETIVE_SCORE);
		if (m_objCaughtFish != null)
			m_vecFish.setElementAt(newFish(m_objCaughtFish.m_bytFishType, -m_objCaughtFish.m_intFishWidth), m_vecFish.indexOf(m_objCaughtFish));
		else if (objects.m_bObjectRemove)
			m_vecObjects.removeElement(m_objCaughtObject);
		m_objCaughtFish = null;
		m_objCaughtObject = null;
		Fish.m_bFishCaught = objects.m_bObjectRemove = false;
		m_bDrawScore = m_bDrawStrength = false;
		m_strScoreText = "0";
	}

	private void gameOver()
	{
		g_bnewGame = true;
		g_iPage = LEVELINTRO_PAGE;
		MainCanvas.g_iSCREEN = MENU_SCREEN;
		MainCanvas.objMenuScreen.initPage(MENU_PAGE);
		// Runs after initPage, so a page it opens for a placing score (page 11 in the tests)
		// stays. It also runs before the total is zeroed, so it sees the final score.
		MainCanvas.objMenuScreen.highScoreCalc(g_iGamescore);
		g_iGamescore = 0;
	}

	private static void playSound(byte id)
	{
		if (MenuScreen.objSoundPlayer.soundON)
			MenuScreen.objSoundPlayer.playSound(id);
	}

	public void paintScreen(Graphics g)
	{
		m_lngPaintCount++;
		g.setClip(0, 0, 240, 320);
		switch (g_iPage)
		{
		case LOADING_PAGE:
			g.setColor(255, 255, 255);
			g.fillRect(0, 0, 240, 320);
			if (m_objLogo != null)
				m_objLogo.paint(g);
			g.setColor(0, 0, 0);
			// A 101 x 5 frame whose inside the bar below fills at 5 pixels per loading update.
			g.drawRect(69, 300, 101, 5);
			g.setColor(0, 0, 255);
			g.fillRect(70, 301, m_intLoadCount * 5, 4);
			break;
		case LEVELINTRO_PAGE:
			int[] level = LEVELS[g_iGamelevel - 1];
			paintMessage(g, new String[] {"Level " + g_iGamelevel, "Target " + level[1], "Time " + level[0] + " sec", "Press 5 to start"});
			break;
		case GAMESTART_PAGE:
			paintGame(g);
			break;
		case PAUSEMENU_PAGE:
			paintMessage(g, new String[] {"Paused", (m_intPauseSelect == 0 ? "> " : "") + "Resume", (m_intPauseSelect == 1 ? "> " : "") + "Main Menu"});
			break;
		case YOULOOSE_PAGE:
			paintMessage(g, new String[] {"You lose", "Score " + g_iGamescore, "Press 5"});
			break;
		case YOUWIN_PAGE:
			paintMessage(g, new String[] {"You win!", "Score " + g_iGamescore, "Press 5"});
			break;
		}
	}

	private void paintMessage(Graphics g, String[] lines)
	{
		g.drawImage(m_imgGameBg, 0, 0, gTL);
		g.setColor(0, 0, 0);
		g.setFont(fBS);
		for (int iIndex = 0; iIndex < lines.length; iIndex++)
			g.drawString(lines[iIndex], 120, 110 + iIndex * 20, gTH);
	}

	private void paintGame(Graphics g)
	{
		g.drawImage(m_imgGameBg, 0, 0, gTL);
		// Painted back to front: background, boat, objects and fish, then line, hook and text on
		// top.
		g.drawImage(m_imgBoat, m_intBoatX, BOAT_Y, gTL);
		for (int iIndex = 0; iIndex < m_vecObjects.size(); iIndex++)
			((objects) m_vecObjects.elementAt(iIndex)).paintObject(g);
		for (int iIndex = 0; iIndex < m_vecFish.size(); iIndex++)
			((Fish) m_vecFish.elementAt(iIndex)).paintFish(g);
		// The full-screen clip is set again so the line, hook and text are not cut by whatever
		// clip the object and fish painters leave.
		g.setClip(0, 0, 240, 320);
		int hookX = m_intBoatX + (BOAT_WIDTH >> 1);
		g.setColor(0, 0, 0);
		// The line runs from 10 pixels below the boat's top down to the hook's depth.
		g.drawLine(hookX, BOAT_Y + 10, hookX, HOOK_START_Y + m_intLineLength);
		g.drawImage(m_imgHook, hookX, HOOK_START_Y + m_intLineLength, gTL);
		if (m_bChemicalDrumCollide)
			g.drawImage(m_imgBlast, m_intChemicalX, m_intChemicalY, gVH);
		if (m_bDrawScore)
			MenuScreen.objUserFont[3].drawString(g, m_strScoreText, m_intScoreX, m_intScoreY, gTL, true);
		if (m_bDrawStrength)
			Fontclass.drawMenuString(g, "STRENGTH", m_intScoreX, m_intScoreY, gTL, 0, Fontclass.MenuFont1);

		int[] level = LEVELS[g_iGamelevel - 1];
		Fontclass.drawMenuString(g, "SCORE " + g_iGamescore, 5, 5, gTL, 0, Fontclass.MenuFont);
		Fontclass.drawMenuString(g, "TIME", 150, 5, gTL, 0, Fontclass.MenuFont);
		// Shows whole seconds left, never below 0: 15 999 ms shows 15, and -40 ms shows 0.
		Fontclass.drawNumberString(g, "" + Math.max(0, timeLeft() / 1000), 190, 3, gTL, 0, Fontclass.MenuFont2);
		Fontclass.drawMenuString(g, "LEVEL " + g_iGamelevel, 5, 18, gTL, 0, Fontclass.MenuFont);
		Fontclass.drawMenuString(g, "TARGET " + level[1], 150, 18, gTL, 0, Fontclass.MenuFont);
	}
}
