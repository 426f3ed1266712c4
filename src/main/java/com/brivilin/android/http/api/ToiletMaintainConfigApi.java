/*
 * Asks "/api/msp/Apimsp/getMaintainConf" for the maintenance settings of one device, sending its
 * id under "dev_id". The Bean carries the replacement and cleaning intervals, the times of the
 * last replacement and cleaning, and the days left until each is due, all as int.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class ToiletMaintainConfigApi implements IRequestApi {

    @HttpRename("dev_id")
    private String devId;

    /**
     * Stores the id and returns this so the request can be built in one chained expression.
     */
    public ToiletMaintainConfigApi setParam(String devId) {
        this.devId = devId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/msp/Apimsp/getMaintainConf";
    }


    /**
     * Exposes getters only; no code in this class writes the fields, so they stay at 0 unless
     * response parsing fills them.
     */
    public static final class Bean {

        private int replace_days;
        private int replace_time;
        private int last_replace_time;
        private int clean_days;
        private int clean_time;
        private int last_clean_time;
        private int remain_replace_day; //距离下次更换时间
        private int remain_clean_day; //距离下次保养时间

        public int getReplace_days() {
            return replace_days;
        }

        public int getReplace_time() {
            return replace_time;
        }

        public int getLast_replace_time() {
            return last_replace_time;
        }

        public int getClean_days() {
            return clean_days;
        }

        public int getClean_time() {
            return clean_time;
        }

        public int getLast_clean_time() {
            return last_clean_time;
        }

        public int getRemain_replace_day() {
            return remain_replace_day;
        }

        public int getRemain_clean_day() {
            return remain_clean_day;
        }

    }
}
