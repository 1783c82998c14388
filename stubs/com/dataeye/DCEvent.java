// Stand-in for the analytics SDK's public event entry point, written from what
// com.dataeye.c.a_2 calls. A plain sink: events are logged, nothing is queued or sent.
package com.dataeye;

import com.dataeye.c.u;

import java.util.Map;

public class DCEvent {

	/**
	 * Takes an event with its properties; only logs it.
	 */
	public static void onEvent(String eventId, Map<String, String> properties) {
		u.a("onEvent " + eventId + " " + properties);
	}
}
