package com.brivilin.android.base.utils;

/**
 * Unit conversion on the application context.
 */
public class Utils {
    public static int dp2px(float dp) {
        return AppUtils.dp2px(dp);
    }
}
