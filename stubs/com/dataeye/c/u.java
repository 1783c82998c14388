// Stand-in for the analytics SDK's logger, written from what com.dataeye.c.a_2 calls.
package com.dataeye.c;

import android.util.Log;

public class u {

	private static final String m = "DataEye";

	/**
	 * Debug log.
	 */
	public static void a(String msg) {
		Log.d(m, msg);
	}

	/**
	 * Info log.
	 */
	public static void b(String msg) {
		Log.i(m, msg);
	}
}
