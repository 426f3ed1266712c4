/*
 * Request that posts a device's reported data point to the mopping log path, together with the
 * device id and dp_id.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class CreateT1LogsApi implements IRequestApi{
    @HttpRename("dev_id")
    private String dev_id;
    @HttpRename("dp_id")
    private String dp_id;
    /**
     * The field is dp_back_data, but it is sent under the key sweeper_data, so the field name and
     * the wire key differ.
     */
    @HttpRename("sweeper_data")
    private String dp_back_data;


    /**
     * Stores the three Strings as given and returns this.
     */
    public CreateT1LogsApi setArguments(String dev_id,String dp_id,String dp_back_data){
        this.dev_id=dev_id;
        this.dp_id=dp_id;
        this.dp_back_data=dp_back_data;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/mopping/apimopping/createT1Logs";
    }

    public final static class Bean{

    }
}
