/*
 * Application subclass that starts crash reporting and the ad SDK when the process starts, after
 * loading MultiDex.
 */
package com.jalbeza.app.magic_drawing_3;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.apptutti.ad.ADManager;
import com.apptutti.ad.ADMultiInitException;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import io.fabric.sdk.android.Fabric;

public class MagicDrawingApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics(), new CrashlyticsCore());

        try {
            // ADMultiInitException is only logged, so startup goes on.
            ADManager.getInstance().init(this);
        } catch (ADMultiInitException e) {
            Log.d("AdManager", "AdManager error: " + e.getMessage());
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so extra dex files load before the SDKs above
        // are set up.
        MultiDex.install(this);
    }
}
