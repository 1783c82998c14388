/*
 * Shows the live wallpaper settings screen. It reads and writes the shortcut checkbox through the
 * `Preferences` helper, in a shared-preferences file named `Preferences.Keys.Prefs`. The file is
 * opened in multi-process mode so readers in other processes can use it. Crash reporting starts
 * before the screen loads, and the back key closes the screen through `loadInterstitialEnd()`.
 */
package com.jalbeza.app.magic_drawing_3.wallpaper;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.Log;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.jalbeza.app.magic_drawing_3.Const;
import com.jalbeza.app.magic_drawing_3.R;
import com.jalbeza.app.magic_drawing_3.helpers.Preferences;
import io.fabric.sdk.android.Fabric;

public class WallpaperPreferenceActivity extends PreferenceActivity implements Const {

     
    // ------------------------------------ Override Activity Methods
     
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);

        Fabric.with(this, new Crashlytics(), new CrashlyticsCore());

        // The name and mode must be set before `addPreferencesFromResource`, so that the screen
        // binds to that file.
        getPreferenceManager().setSharedPreferencesName(Preferences.Keys.Prefs);
        getPreferenceManager().setSharedPreferencesMode(MODE_MULTI_PROCESS);

        addPreferencesFromResource(R.xml.wallpaper_settings);
        setContentView(R.layout.list_preferences);

        checkBoxPreference = (CheckBoxPreference) getPreferenceScreen().findPreference("prefs-wallpaper-shortcut");
        // The checkbox is set from the stored value, defaulting to false.
        boolean stateValue = Preferences.getBoolean(this, "prefs-wallpaper-shortcut", false);
        Log.d("draw5", "check box value: " + stateValue);
        checkBoxPreference.setChecked(stateValue);

        checkBoxPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Save value
                Preferences.putBoolean(WallpaperPreferenceActivity.this, "prefs-wallpaper-shortcut", (Boolean) newValue);
                return false;
            }
        });

    	// Saves the new value and returns true so the checkbox shows the change.
    	getPreferenceScreen().findPreference("prefs-wallpaper-shortcut").setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
    		
    		@Override
    		public boolean onPreferenceChange(Preference preference, Object newValue) {
   				// Save value
   				Preferences.putBoolean(WallpaperPreferenceActivity.this, "prefs-wallpaper-shortcut", (Boolean)newValue);

    			return true;
    		}
    	});

    }

   	// ------------------------------------ Interactions

    @Override
    public void onBackPressed() {
        // Back routes through `loadInterstitialEnd()`, which finishes the activity.
        loadInterstitialEnd();
    }

    protected void loadInterstitialEnd() {
        finish();
    }

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		
	}

   	// ------------------------------------ Properties

	CheckBoxPreference checkBoxPreference;

}
