// Stand-in for the Aliyun link SDK's process helper (com.aliyun.alink.linksdk.tools.ThreadTools).
package com.aliyun.alink.linksdk.tools;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.util.List;

public class ThreadTools {
    /**
     * The name of the process with the given pid, or null when it can't be found.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        if (pid == android.os.Process.myPid()) {
            return Application.getProcessName();
        }
        return null;
    }
}
