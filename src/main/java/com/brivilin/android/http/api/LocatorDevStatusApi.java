/*
 * Requests the status of the devices listed in dev_ids for a user, and gives that request its own
 * OkHttpClient with longer timeouts. getOkHttpClient starts from the client configured globally in
 * EasyConfig, so it keeps that client's other settings and overrides only the three timeouts.
 */
package com.brivilin.android.http.api;

import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class LocatorDevStatusApi implements IRequestApi , IRequestClient {

    @HttpRename("dev_ids")
    private String dev_ids;

    @HttpRename("userId")
    private Long userId;

    @Override
    public String getApi() {
        return "/api/hangtag/apihangtag/getDevStatus";
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        // newBuilder copies the shared client's settings into a new builder and leaves the shared
        // client unchanged, so each call builds and returns a fresh client.
        OkHttpClient.Builder builder = EasyConfig.getInstance().getClient()
                .newBuilder();

        // 设置读取超时时间（主要是设置从Server读)
        builder.readTimeout(5 * 60 * 1000, TimeUnit.MILLISECONDS);
        // 设置写入超时时间（主要是设置向Server写)
        builder.writeTimeout(5 * 60 * 1000, TimeUnit.MILLISECONDS);
        // 设置连接超时时间
        builder.connectTimeout(5 * 60 * 1000, TimeUnit.MILLISECONDS);

        // Each timeout is 5 * 60 * 1000 = 300000 ms, which is five minutes, for the read, write
        // and connect timeouts alike.
        return builder.build();
    }

    /**
     * Takes a primitive long, so a userId set this way is never null.
     */
    public LocatorDevStatusApi setArguments(String devIds, long userId) {
        this.dev_ids = devIds;
        this.userId = userId;
        return this;
    }
}
