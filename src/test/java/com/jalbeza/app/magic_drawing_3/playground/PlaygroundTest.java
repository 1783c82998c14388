/*
 * Starts PlaygroundGame under Robolectric through GdxHost and checks that its screen's frame
 * buffer matches the view size and that the sprite is stamped where the finger is, but only while
 * it is down. Private state of Game and DefaultScreen is read by reflection. Each touch() runs one
 * frame after the event, so each assertion sees the state that frame left.
 */
package com.jalbeza.app.magic_drawing_3.playground;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.jalbeza.app.magic_drawing_3.GdxHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PlaygroundTest {

    private View view;
    private DefaultScreen screen;

    private static Object field(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        // The fields read here are private or protected, so access must be opened first.
        field.setAccessible(true);
        return field.get(owner);
    }

    /** A touch at the screen point (y down), then a frame. */
    private void touch(int action, float x, float y) {
        // Down time and event time are both 0, and the meta state is 0.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        GdxHost.frames(1);
    }

    /** Asserts the last stamp was centred on the screen point (y down). */
    private void assertStampAt(float x, float y) throws Exception {
        Sprite sprite = (Sprite) field(DefaultScreen.class, screen, "sprite");
        // The sprite's x and y are its bottom-left corner with y up, so this turns them into a
        // y-down centre; for example, a height of 800, a sprite 20 high and a y of 640 give 800 -
        // 640 - 10 = 150.
        float[] centre = {sprite.getX() + sprite.getWidth() / 2, Gdx.graphics.getHeight() - sprite.getY() - sprite.getHeight() / 2};
        assertArrayEquals(new float[]{x, y}, centre, 0f);
    }

    @Test
    public void aTouchStampsTheSpriteIntoTheScreenSizedBufferWhileItIsDown() throws Exception {
        PlaygroundGame game = new PlaygroundGame();
        // The first child of the content frame is taken as the view that receives touches.
        view = ((ViewGroup) GdxHost.start(game).get().findViewById(android.R.id.content)).getChildAt(0);
        screen = (DefaultScreen) field(Game.class, game, "screen");
        FrameBuffer buffer = (FrameBuffer) field(DefaultScreen.class, screen, "frameBuffer");
        assertEquals(view.getWidth(), buffer.getColorBufferTexture().getWidth());
        assertEquals(view.getHeight(), buffer.getColorBufferTexture().getHeight());

        touch(MotionEvent.ACTION_DOWN, 100, 150);
        assertStampAt(100, 150);
        touch(MotionEvent.ACTION_MOVE, 130, 170);
        assertStampAt(130, 170);
        touch(MotionEvent.ACTION_UP, 130, 170);
        // After the finger is up, a move elsewhere must leave the last stamp where the finger
        // lifted.
        touch(MotionEvent.ACTION_MOVE, 300, 50);
        assertStampAt(130, 170);
    }
}
