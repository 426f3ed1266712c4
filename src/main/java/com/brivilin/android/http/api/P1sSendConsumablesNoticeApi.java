/*
 * Describes a parameterless request to the sweeper sendNotice endpoint; setArguments changes
 * nothing and returns this.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;

public class P1sSendConsumablesNoticeApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/api/sweepers/Apisweeper/sendNotice";
    }

    public P1sSendConsumablesNoticeApi setArguments() {
        return this;
    }

    public final static class Bean {

    }
}
