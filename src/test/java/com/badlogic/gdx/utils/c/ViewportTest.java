package com.badlogic.gdx.utils.c;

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

    private static void assertWorld(c viewport, float screenX, float screenY, float x, float y) {
        Vector2 point = new Vector2(screenX, screenY);
        assertSame(point, viewport.a(point));
        assertEquals(x, point.d, 0.01f);
        assertEquals(y, point.e, 0.01f);
    }

    @Test
    public void aStretchViewportFillsTheScreenCentresTheCameraAndUnprojectsTouches() {
        GdxHost.start(new ApplicationAdapter() {});
        int w = Gdx.graphics.b(), h = Gdx.graphics.c();
        OrthoCamera camera = new OrthoCamera();
        camera.position.a(100, 200, 0);
        b viewport = new b(720, 1000, camera);
        // Without centring the camera keeps its place.
        viewport.a(w, h, false);
        assertWorld(viewport, w / 2f, h / 2f, 100, 200);

        viewport.a(w, h, true);
        assertEquals(w, viewport.f());
        assertEquals(h, viewport.g());
        assertEquals(1000f, camera.viewportHeight, 0f);
        assertEquals(360f, camera.position.x, 0f);
        assertEquals(500f, camera.position.y, 0f);
        assertWorld(viewport, 0, h, 0, 0);
        assertWorld(viewport, w / 4f, h / 4f, 180, 750);

        // A viewport off the corner unprojects from its own rectangle.
        viewport.a(10, 20, w - 20, h - 40);
        viewport.a(true);
        assertWorld(viewport, 10, h - 20, 0, 0);
        assertWorld(viewport, w - 10, 20, 720, 1000);
    }
}
