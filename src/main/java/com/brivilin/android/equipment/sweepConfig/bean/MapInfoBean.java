/*
 * Describes one stored map in one of two shapes, chosen by constructor. One is a summary with an
 * id, an in-use state and name strings. The other is a data record with an id, a time, a byte
 * list, raw map and forbidden-area byte arrays, and optionally a file URL. Fields a constructor
 * does not set keep their Java defaults: 0 for numbers and null for strings and arrays.
 */
package com.brivilin.android.equipment.sweepConfig.bean;

import java.util.ArrayList;
import java.util.List;

public class MapInfoBean {

    private long id;
    private long time;
    private int state;//是否正在使用
    private String name;
    private String idString;
    private String mapNameString;
    private String fileUrl;
    /**
     * Starts as an empty list, but the data-record constructors replace it with the caller's own
     * list, which may be null.
     */
    private List<Byte> data = new ArrayList<>();
    /**
     * Both arrays are stored and returned by reference with no copy, so writes through either side
     * change the same bytes.
     */
    private byte[] mapData;
    private byte[] forbiddenData;

    public MapInfoBean(long id, int state, String name,String idString,String mapNameString){
        this.id = id;
        this.state = state;
        this.name = name;
        this.idString = idString;
        this.mapNameString = mapNameString;
    }

    /**
     * Same as the six-argument form, except that fileUrl stays null. State and the name strings
     * also stay unset here.
     */
    public MapInfoBean(long id, long time, List<Byte> data,byte[] mapData,byte[]forbiddenData){
        this.id = id;
        this.time = time;
        this.data = data;
        this.mapData = mapData;
        this.forbiddenData = forbiddenData;
    }

    public MapInfoBean(long id, long time, List<Byte> data,byte[] mapData,byte[]forbiddenData,String fileUrl){
        this.id = id;
        this.time = time;
        this.data = data;
        this.mapData = mapData;
        this.forbiddenData = forbiddenData;
        this.fileUrl = fileUrl;
    }

    public long getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<Byte> getData() {
        return data;
    }

    public void setData(List<Byte> data) {
        this.data = data;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getIdString() {
        return idString;
    }

    public String getMapNameString() {
        return mapNameString;
    }

    public void setIdString(String idString) {
        this.idString = idString;
    }

    public void setMapNameString(String mapNameString) {
        this.mapNameString = mapNameString;
    }

    public byte[] getMapData() {
        return mapData;
    }

    public void setMapData(byte[] mapData) {
        this.mapData = mapData;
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
