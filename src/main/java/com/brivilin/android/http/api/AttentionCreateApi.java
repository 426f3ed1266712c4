/*
 * Describes the ATTENTION_CREATE request. setArguments stores id and type, which EasyHttp sends
 * under their @HttpRename names, and returns this for chaining; Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class AttentionCreateApi implements IRequestApi {
    @HttpRename("id")
    private Long id;
    @HttpRename("type")
    private String type;



    @Override
    public String getApi() {
        return ApiConstants.ATTENTION_CREATE;
    }

    public static final class Bean {

    }

    public AttentionCreateApi setArguments(Long id,String type) {
        this.id = id;
        this.type = type;
        return this;
    }
}
