/*
 * Describes a request to the getMspEquipmentTimedList endpoint that sends a device id and an int
 * week, both filled together by setArguments.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class MspClearDayDetailApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("week")
    private int week;

    public MspClearDayDetailApi setArguments(String dev_id, int week) {
        this.dev_id = dev_id;
        this.week = week;
        return this;
    }


    @Override
    public String getApi() {
        return "/api/msp/msp_clear_litter/getMspEquipmentTimedList";

    }
}
