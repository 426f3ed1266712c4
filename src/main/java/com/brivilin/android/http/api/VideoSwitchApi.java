/*
 * Sends a device id and an int switch value, under the key "switch", to
 * "/api/cloudstorage/commodity/set".
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class VideoSwitchApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;

    /**
     * switch is a reserved word in Java and cannot name a field, so the annotation supplies that
     * key.
     */
    @HttpRename("switch")
    private int switchStatus;


    /**
     * @param mDevSn        设备id
     * @param isOpenStatus 是否开启视频
     */
    public VideoSwitchApi setArguments(String mDevSn, int isOpenStatus) {
        dev_id = mDevSn;
        switchStatus = isOpenStatus;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/cloudstorage/commodity/set";
    }
}
