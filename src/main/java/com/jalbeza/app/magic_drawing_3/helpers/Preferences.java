/*
 * Static wrappers that read and write single int, String, boolean, long and float values in one
 * SharedPreferences file named by Keys.Prefs. Every call looks the file up again through the given
 * Context, so nothing is cached here. Writes use apply(), which updates the in-memory values at
 * once and saves to disk in the background, so a following get sees the new value even before it
 * reaches disk.
 */
package com.jalbeza.app.magic_drawing_3.helpers;

import android.content.Context;

public class Preferences {

    private Preferences() {
    }

    public static int getInteger(Context context, String id, int defaultValue) {
        return context.getSharedPreferences(Keys.Prefs, Context.MODE_MULTI_PROCESS).getInt(id, defaultValue);
    }

    public static void putInteger(Context context, String id, int value) {
        context.getSharedPreferences(Keys.Prefs, Context.MODE_MULTI_PROCESS).edit().putInt(id, value).apply();
    }

    public static String getString(Context context, String id, String defaultValue) {
        return context.getSharedPreferences(Keys.Prefs, Context.MODE_MULTI_PROCESS).getString(id, defaultValue);
    }

    public static void putString(Context context, String id, String value) {
        context.getSharedPreferences(Keys.Prefs, Context.MODE_MULTI_PROCESS).edit().putString(id, value).apply();
    }

    /**
     * The Boolean, Long and Float return types box the primitive that SharedPreferences returns.
     */
    public static Boolean getBoolean(Context context, String id, Boolean defaultValue) {
        return context.getSharedPreferences(Keys.Prefs, Context.MODE_MULTI_PROCESS).getBoolean(id, defaultValue);
    }

    public static void putBoolean(Context context, String id, Boolean value) {
        context.getSharedPreferences(Keys.Prefs, Context.MODE_MULTI_PROCESS).edit().putBoolean(id, value).apply();
    }

    public static Long getLong(Context context, String id, long defaultValue) {
        return context.getSharedPreferences(Keys.Prefs, Context.MODE_MULTI_PROCESS).getLong(id, defaultValue);
    }

    public static void putLong(Context context, String id, long value) {
        context.getSharedPreferences(Keys.Prefs, Context.MODE_MULTI_PROCESS).edit().putLong(id, value).apply();
    }

    public static Float getFloat(Context context, String id, float defaultValue) {
        return context.getSharedPreferences(Keys.Prefs, Context.MODE_MULTI_PROCESS).getFloat(id, defaultValue);
    }

    public static void putFloat(Context context, String id, float value) {
        context.getSharedPreferences(Keys.Prefs, Context.MODE_MULTI_PROCESS).edit().putFloat(id, value).apply();
    }

    /**
     * Prefs names the file itself, while ItemToUnlock and Glow are keys inside it; Tools also uses
     * item names as keys in the same file, so an item named like one of these keys would share its
     * entry.
     */
    public static class Keys {
        public static String Prefs = "magic-drawing-3-prefs";
        public static String ItemToUnlock = "item-for-unlock";
        public static String Glow = "glow-check";
    }
}
