/*
 * Deletes one backlog entry by its int id. setParam stores the id and returns this for chaining;
 * no reply type is declared.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class FutureTodoDeleteApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/backlog/apibacklog/deleteBacklog";
    }

    @HttpRename("id")
    private int id;

    public FutureTodoDeleteApi setParam(int id) {
        this.id = id;
        return this;
    }
}
