/*
 * Runs the live wallpaper under Robolectric and advances the main looper so the work the engine
 * posts can run. It then reaches the painter the libGDX backend renders through two private
 * fields, and reads one framebuffer pixel as the background colour. The printed line says whether
 * the saved wallpaper file exists on external storage, and how many brushes and which template the
 * painter holds.
 */
package com.jalbeza.app.magic_drawing_3;

import android.graphics.PixelFormat;
import android.os.Environment;
import android.service.wallpaper.WallpaperService.Engine;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.utils.ScreenUtils;
import com.jalbeza.app.magic_drawing_3.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * README's start command for the live wallpaper: creates WallpaperService and its engine as the
 * host would, shows it, lets 1 s pass and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartWallpaper {

    @Test
    public void start() throws Exception {
        WallpaperService service = Robolectric.buildService(WallpaperService.class).create().get();
        Engine engine = service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        // The engine gets a 720 by 1280 surface before it is made visible; sizing and visibility
        // follow creation here.
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 720, 1280);
        engine.onVisibilityChanged(true);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        Field graphics = AndroidLiveWallpaperService.class.getDeclaredField("graphics");
        Field listener = AndroidGraphics.class.getDeclaredField("listener");
        graphics.setAccessible(true);
        listener.setAccessible(true);
        // The service's private graphics object holds its render listener; the cast fails with
        // ClassCastException if that listener is not a PainterWallpaper.
        PainterWallpaper shown = (PainterWallpaper) listener.get(graphics.get(service));
        // Reads the bottom-left pixel, since libGDX framebuffer y grows upward; each byte is
        // masked with 255 below because Java bytes are signed.
        byte[] rgba = ScreenUtils.getFrameBufferPixels(0, 0, 1, 1, false);
        String file = "MagicDrawing3/.wallpaper/wallpaper.json";
        System.out.println("showing " + file + (new File(Environment.getExternalStorageDirectory(), file).exists() ? "" : " (absent)")
                + ": " + shown.getBrushes().size() + " brushes, template " + shown.getCurrentTemplatePath()
                + ", background rgba " + (rgba[0] & 255) + "," + (rgba[1] & 255) + "," + (rgba[2] & 255) + "," + (rgba[3] & 255));
    }
}
