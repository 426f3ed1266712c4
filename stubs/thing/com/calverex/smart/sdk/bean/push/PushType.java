/* Stand-in for the Thing IoT SDK: kinds of push messages. */
package com.calverex.smart.sdk.bean.push;

public enum PushType {
    PUSH_FAMILY, PUSH_NOTIFY
}
