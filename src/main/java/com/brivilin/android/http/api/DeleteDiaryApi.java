/*
 * Request that deletes one diary entry, identified only by an int id, through the diary delete
 * path.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class DeleteDiaryApi implements IRequestApi {

    @HttpRename("id")
    private int id;

    public DeleteDiaryApi setArguments(int id){
        this.id=id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/diary/diary/deleteDiary";
    }

    public final static class Bean{

    }
}
