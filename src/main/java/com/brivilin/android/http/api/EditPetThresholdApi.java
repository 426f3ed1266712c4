/*
 * Targets the pet edit path with optional groups of fields. Each setter writes id plus its own
 * values and returns this, so setters can be chained on one object to send several changes in one
 * request.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class EditPetThresholdApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/pets/editPet";
    }
    /**
     * Takes Integer rather than int, so either threshold can be passed as null; threshold_waterAge
     * goes to threshold_drink and threshold_foodAge to threshold_feed.
     */
    public EditPetThresholdApi setArguments(int id, Integer threshold_waterAge, Integer threshold_foodAge){
        this.id=id;
        this.threshold_drink=threshold_waterAge;
        this.threshold_feed=threshold_foodAge;
        return this;
    }
    public EditPetThresholdApi setVaccinationTime(int id, String vaccinationTime){
        this.id=id;
        this.vaccinationTime=vaccinationTime;
        return this;
    }

    public EditPetThresholdApi setPhysicalTimeTime(int id, String physicalTime){
        this.id=id;
        this.physicalTime=physicalTime;
        return this;
    }

    public EditPetThresholdApi setDewormTime(int id, String dewormingTime){
        this.id=id;
        this.dewormingTime=dewormingTime;
        return this;
    }
    @HttpRename("id")
    private int id;
    /**
     * A field that no setter has written keeps null, and id keeps 0 until a setter runs; in a
     * chain of setters the last id given wins.
     */
    @HttpRename("threshold_drink")
    private Integer threshold_drink;
    @HttpRename("threshold_feed")
    private Integer threshold_feed;
    @HttpRename("vaccination_time")
    private String vaccinationTime;
    @HttpRename("physical_examination_time")
    private String physicalTime;
    @HttpRename("deworming_time")
    private String dewormingTime;
}
