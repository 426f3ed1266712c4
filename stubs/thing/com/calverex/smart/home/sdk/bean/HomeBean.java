/* Stand-in for the Thing IoT SDK: a home as one user sees it. */
package com.calverex.smart.home.sdk.bean;

import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class HomeBean {
    public long homeId;
    public String name;
    public String geoName = "";
    public double lat;
    public double lon;
    /** The viewer's role: 2 owner, 0 member. */
    public int role;
    public List<DeviceBean> deviceList = new ArrayList<>();

    public long getHomeId() {
        return homeId;
    }

    public String getName() {
        return name;
    }

    public String getGeoName() {
        return geoName;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getRole() {
        return role;
    }

    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }
}
