/*
 * Deletes an unfinished backlog item by its id, which here is a String, unlike the int id in
 * ExpireTodoCompleteApi.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class ExpireTodoDeleteApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/backlog/apibacklog/deleteBacklogUnfinished";
    }
    public ExpireTodoDeleteApi setParam(String id){
        this.id=id;
        return this;
    }
    @HttpRename("id")
    private String id;
}
