/*
 * Describes a request to the home share memberInfo endpoint that sends one receiver user id. Its
 * Bean exposes public fields for an identity id, user and member ids, and a device list.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.util.List;

public class MyHomeMemberInfoApi implements IRequestApi {

    @HttpRename("shareReceiverUserId")
    private long shareReceiverUserId;

    public MyHomeMemberInfoApi setArguments( long shareReceiverUserId) {
        this.shareReceiverUserId=shareReceiverUserId;
        return  this;
    }

    @Override
    public String getApi() {
        return "/api/home/share/memberInfo";
    }


    /**
     * This Bean uses public fields and has no getters or setters.
     */
    public final static class Bean {
        public String identityId;
        public long shareReceiverUserId;
        public List<String> aliDeviceList;
        public long memberId;

    }
}
