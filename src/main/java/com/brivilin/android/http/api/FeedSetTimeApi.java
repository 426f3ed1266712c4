/*
 * Sends a date reset for one device. setArguments stores the device id, a remapping_type and a day
 * count, then returns this for chaining.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class FeedSetTimeApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/feed/apifeedmaintain/setTime";
    }

    @HttpRename("dev_id")
    String dev_id;
    //    1入沙日期，2干燥剂更换日期，3湿粮桶清洗日期，4湿粮器皿清洗日期
    @HttpRename("remapping_type")
    int remapping_type;
    //根据type赋值的天数
    @HttpRename("day")
    int day;


    /**
     * Nothing ties day to remapping_type or keeps either in range. Whatever the caller passes is
     * stored unchanged.
     */
    public FeedSetTimeApi setArguments( String dev_id,int remapping_type,int day){
        this.dev_id =dev_id;
        this.remapping_type=remapping_type;
        this.day = day;
        return this;
    }

    public static final class Bean{

    }
}
