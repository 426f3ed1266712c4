/* Stand-in for the Thing IoT SDK: what a timer belongs to. */
package com.calverex.smart.android.device.enums;

public enum TimerDeviceTypeEnum {
    DEVICE, GROUP
}
