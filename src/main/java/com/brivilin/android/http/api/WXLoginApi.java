/*
 * Sends a WeChat authorization code to "/api/v3/user/loginByWeixin" and reads the reply's userinfo
 * into a UserInfoBean.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.login.bean.UserInfoBean;

public class WXLoginApi implements IRequestApi {

    @HttpRename("code")
    private String code;

    public WXLoginApi setWXCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public String getApi() {
        // The lang query parameter is fixed in the path, so every call sends zh-CN whatever the
        // code value is.
        return "/api/v3/user/loginByWeixin?lang=zh-CN";
    }

    public static final class Bean {

        private UserInfoBean userinfo;

        public UserInfoBean getUserInfoBean() {
            return userinfo;
        }

        public void setUserInfoBean(UserInfoBean userInfoBean) {
            this.userinfo = userInfoBean;
        }
    }
}
