package com.badlogic.gdx.graphics;

import android.graphics.BitmapFactory;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for libGDX's Texture. It reads its size
 * from the image file; nothing is uploaded or drawn.
 */
public class Texture {

    public enum TextureFilter {
        Linear
    }

    private final int width, height;

    /** A texture from an internal file. */
    public Texture(String internalPath) {
        this(Gdx.files.internal(internalPath));
    }

    public Texture(FileHandle file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = file.read();
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) throw new GdxRuntimeException("Couldn't load image: " + file.path());
        this.width = options.outWidth;
        this.height = options.outHeight;
    }

    /** An empty texture of the given size. */
    public Texture(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The width. */
    public int getWidth() {
        return width;
    }

    /** The height. */
    public int getHeight() {
        return height;
    }

    /** Sets the minification and magnification filters; no renderer uses them here. */
    public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
    }
}
