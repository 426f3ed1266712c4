/*
 * Describes a parameterless request to joinNetEquipmentListsV1; setArguments sets nothing and only
 * returns this for chaining.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

public class JoinNetEquipmentListsApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/api/equipment/joinNetEquipmentListsV1";
    }


    public JoinNetEquipmentListsApi setArguments() {
        return this;
    }

}
