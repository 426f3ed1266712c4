/* Stand-in for EasyHttp's IRequestClient: an api that may bring its own OkHttpClient; by default the configured one. */
package com.hjq.http.config;

import com.hjq.http.EasyConfig;

import okhttp3.OkHttpClient;

public interface IRequestClient {

    default OkHttpClient getOkHttpClient() {
        return EasyConfig.getInstance().getClient();
    }
}
