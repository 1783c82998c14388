package com.jalbeza.app.magic_drawing_3.animation;

import com.badlogic.gdx.graphics.g2d.m;

/**
 * One frame of a FrameAnimation: its image and how long it shows, in seconds.
 */
public class Frame {

    m image;
    float length;
}
