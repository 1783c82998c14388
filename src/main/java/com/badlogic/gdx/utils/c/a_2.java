package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ac;

/** A viewport that scales the world using a {@link ac} and centers the result on the screen. The resulting viewport may have
 * empty space on the top & bottom or left & right.
 * @see ac */
public class a_2 extends c {
    private ac a;

    public a_2 (ac scaling, float worldWidth, float worldHeight, com.badlogic.gdx.graphics.a_2 camera) {
        this.a = scaling;
        a(worldWidth, worldHeight);
        a(camera);
    }

    @Override
    public void a (int screenWidth, int screenHeight, boolean centerCamera) {
        Vector2 scaled = a.a(b(), c(), screenWidth, screenHeight);
        // Rounded to whole pixels before centering.
        int viewportWidth = Math.round(scaled.d);
        // Integer division puts the odd pixel after the viewport: a 61 pixel gap gives 30 before
        // and 31 after. A 1080x1920 screen with a 1080x1800 viewport gives offset (0,60).
        int viewportHeight = Math.round(scaled.e);

        // Center.
        a((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);

        // Applied only after the new pixel bounds are stored.
        a(centerCamera);
    }
}
