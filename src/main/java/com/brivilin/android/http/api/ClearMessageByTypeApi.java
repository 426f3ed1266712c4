/*
 * Request that deletes message center messages of one type. Only the int type is sent, and Bean
 * declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class ClearMessageByTypeApi implements IRequestApi {
    @HttpRename("type")
    private int type;

    public ClearMessageByTypeApi setArguments(int type){
        this.type=type;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/msgcenter/msg/deleteMessageByType";
    }

    public final static class Bean{

    }
}
