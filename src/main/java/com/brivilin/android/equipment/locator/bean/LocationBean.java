/*
 * Pairs a count with one position fix holding longitude, latitude, time and precision.
 */
package com.brivilin.android.equipment.locator.bean;

public class LocationBean {
    public int num;
    public LocationInfo location;

    public static class LocationInfo{
        public double longitude;
        public double latitude;
        public long time;
        public int precision;
    }

}
