// Stand-in for the analytics SDK's Base64 helper, written from what com.dataeye.c.a_2 calls.
// Hands on to android.util.Base64.
package com.dataeye.b;

import android.util.Base64;

public class a_2 {

	/**
	 * 编码, on one line so it can be stored as a preference or file.
	 */
	public static String a(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	/**
	 * 解码; throws IllegalArgumentException on bad input.
	 */
	public static byte[] a(String data) {
		return Base64.decode(data, Base64.DEFAULT);
	}
}
