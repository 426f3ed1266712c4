/*
 * Describes a request to the sweeper initMaintain endpoint that sends a device id and replace_days
 * as an int.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class P1sInitMaintainReplaceApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("replace_days")
    private int replace_days;


    /**
     * This request uses the same endpoint as P1sInitMaintainCleanApi; the difference is that it
     * sends replace_days instead of clean_days.
     */
    public P1sInitMaintainReplaceApi setArguments( String dev_id, int replace_days) {
        this.dev_id = dev_id;
        this.replace_days = replace_days;

        return  this;
    }

    @Override
    public String getApi() {
        return "/api/sweepers/Apisweeper/initMaintain";
    }

    public final static class Bean {

    }
}
