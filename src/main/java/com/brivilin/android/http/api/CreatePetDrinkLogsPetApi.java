/*
 * Request that uploads drink data for a device together with a user id to the
 * createPetDrinkLogsPet path.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class CreatePetDrinkLogsPetApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("drink_data")
    private String drink_data;
    /**
     * Boxed Long, so it can hold null when the caller has none.
     */
    @HttpRename("userId")
    private Long userId;

    /**
     * userId is the first parameter even though it is declared last; returns this.
     */
    public CreatePetDrinkLogsPetApi setArguments(Long userId,String dev_id,String drink_data){
        this.userId=userId;
        this.dev_id=dev_id;
        this.drink_data=drink_data;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/pets/createPetDrinkLogsPet";
    }

    public final static class Bean{

    }
}
