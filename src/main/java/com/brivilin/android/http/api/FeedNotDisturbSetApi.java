/*
 * Sends one device's do-not-disturb setting as a device id and an int set value. setArguments
 * stores both and returns this, and Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class FeedNotDisturbSetApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/devices/apidevices/notDisturbSet";
    }

    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("set")
    private int set;

    public FeedNotDisturbSetApi setArguments(String dev_id, int set){
        this.dev_id = dev_id;
        this.set = set;
        return this;
    }

    public static final class Bean{
    }
}
