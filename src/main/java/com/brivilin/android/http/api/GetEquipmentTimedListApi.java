package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * The feeding plans of one device on one day of the week.
 */
public class GetEquipmentTimedListApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("week")
    private int week;

    @Override
    public String getApi() {
        return ApiConstants.GETEQUIPMENTTIMEDLIST;
    }

    public GetEquipmentTimedListApi setArguments(String dev_id, int week) {
        this.dev_id = dev_id;
        this.week = week;
        return this;
    }
}
