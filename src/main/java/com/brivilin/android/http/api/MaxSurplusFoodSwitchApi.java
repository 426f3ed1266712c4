/*
 * Describes a request to the devices maxSurplusFoodSwitch endpoint that sends an int set value and
 * a device id as dev_id; its Bean has no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class MaxSurplusFoodSwitchApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("set")
    private int set;

    /**
     * The set value comes first and devId second, the reverse of the field order.
     */
    public MaxSurplusFoodSwitchApi setArguments( int set,String devId) {
        this.set = set;
        this.dev_id = devId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/devices/apidevices/maxSurplusFoodSwitch";
    }



    public final static class Bean {


    }
}
