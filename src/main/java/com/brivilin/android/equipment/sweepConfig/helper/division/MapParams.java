/*
 * Carries the inputs of MapDivisionHelper.getDivisionLinePoint: a segment, the map window's size
 * and centre, per-cell map data with matching room ids, and the room id to test against. The
 * constructor stores the arrays as passed, without copying, so later changes to them show here.
 */
package com.brivilin.android.equipment.sweepConfig.helper.division;

public class MapParams {
    private int mapWidth;
    private int mapHeight;
    /**
     * One byte per cell in row-major order, at least mapWidth * mapHeight long; values 0 and 1
     * count as map.
     */
    private byte[] mapData;
    /**
     * Room id per cell, in the same order and of the same length as mapData, compared against id.
     */
    private int[] houseId;
    private LineEndPoint lineEndPoint;
    /**
     * Screen position of the map window's centre, paired with screenOy.
     */
    private int screenOx;
    private int screenOy;
    private int id;

    public MapParams(LineEndPoint lineEndPoint, int mapWidth, int mapHeight, int screenOx, int screenOy, byte[] mapData, int[] houseId, int id) {
        this.lineEndPoint = lineEndPoint;
        this.mapWidth = mapWidth;
        this.mapHeight = mapHeight;
        this.screenOx = screenOx;
        this.screenOy = screenOy;
        this.mapData = mapData;
        this.houseId = houseId;
        this.id = id;
    }

    public int getMapWidth() {
        return mapWidth;
    }

    public void setMapWidth(int mapWidth) {
        this.mapWidth = mapWidth;
    }

    public void setMapHeight(int mapHeight) {
        this.mapHeight = mapHeight;
    }

    public int getMapHeight() {
        return mapHeight;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMapData(byte[] mapData) {
        this.mapData = mapData;
    }

    public byte[] getMapData() {
        return mapData;
    }

    public int[] getHouseId() {
        return houseId;
    }

    public void setHouseId(int[] houseId) {
        this.houseId = houseId;
    }

    public LineEndPoint getLineEndPoint() {
        return lineEndPoint;
    }

    public void setLineEndPoint(LineEndPoint lineEndPoint) {
        this.lineEndPoint = lineEndPoint;
    }

    public void setScreenOy(int screenOy) {
        this.screenOy = screenOy;
    }

    public int getScreenOy() {
        return screenOy;
    }

    public void setScreenOx(int screenOx) {
        this.screenOx = screenOx;
    }

    public int getScreenOx() {
        return screenOx;
    }
}
