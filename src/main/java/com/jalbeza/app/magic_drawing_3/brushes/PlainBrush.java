/*
 * Free-hand stroke drawn as filled circles of the brush size and colour, one for each point
 * appended by addPoints. draw pauses the sprite batch around the shape renderer, so the caller
 * must have the batch begun. removePoints erases the points near given positions.
 */
package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalbeza.app.magic_drawing_3.data.DrawData;

import java.util.ArrayList;

public class PlainBrush extends Brush{
	
	public PlainBrush(DrawData data){
		super(data);		
		// Seeds the list with the first position so addPoints always has a list to append to,
		// while a stroke rebuilt from stored points keeps them.
		if(data.getPos() != null && data.getPoints() == null){
			data.setPoints(new ArrayList<Vector3>());	
			data.getPoints().add(data.getPos());
		}
	}

	@Override
	public void addPoints(Vector3 point) {
		drawData.getPoints().add(point);		
	}

	boolean showBrush = true;
	
	@Override
	public void draw(SpriteBatch batch, ShapeRenderer renderer) {
		if(renderer!=null && batch != null){
			batch.end();
			renderer.begin(ShapeType.Filled);
			renderer.setColor(drawData.getColor());
			
			if(showBrush){
				for(Vector3 point: drawData.getPoints()){
					renderer.circle(point.x, point.y, drawData.getSize());
				}			
			}
			renderer.end();
			batch.begin();		
		}
	}

	@Override
	public Rectangle getRectangle() {
		return null;
	}
	
	public void removePoints(ArrayList<Vector3> objects, float removeObjectsBoxSize){
		ArrayList<Vector3> removePoints = new ArrayList<Vector3>();
		for(Vector3 point: getDrawData().getPoints()){
			for(Vector3 p : objects){
				// The square is centred on each erase position: size 20 at (100,100) spans 90 to
				// 110 on each axis, so a point at (105,95) is caught.
				Rectangle rectangle = new Rectangle(p.x-removeObjectsBoxSize/2, p.y-removeObjectsBoxSize/2,removeObjectsBoxSize,removeObjectsBoxSize);
				if(rectangle.contains(point.x,point.y)){
					removePoints.add(point);
				}
			}			
		}
		
		showBrush = false;
		getDrawData().getPoints().removeAll(removePoints);
		showBrush = true;
	}	
	

}
