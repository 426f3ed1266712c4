/*
 * Requests the recorded voices of the feeder whose id setArguments stores.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * The recorded voices of one feeder.
 */
public class GetVoicesListApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;

    @Override
    public String getApi() {
        return ApiConstants.GETVOICESLIST;
    }

    /**
     * Returns this so the call can be chained.
     */
    public GetVoicesListApi setArguments(String dev_id) {
        this.dev_id = dev_id;
        return this;
    }
}
