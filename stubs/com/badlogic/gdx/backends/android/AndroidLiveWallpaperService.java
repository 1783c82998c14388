package com.badlogic.gdx.backends.android;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Preferences;

/**
 * Stand-in for libGDX's AndroidLiveWallpaperService: its engine calls onCreateApplication when it
 * is created, feeds touches to the input and runs frames on the renderer stand-in
 * {@link AndroidGraphics} while the wallpaper is visible.
 */
public class AndroidLiveWallpaperService extends android.service.wallpaper.WallpaperService implements Application {

    private AndroidGraphics graphics;
    private AndroidInput input;
    private AndroidFiles files;

    /** Called once, when the first engine is created; subclasses call initialize here. */
    public void onCreateApplication() {
    }

    public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
        graphics = new AndroidGraphics(listener);
        input = new AndroidInput();
        files = new AndroidFiles(getAssets());
        setGdx();
    }

    private void setGdx() {
        graphics.makeCurrent(this, input, files);
    }

    @Override
    public Engine onCreateEngine() {
        return new AndroidWallpaperEngine();
    }

    @Override
    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    /** A wallpaper has nothing to exit. */
    @Override
    public void exit() {
    }

    @Override
    public void postRunnable(Runnable runnable) {
        graphics.postRunnable(runnable);
    }

    @Override
    public Preferences getPreferences(String name) {
        return new AndroidPreferences(name);
    }

    public class AndroidWallpaperEngine extends Engine {

        private boolean paused;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            if (graphics == null) onCreateApplication();
            setGdx();
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The display size gives the first size, so create() runs here before any surface
            // exists. In libGDX, the listener is created only once its GL surface is, and with
            // that surface's size.
            graphics.setSize(metrics.widthPixels, metrics.heightPixels);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            setGdx();
            graphics.setSize(width, height);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                setGdx();
                if (paused) {
                    graphics.resume();
                } else {
                    graphics.start();
                }
                paused = false;
            } else {
                graphics.pause();
                paused = true;
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            input.onTouch(event);
        }

        @Override
        public void onDestroy() {
            graphics.stop();
            super.onDestroy();
        }
    }
}
