package com.brivilin.android.http.server;

import com.brivilin.android.api.Constant;
import com.hjq.http.config.IRequestServer;

/**
 * The backend every api class goes to unless it names its own host: Constant.BASE_API, the
 * stored server address, read on each request so a new site domain applies at once.
 */
public class ReleaseServer implements IRequestServer {

    @Override
    public String getHost() {
        return Constant.BASE_API;
    }
}
