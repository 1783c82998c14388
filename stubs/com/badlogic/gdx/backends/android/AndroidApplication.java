package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Preferences;

/**
 * Stand-in for libGDX's AndroidApplication: an activity that hosts an ApplicationListener in a
 * view, on the renderer stand-in {@link AndroidGraphics}.
 */
public class AndroidApplication extends Activity implements Application {

    private AndroidGraphics graphics;
    private AndroidInput input;
    private AndroidFiles files;
    private boolean firstResume = true;

    /** Returns the view that shows the listener; the listener is created once the view has a size. */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        graphics = new AndroidGraphics(listener);
        input = new AndroidInput();
        files = new AndroidFiles(getAssets());
        setGdx();
        // Unlike libGDX, which hosts the listener on a GL surface with its own render thread, this
        // stub returns a plain View, and the listener is created, resized and rendered on the main
        // thread.
        View view = graphics.createView(this);
        view.setOnTouchListener(input);
        view.setOnKeyListener(input);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        return view;
    }

    private void setGdx() {
        graphics.makeCurrent(this, input, files);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (graphics != null) {
            setGdx();
            if (!firstResume) graphics.resume();
        }
        firstResume = false;
    }

    @Override
    protected void onPause() {
        if (graphics != null) graphics.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (graphics != null) graphics.dispose();
        super.onDestroy();
    }

    @Override
    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void exit() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    public void postRunnable(Runnable runnable) {
        graphics.postRunnable(runnable);
    }

    @Override
    public Preferences getPreferences(String name) {
        return new AndroidPreferences(name);
    }
}
