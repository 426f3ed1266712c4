/* Stand-in for the Thing IoT SDK: one stored device timer. */
package com.calverex.smart.sdk.bean;

/**
 * Plain holder of a timer's five fields, each with a getter and a setter.
 */
public class Timer {
    private String timerId;
    private String time;
    private String loops;
    private String value;
    private int status;

    public String getTimerId() {
        return timerId;
    }

    public void setTimerId(String timerId) {
        this.timerId = timerId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLoops() {
        return loops;
    }

    public void setLoops(String loops) {
        this.loops = loops;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
