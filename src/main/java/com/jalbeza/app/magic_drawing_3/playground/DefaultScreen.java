package com.jalbeza.app.magic_drawing_3.playground;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.Vector2;

/**
 * Draws by stamping a sprite into an off-screen buffer while touch pointer 0 is down, then shows
 * that buffer each frame. show() must run before render(), because render() uses frameBuffer and
 * sprite, which show() creates.
 */
public class DefaultScreen extends InputAdapter implements Screen{

    private SpriteBatch batch;
    private FrameBuffer frameBuffer;
    private Sprite sprite;
    private boolean isDrawing;
    private Vector2 position;

    public DefaultScreen() {
        batch = new SpriteBatch();
        isDrawing = false;
        position = new Vector2();
    }

    @Override
    public void render(float delta) {
        // clear screen
        GL20 gl = Gdx.graphics.getGL20();
        gl.glClearColor(0, 0, 0, 1);
        // Only the screen is cleared. Nothing in this class clears the off-screen buffer, so every
        // stamp stays and the stamps from successive frames build up the stroke.
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // render off screen buffer if touch is down
        if (isDrawing) {

            frameBuffer.begin();
            batch.begin();

            // update position to sprite w/o translation
            sprite.setX(position.x - sprite.getWidth() / 2);
            // Half of the sprite's getWidth() and getHeight() is subtracted so that the sprite sits centred on
            // the touch point.
            sprite.setY(position.y - sprite.getHeight() / 2);
            sprite.draw(batch);

            batch.end();

             // stops rendering to the off screen buffer and returns to the back buffer
            frameBuffer.end();
        }

        // render off screen buffer to default frame buffer
        batch.begin();
        // The buffer's full texture is stretched over the same Gdx.graphics.getWidth() by Gdx.graphics.getHeight() area that show()
        // sized it to. The final argument is true.
        batch.draw(frameBuffer.getColorBufferTexture(), 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), 0, 0, frameBuffer.getColorBufferTexture().getWidth(), frameBuffer.getColorBufferTexture().getHeight(), false, true);
        batch.end();
    }

    /**
     * This does nothing, so the off-screen buffer keeps the size it had when show() ran.
     */
    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        // create off screen buffer (should match main viewport size)
        frameBuffer = new FrameBuffer(Pixmap.Format.RGB565,
                Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), false);
        // blend function: one, one minus source alpha
        batch.setBlendFunction(1, 771);
        // create sprite
        Texture texture = new Texture("colors.png");
        sprite = new Sprite(texture);
        // set input processor
        Gdx.input.setInputProcessor(this);
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    public void dispose() {
    }

    public boolean touchDragged(int x, int y, int pointer) {
        // invert y axis
        y = Gdx.graphics.getHeight() - y;
        if (pointer == 0) {
            position.set(x, y);
            return true;
        } else {
            // Only pointer 0 moves the stamp. Other fingers fall through to the default handling.
            return super.touchDragged(x, y, pointer);
        }
    }

    public boolean touchDown(int x, int y, int pointer, int button) {
        // invert y axis
        y = Gdx.graphics.getHeight() - y;
        if (pointer == 0) {
            position.set(x, y);
            isDrawing = true;
            return true;
        } else {
            return super.touchDown(x, y, pointer, button);
        }
    }

    public boolean touchUp(int x, int y, int pointer, int button) {
        // The y value is not used here, so it is not flipped.
        if (pointer == 0) {
            isDrawing = false;
            return true;
        } else {
            return super.touchUp(x, y, pointer, button);
        }
    }
}
