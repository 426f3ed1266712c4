/*
 * Requests the user's equipment list from the V1 path, sending userId and role; here userId is a
 * String, not a Long as in the other requests, so callers must pass it already converted.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetMyEquipmentListsV1Api implements IRequestApi {

    @HttpRename("userId")
    private String userId;
    @HttpRename("role")
    private int role;

    public GetMyEquipmentListsV1Api setArguments(String userId,int role) {
        this.userId = userId;
        this.role = role;
        return this;
    }
    @Override
    public String getApi() {
        return "/api/equipment/myEquipmentListsV1";
    }
}
