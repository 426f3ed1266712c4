/*
 * Declines a home-sharing invitation by sending the message id, the sharer's home id and the
 * invite id; the reply Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 拒绝接受邀请
 */
public class RefusedShareApi implements IRequestApi {
    @HttpRename("msgId")
    private int msgId;
    @HttpRename("shareUserHomeId")
    private long shareUserHomeId;
    @HttpRename("shareInviteId")
    private int shareInviteId;

    /**
     * Argument order is msgId, shareUserHomeId, shareInviteId; the first and last are both int, so
     * swapping them still compiles.
     */
    public RefusedShareApi setParam(int msgId, long shareUserHomeId, int shareInviteId) {
        this.msgId = msgId;
        this.shareUserHomeId = shareUserHomeId;
        this.shareInviteId = shareInviteId;
        return this;
    }



    @Override
    public String getApi() {
        return "/api/home/share/refuseInvite";
    }


    public final static class Bean  {

    }

}
