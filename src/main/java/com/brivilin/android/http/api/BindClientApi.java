/*
 * Describes the BINDCLIENT request with one parameter, client, set by setArguments, which returns
 * this for chaining; Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 提交推送地址的api
 */
public class BindClientApi implements IRequestApi {

    @HttpRename("client")
    private String client;

    @Override
    public String getApi() {
        return ApiConstants.BINDCLIENT;
    }

    public BindClientApi setArguments(String client) {
        this.client = client;
        return this;
    }

    public static final class Bean {


    }
}
