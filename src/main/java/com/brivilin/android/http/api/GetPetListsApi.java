/*
 * Describes a request to myPetLists that sends a user id and a nick string, both assigned together
 * by setArguments.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetPetListsApi implements IRequestApi {

    /**
     * A boxed Long, so a null passed to setArguments is stored as null.
     */
    @HttpRename("userId")
    private Long userId;

    @HttpRename("nick")
    private String nick;

    @Override
    public String getApi() {
        return "/api/pets/myPetLists";
    }


    public GetPetListsApi setArguments(Long userId, String nick) {
        this.userId = userId;
        this.nick = nick;
        return this;
    }

    public final static class Bean {

    }

}
