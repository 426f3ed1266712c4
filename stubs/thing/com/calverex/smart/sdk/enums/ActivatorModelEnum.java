/* Stand-in for the Thing IoT SDK: pairing modes. */
package com.calverex.smart.sdk.enums;

public enum ActivatorModelEnum {
    THING_AP, THING_EZ
}
