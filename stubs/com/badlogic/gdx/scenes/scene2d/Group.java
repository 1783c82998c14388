package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;

import java.util.ArrayList;

/**
 * Stand-in for libGDX's Group: an actor holding child actors, drawn and hit in order (the last
 * child is on top).
 */
public class Group extends Actor {

    private final ArrayList<Actor> children = new ArrayList<Actor>();

    public void addActor(Actor actor) {
        actor.remove();
        children.add(actor);
        actor.setParent(this);
        actor.setStage(getStage());
    }

    public boolean removeActor(Actor actor) {
        if (!children.remove(actor)) return false;
        actor.setParent(null);
        actor.setStage(null);
        return true;
    }

    public void clearChildren() {
        for (Actor child : new ArrayList<Actor>(children)) {
            removeActor(child);
        }
    }

    @Override
    public void setStage(Stage stage) {
        super.setStage(stage);
        for (Actor child : children) {
            child.setStage(stage);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        for (Actor child : new ArrayList<Actor>(children)) {
            child.draw(batch, parentAlpha);
        }
    }

    @Override
    public void act(float delta) {
        for (Actor child : new ArrayList<Actor>(children)) {
            child.act(delta);
        }
    }

    /**
     * This only subtracts each child's position, while libGDX also undoes rotation and scale and
     * skips actors that are hidden or not touchable.
     */
    @Override
    public Actor hit(float x, float y) {
        for (int i = children.size() - 1; i >= 0; i--) {
            Actor child = children.get(i);
            Actor hit = child.hit(x - child.getX(), y - child.getY());
            if (hit != null) return hit;
        }
        return super.hit(x, y);
    }
}
