/*
 * Describes a request to joinNetEquipmentListsForDemo that carries one string under ids, set by
 * setArguments.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class JoinNetEquipmentListsForDemoApi implements IRequestApi {

    /**
     * Held as a single String, so the class sends whatever it is given without splitting or
     * checking it.
     */
    @HttpRename("ids")
    private String ids;

    @Override
    public String getApi() {
        return "/api/equipment/joinNetEquipmentListsForDemo";
    }


    public JoinNetEquipmentListsForDemoApi setArguments(String ids) {
        this.ids = ids;
        return this;
    }

}
