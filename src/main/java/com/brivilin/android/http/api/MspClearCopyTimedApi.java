/*
 * Describes a request to the copyMspEquipmentTimed endpoint that sends a device id, an int week
 * and a week_str string.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class MspClearCopyTimedApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("week")
    private int week;
    @HttpRename("week_str")
    private String week_str;

    /**
     * week and week_str are separate parameters, and nothing here keeps them consistent with each
     * other.
     */
    public MspClearCopyTimedApi setArguments(String dev_id, int week , String week_str) {
        this.dev_id = dev_id;
        this.week = week;
        this.week_str = week_str;

        return this;
    }

    @Override
    public String getApi() {
        return "/api/msp/msp_clear_litter/copyMspEquipmentTimed";

    }
}
