package com.brivilin.android.base.aliyun;

import java.io.Serializable;

/**
 * Device info from the IoT platform; only the firmware version is read.
 */
public class AliDevInfoBean implements Serializable {
    private String firmwareVersion;

    public String getFirmwareVersion() {
        return firmwareVersion;
    }
}
