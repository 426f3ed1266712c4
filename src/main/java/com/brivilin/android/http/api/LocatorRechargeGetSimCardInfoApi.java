/*
 * Fetches the SIM card information of a device into a Serializable Bean, sending devId and userId
 * as filled by setArguments. Most reply values, including the flow amounts and the times, arrive
 * as Strings, and only refresh_mode and online are ints.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

public class LocatorRechargeGetSimCardInfoApi implements IRequestApi{

    /**
     * The key sent is "devId", while some other requests send "dev_id".
     */
    @HttpRename("devId")
    private String devId;
    @HttpRename("userId")
    private Long userId;

    public LocatorRechargeGetSimCardInfoApi setArguments(String devId, long userId){
        this.devId = devId;
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/Simcard/info";
    }

    public static final class Bean implements Serializable {
        /**
         * is_activated_device is read-only, with no setter, and is a String rather than a boolean
         * or int, so callers compare its text.
         */
        private String is_activated_device;
        /**
         * The accessor pair for refresh_mode is named in camel case
         * (getRefreshMode/setRefreshMode) while the field keeps its snake_case name, which is what
         * a field-based parser matches.
         */
        private int refresh_mode;
        private int online;
        private String card_status;
        /**
         * The flow fields month_flow, month_overlap_flow and month_used_flow are Strings, so any
         * arithmetic on them needs parsing by the caller, and it fails on null or non-numeric
         * text.
         */
        private String month_flow;
        private String month_overlap_flow;
        private String open_status;
        private String month_used_flow;
        private String sim_id;
        private String iccid;
        /**
         * active_time and overdue_time are kept as Strings exactly as received; no date parsing
         * happens here.
         */
        private String active_time;
        private String overdue_time;
        private String flow_serv_status;

        public String getIs_activated_device() {
            return is_activated_device;
        }

        public int getRefreshMode() {
            return refresh_mode;
        }

        public void setRefreshMode(int refresh_mode) {
            this.refresh_mode = refresh_mode;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public String getCard_status() {
            return card_status;
        }

        public void setCard_status(String card_status) {
            this.card_status = card_status;
        }

        public String getMonth_flow() {
            return month_flow;
        }

        public void setMonth_flow(String month_flow) {
            this.month_flow = month_flow;
        }

        public String getMonth_overlap_flow() {
            return month_overlap_flow;
        }

        public void setMonth_overlap_flow(String month_overlap_flow) {
            this.month_overlap_flow = month_overlap_flow;
        }

        public String getOpen_status() {
            return open_status;
        }

        public void setOpen_status(String open_status) {
            this.open_status = open_status;
        }

        public String getMonth_used_flow() {
            return month_used_flow;
        }

        public void setMonth_used_flow(String month_used_flow) {
            this.month_used_flow = month_used_flow;
        }

        public String getSim_id() {
            return sim_id;
        }

        public void setSim_id(String sim_id) {
            this.sim_id = sim_id;
        }

        public String getIccid() {
            return iccid;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public String getActive_time() {
            return active_time;
        }

        public void setActive_time(String active_time) {
            this.active_time = active_time;
        }

        public String getOverdue_time() {
            return overdue_time;
        }

        public void setOverdue_time(String overdue_time) {
            this.overdue_time = overdue_time;
        }

        public String getFlow_serv_status() {
            return flow_serv_status;
        }

        public void setFlow_serv_status(String flow_serv_status) {
            this.flow_serv_status = flow_serv_status;
        }
    }

}
