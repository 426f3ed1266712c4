/*
 * Request that makes one voice the default for a device, sending dev_id and voice_id to the feed
 * voices path.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class DefaultVoiceApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;//设备id
    @HttpRename("voice_id")
    private int voice_id;//语音id

    /**
     * Sets both fields and returns this, so the call can be chained.
     */
    public DefaultVoiceApi setArguments(String dev_id,int voice_id){
        this.dev_id=dev_id;
        this.voice_id=voice_id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/feed/apifeedvoices/defaultVoice";
    }

    public final static class Bean{
    }
}
