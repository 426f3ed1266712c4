/*
 * Request to the user deletion path. It carries the same oldversion and id keys, and the same
 * setParam signature, as CheckAppVersionApi.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class DeleteUserApi implements IRequestApi {
    @HttpRename("oldversion")
    String oldversion;

    @HttpRename("id")
    int id;

    public DeleteUserApi setParam(String oldversion, int id){
        this.oldversion=oldversion;
        this.id=id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/user/deleteUser";
    }

    public final static class Bean{
    }
}
