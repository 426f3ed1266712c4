/*
 * Describes one recording file, from either the SD card or cloud storage, with its times,
 * snapshot, stream type and download or transcode state.
 */
package com.brivilin.android.equipment.recording.bean;

import java.io.Serializable;

public class VideoRecordBean implements Serializable {

    //录像类型：1、SD卡预录；2、SD卡事件录像；3、SD卡按键录像； 4、SD卡手动录像；5、SD卡定时录像；6、SD录影片；7云存储预录；8、云存储事件录像；9、云存储按键录像
    public int recordType;
    public int fileSize;
    public String endTimeUTC; /*录像结束时间*/
    public String beginTimeUTC; /*录像开始时间*/
    public String beginTime;
    public String endTime;
    public String snapshotUrl; /*录像关键帧图片url地址*/
    public String fileName; /*文件名*/
    //码流类型0：全部，1：主码流，2：子码流
    public int streamType;
    public String intelligentTypeList;//智能分析类型列表
    public VideoTranscodingBean downloadBean;    /*下载录像成功时才有效，转码成功返回的Bean*/
    public DownLoadProgressBean downLoadProgressBean;//下载器下载bean
    /**
     * This is a separate int from the status inside downLoadProgressBean, and this class does not
     * keep the two in step.
     */
    public int downLoadStatus;//下载状态
    /**
     * Starts as empty text rather than null.
     */
    public String title = "";
    public long beginTimeStamp;
}
