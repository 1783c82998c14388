package com.badlogic.gdx.graphics;

import java.nio.ByteBuffer;

/**
 * Stand-in for libGDX's Pixmap: an image in memory,
 * four bytes (RGBA) a pixel, rows from the top.
 */
public class Pixmap {

    public enum Format {
        RGB565, RGBA8888
    }

    private final int width, height;
    private final ByteBuffer pixels;

    public Pixmap(int width, int height, Format format) {
        this.width = width;
        this.height = height;
        this.pixels = ByteBuffer.allocateDirect(width * height * 4);
    }

    /** The pixels. */
    public ByteBuffer getPixels() {
        return pixels;
    }

    /** The width. */
    public int getWidth() {
        return width;
    }

    /** The height. */
    public int getHeight() {
        return height;
    }

    /** Releases the pixmap; there is nothing to release here. */
    public void dispose() {
    }

    /** Copies a region of another pixmap into a region of this one, scaled to fit (nearest pixel). */
    public void drawPixmap(Pixmap pixmap, int srcx, int srcy, int srcWidth, int srcHeight, int dstx, int dsty, int dstWidth, int dstHeight) {
        for (int y = 0; y < dstHeight; y++) {
            int sy = srcy + y * srcHeight / dstHeight;
            for (int x = 0; x < dstWidth; x++) {
                int sx = srcx + x * srcWidth / dstWidth;
                if (sx < 0 || sy < 0 || sx >= pixmap.width || sy >= pixmap.height) continue;
                int dx = dstx + x, dy = dsty + y;
                if (dx < 0 || dy < 0 || dx >= width || dy >= height) continue;
                pixels.putInt((dy * width + dx) * 4, pixmap.pixels.getInt((sy * pixmap.width + sx) * 4));
            }
        }
    }
}
