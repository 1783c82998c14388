package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;

/**
 * Stand-in for libGDX's Stage: a root group of
 * actors seen through a viewport. Touches are unprojected through the viewport and hit-tested top
 * down; keys go to the root.
 */
public class Stage implements InputProcessor {

    private final Viewport viewport;
    private final Batch batch;
    private final Group root = new Group();
    private final ArrayList<TouchFocus> touchFocuses = new ArrayList<TouchFocus>();

    public Stage(Viewport viewport, Batch batch) {
        this.viewport = viewport;
        this.batch = batch;
        root.setStage(this);
        viewport.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
    }

    /** Draws the actors. */
    public void draw() {
        // libGDX also sets the batch's projection matrix to the camera's and wraps root.draw in
        // batch.begin and batch.end, while this stub passes the batch on as it is.
        viewport.getCamera().update();
        root.draw(batch, 1f);
    }

    /** Lets the actors act. */
    public void act(float delta) {
        root.act(delta);
    }

    /** Adds an actor to the root. */
    public void addActor(Actor actor) {
        root.addActor(actor);
    }

    /** Adds a listener to the root. */
    public boolean addListener(InputListener listener) {
        return root.addListener(listener);
    }

    public float getWidth() {
        return viewport.getWorldWidth();
    }

    public float getHeight() {
        return viewport.getWorldHeight();
    }

    void addTouchFocus(InputListener listener, Actor listenerActor, int pointer) {
        touchFocuses.add(new TouchFocus(listener, listenerActor, pointer));
    }

    /**
     * Drops every touch focus but this listener's; the others get a touchUp far off their actor,
     * which ends a press without a click.
     */
    public void cancelTouchFocusExcept(InputListener listener, Actor listenerActor) {
        for (TouchFocus focus : new ArrayList<TouchFocus>(touchFocuses)) {
            if (focus.listener == listener && focus.listenerActor == listenerActor) continue;
            touchFocuses.remove(focus);
            InputEvent event = new InputEvent(InputEvent.Type.touchUp, this, Integer.MIN_VALUE, Integer.MIN_VALUE, focus.pointer, 0, 0);
            event.setListenerActor(focus.listenerActor);
            focus.listener.handle(event);
        }
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        Vector2 stageCoords = viewport.unproject(new Vector2(screenX, screenY));
        Actor target = root.hit(stageCoords.x, stageCoords.y);
        // When nothing is hit, this stub drops the touch, while libGDX fires it at the root so
        // that the root's listeners still see it.
        if (target == null) return false;
        InputEvent event = new InputEvent(InputEvent.Type.touchDown, this, stageCoords.x, stageCoords.y, pointer, button, 0);
        target.fire(event);
        return event.isHandled();
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return toTouchFocuses(InputEvent.Type.touchDragged, screenX, screenY, pointer, 0);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        boolean handled = toTouchFocuses(InputEvent.Type.touchUp, screenX, screenY, pointer, button);
        for (int i = touchFocuses.size() - 1; i >= 0; i--) {
            if (touchFocuses.get(i).pointer == pointer) touchFocuses.remove(i);
        }
        return handled;
    }

    private boolean toTouchFocuses(InputEvent.Type type, int screenX, int screenY, int pointer, int button) {
        Vector2 stageCoords = viewport.unproject(new Vector2(screenX, screenY));
        boolean handled = false;
        for (TouchFocus focus : new ArrayList<TouchFocus>(touchFocuses)) {
            if (focus.pointer != pointer) continue;
            InputEvent event = new InputEvent(type, this, stageCoords.x, stageCoords.y, pointer, button, 0);
            event.setListenerActor(focus.listenerActor);
            focus.listener.handle(event);
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean keyDown(int keycode) {
        return toRoot(InputEvent.Type.keyDown, keycode);
    }

    @Override
    public boolean keyUp(int keycode) {
        return toRoot(InputEvent.Type.keyUp, keycode);
    }

    /**
     * libGDX sends key events to the keyboard-focus actor and falls back to the root only when
     * none is set, while this stub has no keyboard focus, so the root gets every key event.
     */
    private boolean toRoot(InputEvent.Type type, int keycode) {
        InputEvent event = new InputEvent(type, this, 0, 0, 0, 0, keycode);
        root.fire(event);
        return event.isHandled();
    }

    private static class TouchFocus {
        final InputListener listener;
        final Actor listenerActor;
        final int pointer;

        TouchFocus(InputListener listener, Actor listenerActor, int pointer) {
            this.listener = listener;
            this.listenerActor = listenerActor;
            this.pointer = pointer;
        }
    }
}
