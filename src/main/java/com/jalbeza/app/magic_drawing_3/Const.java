/*
 * Constants for the drawing app: a portrait design size, a preferences handle with its keys,
 * folder names, a date pattern, and request codes for activity results and permission prompts.
 */
package com.jalbeza.app.magic_drawing_3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public interface Const {

    int WIDTH = 720;
    int HEIGHT = 1280;

    /**
     * Reading this field initializes the interface, which calls Gdx.app, so the libGDX application
     * must already exist by then; the literal constants are inlined and don't trigger this.
     */
    public final static Preferences prefs = Gdx.app.getPreferences("magic-drawing-3-prefs");
    public final static String PREF_ENABLE_SETTINGS_SHORTCUT = "prefs-wallpaper-shortcut";

    /**
     * These strings are the keys into prefs; renaming one loses whatever was stored under the old
     * key.
     */
    public final static String PrefsSavedState = "prefs-saved-state";
    public final static String PrefsSavedStateWallpaper = "prefs-saved-state-wallpaper";
    public final static String PrefsLastSavedFileName = "prefs-last-saved-file";
    public final static String PrefsSavedSettings = "prefs-saved-settings";
    public final static String PrefsUserUID = "prefs-user-uuid";
    public final static String PrefsUserName = "prefs-user-name";
    public final static String PrefsLastPaintingSaved = "last=prefs-saved-state-painting";




    public final static String PublicDirectoryName = "magic_drawing_3_public";

    // taking photo
    public int TAKE_PHOTO = 1981;
    public int PHOTO_TAKEN = 666;

    /**
     * Interface fields are public, static and final even without those modifiers, so these are
     * constants as well.
     */
    public int SELECT_PHOTO = 12233;
    public int PHOTO_SELECTED = 333;

    public final static String PHOTO_DIRECTORY = "MagicDrawing3/photos";


    public final static String DateTimeFormat = "yyyy.MM.dd HH:mm:ss";

    /**
     * The callback tells prompts apart by request code, so these codes, and the photo and invite
     * codes, are all distinct.
     */
    public final static int REQUEST_CODE_ASK_PERMISSIONS_CAMERA        = 1939;
    public final static int REQUEST_CODE_ASK_PERMISSIONS_GALLERY       = 1492;
    public final static int REQUEST_CODE_ASK_PERMISSIONS_WRITE_EXTERNAL_OPEN_GALLERY       = 1778;
    public final static int REQUEST_CODE_ASK_PERMISSIONS_WRITE_EXTERNAL_SAVE_GALLERY       = 1779;
    public final static int REQUEST_CODE_ASK_PERMISSIONS_WRITE_EXTERNAL_SET_WALLPAPER      = 1780;
    public final static int REQUEST_CODE_ASK_PERMISSIONS_WRITE_EXTERNAL_SAVE_JPG           = 1781;
    public final static int REQUEST_CODE_ASK_PERMISSIONS_WRITE_EXTERNAL_SAVE_CHANGES       = 1782;
    public final static int REQUEST_CODE_ASK_PERMISSIONS_WRITE_EXTERNAL_SHARE_PHOTO        = 1777;
    public final static int REQUEST_CODE_ASK_PERMISSIONS_WRITE_EXTERNAL_SHARE_PUBLIC       = 1783;
    public final static int REQUEST_CODE_ASK_PERMISSIONS_WRITE_EXTERNAL_SHARE_PUBLIC_MENU  = 1784;

    public final static int REQUEST_CODE_ASK_PERMISSIONS_WRITE_EXTERNAL_SHARE_FACEBOOK  = 1776;


    String TAG = "draw5";

    public final static int SPLASH_TIMEOUT = 3000;

    // invitation
    final static int REQUEST_INVITE = 5248;


    public final static  int NativeAdsFrequency = 10;


    public final static String TAG_CONTAINER_ID = "GTM-XXXXXXX";

}
