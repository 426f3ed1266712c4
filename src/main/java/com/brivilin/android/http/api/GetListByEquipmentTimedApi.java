package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * The feeding plans of one device, grouped by day of the week.
 */
public class GetListByEquipmentTimedApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;

    @Override
    public String getApi() {
        return ApiConstants.GETLISTBYEQUIPMENTTIMED;
    }

    public GetListByEquipmentTimedApi setArguments(String dev_id) {
        this.dev_id = dev_id;
        return this;
    }
}
