/*
 * Request with no fields of its own that targets the token check path; its Bean declares no
 * fields.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

public class CheckTokenApi implements IRequestApi {
    @Override
    public String getApi() {
        return "/api/token/check";
    }

    public final static class Bean{
    }
}
