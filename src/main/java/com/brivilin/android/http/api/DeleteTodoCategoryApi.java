/*
 * Request that deletes a backlog category by its int id, sent under the camel-case key categoryId.
 * No Bean is declared for the reply.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class DeleteTodoCategoryApi implements IRequestApi {

    @HttpRename("categoryId")
    private int categoryId;

    public DeleteTodoCategoryApi setArguments(int categoryId){
        this.categoryId=categoryId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/backlog/apibacklog/deleteCategory";
    }
}
