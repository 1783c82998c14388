// Stand-in for the analytics SDK's file writer, written from what com.dataeye.c.a_2 calls.
package com.dataeye.c;

public class h {

	/**
	 * 写文件; see ac.a(String, String).
	 */
	public static void a(String path, String content) {
		ac.a(path, content);
	}
}
