/*
 * Describes a parameterless request to the user logout endpoint; setParam changes nothing and only
 * returns this.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

public class LogOutApi implements IRequestApi {

    public LogOutApi setParam() {
        return this;
    }

    @Override
    public String getApi() {
        return "/api/user/logout";
    }


    //获取数据bean
    public static final class Bean {
    }
}
