package com.brivilin.android.equipment.sweepConfig.factory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The shared pool for background work (file clean-up, map decoding, downloads).
 */
public class ThreadPoolProxyFactory {
    private static ThreadPoolExecutor normalPool;

    public static synchronized ThreadPoolExecutor createNormalThreadPoolProxy() {
        if (normalPool == null) {
            normalPool = new ThreadPoolExecutor(5, 5, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
            normalPool.allowCoreThreadTimeOut(true);
        }
        return normalPool;
    }
}
