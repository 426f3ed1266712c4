/*
 * Builds the password-login request: setUserNameAndPassword fills the two fields, the HTTP library
 * sends them under the keys in their @HttpRename annotations to the path from getApi, and the
 * nested Bean takes the parsed reply with its login ids and user info.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.login.bean.UserInfoBean;

/**
 * 密码登陆
 */
public class PsdLoginApi implements IRequestApi {
    @HttpRename("account")
    private String account;
    @HttpRename("password")
    private String password;

    /**
     * Returns this so the call can be chained into the request builder; both values are stored as
     * given, with no check for null or empty strings.
     */
    public PsdLoginApi setUserNameAndPassword(String account, String password) {
        this.account = account;
        this.password = password;
        return this;
    }



    @Override
    public String getApi() {
        return "/api/user/login";
    }

    /**
     * Private fields with accessors; the accessors for userinfo are named getUserInfoBean and
     * setUserInfoBean rather than after the field.
     */
    public final static class Bean  {

        /**
         * google相关信息
         */
         private  String google_sub;
        /**
         * 微信相关信息
         */
         private String wx_unionid;
        /**
         * 用户信息
         */
         private UserInfoBean userinfo;


        public String getGoogle_sub() {
            return google_sub;
        }

        public void setGoogle_sub(String google_sub) {
            this.google_sub = google_sub;
        }

        public String getWx_unionid() {
            return wx_unionid;
        }

        public void setWx_unionid(String wx_unionid) {
            this.wx_unionid = wx_unionid;
        }

        public UserInfoBean getUserInfoBean() {
            return userinfo;
        }

        public void setUserInfoBean(UserInfoBean userinfo) {
            this.userinfo = userinfo;
        }
    }




}
