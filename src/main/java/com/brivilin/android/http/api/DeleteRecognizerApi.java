/*
 * Request that deletes the recognizer bound to a pet, identified only by the pet id sent as
 * pet_id.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class DeleteRecognizerApi implements IRequestApi {
    @HttpRename("pet_id")
    private int petId;

    public DeleteRecognizerApi setArguments(int petId){
        this.petId=petId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/equipment/deleteRecognizer";
    }
}
