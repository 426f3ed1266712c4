/*
 * Requests the current user's home info with no parameters; the Bean's public fields hold the id,
 * the name, counts as Strings and a single HomeMemBerList object for the members.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;
import com.brivilin.android.equipment.share.bean.HomeMemBerList;

public class GetMyHomeInfoApi implements IRequestApi {
    public static final class Bean {
        public String         homeDevicesCount;
        public String         homeId;
        public String         homeMemberCount;
        public HomeMemBerList homeMemberList;

        public String homeName;
        public String homePetsCount;
    }

    @Override
    public String getApi() {
        return "/api/home/share_home/getMyHomeInfo";
    }
}
