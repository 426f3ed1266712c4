/*
 * Marks one unfinished backlog item complete by sending its int id; setParam returns this for
 * chaining.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class ExpireTodoCompleteApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/backlog/apibacklog/completeBacklogUnfinished";
    }
    public ExpireTodoCompleteApi setParam(int id){
        this.id=id;
        return this;
    }
    @HttpRename("id")
    private int id;
}
