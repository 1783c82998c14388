/*
 * Base type for the brushes: it holds the DrawData that subclasses read when built. addPoints
 * extends a stroke as input arrives, draw renders it with the batch or shape renderer, and
 * getRectangle reports bounds.
 */
package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalbeza.app.magic_drawing_3.data.DrawData;

public abstract class Brush {

    /**
     * Package-private, so subclasses read it directly; setDrawData swaps it without rebuilding
     * anything the subclass computed from the old value in its constructor.
     */
    DrawData drawData;

    public Brush(DrawData drawData) {
        this.drawData = drawData;
    }

    public abstract void addPoints(Vector3 position);

    public abstract void draw(SpriteBatch batch, ShapeRenderer shader);

    public DrawData getDrawData() {
        return drawData;
    }

    public void setDrawData(DrawData drawData) {
        this.drawData = drawData;
    }

    public abstract Rectangle getRectangle();
}
