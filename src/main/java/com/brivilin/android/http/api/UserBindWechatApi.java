/*
 * Sends one code value under "code" to "/api/v3/user/bindWeixin"; setRequestParameter stores it
 * and returns this, and the Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class UserBindWechatApi implements IRequestApi {

    @HttpRename("code")
    private String code;

    public UserBindWechatApi setRequestParameter(String code) {
        this.code = code;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/v3/user/bindWeixin";
    }

    public static final class Bean {

    }
}
