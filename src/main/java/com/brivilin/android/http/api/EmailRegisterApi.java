/*
 * Registers an account by email: setParam stores the address, the verification code and the chosen
 * password, each sent under the same name. Bean exposes the UserInfoBean returned in userinfo.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.login.bean.UserInfoBean;

public class EmailRegisterApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/user/emailRegister";
    }
    @HttpRename("email")
    private String email;
    @HttpRename("code")
    private String code;
    @HttpRename("password")
    private String password;

    /**
     * The argument order is email, code, password; code and password are both Strings, so swapping
     * them still compiles.
     */
    public EmailRegisterApi setParam(String email,String code,String password){
        this.email=email;
        this.code=code;
        this.password=password;
        return this;
    }
    public final static class Bean{
        private UserInfoBean userinfo;

        public UserInfoBean getUserInfoBean(){
            return userinfo;
        }

        public void setUserInfoBean(UserInfoBean info){
            this.userinfo=info;
        }
    }
}
