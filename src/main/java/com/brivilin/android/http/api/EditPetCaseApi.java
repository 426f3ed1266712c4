/*
 * Carries an edit to a pet's case record. setArguments fills all six fields in one call and
 * returns this, and each field goes out under its @HttpRename key.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class EditPetCaseApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/pets/editPetCase";
    }
    /**
     * caseId, the last argument, is sent as id, while petId goes as pet_id; info becomes content
     * and images_url becomes images.
     */
    public EditPetCaseApi setArguments(int petId, String info, String title, String date, String images_url,int caseId){
        this.pet_id=petId;
        this.content=info;
        this.title=title;
        this.case_date=date;
        this.images=images_url;
        this.id=caseId;
        return this;
    }
    @HttpRename("pet_id")
    private int pet_id;
    @HttpRename("content")
    private String content;
    @HttpRename("id")
    private int id;
    @HttpRename("title")
    private String title;
    @HttpRename("case_date")
    private String case_date;
    @HttpRename("images")
    private String images;

    public static final class Bean{

    }
}
