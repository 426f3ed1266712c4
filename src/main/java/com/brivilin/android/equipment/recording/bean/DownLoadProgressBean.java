package com.brivilin.android.equipment.recording.bean;

import java.io.Serializable;

/**
 * 录像下载进度模型
 */
public class DownLoadProgressBean implements Serializable {
    /**
     * 下载状态
     * -1：下载失败,-2：编码格式错误,-3视频拉流是预录回放的特殊状态，录像文件为空，只能靠倒放拉流保持亮屏状态,0 录像状态不明/未下载(即初始化状态),1：转码中,2：转码完成(转码完成后可获取播放地址)
     */
    public int downLoadStatus;

    /**
     * 文件大小，单位Byte
     */
    public long fileSize;

    /**
     * 转码进度信息：0 ~ 100
     */
    public int progress;
}
