package com.jalbeza.app.magic_drawing_3;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives AndroidLauncher as a user would: touches in world coordinates (720 wide, y up) turned into
 * screen touches on the painter's view, the Back key, and frames of the main looper.
 */
public class PainterDriver {

    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher launcher;
    public final View view;
    private long lastMenu;

    public PainterDriver(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        controller = Robolectric.buildActivity(AndroidLauncher.class, intent).setup();
        launcher = controller.get();
        view = ((ViewGroup) launcher.findViewById(R.id.layoutGdxHelper)).getChildAt(0);
        frames(2);
    }

    public PainterDriver() {
        this(new Intent(RuntimeEnvironment.getApplication(), AndroidLauncher.class));
    }

    public Painter painter() {
        try {
            Field field = AndroidLauncher.class.getDeclaredField("painter");
            field.setAccessible(true);
            return (Painter) field.get(launcher);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public void frames(int count) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16L * count));
    }

    public void idle(Duration duration) {
        shadowOf(getMainLooper()).idleFor(duration);
    }

    private float scale() {
        return view.getWidth() / (float) Const.WIDTH;
    }

    private void touch(int action, float worldX, float worldY) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, worldX * scale(), view.getHeight() - worldY * scale(), 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    public void down(float worldX, float worldY) {
        touch(MotionEvent.ACTION_DOWN, worldX, worldY);
    }

    public void drag(float worldX, float worldY) {
        touch(MotionEvent.ACTION_MOVE, worldX, worldY);
    }

    public void up(float worldX, float worldY) {
        touch(MotionEvent.ACTION_UP, worldX, worldY);
    }

    /** A tap: down and up in place, then a frame. */
    public void tap(float worldX, float worldY) {
        down(worldX, worldY);
        up(worldX, worldY);
        frames(1);
    }

    /** A stroke from the first point through the others, one drag a point. */
    public void stroke(float... xy) {
        down(xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            drag(xy[i], xy[i + 1]);
        }
        up(xy[xy.length - 2], xy[xy.length - 1]);
        frames(1);
    }

    /**
     * Taps a toolbar icon that opens a menu, once the painter's half second since the last menu is
     * over (Painter.canShowUIElement reads the wall clock, which the looper does not move).
     */
    public void menu(float worldX) throws InterruptedException {
        Thread.sleep(Math.max(0, lastMenu + 510 - System.currentTimeMillis()));
        tap(worldX, 50);
        lastMenu = System.currentTimeMillis();
    }

    /** Clicks the row of the latest list dialog. */
    public static void clickRow(int position) {
        ListView list = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** A horizontal drag from x0 to x1 in 20-unit moves, as a finger gives them. */
    public void swipe(float x0, float x1, float y) {
        down(x0, y);
        for (float x = x0 + 20; x < x1; x += 20) {
            drag(x, y);
        }
        drag(x1, y);
        up(x1, y);
        frames(1);
    }

    public void back() {
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        launcher.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(1);
    }
}
