/*
 * Drives the painter's toolbar menus through PainterDriver and Robolectric shadows. It covers the
 * brush list, the plain brush settings, spacing, locked entries, the colour picker, templates,
 * pictures from the gallery or camera, and the permission results of menu actions. Icons are
 * tapped by x position: 60 opens the brush list, 260 the palette and 560 the options list. Dialogs
 * are found as ShadowAlertDialog's latest one, and rows are clicked through
 * PainterDriver.clickRow. Most checks then draw a stroke and read the DrawData of its first brush
 * to see what a menu set. setUp mounts external storage so that saves and pictures can be written.
 */
package com.jalbeza.app.magic_drawing_3;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.badlogic.gdx.graphics.Color;
import com.jalbeza.app.magic_drawing_3.activities.ImageActivity;
import com.jalbeza.app.magic_drawing_3.assets.Assets;
import com.jalbeza.app.magic_drawing_3.brushes.Brush;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;
import com.jalbeza.app.magic_drawing_3.brushes.PlainBrushBegin;
import com.jalbeza.app.magic_drawing_3.colorpicker.ColorPickerView;
import com.jalbeza.app.magic_drawing_3.colorpicker.slider.LightnessSlider;
import com.jalbeza.app.magic_drawing_3.data.DrawData;
import com.jalbeza.app.magic_drawing_3.helpers.Preferences;
import com.jalbeza.app.magic_drawing_3.helpers.Tools;
import com.jalbeza.app.magic_drawing_3.list.BrushCircle;
import com.jalbeza.app.magic_drawing_3.list.MenuListData;
import com.jalbeza.app.magic_drawing_3.undoredo.ChangeManager;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static com.jalbeza.app.magic_drawing_3.PainterDriver.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * WRITE_EXTERNAL_STORAGE is the permission most of the menu actions below ask for.
     */
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private PainterDriver driver;
    private Painter painter;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ChangeManager.getInstance().clear();
        driver = new PainterDriver();
        painter = driver.painter();
    }

    /** Taps a toolbar icon that opens a dialog and returns the dialog. */
    private AlertDialog open(float x) throws InterruptedException {
        // The dialog shown before the tap is kept so that latestNew can make sure a different one
        // opened.
        Dialog before = ShadowAlertDialog.getLatestDialog();
        driver.menu(x);
        return latestNew(before);
    }

    private static AlertDialog latestNew(Dialog before) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // If a tap opened nothing, the latest dialog is still the old one and this check fails.
        // Passing null accepts any dialog.
        assertNotSame(before, dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Draws a stroke and returns what it was drawn with (past a plain stroke's Begin marker). */
    private DrawData drawn() {
        // The stroke runs across y = 600, away from the toolbar, so it draws rather than opening a
        // menu.
        int before = painter.getBrushes().size();
        driver.stroke(100, 600, 300, 600, 500, 600);
        Brush first = painter.getBrushes().get(before);
        // A plain stroke starts with a PlainBrushBegin marker, so the brush after the marker is
        // read instead.
        return (first instanceof PlainBrushBegin ? painter.getBrushes().get(before + 1) : first).getDrawData();
    }

    /** Presses a dialog button, whose click goes through the main looper. */
    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // One frame idles the main looper, so the button's handler has run before the test reads
        // the result.
        driver.frames(1);
    }

    private static String title(Dialog dialog) {
        return shadowOf((AlertDialog) dialog).getTitle().toString();
    }

    private static TextView row(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        // A fresh row view is built from the adapter, so a row can be read whether or not the list
        // has laid it out.
        return list.getAdapter().getView(position, null, list).findViewById(R.id.textViewItem);
    }

    private static int rgb(Color color) {
        // Each float channel is rounded to the 0..255 range. android Color.rgb sets alpha to 0xFF,
        // so results compare directly with constants like 0xFFFF0000.
        return android.graphics.Color.rgb(Math.round(color.r * 255), Math.round(color.g * 255), Math.round(color.b * 255));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // This is a depth-first search that returns the first view of the type, the view itself
        // included, or null when there is none.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static void touch(View view, float x, float y) {
        // Down and up share one time and one position, making a tap without movement.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            // Each event is recycled after it is dispatched, as MotionEvent.obtain expects.
            event.recycle();
        }
    }

    @Test
    public void theBrushMenuListsTheBrushesAndAnyButThePlainOneOpensTheSizeDialog() throws Exception {
        AlertDialog menu = open(60);
        assertEquals("选择笔刷", title(menu));
        // The second row of the brush list is Chalk.
        assertEquals("Chalk", row(menu, 1).getText().toString());

        // Any row but the plain brush opens the size dialog next.
        clickRow(1);
        AlertDialog sizes = latestNew(menu);
        assertEquals("选择笔刷大小", title(sizes));
        assertEquals("中", row(sizes, 1).getText().toString());
        clickRow(1);
        DrawData drawn = drawn();
        assertSame(BrushType.Chalk, drawn.getBrushType());
        // The second size row gives Chalk a size of 0.75.
        assertEquals(0.75f, drawn.getSize(), 0f);
    }

    @Test
    public void thePlainBrushDialogSetsSizeAndGlowAndItsCircleOpensTheColourPicker() throws Exception {
        // The starting colour is kept to check later that cancelling the picker brings back that
        // same object.
        Color colour = painter.getCurrentBrushColor();
        // Chalk is set first so that a pick's switch to Plain_Brush can be seen.
        painter.setCurrentBrushType(BrushType.Chalk);
        open(60);
        clickRow(0);
        AlertDialog dialog = latestNew(null);
        assertEquals("普通笔刷设置", title(dialog));
        ((SeekBar) dialog.findViewById(R.id.dialog_seekbar)).setProgress(20);
        // The label follows the seek bar's progress.
        assertEquals("笔刷大小: 20", ((TextView) dialog.findViewById(R.id.brush_size)).getText().toString());
        driver.frames(1);
        // After a frame, the preview circle is laid out 40 high, twice the progress of 20.
        assertEquals(40, find(dialog.getWindow().getDecorView(), BrushCircle.class).getHeight());
        CheckBox glow = dialog.findViewById(R.id.glowCheck);
        // Ticking glow writes the choice to the preferences at once, before any button, and shows
        // the glow options.
        glow.performClick();
        assertTrue(Preferences.getBoolean(driver.launcher, Preferences.Keys.Glow, false));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.glow_options).getVisibility());
        ((SeekBar) dialog.findViewById(R.id.glow_seekbar)).setProgress(7);
        assertEquals("glow size: 7", ((TextView) dialog.findViewById(R.id.glow_size)).getText().toString());

        // The colour circle opens the picker: a pick paints plain in that colour, cancel goes back.
        dialog.findViewById(R.id.imageButtonPaintColor).performClick();
        AlertDialog picker = latestNew(dialog);
        assertEquals("选择颜色", title(picker));
        driver.frames(1);
        ColorPickerView wheel = find(picker.getWindow().getDecorView(), ColorPickerView.class);
        // A touch 3 in from the wheel's right edge picks pure red.
        touch(wheel, wheel.getWidth() - 3, wheel.getHeight() / 2f);
        // The pick applies before any button is pressed, so the next stroke is plain and red.
        DrawData drawn = drawn();
        assertSame(BrushType.Plain_Brush, drawn.getBrushType());
        assertEquals(0xFFFF0000, rgb(drawn.getColor()));
        press(picker, DialogInterface.BUTTON_NEGATIVE);
        // Cancel restores the very Color object that was kept at the start.
        assertSame(colour, drawn().getColor());
        // With glow ticked, OK sets only the size.
        painter.setCurrentBrushType(BrushType.Chalk);
        // Chalk is set again so that OK can be seen to leave the type alone while glow is ticked.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        drawn = drawn();
        assertEquals(20f, drawn.getSize(), 0f);
        assertSame(BrushType.Chalk, drawn.getBrushType());

        // The glow choice shows again next time; unticked, OK makes the brush plain.
        open(60);
        clickRow(0);
        dialog = latestNew(null);
        glow = dialog.findViewById(R.id.glowCheck);
        // The checkbox is set from the saved preference.
        assertTrue(glow.isChecked());
        glow.performClick();
        // The default of true makes this check fail unless false was really written when the box
        // was unticked.
        assertFalse(Preferences.getBoolean(driver.launcher, Preferences.Keys.Glow, true));
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Unticked, OK switches the brush type to Plain_Brush.
        assertSame(BrushType.Plain_Brush, drawn().getBrushType());
    }

    @Test
    public void theSpacingDialogSetsTheValueOfTheChosenRow() throws Exception {
        AlertDialog options = open(560);
        // Row 5 of the options list opens the spacing dialog.
        assertEquals("Set brush spacing", row(options, 5).getText().toString());
        clickRow(5);
        AlertDialog spacing = latestNew(options);
        clickRow(2);
        // The third row sets the spacing to 3.
        assertEquals(3, painter.getCurrentSpacing(), 0f);
        assertEquals("罕见", row(spacing, 2).getText().toString());
    }

    @Test
    public void lockedEntriesDoNothingUntilTheInviteResultUnlocksAndAppliesThem() throws Exception {
        // {toolbar x, locked row}: the gold brush and the night template
        int[][] locked = {{60, 17}, {260, 6}};
        // Each pass opens a menu, checks that the locked row reads "Unlock " plus its name in the
        // locked grey, and checks that clicking it changes neither the brush nor the template.
        for (int[] entry : locked) {
            AlertDialog menu = open(entry[0]);
            TextView text = row(menu, entry[1]);
            MenuListData item = (MenuListData) menu.getListView().getAdapter().getItem(entry[1]);
            assertEquals("Unlock " + item.getName(), text.getText().toString());
            assertEquals(driver.launcher.getColor(R.color.gray_locked), text.getCurrentTextColor());
            BrushType type = drawn().getBrushType();
            clickRow(entry[1]);
            // Clicking a locked row opens no dialog, so the latest dialog is still the menu.
            assertSame(menu, ShadowAlertDialog.getLatestDialog());
            assertSame(type, drawn().getBrushType());
            assertNull(painter.getCurrentTemplatePath());

            // The invite screen reports back; the item waiting for it is kept as JSON.
            Preferences.putString(driver.launcher, Preferences.Keys.ItemToUnlock, Tools.parseObjectToJson(item, MenuListData.class));
            Intent invite = new Intent("invite");
            driver.launcher.startActivityForResult(invite, 5248);
            // receiveResult matches the result to the intent started with 5248, so the launcher's
            // result handler gets that request code.
            shadowOf(driver.launcher).receiveResult(invite, Activity.RESULT_OK, new Intent());
            // After RESULT_OK, the row shows the item's name without the prefix.
            assertEquals(item.getName(), row(menu, entry[1]).getText().toString());
            // A brush entry then opens the size dialog at once. A template entry is applied
            // directly and is checked after the loop.
            if (item.getBrushType() != null) {
                assertEquals("选择笔刷大小", title(latestNew(menu)));
                clickRow(2);
                assertSame(BrushType.Golden_Brush, drawn().getBrushType());
            }
        }
        assertEquals("templates/night.png", painter.getCurrentTemplatePath());

        Intent invite = new Intent("invite");
        driver.launcher.startActivityForResult(invite, 5248);
        shadowOf(driver.launcher).receiveResult(invite, Activity.RESULT_CANCELED, null);
        // A cancelled invite shows a toast with the result code, which is 0 for RESULT_CANCELED.
        assertEquals("Sending invitation failed. Result code: 0", ShadowToast.getTextOfLatestToast());
    }

    private AlertDialog openColourPicker() throws Exception {
        open(260);
        // Row 0 of the palette opens the colour picker. The frame after it lets the picker lay out
        // before sizes are read.
        clickRow(0);
        AlertDialog picker = latestNew(null);
        driver.frames(1);
        assertEquals("选择颜色", title(picker));
        return picker;
    }

    private int background() {
        // The background is turned into an opaque RGB int for comparison with hex constants.
        return rgb(painter.getCurrentBackgroundColor());
    }

    @Test
    public void theColourPickerSetsTheBackgroundAsItIsTouchedAndCancelRestoresIt() throws Exception {
        // A template is set first to show that picking a colour clears it.
        painter.setCurrentTemplate("templates/sky.png");
        AlertDialog picker = openColourPicker();
        ColorPickerView wheel = find(picker.getWindow().getDecorView(), ColorPickerView.class);
        LightnessSlider slider = find(picker.getWindow().getDecorView(), LightnessSlider.class);
        // rim is 3 in from the wheel's edge, so touches at that distance stay on the wheel.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f, rim = x - 3;

        // Hue goes round from red on the right; saturation grows from white in the middle over 12
        // rings, so the first ring out is 1/11 saturated.
        touch(wheel, x + rim, y);
        assertEquals(0xFFFF0000, background());
        // The first pick clears the template.
        assertNull(painter.getCurrentTemplatePath());
        touch(wheel, x, y);
        // The centre has no saturation, so it gives white.
        assertEquals(0xFFFFFFFF, background());
        touch(wheel, x + x / 11.5f, y);
        // x / 11.5 is just past one ring width of x / 12, so the touch lands in the first ring
        // out. At 1/11 saturation, green and blue are 255 × 10/11 ≈ 231.8, which rounds to 232 =
        // 0xE8.
        assertEquals(0xFFFFE8E8, background());
        // Half the rim to the left and rim × √0.75 up is a point on the rim 120 degrees round from
        // red, since cos 120° = -1/2 and sin 120° = √0.75. That point is pure green.
        touch(wheel, x - rim / 2, y - rim * (float) Math.sqrt(0.75));
        assertEquals(0xFF00FF00, background());
        // Half way along, the lightness slider halves the brightness.
        touch(slider, slider.getWidth() / 2f, slider.getHeight() / 2f);
        press(picker, DialogInterface.BUTTON_POSITIVE);
        assertFalse(picker.isShowing());
        // OK keeps the halved green, 0x80 = 128, about half of 255.
        assertEquals(0xFF008000, background());

        picker = openColourPicker();
        // A touch changes the background at once. Cancel then brings back the colour set before
        // the picker opened.
        touch(find(picker.getWindow().getDecorView(), ColorPickerView.class), x, y);
        assertEquals(0xFFFFFFFF, background());
        press(picker, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0xFF008000, background());
    }

    /** Picks 图库 or 相机 from the palette; returns how the launcher started ImageActivity. */
    private IntentForResult pickFromPalette(int row) throws Exception {
        open(260);
        clickRow(row);
        // The shadow keeps started activities in a queue, so this returns the start made by this
        // click.
        return shadowOf(driver.launcher).getNextStartedActivityForResult();
    }

    @Test
    public void aTemplateEntryAndPicturesFromTheGalleryAndCameraBecomeTheTemplate() throws Exception {
        open(260);
        clickRow(3);
        // Row 3 of the palette is a template, applied without any further dialog.
        assertEquals("templates/sky.png", painter.getCurrentTemplatePath());

        File picked = new File(Environment.getExternalStorageDirectory(), "DCIM/picked.png");
        // {palette row, request and result, extra, the picker's or camera's request}
        Object[][] sources = {{1, 333, "gallery", 12233}, {2, 666, "photo", 1981}};
        for (Object[] source : sources) {
            IntentForResult started = pickFromPalette((Integer) source[0]);
            assertEquals(ImageActivity.class.getName(), started.intent.getComponent().getClassName());
            assertEquals(source[1], started.requestCode);
            assertTrue(started.intent.getBooleanExtra((String) source[2], false));

            // The picker hands back a picture, or the camera writes one, larger than 720x1280.
            ImageActivity image = Robolectric.buildActivity(ImageActivity.class, started.intent).setup().get();
            IntentForResult asked = shadowOf(image).getNextStartedActivityForResult();
            assertEquals(source[3], asked.requestCode);
            // The camera request carries EXTRA_OUTPUT, the file to write. The gallery request
            // carries none, so for it the picture is written to picked and sent back as the
            // result's data.
            Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            File picture = output != null ? new File(output.getPath()) : picked;
            picture.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(picture)) {
                // At 1000 by 1600 the picture is larger than 720 by 1280 on both sides, so the
                // scaling down shows in the texture's size.
                Bitmap.createBitmap(1000, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(image).receiveResult(asked.intent, Activity.RESULT_OK, output != null ? null : new Intent().setData(Uri.fromFile(picked)));

            IntentForResult crop = shadowOf(image).getNextStartedActivityForResult();
            // 69 is the request code of the crop activity.
            assertEquals(69, crop.requestCode);
            UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
            // The crop activity is set up and its result is handed back without any user step.
            shadowOf(image).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
            // ImageActivity finishes with the code it was started with, 333 or 666.
            assertEquals(source[1], shadowOf(image).getResultCode());
            // Robolectric does not pass results between activities, so the result is handed to the
            // launcher by hand.
            shadowOf(driver.launcher).receiveResult(started.intent, shadowOf(image).getResultCode(), shadowOf(image).getResultIntent());

            String path = shadowOf(image).getResultIntent().getStringExtra("FilePath");
            // The launcher takes the path ImageActivity returned as the new template.
            assertEquals(path, painter.getCurrentTemplatePath());
            // Two frames let the template texture load before its size is read.
            driver.frames(2);
            assertEquals(720, Assets.getTextureExternal(path).getWidth());
            assertEquals(1280, Assets.getTextureExternal(path).getHeight());
        }

        // A cancelled pick ends ImageActivity and leaves the template as it is.
        String template = painter.getCurrentTemplatePath();
        IntentForResult started = pickFromPalette(1);
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, started.intent).setup().get();
        shadowOf(image).receiveResult(shadowOf(image).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick finishes ImageActivity, and its result, once passed on, must leave the
        // template unchanged.
        assertTrue(image.isFinishing());
        shadowOf(driver.launcher).receiveResult(started.intent, shadowOf(image).getResultCode(), shadowOf(image).getResultIntent());
        assertEquals(template, painter.getCurrentTemplatePath());
    }

    /** Asks through the menu entry (none: the result goes straight in) and answers as the system would. */
    private void ask(Object[] entry, int result) throws Exception {
        String permission = (String) entry[2];
        int code = (Integer) entry[3];
        if ((Integer) entry[0] == 0) {
            driver.launcher.onRequestPermissionsResult(code, new String[]{permission}, new int[]{result});
            return;
        }
        // The permission is denied first, so the menu action has to ask rather than go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permission);
        open((Integer) entry[0]);
        clickRow((Integer) entry[1]);
        // Under Robolectric the permission request appears as an activity started for result with
        // the request code. It is answered through receiveResult with the names and results
        // extras.
        IntentForResult request = shadowOf(driver.launcher).getNextStartedActivityForResult();
        assertEquals(code, request.requestCode);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // On a grant the app is also given the permission, so any later check of it passes.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        shadowOf(driver.launcher).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{permission})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    /** Whether the action shows: a file, a dialog open, or an activity started with that action or extra. */
    private boolean resumed(String action) {
        if (action.startsWith("MagicDrawing3/")) {
            // Paths under MagicDrawing3/ are files that the granted action should have written.
            return new File(Environment.getExternalStorageDirectory(), action).exists();
        }
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Otherwise, the action can be the title of the dialog on screen.
        if (dialog != null && dialog.isShowing() && action.equals(title(dialog))) {
            return true;
        }
        boolean found = false;
        // Every started activity is drained, so a later check sees only new ones. It matches on
        // the intent's action or on a true boolean extra of that name.
        for (Intent started; (started = shadowOf(driver.launcher).getNextStartedActivity()) != null; ) {
            found |= action.equals(started.getAction()) || started.getBooleanExtra(action, false);
        }
        return found;
    }

    @Test
    public void eachPermissionResultResumesItsActionOnAGrantAndToastsOnADenial() throws Exception {
        // {toolbar x, row, permission, request code, denial toast, what a grant resumes}
        Object[][] entries = {
                {0, 0, WRITE, 1776, "未经许可，无法发送照片。", "MagicDrawing3/savedImgs"},
                {560, 1, WRITE, 1782, "未经许可，无法保存照片。", "MagicDrawing3/.current/current_state.json"},
                {560, 2, WRITE, 1779, "未经许可，无法保存绘画。", "MagicDrawing3/projects/paintings.dat"},
                {560, 3, WRITE, 1778, "未经许可，无法打开照片。", "打开您的画"},
                {560, 4, WRITE, 1780, "未经许可，无法保存绘画。", WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER},
                {560, 6, WRITE, 1777, "未经许可，无法分享照片。", Intent.ACTION_CHOOSER},
                {560, 8, WRITE, 1781, "未经许可，无法保存照片。", Intent.ACTION_VIEW},
                {560, 7, WRITE, 1783, "未经许可，无法保存照片。", null},
                {260, 1, Manifest.permission.READ_EXTERNAL_STORAGE, 1492, "未经许可，无法打开照片。", "gallery"},
                {260, 2, Manifest.permission.CAMERA, 1939, "未经许可，无法拍照。", "photo"},
        };
        for (Object[] entry : entries) {
            String action = (String) entry[5];
            // Each request code must first accept an empty result without failing.
            driver.launcher.onRequestPermissionsResult((Integer) entry[3], new String[0], new int[0]);
            ask(entry, PackageManager.PERMISSION_DENIED);
            // Two seconds of looper time lets delayed saves, dialogs and toasts run.
            driver.idle(Duration.ofSeconds(2));
            assertEquals(entry[3] + " denied", entry[4], ShadowToast.getTextOfLatestToast());
            // A null action shows nothing the test can look for, so for it only the toast is
            // checked.
            assertFalse(entry[3] + " denied", action != null && resumed(action));

            // Resetting the toasts means that, after the grant, the latest toast can only be one
            // shown since the reset, so the denial text must not be it.
            ShadowToast.reset();
            ask(entry, PackageManager.PERMISSION_GRANTED);
            driver.idle(Duration.ofSeconds(2));
            assertNotEquals(entry[3] + " granted", entry[4], ShadowToast.getTextOfLatestToast());
            // A grant must resume the action: the file, dialog or started activity named in the
            // entry must now be found.
            assertTrue(entry[3] + " granted", action == null || resumed(action));
        }
    }
}
