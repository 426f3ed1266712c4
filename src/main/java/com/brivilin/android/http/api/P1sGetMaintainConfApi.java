/*
 * Describes a request to the sweeper getMaintainConf endpoint that sends a device id; its Bean
 * holds three day values as strings.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * maintain:维护,保养
 *
 */
public class P1sGetMaintainConfApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;
    /**
     * Stores devId under the dev_id key and returns this for chaining.
     */
    public P1sGetMaintainConfApi setArguments( String devId) {

        this.dev_id=devId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/sweepers/Apisweeper/getMaintainConf";
    }



    /**
     * remain_replace_day, remain_clean_day and clean_days are all Strings. A caller that needs
     * numbers must parse them and handle null or non-numeric text itself.
     */
    public final static class Bean {
        private String remain_replace_day;
        private String remain_clean_day;
        private String clean_days;

        public String getRemain_replace_day() {
            return remain_replace_day;
        }

        public void setRemain_replace_day(String remain_replace_day) {
            this.remain_replace_day = remain_replace_day;
        }

        public String getRemain_clean_day() {
            return remain_clean_day;
        }

        public void setRemain_clean_day(String remain_clean_day) {
            this.remain_clean_day = remain_clean_day;
        }

        public String getClean_days() {
            return clean_days;
        }

        public void setClean_days(String clean_days) {
            this.clean_days = clean_days;
        }



    }
}
