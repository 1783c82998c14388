/*
 * Shared random chooser: init stores a list of brush types, and pickRandomBrush returns one at
 * random that differs from the previous pick, which is kept across lists and callers.
 */
package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.math.MathUtils;

public class RandomBrushPicker {

	private static RandomBrushPicker instance = null;
	private static BrushType[] types;
	
	private static BrushType lastType;
	
	protected RandomBrushPicker()	{}

	public static RandomBrushPicker getInstance()	{
		if(instance == null)	{
			instance = new RandomBrushPicker();
		}
		return instance;
	}

	public void init(BrushType[] types){
		RandomBrushPicker.types = types;
	}
	
	public static BrushType pickRandomBrush(){
		if(types == null){			
			return null;
		} else {
			if(lastType != null){
				BrushType type = null;
				// Rejection loop: with {A,B,C} and a last pick of A, draws repeat until B or C
				// comes up.
				do{
					type = types[MathUtils.random(0,types.length-1)];
					
				} while(lastType.equals(type));
				
				lastType = type;
				
			} else {
				lastType = types[MathUtils.random(0,types.length-1)];	
			}				
			return lastType;					
		}				
	}
}
