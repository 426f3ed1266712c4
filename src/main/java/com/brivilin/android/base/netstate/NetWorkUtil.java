/*
 * Names the kind of the active network by reading its capabilities from ConnectivityManager, and
 * isNetworkAvailable is only getNetType compared with NONE, so both answer from the same checks.
 * Transports are tested in a fixed order, Wi-Fi before cellular before Ethernet, so a network
 * reporting several of them gets the first that matches.
 */
package com.brivilin.android.base.netstate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Whether the device is online, and over which kind of network.
 */
public class NetWorkUtil {

    public enum NetType {
        WIFI, MOBILE, ETHERNET, NONE
    }

    public static boolean isNetworkAvailable(Context context) {
        return getNetType(context) != NetType.NONE;
    }

    public static NetType getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NetType.NONE;
        }
        Network network = cm.getActiveNetwork();
        // No active network and capabilities that cannot be read both end as NONE.
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        if (caps == null) {
            return NetType.NONE;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetType.WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetType.MOBILE;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetType.ETHERNET;
        }
        // A network with none of the three transports but with internet capability is reported as
        // MOBILE; without that capability it is NONE.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ? NetType.MOBILE : NetType.NONE;
    }
}
