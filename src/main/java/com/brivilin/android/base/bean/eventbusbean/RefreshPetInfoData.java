/*
 * Event payload holding a device id; the no-argument constructor leaves devId null.
 */
package com.brivilin.android.base.bean.eventbusbean;

public class RefreshPetInfoData {
    public String devId;

    public RefreshPetInfoData() {
    }

    public RefreshPetInfoData(String devId) {
        this.devId = devId;
    }
}
