/*
 * Holds one room's cleaning settings: an id and name, a fan level, a water tank level and a clean
 * count, along with a selection flag. It is a plain mutable holder, and its setters store values
 * without any checks.
 */
package com.brivilin.android.equipment.sweepConfig.bean;

public class HouseInfoBean {

    private int id;
    private String houseName;

    private boolean isSelect;
    /**
     * Both levels are bytes, so an int cast into them wraps around. For example, (byte) 200
     * becomes -56.
     */
    private byte fanLevel;
    private byte waterTankLevel;
    private int cleanTimes;

    /**
     * The arguments run id, cleanTimes, fanLevel, waterTankLevel, houseName, which is not the
     * field order, and isSelect keeps its default of false here.
     */
    public HouseInfoBean(int id,int cleanTimes,byte fanLevel,byte waterTankLevel,String houseName){
        this.id = id;
        this.cleanTimes = cleanTimes;
        this.fanLevel = fanLevel;
        this.waterTankLevel = waterTankLevel;
        this.houseName = houseName;
    }

    public HouseInfoBean(int id, int cleanTimes, byte fanLevel, byte waterTankLevel, String houseName, boolean isSelect){
        this.id = id;
        this.cleanTimes = cleanTimes;
        this.fanLevel = fanLevel;
        this.waterTankLevel = waterTankLevel;
        this.houseName = houseName;
        this.isSelect = isSelect;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }


    /**
     * The getter isSelect and setter setSelect follow the boolean bean pattern for a property
     * named select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public byte getFanLevel() {
        return fanLevel;
    }

    public void setFanLevel(byte fanLevel) {
        this.fanLevel = fanLevel;
    }

    public byte getWaterTankLevel() {
        return waterTankLevel;
    }

    public void setWaterTankLevel(byte waterTankLevel) {
        this.waterTankLevel = waterTankLevel;
    }

    public int getCleanTimes() {
        return cleanTimes;
    }

    public void setCleanTimes(int cleanTimes) {
        this.cleanTimes = cleanTimes;
    }
}
