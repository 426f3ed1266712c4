/*
 * Sets a device's sensor state for a user by sending dev_id, an int value and userId to the
 * set-sensor endpoint; the reply Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 设置状态
 */
public class SetGenSensorApi implements IRequestApi {
    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("value")
    private int  value;

    @HttpRename("userId")
    private Long userId;

    /**
     * Argument order is device id, value, then user id; the long user id is boxed into the Long
     * field.
     */
    public SetGenSensorApi setRequestParameter(String dev_id, int value,long userId) {
        this.dev_id = dev_id;
        this.value = value;
        this.userId = userId;
        return this;
    }


    @Override
    public String getApi() {
        return "/api/hangtag/gsensor/setGsensor";
    }

    public final static class Bean  {
    }
}
