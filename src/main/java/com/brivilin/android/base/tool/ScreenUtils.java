/*
 * Tells whether the device shows a navigation bar and how tall it is, reading both from the
 * platform's own resources looked up by name; a lookup that finds nothing gives a fallback instead
 * of an error.
 */
package com.brivilin.android.base.tool;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewConfiguration;

/**
 * Navigation bar size, for placing the map controls above it.
 */
public class ScreenUtils {

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            return res.getBoolean(id);
        }
        // Without the system flag, a device with no hardware menu key is taken to have an
        // on-screen bar.
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
