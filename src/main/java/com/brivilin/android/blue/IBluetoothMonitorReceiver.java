package com.brivilin.android.blue;

/**
 * Told when Bluetooth is switched on.
 */
public interface IBluetoothMonitorReceiver {
    void onOpen();
}
