/*
 * Sets a device's maximum surplus food by sending dev_id and max_surplus_food, both
 * package-private fields; the reply Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 食物极限
 */
public class SurplusFoodSetApi implements IRequestApi {
    @HttpRename("dev_id")
    String dev_id;
    @HttpRename("max_surplus_food")
    int max_surplus_food;


    public SurplusFoodSetApi setArguments(String dev_id, int max_surplus_food) {
        this.dev_id = dev_id;
        this.max_surplus_food = max_surplus_food;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/feed/apifeedmaintain/surplusFoodSet";
    }


    public final static class Bean  {

    }

}
