/*
 * Copies a device's timed sterilization plan from the day given by week to the days named in
 * week_str; the reply Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 应用到其他天
 */
public class SterilizationPlanInOtherDaysApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("week")
    private int week;
    @HttpRename("week_str")
    private String week_str;


    /**
     * week_str is sent as one string, stored as given.
     */
    public SterilizationPlanInOtherDaysApi setArguments(String dev_id, int week, String week_str) {
        this.dev_id = dev_id;
        this.week = week;
        this.week_str = week_str;
        return this;
    }


    @Override
    public String getApi() {
        return "/api/equipment/copyMspEquipmentTimed";
    }

    public final static class Bean {

    }

}
