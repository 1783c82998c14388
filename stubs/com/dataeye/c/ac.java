// Stand-in for the analytics SDK's device and storage utilities, written from what
// com.dataeye.c.a_2 calls: storage roots, folders, files, device ids, MD5 and time.
package com.dataeye.c;

import android.content.Context;
import android.os.Environment;
import android.provider.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ac {

	/**
	 * 外部存储是否可用: mounted and writable.
	 */
	public static boolean a() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				&& Environment.getExternalStorageDirectory().canWrite();
	}

	/**
	 * 外部存储根目录
	 */
	public static String a(Context context) {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/**
	 * 内部存储根目录
	 */
	public static String b(Context context) {
		return context.getFilesDir().getAbsolutePath();
	}

	/**
	 * 创建目录
	 */
	public static void b(String dir) {
		new File(dir).mkdirs();
	}

	/**
	 * 写文件 (UTF-8), making missing folders; a failure is logged.
	 */
	public static void a(String path, String content) {
		File file = new File(path);
		File parent = file.getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		try (OutputStream out = new FileOutputStream(file)) {
			out.write(content.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			u.a("write failed: " + path + ": " + e);
		}
	}

	/**
	 * 读文件 (UTF-8); "" when missing or unreadable.
	 */
	public static String c(String path) {
		File file = new File(path);
		if (!file.isFile()) {
			return "";
		}
		try (InputStream in = new FileInputStream(file)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			u.a("read failed: " + path + ": " + e);
			return "";
		}
	}

	/**
	 * MAC地址: apps cannot read it since Android 6, so "".
	 */
	public static String g(Context context) {
		return "";
	}

	/**
	 * Android ID, or null when there is none.
	 */
	public static String j(Context context) {
		return Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}

	/**
	 * Android ID; same as j(Context).
	 */
	public static String l(Context context) {
		return j(context);
	}

	/**
	 * MD5, 32 lowercase hex digits.
	 */
	public static String a(String value) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(
					value.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform has MD5.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 当前时间 (秒)
	 */
	public static int b() {
		return (int) (System.currentTimeMillis() / 1000);
	}
}
