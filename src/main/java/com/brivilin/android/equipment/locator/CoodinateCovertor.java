package com.brivilin.android.equipment.locator;

/**
 * Coordinate conversion for the navigation apps: the locator's points are Baidu (BD-09)
 * coordinates, while Amap and Tencent take GCJ-02.
 */
public class CoodinateCovertor {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /** BD-09 to GCJ-02. */
    public static LngLat bd_decrypt(LngLat bd) {
        double x = bd.getLongitude() - 0.0065;
        double y = bd.getLantitude() - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LngLat(z * Math.cos(theta), z * Math.sin(theta));
    }
}
