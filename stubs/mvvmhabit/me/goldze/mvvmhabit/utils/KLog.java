/* Stand-in for MVVMHabit's KLog (me.goldze.mvvmhabit.utils): writes to Android's log, tagged with the
 * calling class and method. */
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public final class KLog {

    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void i(Object... messages) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String where = stack.length > 1 ? stack[1].getClassName() + "." + stack[1].getMethodName() : "";
        StringBuilder text = new StringBuilder(where);
        for (Object message : messages) {
            text.append(' ').append(message);
        }
        Log.i(TAG, text.toString());
    }
}
