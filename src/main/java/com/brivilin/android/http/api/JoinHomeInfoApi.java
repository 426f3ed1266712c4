/*
 * Describes a request to joinedHomeInfo that sends one user id under the key shareUserId. Its Bean
 * has public fields for a share user id, a member id, an identify id and a list of strings named
 * aliDeviceList.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.util.List;

public class JoinHomeInfoApi implements IRequestApi {

    /**
     * A primitive long, so it is 0 if setArguments was never called.
     */
    @HttpRename("shareUserId")
    private long userId;

    @Override
    public String getApi() {
        return "/api/home/share/joinedHomeInfo";
    }


    public JoinHomeInfoApi setArguments(long userId) {
        this.userId = userId;
        return this;
    }


    public final static class Bean {
        public long shareUserId;
        public long memberId;
        public String identifyId;
        public List<String> aliDeviceList;
    }

}
