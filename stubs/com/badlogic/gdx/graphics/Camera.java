package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/**
 * Stand-in for libGDX's Camera: its position, viewport size and matrices; subclasses work out the
 * matrices in update().
 */
public abstract class Camera {

    public final Vector3 position = new Vector3();
    public final Matrix4 combined = new Matrix4();
    public final Matrix4 invProjectionView = new Matrix4();
    public float viewportWidth;
    public float viewportHeight;

    public abstract void update();

    /** Turns screen coordinates (origin top left) in the given viewport into world coordinates. */
    public Vector3 unproject(Vector3 screenCoords, float viewportX, float viewportY, float viewportWidth, float viewportHeight) {
        float x = screenCoords.x - viewportX;
        float y = Gdx.graphics.getHeight() - screenCoords.y - viewportY;
        screenCoords.x = 2 * x / viewportWidth - 1;
        screenCoords.y = 2 * y / viewportHeight - 1;
        screenCoords.z = 2 * screenCoords.z - 1;
        return screenCoords.prj(invProjectionView);
    }

    /** Turns world coordinates into window coordinates (origin bottom left) in the given viewport. */
    public Vector3 project(Vector3 worldCoords, float viewportX, float viewportY, float viewportWidth, float viewportHeight) {
        worldCoords.prj(combined);
        worldCoords.x = viewportWidth * (worldCoords.x + 1) / 2 + viewportX;
        worldCoords.y = viewportHeight * (worldCoords.y + 1) / 2 + viewportY;
        worldCoords.z = (worldCoords.z + 1) / 2;
        return worldCoords;
    }
}
