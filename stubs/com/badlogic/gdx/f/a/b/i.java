package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.j;

/**
 * Stand-in for libGDX's ScissorStack.
 */
public class i {

    /** Works out the window rectangle (origin bottom left) that an area drawn with the transform covers. */
    public static void a(a_2 camera, float viewportX, float viewportY, float viewportWidth, float viewportHeight,
                         Matrix4 batchTransform, j area, j scissor) {
        Vector3 corner = new Vector3(area.x, area.y, 0).mul(batchTransform);
        camera.project(corner, viewportX, viewportY, viewportWidth, viewportHeight);
        scissor.x = corner.x;
        scissor.y = corner.y;
        corner.a(area.x + area.width, area.y + area.height, 0).mul(batchTransform);
        camera.project(corner, viewportX, viewportY, viewportWidth, viewportHeight);
        scissor.width = corner.x - scissor.x;
        scissor.height = corner.y - scissor.y;
    }
}
