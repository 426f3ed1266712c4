/*
 * Holds a map for a management list in one of several constructor shapes. These are a byte list
 * with width and height, a bitmap with original and forbidden-area byte arrays plus an optional
 * file URL, or a bitmap with a byte list. Which getters return real values depends on the
 * constructor used, since each one leaves the rest at null or 0. Nothing here checks or copies its
 * inputs, so lists, arrays and the bitmap are all held by reference.
 */
package com.brivilin.android.equipment.sweepConfig.bean;

import android.graphics.Bitmap;

import java.util.List;

public class MapManageDataBean {
    private long mapId;
    private String mapName;
    /**
     * Has no initializer, so getMapData returns null unless the first or fourth constructor or
     * setMapData supplied a list.
     */
    private List<Byte> mapData;
    private long dateTime;
    /**
     * Width and height are set only by the first constructor or the setters, so bitmap-based beans
     * report 0 for both.
     */
    private int mapWidth;
    private int mapHeight;
    /**
     * No constructor sets state, so it is 0 until setState is called.
     */
    private int state;
    /**
     * The bean only keeps the reference and never recycles or copies the bitmap.
     */
    private Bitmap bitmap;
    private byte[] mapOriginalData;
    private byte[] forbiddenData;
    private String fileUrl;//保存地图数据在后台的链接地址

    public MapManageDataBean(long mapId, String mapName, long dateTime,int mapWidth,int mapheight, List<Byte> mapDataList){
        this.mapId = mapId;
        this.mapName = mapName;
        this.dateTime = dateTime;
        this.mapWidth = mapWidth;
        this.mapHeight = mapheight;
        this.mapData = mapDataList;
    }

    /**
     * Leaves mapData and fileUrl null and the size fields at 0. The seven-argument form below
     * differs only by also taking the file URL.
     */
    public MapManageDataBean(long mapId, String mapName, long dateTime,Bitmap bitmap,byte[] mapOriginalByte,byte[] forbiddenByte){
        this.mapId = mapId;
        this.mapName = mapName;
        this.dateTime = dateTime;
        this.bitmap = bitmap;
        this.mapOriginalData = mapOriginalByte;
        this.forbiddenData = forbiddenByte;
    }

    public MapManageDataBean(long mapId, String mapName, long dateTime,Bitmap bitmap,byte[] mapOriginalByte
            ,byte[] forbiddenByte,String file){
        this.mapId = mapId;
        this.mapName = mapName;
        this.dateTime = dateTime;
        this.bitmap = bitmap;
        this.mapOriginalData = mapOriginalByte;
        this.forbiddenData = forbiddenByte;
        this.fileUrl = file;
    }

    /**
     * Leaves both byte arrays and fileUrl null.
     */
    public MapManageDataBean(long mapId, String mapName, long dateTime,Bitmap bitmap, List<Byte> mapDataList){
        this.mapId = mapId;
        this.mapName = mapName;
        this.dateTime = dateTime;
        this.bitmap = bitmap;
        this.mapData = mapDataList;
    }


    public long getMapId() {
        return mapId;
    }

    public void setMapId(long mapId) {
        this.mapId = mapId;
    }

    public String getMapName() {
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public List<Byte> getMapData() {
        return mapData;
    }

    public void setMapData(List<Byte> mapData) {
        this.mapData = mapData;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public int getMapWidth() {
        return mapWidth;
    }

    public void setMapWidth(int mapWidth) {
        this.mapWidth = mapWidth;
    }

    public int getMapHeight() {
        return mapHeight;
    }

    public void setMapHeight(int mapHeight) {
        this.mapHeight = mapHeight;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public byte[] getMapOriginalData() {
        return mapOriginalData;
    }

    public void setMapOriginalData(byte[] mapOriginalData) {
        this.mapOriginalData = mapOriginalData;
    }

    public byte[] getForbiddenData() {
        return forbiddenData;
    }

    public void setForbiddenData(byte[] forbiddenData) {
        this.forbiddenData = forbiddenData;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
