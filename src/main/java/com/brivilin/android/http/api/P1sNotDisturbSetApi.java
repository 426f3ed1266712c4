/*
 * Describes a request to the sweeper notDisturbSet endpoint that sends an int set value and a
 * device id; its Bean has no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class P1sNotDisturbSetApi implements IRequestApi {
    @HttpRename("set")
    private int set;
    @HttpRename("dev_id")
    private String dev_id;

    /**
     * devId is the first argument and set is the second, the reverse of the field order.
     */
    public P1sNotDisturbSetApi setArguments( String devId,int set) {
        this.set = set;
        this.dev_id = devId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/sweepers/Apisweeper/notDisturbSet";
    }



    public final static class Bean {


    }
}
