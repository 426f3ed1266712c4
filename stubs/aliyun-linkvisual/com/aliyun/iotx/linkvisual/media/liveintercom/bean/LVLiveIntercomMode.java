// Stand-in for the Aliyun LinkVisual intercom mode (com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomMode).
package com.aliyun.iotx.linkvisual.media.liveintercom.bean;

public enum LVLiveIntercomMode {
    SingleTalk, DoubleTalk
}
