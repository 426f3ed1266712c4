/*
 * Describes a request to getProperties1 that sends one device id.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetPropertiesApi implements IRequestApi {

    /**
     * The key is camelCase devId, unlike the dev_id key that other device requests in this package
     * use.
     */
    @HttpRename("devId")
    private String devId;

    @Override
    public String getApi() {
        return "/api/pet_iot/getProperties1";
    }


    public GetPropertiesApi setArguments(String devId) {
        this.devId = devId;
        return this;
    }


    public final static class Bean {

    }

}
