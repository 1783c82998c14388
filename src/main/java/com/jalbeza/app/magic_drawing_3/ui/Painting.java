/*
 * Draws every brush stroke the painter holds onto the stage's batch, in an actor sized to the
 * camera viewport.
 */
package com.jalbeza.app.magic_drawing_3.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.jalbeza.app.magic_drawing_3.Painter;

public class Painting extends Actor {

    Painter painter;

    public Painting(Painter painter) {
        this.painter = painter;
        setBounds(0, 0, painter.getOrthoCamera().viewportWidth, painter.getOrthoCamera().viewportHeight);
        setOrigin(getWidth() / 2, getHeight() / 2);
    }


    public void draw(Batch batch, float parentAlpha) {
        try {
            // Nothing is drawn while the painter is optimising or has no brushes.
            if (painter != null && !painter.isOptimising() && !painter.getBrushes().isEmpty()) {
                for (int i = 0; i < painter.getBrushes().size(); i++) {
                    // The optimising flag is checked again before each brush, so drawing stops
                    // partway through the list if optimisation starts during the loop.
                    if (!painter.isOptimising()) {
                        // The stage batch is cast to SpriteBatch because that is the type brushes
                        // draw with.
                        painter.getBrushes().get(i).draw((SpriteBatch) batch, painter.getShapeRenderer());
                    } else {
                        break;
                    }
                }
            }
        } catch (Exception e){
            Gdx.app.log("Exception", "exce: " + e.toString());
        }
    }
}
