/*
 * Converts a dimension resource from pixels back to dp by dividing by the screen density; 48 px at
 * density 3.0 gives 16 dp.
 */
package com.brivilin.android.utils;

import android.content.Context;

/**
 * A dimension resource in dp.
 */
public class DimenUtils {
    public static float getDimenDp(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes) / context.getResources().getDisplayMetrics().density;
    }
}
