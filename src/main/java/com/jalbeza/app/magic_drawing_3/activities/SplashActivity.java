/*
 * Shows an animated splash screen for three seconds, then opens the menu. It extends Activity
 * rather than BaseActivity, so it repeats the ADManager resume, pause and destroy calls itself. A
 * Handler bound to the main thread carries the delayed launch, and onDestroy clears it.
 */
package com.jalbeza.app.magic_drawing_3.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.apptutti.ad.ADManager;
import com.jalbeza.app.magic_drawing_3.Const;
import com.jalbeza.app.magic_drawing_3.R;

public class SplashActivity extends Activity implements Const {
    RelativeLayout rootLayout;
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on
     * that thread and may touch views.
     */
    private final Handler handler = new Handler();

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        rootLayout = (RelativeLayout)findViewById(R.id.rootLayoutSplash);

        // After 3000 ms the menu opens, unless the splash was left before. The splash finishes so
        // Back does not return to it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Swaps the animated background for plain black before the menu appears.
                rootLayout.setBackgroundColor(Color.BLACK);
                Intent intent = new Intent(SplashActivity.this, MenuActivity.class);
                startActivity(intent);
                finish();
            }
        }, 3000);

        AnimationDrawable animationDrawable = (AnimationDrawable) rootLayout.getBackground();
        animationDrawable.start();
	}

    @Override
    protected void onResume() {
        super.onResume();
        ADManager.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        ADManager.getInstance().onPause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, which is how the delayed launch
        // is cancelled.
        handler.removeCallbacksAndMessages(null);
        ADManager.getInstance().ondestroy(this);
        super.onDestroy();
    }
}
