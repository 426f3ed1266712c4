/*
 * Request that creates a case record for a pet, sending pet id, content, title, case date and
 * images to the createPetCase path.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class CreatePetCaseApi implements IRequestApi {
    @HttpRename("pet_id")
    private int pet_id;
    @HttpRename("content")
    private String content;
    @HttpRename("title")
    private String title;
    @HttpRename("case_date")
    private String case_date;
    @HttpRename("images")
    private String images;

    /**
     * case_date and images are plain Strings passed through unchanged; returns this so the filled
     * request can be used in one expression.
     */
    public CreatePetCaseApi setArguments(int pet_id,String content,String title,String case_date,String images){
        this.pet_id=pet_id;
        this.content=content;
        this.title=title;
        this.case_date=case_date;
        this.images=images;
        return this;
    }


    @Override
    public String getApi() {
        return "/api/pets/createPetCase";
    }

    public final static class Bean{

    }
}
