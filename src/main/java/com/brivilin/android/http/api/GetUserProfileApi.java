/*
 * Describes a parameterless request to getUserProfile; setParam sets nothing and only returns this
 * for chaining.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

public class GetUserProfileApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/api/user/getUserProfile";
    }

    public GetUserProfileApi setParam(){
        return this;
    }
}
