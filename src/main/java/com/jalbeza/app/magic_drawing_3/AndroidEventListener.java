/*
 * Callbacks the shared drawing code makes into the Android side: exiting, brush-size and list
 * dialogs, wallpaper settings and setting, adding a photo to the gallery, a progress bar and
 * toasts; several of them take the calling Painter.
 */
package com.jalbeza.app.magic_drawing_3;

import com.jalbeza.app.magic_drawing_3.brushes.BrushType;
import com.jalbeza.app.magic_drawing_3.list.MenuListData;
import com.jalbeza.app.magic_drawing_3.list.MenuOption;

import java.util.ArrayList;

public interface AndroidEventListener {

    public void exit(Painter listener);

    public void showSelectBrushSizeDialog(final Painter listener, final BrushType brushType);

    public void showWallpaperSettings();

    public void setWallpaper();

    public void showList(Painter listener, final MenuOption menuOption, final ArrayList<MenuListData> listData);

    public void addPhotoToGallery(String filePath, boolean showNoti, boolean isToast, boolean isGetPermission);

    public void showProgressBar(boolean toShow, String message);

    public void showToast(String message);
}
