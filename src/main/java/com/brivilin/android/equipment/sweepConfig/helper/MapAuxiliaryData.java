/*
 * Holds one screen touch point together with the pan offsets, the zoom scale, the map grid size,
 * the screen zoom origin and the map origin offsets needed to turn that point into a map cell
 * index. SelectZoneHelper.getSelectZonePixelIndex reads every field through the getters. It is a
 * mutable holder with no validation, so any field can be changed after construction.
 */
package com.brivilin.android.equipment.sweepConfig.helper;

public class MapAuxiliaryData {

    private int x;
    private int y;
    private int offsetX;
    private int offsetY;
    /**
     * Zoom factor, where 1 means no zoom; the conversion helpers divide by it, so a value of 0
     * yields infinite or NaN coordinates.
     */
    private float mapScale;
    private int mapWidth;
    private int mapHeight;
    /**
     * Zoom origin on screen, used when the zoom is removed from the point.
     */
    private int screenOx;
    private int screenOy;
    /**
     * The map origin offsets stay 0 when the nine-argument constructor is used, so the cell search
     * then compares the converted point directly against column and row indices.
     */
    private int mMapOxOffset = 0;
    private int mMapOyOffset = 0;

    /**
     * viewMapWidth and viewMapHeight become mapWidth and mapHeight, which bound the cell search
     * loops; the map origin offsets keep their default of 0.
     */
    public MapAuxiliaryData(int x, int y, int offsetX, int offsetY, float mapScale, int viewMapWidth, int viewMapHeight, int screenOx, int screenOy) {
        this.x = x;
        this.y = y;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.mapScale = mapScale;
        this.mapWidth = viewMapWidth;
        this.mapHeight = viewMapHeight;
        this.screenOx = screenOx;
        this.screenOy = screenOy;
    }

    /**
     * Use this form when the grid's first cell does not sit at map coordinate (0, 0); the two
     * extra values shift every column and row before the comparison.
     */
    public MapAuxiliaryData(int x, int y, int offsetX, int offsetY, float mapScale, int viewMapWidth, int viewMapHeight, int screenOx, int screenOy, int mMapOxOffset, int mMapOyOffset) {
        this.x = x;
        this.y = y;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.mapScale = mapScale;
        this.mapWidth = viewMapWidth;
        this.mapHeight = viewMapHeight;
        this.screenOx = screenOx;
        this.screenOy = screenOy;
        this.mMapOxOffset = mMapOxOffset;
        this.mMapOyOffset = mMapOyOffset;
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

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public float getMapScale() {
        return mapScale;
    }

    public void setMapScale(float mapScale) {
        this.mapScale = mapScale;
    }

    public int getMapWidth() {
        return mapWidth;
    }

    public void setMapWidth(int viewMapWidth) {
        this.mapWidth = viewMapWidth;
    }

    public int getMapHeight() {
        return mapHeight;
    }

    public void setMapHeight(int viewMapHeight) {
        this.mapHeight = viewMapHeight;
    }

    public int getScreenOx() {
        return screenOx;
    }

    public void setScreenOx(int screenOx) {
        this.screenOx = screenOx;
    }

    public int getScreenOy() {
        return screenOy;
    }

    public void setScreenOy(int screenOy) {
        this.screenOy = screenOy;
    }

    public void setmapOxOffset(int mMapOxOffset) {
        this.mMapOxOffset = mMapOxOffset;
    }

    public void setMapOyOffset(int mMapOyOffset) {
        this.mMapOyOffset = mMapOyOffset;
    }

    public int getMapOxOffset() {
        return mMapOxOffset;
    }

    public int getMapOyOffset() {
        return mMapOyOffset;
    }
}
