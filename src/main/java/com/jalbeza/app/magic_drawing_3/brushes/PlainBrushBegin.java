package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.glutils.p;
import com.badlogic.gdx.math.j;
import com.badlogic.gdx.math.l;
import com.jalbeza.app.magic_drawing_3.data.DrawData;

/**
 * Pairs with PlainBrushEnd. This draw opens the batch and renderer calls that End's draw closes.
 */
public class PlainBrushBegin extends Brush{	
	
	public PlainBrushBegin(DrawData drawData){
		super(drawData);
		
		g.a.log("begin: ", "created " + drawData.getPosAt());
	}

	@Override
	public void addPoints(l point) {
		
	}

	@Override
	public void draw(k batch, p renderer) {
		// Needs a non-null batch and renderer, and has no null checks.
		batch.b();
		renderer.a(p.a_2.Filled);
	}

	@Override
	public j getRectangle() {
		return null;
	}

}
