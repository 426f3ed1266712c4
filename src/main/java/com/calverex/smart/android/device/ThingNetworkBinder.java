/*
 * Binds raw native socket numbers to chosen Android networks, and finds Network objects by handle
 * or by link type. A process-wide singleton holds an INetworkProvider, which maps a long handle to
 * a Network, and an optional ILogProvider. init must run before bindNetwork; otherwise bindNetwork
 * only logs and returns. The static helpers query ConnectivityManager directly. One returns a
 * validated Ethernet or 2.4 GHz Wi-Fi network, and the other matches Network.getNetworkHandle
 * values. Log output goes through the log provider when one is set, else through android.util.Log.
 */
package com.calverex.smart.android.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.util.Log;

import java.io.FileDescriptor;
import java.lang.reflect.Field;

/**
 * Thing App Network binder class.
 */
public class ThingNetworkBinder {

    /**
     * Tag used by both logInfo and logError, whichever sink they pick.
     */
    private static final String TAG = "_ThingNetwork_bind_";

    /**
     * Source of Network objects for bindNetwork, set by init; while it is null, bindNetwork does
     * nothing but log.
     */
    private INetworkProvider networkBindProvider;
    /**
     * Static so the static helpers can log through it too; it is set through init on the
     * singleton.
     */
    private static ILogProvider logProvider;

    private ThingNetworkBinder() {
    }

    /**
     * Holder is loaded on the first getInstance call, so the single instance is created lazily by
     * class initialization, without explicit locking.
     */
    private static class Holder {
        static ThingNetworkBinder instance = new ThingNetworkBinder();
    }

    public static ThingNetworkBinder getInstance() {
        return Holder.instance;
    }

    /**
     * A second call replaces the earlier provider; the existing one only causes an error log, not
     * a refusal.
     */
    public void init(INetworkProvider provider, ILogProvider logProvider) {
        if (this.networkBindProvider != null) {
            logError("BindProvider already exist");
        }
        this.networkBindProvider = provider;
        this.logProvider = logProvider;
    }

    /**
     * Network.bindSocket(FileDescriptor) needs API 23, hence the M check; below that the call only
     * logs.
     */
    public void bindNetwork(long networkHandler, int socketHandler) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (this.networkBindProvider == null) {
                logInfo("No network provider exist");
                return;
            }

            // The handle is passed to the provider unchanged; a null result means no network to
            // bind to, and the socket is left as it was.
            Network network = this.networkBindProvider.getNetworkByHandle(networkHandler);
            if (network == null) {
                logInfo("Can't provide available network");
                return;
            }

            // The int socket number is written into FileDescriptor's private descriptor field by
            // reflection, so that a Java FileDescriptor refers to a socket opened in native code.
            FileDescriptor fd= new FileDescriptor();
            try {
                Field field = FileDescriptor.class.getDeclaredField("descriptor");
                field.setAccessible(true);
                field.setInt(fd, socketHandler);

                // Routes the socket's traffic over the chosen network.
                network.bindSocket(fd);
                logInfo("Bind " + socketHandler + " success.");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            logInfo("SDK_INT version not support");
        }
    }

    /**
     * Needs API 29 because NetworkCapabilities.getTransportInfo exists only from there; on older
     * systems it returns null.
     */
    public static Network findEthernetOr24GhzFrequency(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = connectivityManager.getAllNetworks();
        for (Network network : networks) {
            NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
            if (caps == null) {
                continue;
            }
            // Only networks that both offer internet and have been validated are considered;
            // others are skipped.
            if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                boolean is24Ghz = false;
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    // Ethernet is accepted as well
                    is24Ghz = true;
                } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    TransportInfo transportInfo = caps.getTransportInfo();
                    if (transportInfo instanceof WifiInfo) {
                        int frequency = ((WifiInfo)transportInfo).getFrequency();
                        // Wi-Fi frequency is in MHz with both bounds exclusive: 2437 passes, 5180
                        // fails, and exactly 2400 or 2500 fail.
                        if (frequency > 2400 && frequency < 2500) {
                            // Within the 2.4 GHz band
                            is24Ghz = true;
                        }
                    }
                }

                // The first accepted network ends the search: if the process is already bound to
                // it the result is null, and later networks are not tried.
                if (is24Ghz) {
                    Network boundNetwork = connectivityManager.getBoundNetworkForProcess();
                    // Nothing to return if the process is already bound to this network
                    if (boundNetwork == null || !boundNetwork.equals(network)) {
                        return network;
                    }
                    return null;
                }
            }
        }

        return null;
    }

    /**
     * Scans every network known to ConnectivityManager and returns the first whose
     * getNetworkHandle equals the given value, else null; below API 23 it returns null.
     */
    public static Network findNetworkByHandle(Context context, long networkHandle) {
        logError("start find network by handle " + networkHandle);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network network : networks) {
                // Each candidate is logged at error level, like the start message, so the scan
                // shows up in error logs.
                logError("find networkHandle " + network.getNetworkHandle() + ": " + network.toString());
                if (network.getNetworkHandle() == networkHandle) {
                    return network;
                }
            }
        }
        return null;
    }

    /**
     * Info-level log; the static logProvider wins over android.util.Log when it is set.
     */
    private static void logInfo(String logInfo) {
        if (logProvider != null) {
            logProvider.i(TAG, logInfo);
        } else {
            Log.i(TAG, logInfo);
        }
    }

    private static void logError(String logInfo) {
        if (logProvider != null) {
            logProvider.e(TAG, logInfo);
        } else {
            Log.e(TAG, logInfo);
        }
    }

    /**
     * Supplied by the app through init; it turns the long handle that bindNetwork receives into a
     * Network, or null.
     */
    public interface INetworkProvider {
        Network getNetworkByHandle(long networkHandler);
    }

    public interface ILogProvider {
        void i(String tag, String info);
        void e(String tag, String info);
    }
}
