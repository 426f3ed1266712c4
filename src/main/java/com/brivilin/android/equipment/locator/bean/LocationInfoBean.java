/*
 * Groups one LocationBean each for GPS, Wi-Fi and cell results.
 */
package com.brivilin.android.equipment.locator.bean;

public class LocationInfoBean {
    public LocationBean gps;
    public LocationBean wifi;
    public LocationBean cell;
}
