// Stand-in for the analytics SDK's session object, written from what com.dataeye.c.a_2 calls:
// a new one is made and started on registration, and ended on reset.
package com.dataeye.c;

public class v {

	/**
	 * Start time in seconds, 0 when not started.
	 */
	private int m = 0;

	/**
	 * 开始会话
	 */
	public void b() {
		m = ac.b();
		u.a("session start " + m);
	}

	/**
	 * 结束会话
	 */
	public void c() {
		u.a("session end, started " + m + ", now " + ac.b());
		m = 0;
	}
}
