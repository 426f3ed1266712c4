// Stand-in for the Aliyun LinkVisual picture rotation (com.aliyun.iotx.linkvisual.media.player.bean.LVVideoRotationMode):
// quarter turns 0 to 3.
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVVideoRotationMode {
    LV_VIDEO_ROTATION_MODE_0, LV_VIDEO_ROTATION_MODE_90, LV_VIDEO_ROTATION_MODE_180, LV_VIDEO_ROTATION_MODE_270;

    public static LVVideoRotationMode parseInt(int quarterTurns) {
        return values()[((quarterTurns % 4) + 4) % 4];
    }
}
