/*
 * Sends a device id with a type id and a remapping type to the time-remapping endpoint;
 * setArguments stores all three as given, and the reply Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 重复次数  编号
 */
public class TimeRemAppIngApi implements IRequestApi {
    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("type_id")
    private int type_id;
    @HttpRename("remapping_type")
    private int remapping_type;

    public TimeRemAppIngApi setArguments(String dev_id,int type_id ,int remapping_type) {
        this.dev_id = dev_id;
        this.type_id = type_id;
        this.remapping_type = remapping_type;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/feed/apifeedmaintain/timeRemapping";
    }

    public final static class Bean  {

    }

}
