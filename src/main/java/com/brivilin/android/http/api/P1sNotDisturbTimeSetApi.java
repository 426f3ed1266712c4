/*
 * Describes a request to the sweeper notDisturbTimeSet endpoint that sends a device id with start
 * and end times as strings. It has the same shape as NotDisturbTimeSetApi but uses the sweeper
 * path.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class P1sNotDisturbTimeSetApi implements IRequestApi {
    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("start_time")
    private String start_time;
    @HttpRename("end_time")
    private String end_time;


    /**
     * The times are passed through as given and are not checked.
     */
    public P1sNotDisturbTimeSetApi setArguments(String devId, String startTime, String endTime) {
        this.dev_id = devId;
        this.start_time = startTime;
        this.end_time = endTime;
        return this;
    }


    @Override
    public String getApi() {
        return "/api/sweepers/Apisweeper/notDisturbTimeSet";
    }

    public final static class Bean {

    }
}
