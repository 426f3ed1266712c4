package com.brivilin.android.tyutils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread after a delay; cancelAll drops the ones still pending.
 */
public class DelayExecutor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void postDelayed(long delayMillis, Runnable task) {
        handler.postDelayed(task, delayMillis);
    }

    public void cancelAll() {
        handler.removeCallbacksAndMessages(null);
    }
}
