/*
 * Carries one device event record: its type, times, description, picture links, ids and extra
 * data. Only eventTime and eventData can be read from outside through getters; the other fields
 * are private and have no accessors here.
 */
package com.brivilin.android.equipment.recording.bean;

import java.io.Serializable;

public class VideoEventBean implements Serializable {

    private int eventType; /*事件类型*/
    private String eventTime; /*事件时间*/
    private String eventTimeUTC; /*事件时间*/
    private String eventDesc; /*事件描述*/
    private String eventPicUrl; /*事件图片地址*/
    private String eventPicThumbUrl; /*事件缩略图地址*/
    private String eventId; /*事件id唯一，用于下载事件图片*/
    private String eventData; /*事件扩展数据*/
    private String faceUserId;/*人脸相关id*/
    private String intelligentTypeList;//智能分析类型列表

    /**
     * 智能数据
     */
    private String intelligentData;
    /**
     * A picture id kept apart from eventId, which the note above ties to the image download.
     */
    private String eventPicId;

    public String getEventTime() {
        return eventTime;
    }

    public String getEventData() {
        return eventData;
    }

}
