/*
 * Asks the server to send an email code: the address and an event string are set together and sent
 * as email and event.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class EmailVerificationApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/ems/send";
    }

    @HttpRename("email")
    private String email;
    @HttpRename("event")
    private String event;
    public EmailVerificationApi setMobileAndEvent(String email,String event){
        this.email=email;
        this.event=event;
        return this;
    }

    public static final class Bean{

    }
}
