/* Stand-in for the Thing IoT SDK: a started pairing. */
package com.calverex.smart.sdk.api;

public interface IThingActivator {
    void start();

    /** The stand-in's pairing holds nothing to free: its outcome is one posted callback. */
    default void stop() {
    }

    default void onDestroy() {
    }
}
