/*
 * Drives the painter through PainterDriver to paint on a template and choose Set as wallpaper,
 * then checks what that writes and starts. paintAndSetAsWallpaper is shared with
 * WallpaperServiceTest, which reads the wallpaper.json it leaves behind. One test expects the live
 * wallpaper preview for WallpaperService. The other makes that preview unresolvable and expects
 * the chooser intent and a toast instead.
 */
package com.jalbeza.app.magic_drawing_3.wallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Json;
import com.jalbeza.app.magic_drawing_3.Painter;
import com.jalbeza.app.magic_drawing_3.PainterDriver;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;
import com.jalbeza.app.magic_drawing_3.data.SavedPainting;
import com.jalbeza.app.magic_drawing_3.helpers.Tools;
import com.jalbeza.app.magic_drawing_3.undoredo.ChangeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetAsWallpaperTest {

    private PainterDriver driver;

    @Before
    public void setUp() {
        // ChangeManager is a process-wide singleton, so it is cleared to start each test with no
        // recorded changes.
        ChangeManager.getInstance().clear();
        driver = new PainterDriver();
    }

    /**
     * Paints a stroke on the sky template over a blue background (the calls the palette menu and
     * the colour picker make), then options → Set as wallpaper; returns the brush count.
     */
    static int paintAndSetAsWallpaper(PainterDriver driver) {
        Painter painter = driver.painter();
        painter.setCurrentTemplate("templates/sky.png");
        painter.setCurrentBackgroundColor(new Color(0.2f, 0.4f, 0.6f, 1f));
        painter.setCurrentBrushType(BrushType.AnimatedBrush_Butterfly1);
        driver.stroke(100, 500, 300, 500);
        driver.tap(560, 50);
        PainterDriver.clickRow(4);
        driver.frames(2);
        // Callers compare this count with the brushes read back from the saved JSON or by the
        // wallpaper.
        return painter.getBrushes().size();
    }

    @Test
    public void writesWallpaperJsonAndOpensThePreviewOfTheService() throws Exception {
        int drawn = paintAndSetAsWallpaper(driver);

        File file = new File(Environment.getExternalStorageDirectory(), "MagicDrawing3/.wallpaper/wallpaper.json");
        // The same Json class reads the file back, so it must parse the format the app wrote.
        SavedPainting saved = new Json().fromJson(SavedPainting.class, Tools.getStringFromFile(file.getPath()));
        assertEquals(drawn, saved.getBrushesData().size());
        assertEquals("templates/sky.png", saved.getSavedSettings().getTemplatePath());
        // A delta of 0 demands that 0.4 survives the JSON round trip exactly.
        assertEquals(0.4f, saved.getSavedSettings().getBackgroundColor().g, 0f);

        // getNextStartedActivity takes the oldest intent the launcher started, or null if there is
        // none.
        Intent preview = shadowOf(driver.launcher).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
        // The extra must name this app's WallpaperService so the preview opens that service.
        assertEquals(new ComponentName(driver.launcher, WallpaperService.class),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void whenThePreviewCannotStartTheChooserOpens() {
        // With activity checking on, startActivity throws ActivityNotFoundException for an intent
        // that nothing resolves, so the preview cannot start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "LiveWallpaperChooser";
        // Only the chooser intent is made resolvable, so the fallback path can start it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), chooser);

        paintAndSetAsWallpaper(driver);

        Intent started = shadowOf(driver.launcher).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, started.getAction());
        // The fallback must also show this toast text.
        assertEquals("choose wallpaper", ShadowToast.getTextOfLatestToast());
    }
}
