/*
 * Sends one id_token value to "/api/v3/user/bindGoogle"; setRequestParameter stores it and returns
 * this, and the Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class UserBindGoogleApi implements IRequestApi {

    @HttpRename("id_token")
    private String id_token;

    public UserBindGoogleApi setRequestParameter(String id_token) {
        this.id_token = id_token;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/v3/user/bindGoogle";
    }

    public static final class Bean {

    }
}
