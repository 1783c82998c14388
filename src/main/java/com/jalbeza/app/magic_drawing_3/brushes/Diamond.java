/*
 * Places one animated diamond stamp centred on the DrawData position. The constructor loads five
 * frames, sizes the box from the first frame's texture times size × 1.3, and centres it. draw then
 * renders and advances the animation, and getRectangle returns that same box. Moving the pointer
 * adds nothing, so each stroke point needs its own instance.
 */
package com.jalbeza.app.magic_drawing_3.brushes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalbeza.app.magic_drawing_3.animation.FrameAnimation;
import com.jalbeza.app.magic_drawing_3.assets.Assets;
import com.jalbeza.app.magic_drawing_3.data.DrawData;

public class Diamond extends Brush {

    FrameAnimation frameAnimation = new FrameAnimation();
    float width;
    float height;
    float scale;
    float xPos;
    float yPos;

    public Diamond(DrawData data) {
        super(data);
        frameAnimation.addFrame(new Sprite(Assets.getTexture("brushes/diamond/diamond_brush_00000.png")), 0.07f);
        frameAnimation.addFrame(new Sprite(Assets.getTexture("brushes/diamond/diamond_brush_00001.png")), 0.07f);
        frameAnimation.addFrame(new Sprite(Assets.getTexture("brushes/diamond/diamond_brush_00002.png")), 0.07f);
        frameAnimation.addFrame(new Sprite(Assets.getTexture("brushes/diamond/diamond_brush_00003.png")), 0.07f);
        frameAnimation.addFrame(new Sprite(Assets.getTexture("brushes/diamond/diamond_brush_00004.png")), 0.07f);

        // The box size comes from the first frame only, so every frame is stretched to that box.
        // For example, a 64×64 texture with size 1 gives scale 1.3 and a 83.2×83.2 box.
        width = Assets.getTexture("brushes/diamond/diamond_brush_00000.png").getWidth();
        height = Assets.getTexture("brushes/diamond/diamond_brush_00000.png").getHeight();

        scale = data.getSize() * 1.3f;

        width *= scale;
        height *= scale;

        // This offsets by half the scaled size so the stamp is centred. With the 83.2 box, xPos =
        // pos.x − 41.6.
        xPos = data.getPos().x - width / 2;
        yPos = data.getPos().y - height / 2;

        // Each stamp starts on a random frame, so neighbouring stamps are out of step.
        frameAnimation.randomizeStartingFrame();
    }

    @Override
    public void addPoints(Vector3 position) {

    }

    @Override
    public void draw(SpriteBatch batch, ShapeRenderer shader) {
        if (frameAnimation != null) {
            frameAnimation.render(batch, xPos, yPos, width, height);
            // The current frame is rendered first, then time advances by the last frame's delta,
            // so the first draw shows the randomized starting frame.
            frameAnimation.update(Gdx.graphics.getDeltaTime());
        }
    }

    @Override
    public Rectangle getRectangle() {
        // The box is the scaled, centred area that draw passes to render.
        return new Rectangle(xPos, yPos, width, height);
    }
}
