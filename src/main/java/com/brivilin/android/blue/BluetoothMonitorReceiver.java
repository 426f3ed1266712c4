/*
 * Narrows adapter state broadcasts to the switch-on case and forwards it to a listener that the
 * owner assigns to the public field.
 */
package com.brivilin.android.blue;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives Bluetooth state changes and tells iBluetoothMonitorReceiver when it comes on.
 */
public class BluetoothMonitorReceiver extends BroadcastReceiver {
    public IBluetoothMonitorReceiver iBluetoothMonitorReceiver;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Off and transitional states are ignored, a missing state extra reads as ERROR, and a
        // null listener turns the broadcast into a no-op.
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())
                && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON
                && iBluetoothMonitorReceiver != null) {
            iBluetoothMonitorReceiver.onOpen();
        }
    }
}
