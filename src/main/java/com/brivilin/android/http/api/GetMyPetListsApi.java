/*
 * Requests the pet list with userId and nick; GetMyPetListsNickApi uses the same path but sends
 * only nick. The Bean declares no fields, and setArguments returns this.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetMyPetListsApi implements IRequestApi {
    public static final class Bean {
    }
    @HttpRename("userId")
    private Long userId;
    @HttpRename("nick")
    private String nick;

    public GetMyPetListsApi setArguments(Long userId,String nick) {
        this.userId = userId;
        this.nick = nick;
        return this;
    }
    @Override
    public String getApi() {
        return "/api/pets/myPetLists";
    }
}
