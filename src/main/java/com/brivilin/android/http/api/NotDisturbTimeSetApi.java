/*
 * Describes a request to the devices notDisturbTimeSet endpoint that sends a device id with start
 * and end times as strings.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class NotDisturbTimeSetApi implements IRequestApi {
    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("start_time")
    private String start_time;
    @HttpRename("end_time")
    private String end_time;


    /**
     * The times are passed through as given; this method checks neither their format nor that the
     * start comes before the end.
     */
    public NotDisturbTimeSetApi setArguments(String devId, String startTime, String endTime) {
        this.dev_id = devId;
        this.start_time = startTime;
        this.end_time = endTime;
        return this;
    }


    @Override
    public String getApi() {
        return "/api/devices/apidevices/notDisturbTimeSet";
    }

    public final static class Bean {

    }
}
