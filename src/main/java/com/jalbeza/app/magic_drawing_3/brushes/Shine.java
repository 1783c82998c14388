package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.jalbeza.app.magic_drawing_3.assets.Assets;

public class Shine {

	j shine;
	float rotation;
	
	/**
	 * Uses the first pipe overlay frame. The draw method below draws nothing.
	 */
	public Shine(){
		shine = new j(Assets.getTexture("brushes/pipe/silver_blask_00000.png")); 
		
		shine.a();		
	}	
	
	public void draw(SpriteBatch batch, float x, float y){
		
	}
}
