/*
 * Runs account code under Robolectric against the app's shared preferences, a mounted external
 * storage and the log. setUp puts static state back to a fixed start before each test. The tests
 * activate and register through a_2 calls. They then check what was written to the preferences and
 * to files under .SystemService on external storage, and count log lines for the activation and
 * account events. Finally they call a_2.a(context) again and check the values read back. Keys
 * carry the "appkey" prefix set in x.c, except the unprefixed activation entry in the last test.
 */
package com.dataeye.c;

import android.content.Context;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The same application context is used both for the calls and for reading the preferences
     * back.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Static fields outlast a single test in the same JVM, so a_2.i(), b.l and x.c are set the
        // same way before every test.
        a_2.i();
        b.l = 0;
        x.c = "appkey";
        b.a(context);
        // Mounted storage is needed for the external copies the tests read back.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private String pref(String key) {
        return context.getSharedPreferences("DataEye", Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * Counts the lines logged under the tag whose message begins with "onEvent " followed by the
     * id. That gives how many times the event was logged in this test.
     */
    private static int events(String id) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DataEye")) {
            if (item.msg.startsWith("onEvent " + id)) count++;
        }
        return count;
    }

    /** Activates the device at 1500 and registers player1, aged 30, created at 1600. */
    private void activateAndRegister() {
        a_2.a(context);
        a_2.a(1500);
        a_2.a("player1", "vip");
        a_2.d(30);
        a_2.c(1);
        a_2.f(1600);
        a_2.i();
    }

    @Test
    public void activationAndAccountAreStoredAndLoadedBackAfterAReset() {
        activateAndRegister();
        String uid = a_2.b();
        // The uid is passed as the message, so a failing match shows it. It must be 32 lower-case
        // hex characters.
        assertTrue(uid, uid.matches("[0-9a-f]{32}"));
        // The entry is the uid, a bar and the activation time 1500, stored under the key with the
        // app-key prefix.
        assertEquals(uid + "|1500", pref("appkey_DC_UID_ActTime"));
        String root = Environment.getExternalStorageDirectory().getPath();
        // The same string is expected from ac.c when it is given the uid path under the external
        // .SystemService folder for the app key.
        assertEquals(uid + "|1500", ac.c(root + "/.SystemService/appkey/uid"));
        String record = pref("appkey_DC_ACCOUNT_" + ac.a("player1"));
        // The account record in the preferences, keyed by ac.a of the name, must equal the result
        // ac.c gives for the path of the same name under .account.
        assertEquals(record, ac.c(root + "/.SystemService/appkey/.account/" + ac.a("player1")));
        // The account list holds each name followed by a comma.
        assertEquals("appkey_DC_ACCOUNT_LIST", "player1,", pref("appkey_DC_ACCOUNT_LIST"));
        assertEquals(1, events("_DESelf_Device_Active"));
        assertEquals(1, events("_DESelf_Account_Create"));

        // A second call with the same context must not log activation or account creation again,
        // as the two counts at the end of this test check.
        a_2.a(context);
        assertEquals(uid, a_2.b());
        assertTrue(a_2.a());
        // After the reload, the current account id is the default one until a_2.a("player1") is
        // called. After that call, a_2.g() holds the name, "vip", 30, 1, 1600 and true from
        // activateAndRegister.
        assertEquals("_DESelf_DEFAULT_ACCOUNTID", a_2.f());
        a_2.a("player1");
        com.dataeye.a.a_2 account = a_2.g();
        // The fields are joined into one string so that a failure shows all of them at once.
        assertEquals("player1 vip 30 1 1600 true", account.a + " " + account.h + " " + account.f + " " + account.e + " " + account.i + " " + account.c);
        assertTrue(a_2.d());
        assertEquals(1, events("_DESelf_Device_Active"));
        assertEquals(1, events("_DESelf_Account_Create"));
    }

    @Test
    public void withThePreferencesGoneTheFilesAreReadAndActivationIsReportedAgain() {
        activateAndRegister();
        String uid = a_2.b();
        // commit() writes synchronously, so the next call finds the preferences empty.
        context.getSharedPreferences("DataEye", Context.MODE_PRIVATE).edit().clear().commit();

        a_2.a(context);
        assertEquals(uid, a_2.b());
        assertEquals(uid + "|1500", pref("appkey_DC_UID_ActTime"));
        // With the preferences cleared, activation is logged a second time. The uid and the time
        // 1500 still come back from the external file and are written into the preferences again.
        assertEquals(2, events("_DESelf_Device_Active"));
        a_2.a("player1");
        assertEquals(1600, a_2.g().i);
        assertEquals(30, a_2.g().f);
        // Account creation is not logged again, because the account comes back from its file with
        // creation time 1600 and age 30.
        assertEquals(1, events("_DESelf_Account_Create"));
    }

    @Test
    public void anActivationTimeIsKeptWhereAnOlderUnprefixedEntryStands() {
        // An entry under the key without the app-key prefix exists before the first call.
        context.getSharedPreferences("DataEye", Context.MODE_PRIVATE).edit().putString("DC_UID_ActTime", "olduid|0").commit();
        a_2.a(context);
        a_2.a(1500);
        // The time 1500 replaces the 0 in that entry, and the uid is kept.
        assertEquals("olduid|1500", pref("DC_UID_ActTime"));

        a_2.i();
        a_2.a(context);
        // After the reset, the time is read back from the unprefixed entry into a_2.k. Activation
        // is logged only once across both calls.
        assertEquals(1500, a_2.k);
        assertEquals(1, events("_DESelf_Device_Active"));
    }
}
