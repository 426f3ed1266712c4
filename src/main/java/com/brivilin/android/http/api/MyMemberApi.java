/*
 * Describes a parameterless request to the home share homeMembers endpoint; its Bean holds a home
 * id and a list of DeviceMemberInfo.
 */
package com.brivilin.android.http.api;

import com.hjq.http.config.IRequestApi;
import com.brivilin.android.equipment.share.bean.DeviceMemberInfo;

import java.util.List;

public class MyMemberApi implements IRequestApi {

    @Override
    public String getApi() {
        return "/api/home/share/homeMembers";
    }


    public final static class Bean {
        public String homeId;
        public List<DeviceMemberInfo> memberList;



    }
}
