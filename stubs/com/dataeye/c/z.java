// Stand-in for the analytics SDK's preferences store, written from what com.dataeye.c.a_2 calls.
// One SharedPreferences file on the Context from b.e(). Keys are stored as given:
// c() and e() get keys the caller prefixed with x.c, d() and f() get unprefixed keys.
package com.dataeye.c;

import android.content.Context;
import android.content.SharedPreferences;

public class z {

	private static final String m = "DataEye";

	private static SharedPreferences a() {
		return b.e().getSharedPreferences(m, Context.MODE_PRIVATE);
	}

	/**
	 * Reads a prefixed key.
	 */
	public static String c(String key, String defValue) {
		return a().getString(key, defValue);
	}

	/**
	 * Reads an unprefixed key.
	 */
	public static String d(String key, String defValue) {
		return a().getString(key, defValue);
	}

	/**
	 * Writes a prefixed key.
	 */
	public static void e(String key, String value) {
		a().edit().putString(key, value).commit();
	}

	/**
	 * Writes an unprefixed key.
	 */
	public static void f(String key, String value) {
		a().edit().putString(key, value).commit();
	}
}
