/*
 * Main menu: animates the start and gallery buttons, opens the painter or the saved-paintings
 * gallery, and on API 23 and later asks for external storage write access at creation.
 * startButtonAnimations must run before setOnClickListeners, because it is where both button
 * fields are assigned. The permission answer comes back through onRequestPermissionsResult under
 * request code 1784.
 */
package com.jalbeza.app.magic_drawing_3.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.apptutti.ad.ADManager;
import com.jalbeza.app.magic_drawing_3.AndroidLauncher;
import com.jalbeza.app.magic_drawing_3.R;
import com.jalbeza.app.magic_drawing_3.helpers.Tools;

public class MenuActivity extends BaseActivity {

    private ImageButton startButton, galleryButton, publicGalleryButton, recommendedAps;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        progressDialog = new ProgressDialog(this);

        startButtonAnimations();
        setOnClickListeners();
        checkWritePermissions();

        ADManager.getInstance().instl(MenuActivity.this);
    }

    private void startButtonAnimations(){
        startButton = (ImageButton)findViewById(R.id.buttonStart);
        // The cast needs the button's background to be an AnimationDrawable; start() plays its
        // frames.
        AnimationDrawable startButtonAnimation = (AnimationDrawable) startButton.getBackground();
        startButtonAnimation.start();

        galleryButton = (ImageButton)findViewById(R.id.buttonGallery);
        AnimationDrawable galleryButtonAnimation = (AnimationDrawable) galleryButton.getBackground();
        galleryButtonAnimation.start();
    }

    private void setOnClickListeners(){
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The painter opens with no FileToLoad extra, unlike the launch from the gallery.
                Intent intent = new Intent(MenuActivity.this, AndroidLauncher.class);
                startActivity(intent);
            }
        });

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery opens only when Tools.checkSavedPaintings returns true; otherwise a
                // toast is shown and nothing starts.
                if (Tools.checkSavedPaintings()){
                    Intent intent = new Intent(MenuActivity.this, GalleryActivity.class);
                    startActivity(intent);
                }
                else{
                    Toast.makeText(MenuActivity.this, "没有已保存的照片", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void checkWritePermissions(){
        // Below API 23 permissions are granted at install, so no runtime request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // support library permission check
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives asynchronously in onRequestPermissionsResult with code 1784.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1784);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are routed by request code. Unknown codes go to the platform handler. An
        // interrupted request gives empty results, which count as a cancellation.
        if (grantResults.length == 0) return;
        switch (requestCode) {
            case 1783:
                // Only the first result is read; a denial shows a toast and nothing else changes.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "未经许可，无法打开照片。", Toast.LENGTH_SHORT).show();
                }
                break;

            case 1784:
                // A grant is only logged; a denial shows the toast and the menu stays open.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    Log.d("draw5", "Write permission granted");
                }
                else {
                    Toast.makeText(this, "未经许可，无法打开照片。", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
