package com.brivilin.android.appication;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * Base of the app's Application. DEBUG follows the debuggable flag of the installed app and is
 * set when the Application is created, before the subclass initialises its SDKs.
 */
public abstract class BaseApplication extends Application {
    public static boolean DEBUG = false;

    @Override
    public void onCreate() {
        DEBUG = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        super.onCreate();
    }
}
