/*
 * Unlike libGDX's GestureDetector, this stub never calls longPress, fling, pan, panStop, zoom or
 * pinch, and it ignores every pointer but the first, while libGDX also tracks a second pointer for
 * pinching.
 */
package com.badlogic.gdx.input;

import android.os.SystemClock;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector2;

/**
 * Stand-in for libGDX's GestureDetector: it reports touch-downs and counts taps (a tap is a touch
 * that stays in a small square; taps close in time and place count up).
 */
public class GestureDetector extends InputAdapter {

    private static final float TAP_SQUARE = 20f;
    private static final long TAP_COUNT_INTERVAL = 400;

    private final GestureListener listener;
    private boolean inTapSquare;
    private float downX, downY, lastTapX, lastTapY;
    private long lastTapTime;
    private int tapCount;

    public GestureDetector(GestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        if (pointer != 0) return false;
        inTapSquare = true;
        downX = x;
        downY = y;
        return listener.touchDown(x, y, pointer, button);
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        if (pointer == 0 && (Math.abs(x - downX) > TAP_SQUARE || Math.abs(y - downY) > TAP_SQUARE)) inTapSquare = false;
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        if (pointer != 0 || !inTapSquare) return false;
        long now = SystemClock.uptimeMillis();
        if (tapCount > 0 && now - lastTapTime <= TAP_COUNT_INTERVAL
                && Math.abs(x - lastTapX) <= TAP_SQUARE && Math.abs(y - lastTapY) <= TAP_SQUARE) {
            tapCount++;
        } else {
            tapCount = 1;
        }
        lastTapTime = now;
        lastTapX = x;
        lastTapY = y;
        return listener.tap(x, y, tapCount, button);
    }

    public interface GestureListener {

        boolean touchDown(float x, float y, int pointer, int button);

        boolean tap(float x, float y, int count, int button);

        boolean longPress(float x, float y);

        boolean fling(float velocityX, float velocityY, int button);

        boolean pan(float x, float y, float deltaX, float deltaY);

        boolean panStop(float x, float y, int pointer, int button);

        boolean zoom(float initialDistance, float distance);

        boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2);
    }
}
