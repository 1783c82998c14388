/*
 * Checks the main menu's buttons and its storage permission request. The menu helper grants
 * WRITE_EXTERNAL_STORAGE before the activity is built when asked, so only the permission test sees
 * the request made at start. Start opens AndroidLauncher; the gallery button opens GalleryActivity
 * only once the index file exists on external storage, and toasts otherwise.
 */
package com.jalbeza.app.magic_drawing_3.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.jalbeza.app.magic_drawing_3.AndroidLauncher;
import com.jalbeza.app.magic_drawing_3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    private MenuActivity menu(boolean writeGranted) {
        if (writeGranted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    @Test
    public void startOpensThePainter() {
        MenuActivity menu = menu(true);
        menu.findViewById(R.id.buttonStart).performClick();
        assertEquals(AndroidLauncher.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void galleryOpensOnlyWhenPaintingsAreSaved() throws Exception {
        MenuActivity menu = menu(true);
        menu.findViewById(R.id.buttonGallery).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals("没有已保存的照片", ShadowToast.getTextOfLatestToast());

        // An empty file is enough: the button checks only that the index exists, not what it
        // holds.
        File index = new File(Environment.getExternalStorageDirectory(), "MagicDrawing3/projects/paintings.dat");
        index.getParentFile().mkdirs();
        index.createNewFile();
        menu.findViewById(R.id.buttonGallery).performClick();
        assertEquals(GalleryActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void asksForWritePermissionAtStartAndToastsOnADenial() {
        MenuActivity menu = menu(false);
        ShadowActivity.PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
        // The request must use code 1784 and ask for write access alone.
        assertEquals(1784, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // A grant shows no toast, while a denial does.
        menu.onRequestPermissionsResult(1784, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getLatestToast());
        menu.onRequestPermissionsResult(1784, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未经许可，无法打开照片。", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // A denial under another code, 1783, still shows the toast, so the handler reacts to the
        // result whatever the request code.
        menu.onRequestPermissionsResult(1783, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未经许可，无法打开照片。", ShadowToast.getTextOfLatestToast());
    }
}
