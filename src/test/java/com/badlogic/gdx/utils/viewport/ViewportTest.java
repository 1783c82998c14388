/*
 * Starts a libGDX host under Robolectric so that Gdx.graphics reports a screen size. It then
 * checks a StretchViewport of 720 by 1000 world units. Without centring, the camera keeps its
 * place. With centring, the camera moves to the middle of the world, and unproject maps screen
 * points, whose y runs downward, into world points. A last step moves the viewport's screen
 * rectangle and checks that its corners map to the world's corners.
 */
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.jalbeza.app.magic_drawing_3.GdxHost;
import com.jalbeza.app.magic_drawing_3.camera.OrthoCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ViewportTest {

    private static void assertWorld(Viewport viewport, float screenX, float screenY, float x, float y) {
        Vector2 point = new Vector2(screenX, screenY);
        // unproject must change the given vector in place and return that same vector. The 0.01
        // tolerance allows for float rounding in the matrices.
        assertSame(point, viewport.unproject(point));
        assertEquals(x, point.x, 0.01f);
        assertEquals(y, point.y, 0.01f);
    }

    @Test
    public void aStretchViewportFillsTheScreenCentresTheCameraAndUnprojectsTouches() {
        // The empty listener only gives the host something to run. w and h are read from the host
        // rather than fixed, so every expected screen point is a fraction of them.
        GdxHost.start(new ApplicationAdapter() {});
        int w = Gdx.graphics.getWidth(), h = Gdx.graphics.getHeight();
        OrthoCamera camera = new OrthoCamera();
        camera.position.set(100, 200, 0);
        StretchViewport viewport = new StretchViewport(720, 1000, camera);
        // Without centring the camera keeps its place.
        viewport.update(w, h, false);
        // Because update was told not to centre, the screen centre maps to the camera's own
        // position, (100,200).
        assertWorld(viewport, w / 2f, h / 2f, 100, 200);

        viewport.update(w, h, true);
        assertEquals(w, viewport.getScreenWidth());
        assertEquals(h, viewport.getScreenHeight());
        assertEquals(1000f, camera.viewportHeight, 0f);
        // Centring puts the camera at half the world: 720 / 2 = 360 and 1000 / 2 = 500.
        assertEquals(360f, camera.position.x, 0f);
        assertEquals(500f, camera.position.y, 0f);
        // Screen y runs down, so the bottom-left pixel has y = h and maps to the world origin.
        assertWorld(viewport, 0, h, 0, 0);
        // A quarter in from the left and from the top gives x = 720 / 4 = 180 and y = 1000 - 1000
        // / 4 = 750, because world y runs up.
        assertWorld(viewport, w / 4f, h / 4f, 180, 750);

        // A viewport off the corner unprojects from its own rectangle.
        viewport.setScreenBounds(10, 20, w - 20, h - 40);
        viewport.apply(true);
        // Screen bounds count from the bottom-left. So in touch coordinates, (10, h - 20) is the
        // rectangle's lower-left corner and (w - 10, 20) is its upper-right corner. These map to
        // (0,0) and (720,1000).
        assertWorld(viewport, 10, h - 20, 0, 0);
        assertWorld(viewport, w - 10, 20, 720, 1000);
    }
}
