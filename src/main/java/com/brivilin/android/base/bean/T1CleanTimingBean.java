/*
 * Plan for a timed clean, kept as strings for time, suction level and mop, plus repeat days.
 * Unlike P1sCleanTimingBean, levelSelect is a string, and it holds the NormalScene object itself
 * rather than a scene id.
 */
package com.brivilin.android.base.bean;

import com.calverex.smart.scene.model.NormalScene;

import java.io.Serializable;
import java.util.List;

/**
 * A timed cleaning plan of the T1 sweeper: time, suction level, mop level, days and its scene.
 */
public class T1CleanTimingBean implements Serializable {
    private String hour;
    private String minute;
    private String levelSelect;
    private String mop;
    private List<String> selectDate;
    /**
     * Being a field of a Serializable class, this scene is written with the bean; if NormalScene
     * is not Serializable, writing a bean with a non-null scene throws NotSerializableException.
     */
    private NormalScene scenesBean;

    public String getHour() { return hour; }
    public void setHour(String hour) { this.hour = hour; }
    public String getMinute() { return minute; }
    public void setMinute(String minute) { this.minute = minute; }
    public String getLevelSelect() { return levelSelect; }
    public void setLevelSelect(String levelSelect) { this.levelSelect = levelSelect; }
    public String getMop() { return mop; }
    public void setMop(String mop) { this.mop = mop; }
    public List<String> getSelectDate() { return selectDate; }
    public void setSelectDate(List<String> selectDate) { this.selectDate = selectDate; }
    public NormalScene getScenesBean() { return scenesBean; }
    public void setScenesBean(NormalScene scenesBean) { this.scenesBean = scenesBean; }
}
