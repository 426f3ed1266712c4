/*
 * Sends one device id under "dev_id" to "/api/msp/Apimsp/resetRun"; setArguments stores it and
 * returns this for chaining.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class ToiletResetApi implements IRequestApi {
    @HttpRename("dev_id")
    private String dev_id;


    public ToiletResetApi setArguments(String dev_id) {
        this.dev_id = dev_id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/msp/Apimsp/resetRun";
    }
}
