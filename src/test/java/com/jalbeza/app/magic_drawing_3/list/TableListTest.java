/*
 * Checks the brush menu list: a TableList built for "Brushes" must hold twenty items captioned
 * Brush 0 to Brush 19, read from its private items map by reflection. The list is put on a stage
 * sized by the app's OrthoCamera, a drag scrolls the last row into view, and a tap on it selects
 * its brush type. A stroke through the driver then shows that the painter's first brush uses the
 * twentieth BrushType.
 */
package com.jalbeza.app.magic_drawing_3.list;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.viewport.StretchViewport;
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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TableListTest {

    @Test
    public void listsTwentyBrushesThatScrollIntoViewAndAClickOnOneSetsThatBrushType() throws Exception {
        // ChangeManager is a shared singleton, so its history is cleared before this test draws.
        ChangeManager.getInstance().clear();
        PainterDriver driver = new PainterDriver();
        TableList list = new TableList("Brushes", new Skin(), driver.painter());

        Field field = TableList.class.getDeclaredField("items");
        field.setAccessible(true);
        ObjectMap<Integer, ListItem> items = (ObjectMap<Integer, ListItem>) field.get(list);
        assertEquals(20, items.size);
        for (int i = 0; i < 20; i++) {
            assertEquals("Brush " + i, items.get(i).getDescription().getText().toString());
        }

        OrthoCamera camera = new OrthoCamera();
        camera.resize();
        Stage stage = new Stage(new StretchViewport(camera.viewportWidth, camera.viewportHeight, camera), new SpriteBatch());
        stage.addActor(list);
        // Ratio of the view's pixel width to the app's logical width, used to turn stage units
        // into the screen pixels that touch events take.
        float scale = driver.view.getWidth() / (float) Const.WIDTH;
        // Row 19 starts below the bottom of the screen; a drag up from row 10 brings it on.
        Actor image = items.get(19).getImage();
        // Stage origin in the actor's local frame is minus the actor's position, so a y above the
        // image height means the image's top edge lies below the stage bottom.
        assertTrue(image.stageToLocalCoordinates(new Vector2(0, 0)).y > image.getHeight());
        int[] start = screenPoint(items.get(10).getImage(), driver.view.getHeight(), scale);
        stage.touchDown(start[0], start[1], 0, 0);
        // Screen y grows downward, so subtracting 1000 scaled units drags upward and scrolls the
        // lower rows into view.
        stage.touchDragged(start[0], start[1] - Math.round(1000 * scale), 0);
        stage.touchUp(start[0], start[1] - Math.round(1000 * scale), 0, 0);
        // The centre is recomputed after the scroll, since the row has moved.
        int[] row = screenPoint(image, driver.view.getHeight(), scale);
        stage.touchDown(row[0], row[1], 0, 0);
        stage.touchUp(row[0], row[1], 0, 0);

        driver.stroke(100, 300, 300, 300);
        // Row 19 maps to BrushType value 19.
        assertSame(BrushType.values()[19], driver.painter().getBrushes().get(0).getDrawData().getBrushType());
    }

    /** The middle of the actor, in screen pixels (y down). */
    private static int[] screenPoint(Actor actor, int viewHeight, float scale) {
        // Local coordinates of the stage origin are minus the actor's stage position, so half the
        // size minus them is the actor's centre in stage units; x is then scaled and y scaled and
        // flipped against the view height.
        Vector2 origin = actor.stageToLocalCoordinates(new Vector2(0, 0));
        float x = actor.getWidth() / 2 - origin.x, y = actor.getHeight() / 2 - origin.y;
        return new int[] {Math.round(x * scale), Math.round(viewHeight - y * scale)};
    }
}
