/* Stand-in for the Thing IoT SDK: a device found by a BLE scan. */
package com.calverex.smart.android.ble.api;

public interface BleScanResponse {
    void onResult(ScanDeviceBean bean);
}
