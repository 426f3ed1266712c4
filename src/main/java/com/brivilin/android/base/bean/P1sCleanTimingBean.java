/*
 * Plan for a timed clean: time as strings, mode and level as ints, repeat days as strings and the
 * id of the scene that carries it. No value is checked, and unset ints read 0.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A timed cleaning plan of the P1 sweeper: time, mode, suction level, days and its scene.
 */
public class P1sCleanTimingBean implements Serializable {
    private String hour;
    private String minute;
    /**
     * modelSelect and levelSelect are ints whose values this bean does not check; both read 0 when
     * never set.
     */
    private int modelSelect;
    private int levelSelect;
    /**
     * Days the plan repeats on, as strings; null until set.
     */
    private List<String> selectDate;
    /**
     * Links the plan to a scene by id only; null when none is set.
     */
    private String sceneId;

    public String getHour() { return hour; }
    public void setHour(String hour) { this.hour = hour; }
    public String getMinute() { return minute; }
    public void setMinute(String minute) { this.minute = minute; }
    public int getModelSelect() { return modelSelect; }
    public void setModelSelect(int modelSelect) { this.modelSelect = modelSelect; }
    public int getLevelSelect() { return levelSelect; }
    public void setLevelSelect(int levelSelect) { this.levelSelect = levelSelect; }
    public List<String> getSelectDate() { return selectDate; }
    public void setSelectDate(List<String> selectDate) { this.selectDate = selectDate; }
    public String getSceneId() { return sceneId; }
    public void setSceneId(String sceneId) { this.sceneId = sceneId; }
}
