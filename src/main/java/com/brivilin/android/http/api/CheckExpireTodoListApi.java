/*
 * Request that carries a single pet id, sent under the key petId rather than the pet_id form used
 * by the pet requests, to the backlog check path.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class CheckExpireTodoListApi implements IRequestApi {
    @HttpRename("petId")
    private int petId;

    public CheckExpireTodoListApi setParam(int petId){
        this.petId=petId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/backlog/apibacklog/checkReadUnfinished";
    }
}
