/*
 * Builds the request that edits a saved voice. setArguments fills all four fields in one call and
 * returns this, so it can be chained. @HttpRename gives each field its parameter key, and getApi
 * supplies the fixed path.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class FeedEditVoiceApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/api/feed/apifeedvoices/editVoice";
    }

    @HttpRename("voice_id")
    int voice_id;
    @HttpRename("dev_id")
    String dev_id;
    @HttpRename("voice_url")
    String voice_url;
    @HttpRename("voice_name")
    String voice_name;

    /**
     * Each call overwrites all four fields. voice_id stays 0 and the Strings stay null until this
     * runs.
     */
    public FeedEditVoiceApi setArguments(int voice_id, String dev_id,String voice_url,String voice_name) {
        this.voice_id = voice_id;
        this.dev_id = dev_id;
        this.voice_url = voice_url;
        this.voice_name = voice_name;
        return this;
    }


    public static final class Bean {
    }
}
