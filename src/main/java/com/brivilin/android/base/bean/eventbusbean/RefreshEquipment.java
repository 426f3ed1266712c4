package com.brivilin.android.base.bean.eventbusbean;

/**
 * Event: a device changed (renamed when deviceName is set) and the lists should refresh.
 */
public class RefreshEquipment {
    private final String deviceName;

    public RefreshEquipment(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
