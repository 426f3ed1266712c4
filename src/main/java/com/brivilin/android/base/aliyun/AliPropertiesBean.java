package com.brivilin.android.base.aliyun;

import java.io.Serializable;
import java.util.Map;

/**
 * A message of the IoT mobile channel about one device: changed properties (items, each a map
 * with its "value"), the online status, or the OTA progress (step, upgradeStatus, desc).
 */
public class AliPropertiesBean implements Serializable {
    private String iotId;
    private Map<String, Object> items;
    private Map<String, Object> status;
    private int step;
    private int upgradeStatus;
    private String desc;

    public String getIotId() { return iotId; }
    public Map<String, Object> getItems() { return items; }
    public Map<String, Object> getStatus() { return status; }
    public int getStep() { return step; }
    public int getUpgradeStatus() { return upgradeStatus; }
    public String getDesc() { return desc; }
}
