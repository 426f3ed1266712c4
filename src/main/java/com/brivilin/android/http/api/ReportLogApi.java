/*
 * Asks whether logs for a given uid should be uploaded; the reply Bean's public fields give the
 * upload flag and two target urls.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

/**
 * 日志上传
 */
public class ReportLogApi implements IRequestApi {
    @HttpRename("uid")
    private String uid;

    public ReportLogApi setArguments(String uid) {
        this.uid = uid;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/error_log/check";
    }

    public final static class Bean {
        public  boolean upload;
        public String url;
        public String net_cfg_err_url;
    }
}
