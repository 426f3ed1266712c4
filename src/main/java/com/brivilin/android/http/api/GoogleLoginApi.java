/*
 * Describes a Google sign-in request that sends an id_token and wraps a UserInfoBean in its Bean.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.login.bean.UserInfoBean;

public class GoogleLoginApi implements IRequestApi {

    @HttpRename("id_token")
    private String id_token;


    @Override
    public String getApi() {
        // The lang=zh-CN query is fixed in the path, and this class never varies it.
        return "/api/v3/user/loginByGoogle?lang=zh-CN";
    }


    /**
     * Despite its name, it takes and stores only the id token.
     */
    public GoogleLoginApi setUserNameAndPassword(String id_token) {
        this.id_token = id_token;
        return this;
    }


    public final static class Bean {
        private UserInfoBean userinfo;

        /**
         * The accessor names differ from the field name, userinfo.
         */
        public UserInfoBean getUserInfoBean() {
            return userinfo;
        }

        public void setUserInfoBean(UserInfoBean userInfoBean) {
            this.userinfo = userInfoBean;
        }
    }

}
