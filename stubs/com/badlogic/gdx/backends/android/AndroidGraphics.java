package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;

import java.util.ArrayList;

/**
 * Stand-in for libGDX's AndroidGraphics: a renderer stand-in that drives the listener. It creates
 * the listener once the surface has a size, then runs the posted runnables and render() on a frame
 * loop on the main looper. Nothing is drawn.
 */
public class AndroidGraphics implements Graphics {

    /**
     * A fixed 16 ms delay on the main looper stands in for libGDX's render thread, which draws as
     * fast as the GL surface allows. Here render(), the posted runnables and pause() and resume()
     * all run on the main thread, and no GL context ever exists.
     */
    private static final long FRAME_MILLIS = 16;

    private final ApplicationListener listener;
    private final AndroidGL20 gl20 = new AndroidGL20();
    private final ArrayList<Runnable> runnables = new ArrayList<Runnable>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int width, height;
    private float deltaTime;
    private long lastFrameTime;
    private boolean created, running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (running) {
                renderFrame();
                handler.postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public AndroidGraphics(ApplicationListener listener) {
        this.listener = listener;
    }

    /** Makes this the graphics of the running application, beside its host, input and files. */
    void makeCurrent(Application app, Input input, Files files) {
        Gdx.app = app;
        Gdx.graphics = this;
        Gdx.input = input;
        Gdx.files = files;
        Gdx.gl20 = gl20;
    }

    /** The surface an activity shows; it reports its size to this graphics. */
    View createView(Context context) {
        return new View(context) {
            @Override
            protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                super.onSizeChanged(w, h, oldw, oldh);
                setSize(w, h);
            }

            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                start();
            }

            @Override
            protected void onDetachedFromWindow() {
                stop();
                super.onDetachedFromWindow();
            }
        };
    }

    /** The first size creates the listener; every size is then handed to resize(). */
    void setSize(int width, int height) {
        if (width <= 0 || height <= 0) return;
        this.width = width;
        this.height = height;
        if (!created) {
            created = true;
            listener.create();
        }
        listener.resize(width, height);
    }

    void start() {
        if (!running) {
            running = true;
            lastFrameTime = SystemClock.uptimeMillis();
            handler.postDelayed(frame, FRAME_MILLIS);
        }
    }

    void stop() {
        running = false;
        handler.removeCallbacks(frame);
    }

    void pause() {
        stop();
        if (created) listener.pause();
    }

    void resume() {
        if (created) listener.resume();
        start();
    }

    void dispose() {
        stop();
        if (created) listener.dispose();
        created = false;
    }

    void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    private void renderFrame() {
        long now = SystemClock.uptimeMillis();
        deltaTime = (now - lastFrameTime) / 1000f;
        lastFrameTime = now;
        if (!created) return;
        ArrayList<Runnable> toRun;
        synchronized (runnables) {
            toRun = new ArrayList<Runnable>(runnables);
            runnables.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
        listener.render();
    }

    @Override
    public GL20 getGL20() {
        return gl20;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getBackBufferWidth() {
        return width;
    }

    @Override
    public int getBackBufferHeight() {
        return height;
    }

    @Override
    public float getDeltaTime() {
        return deltaTime;
    }
}
