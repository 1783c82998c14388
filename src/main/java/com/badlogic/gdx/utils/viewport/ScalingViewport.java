package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Scaling;

/** A viewport that scales the world using a {@link Scaling} and centers the result on the screen. The resulting viewport may have
 * empty space on the top & bottom or left & right.
 * @see Scaling */
public class ScalingViewport extends Viewport {
    private Scaling a;

    public ScalingViewport (Scaling scaling, float worldWidth, float worldHeight, Camera camera) {
        this.a = scaling;
        setWorldSize(worldWidth, worldHeight);
        setCamera(camera);
    }

    @Override
    public void update (int screenWidth, int screenHeight, boolean centerCamera) {
        Vector2 scaled = a.apply(getWorldWidth(), getWorldHeight(), screenWidth, screenHeight);
        // Rounded to whole pixels before centering.
        int viewportWidth = Math.round(scaled.x);
        // Integer division puts the odd pixel after the viewport: a 61 pixel gap gives 30 before
        // and 31 after. A 1080x1920 screen with a 1080x1800 viewport gives offset (0,60).
        int viewportHeight = Math.round(scaled.y);

        // Center.
        setScreenBounds((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);

        // Applied only after the new pixel bounds are stored.
        apply(centerCamera);
    }
}
