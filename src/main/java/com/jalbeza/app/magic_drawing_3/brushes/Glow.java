/*
 * Draws one glow texture as a sprite centred on the touch position and scaled by the brush size.
 * addPoints ignores further points, so the stamp stays where it was first placed.
 */
package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalbeza.app.magic_drawing_3.assets.Assets;
import com.jalbeza.app.magic_drawing_3.data.DrawData;

public class Glow extends Brush{

	Sprite sprite1;
	float scale,width, height,xPos,yPos;
		
	public Glow(DrawData drawData) {
		super(drawData);
		
		scale = drawData.getSize();
		sprite1 = new Sprite(Assets.getTexture("brushes/glow/glow.png"));
												
		// Size and corner are fixed once here: a 64-pixel texture at size 2 gives a width of 128,
		// and a position x of 300 puts xPos at 236.
		width = sprite1.getWidth()*scale;
		height = sprite1.getHeight()*scale;
		xPos = drawData.getPos().x-width/2;
		yPos = drawData.getPos().y-height/2;										
		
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
		if(sprite1 != null){
			batch.draw(sprite1,xPos,yPos,width,height);		
		}
		
	}

}
