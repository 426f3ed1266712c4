/*
 * Requests a location mark for a device, sending the device id and the just flag; the reply Bean
 * holds the device id, interaction state, creation and expiry times, refresh mode and mark.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;

import java.io.Serializable;

/**
 * 经常(分段模式)
 */
public class SendLocationCommandApi implements IRequestApi , IRequestClient {
    @HttpRename("dev_id")
    private String devId;
    @HttpRename("just")
    private int just;

    /**
     * Both arguments are stored as given with no range check on just.
     */
    public SendLocationCommandApi setArguments(String devId, int just) {
        this.devId = devId;
        this.just = just;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/apihangtag/getLocationMark";
    }


    /**
     * online and refresh_mode are 0 on a new Bean, which matches none of the listed refresh modes,
     * so a 0 means the reply did not fill them.
     */
    public final static class Bean implements Serializable {
        /**
         * dev_id 	设备dev_id
         * online 	0 => 关闭交互, 1 => 开启交 互
         * create_time 创建时间
         * expiration 	到期时间
         * refresh_mode 	刷新模式 1=>定时模式 2=> 交互模式
         */
        public String dev_id;
        public  int online;
        public  long  create_time;
        public  long expiration;
        public  int refresh_mode;
        public  String mark;
    }

}
