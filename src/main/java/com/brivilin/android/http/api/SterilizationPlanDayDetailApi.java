/*
 * Fetches a device's timed sterilization list for one week value; no nested Bean is declared.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 杀菌列表
 */
public class SterilizationPlanDayDetailApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("week")
    private int week;


    /**
     * Both values are stored as given, with no range check on week.
     */
    public SterilizationPlanDayDetailApi setArguments(String dev_id, int week) {
        this.dev_id = dev_id;
        this.week = week;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/equipment/getMspEquipmentTimedList";
    }


}
