/*
 * Holds a fixed longitude and latitude set once in the constructor. bd_decrypt returns a new pair
 * and never changes the old one.
 */
package com.brivilin.android.equipment.locator;

/**
 * A longitude/latitude pair, as OpenMapDialog hands coordinates to CoodinateCovertor.
 */
public class LngLat {
    private final double longitude;
    private final double lantitude;

    public LngLat(double longitude, double lantitude) {
        this.longitude = longitude;
        this.lantitude = lantitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLantitude() {
        return lantitude;
    }
}
