/*
 * Draws the current template and then every brush stroke in one actor sized to the viewport,
 * loading template textures through its own two AssetManagers: one with the default resolver and
 * one that resolves paths on external storage. Paths containing "MagicDrawing3" use the external
 * manager. Loading happens synchronously on first use inside draw, so the first frame that shows a
 * new template blocks until the file is read.
 */
package com.jalbeza.app.magic_drawing_3.ui;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.ExternalFileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalbeza.app.magic_drawing_3.Painter;
import com.jalbeza.app.magic_drawing_3.brushes.Brush;

public class WallpaperPainting extends Actor {

    Painter painter;
    /**
     * Each WallpaperPainting creates its own managers, so each template texture is loaded once per
     * instance.
     */
    private AssetManager assetManager;
    private AssetManager assetManagerExternal;

    public WallpaperPainting(Painter painter) {
        this.painter = painter;
        setBounds(0, 0, painter.getOrthoCamera().viewportWidth, painter.getOrthoCamera().viewportHeight);
        setOrigin(getWidth() / 2, getHeight() / 2);
        assetManager = new AssetManager();
        assetManagerExternal = new AssetManager(new ExternalFileHandleResolver());
    }


    public void draw(Batch batch, float parentAlpha) {
        // Any exception, including one from a brush, is logged and the rest of this actor's
        // drawing for the frame is skipped.
        try {
            if (painter != null) {

                // The template is drawn before the brushes so that strokes appear on top of it.
                if (painter.getCurrentTemplatePath() != null){
                    if (painter.getCurrentTemplatePath().contains("MagicDrawing3")) {
                        batch.draw(getTextureExternal(painter.getCurrentTemplatePath()), 0, 0, getWidth(), getHeight());
                    } else {
                        batch.draw(getTexture(painter.getCurrentTemplatePath()), 0, 0, getWidth(), getHeight());
                    }
                }
                // Unlike Painting, this loop ignores the painter's optimising state and draws
                // every brush.
                for (Brush b : painter.getBrushes()) {
                    b.draw((SpriteBatch) batch, painter.getShapeRenderer());
                }
            }
        } catch (Exception e){
            Gdx.app.log("draw5", "exception: " + e.toString());
        }
    }

    private Texture getTexture(String fileName) {
        if (fileName != null){
            try {
                // If the file is not loaded yet, it is queued and finishLoading() is called before it is
                // fetched. Later calls reuse the loaded copy.
                if (!assetManager.isLoaded(fileName)) {
                    assetManager.load(fileName, Texture.class);
                    Gdx.app.log("Assets", "loading texture: " + fileName);
                    assetManager.finishLoading();
                }

                // The linear filter is set on every call, not only right after loading.
                assetManager.get(fileName, Texture.class).setFilter(TextureFilter.Linear, TextureFilter.Linear);
                return assetManager.get(fileName, Texture.class);
            } catch (Exception e) {
                Gdx.app.log("Exception getTexture", e.getMessage());
            }
        }
        // Null is returned for a null name, or when loading or lookup throws; in that case the
        // error message is logged first.
        return null;
    }

    private Texture getTextureExternal(String fileName) {
        if (fileName != null){
            try {
                // Follows the same load-once, block-until-loaded pattern as getTexture, but paths
                // resolve against external storage.
                if (!assetManagerExternal.isLoaded(fileName)) {
                    assetManagerExternal.load(fileName, Texture.class);
                    Gdx.app.log("Assets", "loading external texture: " + fileName);
                    assetManagerExternal.finishLoading();
                }

                assetManagerExternal.get(fileName, Texture.class).setFilter(TextureFilter.Linear, TextureFilter.Linear);
                return assetManagerExternal.get(fileName, Texture.class);
            } catch (Exception e) {
                Gdx.app.log("Exception getTextureExternal", e.getMessage());
            }
        }
        return null;
    }
}
