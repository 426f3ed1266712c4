/* Stand-in for the Thing IoT SDK: kinds of BLE scan. */
package com.calverex.smart.android.ble.api;

public enum ScanType {
    SINGLE
}
