/*
 * Posts an md statistics string to a separate statistics host: as an IRequestServer it supplies
 * its own host through getHost instead of the app's default server, and a field marked @HttpHeader
 * adds a Content-Type header declaring a JSON body.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;

/**
 * 数据统计
 */
public class StatisticsApi implements IRequestApi, IRequestServer {

    @HttpRename("md")
    private String md;

    @HttpHeader
    @HttpRename("Content-Type")
    private String contentType = "application/json;charset=UTF-8";

    public StatisticsApi setArguments(String md) {
        this.md = md;
        return this;
    }

    @Override
    public String getHost() {
        return "http://stats.example";
    }

    @Override
    public String getApi() {
        return "/ssc/ste";
    }


}
