// Stand-in for the Aliyun IoT SDK's application holder (com.aliyun.iot.aep.sdk.framework.AApplication):
// gives the Application that IoTSmart.init was started with.
package com.aliyun.iot.aep.sdk.framework;

import android.app.Application;

public class AApplication {
    private static Application application;

    public static void attach(Application app) {
        application = app;
    }

    public static Application getInstance() {
        return application;
    }
}
