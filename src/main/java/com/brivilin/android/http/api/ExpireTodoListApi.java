/*
 * Requests one page of unfinished backlog items for a pet, with page and pageSize choosing the
 * slice that is returned.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class ExpireTodoListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/backlog/apibacklog/getBacklogUnfinishedList";
    }
    /**
     * catId is an Integer, so a null category can be passed; it is sent as categoryId.
     */
    public ExpireTodoListApi setParam(int petId,Integer catId,int page,int pageSize){
        this.categoryId=catId;
        this.petId=petId;
        this.page=page;
        this.pageSize=pageSize;
        return this;
    }
    @HttpRename("categoryId")
    private Integer categoryId;
    @HttpRename("petId")
    private int petId;
    @HttpRename("page")
    private int page;
    @HttpRename("pageSize")
    private int pageSize;
}
