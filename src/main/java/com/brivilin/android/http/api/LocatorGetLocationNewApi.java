/*
 * Requests the location selected by a mark and returns it as a new and an old location, using its
 * own HTTP client with long timeouts. The library asks getOkHttpClient for the client and getApi
 * for the path, and sends mark under the key "mark".
 */
package com.brivilin.android.http.api;

import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.brivilin.android.equipment.locator.bean.LocationInfoBean;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class LocatorGetLocationNewApi implements IRequestApi, IRequestClient {
    @HttpRename("mark")
    private String mark;

    @Override
    public OkHttpClient getOkHttpClient() {
        // newBuilder starts from the shared configured client and keeps its settings. A new client
        // is built on every call to this method.
        OkHttpClient.Builder builder = EasyConfig.getInstance().getClient().newBuilder();
        // 600000 ms is 10 minutes, and the same limit is set for read, write and connect.
        builder.readTimeout(600000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(600000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(600000, TimeUnit.MILLISECONDS);
        return builder.build();
    }


    public LocatorGetLocationNewApi setArguments(String mark){
        this.mark = mark;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/apihangtag/getLocationSelectMark";
    }

    /**
     * Serializing this Bean succeeds only if LocationInfoBean is itself Serializable, or if both
     * fields are null.
     */
    public static final class Bean implements Serializable {

        public LocationInfoBean new_location;
        public LocationInfoBean old_location;
    }
}
