package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

/**
 * Stand-in for libGDX's InputListener: hands an InputEvent to the method of its type, with the
 * coordinates in the listener actor's space. A touchDown that returns true takes the touch focus,
 * so the drags and the touchUp of that pointer come to this listener.
 */
public class InputListener {

    public boolean handle(InputEvent event) {
        switch (event.getType()) {
            case keyDown:
                return keyDown(event, event.getKeyCode());
            case keyUp:
                return keyUp(event, event.getKeyCode());
            default:
                break;
        }
        Vector2 local = event.getListenerActor().stageToLocalCoordinates(new Vector2(event.getStageX(), event.getStageY()));
        switch (event.getType()) {
            case touchDown:
                boolean handled = touchDown(event, local.x, local.y, event.getPointer(), event.getButton());
                if (handled) event.getStage().addTouchFocus(this, event.getListenerActor(), event.getPointer());
                return handled;
            case touchDragged:
                touchDragged(event, local.x, local.y, event.getPointer());
                return true;
            default:
                touchUp(event, local.x, local.y, event.getPointer(), event.getButton());
                return true;
        }
    }

    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    }

    public void touchDragged(InputEvent event, float x, float y, int pointer) {
    }

    public boolean keyDown(InputEvent event, int keycode) {
        return false;
    }

    public boolean keyUp(InputEvent event, int keycode) {
        return false;
    }
}
