/*
 * Editable copy of a feeding plan, Serializable so it can travel between screens whole. Unlike
 * EquipmentTimingInfoBean it keeps hour and minute as strings and adds a list of repeat days.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A feeding plan being edited: time, portions and the week days it repeats on.
 */
public class HurlFoodPlanBean implements Serializable {
    /**
     * Stays 0 unless set; nothing here checks it against existing plans.
     */
    private int id;
    private String dev_id;
    private int week;
    /**
     * hour and minute are texts here but ints in EquipmentTimingInfoBean, so moving a plan between
     * the two needs Integer.parseInt one way and a format step the other.
     */
    private String hour;
    private String minute;
    private int feed_value;
    private String dpstr;
    /**
     * Week days the plan repeats on, as strings; null until set, and nothing stops duplicates.
     */
    private List<String> selectDays;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getDev_id() { return dev_id; }
    public void setDev_id(String dev_id) { this.dev_id = dev_id; }
    public int getWeek() { return week; }
    public void setWeek(int week) { this.week = week; }
    public String getHour() { return hour; }
    public void setHour(String hour) { this.hour = hour; }
    public String getMinute() { return minute; }
    public void setMinute(String minute) { this.minute = minute; }
    public int getFeed_value() { return feed_value; }
    public void setFeed_value(int feed_value) { this.feed_value = feed_value; }
    public String getDpstr() { return dpstr; }
    public void setDpstr(String dpstr) { this.dpstr = dpstr; }
    public List<String> getSelectDays() { return selectDays; }
    public void setSelectDays(List<String> selectDays) { this.selectDays = selectDays; }
}
