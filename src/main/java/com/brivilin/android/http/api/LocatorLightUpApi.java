/*
 * Sends a light-up command for a device, carrying dev_id and userId, which setArguments fills and
 * returns this.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class LocatorLightUpApi implements IRequestApi {

    @HttpRename("dev_id")
    private String devId;
    @HttpRename("userId")
    private Long userId;

    public LocatorLightUpApi setArguments(String devId, long userId){
        this.devId = devId;
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/apihangtag/setLightUp";
    }

    /**
     * The Bean declares no fields, so nothing from the reply body is kept in it.
     */
    public static final class Bean {

    }
}
