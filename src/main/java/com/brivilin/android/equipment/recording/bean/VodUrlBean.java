/*
 * Wraps the single playback URL returned for recorded video.
 */
package com.brivilin.android.equipment.recording.bean;

public class VodUrlBean {

    /*以http开头的录像回放地址*/
    public String vodUrl;
}
