// Stand-in for Baidu map SDK start-up (com.baidu.mapapi.SDKInitializer): keeps the privacy consent and the
// application context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static volatile boolean agreed;
    private static volatile Context appContext;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }

    public static void initialize(Context context) {
        if (!agreed) {
            throw new IllegalStateException("privacy consent must be given before SDKInitializer.initialize");
        }
        appContext = context.getApplicationContext();
    }
}
