/*
 * Sets a drink device's cleaning days, sending the device id and the cleaning_days value as a
 * string; the reply Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class SetDrinkDaysApi implements IRequestApi {
    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("cleaning_days")
    private String cleaning_days;


    public SetDrinkDaysApi setArguments(String dev_id, String cleaning_days) {
        this.dev_id = dev_id;
        this.cleaning_days = cleaning_days;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/drinkdev/setDrinkDays";
    }


    public final static class Bean  {

    }

}
