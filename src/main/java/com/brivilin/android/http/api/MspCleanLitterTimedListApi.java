/*
 * Describes a request to the getMspListByEquipmentTimed endpoint that sends one device id as
 * dev_id; setArguments fills it and returns this.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class MspCleanLitterTimedListApi implements IRequestApi {

    @HttpRename("dev_id")
    String dev_id;

    public MspCleanLitterTimedListApi setArguments(String dev_id) {
        this.dev_id = dev_id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/msp/msp_clear_litter/getMspListByEquipmentTimed";
    }

}
