// Stand-in for the analytics SDK's account record, written from what com.dataeye.c.a_2
// reads and sets. a() writes the fields to bytes; a(reader) reads them back in the same order.
package com.dataeye.a;

import com.dataeye.b.c;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class a_2 {

	/**
	 * 账户ID
	 */
	public String a;

	/**
	 * 是否为新创建的用户
	 */
	public boolean c;

	/**
	 * 账户类型
	 */
	public int d;

	/**
	 * 性别
	 */
	public int e;

	/**
	 * 年龄; negative means not set, and the caller leaves it out of the event.
	 */
	public int f = -1;

	public int g;

	/**
	 * 附加信息
	 */
	public String h;

	/**
	 * 注册时间
	 */
	public int i;

	public int j;

	/**
	 * Writes the record. A string is its UTF-8 length (-1 for null) then its bytes.
	 */
	public byte[] a() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			a(out, a);
			out.writeBoolean(c);
			out.writeInt(d);
			out.writeInt(e);
			out.writeInt(f);
			out.writeInt(g);
			a(out, h);
			out.writeInt(i);
			out.writeInt(j);
			out.flush();
		} catch (IOException ex) {
			// A ByteArrayOutputStream does not throw.
			throw new IllegalStateException(ex);
		}
		return bytes.toByteArray();
	}

	/**
	 * Reads the fields back in the order a() wrote them; fields read before a failure stay set.
	 */
	public void a(c reader) throws IOException {
		a = reader.a();
		c = reader.c();
		d = reader.b();
		e = reader.b();
		f = reader.b();
		g = reader.b();
		h = reader.a();
		i = reader.b();
		j = reader.b();
	}

	private static void a(DataOutputStream out, String value) throws IOException {
		if (value == null) {
			out.writeInt(-1);
			return;
		}
		byte[] data = value.getBytes(StandardCharsets.UTF_8);
		out.writeInt(data.length);
		out.write(data);
	}
}
