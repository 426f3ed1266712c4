/*
 * Sends a pet's age update: setArguments stores the pet id, age and months, which go out as the
 * id, age and age_month parameters.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class EditPetApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/pets/editPet";
    }

    public EditPetApi setArguments(int pet_id, String age, String months){
        this.id=pet_id;
        this.age=age;
        this.age_month=months;
        return this;
    }
    @HttpRename("id")
    private int id;
    @HttpRename("age")
    private String age;
    @HttpRename("age_month")
    private String age_month;
    public static final class Bean{

    }
}
