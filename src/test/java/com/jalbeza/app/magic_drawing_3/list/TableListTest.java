package com.jalbeza.app.magic_drawing_3.list;

import com.badlogic.gdx.f.a.a.e;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.jalbeza.app.magic_drawing_3.Const;
import com.jalbeza.app.magic_drawing_3.PainterDriver;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;
import com.jalbeza.app.magic_drawing_3.camera.OrthoCamera;
import com.jalbeza.app.magic_drawing_3.undoredo.ChangeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class TableListTest {

    @Test
    public void listsTwentyBrushesAndAClickOnOneSetsThatBrushType() throws Exception {
        ChangeManager.getInstance().clear();
        PainterDriver driver = new PainterDriver();
        TableList list = new TableList("Brushes", new e(), driver.painter());

        Field field = TableList.class.getDeclaredField("items");
        field.setAccessible(true);
        com.badlogic.gdx.utils.b_2<Integer, ListItem> items = (com.badlogic.gdx.utils.b_2<Integer, ListItem>) field.get(list);
        assertEquals(20, items.c);
        for (int i = 0; i < 20; i++) {
            assertEquals("Brush " + i, items.a(i).getDescription().b().toString());
        }

        OrthoCamera camera = new OrthoCamera();
        camera.resize();
        Stage stage = new Stage(new com.badlogic.gdx.utils.c.b(camera.viewportWidth, camera.viewportHeight, camera), new SpriteBatch());
        stage.b(list);
        // The middle of row 12's image, in world coordinates, then in screen pixels (y down).
        b_2 image = items.a(12).getImage();
        Vector2 origin = image.stageToLocalCoordinates(new Vector2(0, 0));
        float x = image.getWidth() / 2 - origin.d, y = image.getHeight() / 2 - origin.e;
        float scale = driver.view.getWidth() / (float) Const.WIDTH;
        int screenX = Math.round(x * scale), screenY = Math.round(driver.view.getHeight() - y * scale);
        stage.touchDown(screenX, screenY, 0, 0);
        stage.touchUp(screenX, screenY, 0, 0);

        driver.stroke(100, 300, 300, 300);
        assertSame(BrushType.values()[12], driver.painter().getBrushes().get(0).getDrawData().getBrushType());
    }
}
