/*
 * Requests commodity info from "/api/cloudstorage/commodity/getInfo" for a device, a user, a
 * version string and a device type, with an optional platform value.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class VideoSetMealApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("user_id")
    private long user_id;
    @HttpRename("iot_version")
    private String iot_version;
    @HttpRename("dev_type")
    private String dev_type;
    @HttpRename("platform")
    private Integer platform;

    /**
     * @param mDevSn       设备id
     * @param mUserId      用户id
     */
    public VideoSetMealApi setArguments(String mDevSn, long mUserId, String mVersionName, String mDevSn1) {
        // This form leaves platform untouched, so it stays null unless the five-argument overload
        // already ran on this object; the fourth argument is stored as dev_type.
        dev_id = mDevSn;
        user_id = mUserId;
        iot_version = mVersionName;
        dev_type = mDevSn1;
        return this;
    }

    /**
     * Same as the four-argument form, but it also sets platform, which may be null since it is
     * boxed.
     */
    public VideoSetMealApi setArguments(String mDevSn, long mUserId, String mVersionName, String mDevSn1, Integer platform) {
        dev_id = mDevSn;
        user_id = mUserId;
        iot_version = mVersionName;
        dev_type = mDevSn1;
        this.platform = platform;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/cloudstorage/commodity/getInfo";
    }
}
