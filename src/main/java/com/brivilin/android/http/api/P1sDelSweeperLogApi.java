/*
 * Describes a request to the sweeper delSweeperLog endpoint that sends a device id and the ids as
 * one string; its Bean has no fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 铲便记录删除接口
 *
 */
public class P1sDelSweeperLogApi implements IRequestApi {

    @HttpRename("ids")
    private String ids;
    @HttpRename("dev_id")
    private String dev_id;

    /**
     * devId comes first and ids second, the reverse of the field order.
     */
    public P1sDelSweeperLogApi setArguments(String devId,String  ids) {
        this.dev_id = devId;
        this.ids=ids;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/sweepers/Apisweeper/delSweeperLog";
    }



    public final static class Bean {


    }
}
