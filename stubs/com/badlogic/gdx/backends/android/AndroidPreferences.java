package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Stand-in for libGDX's AndroidPreferences: kept in the Android SharedPreferences of the same name,
 * of the application that runs now, so that other screens of the app read what is written here.
 */
public class AndroidPreferences implements Preferences {

    private final String name;
    private SharedPreferences.Editor editor;

    public AndroidPreferences(String name) {
        this.name = name;
    }

    private SharedPreferences shared() {
        return ((Context) Gdx.app).getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) editor = shared().edit();
        return editor;
    }

    @Override
    public String getString(String key) {
        return shared().getString(key, "");
    }

    @Override
    public String getString(String key, String defValue) {
        return shared().getString(key, defValue);
    }

    @Override
    public Preferences putString(String key, String value) {
        edit().putString(key, value);
        return this;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return shared().getBoolean(key, defValue);
    }

    @Override
    public void flush() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }
}
