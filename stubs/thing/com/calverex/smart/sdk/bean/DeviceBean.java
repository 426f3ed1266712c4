/* Stand-in for the Thing IoT SDK: a device as the cloud describes it. */
package com.calverex.smart.sdk.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a device's fields publicly with plain getters; until set, it reports online, latitude and
 * longitude "0", the JVM's default time zone, and empty dps and dpsTime maps.
 */
public class DeviceBean {
    public String devId;
    public String name;
    public String productId;
    public String uuid;
    public String mac;
    public String iconUrl = "";
    public String lat = "0";
    public String lon = "0";
    public String meshId = "";
    public String nodeId = "";
    public String timezoneId = java.util.TimeZone.getDefault().getID();
    public Boolean isOnline = true;
    public Map<String, Object> dps = new LinkedHashMap<>();
    public Map<String, Long> dpsTime = new LinkedHashMap<>();

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMac() {
        return mac;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getMeshId() {
        return meshId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getTimezoneId() {
        return timezoneId;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public boolean isCloudOnline() {
        return isOnline;
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    public Map<String, Long> getDpsTime() {
        return dpsTime;
    }

    @Override
    public String toString() {
        return "DeviceBean{devId=" + devId + ", name=" + name + ", productId=" + productId + ", online=" + isOnline + ", dps=" + dps + "}";
    }
}
