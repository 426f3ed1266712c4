/*
 * Describes a request to getSweeperLogsStatistics that sends one device id; its path uses the
 * sweeper/ prefix rather than the sweepers/Apisweeper/ prefix of the logs request.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class GetSweeperLogsStatisticsApi implements IRequestApi {

    @HttpRename("dev_id")
    private String dev_id;

    @Override
    public String getApi() {
        return "/api/sweeper/getSweeperLogsStatistics";
    }


    public GetSweeperLogsStatisticsApi setArguments(String dev_id) {
        this.dev_id = dev_id;
        return this;
    }

    public final static class Bean {

    }

}
