/*
 * Fetches one share message by id: setParam stores msgId, which is sent under the key msgId, and
 * returns this for chaining.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetMessageByIdApi implements IRequestApi {

    @HttpRename("msgId")
    private int msgId;
    public GetMessageByIdApi setParam(int msgId){
        this.msgId = msgId;
        return this;
    }
    @Override
    public String getApi() {
        return "/api/home/share/getShareMsgById";
    }
}
