// Stand-in for the uCrop library's crop screen. It shows no UI: onCreate centre-crops the source
// image to the requested aspect ratio, scales it down to fit the largest size, writes it as JPEG
// to the destination file and finishes with RESULT_OK, or with RESULT_CANCELED on any failure.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    private static final String TAG = "UCropActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        try {
            Uri source = Uri.parse(intent.getStringExtra(UCrop.EXTRA_SOURCE_URI));
            Uri destination = Uri.parse(intent.getStringExtra(UCrop.EXTRA_OUTPUT_URI));
            crop(source, destination,
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0), intent.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0),
                    intent.getIntExtra(UCrop.EXTRA_MAX_WIDTH, 0), intent.getIntExtra(UCrop.EXTRA_MAX_HEIGHT, 0));
            setResult(RESULT_OK);
        } catch (Exception | OutOfMemoryError e) {
            Log.w(TAG, "crop failed", e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void crop(Uri source, Uri destination, float aspectX, float aspectY, int maxWidth, int maxHeight)
            throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Cannot read image " + source);
        }

        // A power-of-two sample size saves memory while the crop stays larger than the result.
        int[] size = sizes(bounds.outWidth, bounds.outHeight, aspectX, aspectY, maxWidth, maxHeight);
        int sample = 1;
        while (size[0] / (sample * 2) >= size[2] + 2 && size[1] / (sample * 2) >= size[3] + 2) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + source);
        }

        size = sizes(bitmap.getWidth(), bitmap.getHeight(), aspectX, aspectY, maxWidth, maxHeight);
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size[0]) / 2,
                (bitmap.getHeight() - size[1]) / 2, size[0], size[1]);
        Bitmap result = Bitmap.createScaledBitmap(cropped, size[2], size[3], true);

        // The source is fully read, so the destination may be the same file.
        File file = new File(destination.getPath());
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create folder " + parent);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!result.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write image " + destination);
            }
        }
    }

    /**
     * Returns {crop width, crop height, result width, result height} for an image of the given
     * size. A result that has to be scaled down takes the largest size of the aspect ratio that
     * fits the limits, so 720:1280 with limits 720x1280 gives exactly 720x1280.
     */
    private static int[] sizes(int width, int height, float aspectX, float aspectY, int maxWidth, int maxHeight) {
        int cropWidth = width;
        int cropHeight = height;
        float ratio = (float) width / height;
        if (aspectX > 0 && aspectY > 0) {
            ratio = aspectX / aspectY;
            if (width > height * ratio) {
                cropWidth = Math.max(1, Math.round(height * ratio));
            } else {
                cropHeight = Math.max(1, Math.round(width / ratio));
            }
        }
        int limitWidth = maxWidth > 0 ? maxWidth : cropWidth;
        int limitHeight = maxHeight > 0 ? maxHeight : cropHeight;
        int resultWidth = cropWidth;
        int resultHeight = cropHeight;
        if (cropWidth > limitWidth || cropHeight > limitHeight) {
            resultWidth = Math.max(1, Math.min(limitWidth, Math.round(limitHeight * ratio)));
            resultHeight = Math.max(1, Math.min(limitHeight, Math.round(resultWidth / ratio)));
        }
        return new int[] {cropWidth, cropHeight, resultWidth, resultHeight};
    }
}
