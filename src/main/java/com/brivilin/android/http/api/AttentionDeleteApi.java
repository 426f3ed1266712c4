/*
 * Same shape as AttentionCreateApi but targets ATTENTION_DELETE. setArguments fills id and type
 * and returns this for chaining; Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class AttentionDeleteApi implements IRequestApi {

    @HttpRename("id")
    private Long id;
    @HttpRename("type")
    private String type;
    @Override
    public String getApi() {
        return ApiConstants.ATTENTION_DELETE;
    }

    public static final class Bean {

    }

    public AttentionDeleteApi setArguments(Long id,String type) {
        this.id = id;
        this.type = type;
        return this;
    }
}
