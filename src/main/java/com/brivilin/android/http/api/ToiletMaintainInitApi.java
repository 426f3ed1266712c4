/*
 * Sends a device id, a cleaning interval and a replacement interval to
 * "/api/msp/Apimsp/initMaintain".
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class ToiletMaintainInitApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;

    @HttpRename("clean_days")
    private Integer clean_days;

    @HttpRename("replace_days")
    private Integer replace_days;

    /**
     * The intervals are boxed, so a caller may pass null; each call overwrites all three fields.
     */
    public ToiletMaintainInitApi setArguments(String dev_id, Integer clean_days, Integer replace_days) {
        this.dev_id = dev_id;
        this.clean_days = clean_days;
        this.replace_days = replace_days;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/msp/Apimsp/initMaintain";
    }

}
