/*
 * Draws the painter's current template image stretched over the full viewport, taking the texture
 * from an external or an internal source depending on the path.
 */
package com.jalbeza.app.magic_drawing_3.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalbeza.app.magic_drawing_3.Painter;
import com.jalbeza.app.magic_drawing_3.assets.Assets;

public class Template extends Actor {

    Painter painter;

    public Template(Painter painter) {
        this.painter = painter;
        setBounds(0, 0, painter.getOrthoCamera().viewportWidth, painter.getOrthoCamera().viewportHeight);
        setOrigin(getWidth() / 2, getHeight() / 2);
        // The path is logged only when one is already set at construction time.
        if (this.painter.getCurrentTemplatePath() != null){
            Gdx.app.log("template", painter.getCurrentTemplatePath());
        }
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
        // With no template path set, this actor draws nothing.
        if (painter.getCurrentTemplatePath() != null){
            // Paths containing "MagicDrawing3" are loaded through Assets.getTextureExternal; all
            // other paths go through Assets.getTexture.
            if (painter.getCurrentTemplatePath().contains("MagicDrawing3")) {
                batch.draw(Assets.getTextureExternal(painter.getCurrentTemplatePath()), 0, 0, getWidth(), getHeight());
            } else {
                batch.draw(Assets.getTexture(painter.getCurrentTemplatePath()), 0, 0, getWidth(), getHeight());
            }
        }
    }


}
