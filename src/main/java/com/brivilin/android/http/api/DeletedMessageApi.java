/*
 * Request that deletes one message, identified by the int rec_id, through the message path; Bean
 * declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class DeletedMessageApi implements IRequestApi {
    @HttpRename("rec_id")
    private int rec_id;

    public DeletedMessageApi setParam(int rec_id){
        this.rec_id=rec_id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/message/deletedMessage";
    }

    public final static class Bean{

    }

}
