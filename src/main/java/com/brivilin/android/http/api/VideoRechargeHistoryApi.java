/*
 * Requests the recharge list for one device and user from
 * "/api/cloudstorage/commodity/getRechargeList", sending dev_id and user_id.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class VideoRechargeHistoryApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;
    /**
     * A primitive long, so it holds 0 until setArguments runs.
     */
    @HttpRename("user_id")
    private long user_id;

    /**
     * @param mDevId   设备id
     * @param mUserId 用户id
     */
    public VideoRechargeHistoryApi setArguments(String mDevId, long mUserId) {
        dev_id = mDevId;
        user_id = mUserId;

        return this;

    }

    @Override
    public String getApi() {
        return "/api/cloudstorage/commodity/getRechargeList";
    }

}
