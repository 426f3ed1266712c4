/*
 * Request that deletes a finished backlog entry by id. Here the id is a String, unlike the int id
 * fields of DeleteDiaryApi and DeletePetApi.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class CompleteTodoDeleteApi implements IRequestApi {
    @HttpRename("id")
    private String id;

    public CompleteTodoDeleteApi setParam(String id){
        this.id=id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/backlog/apibacklog/deleteBacklogFinished";
    }
}
