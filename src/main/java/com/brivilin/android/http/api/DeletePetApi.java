/*
 * Request that deletes a pet by its int id; it sends the same key to the same delPet path as
 * DelPetApi.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class DeletePetApi implements IRequestApi {

    @HttpRename("id")
    private int id;

    public DeletePetApi setArguments(int id){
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
