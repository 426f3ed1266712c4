/*
 * Request that deletes share messages. Every message id is packed into the one String sent as
 * msgIds, so the caller decides how the ids are joined.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class DeleteShareMessageApi implements IRequestApi{
    @HttpRename("msgIds")
    private String msgIds;

    public DeleteShareMessageApi setParam(String msgIds){
        this.msgIds=msgIds;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/home/share/deleteMsg";
    }

    public final static class Bean{

    }


}
