/*
 * Event payload holding a device id; the empty constructor leaves devId null.
 */
package com.brivilin.android.base.bean.eventbusbean;

public class AliUnbindRefreshData {
    public String devId;

    public AliUnbindRefreshData() {
    }

    public AliUnbindRefreshData(String devId) {
        this.devId = devId;
    }
}
