/*
 * Describes a request to the v3 thirdLoginBindEmail endpoint. It sends an email, a captcha, a
 * login type and a third-party open id, and its Bean holds a UserInfoBean.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.login.bean.UserInfoBean;

public class LoginBindEmailApi implements IRequestApi {
    @HttpRename("email")
    private String email;
    @HttpRename("captcha")
    private String captcha;
    @HttpRename("login_type")
    private String login_type;
    @HttpRename("third_openid")
    private String third_openid;
    /**
     * Arguments come in the order email, captcha, loginType, openId; loginType is stored under
     * login_type and openId under third_openid.
     */
    public LoginBindEmailApi setRequestParameter(String email, String captcha, String loginType, String openId) {
        this.email = email;
        this.captcha = captcha;
        this.login_type = loginType;
        this.third_openid = openId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/v3/user/thirdLoginBindEmail";
    }
    public final static class Bean
    {
        private UserInfoBean userinfo;



        /**
         * The accessors are named for UserInfoBean, while the field they read and write is named
         * userinfo.
         */
        public UserInfoBean getUserInfoBean() {
            return userinfo;
        }

        public void setUserInfoBean(UserInfoBean userinfo) {
            this.userinfo = userinfo;
        }
    }
}
