package com.jalbeza.app.magic_drawing_3.ui;

import com.badlogic.gdx.a.a.a.a_2;
import com.badlogic.gdx.a.e;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.m;
import com.jalbeza.app.magic_drawing_3.Painter;
import com.jalbeza.app.magic_drawing_3.brushes.Brush;

/**
 * This draws the template and then every brush. It has its own two asset managers, so each texture
 * loads once per instance.
 */
public class WallpaperPainting extends b_2 {

    Painter painter;
    private e assetManager;
    private e assetManagerExternal;

    public WallpaperPainting(Painter painter) {
        this.painter = painter;
        setBounds(0, 0, painter.getOrthoCamera().viewportWidth, painter.getOrthoCamera().viewportHeight);
        setOrigin(getWidth() / 2, getHeight() / 2);
        assetManager = new e();
        assetManagerExternal = new e(new a_2());
    }


    public void draw(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        // Any exception, including one from a brush, is logged and the rest of this actor's
        // drawing for the frame is skipped.
        try {
            if (painter != null) {

                // Paths containing "MagicDrawing3" go through assetManagerExternal, and all other
                // paths go through assetManager.
                if (painter.getCurrentTemplatePath() != null){
                    if (painter.getCurrentTemplatePath().contains("MagicDrawing3")) {
                        batch.a(getTextureExternal(painter.getCurrentTemplatePath()), 0, 0, getWidth(), getHeight());
                    } else {
                        batch.a(getTexture(painter.getCurrentTemplatePath()), 0, 0, getWidth(), getHeight());
                    }
                }
                for (Brush b : painter.getBrushes()) {
                    b.draw((SpriteBatch) batch, painter.getShapeRenderer());
                }
            }
        } catch (Exception e){
            Gdx.app.log("draw5", "exception: " + e.toString());
        }
    }

    private m getTexture(String fileName) {
        if (fileName != null){
            try {
                // If the file is not loaded yet, it is queued and b() is called before it is
                // fetched. Later calls reuse the loaded copy.
                if (!assetManager.c(fileName)) {
                    assetManager.b(fileName, m.class);
                    Gdx.app.log("Assets", "loading texture: " + fileName);
                    assetManager.b();
                }

                // The filter is set again on every call, not only after loading.
                assetManager.a(fileName, m.class).a(m.a_2.Linear, m.a_2.Linear);
                return assetManager.a(fileName, m.class);
            } catch (Exception e) {
                Gdx.app.log("Exception getTexture", e.getMessage());
            }
        }
        // This returns null when fileName is null or when loading throws.
        return null;
    }

    private m getTextureExternal(String fileName) {
        if (fileName != null){
            try {
                // This follows the same load-once pattern as getTexture, but uses the external
                // manager.
                if (!assetManagerExternal.c(fileName)) {
                    assetManagerExternal.b(fileName, m.class);
                    Gdx.app.log("Assets", "loading external texture: " + fileName);
                    assetManagerExternal.b();
                }

                assetManagerExternal.a(fileName, m.class).a(m.a_2.Linear, m.a_2.Linear);
                return assetManagerExternal.a(fileName, m.class);
            } catch (Exception e) {
                Gdx.app.log("Exception getTextureExternal", e.getMessage());
            }
        }
        return null;
    }
}
