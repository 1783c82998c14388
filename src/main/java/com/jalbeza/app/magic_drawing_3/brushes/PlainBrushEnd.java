package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.glutils.p;
import com.badlogic.gdx.math.j;
import com.badlogic.gdx.math.l;
import com.jalbeza.app.magic_drawing_3.data.DrawData;

public class PlainBrushEnd extends Brush{

	/**
	 * Closes what PlainBrushBegin opened. A null batch is tolerated, but a null renderer is not.
	 */
	public PlainBrushEnd(DrawData drawData) {
		super(drawData);
		g.a.log("End: ", "created " + drawData.getPosAt());
	}

	@Override
	public void addPoints(l point) {
		
	}

	@Override
	public j getRectangle() {
		return null;
	}

	@Override
	public void draw(k batch, p renderer) {
		renderer.d();	
		if(batch != null){
			batch.a();				
		}
		
		
	}

}
