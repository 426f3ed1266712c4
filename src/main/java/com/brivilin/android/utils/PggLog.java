/*
 * A static logging facade: every method forwards its arguments unchanged to the LogUtils method of
 * the same name, so the rest of the app depends only on this class.
 */
package com.brivilin.android.utils;

import com.apkfuns.logutils.LogUtils;

public class PggLog {
    /**
     * Format-string overloads pass the message and args through as given; Object overloads pass
     * one value.
     */
    public static void v(String msg, Object... args) {
        LogUtils.v(msg, args);
    }

    public static void v(Object msg) {
        LogUtils.v(msg);
    }

    public static void d(String msg, Object... args) {
        LogUtils.d(msg, args);
    }

    public static void d(Object msg) {
        LogUtils.d(msg);
    }

    public static void i(String msg, Object... args) {
        LogUtils.i(msg, args);
    }

    public static void i(Object msg) {
        LogUtils.i(msg);
    }

    public static void w(String msg, Object... args) {
        LogUtils.w(msg, args);
    }

    public static void w(Object msg) {
        LogUtils.w(msg);
    }

    public static void e(String msg, Object... args) {
        LogUtils.e(msg, args);
    }

    public static void e(Object msg) {
        LogUtils.e(msg);
    }

    public static void wtf(String msg, Object... args) {
        LogUtils.wtf(msg, args);
    }

    public static void wtf(Object msg) {
        LogUtils.wtf(msg);
    }

    /**
     * json and xml pass raw text and leave its formatting to LogUtils.
     */
    public static void json(String jsonStr) {
        LogUtils.json(jsonStr);
    }

    public static void xml(String xmlStr) {
        LogUtils.xml(xmlStr);
    }
}
