/*
 * Holds one position sample for comparison: a timestamp, a Baidu LatLng and an integer type, plus
 * an optional precision and location id.
 */
package com.brivilin.android.equipment.locator.bean;

import com.baidu.mapapi.model.LatLng;

public class CompareLocationBean {
    public long time;
    public LatLng latLng;
    public int type;
    /**
     * Stays -1 when the three-argument constructor is used, since that constructor sets no
     * location id; precision then stays 0.
     */
    public int locationId = -1;
    public int precision;

    public CompareLocationBean(long time, LatLng latLng, int type) {
        this.time = time;
        this.latLng = latLng;
        this.type = type;
    }

    public CompareLocationBean(long time, LatLng latLng, int type, int precision, int locationId) {
        this.time = time;
        this.latLng = latLng;
        this.type = type;
        this.locationId = locationId;
        this.precision = precision;
    }
}
