/*
 * Posts an email and a password to the same login path as EmailLoginApi, sending password where
 * that request sends code; Bean carries the returned userinfo object.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.login.bean.UserInfoBean;

public class EmailPsdLoginApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/user/emailLogin";
    }

    @HttpRename("email")
    private String email;
    @HttpRename("password")
    private String password;

    /**
     * psd is stored in the password field, which is sent under the key password; the method
     * returns this for chaining.
     */
    public EmailPsdLoginApi setEmailAndPsd(String email, String psd) {
        this.email = email;
        this.password = psd;
        return this;
    }

    public final static class Bean {
        private UserInfoBean userinfo;

        public UserInfoBean getUserInfoBean() {
            return userinfo;
        }

        public void setUserInfoBean(UserInfoBean info) {
            this.userinfo = info;
        }

    }
}
