/*
 * Draws one filled circle at the position in the brush colour without beginning the shape renderer
 * itself, so it relies on PlainBrushBegin having begun it.
 */
package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalbeza.app.magic_drawing_3.data.DrawData;

public class PlainBrush2 extends Brush{
	
	public PlainBrush2(DrawData data){
		super(data);
		
	}

	@Override
	public void addPoints(Vector3 point) {

	}

	@Override
	public void draw(SpriteBatch batch, ShapeRenderer renderer) {
		if(renderer!=null){
			renderer.setColor(drawData.getColor());
			renderer.circle(drawData.getPos().x, drawData.getPos().y, drawData.getSize());
		}
	}

	@Override
	public Rectangle getRectangle() {
		// The box starts at the centre and spans the diameter: size 5 at (10,10) gives
		// (10,10,10,10).
		return new Rectangle(drawData.getPos().x, drawData.getPos().y, drawData.getSize()*2,drawData.getSize()*2);
	}
}
