/*
 * Reports a device id together with a firmware version string to
 * "/api/equipment/updateEquipmentInfo"; setArguments fills both fields and returns this so the
 * request can be chained.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class UpdateEquipmentInfoApi implements IRequestApi {
    @HttpRename("dev_id")
    private String dev_id;

    @HttpRename("firmware_version")
    private String firmware_version;


    public UpdateEquipmentInfoApi setArguments(String dev_id, String firmware_version) {
        this.dev_id = dev_id;
        this.firmware_version = firmware_version;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/equipment/updateEquipmentInfo";
    }
}
