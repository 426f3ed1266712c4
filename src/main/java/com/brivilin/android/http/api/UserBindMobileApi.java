/*
 * Sends a mobile number and a captcha to "/api/v3/user/bindMobile"; the Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class UserBindMobileApi implements IRequestApi {

    @HttpRename("mobile")
    private String mobile;

    @HttpRename("captcha")
    private String captcha;

    /**
     * The first argument, though named email, is stored in mobile and sent under "mobile".
     */
    public UserBindMobileApi setRequestParameter(String email, String captcha) {
        this.mobile = email;
        this.captcha = captcha;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/v3/user/bindMobile";
    }

    public static final class Bean {

    }
}
