/*
 * Builds the request that pulls a device's sensor data, sending the device id and user id under
 * their renamed keys; the nested Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 查询数接口
 */
public class PullSensorApi implements IRequestApi {
    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("userId")
    private Long userId;

    /**
     * The long argument is boxed into the Long field, so userId is never null after this call.
     */
    public PullSensorApi setRequestParameter(String dev_id, long userId) {
        this.dev_id = dev_id;
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/gsensor/pullGsensor";
    }

    public final static class Bean  {
    }
}
