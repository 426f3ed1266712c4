/*
 * Describes a request to the v2 oneClickLogin endpoint that sends mobile_token and carrier; its
 * Bean holds a UserInfoBean.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.login.bean.UserInfoBean;

public class OneCLickLoginApi implements IRequestApi {
    @HttpRename("mobile_token")
    private String mobile_token;
    @HttpRename("carrier")
    private String carrier;
    /**
     * The username argument is stored as mobile_token, and carrier is stored unchanged.
     */
    public OneCLickLoginApi setUserNameAndPassword(String username, String carrier) {
        this.mobile_token = username;
        this.carrier = carrier;
        return this;
    }

    @Override
    public String getApi() {
        // The lang query parameter is part of the fixed path, so every call sends the same value.
        return "/api/v2/user/oneClickLogin?lang=zh-CN";
    }


    //获取数据bean
    public final static class Bean {

        private UserInfoBean userinfo;

        public UserInfoBean getUserInfoBean() {
            return userinfo;
        }

        public void setUserInfoBean(UserInfoBean userinfo) {
            this.userinfo = userinfo;
        }
    }
}
