/*
 * Sends an email address and a captcha to "/api/v3/user/bindEmail"; setRequestParameter fills both
 * and returns this for chaining, and the Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class UserBindEmailApi implements IRequestApi {

    @HttpRename("email")
    private String email;

    @HttpRename("captcha")
    private String captcha;


    public UserBindEmailApi setRequestParameter(String email, String captcha) {
        this.email = email;
        this.captcha = captcha;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/v3/user/bindEmail";

    }

    public static final class Bean {

    }
}
