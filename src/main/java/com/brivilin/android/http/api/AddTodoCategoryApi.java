/*
 * Request that adds a to-do category, sending the text as category_text and the id as id to the
 * add-category path.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class AddTodoCategoryApi implements IRequestApi {

    @HttpRename("id")
    private Integer id;
    @HttpRename("category_text")
    private String category_text;

    @Override
    public String getApi() {
        return "/api/backlog/apibacklog/addCategory";
    }

    public AddTodoCategoryApi setArguments(String category_text,Integer id) {
        this.category_text = category_text;
        this.id = id;
        return this;
    }

}
