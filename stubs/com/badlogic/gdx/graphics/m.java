package com.badlogic.gdx.graphics;

import android.graphics.BitmapFactory;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.k;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for libGDX's Texture (obfuscated member names as this code sees them). It reads its size
 * from the image file; nothing is uploaded or drawn.
 */
public class m {

    public enum a_2 {
        Linear
    }

    private final int width, height;

    /** A texture from an internal file. */
    public m(String internalPath) {
        this(Gdx.files.b(internalPath));
    }

    public m(FileHandle file) {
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
        if (options.outWidth <= 0 || options.outHeight <= 0) throw new k("Couldn't load image: " + file.h());
        this.width = options.outWidth;
        this.height = options.outHeight;
    }

    /** An empty texture of the given size. */
    public m(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The width. */
    public int e() {
        return width;
    }

    /** The height. */
    public int f() {
        return height;
    }

    /** Sets the minification and magnification filters; no renderer uses them here. */
    public void a(a_2 minFilter, a_2 magFilter) {
    }
}
