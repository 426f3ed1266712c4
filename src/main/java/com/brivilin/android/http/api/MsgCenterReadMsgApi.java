/*
 * Describes a request to the msgcenter readMsg endpoint that sends one int type parameter and
 * declares no Bean.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class MsgCenterReadMsgApi implements IRequestApi {

    @HttpRename("type")
    private int type;

    public MsgCenterReadMsgApi setArguments(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/msgcenter/msg/readMsg";

    }
}
