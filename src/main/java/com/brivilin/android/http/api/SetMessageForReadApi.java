/*
 * Marks messages as read for a user id; no nested Bean is declared.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 *读消息
 */
public class SetMessageForReadApi implements IRequestApi {

    @HttpRename("userId")
    private Long userId;

    /**
     * Takes a boxed Long, so a null user id can be stored here.
     */
    public SetMessageForReadApi setArguments(Long userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/message/setMessageForRead";
    }

}
