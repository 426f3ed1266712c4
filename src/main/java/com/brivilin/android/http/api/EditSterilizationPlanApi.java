/*
 * Builds the request that edits one timed sterilization-plan entry on a device; setArguments fills
 * all six fields and returns this for chaining.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class EditSterilizationPlanApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/equipment/editMspByEquipmentTimed";
    }
    /**
     * Unlike the feeding-schedule edit, hour and minute are ints here, and id is an Integer, so a
     * null id can be passed.
     */
    public EditSterilizationPlanApi setArguments(Integer id, String dev_id, int week, int hour, int minute, String dpstr) {
        this.id = id;
        this.dev_id = dev_id;
        this.week = week;
        this.hour = hour;
        this.minute = minute;
        this.dpstr = dpstr;
        return this;
    }
    @HttpRename("id")
    private Integer id;
    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("week")
    private int week;
    @HttpRename("hour")
    private int hour;
    @HttpRename("minute")
    private int minute;
    @HttpRename("dpstr")
    private String dpstr;
    public static final class Bean {

    }
}
