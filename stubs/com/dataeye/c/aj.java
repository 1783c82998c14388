// Stand-in for the analytics SDK's device id reader, written from what com.dataeye.c.a_2 calls.
// Apps cannot read IMEIs on current Android, so the list is empty.
package com.dataeye.c;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class aj {

	/**
	 * 获取设备ID列表
	 */
	public static List<String> a(Context context) {
		return new ArrayList<String>();
	}
}
