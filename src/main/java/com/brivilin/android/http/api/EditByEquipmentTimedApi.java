/*
 * Builds the request that edits one timed feeding-schedule entry on a device. setArguments copies
 * the entry into fields whose @HttpRename keys become the request parameter names, and returns the
 * same object so it can go straight into the request call.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class EditByEquipmentTimedApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/equipment/editByEquipmentTimed";
    }
    /**
     * feedId is sent under the key id and feedDpstrJson under dpstr; hour and minute go as
     * Strings, while week and feedValue stay ints.
     */
    public EditByEquipmentTimedApi setArguments(int feedId, String dev_id, int week, String hour, String minute, String feedDpstrJson,int feedValue){
        this.dev_id=dev_id;
        this.id=feedId;
        this.week=week;
        this.hour=hour;
        this.minute=minute;
        this.dpstr=feedDpstrJson;
        this.feed_value=feedValue;
        return this;
    }
    @HttpRename("id")
    private int id;
    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("week")
    private int week;
    @HttpRename("hour")
    private String hour;
    @HttpRename("minute")
    private String minute;
    @HttpRename("dpstr")
    private String dpstr;
    @HttpRename("feed_value")
    private int feed_value;
    public static final class Bean{


    }
}
