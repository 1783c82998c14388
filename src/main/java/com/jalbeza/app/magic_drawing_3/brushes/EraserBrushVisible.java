/*
 * Draws an eraser stroke as a list of points, stamping the eraser texture centred on each one. The
 * constructor puts the start position into the DrawData points list if none exists yet, and
 * addPoints appends to that list. The size picks the texture path, and draw and the size getters
 * look up that path each time.
 */
package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalbeza.app.magic_drawing_3.assets.Assets;
import com.jalbeza.app.magic_drawing_3.data.DrawData;

import java.util.ArrayList;

public class EraserBrushVisible extends Brush {

    String eraserPath;

    public EraserBrushVisible(DrawData data) {
        super(data);
        // This creates the list only when a start position exists and no points are stored. An
        // existing list from DrawData is kept, so earlier points are drawn again.
        if (data.getPos() != null && data.getPoints() == null) {
            data.setPoints(new ArrayList<Vector3>());
            data.getPoints().add(data.getPos());
        }

        // The same truncated-size match as the invisible eraser. For example, 0.5 → 50 → small.
        // Other sizes leave eraserPath null.
        if ((int) (data.getSize() * 100) == 50) {
            eraserPath = "eraser_small.png";
        } else if ((int) (data.getSize() * 100) == 75) {
            eraserPath = "eraser_medium.png";
        } else if ((int) (data.getSize() * 100) == 100) {
            eraserPath = "eraser_big.png";
        }
    }

    @Override
    public void addPoints(Vector3 position) {
        // The list keeps a reference to the given vector, so changing it later moves that drawn
        // point. The list must already exist, which the constructor ensures only when a start
        // position was given.
        drawData.getPoints().add(position);
    }

    @Override
    public void draw(SpriteBatch batch, ShapeRenderer shader) {
        if (Assets.getTexture(eraserPath) != null) {
            for (Vector3 vec2 : drawData.getPoints()) {
                // Each point is stamped at the texture's native size, offset by half its width and
                // height so the point is at the centre.
                batch.draw(Assets.getTexture(eraserPath), vec2.x - Assets.getTexture(eraserPath).getWidth() / 2,
                        vec2.y - Assets.getTexture(eraserPath).getHeight() / 2,
                        Assets.getTexture(eraserPath).getWidth(), Assets.getTexture(eraserPath).getHeight());
            }
        }
    }

    /**
     * These are unscaled texture pixel sizes for the current eraser path.
     */
    public float getWidth() {
        return Assets.getTexture(eraserPath).getWidth();
    }

    public float getHeight() {
        return Assets.getTexture(eraserPath).getHeight();
    }

    @Override
    public Rectangle getRectangle() {
        // This brush gives no bounds, so callers get null rather than a box.
        return null;
    }
}
