/* Stand-in for the Thing IoT SDK: what to do with timers. */
package com.calverex.smart.home.sdk.constant;

public enum TimerUpdateEnum {
    OPEN, CLOSE, DELETE
}
