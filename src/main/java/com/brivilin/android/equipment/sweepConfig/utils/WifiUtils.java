package com.brivilin.android.equipment.sweepConfig.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.brivilin.android.base.netstate.NetWorkUtil;

/**
 * The Wi-Fi the phone is on, for pairing, and whether it is online.
 */
public class WifiUtils {

    /** Name of the current Wi-Fi without quotes, or "" when there is none. */
    public static String getWIFISSID() {
        WifiManager wm = (WifiManager) UIUtils.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetWorkUtil.isNetworkAvailable(context);
    }
}
