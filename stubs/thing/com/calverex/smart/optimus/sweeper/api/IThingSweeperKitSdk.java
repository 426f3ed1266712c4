/* Stand-in for the Thing IoT SDK: the sweeper kit. */
package com.calverex.smart.optimus.sweeper.api;

public interface IThingSweeperKitSdk {
    IThingSweeperKit getSweeperInstance();
}
