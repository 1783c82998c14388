package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for libGDX's PixmapIO: writes a pixmap as a PNG file (8-bit RGBA).
 */
public class PixmapIO {

    /** Writes the pixmap to the file as a PNG. */
    public static void writePNG(FileHandle file, Pixmap pixmap) {
        try {
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            DeflaterOutputStream deflater = new DeflaterOutputStream(image);
            ByteBuffer pixels = pixmap.getPixels();
            byte[] row = new byte[pixmap.getWidth() * 4];
            for (int y = 0; y < pixmap.getHeight(); y++) {
                pixels.position(y * row.length);
                pixels.get(row);
                // Filter type 0 (none) starts every row. libGDX filters rows with Paeth, so its
                // files are usually smaller, though they decode to the same pixels.
                deflater.write(0);
                deflater.write(row);
            }
            pixels.position(0);
            deflater.finish();

            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream headerData = new DataOutputStream(header);
            headerData.writeInt(pixmap.getWidth());
            headerData.writeInt(pixmap.getHeight());
            headerData.write(new byte[]{8, 6, 0, 0, 0});

            DataOutputStream out = new DataOutputStream(file.write(false));
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", image.toByteArray());
            chunk(out, "IEND", new byte[0]);
            out.close();
        } catch (IOException e) {
            throw new GdxRuntimeException("Error writing PNG: " + file.path(), e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes("US-ASCII"));
        crc.update(data);
        out.writeInt(data.length);
        out.writeBytes(type);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
