/*
 * Sends a device id and a content string to create an invite from a scanned device;
 * setRequestParameter stores both as given, and the reply Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 扫描设备生成二维码
 */
public class SaveInviteByDeviceApi implements IRequestApi {
    @HttpRename("devId")
    private String devId;
    @HttpRename("content")
    private String content;

    public SaveInviteByDeviceApi setRequestParameter(String devId, String content) {
        this.devId = devId;
        this.content = content;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/home/share/saveInviteByDevice";
    }


    public final static class Bean  {
    }
}
