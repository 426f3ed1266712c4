/*
 * Sends a device id under dev_id to the drink-device to-do endpoint; setArguments returns this for
 * chaining, and the Bean declares no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class SendDrinkToDoApi implements IRequestApi {
    @HttpRename("dev_id")
    private String dev_id;


    public SendDrinkToDoApi setArguments(String dev_id) {
        this.dev_id = dev_id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/drinkdev/sendDrinkToDo";
    }


    public final static class Bean  {

    }

}
