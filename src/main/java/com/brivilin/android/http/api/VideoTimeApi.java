/*
 * Sends a start time and an end time as strings to "/api/pets/amuseReport"; setParam stores both
 * unchanged and returns this, and the Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class VideoTimeApi implements IRequestApi {

    @HttpRename("startTime")
    private String startTime;

    @HttpRename("endTime")
    private String endTime;


    public VideoTimeApi setParam(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/pets/amuseReport";
    }

    public static final class Bean {
    }
}
