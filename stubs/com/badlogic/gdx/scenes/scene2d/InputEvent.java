package com.badlogic.gdx.scenes.scene2d;

/**
 * Stand-in for libGDX's InputEvent: a touch or key event on its way through the actors.
 */
public class InputEvent {

    /**
     * Only five of libGDX's event types exist here: there is no enter, exit, mouseMoved, scrolled
     * or keyTyped.
     */
    public enum Type {
        touchDown, touchUp, touchDragged, keyDown, keyUp
    }

    private final Type type;
    private final Stage stage;
    private final float stageX, stageY;
    private final int pointer, button, keyCode;
    private Actor listenerActor;
    private boolean handled;

    public InputEvent(Type type, Stage stage, float stageX, float stageY, int pointer, int button, int keyCode) {
        this.type = type;
        this.stage = stage;
        this.stageX = stageX;
        this.stageY = stageY;
        this.pointer = pointer;
        this.button = button;
        this.keyCode = keyCode;
    }

    public Type getType() {
        return type;
    }

    public Stage getStage() {
        return stage;
    }

    public float getStageX() {
        return stageX;
    }

    public float getStageY() {
        return stageY;
    }

    public int getPointer() {
        return pointer;
    }

    public int getButton() {
        return button;
    }

    public int getKeyCode() {
        return keyCode;
    }

    /** The actor whose listeners get the event now. */
    public Actor getListenerActor() {
        return listenerActor;
    }

    public void setListenerActor(Actor listenerActor) {
        this.listenerActor = listenerActor;
    }

    public void handle() {
        handled = true;
    }

    public boolean isHandled() {
        return handled;
    }
}
