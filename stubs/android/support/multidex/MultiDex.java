// Stand-in for the support library's MultiDex. Nothing needs installing on this host.
package android.support.multidex;

import android.content.Context;

public final class MultiDex {

    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
