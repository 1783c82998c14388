/*
 * Builds a single glitter or chalk stamp centred on the DrawData position, chosen by brush type.
 * Glitter types load four frames and animate them from a random starting frame. Chalk types load
 * one frame and draw it at a random rotation. The constructor decides which case applies, draw
 * chooses the matching render call by checking whether sprite2 exists, and getRectangle returns a
 * shrunken box.
 */
package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalbeza.app.magic_drawing_3.animation.FrameAnimation;
import com.jalbeza.app.magic_drawing_3.assets.Assets;
import com.jalbeza.app.magic_drawing_3.data.DrawData;

public class Glitter extends Brush {

    /**
     * scale holds the DrawData size, and width and height are the first texture's size times that
     * scale.
     */
    float scale;
    float width;
    float height;
    float xPos;
    float yPos;
    FrameAnimation frameAnimation;
    Sprite sprite1;
    Sprite sprite2;
    Sprite sprite3;
    Sprite sprite4;
    /**
     * This is used only in the single-frame case. It stays 0 for the animated glitter case.
     */
    int rotation;

    public Glitter(DrawData data) {
        super(data);
        // If the data is null, nothing is set up: frameAnimation stays null, so draw is a no-op
        // and the box is all zeros.
        if (data != null) {

            // Brush types not listed here leave every sprite null, which gives the same empty
            // result as null data.
            switch (data.getBrushType()) {
                case Glitter_Red:
                    sprite1 = new Sprite(Assets.getTexture("brushes/glitter_red/glitter_red-2_00000.png"));
                    sprite2 = new Sprite(Assets.getTexture("brushes/glitter_red/glitter_red-2_00001.png"));
                    sprite3 = new Sprite(Assets.getTexture("brushes/glitter_red/glitter_red-2_00002.png"));
                    sprite4 = new Sprite(Assets.getTexture("brushes/glitter_red/glitter_red-2_00003.png"));
                    break;
                case Glitter_Blue:
                    sprite1 = new Sprite(Assets.getTexture("brushes/glitter_blue/glitter_blue_00000.png"));
                    sprite2 = new Sprite(Assets.getTexture("brushes/glitter_blue/glitter_blue_00001.png"));
                    sprite3 = new Sprite(Assets.getTexture("brushes/glitter_blue/glitter_blue_00002.png"));
                    sprite4 = new Sprite(Assets.getTexture("brushes/glitter_blue/glitter_blue_00003.png"));
                    break;
                case Glitter_Gold:
                    sprite1 = new Sprite(Assets.getTexture("brushes/glitter_gold/glitter_gold_00000.png"));
                    sprite2 = new Sprite(Assets.getTexture("brushes/glitter_gold/glitter_gold_00001.png"));
                    sprite3 = new Sprite(Assets.getTexture("brushes/glitter_gold/glitter_gold_00002.png"));
                    sprite4 = new Sprite(Assets.getTexture("brushes/glitter_gold/glitter_gold_00003.png"));
                    break;
                case Glitter_Green:
                    sprite1 = new Sprite(Assets.getTexture("brushes/glitter_green/glitter_green_00000.png"));
                    sprite2 = new Sprite(Assets.getTexture("brushes/glitter_green/glitter_green_00001.png"));
                    sprite3 = new Sprite(Assets.getTexture("brushes/glitter_green/glitter_green_00002.png"));
                    sprite4 = new Sprite(Assets.getTexture("brushes/glitter_green/glitter_green_00003.png"));
                    break;
                case Glitter_Pink:
                    sprite1 = new Sprite(Assets.getTexture("brushes/glitter_pink/glitter_pink_00000.png"));
                    sprite2 = new Sprite(Assets.getTexture("brushes/glitter_pink/glitter_pink_00001.png"));
                    sprite3 = new Sprite(Assets.getTexture("brushes/glitter_pink/glitter_pink_00002.png"));
                    sprite4 = new Sprite(Assets.getTexture("brushes/glitter_pink/glitter_pink_00003.png"));
                    break;
                case Glitter_Silver:
                    sprite1 = new Sprite(Assets.getTexture("brushes/glitter_silver/glitter_silver_00000.png"));
                    sprite2 = new Sprite(Assets.getTexture("brushes/glitter_silver/glitter_silver_00001.png"));
                    sprite3 = new Sprite(Assets.getTexture("brushes/glitter_silver/glitter_silver_00002.png"));
                    sprite4 = new Sprite(Assets.getTexture("brushes/glitter_silver/glitter_silver_00003.png"));
                    break;
                case Glitter_Turkus:
                    sprite1 = new Sprite(Assets.getTexture("brushes/glitter_turkus/glitter_turkus_00000.png"));
                    sprite2 = new Sprite(Assets.getTexture("brushes/glitter_turkus/glitter_turkus_00001.png"));
                    sprite3 = new Sprite(Assets.getTexture("brushes/glitter_turkus/glitter_turkus_00002.png"));
                    sprite4 = new Sprite(Assets.getTexture("brushes/glitter_turkus/glitter_turkus_00003.png"));
                    break;
                case Glitter_Violet:
                    sprite1 = new Sprite(Assets.getTexture("brushes/glitter_violet/glitter_violet_00000.png"));
                    sprite2 = new Sprite(Assets.getTexture("brushes/glitter_violet/glitter_violet_00001.png"));
                    sprite3 = new Sprite(Assets.getTexture("brushes/glitter_violet/glitter_violet_00002.png"));
                    sprite4 = new Sprite(Assets.getTexture("brushes/glitter_violet/glitter_violet_00003.png"));
                    break;
                // Each chalk type loads only sprite1, which sends construction down the
                // single-frame branch below.
                case Chalk:
                    sprite1 = new Sprite(Assets.getTexture("brushes/chalk/brush_kreda_04.png"));
                    break;
                case Chalk_Green:
                    sprite1 = new Sprite(Assets.getTexture("brushes/chalk/green_chalk.png"));
                    break;
                case Chalk_Orange:
                    sprite1 = new Sprite(Assets.getTexture("brushes/chalk/orange_chalk.png"));
                    break;
                case Chalk_Pink:
                    sprite1 = new Sprite(Assets.getTexture("brushes/chalk/pink_chalk.png"));
                    break;
                case Chalk_Purple:
                    sprite1 = new Sprite(Assets.getTexture("brushes/chalk/purple_chalk.png"));
                    break;
                case Chalk_Red:
                    sprite1 = new Sprite(Assets.getTexture("brushes/chalk/red_chalk.png"));
                    break;
                case Chalk_Yellow:
                    sprite1 = new Sprite(Assets.getTexture("brushes/chalk/yellow_chalk.png"));
                    break;
                case Chalk_Blue:
                    sprite1 = new Sprite(Assets.getTexture("brushes/chalk/blue_chalk.png"));
                    break;
            }

            // Size is a straight multiplier here, with no 1.3 factor as in Diamond. For example, a
            // 100×100 texture at size 0.5 gives a 50×50 box with xPos = pos.x − 25.
            scale = data.getSize();

            // This branch requires all four frames. Every glitter case sets them, so only glitter
            // reaches it.
            if (sprite1 != null && sprite2 != null && sprite3 != null && sprite4 != null) {
                width = sprite1.getWidth() * scale;
                height = sprite1.getHeight() * scale;
                xPos = data.getPos().x - width / 2;
                yPos = data.getPos().y - height / 2;
                frameAnimation = new FrameAnimation();
                frameAnimation.addFrame(sprite1, 0.09f);
                frameAnimation.addFrame(sprite2, 0.09f);
                frameAnimation.addFrame(sprite3, 0.09f);
                frameAnimation.addFrame(sprite4, 0.09f);
                // Each glitter stamp starts on a random frame, so stamps placed together don't
                // animate in step.
                frameAnimation.randomizeStartingFrame();
            } else if (sprite1 != null) {
                // The sprite's origin is centred for rotation, and draw also passes the centre of
                // the scaled box as the origin.
                sprite1.setOriginCenter();
                frameAnimation = new FrameAnimation();
                frameAnimation.addFrame(sprite1, 0.1f);
                width = sprite1.getWidth() * scale;
                height = sprite1.getHeight() * scale;
                xPos = data.getPos().x - width / 2;
                yPos = data.getPos().y - height / 2;
                // The rotation is fixed once, per stamp, anywhere from −180 to 180 inclusive, so
                // chalk marks differ from one another.
                rotation = MathUtils.random(-180, 180);
            }
        }
    }

    @Override
    public void addPoints(Vector3 position) {

    }

    @Override
    public void draw(SpriteBatch batch, ShapeRenderer shader) {
        // sprite2 is set only for glitter types, so it tells the animated path apart from the
        // rotated single-frame chalk path.
        if (frameAnimation != null && sprite2 != null) {
            frameAnimation.render(batch, xPos, yPos, width, height);
            frameAnimation.update(Gdx.graphics.getDeltaTime());
        } else if (frameAnimation != null) {
            // This uses an origin at half the box, scale 1 on both axes, and the stored rotation,
            // so the chalk turns about its centre. Calling update on a one-frame animation still
            // advances its timer.
            frameAnimation.render(batch, xPos, yPos, width / 2, height / 2, width, height, 1, 1, rotation);
            frameAnimation.update(Gdx.graphics.getDeltaTime());
        }
    }

    @Override
    public Rectangle getRectangle() {
        // The box shrinks to 80% but keeps the same lower-left corner, so it is not centred on the
        // stamp. With the 50×50 example it is 40×40, starting at (pos.x − 25, pos.y − 25).
        return new Rectangle(xPos, yPos, width * 0.8f, height * 0.8f);
    }
}
