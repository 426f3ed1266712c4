/*
 * Request that copies a device's timed entries, sending the device id, an int week and a week_str
 * string to the equipment copy path.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class CopyEquipmentTimedApi implements IRequestApi {
    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("week")
    private int week;
    @HttpRename("week_str")
    private String week_str;

    /**
     * Sets all three fields and returns this for chaining; week_str is passed through unchanged as
     * a String alongside the int week.
     */
    public CopyEquipmentTimedApi setArguments(String dev_id,int week,String week_str){
     this.dev_id=dev_id;
     this.week=week;
     this.week_str=week_str;
     return this;
    }

    @Override
    public String getApi() {
        return "/api/equipment/copyEquipmentTimed";
    }

    public final static class Bean{

    }
}
