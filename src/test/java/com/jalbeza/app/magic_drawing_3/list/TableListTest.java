package com.jalbeza.app.magic_drawing_3.list;

import com.badlogic.gdx.f.a.a.c;
import com.badlogic.gdx.f.a.a.e;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.jalbeza.app.magic_drawing_3.Const;
import com.jalbeza.app.magic_drawing_3.PainterDriver;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;
import com.jalbeza.app.magic_drawing_3.camera.OrthoCamera;
import com.jalbeza.app.magic_drawing_3.undoredo.ChangeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class TableListTest {

    @Test
    public void listsTwentyBrushesAndAClickOnOneSetsThatBrushType() {
        ChangeManager.getInstance().clear();
        PainterDriver driver = new PainterDriver();
        TableList list = new TableList("Brushes", new e(), driver.painter());

        ArrayList<ArrayList<Cell>> rows = list.scrollTable.getRows();
        for (int i = 0; i < 20; i++) {
            assertEquals(2, rows.get(i).size());
            assertEquals("Brush " + i, ((c) list.scrollTable.getChildren().get(2 * i + 1)).b().toString());
        }

        OrthoCamera camera = new OrthoCamera();
        camera.resize();
        Stage stage = new Stage(new com.badlogic.gdx.utils.c.b(camera.viewportWidth, camera.viewportHeight, camera), new SpriteBatch());
        stage.b(list);
        // The image of row 12, in world coordinates, then in screen pixels (y down).
        b_2 image = list.scrollTable.getChildren().get(2 * 12);
        float x = image.getWidth() / 2, y = image.getHeight() / 2;
        for (b_2 actor = image; actor != null; actor = actor.getParent()) {
            x += actor.getX();
            y += actor.getY();
        }
        float scale = driver.view.getWidth() / (float) Const.WIDTH;
        int screenX = Math.round(x * scale), screenY = Math.round(driver.view.getHeight() - y * scale);
        stage.touchDown(screenX, screenY, 0, 0);
        stage.touchUp(screenX, screenY, 0, 0);

        driver.stroke(100, 300, 300, 300);
        assertSame(BrushType.values()[12], driver.painter().getBrushes().get(0).getDrawData().getBrushType());
    }
}
