// Stand-in for the Aliyun LinkVisual decoder choice (com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy).
package com.aliyun.iotx.linkvisual.media.player.bean;

public enum LVDecoderStrategy {
    LV_DECODER_STRATEGY_HARDWARE_FIRST, LV_DECODER_STRATEGY_SOFTWARE
}
