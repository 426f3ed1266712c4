/*
 * Creates a sharing invitation by copying six values from a SaveShareInfo object into fields sent
 * under camelCase keys; the reply Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.equipment.share.bean.SaveShareInfo;

/**
 * 生成邀请
 */
public class SaveShareInfoApi implements IRequestApi {
    @HttpRename("shareUserHomeId")
    private long shareUserHomeId;
    @HttpRename("shareUserBatchId")
    private String shareUserBatchId;
    @HttpRename("shareUserIdentityId")
    private String shareUserIdentityId;
    /**
     * The device list travels as one string, in whatever form SaveShareInfo holds it.
     */
    @HttpRename("shareUserDeviceList")
    private String shareUserDeviceList;
    @HttpRename("shareReceiverMemberId")
    private long shareReceiverMemberId;
    @HttpRename("shareReceiverUserId")
    private long shareReceiverUserId;

    /**
     * Reads the fields of info directly, so info must not be null; values are copied once, so
     * later reassignment of info's fields does not reach this request.
     */
    public SaveShareInfoApi setArguments(SaveShareInfo info) {
        this.shareUserHomeId = info.shareUserHomeId;
        this.shareUserBatchId = info.shareUserBatchId;
        this.shareUserIdentityId = info.shareUserIdentityId;
        this.shareUserDeviceList = info.shareUserDeviceList;
        this.shareReceiverMemberId = info.shareReceiverMemberId;
        this.shareReceiverUserId = info.shareReceiverUserId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/home/share/saveInvite";
    }


    public final static class Bean  {

    }
}
