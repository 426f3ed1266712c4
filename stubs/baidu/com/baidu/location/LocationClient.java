// Stand-in for Baidu's location client (com.baidu.location.LocationClient): keeps the privacy consent the
// app gives before any location use.
package com.baidu.location;

public class LocationClient {
    private static volatile boolean agreed;

    public static void setAgreePrivacy(boolean agree) {
        agreed = agree;
    }

    public static boolean isAgreePrivacy() {
        return agreed;
    }
}
