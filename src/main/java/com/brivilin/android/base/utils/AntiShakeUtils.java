package com.brivilin.android.base.utils;

/**
 * Click debouncing for callers that check and record separately: canResponseClick tells whether
 * enough time passed since the last recorded click, updateLastClickTime records one.
 */
public class AntiShakeUtils {
    private static final long INTERVAL = 1000;
    private static long lastClickTime;

    public static boolean canResponseClick() {
        return System.currentTimeMillis() - lastClickTime >= INTERVAL;
    }

    public static void updateLastClickTime() {
        lastClickTime = System.currentTimeMillis();
    }
}
