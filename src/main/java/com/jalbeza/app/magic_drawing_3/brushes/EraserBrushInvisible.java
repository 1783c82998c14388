/*
 * Shows one eraser stamp centred on the DrawData position. The brush size picks the texture, which
 * is drawn at its own pixel size, with no scaling. addPoints does nothing, so each stamp is a
 * separate instance.
 */
package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalbeza.app.magic_drawing_3.assets.Assets;
import com.jalbeza.app.magic_drawing_3.data.DrawData;

public class EraserBrushInvisible extends Brush {

    Sprite sprite1;
    float width;
    float height;
    float xPos;
    float yPos;

    public EraserBrushInvisible(DrawData data) {
        super(data);
        // The size is multiplied by 100 and truncated, then matched exactly. For example, 0.75 →
        // 75 → medium. Any other value leaves sprite1 null.
        if ((int) (data.getSize() * 100) == 50) {
            sprite1 = new Sprite(Assets.getTexture("eraser_small.png"));
        } else if ((int) (data.getSize() * 100) == 75) {
            sprite1 = new Sprite(Assets.getTexture("eraser_medium.png"));
        } else if ((int) (data.getSize() * 100) == 100) {
            sprite1 = new Sprite(Assets.getTexture("eraser_big.png"));
        }

        // With no matching size the fields stay 0, so draw does nothing and getRectangle returns
        // an empty box at the origin.
        if (sprite1 != null) {
            width = sprite1.getWidth();
            height = sprite1.getHeight();
            xPos = data.getPos().x - width / 2;
            yPos = data.getPos().y - height / 2;
        }
    }

    @Override
    public void addPoints(Vector3 position) {

    }

    @Override
    public void draw(SpriteBatch batch, ShapeRenderer shader) {
        if (sprite1 != null) {
            batch.draw(sprite1, xPos, yPos, width, height);
        }
    }

    @Override
    public Rectangle getRectangle() {
        return new Rectangle(xPos, yPos, width, height);
    }
}
