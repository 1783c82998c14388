package com.jalbeza.app.magic_drawing_3.playground;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.c;
import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.j;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.p;

/**
 * Draws by stamping a sprite into an off-screen buffer while touch pointer 0 is down, then shows
 * that buffer each frame. show() must run before render(), because render() uses frameBuffer and
 * sprite, which show() creates.
 */
public class DefaultScreen extends j implements p{

    private SpriteBatch batch;
    private c frameBuffer;
    private com.badlogic.gdx.graphics.g2d.j sprite;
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
        GL20 gl = Gdx.graphics.a();
        gl.glClearColor(0, 0, 0, 1);
        // Only the screen is cleared. Nothing in this class clears the off-screen buffer, so every
        // stamp stays and the stamps from successive frames build up the stroke.
        gl.glClear(16384); // color buffer bit

        // render off screen buffer if touch is down
        if (isDrawing) {

            frameBuffer.f();
            batch.a();

            // update position to sprite w/o translation
            sprite.a(position.d - sprite.f() / 2);
            // Half of the sprite's f() and g() is subtracted so that the sprite sits centred on
            // the touch point.
            sprite.b(position.e - sprite.g() / 2);
            sprite.a(batch);

            batch.b();

             // stops rendering to the off screen buffer and returns to the back buffer
            frameBuffer.h();
        }

        // render off screen buffer to default frame buffer
        batch.a();
        // The buffer's full texture is stretched over the same Gdx.graphics.b() by Gdx.graphics.c() area that show()
        // sized it to. The final argument is true.
        batch.a((m)frameBuffer.i(), 0, 0, Gdx.graphics.b(), Gdx.graphics.c(), 0, 0, ((m)frameBuffer.i()).e(), ((m)frameBuffer.i()).f(), false, true);
        batch.b();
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
        frameBuffer = new c(Pixmap.Format.RGB565,
                Gdx.graphics.b(), Gdx.graphics.c(), false);
        // blend function: one, one minus source alpha
        batch.a(1, 771);
        // create sprite
        m texture = new m("colors.png");
        sprite = new com.badlogic.gdx.graphics.g2d.j(texture);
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
        y = Gdx.graphics.c() - y;
        if (pointer == 0) {
            position.a(x, y);
            return true;
        } else {
            // Only pointer 0 moves the stamp. Other fingers fall through to the default handling.
            return super.touchDragged(x, y, pointer);
        }
    }

    public boolean touchDown(int x, int y, int pointer, int button) {
        // invert y axis
        y = Gdx.graphics.c() - y;
        if (pointer == 0) {
            position.a(x, y);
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
