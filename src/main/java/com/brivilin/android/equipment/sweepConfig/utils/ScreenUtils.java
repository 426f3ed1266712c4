/*
 * Reads the screen's pixel size and converts dp to pixels, all from the display metrics of the
 * given context's resources.
 */
package com.brivilin.android.equipment.sweepConfig.utils;

import android.content.Context;

/**
 * Screen size and dp conversion.
 */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 is 27.5, plus
        // 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
