/*
 * Requests the details of one pet: setArguments stores the id, which is sent under the key id, and
 * returns this. The Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetMyPetDetailApi implements IRequestApi {
    public static final class Bean {
    }
    @HttpRename("id")
    private int id;

    public GetMyPetDetailApi setArguments(int id) {
        this.id = id;
        return this;
    }
    @Override
    public String getApi() {
        return "/api/pets/myPetDetail";
    }
}
