/*
 * Marker brush that ends the shape renderer begun by PlainBrushBegin and restarts the sprite
 * batch, so brushes drawn after it can use the batch again; a null batch is left alone.
 */
package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalbeza.app.magic_drawing_3.data.DrawData;

public class PlainBrushEnd extends Brush{

	public PlainBrushEnd(DrawData drawData) {
		super(drawData);
		Gdx.app.log("End: ", "created " + drawData.getPosAt());
	}

	@Override
	public void addPoints(Vector3 point) {
		
	}

	@Override
	public Rectangle getRectangle() {
		return null;
	}

	@Override
	public void draw(SpriteBatch batch, ShapeRenderer renderer) {
		renderer.end();	
		if(batch != null){
			batch.begin();				
		}
		
		
	}

}
