/*
 * Switches one timed sterilization entry on or off by sending its id together with the device id,
 * week and status; the reply Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 设置开关状态
 */
public class SterilizationPlanSwitchApi implements IRequestApi {

    @HttpRename("dev_id")
    String dev_id;
    @HttpRename("id")
    private int id;
    @HttpRename("week")
     int week;
    @HttpRename("status")
    int status;


    /**
     * id comes first in the argument list, unlike the order of the fields, so check callers when
     * reordering.
     */
    public SterilizationPlanSwitchApi setArguments(int id, String dev_id, int week, int status) {
        this.id = id;
        this.dev_id = dev_id;
        this.week = week;
        this.status = status;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/equipment/changeMspListByEquipmentTimed";
    }

    public final static class Bean {
    }
}
