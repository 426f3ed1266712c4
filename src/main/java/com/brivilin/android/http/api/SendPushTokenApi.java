/*
 * Registers the device's push registration id with the server, always tagging the platform as
 * android.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 设备推送消息映射
 */
public class SendPushTokenApi implements IRequestApi {
    @HttpRename("registration_id")
    private String registrationId;
    @HttpRename("platform")
    private String platform;

    /**
     * platform is set here rather than at declaration, so it stays null until setParam is called.
     */
    public SendPushTokenApi setParam(String registrationId) {
        this.registrationId = registrationId;
        this.platform = "android";
        return this;
    }

    @Override
    public String getApi() {
        return "/api/init/push";
    }


}
