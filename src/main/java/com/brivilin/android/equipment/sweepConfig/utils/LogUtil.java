/*
 * Wraps Android logging behind one isDebug switch: each method returns at once when it is off. The
 * one-argument forms take the tag from the calling class by reading a new Throwable's stack trace.
 * showLargeLog splits long text into pieces and routes them through e(tag, msg), so it obeys the
 * same switch.
 */
package com.brivilin.android.equipment.sweepConfig.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";
    /**
     * Not final and never changed in this class, so every call logs unless this initial value is
     * changed.
     */
    private static boolean isDebug = true;

    /**
     * 获取调用的类名
     *
     * @param elements
     * @return
     */
    private static String getClassName(StackTraceElement[] elements) {
        // Index 1 is the caller of i, d, w or e, because index 0 is the logging method that
        // created the Throwable. The extension is stripped, so Foo.java yields the tag Foo. A file
        // name with no dot makes lastIndexOf return -1 and substring throw.
        String fullName = elements[1].getFileName();
        return fullName.substring(0, fullName.lastIndexOf('.'));
    }

    public static void i(String msg) {
        if (!isDebug) return;
        Log.i(getClassName(new Throwable().getStackTrace()), msg);
    }

    // 分段输出过长的日志
    public static void showLargeLog(Object tag,String msg) {
        // Logs in pieces of at most 3900 characters. A 10000-character message logs as 3900, 3900
        // and 2200. The pieces go through e(tag, msg), so they are tagged with the given tag.
        int maxWidth = 3900;
        if (msg.length() > maxWidth) {
            LogUtil.e(String.valueOf(tag), msg.substring(0,maxWidth));
            // Recursion happens only when more than one further piece remains. A 7800-character
            // message logs 3900 and then the last 3900 directly, without recursing.
            if (msg.length() - maxWidth > maxWidth){
                showLargeLog(tag,msg.substring(maxWidth, msg.length()));
            }else {
                LogUtil.e(String.valueOf(tag), msg.substring(maxWidth, msg.length()));
            }
        } else {
            LogUtil.e(String.valueOf(tag), msg);
        }
    }
    public static void i(String tag,String msg) {
        if (!isDebug) return;
        Log.i(tag, msg);
    }

    public static void d(String msg) {
        if (!isDebug) return;
        Log.d(getClassName(new Throwable().getStackTrace()), msg);
    }

    public static void d(String tag,String msg) {
        if (!isDebug) return;
        Log.d(tag, msg);
    }

    public static void w(String msg) {
        if (!isDebug) return;
        Log.w(getClassName(new Throwable().getStackTrace()), msg);
    }
    public static void w(String tag,String msg) {
        if (!isDebug) return;
        Log.w(tag, msg);
    }
    public static void e(String msg) {
        if (!isDebug) return;
        Log.e(getClassName(new Throwable().getStackTrace()), msg);
    }

    public static void e(String tag,String msg) {
       if (!isDebug) return;
        Log.e(tag, msg);
    }
    public static void e(String tag,String msg, Throwable tr) {
        if (!isDebug) return;
        Log.e(tag, msg, tr);
    }
}
