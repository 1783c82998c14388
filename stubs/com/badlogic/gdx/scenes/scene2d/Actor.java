package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

/**
 * Stand-in for libGDX's Actor: a rectangle in its parent's coordinates, with listeners. Rotation
 * and scale are not kept.
 */
public class Actor {

    private Stage stage;
    private Group parent;
    private float x, y, width, height;
    private final ArrayList<InputListener> listeners = new ArrayList<InputListener>();

    /** Draws the actor; a plain actor draws nothing. */
    public void draw(Batch batch, float parentAlpha) {
    }

    public void act(float delta) {
    }

    /** The deepest actor at the point (in this actor's coordinates), or null. */
    public Actor hit(float x, float y) {
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    /**
     * Hands the event to the listeners of this actor and then of each of its parents.
     */
    public void fire(InputEvent event) {
        for (Actor actor = this; actor != null; actor = actor.parent) {
            event.setListenerActor(actor);
            for (InputListener listener : new ArrayList<InputListener>(actor.listeners)) {
                if (listener.handle(event)) event.handle();
            }
        }
    }

    public boolean addListener(InputListener listener) {
        return listeners.add(listener);
    }

    /** Removes the actor from its parent. */
    public boolean remove() {
        return parent != null && parent.removeActor(this);
    }

    public Vector2 stageToLocalCoordinates(Vector2 stageCoords) {
        for (Actor actor = this; actor != null; actor = actor.parent) {
            stageCoords.set(stageCoords.x - actor.x, stageCoords.y - actor.y);
        }
        return stageCoords;
    }

    public Stage getStage() {
        return stage;
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }

    public void setParent(Group parent) {
        this.parent = parent;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setBounds(float x, float y, float width, float height) {
        setPosition(x, y);
        setSize(width, height);
    }

    /** Sets the point rotation and scale would turn about; neither is kept here. */
    public void setOrigin(float originX, float originY) {
    }
}
