/*
 * Starts an urgent real-time location request for a device and user; the reply Bean says whether
 * to continue, gives the last known location and carries the server time for the app.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.brivilin.android.equipment.locator.bean.LocationInfoNewBean;

import java.io.Serializable;

/**
 * 紧急/实时(紧急模式)
 *
 */
public class SendLocationCommandV2Api implements IRequestApi , IRequestClient {

    @HttpRename("dev_id")
    private String devId;
    @HttpRename("userId")
    private Long userId;
    @HttpRename("startTime")
    private long startTime;


    /**
     * The long userId is boxed into the Long field, so it is never null after this call.
     */
    public SendLocationCommandV2Api setArguments(String devId, long userId) {
        this.devId = devId;
        this.userId = userId;
        return this;
    }




    @Override
    public String getApi() {
        return "/api/hangtag/location/sendJust";
    }


    /**
     * lastLocation is null on a new Bean, flag is false and time is 0.
     */
    public final static class Bean implements Serializable {
        /**
         * 是否继续
         */
        public boolean flag;
        /**
         * 最后一个位置
         */
        public LocationInfoNewBean lastLocation;
        /**
         * app获取服务器时间
         */
        public long time;
    }
}
