/*
 * Glow stroke: each touch point appended by addPoints is drawn as the same tinted glow sprite, so
 * the batch must be begun when draw runs, and the renderer is not used. The offset that centres
 * the sprite comes from initGlowSize, which reads size, glow size and colour from the draw data
 * and runs again after optimizePoints thins long strokes. removePoints erases the points near
 * given positions.
 */
package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalbeza.app.magic_drawing_3.assets.Assets;
import com.jalbeza.app.magic_drawing_3.data.DrawData;

import java.util.ArrayList;

public class PlainBrushGlow extends Brush{
	
	Sprite glow;
	
	public PlainBrushGlow(DrawData data){
		super(data);
		if(data.getPos() != null && data.getPoints() == null){
			data.setPoints(new ArrayList<Vector3>());	
			data.getPoints().add(data.getPos());
		}
				
		glow = new Sprite(Assets.getTexture("glow.png"));
		
		initGlowSize();
				
	}

	private void initGlowSize(){
		if(drawData !=  null){
			glow.setColor(drawData.getColor());
			// With size 4 and glow size 6 this gives 4*3+10+6 = 28, so each point's sprite corner
			// sits 14 to the left of and below it.
			width = drawData.getSize() * 3 + 10 + drawData.getGlowSize();
			height = drawData.getSize() * 3 + 10 + drawData.getGlowSize();
		}
	}
	
	float width, height;

	public void optimizePoints(){
		
		if(drawData !=  null){
			// Strokes of ten or fewer points stay whole; longer ones lose entries at even indices
			// from 5 up to five before the end, whose bound is re-read as the list shrinks.
			if(drawData.getPoints().size() > 10){
            	
            	for(int i = 5; i<drawData.getPoints().size()-5; i++){
            		if(i%2 == 0){
            			drawData.getPoints().remove(i);
            		}
                 }
            }
			
			initGlowSize();
		}
	}
	
	@Override
	public void addPoints(Vector3 point) {
		drawData.getPoints().add(point);		
	}

	boolean showBrush = true; 	
	
	@Override
	public void draw(SpriteBatch batch, ShapeRenderer renderer) {
		
		for(Vector3 point: getDrawData().getPoints()){
			
			glow.setX(point.x - width / 2);
			glow.setY(point.y - height / 2);
			
			glow.draw(batch);		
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
