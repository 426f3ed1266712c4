/*
 * Creates a feed voice record: setArguments stores the id, the device id, the voice URL and the
 * name, which are sent as voice_id, dev_id, voice_url and voice_name.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class FeedCreateVoiceApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/feed/apifeedvoices/createVoice";
    }
    public FeedCreateVoiceApi setArguments(int id, String dev_id, String voice_url, String voice_name){
        this.voice_id=id;
        this.dev_id=dev_id;
        this.voice_url=voice_url;
        this.voice_name=voice_name;
        return this;
    }
    /**
     * These fields have package access rather than private, so other classes in this package can
     * also set them directly.
     */
    @HttpRename("voice_id")
    int voice_id;
    @HttpRename("dev_id")
    String dev_id;
    @HttpRename("voice_url")
    String voice_url;
    @HttpRename("voice_name")
    String voice_name;


    public static final class Bean{

    }
}
