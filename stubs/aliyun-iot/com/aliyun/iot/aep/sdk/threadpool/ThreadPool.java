// Stand-in for the Aliyun IoT SDK's thread helpers (com.aliyun.iot.aep.sdk.threadpool.ThreadPool):
// MainThreadHandler runs posted work on the main thread.
package com.aliyun.iot.aep.sdk.threadpool;

import android.os.Handler;
import android.os.Looper;

public class ThreadPool {

    public static class MainThreadHandler extends Handler {
        private static MainThreadHandler instance;

        private MainThreadHandler() {
            super(Looper.getMainLooper());
        }

        public static synchronized MainThreadHandler getInstance() {
            if (instance == null || instance.getLooper() != Looper.getMainLooper()) {
                instance = new MainThreadHandler();
            }
            return instance;
        }
    }
}
