package com.brivilin.android.equipment.sweepConfig.utils;

import android.content.Context;

/**
 * Screen size for the map views.
 */
public class AppUtils {
    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }
}
