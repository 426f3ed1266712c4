/*
 * Request that removes a share member, identified by the receiving user's id, from the shared
 * home. The id is a primitive long, so it cannot be null.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class DeleteMyMemberApi implements IRequestApi {
    @HttpRename("shareReceiverUserId")
    private long shareReceiverUserId;

    public DeleteMyMemberApi setArguments(long shareReceiverUserId){
        this.shareReceiverUserId=shareReceiverUserId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/home/share/removeMember";
    }

    public final static class Bean{

    }
}
