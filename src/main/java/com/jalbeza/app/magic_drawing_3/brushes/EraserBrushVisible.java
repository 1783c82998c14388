package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.glutils.p;
import com.badlogic.gdx.math.j;
import com.badlogic.gdx.math.l;
import com.jalbeza.app.magic_drawing_3.assets.Assets;
import com.jalbeza.app.magic_drawing_3.data.DrawData;

import java.util.ArrayList;

public class EraserBrushVisible extends Brush {

    String eraserPath;

    public EraserBrushVisible(DrawData data) {
        super(data);
        // This seeds the list with the start position, so a stroke with no later points still
        // stamps once. An existing list is left as it is.
        if (data.getPos() != null && data.getPoints() == null) {
            data.setPoints(new ArrayList<l>());
            data.getPoints().add(data.getPos());
        }

        if ((int) (data.getSize() * 100) == 50) {
            eraserPath = "eraser_small.png";
        } else if ((int) (data.getSize() * 100) == 75) {
            eraserPath = "eraser_medium.png";
        } else if ((int) (data.getSize() * 100) == 100) {
            eraserPath = "eraser_big.png";
        }
    }

    /**
     * This needs a points list, which the constructor creates only when a position is given.
     */
    @Override
    public void addPoints(l position) {
        drawData.getPoints().add(position);
    }

    @Override
    public void draw(k batch, p shader) {
        if (Assets.getTexture(eraserPath) != null) {
            // Stamps the eraser image centred on every recorded point.
            for (l vec2 : drawData.getPoints()) {
                batch.a(Assets.getTexture(eraserPath), vec2.a - Assets.getTexture(eraserPath).e() / 2,
                        vec2.b - Assets.getTexture(eraserPath).f() / 2,
                        Assets.getTexture(eraserPath).e(), Assets.getTexture(eraserPath).f());
            }
        }
    }

    public float getWidth() {
        return Assets.getTexture(eraserPath).e();
    }

    public float getHeight() {
        return Assets.getTexture(eraserPath).f();
    }

    @Override
    public j getRectangle() {
        // Callers get null here rather than a box.
        return null;
    }
}
