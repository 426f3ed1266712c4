/*
 * Holds one do-not-disturb setting: start and end hour and minute, a week loop number, three
 * display strings and an on/off status. It is a plain value holder with no validation and does not
 * implement Serializable.
 */
package com.brivilin.android.base.bean;

/**
 * @description:勿扰模式
 */
public class DeviceNoDisturbingBean {
    private String loops;
    private int weekLoop;

    /**
     * No range checks: hours and minutes are stored as given, and nothing orders start before end,
     * so a span such as 22:00 to 07:00 is left for callers to read as crossing midnight or not.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    private String loopValue;
    private String showTime;
    private boolean modelStatus;

    public DeviceNoDisturbingBean() {
    }

    /**
     * Parameter order differs from field order: weekLoop comes first and the strings loops,
     * loopValue and showTime follow the four time ints, so callers must follow this signature, not
     * the field list.
     */
    public DeviceNoDisturbingBean(int weekLoop, int startHour, int startMinute, int endHour, int endMinute, String loops, String loopValue, String showTime,boolean modelStatus) {
        this.weekLoop = weekLoop;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.loops = loops;
        this.loopValue = loopValue;
        this.showTime = showTime;
        this.modelStatus = modelStatus;
    }

    public String getLoops() {
        return loops;
    }

    public void setLoops(String loops) {
        this.loops = loops;
    }

    public int getWeekLoop() {
        return weekLoop;
    }

    public void setWeekLoop(int weekLoop) {
        this.weekLoop = weekLoop;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public String getLoopValue() {
        return loopValue;
    }

    public void setLoopValue(String loopValue) {
        this.loopValue = loopValue;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public boolean isModelStatus() {
        return modelStatus;
    }

    public void setModelStatus(boolean modelStatus) {
        this.modelStatus = modelStatus;
    }
}
