package com.jalbeza.app.magic_drawing_3.camera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.a_2;
import com.jalbeza.app.magic_drawing_3.Const;

/**
 * Orthographic camera over a world Const.WIDTH wide, as high as the screen's aspect ratio makes
 * it, looking at its middle.
 */
public class OrthoCamera extends a_2 {

    /**
     * Fits the world to the current screen size. A 1080 x 1920 screen gives a 720 x 1280 world.
     */
    public void resize() {
        viewportWidth = Const.WIDTH;
        viewportHeight = Const.WIDTH * Gdx.graphics.c() / (float) Gdx.graphics.b();
        position.a(viewportWidth / 2f, viewportHeight / 2f, 0f);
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
