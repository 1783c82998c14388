/*
 * Stands in for a family of animated brushes: the brush type selects a list of concrete animated
 * types, a shared picker draws one of them, and an AnimatedBrush built from the updated draw data
 * does all drawing and bounds. The family type is kept as the brush type origin, while the brush
 * type itself is overwritten with the concrete pick. When the origin is already set, the draw data
 * is taken to hold its concrete type, and the brush is rebuilt without a new pick.
 */
package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalbeza.app.magic_drawing_3.data.DrawData;

public class RandomBrush extends Brush{

	/**
	 * Delegate that receives the draw and getRectangle calls; addPoints is not forwarded to it.
	 */
	Brush randomBrush;
	BrushType brushType;
	public RandomBrush(DrawData drawData) {
		super(drawData);
				
		// The picker is a shared singleton, so the list loaded here stays in place for later
		// RandomBrush instances; a type matching no case, such as an already resolved animated
		// type, leaves the previous list.
		switch (drawData.getBrushType()) {
		case Random_Flowers_1:
			RandomBrushPicker.getInstance().init(new BrushType[]{
					BrushType.AnimatedBrush_Flower1,
					BrushType.AnimatedBrush_Flower3,
					BrushType.AnimatedBrush_Flower4,
			});
			break;
		case Random_Flowers_2:
			RandomBrushPicker.getInstance().init(new BrushType[]{
					BrushType.AnimatedBrush_Flower2,
					BrushType.AnimatedBrush_Flower5,
					BrushType.AnimatedBrush_Flower6,
			});
			break;
		case Random_Crystal:
			RandomBrushPicker.getInstance().init(new BrushType[]{
					BrushType.AnimatedBrush_RedCrystal,
					BrushType.AnimatedBrush_BlueCrystal,
					BrushType.AnimatedBrush_PinkCrystal,
					BrushType.AnimatedBrush_VioletCrystal
			});
			break;
		case Random_Pearls:
			RandomBrushPicker.getInstance().init(new BrushType[]{
					BrushType.AnimatedBrush_PinkPearl,
					BrushType.AnimatedBrush_DarkBluePearl,
					BrushType.AnimatedBrush_DarkRedPearl,
					BrushType.AnimatedBrush_LightBluePearl
			});
			break;
		case Random_Butterflies:
			RandomBrushPicker.getInstance().init(new BrushType[]{
					BrushType.AnimatedBrush_Butterfly2,
					BrushType.AnimatedBrush_Butterfly3,
					BrushType.AnimatedBrush_Butterfly4,
			});
			break;
		case Random_Stars:
			RandomBrushPicker.getInstance().init(new BrushType[]{
					BrushType.AnimatedBrush_DiamondStar1,
					BrushType.AnimatedBrush_DiamondPinkStar,
					BrushType.AnimatedBrush_DiamondRedStar,
					BrushType.AnimatedBrush_DiamondYellowStar,
					
			});
			break;
		case Random_Fireworks:
			RandomBrushPicker.getInstance().init(new BrushType[]{
					BrushType.AnimatedBrush_FireworkGreen,
					BrushType.AnimatedBrush_FireworkYellow,
					BrushType.AnimatedBrush_FireworkPink,
					BrushType.AnimatedBrush_FireworkRed,
					BrushType.AnimatedBrush_BlueFireWork,
					
			});
			break;
		
		case Random_Hearts:
			RandomBrushPicker.getInstance().init(new BrushType[]{
					BrushType.AnimatedBrush_BlueHeart2,
					BrushType.AnimatedBrush_GreenHeart,
					BrushType.AnimatedBrush_OrangeHeart,
					BrushType.AnimatedBrush_PinkHeart,
					BrushType.AnimatedBrush_YellowHeart,
					BrushType.AnimatedBrush_RedHeart,					
			});
			break;
		
		case Random_Diamonds:
			RandomBrushPicker.getInstance().init(new BrushType[]{
					BrushType.AnimatedBrush_BlueDiamond,
					BrushType.AnimatedBrush_DiamondEmerald,
					BrushType.AnimatedBrush_DiamondPink,
					BrushType.AnimatedBrush_Ruby,					
			});
			break;
		default:
			break;
		}		
						
			if(drawData.getBrushTypeOrigin() != null){
				randomBrush = new AnimatedBrush(drawData);
			} else {
				drawData.setBrushTypeOrigin(drawData.getBrushType());
				// Returns null only if no list was ever loaded; randomBrush then stays null, draw
				// paints nothing and getRectangle returns null.
				brushType = RandomBrushPicker.getInstance().pickRandomBrush();
				if(brushType != null){	
					Gdx.app.log("type:", " " + brushType);
					// The draw data is changed in place, so AnimatedBrush sees the concrete type
					// rather than the family one.
					drawData.setBrushType(brushType);
					randomBrush = new AnimatedBrush(drawData);
				}
							
			}
	}

	@Override
	public void draw(SpriteBatch batch, ShapeRenderer renderer) {
		if(randomBrush != null){
			randomBrush.draw(batch, renderer);
		}
	}

	@Override
	public void addPoints(Vector3 point) {
		
	}

	@Override
	public Rectangle getRectangle() {
		if(randomBrush == null){
			return null;
		}
		return randomBrush.getRectangle();
	}

}
