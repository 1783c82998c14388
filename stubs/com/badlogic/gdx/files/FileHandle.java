package com.badlogic.gdx.files;

import android.content.res.AssetManager;
import android.os.Environment;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for libGDX's FileHandle: an internal file (one of the app's assets, read only) or an
 * external one (relative to the root of external storage).
 */
public class FileHandle {

    private final String path;
    /** The app's assets for an internal file, null for an external one. */
    private final AssetManager assets;

    public FileHandle(String path, AssetManager assets) {
        this.path = path;
        this.assets = assets;
    }

    /** The path as given. */
    public String path() {
        return path;
    }

    private File file() {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /** Whether the file exists. */
    public boolean exists() {
        // In libGDX, an internal handle that names an asset directory also counts as existing,
        // because it falls back to the asset list. Here, only an asset that opens counts.
        if (assets == null) return file().exists();
        try {
            assets.open(path).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes the file. */
    public boolean delete() {
        if (assets != null) throw new GdxRuntimeException("Cannot delete an internal file: " + path);
        return file().delete();
    }

    public InputStream read() {
        try {
            return assets != null ? assets.open(path) : new FileInputStream(file());
        } catch (IOException e) {
            throw new GdxRuntimeException("Error reading file: " + path, e);
        }
    }

    public OutputStream write(boolean append) {
        if (assets != null) throw new GdxRuntimeException("Cannot write to an internal file: " + path);
        File file = file();
        file.getParentFile().mkdirs();
        try {
            return new FileOutputStream(file, append);
        } catch (IOException e) {
            throw new GdxRuntimeException("Error writing file: " + path, e);
        }
    }

    /** Reads the whole file as UTF-8 text. */
    public String readString() {
        InputStream in = read();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int count; (count = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new GdxRuntimeException("Error reading file: " + path, e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void writeString(String string, boolean append) {
        OutputStream out = write(append);
        try {
            out.write(string.getBytes(StandardCharsets.UTF_8));
            out.close();
        } catch (IOException e) {
            throw new GdxRuntimeException("Error writing file: " + path, e);
        }
    }
}
