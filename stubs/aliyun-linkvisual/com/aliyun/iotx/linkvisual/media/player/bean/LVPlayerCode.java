// Stand-in for the Aliyun LinkVisual player result codes (com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode).
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVPlayerCode {
    LV_PLAYER_SUCCESS, LV_PLAYER_ERROR_INVALID_OPERATION, LV_PLAYER_ERROR_IO
}
