/*
 * Requests the H5 shop config from a fixed path with no parameters; setArguments only returns
 * this, so callers can chain it.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

public class GetH5ShopConfigApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/api/common/getH5ShopConfig";
    }
    public GetH5ShopConfigApi setArguments() {

        return this;
    }
}
