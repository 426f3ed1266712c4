/*
 * Request that moves a recognizer, identified by device id and sn, from its current pet to another
 * pet. The four fields are sent under their @HttpRename keys to the equipment path returned by
 * getApi.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class ChangeBindRecognizerApi implements IRequestApi {

    @HttpRename("dev_id")
    private String devId;//设备id
    @HttpRename("sn")
    private String sn;//识别器sn码
    @HttpRename("pre_pet_id")
    private int prePetId;//原宠物id
    @HttpRename("pet_id")
    private int petId;//要改为的宠物id

    /**
     * The parameter order is devId, petId, sn, prePetId, which is not the field order, so the new
     * pet id is the second argument and the previous pet id comes last; returns this for chaining.
     */
    public ChangeBindRecognizerApi setArguments(String devId, int petId, String sn, int prePetId) {
        this.devId = devId;
        this.sn = sn;
        this.prePetId = prePetId;
        this.petId = petId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/equipment/changeBindRecognizer";
    }
}
