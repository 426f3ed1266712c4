package com.brivilin.android.equipment.sweepConfig.helper.division;

/**
 * A point of a dividing line and where it lies (on the line, on the map, in the room), or, as the
 * summary of a line, the indexes of its first and last such points and the ends of its part in the room.
 */
public class LinePoint {
    private int x;
    private int y;
    private boolean inLine;
    private boolean inMap;
    private boolean inRegion;
    private int minIndex;
    private int maxIndex;
    private int minMapIndex;
    private int maxMapIndex;
    private float sx;
    private float sy;
    private float ex;
    private float ey;

    public LinePoint() {
    }

    public LinePoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public boolean isInLine() {
        return inLine;
    }

    public void setInLine(boolean inLine) {
        this.inLine = inLine;
    }

    public boolean isInMap() {
        return inMap;
    }

    public void setInMap(boolean inMap) {
        this.inMap = inMap;
    }

    public boolean isInRegion() {
        return inRegion;
    }

    public void setInRegion(boolean inRegion) {
        this.inRegion = inRegion;
    }

    public int getMinIndex() {
        return minIndex;
    }

    public void setMinIndex(int minIndex) {
        this.minIndex = minIndex;
    }

    public int getMaxIndex() {
        return maxIndex;
    }

    public void setMaxIndex(int maxIndex) {
        this.maxIndex = maxIndex;
    }

    public int getMinMapIndex() {
        return minMapIndex;
    }

    public void setMinMapIndex(int minMapIndex) {
        this.minMapIndex = minMapIndex;
    }

    public int getMaxMapIndex() {
        return maxMapIndex;
    }

    public void setMaxMapIndex(int maxMapIndex) {
        this.maxMapIndex = maxMapIndex;
    }

    public float getSx() {
        return sx;
    }

    public void setSx(float sx) {
        this.sx = sx;
    }

    public float getSy() {
        return sy;
    }

    public void setSy(float sy) {
        this.sy = sy;
    }

    public float getEx() {
        return ex;
    }

    public void setEx(float ex) {
        this.ex = ex;
    }

    public float getEy() {
        return ey;
    }

    public void setEy(float ey) {
        this.ey = ey;
    }
}
