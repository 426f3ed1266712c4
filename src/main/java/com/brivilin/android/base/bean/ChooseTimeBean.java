/*
 * Plain holder of a chosen time range as four strings plus a tip text. It does no checking, so any
 * field stays null until its setter runs. Being Serializable, it can be put into a Bundle or
 * Intent extra whole.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;

/**
 * A start and end time of day chosen in a time-range dialog, as two-digit texts.
 */
public class ChooseTimeBean implements Serializable {
    private String hourStart;
    private String minuteStart;
    private String hourEnd;
    private String minuteEnd;
    /**
     * Text to show with the range; nothing here ties it to the four time fields or keeps it in
     * step with them.
     */
    private String showTip;

    public String getHourStart() { return hourStart; }
    public void setHourStart(String hourStart) { this.hourStart = hourStart; }
    public String getMinuteStart() { return minuteStart; }
    public void setMinuteStart(String minuteStart) { this.minuteStart = minuteStart; }
    public String getHourEnd() { return hourEnd; }
    public void setHourEnd(String hourEnd) { this.hourEnd = hourEnd; }
    public String getMinuteEnd() { return minuteEnd; }
    public void setMinuteEnd(String minuteEnd) { this.minuteEnd = minuteEnd; }
    public String getShowTip() { return showTip; }
    public void setShowTip(String showTip) { this.showTip = showTip; }
}
