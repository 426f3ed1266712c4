/* Stand-in for EasyHttp's RequestUrl: a request to a full address, outside the configured server. */
package com.hjq.http.config;

import com.hjq.http.annotation.HttpIgnore;

public class RequestUrl implements IRequestServer, IRequestApi {

    @HttpIgnore
    private final String mUrl;

    public RequestUrl(String url) {
        mUrl = url;
    }

    @Override
    public String getHost() {
        return mUrl;
    }

    @Override
    public String getApi() {
        return "";
    }
}
