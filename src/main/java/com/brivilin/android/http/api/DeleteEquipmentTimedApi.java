/*
 * Request that deletes one timed entry by its int id. Unlike the other timed requests here, it
 * sends no device id.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class DeleteEquipmentTimedApi implements IRequestApi {
    @HttpRename("id")
    private int id;

    public DeleteEquipmentTimedApi setArguments(int id){
        this.id=id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/equipment/deleteEquipmentTimed";
    }

    public final static class Bean{

    }
}
