/*
 * Describes a parameterless request to joinedHomeList whose Bean exposes a public list of HomeInfo
 * entries.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;
import com.brivilin.android.equipment.share.bean.HomeInfo;

import java.util.List;

public class JoinHomeListApi implements IRequestApi {

    /**
     * There is no setter, so the instance can be used as soon as it is constructed.
     */
    @Override
    public String getApi() {
        return "/api/home/share/joinedHomeList";
    }


    public final static class Bean {
        public List<HomeInfo> homeList;
    }

}
