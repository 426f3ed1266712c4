/* Stand-in for the Thing IoT SDK: hands out its kits (here the sweeper kit). */
package com.calverex.smart.optimus.sdk;

import android.app.Application;

import com.calverex.smart.home.sdk.ThingCloud;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKit;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;

public final class ThingOptimusSdk {
    private static final IThingSweeperKitSdk SWEEPER_KIT = new IThingSweeperKitSdk() {
        @Override
        public IThingSweeperKit getSweeperInstance() {
            return ThingCloud.sweeper();
        }
    };

    private ThingOptimusSdk() {
    }

    public static void init(Application application) {
    }

    /**
     * Only the sweeper kit is handed out in this stub; any other class gives null, whereas the SDK
     * also hands out its other kits.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getManager(Class<T> clazz) {
        if (clazz == IThingSweeperKitSdk.class) {
            return (T) SWEEPER_KIT;
        }
        return null;
    }
}
