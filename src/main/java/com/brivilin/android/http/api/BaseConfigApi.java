/*
 * Describes the BASE_CONFIG request. setArguments stores countryIsoCode and fields, sent under
 * those parameter names, and returns this for chaining; no response class is declared.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 获取基本信息的ApI
 */
public class BaseConfigApi implements IRequestApi {

    @HttpRename("countryIsoCode")
    private String countryIsoCode;

    @HttpRename("fields")
    private String fields;

    @Override
    public String getApi() {
        return ApiConstants.BASE_CONFIG;
    }

    public BaseConfigApi setArguments(String countryIsoCode, String fields) {
        this.countryIsoCode = countryIsoCode;
        this.fields = fields;
        return this;
    }

}
