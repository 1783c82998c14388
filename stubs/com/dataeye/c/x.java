// Stand-in for the analytics SDK's config, written from what com.dataeye.c.a_2 reads:
// c is the app key, used as a prefix of preference keys and as a folder name.
package com.dataeye.c;

public class x {

	/**
	 * App key; set by the caller before com.dataeye.c.a_2.a(Context) runs.
	 */
	public static String c = "";
}
