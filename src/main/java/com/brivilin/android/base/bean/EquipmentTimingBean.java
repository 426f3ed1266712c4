/*
 * Response wrapper for a device's plans per week day: data holds one DataBean per entry, each
 * naming the device, its week day and an on/off status. Fields are plain values with no checks,
 * and any unset int reads 0.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The timed plans of a device grouped by week day (week 1 Monday .. 7 Sunday), each switched on
 * or off by its status.
 */
public class EquipmentTimingBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
        private int id;
        private String dev_id;
        /**
         * Week day of the entry, 1 for Monday to 7 for Sunday; an unset bean reads 0, which
         * matches no day.
         */
        private int week;
        /**
         * Switch state of that day's plans, kept as a raw int; its values are not decoded here.
         */
        private int status;
        /**
         * Extra text for the week day, stored as delivered; no parsing happens here.
         */
        private String week_info_str;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getDev_id() { return dev_id; }
        public void setDev_id(String dev_id) { this.dev_id = dev_id; }
        public int getWeek() { return week; }
        public void setWeek(int week) { this.week = week; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public String getWeek_info_str() { return week_info_str; }
        public void setWeek_info_str(String week_info_str) { this.week_info_str = week_info_str; }
    }
}
