package com.brivilin.android.equipment.sweepConfig.bean;

/**
 * A room of the map and its bounds, in map cells (and the real bounds found when it is drawn).
 */
public class HouseBean {
    private final Integer id;
    private int minX;
    private int maxX;
    private int minY;
    private int maxY;
    private Integer realMinX;
    private Integer realMaxX;
    private Integer realMinY;
    private Integer realMaxY;

    public HouseBean(Integer id, int minX, int maxX, int minY, int maxY, int realMinX, int realMaxX, int realMinY, int realMaxY) {
        this.id = id;
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        this.realMinX = realMinX;
        this.realMaxX = realMaxX;
        this.realMinY = realMinY;
        this.realMaxY = realMaxY;
    }

    public Integer getId() {
        return id;
    }

    public int getMinX() {
        return minX;
    }

    public void setMinX(int minX) {
        this.minX = minX;
    }

    public int getMaxX() {
        return maxX;
    }

    public void setMaxX(int maxX) {
        this.maxX = maxX;
    }

    public int getMinY() {
        return minY;
    }

    public void setMinY(int minY) {
        this.minY = minY;
    }

    public int getMaxY() {
        return maxY;
    }

    public void setMaxY(int maxY) {
        this.maxY = maxY;
    }

    public Integer getRealMinX() {
        return realMinX;
    }

    public void setRealMinX(Integer realMinX) {
        this.realMinX = realMinX;
    }

    public Integer getRealMaxX() {
        return realMaxX;
    }

    public void setRealMaxX(Integer realMaxX) {
        this.realMaxX = realMaxX;
    }

    public Integer getRealMinY() {
        return realMinY;
    }

    public void setRealMinY(Integer realMinY) {
        this.realMinY = realMinY;
    }

    public Integer getRealMaxY() {
        return realMaxY;
    }

    public void setRealMaxY(Integer realMaxY) {
        this.realMaxY = realMaxY;
    }
}
