/*
 * Builds a request to createOwner that sends a device id, an int status and four owner strings for
 * name, link, address and remark.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 创建定位器的主人信息
 */
public class LocatorCreateOwnerApi implements IRequestApi {

    @HttpRename("dev_id")
    private String devId;

    @HttpRename("status")
    private int status;

    /**
     * Field names are shorter than their keys: name, link, address and remark go out as
     * owner_name, owner_link, owner_addr and owner_remark.
     */
    @HttpRename("owner_name")
    private String name;

    @HttpRename("owner_link")
    private String link;

    @HttpRename("owner_addr")
    private String address;

    @HttpRename("owner_remark")
    private String remark;

    @Override
    public String getApi() {
        return "/api/hangtag/apihangtag/createOwner";
    }

    /**
     * Assigns all six fields in one call, taking the arguments in the same order as the fields.
     */
    public LocatorCreateOwnerApi setArguments(String devId, int status, String name, String link, String address, String remark) {
        this.devId = devId;
        this.status = status;
        this.name = name;
        this.link = link;
        this.address = address;
        this.remark = remark;
        return this;
    }

}
