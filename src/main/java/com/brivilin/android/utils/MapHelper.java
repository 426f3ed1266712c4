/*
 * Computes the great-circle distance in kilometres between longitude/latitude points with the
 * haversine formula on a sphere of radius EARTH_RADIUS.
 */
package com.brivilin.android.utils;

public class MapHelper {

    //地球半径
    private static final double EARTH_RADIUS = 6378.137;

    private static double radian(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * 按经纬度计算两点间的距离（公里）
     */
    public static double distance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = radian(lat1);
        double radLat2 = radian(lat2);
        double a = radLat1 - radLat2;
        double b = radian(lng1) - radian(lng2);
        // For points one degree of latitude apart on the same meridian, a is 0.0174533 rad, s
        // becomes that angle, and times 6378.137 gives about 111.3195 km.
        double s = 2 * Math.asin(Math.sqrt(
                Math.pow(Math.sin(a / 2), 2)
                        + Math.cos(radLat1) * Math.cos(radLat2)
                        * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Rounds to four decimal places, a tenth of a metre.
        s = Math.round(s * 10000d) / 10000d;

        return s;
    }


     /**
      * Each string is "longitude,latitude"; parts after a second comma are ignored, and a missing
      * comma or a non-number throws.
      */
     public static double distance(String s1,String s2){
         String[] split1 = s1.split(",");
         String lngS1 = split1[0];
         String latS1 = split1[1];
         String[] split2 = s2.split(",");
         String lngS2 = split2[0];
         String latS2 = split2[1];
         double lng1 = Double.valueOf(lngS1.trim()).doubleValue();
         double lat1 = Double.valueOf(latS1.trim()).doubleValue();
         double lng2 = Double.valueOf(lngS2.trim()).doubleValue();
         double lat2 = Double.valueOf(latS2.trim()).doubleValue();
         return distance(lng1,lat1,lng2,lat2);
     }
}
