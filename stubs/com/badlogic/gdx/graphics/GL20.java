package com.badlogic.gdx.graphics;

import java.nio.Buffer;

/**
 * Stand-in for libGDX's GL20: the GL calls this code makes.
 */
public interface GL20 {

    int GL_DEPTH_BUFFER_BIT = 0x00000100;
    int GL_COLOR_BUFFER_BIT = 0x00004000;
    int GL_RGBA = 0x1908;
    int GL_UNSIGNED_BYTE = 0x1401;

    void glClearColor(float red, float green, float blue, float alpha);

    void glClear(int mask);

    void glReadPixels(int x, int y, int width, int height, int format, int type, Buffer pixels);
}
