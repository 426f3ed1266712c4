package com.brivilin.android.appication;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.lifecycle.ApplicationLifecycle;

/**
 * Base of the app's Application. DEBUG follows the debuggable flag of the installed app and is
 * set when the Application is created, before the subclass initialises its SDKs. As a
 * LifecycleOwner it lives as long as the app, so requests tied to it outlive the screen that
 * sends them.
 */
public abstract class BaseApplication extends Application implements LifecycleOwner {
    public static boolean DEBUG = false;

    @Override
    public void onCreate() {
        DEBUG = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        super.onCreate();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return ApplicationLifecycle.getInstance().getLifecycle();
    }
}
