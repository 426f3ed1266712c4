package com.brivilin.android.blue;

import android.app.Activity;

import com.clj.fastble.BleManager;

/**
 * Bluetooth scanning shared by the pairing screens.
 */
public class BleManagerUtil {
    private static final BleManagerUtil INSTANCE = new BleManagerUtil();

    public static BleManagerUtil getInstance() {
        return INSTANCE;
    }

    /** Stops the running scan. */
    public void stopScan(Activity activity) {
        BleManager.getInstance().cancelScan();
    }
}
