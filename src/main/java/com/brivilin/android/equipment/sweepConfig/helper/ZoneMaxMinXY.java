package com.brivilin.android.equipment.sweepConfig.helper;

/**
 * The bounds of a zone of the map: its smallest and largest x and y.
 */
public class ZoneMaxMinXY {
    private final float minX;
    private final float maxX;
    private final float minY;
    private final float maxY;

    public ZoneMaxMinXY(float minX, float maxX, float minY, float maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    public float getMinX() {
        return minX;
    }

    public float getMaxX() {
        return maxX;
    }

    public float getMinY() {
        return minY;
    }

    public float getMaxY() {
        return maxY;
    }
}
