/*
 * One device's total for today, with device id, names, a type code that tells the unit, an int
 * value and an online flag. Nothing is computed here.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;

/**
 * Today's total of one device for the home summary: the type tells the unit of value.
 */
public class TodayDataSumDeviceBean implements Serializable {
    private String devId;
    private String name;
    private String petName;
    /**
     * Tells the unit of value; its codes are not listed here.
     */
    private int type;
    /**
     * An int total, so fractional amounts cannot be held.
     */
    private int value;
    /**
     * Starts true, so a device counts as online unless setOnLine(false) is called.
     */
    private boolean onLine = true;

    public String getDevId() { return devId; }
    public void setDevId(String devId) { this.devId = devId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPetName() { return petName; }
    public void setPetName(String petName) { this.petName = petName; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getValue() { return value; }
    public void setValue(int value) { this.value = value; }
    public boolean isOnLine() { return onLine; }
    public void setOnLine(boolean onLine) { this.onLine = onLine; }
}
