package com.jalbeza.app.magic_drawing_3.wallpaper;

import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.badlogic.gdx.utils.ScreenUtils;
import com.jalbeza.app.magic_drawing_3.PainterWallpaper;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part for the live wallpaper: creates WallpaperService and an engine, sizes its
 * surface, shows it, sends touches and runs frames of the main looper.
 */
public class WallpaperHost {

    public final WallpaperService service;
    public final android.service.wallpaper.WallpaperService.Engine engine;

    public WallpaperHost() {
        service = Robolectric.buildService(WallpaperService.class).create().get();
        engine = service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 720, 1280);
        engine.onVisibilityChanged(true);
        frames(2);
    }

    /** The listener the service created, as the engine runs it. */
    public PainterWallpaper painter() {
        return (PainterWallpaper) field(field(service, AndroidLiveWallpaperService.class, "graphics"), null, "listener");
    }

    static Object field(Object owner, Class<?> type, String name) {
        try {
            Field field = (type != null ? type : owner.getClass()).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public void frames(int count) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16L * count));
    }

    /** RGBA of the last frame. */
    public byte[] frame() {
        return ScreenUtils.getFrameBufferPixels(0, 0, 1, 1, false);
    }

    /** A tap at a screen point: down and up, then a frame. */
    public void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            engine.onTouchEvent(event);
            event.recycle();
        }
        frames(1);
    }
}
