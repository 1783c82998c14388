package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.a_2;

import java.util.ArrayList;

/**
 * Stand-in for libGDX's Group: an actor holding child actors, drawn and hit in order (the last
 * child is on top).
 */
public class Group extends b_2 {

    private final ArrayList<b_2> children = new ArrayList<b_2>();

    public void addActor(b_2 actor) {
        actor.remove();
        children.add(actor);
        actor.setParent(this);
        actor.setStage(getStage());
    }

    public boolean removeActor(b_2 actor) {
        if (!children.remove(actor)) return false;
        actor.setParent(null);
        actor.setStage(null);
        return true;
    }

    public void clearChildren() {
        for (b_2 child : new ArrayList<b_2>(children)) {
            removeActor(child);
        }
    }

    @Override
    public void setStage(Stage stage) {
        super.setStage(stage);
        for (b_2 child : children) {
            child.setStage(stage);
        }
    }

    @Override
    public void draw(a_2 batch, float parentAlpha) {
        for (b_2 child : new ArrayList<b_2>(children)) {
            child.draw(batch, parentAlpha);
        }
    }

    @Override
    public void act(float delta) {
        for (b_2 child : new ArrayList<b_2>(children)) {
            child.act(delta);
        }
    }

    @Override
    public b_2 hit(float x, float y) {
        for (int i = children.size() - 1; i >= 0; i--) {
            b_2 child = children.get(i);
            b_2 hit = child.hit(x - child.getX(), y - child.getY());
            if (hit != null) return hit;
        }
        return super.hit(x, y);
    }
}
