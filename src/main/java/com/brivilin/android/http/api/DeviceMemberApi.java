/*
 * Request that lists the home members for one device, identified by devId. The reply is split into
 * authorized and unauthorized member lists in Bean.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.brivilin.android.equipment.share.bean.DeviceMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceMemberApi implements IRequestApi {
    @HttpRename("devId")
    private String devId;

    /**
     * Named setRequestParameter, not setArguments like most requests here; it returns this for
     * chaining.
     */
    public DeviceMemberApi setRequestParameter(String devId){
        this.devId=devId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/home/share/homeMemberDeviceInfo";
    }

    public final static class Bean{
        /**
         * Both lists start as empty ArrayLists rather than null, so a new Bean can be iterated at
         * once.
         */
        public List<DeviceMemberInfo> authMemberList =new ArrayList<>();
        public List<DeviceMemberInfo> unauthorizedMemberList =new ArrayList<>();
    }
}
