/*
 * Models one swimming fish in a fishing game: its position, speed, direction, size, sprite frame
 * counters and a three-step life of swimming, playing a caught animation, then staying caught. The
 * game calls upDateFish each tick to move the fish and advance its frames, and paintFish each
 * frame to draw the current sprite frame and its bubbles. checkCollision tests a hook point
 * against a per-type hit box; on a hit it sets up the caught animation and writes line speed,
 * freeze flag and score text into static GameScreen fields. When the animation ends, upDateFish
 * clears the freeze, sets the class-wide caught flag and hands the fish position to GameScreen for
 * the score. Bubbles live in three parallel Vectors that genrateBubble fills and drawBubbles both
 * draws and moves.
 */
import com.mobile2win.j2me.deviceConstant.DeviceConstant_NK_240X320;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Fish implements DeviceConstant_NK_240X320, GameConst
{

////////////////////////////////////fish types///////////////////////////////////////////////////////
	final static byte GOLD_FISH 		= 	0;
	final static byte CLOWN_FISH 		=	1;
	final static byte DAMSEL_FISH	 	=	3;
	final static byte BLOW_FISH 		= 	2;
	final static byte TUNA_FISH 		= 	4;

	/////////////////////////////direction state
	final static byte RIGHT = 0;
	final static byte LEFT = 1;

	/**
	 * Top-left corner of the fish on screen, which is also where the visible sprite frame is
	 * clipped.
	 */
	int m_intFishX;
	int m_intFishY;

	/**
	 * Pixels moved per moving tick; the constructor overrides the passed value for every listed
	 * type except BLOW_FISH.
	 */
	int m_intFishMovingSpeed;
	byte m_bytFishType;
	byte m_bytFishDirection;
	/**
	 * Held as bytes, so sizes must stay within 127; the widest, TUNA_FISH, uses 101.
	 */
	byte m_intFishWidth;
	byte m_intFishHeight;
	/**
	 * Static, so one flag is shared by every Fish instance; any fish that finishes its caught
	 * animation sets it.
	 */
	static boolean m_bFishCaught;

	/**
	 * Swimming bounds: bubbles are only made and drawn while x is below the max and the right edge
	 * is past the min.
	 */
	int m_intMaxFishX;				//disappearence point from right side of  screen
	int m_intMinFishX;				//disappearence point from left side of  screen

	/**
	 * Three parallel Vectors of Integer; index i in each holds the x, y and radius of the same
	 * bubble and they must be added and removed together.
	 */
	Vector m_vecBubblesX ;
	Vector m_vecBubblesY ;
	Vector m_vecBubblesSize ;
	/**
	 * True while a bubble burst is in progress; genrateBubble starts a burst only when it is
	 * false, and drawBubbles clears it once the burst is gone.
	 */
	boolean m_bGenerateBubbles;

  	static int m_iTmpjRan;
	/**
	 * One generator per fish, used for bubble counts, spawn chance and rise speed.
	 */
	Random random =new Random();
//////////////////////////////////////Animation/////////////////////////////
	byte m_bytMaxMovingFrameCount;
	byte m_bytMaxCaughtFrameCount;
	byte m_bytCurrentMovingCount;
	byte m_bytCurrentCaughtCount;
	/**
	 * Tick counter shared by the moving and caught animations; it counts up to a per-type
	 * threshold and then advances one frame, and checkCollision resets it so the caught animation
	 * starts with a full wait.
	 */
	byte m_bytFrameDelay;

	/**
	 * States run in order FISH_MOVING, then FISH_CAUGHT_ANIM (set by checkCollision), then
	 * FISH_CAUGHT (set by upDateFish); nothing shown here returns a fish to moving.
	 */
	static final byte FISH_MOVING 	= 0;
	static final byte FISH_CAUGHT_ANIM	= 1;
	static final byte FISH_CAUGHT 	= 2;

	/**
	 * Starts swimming; the state is an int while the constants are bytes.
	 */
	int m_intFishState  = FISH_MOVING;

	/***************************************************************
		 Name				:	Fish()
		 Functionality		:	setting initial values related to
								 type, X , Y , speed and direction of the fish.
		 Parameters			:	type , x , y , moving speed , max x , direction
		 Conditions			:	none
	***************************************************************/
	public Fish(int aType , int aX , int aY , int aMovingSpeed , int aRMaxX , int aDir)
	{
		m_intFishX = aX;
		m_intFishY = aY;
		m_intFishMovingSpeed = aMovingSpeed;
		m_intMaxFishX = aRMaxX;
		// The left bound mirrors the right one, so a fish with aRMaxX of 260 swims between -260
		// and 260.
		m_intMinFishX = - m_intMaxFishX;
		m_bytFishType = (byte) aType;
		m_bytFishDirection = (byte) aDir;


		//////////////////////////////////set fish parameters accroding to type

		switch(m_bytFishType)
		{
			case GOLD_FISH:
			{
				m_intFishWidth = 36;
				m_intFishHeight = 18;
				m_bytMaxMovingFrameCount = 2;
				m_intFishMovingSpeed = 1;
			}
			break;
			case CLOWN_FISH:
			{
				m_intFishWidth = 33;
				m_intFishHeight = 26;
				m_bytMaxMovingFrameCount = 2;
				m_intFishMovingSpeed = 2;

			}
			break;
			// BLOW_FISH sets no speed, so it keeps aMovingSpeed from the caller.
			case BLOW_FISH:
			{
				m_intFishWidth = 45;
				m_intFishHeight = 28;
				m_bytMaxMovingFrameCount = 2;

			}
			break;
			case DAMSEL_FISH:
			{
				m_intFishWidth = 48;
				m_intFishHeight = 23;
				m_bytMaxMovingFrameCount = 2;
				m_intFishMovingSpeed = 3;

			}
			break;
			case TUNA_FISH:
			{
				// The tuna strip has three moving frames of 101 pixels each.
				m_intFishWidth = 101;
				m_intFishHeight = 30;
				m_bytMaxMovingFrameCount = 3;
				m_intFishMovingSpeed = 4;


			}
			break;
		}

	}

	/**
	 * Leaves every field at its default, so type is 0 (GOLD_FISH), size and speed are 0 and the
	 * state is moving until fields are assigned.
	 */
	public Fish()
	{
	}


	/***************************************************************
 			Name			:	upDateFish()
 			Functionality	:	update the condition of the fish,
 			 					according to its type
 			Parameters		:	none
 			Conditions		:	none
	***************************************************************/
	public final void upDateFish()
	{
		// Each type runs the same three-state machine but with its own frame thresholds; a tick
		// moves, animates or marks the catch depending on m_intFishState.
		switch(m_bytFishType)
		{
			case GOLD_FISH:
			{

				switch(m_intFishState)
				{
					case FISH_MOVING :
					{
						switch(m_bytFishDirection)
						{
							case RIGHT :
							{
								m_intFishX = m_intFishX + m_intFishMovingSpeed;
							}
							break;
							case LEFT :
							{
								m_intFishX = m_intFishX - m_intFishMovingSpeed;

							}
							break;
						}

					///////////////////////animation count//////////////////
						m_bytFrameDelay ++;
						if(m_bytFrameDelay > 1)
						{
							m_bytCurrentMovingCount ++;
							if(m_bytCurrentMovingCount >= m_bytMaxMovingFrameCount)
							{
								m_bytCurrentMovingCount = 0;
							}
							m_bytFrameDelay = 0;
						}
					}
					break;
					case FISH_CAUGHT_ANIM:
					{
						/////////////////if no caugh anim for fish///////////////////////////
						if(m_bytMaxCaughtFrameCount == 0)
						{
							// With no caught frames the catch completes on the same tick it is
							// first seen in this state.
							GameScreen.m_bfreez = false;								//defreez the screen
							m_intFishState = FISH_CAUGHT;
							m_bFishCaught = true;												//set fish caught
							GameScreen.m_intScoreX = m_intFishX;							//set caught screen coordinates for generating score
							GameScreen.m_intScoreY = m_intFishY;
						}
						m_bytFrameDelay ++;
						// Caught frames advance every 6 ticks; reaching the max frame count ends
						// the animation, so a max of 2 shows frames 0 and 1 for 6 ticks each.
						if(m_bytFrameDelay > 5)
						{
							m_bytCurrentCaughtCount  ++;
							if(m_bytCurrentCaughtCount >= m_bytMaxCaughtFrameCount)
							{
								m_intFishState = FISH_CAUGHT;
								GameScreen.m_bfreez = false;								//defreez the screen
								m_bFishCaught = true;												//set fish caught
								GameScreen.m_intScoreX = m_intFishX;							//set caught screen coordinates for generating score
								GameScreen.m_intScoreY = m_intFishY;
							}
							m_bytFrameDelay = 0;
						}

					}
					break;
					case FISH_CAUGHT:
					{
						// Set on every tick while caught so the score keeps being drawn.
						GameScreen.m_bDrawScore = true;

					}
					break;
				}
			}
			break;
			case CLOWN_FISH:
			{
				switch(m_intFishState)
				{
					case FISH_MOVING :
					{
						switch(m_bytFishDirection)
						{
							case RIGHT :
							{
								m_intFishX = m_intFishX + m_intFishMovingSpeed;
							}
							break;
							case LEFT :
							{
								m_intFishX = m_intFishX - m_intFishMovingSpeed;

							}
							break;
						}

						//animation counts///////////////////////////////////////////////
						m_bytFrameDelay ++;
						if(m_bytFrameDelay > 1)
						{
							m_bytCurrentMovingCount ++;
							if(m_bytCurrentMovingCount >= m_bytMaxMovingFrameCount)
							{
								m_bytCurrentMovingCount = 0;
							}
							m_bytFrameDelay = 0;
						}
					}
					break;
					case FISH_CAUGHT_ANIM:
					{
						/////////////////if no caugh anim for fish///////////////////////////
						if(m_bytMaxCaughtFrameCount == 0)
						{
							GameScreen.m_bfreez = false;								//defreez the screen
							m_intFishState = FISH_CAUGHT;
							m_bFishCaught = true;												//set fish caught
							GameScreen.m_intScoreX = m_intFishX;							//set caught screen coordinates for generating score
							GameScreen.m_intScoreY = m_intFishY;
						}
						m_bytFrameDelay ++;
						if(m_bytFrameDelay > 5)
						{
							m_bytCurrentCaughtCount ++;
							if(m_bytCurrentCaughtCount >= m_bytMaxCaughtFrameCount)
							{
								m_intFishState = FISH_CAUGHT;
								GameScreen.m_bfreez = false;								//defreez the screen
								m_bFishCaught = true;												//set fish caught
								GameScreen.m_intScoreX = m_intFishX;							//set caught screen coordinates for generating score
								GameScreen.m_intScoreY = m_intFishY;
							}
							m_bytFrameDelay = 0;
						}
					}
					break;
					case FISH_CAUGHT:
					{
						GameScreen.m_bDrawScore = true;
					}
					break;
				}
			}
			break;
			case BLOW_FISH:
			{
				switch(m_intFishState)
				{
					case FISH_MOVING :
					{
						switch(m_bytFishDirection)
						{
							case RIGHT :
							{
								// The blow fish only moves while its strip shows frame 0, so it
								// swims in spurts: with a threshold of 4 it moves for 5 ticks and
								// then rests for 5.
								if(m_bytCurrentMovingCount == 0)
									m_intFishX = m_intFishX + m_intFishMovingSpeed;
							}
							break;
							case LEFT :
							{
								if(m_bytCurrentMovingCount == 0)
									m_intFishX = m_intFishX - m_intFishMovingSpeed;
							}
							break;
						}

						////////////////////frame rate//////////////////////////////////////
						m_bytFrameDelay ++;
						// Frames advance every 5 ticks for this type.
						if(m_bytFrameDelay > 4)
						{
							m_bytCurrentMovingCount ++;
							if(m_bytCurrentMovingCount >= m_bytMaxMovingFrameCount)
							{
								m_bytCurrentMovingCount = 0;
							}
							m_bytFrameDelay = 0;
						}
					}
					break;
					case FISH_CAUGHT_ANIM:
					{
						/////////////////if no caugh anim for fish///////////////////////////
						if(m_bytMaxCaughtFrameCount == 0)
						{
							GameScreen.m_bfreez = false;								//defreez the screen
							m_bFishCaught = true;												//set fish caught
							m_intFishState = FISH_CAUGHT;
							GameScreen.m_intScoreX = m_intFishX;							//set caught screen coordinates for generating score
							GameScreen.m_intScoreY = m_intFishY;
						}
						m_bytFrameDelay ++;
						if(m_bytFrameDelay > 5)
						{
							m_bytCurrentCaughtCount ++;
							if(m_bytCurrentCaughtCount >= m_bytMaxCaughtFrameCount)
							{
								m_intFishState = FISH_CAUGHT;
								GameScreen.m_bfreez = false;								//defreez the screen
								m_bFishCaught = true;												//set fish caught
								GameScreen.m_intScoreX = m_intFishX;							//set caught screen coordinates for generating score
								GameScreen.m_intScoreY = m_intFishY;
							}
							m_bytFrameDelay = 0;
						}


					}
					break;
					case FISH_CAUGHT:
					{
						GameScreen.m_bDrawScore = true;
					}
					break;
				}

			}
			break;
			case DAMSEL_FISH:
			{
				switch(m_intFishState)
				{
					case FISH_MOVING:
					{
						switch(m_bytFishDirection)
						{
							case RIGHT :
							{
								m_intFishX = m_intFishX + m_intFishMovingSpeed;
							}
							break;
							case LEFT :
							{
								m_intFishX = m_intFishX - m_intFishMovingSpeed;
							}
							break;
						}

						m_bytFrameDelay ++;
						// Damsel frames advance every 4 ticks, both while swimming and while
						// caught.
						if(m_bytFrameDelay > 3)
						{
							m_bytCurrentMovingCount ++;
							if(m_bytCurrentMovingCount >= m_bytMaxMovingFrameCount)
							{
								m_bytCurrentMovingCount = 0;
							}
							m_bytFrameDelay = 0;
						}
					}
					break;
					case FISH_CAUGHT_ANIM:
					{
						/////////////////if no caugh anim for fish///////////////////////////
						if(m_bytMaxCaughtFrameCount == 0)
						{
							GameScreen.m_bfreez = false;								//defreez the screen
							m_intFishState = FISH_CAUGHT;
							m_bFishCaught = true;												//set fish caught
							GameScreen.m_intScoreX = m_intFishX;							//set caught screen coordinates for generating score
							GameScreen.m_intScoreY = m_intFishY;
						}
						m_bytFrameDelay ++;
						if(m_bytFrameDelay > 3)
						{
							m_bytCurrentCaughtCount ++;
							if(m_bytCurrentCaughtCount >= m_bytMaxCaughtFrameCount)
							{
								m_intFishState = FISH_CAUGHT;
								GameScreen.m_bfreez = false;								//defreez the screen
								m_bFishCaught = true;												//set fish caught
								GameScreen.m_intScoreX = m_intFishX;							//set caught screen coordinates for generating score
								GameScreen.m_intScoreY = m_intFishY;
							}
							m_bytFrameDelay = 0;
						}
					}
					break;
					case FISH_CAUGHT:
					{
						GameScreen.m_bDrawScore = true;
					}
					break;
				}
			}
			break ;
			case TUNA_FISH:
			{
					switch(m_intFishState)
					{
						case FISH_MOVING:
						{
							switch(m_bytFishDirection)
							{
								case RIGHT :
								{
									m_intFishX = m_intFishX + m_intFishMovingSpeed;
								}
								break;
								case LEFT :
								{
									m_intFishX = m_intFishX - m_intFishMovingSpeed;
								}
								break;
							}

							/////////////	for moving animation///////////////////////////////////////////////////////////////
							m_bytFrameDelay ++;
							// Tuna frames advance every 4 ticks; with three frames the strip
							// cycles every 12 ticks.
							if(m_bytFrameDelay > 3)
							{
								m_bytCurrentMovingCount ++;
								if(m_bytCurrentMovingCount >= m_bytMaxMovingFrameCount)
								{
									m_bytCurrentMovingCount = 0;
								}
								m_bytFrameDelay = 0;
							}
						}
						break;
						case FISH_CAUGHT_ANIM:
						{
							/////////////////if no caugh anim for fish///////////////////////////
							if(m_bytMaxCaughtFrameCount == 0)
							{
								GameScreen.m_bfreez = false;										//defreez the screen
								m_intFishState = FISH_CAUGHT;
								m_bFishCaught = true;												//set fish caught
								GameScreen.m_intScoreX = m_intFishX;							//set caught screen coordinates for generating score
								GameScreen.m_intScoreY = m_intFishY;
							}

							m_bytFrameDelay ++;
							if(m_bytFrameDelay > 3)
							{
								m_bytCurrentCaughtCount ++;
								if(m_bytCurrentCaughtCount >= m_bytMaxCaughtFrameCount)
								{
									m_intFishState = FISH_CAUGHT;
									GameScreen.m_bfreez = false;									//defreez the screen
									m_bFishCaught = true;												//set fish caught
									// Resetting the counter and max here lets the FISH_CAUGHT case
									// below loop a two-frame caught strip, which paintFish draws
									// at 34 pixels per frame.
									m_bytCurrentCaughtCount = 0;
									m_bytMaxCaughtFrameCount = 2 ;
									GameScreen.m_intScoreX = m_intFishX;							//set caught screen coordinates for generating score
									GameScreen.m_intScoreY = m_intFishY;
								}
								m_bytFrameDelay = 0;
							}

						}
						break;
						case FISH_CAUGHT:
						{
							////////////// caught animation///////////////////////////////////////////////////////////////
							m_bytFrameDelay ++;
							if(m_bytFrameDelay > 3)
							{
								m_bytCurrentCaughtCount ++;
								if(m_bytCurrentCaughtCount >= m_bytMaxCaughtFrameCount)
								{
									m_bytCurrentCaughtCount = 0;
								}
								m_bytFrameDelay = 0;
							}

							GameScreen.m_bDrawScore = true;
						}
						break;
					}

			}
		}

		///////////////////if the fish is swimming the bubbles starts coming from him//////////////////////////////////////
		if( m_intFishState == FISH_MOVING && m_intFishX < m_intMaxFishX && m_intFishX + m_intFishWidth > m_intMinFishX)
		{
			// Bubbles leave from the front of the fish: the right edge when facing right, 3 pixels
			// left of the sprite when facing left; genrateBubble then adds 10 to y, so they start
			// 8 pixels below the top.
			if( m_bytFishDirection  == RIGHT)
				genrateBubble(m_intFishX + m_intFishWidth , m_intFishY -2);
			else
				genrateBubble(m_intFishX  - 3 , m_intFishY-2);
		}

	}



	
	/**
	 * Draws the fish by clipping to its box and shifting a sprite strip left by frame index times
	 * frame width so only one frame shows; anchor 20 is TOP plus LEFT in the MIDP Graphics
	 * constants. After the type switch the clip is reset to the full 240 by 320 area so bubbles
	 * and later drawing are not clipped, and bubbles are drawn only while swimming inside the
	 * bounds.
	 */
	public final void paintFish(Graphics g)
	{
		switch(m_bytFishType)
		{
			case	GOLD_FISH:
			{

				switch (m_intFishState)
				{
					case FISH_MOVING :
					{
						switch (m_bytFishDirection)
						{
							case	RIGHT:
							{
								// Example: at x 100 on frame 1 the 36-wide strip is drawn at 64,
								// so pixels 36 to 71 of the image fall inside the clip.
								g.setClip(m_intFishX , m_intFishY , m_intFishWidth , m_intFishHeight);
								g.drawImage(GameScreen.m_imgGlodFish , m_intFishX - m_bytCurrentMovingCount * m_intFishWidth , m_intFishY , 20);
							}
							break;
							case	LEFT:
							{
								// The left-facing gold strip uses a frame stride of width minus 1,
								// 35 pixels, for both the clip and the offset.
								g.setClip(m_intFishX , m_intFishY , m_intFishWidth-1 , m_intFishHeight);
								g.drawImage(GameScreen.m_imgGlodFish_Flip , m_intFishX - m_bytCurrentMovingCount * (m_intFishWidth-1)  , m_intFishY , 20);
							}
							break;
						}

					}
					break;
					case FISH_CAUGHT_ANIM:
					{
						switch(m_bytFishDirection)
						{
							case RIGHT :
							{
								g.setClip(m_intFishX , m_intFishY , m_intFishWidth , m_intFishHeight);
								g.drawImage(GameScreen.m_imgGoldFishCaughtAnim , m_intFishX - m_bytCurrentCaughtCount * m_intFishWidth , m_intFishY , 20);

							}
							break;
							case LEFT :
							{
								g.setClip(m_intFishX , m_intFishY  , m_intFishWidth  , m_intFishHeight);
								g.drawImage(GameScreen.m_imgGoldFishCaughtAnim_Flip , m_intFishX - m_bytCurrentCaughtCount * m_intFishWidth  , m_intFishY , 20);
							}
							break;
						}
					}
					break;
					case FISH_CAUGHT:
					{
						// The caught images are single pictures drawn with the full-screen clip,
						// shifted left and up from the fish position.
						g.setClip(0 , 0 , 240 , 320 );
						g.drawImage(GameScreen.m_imgGoldFishCaught , m_intFishX - 10 , m_intFishY - 3 , 20);
					}
					break;
				}
			}
			break	;
			case	CLOWN_FISH:
			{
				switch (m_intFishState)
				{
					case FISH_MOVING :
					{
						switch (m_bytFishDirection)
						{
							case RIGHT:
							{

								g.setClip(m_intFishX , m_intFishY  , m_intFishWidth  , m_intFishHeight);
								g.drawImage(GameScreen.m_imgClownFish ,m_intFishX - m_bytCurrentMovingCount * m_intFishWidth ,m_intFishY , 20);
							}
							break;
							case LEFT:
							{
								g.setClip(m_intFishX , m_intFishY  , m_intFishWidth  , m_intFishHeight);
								g.drawImage(GameScreen.m_imgClownFish_Flip ,m_intFishX - m_bytCurrentMovingCount * m_intFishWidth  ,m_intFishY , 20);
							}
							break;
						}


					}break;

					case FISH_CAUGHT_ANIM:
					{

						switch(m_bytFishDirection)
						{
							case RIGHT	:
							{
								g.setClip(m_intFishX , m_intFishY , m_intFishWidth , m_intFishHeight);
								g.drawImage(GameScreen.m_imgClownFishCaughtAnim , m_intFishX - m_bytCurrentCaughtCount * m_intFishWidth , m_intFishY , 20);
							}
							break;
							case LEFT:
							{
								g.setClip(m_intFishX , m_intFishY , m_intFishWidth , m_intFishHeight);
								g.drawImage(GameScreen.m_imgClownFishCaughtAnim_Flip , m_intFishX - m_bytCurrentCaughtCount * m_intFishWidth, m_intFishY , 20);
							}
							break;
						}
					}
					break;
					case FISH_CAUGHT:
					{
						g.setClip(0 , 0 , 240 , 320 );
						g.drawImage(GameScreen.m_imgClownFishCaught , m_intFishX -15 , m_intFishY  -3, 20);
					}
					break;
				}

			}
			break;
			case	BLOW_FISH	:
			{

				switch (m_intFishState)
				{
					case FISH_MOVING:
					{
						switch (m_bytFishDirection)
						{
							case RIGHT:
							{
								g.setClip(m_intFishX , m_intFishY  , m_intFishWidth  , m_intFishHeight);
								// For this type the _Flip image is the one used when facing right,
								// and the plain image when facing left.
								g.drawImage(GameScreen.m_imgBlowFish_Flip ,m_intFishX - m_bytCurrentMovingCount * m_intFishWidth , m_intFishY , 20);
							}
							break;
							case LEFT:
							{
								g.setClip(m_intFishX , m_intFishY  , m_intFishWidth  , m_intFishHeight);
								g.drawImage(GameScreen.m_imgBlowFish , m_intFishX - m_bytCurrentMovingCount * m_intFishWidth ,m_intFishY , 20);
							}
							break;

						}//inner switch ends

					}
					break;
					case FISH_CAUGHT_ANIM:
					{

						switch(m_bytFishDirection)
						{
							case RIGHT:
							{
								g.setClip(m_intFishX , m_intFishY , m_intFishWidth , m_intFishHeight);
								// With no caught frames of its own, the blow fish keeps showing
								// its moving strip, indexed by the moving counter, during this
								// state.
								g.drawImage(GameScreen.m_imgBlowFish_Flip , m_intFishX - m_bytCurrentMovingCount * m_intFishWidth, m_intFishY , 20);
							}
							break;

							case LEFT :
							{
								g.setClip(m_intFishX , m_intFishY  , m_intFishWidth  , m_intFishHeight);
								g.drawImage(GameScreen.m_imgBlowFish , m_intFishX - m_bytCurrentMovingCount * m_intFishWidth ,m_intFishY , 20);

							}
							break;
						}
					}
					break;
					case FISH_CAUGHT:
					{
						g.setClip(0 , 0 , 240 , 320);
						// This case and the damsel and tuna FISH_CAUGHT cases have no break, but
						// each is the last case of its switch.
						g.drawImage(GameScreen.m_imgBlowFishCaught  , m_intFishX -15 , m_intFishY  -3   , 20);
					}


				}
			}
			break	;
			case	DAMSEL_FISH	:
			{

				switch (m_intFishState)
				{
					case FISH_MOVING :
					{
						switch (m_bytFishDirection)
						{
							case RIGHT:
							{

								g.setClip(m_intFishX , m_intFishY  , m_intFishWidth  , m_intFishHeight);
								g.drawImage(GameScreen.m_imgDamselFish ,  m_intFishX  - m_bytCurrentMovingCount  * m_intFishWidth, m_intFishY , 20);
							}
							break;
							case LEFT:
							{
								g.setClip(m_intFishX , m_intFishY  , m_intFishWidth  , m_intFishHeight);
								g.drawImage(GameScreen.m_imgDamselFish_Flip ,  m_intFishX  - m_bytCurrentMovingCount * m_intFishWidth ,m_intFishY , 20);
							}
							break;
						}
					}
					break;
					case FISH_CAUGHT_ANIM:
					{
						switch(m_bytFishDirection)
						{
							case RIGHT :
							{
								g.setClip(m_intFishX , m_intFishY , m_intFishWidth , m_intFishHeight);
								g.drawImage(GameScreen.m_imgDamselFishCaughtAnim , m_intFishX - m_bytCurrentCaughtCount * m_intFishWidth, m_intFishY , 20);
							}
							break;
							case LEFT :
							{
								g.setClip(m_intFishX , m_intFishY , m_intFishWidth , m_intFishHeight);
								g.drawImage(GameScreen.m_imgDamselFishCaughtAnim_Flip , m_intFishX - m_bytCurrentCaughtCount * m_intFishWidth,m_intFishY , 20);
							}
							break;
						}
					}
					break;


					case FISH_CAUGHT:
					{
						g.setClip(0 , 0 , 240 , 320 );
						g.drawImage(GameScreen.m_imgDamselCaught  , m_intFishX -15 , m_intFishY - 3, 20);
					}
				}
			}
			break	;
			case 	TUNA_FISH	:
			{

				
				switch (m_intFishState)
				{
					case FISH_MOVING : 
					{
						switch (m_bytFishDirection)
						{
							case RIGHT:
							{

								g.setClip(m_intFishX ,  m_intFishY ,  m_intFishWidth , m_intFishHeight);
								g.drawImage(GameScreen.m_imgTunaFish ,  m_intFishX - m_bytCurrentMovingCount  * m_intFishWidth , m_intFishY  , 20);
							}
							break;
							case LEFT:
							{
								g.setClip(m_intFishX ,  m_intFishY ,  m_intFishWidth , m_intFishHeight);
								g.drawImage(GameScreen.m_imgTunaFish_Flip , m_intFishX - m_bytCurrentMovingCount   * m_intFishWidth , m_intFishY , 20);
							}
							break;
						}
					}
					break;
					case FISH_CAUGHT_ANIM:
					{
						switch(m_bytFishDirection)
						{
							case RIGHT :
							{
								// The tuna caught animation is drawn whole at the fish position
								// with the full-screen clip, not as a clipped strip.
								g.setClip( 0 ,  0, 240 ,  320);
								g.drawImage(GameScreen.m_imgTunaFishCaughtAnim , m_intFishX ,m_intFishY , 20);
							}
							break;
							case LEFT :
							{
								g.setClip(0 , 0 ,240 , 320);
								g.drawImage(GameScreen.m_imgTunaFishCaughtAnim_Flip , m_intFishX ,m_intFishY , 20);
							}
							break;
						}
					}
					break;
					case FISH_CAUGHT:
					{
						// Tuna caught frames are 34 by 92 and start 19 pixels left and 3 above the
						// fish; the frame counter picks the strip offset.
						g.setClip(m_intFishX - 19, m_intFishY -3, 34 ,92);
						g.drawImage(GameScreen.m_imgTunaFishCaught , m_intFishX -19 - m_bytCurrentCaughtCount * 34 ,m_intFishY - 3 , 20);
					}
				}
			}
			break	;
		}

		////////////////////////////////////////////////////////////setting back clip//////////////////////////////
		g.setClip(0 ,0 , 240 , 320);

		//////if alive or moving bubbles comes out of the mouth/////////////////////////////////////////////////////
		if( m_intFishState == FISH_MOVING && m_intFishX < m_intMaxFishX && m_intFishX + m_intFishWidth > m_intMinFishX )
			drawBubbles(g);
	}

	

	/***************************************************************
 			Name			:	getRandom(int max , int min)
 			Functionality	:	generate random variables between the minimum int and maximum int
 			Parameters		:	int value1 , int value2
 			Conditions		:	none
	***************************************************************/
		public static final int getRandom(int aMax, int aMin)
		{
			// Returns a value from aMin to aMax inclusive when aMax is above aMin.
			int range;
		
			range = aMax - aMin ;
		
			// Equal bounds return at once without creating a generator.
			if(range == 0) return aMax;
			
				Random rand = new Random();
				
				// nextInt may be negative, so the remainder lies between -range and range and
				// Math.abs folds it into 0 to range; example getRandom(10, 4) has range 6 and
				// returns 4 to 10.
				return aMin + Math.abs(rand.nextInt() % (range+1)) ;	
		
		}//getRandom ends




	/******************************************************************************************************
	 			Name			:	genrateBubble(int aX , int aY)
	 			Functionality	:	starts a new set of bubbles or randomly adds
	 			 					a bubble at the given position
	 			Parameters		:	int aX , int aY
	 			Conditions		:	none
	*******************************************************************************************************/
		public final void genrateBubble(int aX , int aY)
		{

	 		// The first call of a burst replaces all three Vectors, dropping any bubbles still in
	 		// them, and seeds one bubble.
	 		if(!m_bGenerateBubbles)
			{
				m_bGenerateBubbles = true;
				// The remainder of nextInt by 4 is -3 to 3, so the burst size is 3 to 6.
				int bubbleCount = Math.abs(random.nextInt()%4)+3;
				// The burst size is used as the Vector capacity, and the size check against
				// capacity below is what caps the bubbles per burst.
				m_vecBubblesX  = new Vector(bubbleCount);
				m_vecBubblesY  = new Vector(bubbleCount);
				m_vecBubblesSize = new Vector(bubbleCount);
				m_vecBubblesX.addElement(new Integer(aX));
				// Each bubble starts 10 pixels below the point passed in, with radius 5.
				m_vecBubblesY.addElement(new Integer(aY + 10));
				m_vecBubblesSize.addElement(new Integer(5));
			}
			else if(m_bGenerateBubbles && random.nextInt()%5 == 0  && m_vecBubblesX.size() < (m_vecBubblesX.capacity()))
			{
				// Reached about one call in five, since nextInt modulo 5 is 0 for roughly a fifth
				// of values, and only while the burst has room left.
				m_vecBubblesX.addElement(new Integer(aX));
				m_vecBubblesY.addElement(new Integer(aY + 10));
				m_vecBubblesSize.addElement(new Integer(5));
			}
	 	}




	/******************************************************************************************************
	 			Name			:	drawBubbles(Graphics g)
	 			Functionality	:	Bublles coming out from the fish mouth and their disappearence
	 							  point is decided here
	 			Parameters		:	Graphics aGraphics
	 			Conditions		:	none
	*******************************************************************************************************/
		public final void drawBubbles(Graphics aGraphics)
		{

	 		// Nothing to draw before the first burst has been started.
	 		if(m_vecBubblesX == null)
				return ;

	 		// Each pass draws every bubble and then moves it, so bubble motion is tied to how
	 		// often paintFish runs.
	 		for(int i=0; i<m_vecBubblesX.size(); i++)
			{
				int pRadius = ((Integer)m_vecBubblesSize.elementAt(i)).intValue();
				// Radius starts at 5 and drops by one on frames where the paint count is a
				// multiple of 6, so a bubble lives until its radius reaches 1, about 24 painted
				// frames.
				if(pRadius > 1)
				{
					aGraphics.setColor(0xDEFCF6);
					int pX = ((Integer)m_vecBubblesX.elementAt(i)).intValue();
					int pY = ((Integer)m_vecBubblesY.elementAt(i)).intValue();
					aGraphics.fillArc(pX , pY , pRadius ,pRadius , 0,360);
				    
				    if(m_bytFishDirection == LEFT)
				    {
						// Bubbles drift sideways with the fish at its speed, in the fish's current
						// direction.
						int x = pX  - m_intFishMovingSpeed;
						// Rises 2 or 3 pixels per frame, since the absolute remainder of nextInt
						// by 2 is 0 or 1.
						int y = pY - (Math.abs((random.nextInt()%2)) + 2);
						if(GameScreen.m_lngPaintCount % 6 == 0)
							pRadius--;
						
						m_vecBubblesX.setElementAt(new Integer(x), i);
						m_vecBubblesY.setElementAt(new Integer(y), i);
						m_vecBubblesSize.setElementAt(new Integer(pRadius), i);
			
					}
					else
					{
						int x = pX + m_intFishMovingSpeed ;
						int y = pY - (Math.abs((random.nextInt()%2)) + 2);
						if(GameScreen.m_lngPaintCount % 6 == 0)
							pRadius--;
						m_vecBubblesX.setElementAt(new Integer(x), i);
						m_vecBubblesY.setElementAt(new Integer(y), i);
						m_vecBubblesSize.setElementAt(new Integer(pRadius), i);
					}
				}
				else
				{
					// Removes the spent bubble from all three Vectors at the same index to keep
					// them aligned.
					m_vecBubblesX.removeElementAt(i);
					m_vecBubblesY.removeElementAt(i);
					// Decrementing i makes the loop revisit this index, which now holds the next
					// bubble after the shift.
					m_vecBubblesSize.removeElementAt(i--);

				}
			}
			// A new burst may start only after the old one is empty and on a frame where the paint
			// count is a multiple of 50, which spaces bursts apart.
			if(m_vecBubblesX.size() == 0 && (GameScreen.m_lngPaintCount)%50 == 0)
				m_bGenerateBubbles = false;


	 	}




	/***************************************************************
		 Name				:	checkCollision(int aX , int aY)
		 Functionality		:	checks collision between the hook and fishes
		 Parameters			:	int param1 , int param2
		 Conditions			:	none
	***************************************************************/
		public boolean checkCollision(int aX , int aY)
		{
			// Returns true only on a hit, and a hit also changes this fish's state and several
			// GameScreen statics.
			boolean fishcollide = false;

			//////////checking of fish Colliding according to its type///////////////////

			int bg_minX = 0;
			int bg_minY = 0;
			int bg_maxX = 0;
			int bg_maxY = 0;

			// Builds a hit box per type and direction: bg_minX and bg_minY are its top-left
			// corner, while bg_maxX and bg_maxY are its width and height, not far corners.
			switch(m_bytFishType)
			{
				case GOLD_FISH:
				{

						switch(m_bytFishDirection)
						{
							case RIGHT:
							{
								// Facing right, only the front half of the body counts; example: a
								// 36-wide gold fish at x 100 has a box from 118 to 136.
								bg_minX = m_intFishX + (m_intFishWidth >>1 ) ;
								bg_minY = m_intFishY ;
								bg_maxX = (m_intFishWidth >>1);
                				bg_maxY = m_intFishHeight;
							}
							break;
							case LEFT:
							{
								// Facing left, the front half starts 2 pixels inside the sprite's
								// left edge.
								bg_minX  = m_intFishX + 2;
								bg_minY = m_intFishY ;
								bg_maxX = (m_intFishWidth >>1);
								bg_maxY = m_intFishHeight;
							}
							break;
						}
				}
				break;
				case CLOWN_FISH:
				{
					switch(m_bytFishDirection)
					{
						///////////right direction///////////////
						case RIGHT:
						{
							bg_minX = m_intFishX + (m_intFishWidth >>1) ;
							bg_minY = m_intFishY + 5;
							bg_maxX = (m_intFishWidth >>1);
							bg_maxY = m_intFishHeight;

						}break;
						///////////left directon//////////////
						case LEFT:
						{
							bg_minX = m_intFishX + 2 ;
							bg_minY = m_intFishY + 5;
							bg_maxX = (m_intFishWidth >>1);
							bg_maxY = m_intFishHeight;

						}break;

					}
				}
				break;
				case BLOW_FISH:
				{
					switch(m_bytFishDirection)
					{
						case RIGHT:
						{
							bg_minX = m_intFishX + (m_intFishWidth >> 1 );
							bg_minY = m_intFishY ;
							bg_maxX = (m_intFishWidth >>1);
							bg_maxY = m_intFishHeight;
						}
						break;
						case LEFT:
						{
							// The left-facing blow fish box starts at the sprite's left edge
							// without the 2-pixel inset used by the others.
							bg_minX  = m_intFishX ;
							bg_minY = m_intFishY ;
							bg_maxX = (m_intFishWidth >>1);
							bg_maxY = m_intFishHeight;

						}break;
					}

				}break;
				case DAMSEL_FISH:
				{
					switch(m_bytFishDirection)
					{
						case  RIGHT:
						{
							bg_minX = m_intFishX + (m_intFishWidth >> 1) ;
							bg_minY = m_intFishY + 5 ;
							bg_maxX = (m_intFishWidth >>1);
							bg_maxY = m_intFishHeight;

						}break;
						case LEFT:
						{
							bg_minX = m_intFishX + 2;
							bg_minY = m_intFishY + 5 ;
							bg_maxX = (m_intFishWidth >>1);
							bg_maxY = m_intFishHeight;
						}break	;
					}
				}break;
				case TUNA_FISH:
				{
					switch(m_bytFishDirection)
					{
						case RIGHT :
						{
							bg_minX = m_intFishX + (m_intFishWidth >> 1 );
							bg_minY = m_intFishY + 5 ;
							bg_maxX = (m_intFishWidth >> 1);

							bg_maxY = m_intFishHeight  ;
						}
						break;
						case LEFT :
						{
							bg_minX = m_intFishX + 2 ;
							bg_minY = m_intFishY + 5;

							bg_maxX = (m_intFishWidth >> 1);
							bg_maxY = m_intFishHeight  ;
						}
						break;
					}
				}break;

			}

			// The hook is treated as 5 pixels wide: with the box from 118 to 136, any aX from 113
			// to 136 passes.
			if( (bg_minX + bg_maxX  >= aX  )   &&  (bg_minX  <= aX +5) )
			{
				// The hook is treated as 10 pixels tall, so aY may sit up to 10 pixels above the
				// box top.
				if( (bg_minY  +  bg_maxY  >=  aY)  &&  (bg_minY  <=  aY + 10   ) )
				{

					switch(m_bytFishType)
					{
						case GOLD_FISH		:
						{
                            // Sets how many caught frames upDateFish will play before marking the
                            // catch, and restarts the frame timers.
                            m_bytMaxCaughtFrameCount = 2;
                            m_bytFrameDelay = 0;  m_bytCurrentCaughtCount = 0 ;

                            // Line speed depends on type and is one higher when
                            // GameScreen.m_bPullStrength is set.
                            if(!GameScreen.m_bPullStrength)
                                GameScreen.m_intLineSpeed = 5;
                            else
                                GameScreen.m_intLineSpeed = 6;

                            GameScreen.m_bfreez = true ;//freez the collision screen

           					GameScreen.m_strScoreText = "50";
                    	}
                		break;
                		case CLOWN_FISH		:
                		{
                            m_bytMaxCaughtFrameCount = 1;
                            m_bytFrameDelay = 0;  m_bytCurrentCaughtCount = 0 ;


                            if(!GameScreen.m_bPullStrength)
                                GameScreen.m_intLineSpeed = 4;
                            else
                                GameScreen.m_intLineSpeed = 5;

                            GameScreen.m_bfreez = true ;//freez the collision screen
                		    GameScreen.m_strScoreText = "75";
                		}
                		break;

                		case BLOW_FISH	:
                		{
							// Zero caught frames makes upDateFish complete this catch on its next
							// tick, and this branch leaves GameScreen.m_bfreez as it was.
							m_bytMaxCaughtFrameCount = 0;
							m_bytFrameDelay = 0;   m_bytCurrentCaughtCount = 0;


                        	if(!GameScreen.m_bPullStrength)
                          		GameScreen.m_intLineSpeed = 3;
                        	else
                        		GameScreen.m_intLineSpeed = 4;
                			
		                	GameScreen.m_strScoreText = "175";

                		}
                		break;
                		case DAMSEL_FISH : 
                		{
                  			GameScreen.m_bfreez = true ;//freez the collision screen
                  						
                   			m_bytMaxCaughtFrameCount = 4;
                   			m_bytFrameDelay = 0;   m_bytCurrentCaughtCount = 0;
                   			
                   			if(!GameScreen.m_bPullStrength)
                     		 	GameScreen.m_intLineSpeed = 3;
                  			else
                    		 	GameScreen.m_intLineSpeed = 4;
                   			
                   			// Height grows to 29 so the clip in paintFish fits the taller damsel
                   			// caught frames.
                   			m_intFishHeight = 29;
                   			
                   			GameScreen.m_bfreez = true;
                   			
                   			GameScreen.m_strScoreText = "125";
        
                		}
                		break;

                		case TUNA_FISH:
                		{
							m_bytMaxCaughtFrameCount = 1;
							m_bytFrameDelay = 0;   m_bytCurrentCaughtCount = 0;

                			if(!GameScreen.m_bPullStrength)
                        		GameScreen.m_intLineSpeed = 2;
                        	else
                        		GameScreen.m_intLineSpeed = 3;

							GameScreen.m_bfreez = true  ;//freez the collision screen

		                	GameScreen.m_strScoreText = "250";

		                	// Only the tuna catch plays a sound, and only when the sound player
		                	// reports sound on.
		                	if(MenuScreen.objSoundPlayer.soundON)
		                	 MenuScreen.objSoundPlayer.playSound(MenuScreen.TUNA_FISH_CATCH);


                		}
                		break;

                	}

	            	// Entering this state stops movement and bubble generation until upDateFish
	            	// moves it on to FISH_CAUGHT.
	            	m_intFishState = FISH_CAUGHT_ANIM ;

	            	fishcollide = true   ;

	        	}

	    	}

	    	return  fishcollide;

		}

}
