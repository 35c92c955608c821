/*
 * Draws a single logo sprite through the AnuSprite base. The constructor selects the logo
 * animation and places the sprite at (113, 238), paint draws the current frame of the logo image,
 * and update advances that animation on each call. The constructor runs init so that
 * currentAnimation and the base class animation agree before any update or paint.
 */
import com.mobile2win.j2me.deviceConstant.DeviceConstant_NK_240X320;
import com.motionstudio.AnuData;
import com.motionstudio.AnuSprite;

import javax.microedition.lcdui.Graphics;

public class Logo extends AnuSprite implements GameConst, DeviceConstant_NK_240X320
{
	//------------------------------------------------------------------------------------------------------------------//
	// Local Variables
	//------------------------------------------------------------------------------------------------------------------//
	public static int				DIR_RIGHT									= 0;
	/**
	 * Direction values are compared against characterDirection; any value other than DIR_RIGHT
	 * makes paint pass true as drawFrame's last argument.
	 */
	public static int				DIR_LEFT									= 1;

	// Index Definitions - Image
	public static final int			ANU_Logo									= 0;


	// Index Definitions - Animation
	public static final int			ANIM_Logo									= 0;
	
	
	// Sprite Information Variables
	int								currentAnimation;
	/**
	 * Set to DIR_RIGHT in the constructor and changed nowhere else in this class, so paint passes
	 * false unless another class in the package assigns it.
	 */
	int								characterDirection;

	//------------------------------------------------------------------------------------------------------------------ Constructor
	//------------------------------------------------------------------------------------------------------------------//
	// Constructor
	//------------------------------------------------------------------------------------------------------------------//
	Logo(AnuData objAnuData)
	{
		super(objAnuData);
		characterDirection = DIR_RIGHT;
		init(ANIM_Logo);
		setPosition(113, 238);

	}


	//------------------------------------------------------------------------------------------------------------------ Paint
	//------------------------------------------------------------------------------------------------------------------//
	// To Paint Sprite on canvas
	//------------------------------------------------------------------------------------------------------------------//
	protected void paint(Graphics g)
	{
		// Resets the clip to the full 240 by 320 area, so a smaller clip left by earlier drawing
		// on the same Graphics cannot cut off the logo.
		g.setClip(0, 0, 240, 320);
		drawFrame(g,
				  ANU_Logo,
				  0,
				  characterDirection != DIR_RIGHT);
	}


	//------------------------------------------------------------------------------------------------------------------ Update
	//------------------------------------------------------------------------------------------------------------------//
	// Update Logo
	//------------------------------------------------------------------------------------------------------------------//
	protected void update()
	{
		switch (currentAnimation)
		{

		case ANIM_Logo:
			updateFrame(-1);
		    addOffset(false,false);
			break;
		default:
			break;
		}
	}


	//------------------------------------------------------------------------------------------------------------------ Init
	//------------------------------------------------------------------------------------------------------------------//
	// Initialize
	//------------------------------------------------------------------------------------------------------------------//
	protected void init(int animationId)
	{
		// Ids other than ANIM_Logo fall to the empty default and leave both currentAnimation and
		// the base animation unchanged.
		switch (animationId)
		{
		case ANIM_Logo:
			currentAnimation = ANIM_Logo;
			setAnimation(currentAnimation);
			break;
		default:
			break;
		}
	}

}
