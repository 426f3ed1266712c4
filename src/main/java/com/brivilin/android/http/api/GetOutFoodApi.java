/*
 * Describes a request to the outFood endpoint, carrying a boxed user id, a device id sent as
 * dev_id and an integer value, all assigned together by setArguments, which returns this so the
 * call can chain.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 出猫粮
 */
public class GetOutFoodApi implements IRequestApi {

    @HttpRename("userId")
    private Long userId;

    @HttpRename("dev_id")
    private String dev_id;

    @HttpRename("value")
    private int value;

    @Override
    public String getApi() {
        return "/api/feed/apifeedmaintain/outFood";
    }


    public GetOutFoodApi setArguments(Long userId, String dev_id, int value) {
        this.userId = userId;
        this.dev_id = dev_id;
        this.value = value;
        return this;
    }


    public final static class Bean {

    }

}
