/*
 * Sends a device id, a location id and a user id to "/api/hangtag/location/setLastLocation"; the
 * Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;

import java.io.Serializable;

public class UploadLastLocationApi implements IRequestApi, IRequestClient {

    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("location_id")
    private long location_id;
    @HttpRename("userId")
    private Long userId;

    /**
     * The int petLocationId is widened into the long field, and currentUserId is boxed into Long,
     * so userId is never null after this call; for example, 42 becomes 42L.
     */
    public UploadLastLocationApi setArguments(String mDevId, int petLocationId, long currentUserId) {
        this.dev_id = mDevId;
        this.location_id = petLocationId;
        this.userId = currentUserId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/location/setLastLocation";
    }

    public static final class Bean implements Serializable {


    }

}
