/*
 * Builds the splash screen, checks that its root layout's background animation is running, then
 * advances the main looper in two steps to pin the delay: at 2.9 s nothing has started and the
 * activity is live, and at 3.0 s the menu has been started and the splash is finishing.
 */
package com.jalbeza.app.magic_drawing_3.activities;

import android.graphics.drawable.AnimationDrawable;

import com.jalbeza.app.magic_drawing_3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void showsItsAnimationThenOpensTheMenuAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(((AnimationDrawable) splash.findViewById(R.id.rootLayoutSplash).getBackground()).isRunning());

        // Together with the 100 ms step below this brackets the delay: a launch before 2900 ms or
        // after 3000 ms fails.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MenuActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
