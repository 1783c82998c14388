/*
 * Marker brush that switches rendering from the sprite batch to the shape renderer in filled mode.
 * It must be drawn while the batch is begun, and a PlainBrushEnd must follow to close the renderer
 * and restart the batch.
 */
package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalbeza.app.magic_drawing_3.data.DrawData;

public class PlainBrushBegin extends Brush{	
	
	public PlainBrushBegin(DrawData drawData){
		super(drawData);
		
		Gdx.app.log("begin: ", "created " + drawData.getPosAt());
	}

	@Override
	public void addPoints(Vector3 point) {
		
	}

	@Override
	public void draw(SpriteBatch batch, ShapeRenderer renderer) {
		batch.end();
		renderer.begin(ShapeType.Filled);
	}

	@Override
	public Rectangle getRectangle() {
		return null;
	}

}
