package com.jalbeza.app.magic_drawing_3.camera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.jalbeza.app.magic_drawing_3.Const;

/**
 * Orthographic camera over a world Const.WIDTH wide, as high as the screen's aspect ratio makes
 * it, looking at its middle.
 */
public class OrthoCamera extends Camera {

    /**
     * Fits the world to the current screen size. A 1080 x 1920 screen gives a 720 x 1280 world.
     */
    public void resize() {
        viewportWidth = Const.WIDTH;
        viewportHeight = Const.WIDTH * Gdx.graphics.getHeight() / (float) Gdx.graphics.getWidth();
        position.set(viewportWidth / 2f, viewportHeight / 2f, 0f);
        update();
    }

    /**
     * Projects the viewport, centred on the position, onto the screen and keeps the inverse for
     * unprojecting touches.
     */
    @Override
    public void update() {
        combined.setToOrtho(position.x - viewportWidth / 2f, position.x + viewportWidth / 2f,
                position.y - viewportHeight / 2f, position.y + viewportHeight / 2f, 0f, 100f);
        invProjectionView.set(combined).inv();
    }
}
