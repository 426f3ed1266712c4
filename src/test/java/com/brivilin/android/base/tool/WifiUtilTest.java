/*
 * Sets up a shadowed WifiManager that is connected to one BSSID and has two scan results under the
 * same SSID. It then checks WifiUtil's channel and band answers for known frequencies. scan builds
 * a bare ScanResult with only SSID, BSSID and frequency set.
 */
package com.brivilin.android.base.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

/** The Wi-Fi page of pairing reads the router's band and channel through WifiUtil. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiUtilTest {

    private static ScanResult scan(String ssid, String bssid, int frequency) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = bssid;
        r.frequency = frequency;
        return r;
    }

    @Test
    public void currentChannelIsTheConnectedRoutersAndItsBandIsNamed() {
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("home");
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(wm).setConnectionInfo(info);
        // The two results differ only in BSSID and frequency. The expected 149 is the channel of
        // 5745 MHz, the entry whose BSSID equals the connection's apart from letter case. The
        // other entry, 2412 MHz, would be channel 1.
        shadowOf(wm).setScanResults(Arrays.asList(scan("home", "11:22:33:44:55:66", 2412),
                scan("home", "AA:BB:CC:DD:EE:FF", 5745)));

        assertEquals(149, WifiUtil.getCurrentChannel(wm));
        // 5745 MHz lies in the 5 GHz band and gives "2"; 2437 MHz (channel 6) lies in the 2.4 GHz
        // band and gives "1".
        assertEquals("2", WifiUtil.is24GOr5GHz(5745));
        assertEquals("1", WifiUtil.is24GOr5GHz(2437));
        // For 5180 MHz the helper returns -1, meaning it maps that frequency to no channel.
        assertEquals(-1, WifiUtil.getChannelByFrequency(5180));
    }
}
