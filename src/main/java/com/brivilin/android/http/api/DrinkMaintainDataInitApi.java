/*
 * Request that initializes maintenance data for a drinking device, sending the device id and an
 * int type_id to the equipment path; Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class DrinkMaintainDataInitApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;

    @HttpRename("type_id")
    private int type_id;

    public DrinkMaintainDataInitApi setArguments(String dev_id,int type_id){
        this.dev_id=dev_id;
        this.type_id=type_id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/equipment/drinkMaintainDataInit";
    }

    public final static class Bean{

    }
}
