package com.brivilin.android.equipment.recording.bean;

import java.util.List;

/**
 * 视频开关数据模型
 */
public class VideoSwitchBean {

    /**
     * true开，false关
     */
    public boolean switchOn;
    /**
     * 排除的事件列表
     */
    public List<String> excludeEventList;
}
