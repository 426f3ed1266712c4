/*
 * Request that deletes a pet by its int id through the delPet path, which DeletePetApi also
 * targets with the same id key.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class DelPetApi implements IRequestApi {

    @HttpRename("id")
    private int id;

    public DelPetApi setArguments(int id){
        this.id=id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/pets/delPet";
    }

    public final static class Bean{

    }
}
