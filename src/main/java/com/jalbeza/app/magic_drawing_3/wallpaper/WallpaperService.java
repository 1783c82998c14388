/*
 * Runs the painter as an Android live wallpaper through the libGDX wallpaper backend, passing
 * itself as the event listener for `PainterWallpaper`. The only listener callback with behavior
 * opens `SplashActivity` for wallpaper settings; the others do nothing here.
 */
package com.jalbeza.app.magic_drawing_3.wallpaper;

import android.content.Intent;
import android.util.Log;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.jalbeza.app.magic_drawing_3.AndroidEventListener;
import com.jalbeza.app.magic_drawing_3.Const;
import com.jalbeza.app.magic_drawing_3.Painter;
import com.jalbeza.app.magic_drawing_3.PainterWallpaper;
import com.jalbeza.app.magic_drawing_3.activities.SplashActivity;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;
import com.jalbeza.app.magic_drawing_3.list.MenuListData;
import com.jalbeza.app.magic_drawing_3.list.MenuOption;

import java.util.ArrayList;

public class WallpaperService  extends AndroidLiveWallpaperService implements AndroidEventListener, Const{


    @Override
    public android.service.wallpaper.WallpaperService.Engine onCreateEngine() {
        return super.onCreateEngine();
    }

    @Override
    public void onCreateApplication() {

        super.onCreateApplication();

        Log.d("draw5", "wallpaper service");

        // A default configuration is used with no fields changed.
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

        this.initialize(new PainterWallpaper(this), config);

    }

    // ------------------------------------ Android Event Listener

    @Override
    public void addPhotoToGallery(String filePath, boolean givesPermissionToUseInShapeAnim, boolean showOptions, boolean isCustom) {

    }

    /**
     * These listener callbacks are empty, so the matching painter requests have no effect in this
     * service.
     */
    @Override
    public void showProgressBar(boolean show, String title) {

    }

    @Override
    public void showToast(String text) {

    }

    @Override
    public void exit(Painter painter) {

    }

    @Override
    public void setWallpaper() {

    }

    @Override
    public void showWallpaperSettings() {

        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        // A service has no activity task, so Android requires `NEW_TASK` to start an activity from
        // it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // "FromDesktop" tells `SplashActivity` that the request came from the wallpaper.
        intent.putExtra("FromDesktop", true);
        startActivity(intent);

    }

    @Override
    public void showSelectBrushSizeDialog(Painter painter, BrushType brushType) {

    }

    @Override
    public void showList(Painter painter, MenuOption option, ArrayList<MenuListData> data) {

    }

}
