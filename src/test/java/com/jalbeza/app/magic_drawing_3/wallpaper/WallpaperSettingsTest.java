/*
 * Checks the wallpaper settings checkbox and the double-tap shortcut that depends on it. The
 * checkbox is off by default, a click on its list row turns it on, and the setting is still on
 * when settings are opened again. A double tap on the wallpaper starts SplashActivity only while
 * the box is checked, and a single tap never starts it.
 */
package com.jalbeza.app.magic_drawing_3.wallpaper;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.widget.ListView;

import com.jalbeza.app.magic_drawing_3.activities.SplashActivity;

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
public class WallpaperSettingsTest {

    private static WallpaperPreferenceActivity openSettings() {
        // setup() takes the activity through create, start and resume, so its preference list is
        // built.
        return Robolectric.buildActivity(WallpaperPreferenceActivity.class).setup().get();
    }

    private static CheckBoxPreference shortcut(WallpaperPreferenceActivity settings) {
        return (CheckBoxPreference) settings.findPreference("prefs-wallpaper-shortcut");
    }

    /** Clicks the checkbox row, as a finger on the settings list does. */
    private static void clickShortcut(WallpaperPreferenceActivity settings) {
        ListView list = settings.findViewById(android.R.id.list);
        // Row 0 is taken to be the shortcut checkbox, so the click goes through the same path as a
        // finger on the list.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    private static Intent doubleTap(WallpaperHost host) {
        host.tap(300, 600);
        host.tap(300, 600);
        // Idling a second lets any delayed tap handling run; the result is the next started
        // activity, or null.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(host.service).getNextStartedActivity();
    }

    @Test
    public void theCheckboxIsSavedAndTheWallpaperDoubleTapOpensTheAppOnlyWhileItIsOn() {
        WallpaperHost host = new WallpaperHost();
        // With the box unchecked by default, a double tap must start nothing.
        assertNull(doubleTap(host));

        WallpaperPreferenceActivity settings = openSettings();
        assertFalse(shortcut(settings).isChecked());
        clickShortcut(settings);
        assertTrue(shortcut(settings).isChecked());

        host.tap(300, 600);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // While the box is checked, a single tap followed by a second of idle time must still
        // start nothing.
        assertNull(shadowOf(host.service).getNextStartedActivity());
        Intent opened = doubleTap(host);
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("FromDesktop", false));
        // Starting an activity from the service's non-activity context needs
        // FLAG_ACTIVITY_NEW_TASK, so the mask checks only that bit.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        settings = openSettings();
        // A freshly created settings activity must read the stored value back as checked.
        assertTrue(shortcut(settings).isChecked());
        clickShortcut(settings);
        // Once the box is unchecked again, the double tap must stop starting the app.
        assertNull(doubleTap(host));
    }
}
