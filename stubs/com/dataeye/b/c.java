// Stand-in for the analytics SDK's byte reader, written from what com.dataeye.c.a_2 and the
// account record com.dataeye.a.a_2 need. Reads what com.dataeye.a.a_2.a() writes.
package com.dataeye.b;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class c {

	private final DataInputStream m;

	public c(byte[] data) {
		m = new DataInputStream(new ByteArrayInputStream(data));
	}

	/**
	 * Reads a string: its UTF-8 length (-1 for null) then its bytes.
	 */
	public String a() throws IOException {
		int length = m.readInt();
		if (length < 0) {
			return null;
		}
		byte[] data = new byte[length];
		m.readFully(data);
		return new String(data, StandardCharsets.UTF_8);
	}

	public int b() throws IOException {
		return m.readInt();
	}

	public boolean c() throws IOException {
		return m.readBoolean();
	}
}
