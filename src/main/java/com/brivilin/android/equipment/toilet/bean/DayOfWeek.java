/*
 * Mutable per-day holder of display strings, selection flags and a start and end integer; nothing
 * is validated.
 */
package com.brivilin.android.equipment.toilet.bean;

public class DayOfWeek {

    public String weekStr;
    public String dayStr;
    public String requestTime;
    public boolean isChecked;
    public boolean isEnabled;
    public boolean hasData;
    public int startTime;
    public int endTime;
}
