/*
 * Describes a request to the sweeper initMaintain endpoint that sends a device id and clean_days
 * as a string.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class P1sInitMaintainCleanApi implements IRequestApi {

    @HttpRename("clean_days")
    private String clean_days;
    @HttpRename("dev_id")
    private String dev_id;


    /**
     * This request uses the same endpoint as P1sInitMaintainReplaceApi; the difference is that it
     * sends clean_days instead of replace_days.
     */
    public P1sInitMaintainCleanApi setArguments( String dev_id, String clean_days) {
        this.dev_id = dev_id;
        this.clean_days = clean_days;

        return  this;
    }

    @Override
    public String getApi() {
        return "/api/sweepers/Apisweeper/initMaintain";
    }

    public final static class Bean {

    }
}
