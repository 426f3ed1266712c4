/*
 * Requests an auth code from a separate server. getHost picks one of two fixed hosts from
 * HawkUtil.getIsOnline(), so this request does not use the app's usual host, and getApi gives the
 * path. It sends no parameters.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.brivilin.android.utils.HawkUtil;

public class GetAuthCodeFyApi implements IRequestApi, IRequestServer {


    @Override
    public String getHost() {
        // The host is chosen each time getHost runs, so a change in the online flag affects the
        // next request.
        if (HawkUtil.getIsOnline()){
            return "https://api.vendor.example";
        }else {
            return "https://test.vendor.example";
        }
    }

    @Override
    public String getApi() {
        return "/api/pet_iot/getAuthCode";
    }

}
