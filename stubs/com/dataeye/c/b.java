// Stand-in for the analytics SDK's shared state, written from what com.dataeye.c.a_2 uses.
// The app Context is given by a(Context) before com.dataeye.c.a_2.a(Context) runs.
package com.dataeye.c;

import android.content.Context;

public class b {

	/**
	 * 1: the device uid is used as the account id (a_2.h()); otherwise a default account is set.
	 */
	public static int l = 0;

	private static Context m = null;

	/**
	 * Sets the app Context; the application Context is kept when there is one.
	 */
	public static void a(Context context) {
		Context app = context.getApplicationContext();
		m = app != null ? app : context;
	}

	/**
	 * 获取Context
	 */
	public static Context e() {
		if (m == null) {
			throw new IllegalStateException("No Context: call com.dataeye.c.b.a(Context) first");
		}
		return m;
	}

	/**
	 * Called by a_2 after a device activation or a new account; DCEvent sends nothing here,
	 * so this only logs.
	 */
	public static void a(boolean value) {
		u.a("b.a(" + value + ")");
	}
}
