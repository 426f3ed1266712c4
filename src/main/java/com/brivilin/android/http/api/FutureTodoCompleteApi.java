/*
 * Marks one backlog entry complete. setParam stores its int id and returns this, and getApi gives
 * the fixed path; no reply type is declared.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class FutureTodoCompleteApi  implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/backlog/apibacklog/completeBacklog";
    }

    @HttpRename("id")
    private int id;

    public FutureTodoCompleteApi setParam(int id) {
        this.id = id;
        return this;
    }
}
