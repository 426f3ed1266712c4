package com.brivilin.android.base.utils;

import android.os.SystemClock;

/**
 * Guards against double taps: a click that follows the previous one within the interval counts
 * as a fast double click and is to be ignored by the caller.
 */
public class DoubleUtils {
    private static final long INTERVAL = 500;
    private static long lastClickTime = -INTERVAL;

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL && now >= lastClickTime) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
