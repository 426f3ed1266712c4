/*
 * Describes a request to the pets_card detail endpoint that sends an int id and a long userId; it
 * declares no Bean.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class PetDetailApi implements IRequestApi {

    @HttpRename("userId")
    private long userId;

    @HttpRename("id")
    private int id;
    /**
     * id comes first and userId second, the reverse of the field order.
     */
    public PetDetailApi setArguments( int id,long userId) {
        this.id = id;
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/pets_card/detail";
    }

}
