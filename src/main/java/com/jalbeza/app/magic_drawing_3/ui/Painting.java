package com.jalbeza.app.magic_drawing_3.ui;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.jalbeza.app.magic_drawing_3.Painter;

public class Painting extends b_2 {

    Painter painter;

    public Painting(Painter painter) {
        this.painter = painter;
        setBounds(0, 0, painter.getOrthoCamera().viewportWidth, painter.getOrthoCamera().viewportHeight);
        setOrigin(getWidth() / 2, getHeight() / 2);
    }


    /**
     * Any exception is logged and the rest of this frame's brushes are skipped. isOptimising() is
     * checked again before each brush, so drawing stops partway through the list once optimising
     * starts.
     */
    public void draw(a_2 batch, float parentAlpha) {
        try {
            if (painter != null && !painter.isOptimising() && !painter.getBrushes().isEmpty()) {
                // size() is read again on every pass rather than cached.
                for (int i = 0; i < painter.getBrushes().size(); i++) {
                    if (!painter.isOptimising()) {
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
