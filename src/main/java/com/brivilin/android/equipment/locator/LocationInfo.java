/*
 * Plain holder for a location as two public double fields.
 */
package com.brivilin.android.equipment.locator;

/**
 * 位置信息
 */
public class LocationInfo {

    public double latitude;

    public double longitude;

}
