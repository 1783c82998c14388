/*
 * Keeps the device's user id with its activation time, and the current account record, in shared
 * static state. It persists them both in the key-value store `z` and in files under directories
 * that `d(Context)` builds. `a(Context)` must run first. It builds the paths, loads or creates the
 * "uid|actTime" entry, and sets up either the default account or the device-id account. It reports
 * "_DESelf_Device_Active" when no activation time was stored. The account setters change the
 * shared `n` and save it through `b(account)`, so `n` must already be set by `a(Context)`,
 * `a(String)` or `h()`.
 */
package com.dataeye.c;

import android.content.Context;
import android.text.TextUtils;

import com.dataeye.DCEvent;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class a_2 {
	
	/**
	 * 数据存储路径
	 */
	public static String a = "";
	/**
	 * `b_3` and `e` are per-package directories on the root that `ac.a()` selects. `c` and `f` sit
	 * under `x.c` on the `ac.a(context)` root, and `d` and `g` under `x.c` on the `ac.b(context)`
	 * root. All stay empty until `d(Context)` sets them.
	 */
	public static String b_3 = "";
	public static String c = "";
	public static String d = "";
	public static String e = "";
	public static String f = "";
	public static String g = "";

	/**
	 * 存储key值
	 */
	public static String h_2 = "uid";
	/**
	 * `h_2` and `i` are file names appended to those directories: `h_2` holds the "uid|actTime"
	 * text and `i` holds the oid under `a`.
	 */
	public static String i = "oid";

	/**
	 * 当前用户唯一标识
	 */
	public static String j = "";

	/**
	 * 激活时间
	 */
	public static int k = 0;

	/**
	 * 当前账户数量
	 */
	public static int l = 0;

	/**
	 * 当前账户信息
	 */
	private static com.dataeye.a.a_2 n = null;

	/**
	 * Replaced by a new `v` followed by `m.b()` on each account switch; `i()` calls `m.c()` on it.
	 */
	public static v m = new v();

	/**
	 * 保存用户唯一标识和激活时间
	 */
	public static void a(int act_time) {
		// Stored as "uid|actTime", e.g. uid "abc" at 1500 gives "abc|1500", which l() splits back
		// on "|". An existing unprefixed entry, which l() and k() read first, is updated in place.
		String sz_uid_act_time = j + "|" + act_time;
		if (!TextUtils.isEmpty(z.d("DC_UID_ActTime", null))) {
			z.f("DC_UID_ActTime", sz_uid_act_time);
		} else {
			z.e(x.c + "_" + "DC_UID_ActTime", sz_uid_act_time);
		}
		// Mirrors the value to the uid file, so `m()` can restore it if both store entries are
		// gone.
		f(sz_uid_act_time);

		k = act_time;
	}

	/**
	 * 初始化
	 */
	public static void a(Context context) {
		// The paths must be built first, because `l()`, `m()`, `f(String)` and `j()` read or write
		// files under them.
		d(context);

		// Checked before `l()`, which may write a new entry. It is true when nothing is stored or
		// the stored time is "0".
		boolean needReportDeviceActive = k();

		String[] szuid_acttime = l();
		j = szuid_acttime[0];
		// The stored text must hold "|" followed by an integer; for example, "abc|1500" gives `j`
		// = "abc" and `k` = 1500.
		k = Integer.valueOf(szuid_acttime[1]);

		// `b.l == 1` uses the device uid as the account through `h()`; any other value uses the
		// unsaved default placeholder account.
		if (b.l == 1) {
			h();
		} else {
			a("_DESelf_DEFAULT_ACCOUNTID");
		}

		if (!a()) {
			u.b("New Device Actived : uid=" + j + "; actTime= "
					+ k);
			b.a(true);
		}

		// Reports with the loaded `k`, which is 0 for a freshly created entry; `a(int)` later
		// stores the real time.
		if (needReportDeviceActive) {
			a(context, k);
			b.a(false);
		}
	}

	/**
	 * 上报设备激活
	 */
	private static void a(Context context, int actTime) {
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("actTime", "" + actTime);
		// The uid here comes from `c(context)`, a separately hashed id, not from `j`.
		properties.put("uid", c(context));

		String mac = ac.g(context);
		List<String> listDeviceId = aj.a(context);
		String imeiOne = "";
		if (listDeviceId != null && listDeviceId.size() > 0) {
			imeiOne = imeiOne + listDeviceId.get(0);
		}

		String imeiTwo = "";
		// A second id is sent only when exactly two ids were returned.
		if (listDeviceId != null && listDeviceId.size() == 2) {
			imeiTwo = imeiTwo + listDeviceId.get(1);
		}

		String androidId = ac.l(context);
		properties.put("mac", "" + mac);
		if (!TextUtils.isEmpty(imeiOne)) {
			properties.put("imei1", "" + imeiOne);
		}

		if (!TextUtils.isEmpty(imeiTwo)) {
			properties.put("imei2", "" + imeiTwo);
		}

		properties.put("adrId", "" + androidId);

		DCEvent.onEvent("_DESelf_Device_Active", properties);
	}

	/**
	 * 注册用户
	 */
	public static void a(String accountId) {
		a(accountId, "");
	}

	/**
	 * 注册用户
	 */
	public static void a(String accountId, String extra) {
		// The placeholder id is never saved, never added to the account list and never reported as
		// created; `l` is forced to 1.
		if (!TextUtils.isEmpty(accountId)
				&& accountId.equals("_DESelf_DEFAULT_ACCOUNTID")) {
			n = new com.dataeye.a.a_2();
			n.a = accountId;
			n.c = false;

			if (!TextUtils.isEmpty(extra)) {
				n.h = extra;
			}

			l = 1;
		} else {
			// Any other id is loaded from the store or from the files. Only a newly built record
			// gets `c` = true, and it is saved in either case.
			n = c(accountId);
			if (n == null) {
				n = new com.dataeye.a.a_2();
				n.a = accountId;

				if (!TextUtils.isEmpty(extra)) {
					n.h = extra;
				}

				n.c = true;
				b(n);
			} else {
				if (!TextUtils.isEmpty(extra)) {
					n.h = extra;
				}
				b(n);
			}

			// Adds the id to the stored list and recounts `l`.
			d(accountId);

			// `d()` stays false while `n.i` is 0, so the create event is sent on every call until
			// `f(int)` sets a registration time.
			if (!d()) {
				u.b("New Account Registed : accountId= "
						+ n.a + ", regist time:"
						+ n.i);
				c(n);
				b.a(false);
			}

			if (m != null) {
				m = new v();
				m.b();
			}
		}

	}

	/**
	 * 设置账户年龄
	 */
	public static void d(int age) {
		// Like the other setters below, this needs `n` to be non-null and saves the whole record
		// after the change.
		n.f = age;
		b(n);
	}

	/**
	 * 是否已注册用户
	 */
	public static boolean a(com.dataeye.a.a_2 account) {
		// An account counts as registered only with a nonzero `i` and an id other than the
		// placeholder.
		if (account.i == 0 || account.a.equals("_DESelf_DEFAULT_ACCOUNTID")) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 是否已激活
	 */
	public static boolean a() {
		return k != 0;
	}

	/**
	 * 获取用户唯一标识
	 */
	public static String b() {
		return j;
	}

	/**
	 * 获取设备唯一标识号
	 */
	public static String b(Context context) {
		String mac = ac.g(context);
		String android_id = ac.j(context);

		// 1. 再次尝试获取 Android ID
		if (TextUtils.isEmpty(android_id)) {
			// Android ID gets one more read when the first one is empty.
			android_id = ac.j(context);
		}

		// 2. 根据 MAC 及 Android ID 是否可用, 判断用户唯一性
		String deviceUid;
		// When both MAC and Android ID are missing or placeholder values, the persisted oid from
		// `j()` is used. Otherwise the two are joined and hashed, for example MAC "m" and Android
		// ID "r" hash "mr".
		if ((TextUtils.isEmpty(mac) || "00:00:00:00:00:00".equals(mac))
				&& (TextUtils.isEmpty(android_id)
						|| "0000000000000".equals(android_id) || "0"
						.equals(android_id))) {
			deviceUid = j();
		} else {
			StringBuffer sb = new StringBuffer();
			sb.append(mac).append(android_id);

			deviceUid = ac.a(sb.toString());
		}

		return deviceUid;
	}

	/**
	 * 获取当前用户信息
	 */
	public static com.dataeye.a.a_2 g() {
		return n;
	}

	/**
	 * 获取账户ID, 无账户时返回用户唯一标识
	 */
	public static String f() {
		// Falls back to the user uid when no account is set.
		if (n != null) {
			return n.a;
		} else {
			return b();
		}
	}

	/**
	 * 注册日期
	 */
	public static void f(int create_time) {
		n.i = create_time;
		b(n);
	}

	/**
	 * 是否为新创建的用户
	 */
	public static boolean c() {
		return n != null ? n.c : false;
	}

	/**
	 * 是否已注册用户
	 */
	public static boolean d() {
		// Needs `n` to be non-null; it applies the same rule as `a(account)`.
		if (n.i == 0
				|| n.a.equals("_DESelf_DEFAULT_ACCOUNTID")) {
			return false;
		} else {
			return true;
		}
	}

	public static boolean e() {
		return n.j != 0;
	}

	public static void g(int value) {
		n.j = value;
		b(n);
	}

	/**
	 * 账户类型
	 */
	public static void b(int type) {
		n.d = type;
		b(n);
	}

	public static void e(int status) {
		n.g = status;
		b(n);
	}

	/**
	 * 性别信息
	 */
	public static void c(int gender) {
		n.e = gender;
		b(n);
	}

	public static void b(String extra) {
		n.h = extra;
		b(n);
	}
	
	public static void h() {
		if (n == null) {
			// Uses the uid `j` as the account id. A record built here is not saved and not
			// reported, so `d()` below reports it as new.
			n = c(b());
			if (n == null) {
				n = new com.dataeye.a.a_2();
				n.a = b();
				n.c = false;
				l = 1;
			}
		}

		if (!d()) {
			u.b("New Account Registed : accountId= "
					+ n.a + ", regist time:"
					+ n.i);
			c(n);
			b.a(false);
		}

		if (m != null) {
			m = new v();
			m.b();
		}
	}

	/**
	 * 获取或生成oid
	 */
	public static String j() {
		// The oid is read from file `a` + `i`. If it is missing, current millis and a random value
		// from 0 to 999 are joined, for example "12345" and "7" give "123457". The result is then
		// hashed and written back, so later calls return the same value.
		String oid = n();

		if (TextUtils.isEmpty(oid)) {
			String rd = String.valueOf(new Random().nextInt(1000));
			StringBuffer sb = new StringBuffer();
			sb.append(System.currentTimeMillis()).append(rd);

			oid = ac.a(sb.toString());
			h(oid);
		}

		return oid;
	}

	/**
	 * 初始化文件路径
	 */
	private static void d(Context context) {
		String package_name = context.getApplicationContext().getPackageName();
		// `ac.a()` picks the root for `b_3`, `e` and `a`; the `c`/`f` and `d`/`g` pairs are always
		// built on fixed roots.
		if (ac.a()) {
			b_3 = ac.a(context) + File.separator + ".SystemService"
					+ File.separator + package_name + File.separator;
			e = ac.a(context) + File.separator + package_name
					+ File.separator + ".account" + File.separator;

			a = ac.a(context) + File.separator + ".SystemService"
					+ File.separator + "DEID" + File.separator + package_name
					+ File.separator;
		} else {
			b_3 = ac.b(context) + File.separator + ".SystemService"
					+ File.separator + package_name + File.separator;
			e = ac.b(context) + File.separator + package_name
					+ File.separator + ".account" + File.separator;

			a = ac.b(context) + File.separator + ".SystemService"
					+ File.separator + "DEID" + File.separator + package_name
					+ File.separator;
		}

		ac.b(a);

		c = ac.a(context) + File.separator + ".SystemService"
				+ File.separator + x.c + File.separator;
		ac.b(c);

		f = ac.a(context) + File.separator
				+ ".SystemService" + File.separator + x.c
				+ File.separator + ".account" + File.separator;
		ac.b(f);

		d = ac.b(context) + File.separator
				+ ".SystemService" + File.separator + x.c
				+ File.separator;
		ac.b(d);

		g = ac.b(context) + File.separator
				+ ".SystemService" + File.separator + x.c
				+ File.separator + ".account" + File.separator;
		ac.b(g);
	}

	private static void f(String sz_uid_act_time) {
		if (ac.a()) {
			// Writes under `c` or `d`, whichever root `ac.a()` selects; `m()` reads those same
			// paths after `b_3`.
			ac.a(c + h_2, sz_uid_act_time);
		} else {
			ac.a(d + h_2, sz_uid_act_time);
		}
	}

	private static void h(String oid) {
		ac.a(a + i, oid);
	}

	/**
	 * 获取uid和激活时间
	 */
	private static String[] l() {
		// Lookup order is the unprefixed store entry, then the prefixed entry, then the files
		// through `m()`, and finally a new "deviceUid|0". A file or new value is saved under the
		// prefixed key.
		String sz_uid_act_time = z.d("DC_UID_ActTime", null);
		if (!TextUtils.isEmpty(sz_uid_act_time)) {
			f(sz_uid_act_time);
			return sz_uid_act_time.split("\\|");
		}

		sz_uid_act_time = z.c(x.c + "_" + "DC_UID_ActTime", null);

		if (TextUtils.isEmpty(sz_uid_act_time)) {
			sz_uid_act_time = m();

			if (TextUtils.isEmpty(sz_uid_act_time)) {
				Context context = b.e();

				String deviceUid = b(context);
				// Time "0" marks the device as not yet activated, so `a()` returns false and `k()`
				// returns true.
				sz_uid_act_time = deviceUid + "|" + "0";
				f(sz_uid_act_time);
			}

			z.e(x.c + "_" + "DC_UID_ActTime", sz_uid_act_time);
		} else {
			f(sz_uid_act_time);
		}

		return sz_uid_act_time.split("\\|");
	}

	/**
	 * 获取用户唯一标识和激活时间信息
	 */
	private static String m() {
		// `b_3` is read first, though `f(String)` writes only under `c` or `d`.
		String sz_uid_act_time = ac.c(b_3 + h_2);
		if (TextUtils.isEmpty(sz_uid_act_time)) {
			if (ac.a()) {
				sz_uid_act_time = ac.c(c + h_2);
			} else {
				sz_uid_act_time = ac.c(d + h_2);
			}
		}
		return sz_uid_act_time;
	}

	private static String n() {
		String oid = ac.c(a + i);
		return oid;
	}

	private static boolean k() {
		String szUidActTime = z.d("DC_UID_ActTime", null);

		if (TextUtils.isEmpty(szUidActTime)) {
			szUidActTime = z.c(
					x.c + "_" + "DC_UID_ActTime", null);

			if (TextUtils.isEmpty(szUidActTime)) {
				return true;
			}
		}

		String[] szuid_acttime = szUidActTime.split("\\|");

		// Only an explicit "0" requests a report; an entry without a time part returns false.
		if (szuid_acttime != null && szuid_acttime.length >= 2) {
			String act_time = szuid_acttime[1];
			if (act_time != null && act_time.equals("0")) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 记录所有accountId
	 */
	private static void d(String accountId) {
		String accountList = z.c(x.c + "_" + "DC_ACCOUNT_LIST",
				"");
		// Ids are kept as a comma-terminated list such as "a,b,". Presence is tested on whole
		// ids.
		if (TextUtils.isEmpty(accountList) || ("," + accountList).indexOf("," + accountId + ",") < 0) {
			accountList = accountList + accountId + ",";
			z.e(x.c + "_" + "DC_ACCOUNT_LIST",
					accountList);
		}

		String[] dds = accountList.split(",");
		// The trailing empty part is dropped by `split`, so "a,b," counts 2.
		l = dds.length;
	}

	/**
	 * 保存账户信息
	 */
	public static void b(com.dataeye.a.a_2 account) {
		// The store key and the file name use the hashed id, not the raw one.
		String accountId = e(account.a);
		String value = z.d("DC_ACCOUNT_"
				+ accountId, "");

		byte[] data = account.a();
		String dataStr = com.dataeye.b.a_2.a(data);

		// An existing unprefixed entry is updated in place; otherwise the prefixed key is written.
		// The file copy under `f` or `g` is always written.
		if (!TextUtils.isEmpty(value)) {
			z.f("DC_ACCOUNT_" + accountId,
					dataStr);
		} else {
			z.e(x.c + "_" + "DC_ACCOUNT_"
					+ accountId, dataStr);
		}

		if (ac.a()) {
			h.a(f + accountId, dataStr);
		} else {
			h.a(g + accountId, dataStr);
		}

	}

	/**
	 * 加载已存在的用户信息
	 */
	private static com.dataeye.a.a_2 c(String accountId) {
		String hashedId = e(accountId);

		String dataStr = z.d("DC_ACCOUNT_" + hashedId, "");
		if (TextUtils.isEmpty(dataStr)) {
			dataStr = z.c(x.c + "_" + "DC_ACCOUNT_"
					+ hashedId, "");
		}

		com.dataeye.a.a_2 account = null;

		// Decoding or reading errors are swallowed.
		if (!TextUtils.isEmpty(dataStr)) {
			try {
				byte[] data = com.dataeye.b.a_2.a(dataStr);
				account = new com.dataeye.a.a_2();

				com.dataeye.b.c reader = new com.dataeye.b.c(data);
				account.a(reader);
			} catch (Throwable e) {

			}
		} else {
			// Files are consulted only when both store entries are empty, not when a stored value
			// fails to decode.
			account = g(accountId);
		}

		return account;
	}

	/**
	 * 从文件中读取已存在的用户信息
	 */
	private static com.dataeye.a.a_2 g(String accountId) {
		// Checks the `e` directory first, then `f` or `g`, following `ac.a()`.
		String dataStr = ac.c(e + e(accountId));

		if (TextUtils.isEmpty(dataStr)) {
			if (ac.a()) {
				dataStr = ac.c(f
						+ e(accountId));
			} else {
				dataStr = ac.c(g
						+ e(accountId));
			}
		}

		if (!TextUtils.isEmpty(dataStr)) {
			try {
				byte[] data = com.dataeye.b.a_2.a(dataStr);
				com.dataeye.a.a_2 account = new com.dataeye.a.a_2();

				com.dataeye.b.c reader = new com.dataeye.b.c(data);
				account.a(reader);

				return account;
			} catch (Throwable e) {

			}
		}

		return null;
	}

	/**
	 * 生成hash值
	 */
	private static String e(String accountId) {
		return ac.a(accountId);
	}

	/**
	 * 上报新建用户
	 */
	private static void c(com.dataeye.a.a_2 account) {
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("_DES_AccountId", account.a);
		// The create time comes from `ac.b()`, not from the record's `i`.
		properties.put("createTime", "" + ac.b());
		properties.put("type", "" + account.d);
		properties.put("gender", "" + account.e);
		// Age is sent only when it is zero or more.
		if (account.f >= 0) {
			properties.put("age", "" + account.f);
		}

		DCEvent.onEvent("_DESelf_Account_Create", properties);
	}

	/**
	 * 重置
	 */
	public static void i() {
		// Clears the current account, so setters that use `n` must wait until an account is set
		// again.
		n = null;

		if (m != null) {
			m.c();
		}
	}

	/**
	 * Builds a feed of MAC, device ids and Android ID joined by "-", with time plus a random
	 * number standing in for missing parts, then hashes it. For example, MAC "m", id1 "x", no id2
	 * and Android ID "r" give "m-x-r". Any missing part makes each call produce a different uid.
	 */
	public static String c(Context context) {
		if (context == null) {
			return null;
		}

		String mac_id = ac.g(context);

		List<String> listDevicesId = aj.a(context);
		String imei_deviceId_1 = "";
		if (listDevicesId != null && listDevicesId.size() > 0) {
			imei_deviceId_1 = listDevicesId.get(0);
		}

		String imei_deviceId_2 = "";
		if (listDevicesId != null && listDevicesId.size() == 2) {
			imei_deviceId_2 = listDevicesId.get(1);
		}

		String adr_id = ac.l(context);

		StringBuffer result = new StringBuffer();
		if (j(mac_id)) {
			// A missing MAC adds time and random digits with no "-" after them.
			result.append(String.valueOf(System.currentTimeMillis())).append(
					String.valueOf(new Random().nextInt(1000)));
		} else {
			result.append(mac_id).append("-");
		}

		if (!i(imei_deviceId_1)) {
			result.append(imei_deviceId_1).append("-");
		}

		if (!i(imei_deviceId_2)) {
			result.append(imei_deviceId_2).append("-");
		}

		// 当两个设备Id都无法获取时，添加一个随机数
		if (i(imei_deviceId_1) && i(imei_deviceId_2)) {
			result.append(
					String.valueOf(System.currentTimeMillis())
							+ String.valueOf(new Random().nextInt(1000)))
					.append("-");
		}

		if (TextUtils.isEmpty(adr_id)) {
			result.append(String.valueOf(System.currentTimeMillis())).append(
					String.valueOf(new Random().nextInt(1000)));
		} else {
			result.append(adr_id);
		}

		String uid = ac.a(result.toString());

		u.a("generateUIDForGAV2"
				+ " uid feed=" + result.toString() + ", md5=" + uid);

		return uid;
	}

	private static boolean j(String mac_id) {
		return (TextUtils.isEmpty(mac_id) || "00:00:00:00:00:00"
				.equals(mac_id)) ? true : false;
	}

	/**
	 * "0" and the all-zero string both count as missing, as does empty or null.
	 */
	private static boolean i(String DeviceId) {
		return (TextUtils.isEmpty(DeviceId)
				|| "000000000000000".equals(DeviceId) || "0".equals(DeviceId)) ? true
				: false;
	}

}
