package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.glutils.HdpiUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

/** The viewport boundaries for a {@link com.badlogic.gdx.graphics.Camera camera}: the world size it shows and the rectangle of the
 * screen it is drawn to. A call to {@link #apply(boolean)} sets the position and size of the viewport using {@link HdpiUtils#glViewport} and
 * updates the camera.
 * @see com.badlogic.gdx.graphics.Camera
 * @see ScissorStack */
public abstract class Viewport {
    private Camera a;
    /**
     * World width and height, set by setWorldSize(float, float).
     */
    private float b, c;
    /**
     * Screen x, y, width and height in pixels, set by setScreenBounds(int, int, int, int).
     */
    private int d, e, f_3, g;
    /**
     * Scratch vector reused by unproject(Vector2), so calls to it must not overlap.
     */
    private final Vector3 h = new Vector3();

    /** Applies the viewport to the camera and sets the glViewport.
     * @param centerCamera If true, centers the camera. */
    public void apply (boolean centerCamera) {
        // Uses the pixel rectangle as last stored. Changing it afterwards takes effect only on the
        // next call.
        HdpiUtils.glViewport(d, e, f_3, g);
        a.viewportWidth = b;
        a.viewportHeight = c;
        // The camera is placed at half the world size, e.g. a 720x1280 world gives (360, 640).
        if (centerCamera) a.position.set(b / 2, c / 2, 0);
        // Runs last, so it sees the new viewport size and position.
        a.update();
    }

    /** Calls {@link #apply(boolean) apply(centerCamera)}.
     * @see #apply(boolean) */
    public void update (int screenWidth, int screenHeight, boolean centerCamera) {
        // This base ignores the screen size. Subclasses that size the viewport override this.
        apply(centerCamera);
    }

    /** Transforms the specified screen coordinate to world coordinates.
     * @param screenCoords The vector to use to store the result. This same vector is returned for convenience.
     * @return The vector that was used for the result, for convenience. */
    public Vector2 unproject (Vector2 screenCoords) {
        // Only x and y are read back. The z of the result is dropped.
        h.set(screenCoords.x, screenCoords.y, 1);
        // Passes this viewport's pixel rectangle, so its screen offset and size are taken into
        // account.
        a.unproject(h, d, e, f_3, g);
        // Overwrites the caller's vector with the world position.
        screenCoords.set(h.x, h.y);
        return screenCoords;
    }

    /** Calculates a rectangular scissor which prevents rendering outside of the world area.
     * @param batchTransform The transform matrix of the batch.
     * @param area The rect to use to calculate the scissor.
     * @param scissor The result of this method.
     * @see ScissorStack */
    public void calculateScissors (Matrix4 batchTransform, Rectangle area, Rectangle scissor) {
        ScissorStack.calculateScissors(a, d, e, f_3, g, batchTransform, area, scissor);
    }

    /** @return Width in pixels of the camera viewport, which may be the screen, part of the screen, or larger or smaller than the
     *         screen depending on how the viewport is implemented. */
    public int getScreenWidth () {
        return f_3;
    }

    /** @return Height in pixels of the camera viewport, which may be the screen, part of the screen, or larger or smaller than the
     *         screen depending on how the viewport is implemented. */
    public int getScreenHeight () {
        return g;
    }

    public Camera getCamera () {
        return a;
    }

    public void setCamera (Camera camera) {
        this.a = camera;
    }

    public float getWorldWidth () {
        return b;
    }

    public float getWorldHeight () {
        return c;
    }

    public int getScreenX () {
        return d;
    }

    public int getScreenY () {
        return e;
    }

    /** Sets the viewport's world size. */
    public void setWorldSize (float worldWidth, float worldHeight) {
        // Takes effect on the next apply(boolean).
        this.b = worldWidth;
        this.c = worldHeight;
    }

    /** Sets the viewport's position and size in pixels. */
    public void setScreenBounds (int screenX, int screenY, int screenWidth, int screenHeight) {
        this.d = screenX;
        this.e = screenY;
        this.f_3 = screenWidth;
        this.g = screenHeight;
    }
}
