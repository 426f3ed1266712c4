/*
 * Sends a device id to the reset-run endpoint under the dev_id key; setArguments returns this for
 * chaining, and the Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class ResetRunApi implements IRequestApi {
    @HttpRename("dev_id")
    private String dev_id;


    public ResetRunApi setArguments(String dev_id) {
        this.dev_id = dev_id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/feed/apifeedmaintain/resetRun";
    }


    public final static class Bean  {

    }

}
