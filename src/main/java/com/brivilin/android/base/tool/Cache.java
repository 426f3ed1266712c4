package com.brivilin.android.base.tool;

import android.app.Activity;

import com.brivilin.android.base.manager.AppManager;

/**
 * The screen in front, for dialogs that are shown from outside a screen.
 */
public class Cache {
    public static Activity getActivity() {
        return AppManager.getAppManager().getCurrentActivity();
    }
}
