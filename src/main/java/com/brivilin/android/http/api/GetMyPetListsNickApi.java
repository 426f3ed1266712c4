/*
 * Requests the same pet list path as GetMyPetListsApi but sends only nick; it has no Bean class,
 * and setArguments returns this for chaining.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetMyPetListsNickApi implements IRequestApi {
    @HttpRename("nick")
    private String nick;
    public GetMyPetListsNickApi setArguments(String nick) {
        this.nick = nick;
        return this;
    }
    @Override
    public String getApi() {
        return "/api/pets/myPetLists";
    }
}
