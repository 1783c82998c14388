// Stand-in for the Fabric library's entry point: starts the given kits. Nothing
// is started or reported here.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Object... kits) {
    }
}
