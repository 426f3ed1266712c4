/*
 * Sends a password reset. setParam takes mobile, email, captcha, new password and type together
 * and returns this.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class FindPsdApi implements IRequestApi {

    @HttpRename("mobile")
    private String mobile;
    @HttpRename("email")
    private String email;
    @HttpRename("captcha")
    private String captcha;
    @HttpRename("newpassword")
    private String newpassword;
    @HttpRename("type")
    private String type;


    /**
     * All five parameters are Strings, so a swapped argument compiles unnoticed. Nothing here
     * checks which of mobile or email the type needs.
     */
    public FindPsdApi setParam(String mobile,String email,String captcha,String newpassword,String type) {
        this.mobile = mobile;
        this.email = email;
        this.captcha = captcha;
        this.newpassword = newpassword;
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/user/resetpwd";
    }

    public static final class Bean {
    }

}
