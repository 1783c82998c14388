package com.jalbeza.app.magic_drawing_3;

import android.app.Activity;
import android.content.Intent;

import com.jalbeza.app.magic_drawing_3.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * README's start command for the app: launches the splash screen as the host would, lets 3 s pass
 * and starts the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("showing: " + splash.getLocalClassName());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("after 3 s: " + shown.getLocalClassName() + " (splash finished: " + splash.isFinishing() + ")");
    }
}
