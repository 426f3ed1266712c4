/*
 * Builds the leave-home request for a shared home; one of two setArguments overloads fills the
 * share user id, and the other also sets the noPush flag.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 退出家庭
 */
public class QuitHomeApi implements IRequestApi {
    @HttpRename("shareUserId")
    private long shareUserId;
    @HttpRename("noPush")
    private int noPush;

    /**
     * Leaves noPush untouched, so on a fresh object it is sent as the int default 0.
     */
    public QuitHomeApi setArguments(long shareUserId) {
        this.shareUserId = shareUserId;
        return this;
    }

    public QuitHomeApi setArguments(long shareUserId, int noPush) {
        this.shareUserId = shareUserId;
        this.noPush = noPush;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/home/share/leaveHome";
    }


    public final static class Bean  {
    }



}
