package com.brivilin.android.base.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Application-wide context and small helpers that need it. init is called by the Application.
 */
public class AppUtils {
    private static Context sContext;

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static Context getAppContext() {
        if (sContext == null) {
            throw new IllegalStateException("AppUtils.init was not called");
        }
        return sContext;
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(getAppContext(), colorRes);
    }

    public static int dp2px(float dp) {
        return (int) (dp * getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Whether the app of the given package is installed. */
    public static boolean isAvilible(String packageName) {
        try {
            getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
