/*
 * Response wrapper for the plans of one week day: each DataBean holds a time of day as two ints,
 * two portion numbers and a raw string. Values are stored as given with no range checks. The week
 * field uses the same numbering as EquipmentTimingBean, so an entry there can be matched with its
 * detail list here by dev_id and week.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The timed plans of one week day of a device: time of day and, for feeders, the portions.
 */
public class EquipmentTimingInfoBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
        private int id;
        private String dev_id;
        private int week;
        /**
         * hour and minute are plain ints with no range check; 0 and 0 is both 00:00 and the unset
         * default, so a missing time cannot be told from midnight.
         */
        private int hour;
        private int minute;
        /**
         * feed_count and feed_value are two separate numbers; the bean does not relate or check
         * them.
         */
        private int feed_count;
        private int feed_value;
        /**
         * Raw string carried with the plan; it passes through untouched.
         */
        private String dpstr;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getDev_id() { return dev_id; }
        public void setDev_id(String dev_id) { this.dev_id = dev_id; }
        public int getWeek() { return week; }
        public void setWeek(int week) { this.week = week; }
        public int getHour() { return hour; }
        public void setHour(int hour) { this.hour = hour; }
        public int getMinute() { return minute; }
        public void setMinute(int minute) { this.minute = minute; }
        public int getFeed_count() { return feed_count; }
        public void setFeed_count(int feed_count) { this.feed_count = feed_count; }
        public int getFeed_value() { return feed_value; }
        public void setFeed_value(int feed_value) { this.feed_value = feed_value; }
        public String getDpstr() { return dpstr; }
        public void setDpstr(String dpstr) { this.dpstr = dpstr; }
    }
}
