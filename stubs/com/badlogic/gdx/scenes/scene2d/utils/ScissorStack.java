package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * Stand-in for libGDX's ScissorStack.
 */
public class ScissorStack {

    /** Works out the window rectangle (origin bottom left) that an area drawn with the transform covers. */
    public static void calculateScissors(Camera camera, float viewportX, float viewportY, float viewportWidth, float viewportHeight,
                         Matrix4 batchTransform, Rectangle area, Rectangle scissor) {
        Vector3 corner = new Vector3(area.x, area.y, 0).mul(batchTransform);
        camera.project(corner, viewportX, viewportY, viewportWidth, viewportHeight);
        scissor.x = corner.x;
        scissor.y = corner.y;
        corner.set(area.x + area.width, area.y + area.height, 0).mul(batchTransform);
        camera.project(corner, viewportX, viewportY, viewportWidth, viewportHeight);
        scissor.width = corner.x - scissor.x;
        scissor.height = corner.y - scissor.y;
    }
}
