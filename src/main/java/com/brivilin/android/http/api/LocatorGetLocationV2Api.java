/*
 * Requests a device's location line from a start time, using its own HTTP client with long
 * timeouts. Because it declares no Bean, the caller chooses the reply type.
 */
package com.brivilin.android.http.api;

import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class LocatorGetLocationV2Api implements IRequestApi, IRequestClient{

    @Override
    public OkHttpClient getOkHttpClient() {
        // Copies the shared client's settings and then sets connect, read and write to 600000 ms
        // each, which is 10 minutes. A fresh client is built for each request.
        OkHttpClient.Builder builder = EasyConfig.getInstance().getClient().newBuilder();
        builder.readTimeout(600000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(600000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(600000, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    @HttpRename("dev_id")
    private String dev_id;
    /**
     * startTime is a primitive long, so it is sent as 0 if setArguments was never called, while
     * userId stays null in that case.
     */
    @HttpRename("startTime")
    private long startTime;
    @HttpRename("userId")
    private Long userId;



    public LocatorGetLocationV2Api setArguments(String dev_id, long startTime, long userId){
        this.dev_id = dev_id;
        this.startTime = startTime;
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/location/getLocationLine";
    }
}
