/*
 * Turns one stored drawing record into an animated stamp on the canvas. The constructor reads the
 * record's brush type and loads that type's frame textures through Assets into a new
 * FrameAnimation, giving every frame the same blinkTime. It takes the box size from one of those
 * textures, multiplies it by the record's size times 1.3, and centres the box on the record's
 * position. From then on, draw renders the current frame into that fixed box and then passes the
 * frame's delta time to the animation, and getRectangle reports the same box. Nothing the
 * constructor sets changes afterwards, and addPoints keeps no input.
 */
package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalbeza.app.magic_drawing_3.animation.FrameAnimation;
import com.jalbeza.app.magic_drawing_3.assets.Assets;
import com.jalbeza.app.magic_drawing_3.data.DrawData;

/**
 * A Brush whose whole mark is one animated box. It overrides draw, addPoints and getRectangle, and
 * all three read only the fields the constructor fills.
 */
public class AnimatedBrush extends Brush {

	/**
	 * Built fresh by whichever switch case matches. It stays null when the record is null or its
	 * brush type has no case, and both the randomize call and draw check for that.
	 */
	FrameAnimation frameAnimation;
	/**
	 * After the constructor, width and height hold the scaled box size in the same units as the
	 * record's position. xPos and yPos hold the box's smallest x and y, as handed to render and to
	 * the Rectangle, and scale keeps the factor used. blinkTime is the value passed as the second
	 * argument of every addFrame call.
	 */
	float width, height, xPos, yPos, delay, scale, blinkTime;
	
	/**
	 * Everything below is skipped when drawData is null. That leaves every float at zero and
	 * frameAnimation null, so draw does nothing and getRectangle returns an empty box at the
	 * origin. The super call comes first and receives the record even when it is null.
	 */
	public AnimatedBrush(DrawData drawData) {
		super(drawData);
		if (drawData != null) {
			// Set before the switch because every addFrame call reads it; moving it after the
			// switch would hand each frame a blinkTime of zero. At 0.1 per frame, the values of a
			// two-frame brush add to 0.2 and those of a six-frame brush to 0.6.
			blinkTime = 0.1f;
			// The case labels are bare enum constants, so getBrushType returns an enum, and a null
			// value here throws NullPointerException. There is no default branch: a type without a
			// case leaves frameAnimation null and width and height zero, so after scaling the box
			// has zero size and sits exactly on the stored position. Each case follows one order:
			// a new FrameAnimation, addFrame for each numbered texture in ascending order, then
			// width and height from a texture's pixel size.
			switch (drawData.getBrushType()) {
			// Six frames from blue_firework, 1.png to 6.png, added in file-number order; their
			// blinkTime values add to 0.6, and the box size comes from 1.png.
			case AnimatedBrush_BlueFireWork:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_firework/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_firework/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_firework/3.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_firework/4.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_firework/5.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_firework/6.png"))
				, blinkTime);
				// Texture pixel sizes are ints that widen to float here. They stay raw pixels
				// until the scale step after the switch multiplies them, so a 64-pixel-wide 1.png
				// gives width 64 at this point.
				width = Assets.getTexture("brushes/animated/blue_firework/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/blue_firework/1.png").getHeight();
				break;
			// Two frames from amber_heart. As in most two-frame cases, the box size comes from
			// 1.png, so the pixel size of 2.png plays no part in the box.
			case AnimatedBrush_AmberHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/amber_heart/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/amber_heart/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/amber_heart/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/amber_heart/1.png").getHeight();
				
				break;
			// Five frames from the brushes/diamond folder, with zero-padded names
			// diamond_brush_00000 to 00004. This is not the brushes/animated/diamond folder that
			// the AnimatedBrush_Diamond case reads; the blinkTime values here add to 0.5.
			case Animated_Diamond_Brush:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets.getTexture("brushes/diamond/diamond_brush_00000.png"))
				, blinkTime);
				frameAnimation.addFrame(new m(Assets.getTexture("brushes/diamond/diamond_brush_00001.png"))
				, blinkTime);
				frameAnimation.addFrame(new m(Assets.getTexture("brushes/diamond/diamond_brush_00002.png"))
				, blinkTime);
				frameAnimation.addFrame(new m(Assets.getTexture("brushes/diamond/diamond_brush_00003.png"))
				, blinkTime);
				frameAnimation.addFrame(new m(Assets.getTexture("brushes/diamond/diamond_brush_00004.png"))
				, blinkTime);
				// The size is read from the 00000 texture, the first frame added, so the other
				// four frames do not affect the box.
				width = Assets.getTexture("brushes/diamond/diamond_brush_00000.png").getWidth();
				height = Assets.getTexture("brushes/diamond/diamond_brush_00000.png").getHeight();
				break;
			// Two frames from blue_crystal, 1.png then 2.png, each with blinkTime 0.1; the box
			// takes its size from 1.png.
			case AnimatedBrush_BlueCrystal:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_crystal/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_crystal/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/blue_crystal/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/blue_crystal/1.png").getHeight();
				break;
			// Two frames from blue_diamond, sized from 1.png. If 1.png were 40 by 40 pixels and
			// the record's size 1.5, scale would be 1.95 and the box would end up 78 by 78.
			case AnimatedBrush_BlueDiamond:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_diamond/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_diamond/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/blue_diamond/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/blue_diamond/1.png").getHeight();
				break;
			// Reads the blue_heart folder, which is separate from the blue_heart_2 set used by the
			// AnimatedBrush_BlueHeart2 case just below; two frames, sized from 1.png.
			case AnimatedBrush_BlueHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_heart/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_heart/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/blue_heart/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/blue_heart/1.png").getHeight();
				break;
			// Two frames from blue_heart_2, 1.png then 2.png, with the box size taken from 1.png
			// of that same folder.
			case AnimatedBrush_BlueHeart2:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_heart_2/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_heart_2/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/blue_heart_2/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/blue_heart_2/1.png").getHeight();
				break;
			// Six frames from blue_sparkle, 1.png to 6.png, whose blinkTime values add to 0.6; the
			// box size comes from 1.png.
			case AnimatedBrush_BlueSparkle:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_sparkle/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_sparkle/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_sparkle/3.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_sparkle/4.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_sparkle/5.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/blue_sparkle/6.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/blue_sparkle/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/blue_sparkle/1.png").getHeight();
				break;
			// Two frames from brown_crystal, added as 1.png then 2.png. Unlike the cases around
			// it, the box size here is read from 2.png, the second frame, not from 1.png.
			case AnimatedBrush_BrownCrystal:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/brown_crystal/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/brown_crystal/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/brown_crystal/2.png").getWidth();
				height = Assets.getTexture("brushes/animated/brown_crystal/2.png").getHeight();
				break;
			// Two frames from butterfly_1, sized from 1.png; each of the four butterfly cases
			// reads only its own numbered folder.
			case AnimatedBrush_Butterfly1:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/butterfly_1/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/butterfly_1/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/butterfly_1/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/butterfly_1/1.png").getHeight();
				break;
			// Two frames from butterfly_2, sized from 1.png. A 100-pixel-tall 1.png with a record
			// size of 0.5 gives scale 0.65 and a height of 65.
			case AnimatedBrush_Butterfly2:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/butterfly_2/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/butterfly_2/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/butterfly_2/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/butterfly_2/1.png").getHeight();
				break;
			// Two frames from butterfly_3, 1.png then 2.png, each with blinkTime 0.1; the box size
			// comes from 1.png.
			case AnimatedBrush_Butterfly3:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/butterfly_3/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/butterfly_3/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/butterfly_3/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/butterfly_3/1.png").getHeight();
				break;
			// Two frames from butterfly_4, sized from 1.png; their blinkTime values add to 0.2.
			case AnimatedBrush_Butterfly4:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/butterfly_4/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/butterfly_4/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/butterfly_4/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/butterfly_4/1.png").getHeight();
				break;
			// Two frames from dark_blue_diamond_heart, sized from 1.png; this folder is separate
			// from both the dark_blue_heart_2 and diamond_*_heart folders used by other cases.
			case AnimatedBrush_DarkBlueDiamondHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/dark_blue_diamond_heart/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/dark_blue_diamond_heart/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/dark_blue_diamond_heart/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/dark_blue_diamond_heart/1.png").getHeight();
				break;
			// Two frames from dark_blue_heart_2, sized from 1.png of that folder.
			case AnimatedBrush_DarkBlueHeart2:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/dark_blue_heart_2/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/dark_blue_heart_2/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/dark_blue_heart_2/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/dark_blue_heart_2/1.png").getHeight();
				break;
			// Two frames from dark_blue_pearl, 1.png then 2.png, with the box size taken from
			// 1.png.
			case AnimatedBrush_DarkBluePearl:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/dark_blue_pearl/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/dark_blue_pearl/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/dark_blue_pearl/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/dark_blue_pearl/1.png").getHeight();
				break;
			// Two frames from dark_green_pearl, sized from 1.png; the pearl cases differ only in
			// the folder they read.
			case AnimatedBrush_DarkGreenPearl:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/dark_green_pearl/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/dark_green_pearl/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/dark_green_pearl/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/dark_green_pearl/1.png").getHeight();
				break;
			// Two frames from dark_red_pearl, each with blinkTime 0.1, and the box size from
			// 1.png.
			case AnimatedBrush_DarkRedPearl:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/dark_red_pearl/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/dark_red_pearl/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/dark_red_pearl/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/dark_red_pearl/1.png").getHeight();
				break;
			// Reads brushes/animated/diamond, two frames sized from 1.png; this is a different
			// folder from the five-frame brushes/diamond set of the Animated_Diamond_Brush case.
			case AnimatedBrush_Diamond:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/diamond/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/diamond/1.png").getHeight();
				break;
			// Two frames from diamond_emerald, sized from 1.png.
			case AnimatedBrush_DiamondEmerald:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_emerald/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_emerald/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/diamond_emerald/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/diamond_emerald/1.png").getHeight();
				break;
			// Two frames from diamond_pink, sized from 1.png; the diamond_pink_star and
			// diamond_pink_heart folders belong to other cases.
			case AnimatedBrush_DiamondPink:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_pink/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_pink/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/diamond_pink/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/diamond_pink/1.png").getHeight();
				break;
			// Two frames from rainbow_diamond, 1.png then 2.png, sized from 1.png.
			case AnimatedBrush_RainbowDiamond:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/rainbow_diamond/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/rainbow_diamond/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/rainbow_diamond/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/rainbow_diamond/1.png").getHeight();
				break;
			// Two frames from diamond_flower_1, sized from 1.png; the three diamond-flower cases
			// differ only in the trailing folder number.
			case AnimatedBrush_DiamondFlower1:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_flower_1/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_flower_1/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/diamond_flower_1/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/diamond_flower_1/1.png").getHeight();
				break;
			// Two frames from diamond_flower_2, with blinkTime values adding to 0.2 and the box
			// size from 1.png.
			case AnimatedBrush_DiamondFlower2:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_flower_2/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_flower_2/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/diamond_flower_2/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/diamond_flower_2/1.png").getHeight();
				break;
			// Two frames from diamond_flower_3, sized from 1.png of that folder.
			case AnimatedBrush_DiamondFlower3:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_flower_3/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_flower_3/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/diamond_flower_3/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/diamond_flower_3/1.png").getHeight();
				break;
			// Two frames from diamond_star_1, sized from 1.png.
			case AnimatedBrush_DiamondStar1:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_star_1/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_star_1/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/diamond_star_1/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/diamond_star_1/1.png").getHeight();
				break;
			// Two frames from diamond_star_2, 1.png then 2.png, sized from 1.png.
			case AnimatedBrush_DiamondStar2:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_star_2/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_star_2/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/diamond_star_2/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/diamond_star_2/1.png").getHeight();
				break;
			// Two frames from diamond_green_star, sized from 1.png; the coloured star cases below
			// follow the same diamond_<colour>_star folder pattern.
			case AnimatedBrush_DiamondGreenStar:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_green_star/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_green_star/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/diamond_green_star/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/diamond_green_star/1.png").getHeight();
				break;
			// Two frames from diamond_blue_star, sized from 1.png.
			case AnimatedBrush_DiamondBlueStar:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_blue_star/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_blue_star/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/diamond_blue_star/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/diamond_blue_star/1.png").getHeight();
				break;
			// The folder is spelled diamond_darkblue_star, with no underscore between dark and
			// blue, unlike the dark_blue_* folders elsewhere; two frames, sized from 1.png.
			case AnimatedBrush_DiamondDarkBlueStar:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_darkblue_star/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_darkblue_star/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/diamond_darkblue_star/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/diamond_darkblue_star/1.png").getHeight();
				break;
			// Two frames from diamond_pink_star, each with blinkTime 0.1, sized from 1.png.
			case AnimatedBrush_DiamondPinkStar:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_pink_star/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_pink_star/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/diamond_pink_star/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/diamond_pink_star/1.png").getHeight();
				break;
			// Two frames from diamond_red_star, sized from 1.png.
			case AnimatedBrush_DiamondRedStar:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_red_star/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_red_star/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/diamond_red_star/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/diamond_red_star/1.png").getHeight();
				break;
			// Two frames from diamond_yellow_star, 1.png then 2.png, with the box size from 1.png.
			case AnimatedBrush_DiamondYellowStar:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_yellow_star/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_yellow_star/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/diamond_yellow_star/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/diamond_yellow_star/1.png").getHeight();
				break;
			// Six frames from fire_1, 1.png to 6.png, whose blinkTime values add to 0.6; the box
			// size comes from 1.png.
			case AnimatedBrush_Fire1:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/fire_1/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/fire_1/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/fire_1/3.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/fire_1/4.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/fire_1/5.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/fire_1/6.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/fire_1/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/fire_1/1.png").getHeight();
				break;
			// Six frames from fire_2, added in file-number order and sized from 1.png.
			case AnimatedBrush_Fire2:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/fire_2/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/fire_2/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/fire_2/3.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/fire_2/4.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/fire_2/5.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/fire_2/6.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/fire_2/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/fire_2/1.png").getHeight();
				break;
			// Six frames from firework_green, sized from 1.png. The colour comes after the word
			// here, while the blue firework case reads blue_firework.
			case AnimatedBrush_FireworkGreen:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_green/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_green/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_green/3.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_green/4.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_green/5.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_green/6.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/firework_green/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/firework_green/1.png").getHeight();
				break;
			// Six frames from firework_pink, 1.png to 6.png, sized from 1.png.
			case AnimatedBrush_FireworkPink:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_pink/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_pink/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_pink/3.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_pink/4.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_pink/5.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_pink/6.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/firework_pink/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/firework_pink/1.png").getHeight();
				break;
			// Six frames from firework_red, whose blinkTime values add to 0.6; the box size comes
			// from 1.png.
			case AnimatedBrush_FireworkRed:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_red/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_red/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_red/3.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_red/4.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_red/5.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_red/6.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/firework_red/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/firework_red/1.png").getHeight();
				break;
			// Six frames from firework_yellow, sized from 1.png.
			case AnimatedBrush_FireworkYellow:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_yellow/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_yellow/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_yellow/3.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_yellow/4.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_yellow/5.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/firework_yellow/6.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/firework_yellow/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/firework_yellow/1.png").getHeight();
				break;
			// Three frames from flower_1, so the blinkTime values add to 0.3; the box size comes
			// from 1.png.
			case AnimatedBrush_Flower1:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_1/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_1/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_1/3.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/flower_1/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/flower_1/1.png").getHeight();
				break;
			// Four frames from flower_2, 1.png to 4.png, adding to 0.4, sized from 1.png.
			case AnimatedBrush_Flower2:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_2/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_2/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_2/3.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_2/4.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/flower_2/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/flower_2/1.png").getHeight();
				break;
			// Six frames from flower_3, the largest of the flower sets, adding to 0.6 and sized
			// from 1.png.
			case AnimatedBrush_Flower3:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_3/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_3/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_3/3.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_3/4.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_3/5.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_3/6.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/flower_3/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/flower_3/1.png").getHeight();
				break;
			// Five frames from flower_4, 1.png to 5.png, adding to 0.5 and sized from 1.png.
			case AnimatedBrush_Flower4:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_4/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_4/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_4/3.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_4/4.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_4/5.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/flower_4/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/flower_4/1.png").getHeight();
				break;
			// Three frames from flower_5, adding to 0.3 and sized from 1.png.
			case AnimatedBrush_Flower5:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_5/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_5/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_5/3.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/flower_5/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/flower_5/1.png").getHeight();
				break;
			// Three frames from flower_6, 1.png to 3.png, sized from 1.png.
			case AnimatedBrush_Flower6:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_6/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_6/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_6/3.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/flower_6/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/flower_6/1.png").getHeight();
				break;
			// Four frames from flower_7, adding to 0.4 and sized from 1.png; the flower cases use
			// three to six frames each.
			case AnimatedBrush_Flower7:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_7/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_7/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_7/3.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/flower_7/4.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/flower_7/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/flower_7/1.png").getHeight();
				break;
			// Two frames from glitter_blue_heart, sized from 1.png; the glitter heart cases each
			// read their own glitter_<colour>_heart folder.
			case AnimatedBrush_GlitterBlueHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/glitter_blue_heart/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/glitter_blue_heart/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/glitter_blue_heart/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/glitter_blue_heart/1.png").getHeight();
				break;
			// Two frames from glitter_dark_blue_heart, sized from 1.png.
			case AnimatedBrush_GlitterDarkBlueHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/glitter_dark_blue_heart/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/glitter_dark_blue_heart/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/glitter_dark_blue_heart/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/glitter_dark_blue_heart/1.png").getHeight();
				break;
			// Two frames from glitter_golden_heart, sized from 1.png; this is a separate folder
			// from the golden_heart case further down.
			case AnimatedBrush_GlitterGoldenHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/glitter_golden_heart/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/glitter_golden_heart/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/glitter_golden_heart/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/glitter_golden_heart/1.png").getHeight();
				break;
			// Two frames from glitter_green_heart, each with blinkTime 0.1, sized from 1.png.
			case AnimatedBrush_GlitterGreenHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/glitter_green_heart/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/glitter_green_heart/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/glitter_green_heart/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/glitter_green_heart/1.png").getHeight();
				break;
			// Two frames from glitter_pink_heart, sized from 1.png.
			case AnimatedBrush_GlitterPinkHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/glitter_pink_heart/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/glitter_pink_heart/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/glitter_pink_heart/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/glitter_pink_heart/1.png").getHeight();
				break;
			// Two frames from glitter_red_heart, 1.png then 2.png, sized from 1.png.
			case AnimatedBrush_GlitterRedHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/glitter_red_heart/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/glitter_red_heart/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/glitter_red_heart/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/glitter_red_heart/1.png").getHeight();
				break;
			// Two frames from glitter_violet_heart, sized from 1.png.
			case AnimatedBrush_GlitterVioletHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/glitter_violet_heart/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/glitter_violet_heart/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/glitter_violet_heart/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/glitter_violet_heart/1.png").getHeight();
				break;
			// Two frames from golden_heart, sized from 1.png.
			case AnimatedBrush_GoldenHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/golden_heart/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/golden_heart/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/golden_heart/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/golden_heart/1.png").getHeight();
				break;
			// Two frames from silver_heart, sized from 1.png of that folder.
			case AnimatedBrush_SilverHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/silver_heart/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/silver_heart/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/silver_heart/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/silver_heart/1.png").getHeight();
				break;
			// Reads green_heart, with no _2 suffix, whereas the orange, purple, pink, red and
			// yellow heart cases below read *_heart_2 folders; two frames, sized from 1.png.
			case AnimatedBrush_GreenHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/green_heart/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/green_heart/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/green_heart/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/green_heart/1.png").getHeight();
				break;
			// AnimatedBrush_OrangeHeart reads the orange_heart_2 folder, two frames sized from
			// 1.png.
			case AnimatedBrush_OrangeHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/orange_heart_2/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/orange_heart_2/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/orange_heart_2/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/orange_heart_2/1.png").getHeight();
				break;
			// AnimatedBrush_PurpleHeart reads purple_heart_2, two frames sized from 1.png.
			case AnimatedBrush_PurpleHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/purple_heart_2/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/purple_heart_2/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/purple_heart_2/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/purple_heart_2/1.png").getHeight();
				break;
			// AnimatedBrush_PinkHeart reads pink_heart_2, two frames sized from 1.png.
			case AnimatedBrush_PinkHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/pink_heart_2/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/pink_heart_2/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/pink_heart_2/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/pink_heart_2/1.png").getHeight();
				break;
			// AnimatedBrush_RedHeart reads red_heart_2, two frames sized from 1.png.
			case AnimatedBrush_RedHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/red_heart_2/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/red_heart_2/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/red_heart_2/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/red_heart_2/1.png").getHeight();
				break;
			// AnimatedBrush_YellowHeart reads yellow_heart_2, two frames sized from 1.png.
			case AnimatedBrush_YellowHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/yellow_heart_2/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/yellow_heart_2/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/yellow_heart_2/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/yellow_heart_2/1.png").getHeight();
				break;
			// Two frames from rainbow_heart, with blinkTime values adding to 0.2 and the box size
			// from 1.png.
			case AnimatedBrush_RainbowHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/rainbow_heart/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/rainbow_heart/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/rainbow_heart/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/rainbow_heart/1.png").getHeight();
				break;
			// Two frames from diamond_red_heart, sized from 1.png.
			case AnimatedBrush_DiamondRedHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_red_heart/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_red_heart/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/diamond_red_heart/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/diamond_red_heart/1.png").getHeight();
				break;
			// Two frames from diamond_pink_heart, 1.png then 2.png, sized from 1.png.
			case AnimatedBrush_DiamondPinkHeart:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_pink_heart/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/diamond_pink_heart/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/diamond_pink_heart/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/diamond_pink_heart/1.png").getHeight();
				break;
			// Two frames from green_crystal, sized from 1.png; all the crystal cases except brown
			// read their size from 1.png.
			case AnimatedBrush_GreenCrystal:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/green_crystal/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/green_crystal/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/green_crystal/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/green_crystal/1.png").getHeight();
				break;
			// Two frames from pink_crystal, sized from 1.png.
			case AnimatedBrush_PinkCrystal:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/pink_crystal/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/pink_crystal/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/pink_crystal/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/pink_crystal/1.png").getHeight();
				break;
			// Two frames from red_crystal, each with blinkTime 0.1, sized from 1.png.
			case AnimatedBrush_RedCrystal:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/red_crystal/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/red_crystal/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/red_crystal/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/red_crystal/1.png").getHeight();
				break;
			// Two frames from violet_crystal, sized from 1.png.
			case AnimatedBrush_VioletCrystal:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/violet_crystal/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/violet_crystal/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/violet_crystal/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/violet_crystal/1.png").getHeight();
				break;
			// Two frames from rainbow_crystal, sized from 1.png of that folder.
			case AnimatedBrush_RainbowCrystal:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/rainbow_crystal/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/rainbow_crystal/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/rainbow_crystal/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/rainbow_crystal/1.png").getHeight();
				break;
			// AnimatedBrush_Jewel reads the jewel_1 folder, two frames, with the box size from
			// jewel_1/1.png.
			case AnimatedBrush_Jewel:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/jewel_1/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/jewel_1/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/jewel_1/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/jewel_1/1.png").getHeight();
				break;
			// Two frames from light_blue_pearl, sized from 1.png.
			case AnimatedBrush_LightBluePearl:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/light_blue_pearl/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/light_blue_pearl/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/light_blue_pearl/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/light_blue_pearl/1.png").getHeight();
				break;
			// Two frames from light_green_pearl, 1.png then 2.png, sized from 1.png.
			case AnimatedBrush_LightGreenPearl:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/light_green_pearl/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/light_green_pearl/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/light_green_pearl/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/light_green_pearl/1.png").getHeight();
				break;
			// Two frames from light_red_pearl, sized from 1.png.
			case AnimatedBrush_LightRedPearl:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/light_red_pearl/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/light_red_pearl/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/light_red_pearl/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/light_red_pearl/1.png").getHeight();
				break;
			// Two frames from pink_pearl, with blinkTime values adding to 0.2, sized from 1.png.
			case AnimatedBrush_PinkPearl:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/pink_pearl/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/pink_pearl/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/pink_pearl/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/pink_pearl/1.png").getHeight();
				break;
			// Three frames, shells/1.png to 3.png, adding to 0.3. The three single-shell cases
			// below each reuse one of these same files.
			case AnimatedBrush_Shells:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/shells/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/shells/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/shells/3.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/shells/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/shells/1.png").getHeight();
				break;
			// A single frame, shells/1.png, so the animation holds only one image; the box size
			// comes from that same file.
			case AnimatedBrush_Shell1:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/shells/1.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/shells/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/shells/1.png").getHeight();
				break;
			// A single frame, shells/2.png, but the box size is read from shells/1.png. This gives
			// Shell2 the same box dimensions as Shells and Shell1.
			case AnimatedBrush_Shell2:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/shells/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/shells/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/shells/1.png").getHeight();
				break;
			// A single frame, shells/3.png, with the box size again read from shells/1.png. All
			// four shell cases therefore share one box size.
			case AnimatedBrush_Shell3:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/shells/3.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/shells/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/shells/1.png").getHeight();
				break;
			case AnimatedBrush_Sparkle:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/sparkle/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/sparkle/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/sparkle/3.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/sparkle/4.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/sparkle/5.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/sparkle/6.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/sparkle/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/sparkle/1.png").getHeight();
				break;
			case AnimatedBrush_GreenSparkle:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/green_sparkle/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/green_sparkle/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/green_sparkle/3.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/green_sparkle/4.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/green_sparkle/5.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/green_sparkle/6.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/green_sparkle/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/green_sparkle/1.png").getHeight();
				break;
			case AnimatedBrush_PinkSparkle:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/pink_sparkle/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/pink_sparkle/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/pink_sparkle/3.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/pink_sparkle/4.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/pink_sparkle/5.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/pink_sparkle/6.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/pink_sparkle/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/pink_sparkle/1.png").getHeight();
				break;
			case AnimatedBrush_RedSparkle:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/red_sparkle/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/red_sparkle/2.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/red_sparkle/3.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/red_sparkle/4.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/red_sparkle/5.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/red_sparkle/6.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/red_sparkle/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/red_sparkle/1.png").getHeight();
				break;
			case AnimatedBrush_Ruby:
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets
						.getTexture("brushes/animated/ruby/1.png"))
				, blinkTime);frameAnimation
						.addFrame(new m(Assets
						.getTexture("brushes/animated/ruby/2.png"))
				, blinkTime);
				width = Assets.getTexture("brushes/animated/ruby/1.png").getWidth();
				height = Assets.getTexture("brushes/animated/ruby/1.png").getHeight();
				break;
			
			}
			// Applied only after the switch, once width and height hold raw texture pixels. A
			// record size of 0.5 with a 64 by 48 texture gives scale 0.65 and a 41.6 by 31.2 box.
			// A size of zero collapses the box to a point at the stored position, and a negative
			// size makes width and height negative.
			scale = drawData.getSize() * 1.3f;
			width *= scale;
			height *= scale;
			// This centres the box on the stored position. With pos.x = 200 and a scaled width of
			// 83.2, xPos is 200 - 41.6 = 158.4, and the box covers 158.4 to 241.6. The same rule
			// applies to yPos with pos.y and the height.
			xPos = drawData.getPos().x - width / 2;
			// Uses the scaled height, so it must stay after the two multiplications. With pos.y
			// 100 and a height of 31.2, yPos is 84.4 and the box spans 84.4 to 115.6.
			yPos = drawData.getPos().y - height / 2;
			// Runs after every addFrame call of the chosen case and after the box is fixed. The
			// null check covers a brush type with no case, where frameAnimation was never created.
			if(frameAnimation != null) frameAnimation.randomizeStartingFrame();
		}
		
	}
	
	/**
	 * Each call renders the current frame into the box fixed at construction and only then calls
	 * update. The frame shown on one call is therefore the one left by the previous call's update,
	 * and the first call shows the frame current right after construction.
	 */
	@Override
	public void draw(SpriteBatch batch, ShapeRenderer shader) {
		// Null when the record was null or its brush type had no case; the brush then draws
		// nothing at all.
		if (frameAnimation != null) {
			frameAnimation.render(batch, xPos, yPos, width, height);
			// Gdx.graphics.getDeltaTime gives the seconds since the last rendered frame. Each draw
			// call passes that value on, so calling draw twice within one rendered frame hands
			// update the same delta twice.
			frameAnimation.update(Gdx.graphics.getDeltaTime());
		}
	}

	/**
	 * The box depends only on the record's position and size read in the constructor. Incoming
	 * path points are not stored and change nothing about the brush.
	 */
	@Override
	public void addPoints(Vector3 pathPoints) {
	}

	/**
	 * Builds a new Rectangle from the four stored floats on each call, so a caller that changes it
	 * does not move the brush. With a null record or an unmatched brush type, the box has zero
	 * width and height.
	 */
	@Override
	public Rectangle getRectangle() {
		return new Rectangle(xPos, yPos, width, height);
	}

}
