package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

/**
 * Uploads one file, sent by the caller as a multipart body; the reply is where the server keeps it.
 */
public class UploadApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/api/common/upload";
    }

    public static final class Bean {
        private String fullurl;

        public String getFullurl() {
            return fullurl;
        }
    }
}
