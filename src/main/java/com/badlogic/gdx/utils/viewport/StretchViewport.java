package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.Scaling;

/** A {@link ScalingViewport} that scales the world with {@link Scaling#stretch}. */
public class StretchViewport extends ScalingViewport {
    public StretchViewport (float worldWidth, float worldHeight, Camera camera) {
        // Fixes the scaling to Scaling.stretch. Sizing and centering come from ScalingViewport.
        super(Scaling.stretch, worldWidth, worldHeight, camera);
    }
}
