/*
 * Stamps one of three metal brush textures, chosen by the brush type, centred on the touch
 * position and scaled by the brush size, and sometimes lays a two-frame shine animation on top. A
 * random rotation decides both whether the shine is added and how it is turned. Other brush types
 * leave the sprite null, so draw paints nothing and getRectangle returns a zero-size box at the
 * origin.
 */
package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalbeza.app.magic_drawing_3.animation.FrameAnimation;
import com.jalbeza.app.magic_drawing_3.assets.Assets;
import com.jalbeza.app.magic_drawing_3.data.DrawData;

public class Pipe extends Brush{

	Sprite sprite;
	BrushType brushType;
	float scale,width, height,xPos,yPos;
	
	int rotation;
	
	FrameAnimation frameAnimation;
	
	public Pipe(DrawData drawData) {
		super(drawData);
		
		if(drawData != null){
				
			scale = drawData.getSize();
			
			brushType = drawData.getBrushType();
			
			rotation = MathUtils.random(-100, 100);
			
			
			// Both bounds of the random value are included, and Java's remainder is zero for
			// negative multiples too, so 41 of the 201 values, such as -100, 0 and 55, add the
			// animation.
			if(rotation % 5 == 0){
				// TRY OUT FRAME ANIMATION
				
				float duration = MathUtils.random(0.03f, 1f);
				frameAnimation = new FrameAnimation();
				frameAnimation.addFrame(new m(Assets.getTexture("brushes/pipe/silver_blask_00000.png")),duration);
				frameAnimation.addFrame(new m(Assets.getTexture("brushes/pipe/silver_blask_00001.png")),duration);
			}				
																
			switch (brushType) {
			case Golden_Brush:
				sprite = new Sprite(Assets.getTexture("brushes/pipe/gold_brush.png"));
				break;
			case Golden_Brush2:
				sprite = new Sprite(Assets.getTexture("brushes/pipe/gold_brush_02.png"));
				break;
			case Silver_Brush:
				sprite = new Sprite(Assets.getTexture("brushes/pipe/silver_brush.png"));
				break;
			default:
				break;
			}
			
			if(sprite != null){
				width = sprite.getWidth()*scale;
				height = sprite.getHeight()* scale;
				xPos = drawData.getPos().x-width/2;
				yPos = drawData.getPos().y-height/2;				
			}
		}
		
	}

	@Override
	public void addPoints(Vector3 point) {
		
	}

	@Override
	public Rectangle getRectangle() {
		return new Rectangle(xPos,yPos,width,height);
	}

	@Override
	public void draw(SpriteBatch batch, ShapeRenderer renderer) {
		if(sprite != null){
			batch.draw(sprite,xPos,yPos,width,height);
			
			if(frameAnimation != null){
				// The shine is drawn after the sprite so it lies on top, then advanced by this
				// frame's elapsed time.
				frameAnimation.render(batch, xPos, yPos, width/2, height/2, width, height, 1f, 1f, rotation);
				frameAnimation.update(Gdx.graphics.getDeltaTime());	
			}
					
		}		
	}
}
