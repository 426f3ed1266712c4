/*
 * Describes a request to the changeMspListByEquipmentTimed endpoint that sends a device id, an int
 * week and an int status. Its fields are package-private and are set together by setArguments.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class MspClearLitterChangeTimedApi implements IRequestApi {

    @HttpRename("dev_id")
    String dev_id;
    @HttpRename("week")
    int week;
    @HttpRename("status")
    int status;

    public MspClearLitterChangeTimedApi setArguments(String dev_id, int week , int status) {
        this.dev_id = dev_id;
        this.week = week;
        this.status = status;

        return this;
    }

    @Override
    public String getApi() {
        return "/api/msp/msp_clear_litter/changeMspListByEquipmentTimed";

    }
}
