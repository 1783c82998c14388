// Stand-in for the ads SDK's ad manager. It shows no ads; the only rule it keeps is that a second
// init() throws ADMultiInitException.
package com.apptutti.ad;

import android.app.Activity;
import android.app.Application;

public class ADManager {

    private static final ADManager INSTANCE = new ADManager();

    private boolean initialized;

    private ADManager() {
    }

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) throws ADMultiInitException {
        if (initialized) {
            throw new ADMultiInitException("ADManager is already initialized");
        }
        initialized = true;
    }

    // Interstitial ad: none is shown.
    public void instl(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void ondestroy(Activity activity) {
    }
}
