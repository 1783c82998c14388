/*
 * Forwards each resume, pause and destroy of the app's activities to the ADManager singleton, and
 * makes startActivityForResult return quietly when the platform call throws NullPointerException;
 * subclasses inherit both by extending it.
 */
package com.jalbeza.app.magic_drawing_3.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.apptutti.ad.ADManager;
import com.jalbeza.app.magic_drawing_3.Const;

public abstract class BaseActivity extends Activity implements Const {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // A NullPointerException from the launch is caught here, so the caller sees no exception
        // and no onActivityResult follows for that request.
        try
        {
            super.startActivityForResult(intent, requestCode);
        }
        catch (NullPointerException e)
        {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ADManager.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        // Ad calls run after super on resume but before super on pause and destroy, so the ad
        // manager sees the activity while it is still active.
        ADManager.getInstance().onPause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        ADManager.getInstance().ondestroy(this);
        super.onDestroy();
    }
}
