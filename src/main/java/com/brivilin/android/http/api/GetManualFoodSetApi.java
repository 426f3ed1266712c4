/*
 * Sends userId, dev_id and manual_food to the manual food set path; setArguments fills all three
 * and returns this. The Bean declares no fields, so it keeps nothing from the reply body.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetManualFoodSetApi implements IRequestApi {
    public static final class Bean {
    }
    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("userId")
    private Long userId;
    @HttpRename("manual_food")
    private int manual_food;

    public GetManualFoodSetApi setArguments(Long userId,String dev_id,int manual_food) {
        this.userId = userId;
        this.dev_id = dev_id;
        this.manual_food = manual_food;
        return this;
    }
    @Override
    public String getApi() {
        return "/api/feed/apifeedmaintain/manualFoodSet";
    }
}
