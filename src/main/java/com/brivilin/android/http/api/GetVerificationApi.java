/*
 * Describes a request to the SMS send endpoint that carries a mobile number and an event string,
 * both set by setMobileAndEvent.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetVerificationApi implements IRequestApi {

    @HttpRename("mobile")
    private String mobile;

    @HttpRename("event")
    private String event;

    @Override
    public String getApi() {
        return "/api/sms/send";
    }

    /**
     * Stores both values as given, with no checks on format or emptiness.
     */
    public GetVerificationApi setMobileAndEvent(String mobile, String event) {
        this.mobile = mobile;
        this.event = event;
        return this;
    }

    public final static class Bean {

    }

}
