/*
 * Shared request for register and login calls: unlike the fixed-path requests, the path is
 * whatever setParam is given, so one field set can go to different endpoints.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 注册登陆
 */
public class RegisterLoginApi implements IRequestApi {

    /**
     * getApi returns null until setParam has run, so setParam must come first.
     */
    private String api;

    @Override
    public String getApi() {
        return api;

    }


    @HttpRename("mobile")
    private String mobile;
    @HttpRename("captcha")
    private String captcha;
    @HttpRename("password")
    private String password;

    @HttpRename("type")
    private String type;
    @HttpRename("newpassword")
    private String newpassword;
    @HttpRename("code")
    private String code;
    @HttpRename("username")
    private String username;

    /**
     *
     * @param mobile 手机号 type为mobile的时候传手机号
     * @param captcha 验证码
     * @param password 密码
     * @param api 请求的接口地址
     */
    public RegisterLoginApi setParam(String mobile, String captcha, String password, String api) {
        // Each value goes out under two keys: mobile also as username, captcha also as code and
        // password also as newpassword. type is always mobile.
        this.mobile = mobile;
        this.captcha = captcha;
        this.password = password;
        this.newpassword = password;
        this.type = "mobile";
        this.code = captcha;
        this.username = mobile;
        this.api = api;
        return this;
    }


    /**
     * 响应结果
     */
    public final static class Bean {

    }
}
