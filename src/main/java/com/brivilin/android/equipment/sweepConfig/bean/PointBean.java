package com.brivilin.android.equipment.sweepConfig.bean;

/**
 * A point of the map, in map cells.
 */
public class PointBean {
    private int x;
    private int y;

    public PointBean() {
    }

    public PointBean(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
