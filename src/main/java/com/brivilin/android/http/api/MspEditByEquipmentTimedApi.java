/*
 * Describes a request to the editMspByEquipmentTimed endpoint that sends an entry id, a device id,
 * week, hour, minute and a fixed dpstr.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

//编辑定时铲便接口
public class MspEditByEquipmentTimedApi implements IRequestApi {

    /**
     * id is a boxed Integer, so a caller can pass null, and nothing here checks for it.
     */
    @HttpRename("id")
    private Integer id;
    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("week")
    private int week;
    @HttpRename("hour")
    private int hour;
    @HttpRename("minute")
    private int minute;
    /**
     * This field is final and set when the object is built; setArguments never changes it.
     */
    @HttpRename("dpstr")
    private final String dpstr = "";


    public MspEditByEquipmentTimedApi setArguments(Integer id,String devId, int week , int hour,int minute) {
        this.id = id;
        this.dev_id = devId;
        this.week = week;
        this.hour = hour;
        this.minute = minute;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/msp/msp_clear_litter/editMspByEquipmentTimed";
    }
}
