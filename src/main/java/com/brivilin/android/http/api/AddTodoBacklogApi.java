/*
 * Request that creates or edits a to-do backlog entry. setArguments fills every field, the id then
 * picks the endpoint in getApi, and the other fields are sent under their HttpRename names.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class AddTodoBacklogApi implements IRequestApi {

    @HttpRename("categoryId")
    private int categoryId;
    @HttpRename("id")
    private int id;
    @HttpRename("petId")
    private int petId;
    @HttpRename("title")
    private String title;

    @HttpRename("content")
    private String content;
    @HttpRename("remindTime")
    private String remindTime;

    @HttpRename("repeatPeriod")
    private int repeatPeriod;

    /**
     * id 为 -1 时新增，否则编辑
     */
    @Override
    public String getApi() {
        // Fields start at 0, so if setArguments is never called the id is 0 and the edit path is
        // chosen, not the add path.
        if (id == -1){
            return "/api/backlog/apibacklog/addBacklog";
        }else {
            return "/api/backlog/apibacklog/editBacklog";
        }
    }


    /**
     * The argument order differs from the field order: content comes after repeatPeriod and id is
     * last, so pass -1 there to create a new entry.
     */
    public AddTodoBacklogApi setArguments(int categoryId,
                                          int petId,
                                          String title,
                                          String remindTime,
                                          int repeatPeriod,
                                          String content,
                                          int id) {
        this.categoryId = categoryId;
        this. id = id;
        this.petId = petId;
        this.title = title;
        this.content = content;
        this.remindTime = remindTime;
        this.repeatPeriod = repeatPeriod;
        return this;
    }

}
