// Stand-in for the Aliyun IoT link-ui loading overlay (com.aliyun.iot.link.ui.component.LoadingCompact):
// a plain indeterminate progress dialog, one per activity.
package com.aliyun.iot.link.ui.component;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import java.util.Map;
import java.util.WeakHashMap;

public class LoadingCompact {
    private static final Map<Activity, Dialog> SHOWING = new WeakHashMap<>();

    public static void showLoading(Activity activity) {
        if (activity == null || activity.isFinishing() || SHOWING.containsKey(activity)) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        SHOWING.put(activity, dialog);
        dialog.show();
    }

    public static void dismissLoading(Activity activity) {
        Dialog dialog = SHOWING.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
