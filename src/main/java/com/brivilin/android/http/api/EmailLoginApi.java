/*
 * Sends an email address and a verification code to the email login path. The nested Bean holds
 * the UserInfoBean that is read back from the response under the userinfo field.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.login.bean.UserInfoBean;

public class EmailLoginApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/user/emailLogin";
    }

    @HttpRename("email")
    private String email;
    @HttpRename("code")
    private String code;

    /**
     * Sets both parameters at once and returns this, so the object can go straight into the
     * request call.
     */
    public EmailLoginApi setEmailAndCapture(String email, String code) {
        this.email = email;
        this.code = code;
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
