/*
 * Mutable record of one drawing step: a brush type, either one position or a list of points, a
 * size, a colour, a delay and an index kept in posAt. Each constructor fills a different subset of
 * fields and leaves the rest at Java defaults (null for objects, 0 for numbers), so readers must
 * check whether pos or points was set. Objects passed in are stored and returned by reference, so
 * changing a Vector3, list or Color afterwards also changes this record.
 */
package com.jalbeza.app.magic_drawing_3.data;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;
import com.jalbeza.app.magic_drawing_3.brushes.BrushType;

import java.util.ArrayList;

public class DrawData {

    BrushType brushType;
    /**
     * Filled only through setBrushTypeOrigin; no constructor sets it.
     */
    BrushType brushTypeOrigin;
    Vector3 pos;
    ArrayList<Vector3> points;
    Color color;
    float size;
    /**
     * Likewise filled only through setGlowSize and 0 otherwise.
     */
    int glowSize;
    /**
     * posAt is set by every constructor that takes a position; delay is set only by the
     * six-argument constructor and the copy constructor.
     */
    int delay, posAt;

    public DrawData() {

    }

    /**
     * Shares the source's pos, points and Color objects rather than copying them; brushTypeOrigin,
     * glowSize and posAt are not taken over and stay null or 0.
     */
    public DrawData(DrawData newDrawData) {
        this.brushType = newDrawData.getBrushType();
        this.color = newDrawData.getColor();
        this.pos = newDrawData.getPos();
        this.size = newDrawData.getSize();
        this.delay = newDrawData.getDelay();
        this.points = newDrawData.getPoints();
    }

    public DrawData(BrushType brushType, Vector3 pos, float size, Color color, int position) {
        this.brushType = brushType;
        this.color = color;
        this.pos = pos;
        this.size = size;
        this.posAt = position;
    }

    public DrawData(BrushType brushType, Vector3 pos, float size, Color color, int delay, int position) {
        this.brushType = brushType;
        this.color = color;
        this.pos = pos;
        this.size = size;
        this.delay = delay;
        this.posAt = position;
    }

    /**
     * Multi-point variant: keeps the given list itself and leaves pos null.
     */
    public DrawData(BrushType brushType, ArrayList<Vector3> points, float size, Color color, int position) {
        this.brushType = brushType;
        this.color = color;
        this.points = points;
        this.size = size;
        this.posAt = position;
    }

    /**
     * Bare variant: pos, points and color stay null and size stays 0.
     */
    public DrawData(BrushType brushType, int position) {
        this.brushType = brushType;
        this.posAt = position;
    }

    public BrushType getBrushType() {
        return brushType;
    }

    public void setBrushType(BrushType brushType) {
        this.brushType = brushType;
    }

    public BrushType getBrushTypeOrigin() {
        return brushTypeOrigin;
    }

    public void setBrushTypeOrigin(BrushType brushTypeOrigin) {
        this.brushTypeOrigin = brushTypeOrigin;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public Vector3 getPos() {
        return pos;
    }

    public void setPos(Vector3 pos) {
        this.pos = pos;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public ArrayList<Vector3> getPoints() {
        return points;
    }

    public void setPoints(ArrayList<Vector3> points) {
        this.points = points;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getGlowSize() {
        return glowSize;
    }

    public void setGlowSize(int glowSize) {
        this.glowSize = glowSize;
    }

    public void setPosAt(int posAt) {
        this.posAt = posAt;
    }

    public int getPosAt() {
        return posAt;
    }

    @Override
    public String toString() {
        return "DrawData{" +
                "brushType=" + brushType +
                ", brushTypeOrigin=" + brushTypeOrigin +
                ", pos=" + pos +
                ", points=" + points +
                ", color=" + color +
                ", size=" + size +
                ", glowSize=" + glowSize +
                ", delay=" + delay +
                ", posAt=" + posAt +
                '}';
    }
}
