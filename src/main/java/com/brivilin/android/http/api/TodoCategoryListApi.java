/*
 * Names the "/api/backlog/apibacklog/getCategoryList" endpoint; it sends no parameters and
 * declares no response type.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

public class TodoCategoryListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/backlog/apibacklog/getCategoryList";
    }
}
