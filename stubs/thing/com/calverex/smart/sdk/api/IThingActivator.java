/* Stand-in for the Thing IoT SDK: a started pairing. */
package com.calverex.smart.sdk.api;

public interface IThingActivator {
    void start();
}
