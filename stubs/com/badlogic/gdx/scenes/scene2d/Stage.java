package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.c.c;

import java.util.ArrayList;

/**
 * Stand-in for libGDX's Stage (obfuscated member names as this code sees them): a root group of
 * actors seen through a viewport. Touches are unprojected through the viewport and hit-tested top
 * down; keys go to the root.
 */
public class Stage implements InputProcessor {

    private final c viewport;
    private final a_2 batch;
    private final Group root = new Group();
    private final ArrayList<TouchFocus> touchFocuses = new ArrayList<TouchFocus>();

    public Stage(c viewport, a_2 batch) {
        this.viewport = viewport;
        this.batch = batch;
        root.setStage(this);
        viewport.a(Gdx.graphics.b(), Gdx.graphics.c(), true);
    }

    /** Draws the actors. */
    public void a() {
        viewport.a().update();
        root.draw(batch, 1f);
    }

    /** Lets the actors act. */
    public void a(float delta) {
        root.act(delta);
    }

    /** Adds an actor to the root. */
    public void b(b_2 actor) {
        root.addActor(actor);
    }

    /** Adds a listener to the root. */
    public boolean a(InputListener listener) {
        return root.addListener(listener);
    }

    public float getWidth() {
        return viewport.b();
    }

    public float getHeight() {
        return viewport.c();
    }

    void addTouchFocus(InputListener listener, b_2 listenerActor, int pointer) {
        touchFocuses.add(new TouchFocus(listener, listenerActor, pointer));
    }

    /**
     * Drops every touch focus but this listener's; the others get a touchUp far off their actor,
     * which ends a press without a click.
     */
    public void cancelTouchFocusExcept(InputListener listener, b_2 listenerActor) {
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
        Vector2 stageCoords = viewport.a(new Vector2(screenX, screenY));
        b_2 target = root.hit(stageCoords.d, stageCoords.e);
        if (target == null) return false;
        InputEvent event = new InputEvent(InputEvent.Type.touchDown, this, stageCoords.d, stageCoords.e, pointer, button, 0);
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
        Vector2 stageCoords = viewport.a(new Vector2(screenX, screenY));
        boolean handled = false;
        for (TouchFocus focus : new ArrayList<TouchFocus>(touchFocuses)) {
            if (focus.pointer != pointer) continue;
            InputEvent event = new InputEvent(type, this, stageCoords.d, stageCoords.e, pointer, button, 0);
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

    private boolean toRoot(InputEvent.Type type, int keycode) {
        InputEvent event = new InputEvent(type, this, 0, 0, 0, 0, keycode);
        root.fire(event);
        return event.isHandled();
    }

    private static class TouchFocus {
        final InputListener listener;
        final b_2 listenerActor;
        final int pointer;

        TouchFocus(InputListener listener, b_2 listenerActor, int pointer) {
            this.listener = listener;
            this.listenerActor = listenerActor;
            this.pointer = pointer;
        }
    }
}
