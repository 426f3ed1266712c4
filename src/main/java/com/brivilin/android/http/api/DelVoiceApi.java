/*
 * Request that removes a voice from a device, sending the device id and voice id to the feed
 * voices delete path.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class DelVoiceApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;//设备id

    @HttpRename("voice_id")
    private int voice_id;//语音id

    /**
     * Sets both fields and returns this for chaining.
     */
    public DelVoiceApi setArguments(String dev_id,int voice_id){
        this.dev_id=dev_id;
        this.voice_id=voice_id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/feed/apifeedvoices/delVoice";
    }

    public final static class Bean{

    }
}
