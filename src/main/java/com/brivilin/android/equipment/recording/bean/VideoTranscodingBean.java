package com.brivilin.android.equipment.recording.bean;

import java.io.Serializable;

/**
 * kl设备vodTransform接口返回数据
 */
public class VideoTranscodingBean implements Serializable {
    //转码后的视频地址,转码后的视频存在服务器的标志,存在临终服务器,之后如果找不到该文件会自动转码
    public String url;
    //-1：下载失败,-2：编码格式错误,0 录像状态不明/未下载(即初始化状态),1：转码中,2：转码完成(转码完成后可获取播放地址)
    public int status;

    //转码进度信息：0 ~ 100
    public int progress;
}
