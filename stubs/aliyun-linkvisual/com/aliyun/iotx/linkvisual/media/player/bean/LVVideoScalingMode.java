// Stand-in for the Aliyun LinkVisual scaling modes (com.aliyun.iotx.linkvisual.media.player.bean.LVVideoScalingMode).
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVVideoScalingMode {
    LV_VIDEO_SCALING_MODE_FIT, LV_VIDEO_SCALING_MODE_FILL
}
