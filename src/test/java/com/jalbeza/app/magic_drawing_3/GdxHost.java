package com.jalbeza.app.magic_drawing_3;

import android.os.Bundle;
import android.os.Looper;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Hosts a listener as the engine does: an AndroidApplication whose content is the listener's view. */
public class GdxHost extends AndroidApplication {

    private static ApplicationListener next;

    /** Starts a host for the listener and runs two frames, so it is created and has rendered. */
    public static ActivityController<GdxHost> start(ApplicationListener listener) {
        next = listener;
        ActivityController<GdxHost> controller = Robolectric.buildActivity(GdxHost.class).setup();
        frames(2);
        return controller;
    }

    public static void frames(int count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * count));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initializeForView(next, new AndroidApplicationConfiguration()));
    }
}
