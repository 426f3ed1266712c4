/* Stand-in for the Thing IoT SDK: the camera kit's log, written to android.util.Log. */
package com.calverex.smart.camera;

import android.util.Log;

public final class ThingCameraSDKManager {
    private static final ThingCameraSDKManager INSTANCE = new ThingCameraSDKManager();
    private final ILog log = new ILog();

    public static ThingCameraSDKManager Builder() {
        return INSTANCE;
    }

    public ILog getILog() {
        return log;
    }

    public static class ILog {
        public void i(String tag, String msg) {
            Log.i(tag, msg);
        }

        public void e(String tag, String msg) {
            Log.e(tag, msg);
        }
    }
}
