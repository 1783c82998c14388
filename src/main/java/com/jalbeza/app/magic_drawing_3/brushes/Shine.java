/*
 * Holds a sprite of the first pipe shine frame with its origin centred, so any rotation turns it
 * about its middle.
 */
package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.jalbeza.app.magic_drawing_3.assets.Assets;

public class Shine {

	Sprite shine;
	float rotation;
	
	public Shine(){
		shine = new Sprite(Assets.getTexture("brushes/pipe/silver_blask_00000.png")); 
		
		shine.setOriginCenter();		
	}	
	
	public void draw(SpriteBatch batch, float x, float y){
		
	}
}
