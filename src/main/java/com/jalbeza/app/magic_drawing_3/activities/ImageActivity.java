/*
 * Picks a picture from a chooser or the camera, crops it with uCrop to 720 by 1280, and hands the
 * resulting path back to its caller. The gallery or photo extra read at start decides the source,
 * with gallery taking precedence if both are set. onActivityResult moves through two steps: the
 * pick or capture result starts the crop, and the crop result returns to the caller. photoFilePath
 * is set before the crop starts and read when it ends; it holds a path relative to the external
 * storage root.
 */
package com.jalbeza.app.magic_drawing_3.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.jalbeza.app.magic_drawing_3.R;
import com.jalbeza.app.magic_drawing_3.helpers.StorageHelper;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageActivity extends BaseActivity {

    private Context context;
    private boolean isGallery, isPhoto;
    private String photoFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);

        context = this;

        isGallery = getIntent().getExtras().getBoolean("gallery", false);
        isPhoto = getIntent().getExtras().getBoolean("photo", false);

        if (isGallery){
            selectBackgroundFromGallery();
        }
        else if(isPhoto){
            takePhoto();
        }
        else {
            finish();
        }
    }

    private void selectBackgroundFromGallery(){
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Request code 12233 marks the chooser result in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "选择照片"), 12233);
    }

    private void takePhoto(){
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        photoFilePath = "MagicDrawing3/photo" + timeStamp + ".jpg";
        // EXTRA_OUTPUT makes the camera write the full image to this file, so the 1981 branch
        // reopens it by path rather than reading the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), photoFilePath)));
        startActivityForResult(intent, 1981);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        Log.d("draw5","onActivityResultImageActivity: requestCode=" + requestCode + ", resultCode=" + resultCode);

        if (resultCode == RESULT_OK && requestCode == 12233){
            if (intent != null) {
                Uri selectedUri = intent.getData();
                if (selectedUri != null) {
                    // Only the file name from StorageHelper is kept in photoFilePath, prefixed
                    // with MagicDrawing3/, the same relative form takePhoto stores.
                    File photoFile = StorageHelper.getFile(context);
                    photoFilePath = "MagicDrawing3/" + photoFile.getName();
                    Log.d("draw5", "photo selected");
                    // uCrop: aspect ratio, max result size, start
                    UCrop.of(selectedUri, Uri.fromFile(photoFile))
                            .withAspectRatio(720.0F, 1280.0F)
                            .withMaxResultSize(720, 1280)
                            .start(ImageActivity.this);
                }
            }
        }
        if (resultCode == RESULT_OK && requestCode == 1981){
            Log.d("draw5", "photo taken");
            File photoFile = new File(Environment.getExternalStorageDirectory(), photoFilePath);
            // Source and destination are the same file, so the cropped image replaces the captured
            // one.
            UCrop.of(Uri.fromFile(photoFile), Uri.fromFile(photoFile))
                    .withAspectRatio(720.0F, 1280.0F)
                    .withMaxResultSize(720, 1280)
                    .start(ImageActivity.this);
        }
        // uCrop request code
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP){
            Log.d("draw5", "request crop");
            // The caller's own intent goes back with FilePath added; 333 marks a gallery image and
            // 666 a camera one, in place of RESULT_OK.
            getIntent().putExtra("FilePath", photoFilePath);
            if (isGallery){
                setResult(333, getIntent());
            }
            else if (isPhoto){
                setResult(666, getIntent());
            }
            finish();
        }
        // Cancelling the chooser, camera or crop, or a failed crop, ends the activity without
        // setting a result.
        if (resultCode != RESULT_OK){
            finish();
        }
    }
}
