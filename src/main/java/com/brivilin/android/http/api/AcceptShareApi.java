/*
 * Builds the request that accepts a shared-home invitation. setParam copies the invite details
 * from an UploadAcceptShareBean, and the request library sends each field under its HttpRename
 * name to the accept-invite path.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.equipment.share.bean.UploadAcceptShareBean;

/**
 *    desc   : 接受共享家庭
 */
public class AcceptShareApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/api/home/share/acceptInvite";
    }

    @HttpRename("msgId")
    private int msgId;
    @HttpRename("shareUserHomeId")
    private long shareUserHomeId;
    @HttpRename("shareInviteId")
    private int shareInviteId;
    @HttpRename("memberId")
    private long memberId;
    @HttpRename("memberIdentityId")
    private String memberIdentityId;
    /**
     * Copies all five fields in one call and returns this for chaining; a null bean throws
     * NullPointerException.
     */
    public AcceptShareApi setParam(UploadAcceptShareBean newParam) {
        this.msgId = newParam.msgId;
        this.shareUserHomeId = newParam.shareUserHomeId;
        this.shareInviteId = newParam.shareInviteId;
        this.memberId = newParam.memberId;
        this.memberIdentityId = newParam.memberIdentityId;
        return this;
    }

    public static final class Bean {


    }

}
