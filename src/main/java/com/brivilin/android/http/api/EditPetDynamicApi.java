/*
 * Points at the same path as EditPetApi but declares no request fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

public class EditPetDynamicApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/pets/editPet";
    }

    public static final class Bean{

    }
}
