/*
 * Describes a device's cloud storage plan: its switch and open status, expiry, remaining days,
 * display texts and the time sections it currently covers. The class and its nested section type
 * are both Serializable, so the whole object can go through Java serialization as long as the list
 * it holds is a serializable implementation.
 */
package com.brivilin.android.equipment.recording.bean;

import java.io.Serializable;
import java.util.List;

/**
  * @description 套餐信息
 **/
public class SetMealInfo implements Serializable {

    /**
     * 规格
     */
    public String specification;

    /**
     * 事件录像开关 0：关闭（默认），1：开启 
     */
    public int videoSwitch;

    /**
     * 套餐开关状态  0 默认套餐 1 激活状态 2 已过期 
     */
    public int openStatus;

    /**
     * Tells whether cloud storage may be switched on. It is kept apart from openStatus, and
     * nothing in this class links the two.
     */
    public boolean isAllowedOpenCloudStorage;

    /**
     套餐过期时间戳
     */
    public String expireTimestamp;

    /**
     * Expiry as display text, kept beside the raw expireTimestamp string.
     */
    public String expireTimeStr;

    /**
     * 距离过期剩余天数
     */
    public int residueDay;

    public String leftRemark;

    public String rightRemark;

    public String currentStr;

    /**
     * 种类：eventResource_1：1天云存储 eventResource_1_year：1天云存储年套餐 eventResource_7：7天云存储 eventResource_7_year：7天云存储年套餐
     */
    public static final String VIDEO_MEAL_1_DAY = "eventResource_1";
    /**
     * Each key pairs a day count of 1 or 7 with an optional _year suffix for the yearly variant.
     */
    public static final String VIDEO_MEAL_1_YEAR = "eventResource_1_year";
    public static final String VIDEO_MEAL_7_DAY = "eventResource_7";
    public static final String VIDEO_MEAL_7_YEAR = "eventResource_7_year";


    public List<CurrentSection> currentSection;

    /**
     * One time range, with its start and end stored as long values. The fields are public, and the
     * getters and setters read and write those same fields.
     */
    public static class CurrentSection implements Serializable {
        public long startTime;
        public long endTime;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * Returns the stored list itself, which stays null until set.
     */
    public List<CurrentSection> getCurrentSection() {
        return currentSection;
    }

    public void setCurrentSection(List<CurrentSection> currentSection) {
        this.currentSection = currentSection;
    }
}
