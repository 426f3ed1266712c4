/*
 * Describes a request to the user mobileLogin endpoint that sends mobile and captcha; its Bean
 * holds a UserInfoBean.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.login.bean.UserInfoBean;

public class PhoneLoginApi implements IRequestApi {
    @HttpRename("mobile")
    private String mobile;
    @HttpRename("captcha")
    private String captcha;
    /**
     * The phone argument goes into the mobile field, and the method returns this for chaining.
     */
    public PhoneLoginApi setEmailAndCapture(String phone, String captcha) {
        this.mobile = phone;
        this.captcha = captcha;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/user/mobileLogin";
    }


    //获取数据bean
    public final static class Bean {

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
