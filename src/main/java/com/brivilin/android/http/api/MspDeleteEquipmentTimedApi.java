/*
 * Describes a request to the deleteMspEquipmentTimed endpoint that sends one int id. setArguments
 * sets the id and returns this, and the Bean has no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 删除定时自动铲便接口
 *
 */
public class MspDeleteEquipmentTimedApi implements IRequestApi {

    @HttpRename("id")
    private int id;

    public MspDeleteEquipmentTimedApi setArguments(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/msp/msp_clear_litter/deleteMspEquipmentTimed";
    }

    //获取数据bean
    public static final class Bean {

    }
}
