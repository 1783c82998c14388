// Stand-in for the Fabric library's entry point (obfuscated name): starts the given kits. Nothing
// is started or reported here.
package a.a.a.a;

import android.content.Context;

public class c {

    private c() {
    }

    public static void a(Context context, Object... kits) {
    }
}
