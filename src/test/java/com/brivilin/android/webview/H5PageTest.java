/*
 * Opens AndroidH5Activity through its startActivity helper, takes the intent that helper started
 * from the application's shadow, and builds the activity with create() only. The page's WebView is
 * the first child of rl_content. Its shadow gives the last loaded URL and the
 * MyJavaScriptInterface registered as "android", which the first test uses to start a screen and
 * then finish. The second test puts a connected Wi-Fi into the WifiManager shadow, calls
 * gotoWifiSetting with a function name and feeds back a result, then checks the javascript call
 * that was loaded.
 */
package com.brivilin.android.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.Config;
import com.brivilin.android.my.MeTestSupport;

import org.junit.After;
import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.IOException;

/**
 * The H5 screen (customer service from the me tab) loads the H5 host's page with a fresh time
 * parameter so it is never served from cache, shows the given title, and closes when the page asks;
 * back from the Wi-Fi settings it hands the page the network's name as a string.
 */
@RunWith(RobolectricTestRunner.class)
public class H5PageTest {
    private MeTestSupport s;

    @Before
    public void setUp() throws IOException {
        s = new MeTestSupport();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void loadsTheH5PageFreshAndClosesOnRequest() {
        Application app = RuntimeEnvironment.getApplication();
        // The address already has a query, so the time parameter must follow it with "&".
        String url = Config.getH5Domain() + "/#/pages/identification/identification?language=en-US";
        AndroidH5Activity.startActivity(app, url, "Service", AndroidH5Activity.TYPE_USE_OWNER_TITLE_AND_BACK);
        Intent open = shadowOf(app).getNextStartedActivity();

        AndroidH5Activity activity = Robolectric.buildActivity(AndroidH5Activity.class, open).create().get();
        WebView page = (WebView) ((FrameLayout) activity.findViewById(R.id.rl_content)).getChildAt(0);
        String loaded = shadowOf(page).getLastLoadedUrl();
        // Only the prefix is checked, because the time value changes on every load.
        assertTrue(loaded, loaded.startsWith(url + "&time="));
        assertEquals("Service", ((TextView) activity.findViewById(R.id.title_bar_TvTitle)).getText().toString());

        MyJavaScriptInterface bridge = (MyJavaScriptInterface) shadowOf(page).getJavascriptInterface("android");
        // the page opens a screen of the app by its class name
        bridge.toNewActivity(AndroidH5Activity.class.getName());
        // toNewActivity starts the screen whose class name it is given.
        assertEquals(AndroidH5Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        bridge.finishActivity("");
        // Finishing is posted to the main thread, so the looper is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void handsThePageTheWifiNameBackFromTheSettings() {
        Application app = RuntimeEnvironment.getApplication();
        AndroidH5Activity.startActivity(app, Config.getH5Domain(), "Wi-Fi", AndroidH5Activity.TYPE_USE_OWNER_TITLE_AND_BACK);
        Intent open = shadowOf(app).getNextStartedActivity();
        AndroidH5Activity activity = Robolectric.buildActivity(AndroidH5Activity.class, open).create().get();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Bob's Wi-Fi");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // "onWifi" is the page function to call when the settings screen returns.
        activity.gotoWifiSetting("onWifi");
        // Returns RESULT_OK for the settings intent the call started.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), AndroidH5Activity.RESULT_OK, null);
        WebView page = (WebView) ((FrameLayout) activity.findViewById(R.id.rl_content)).getChildAt(0);
        // The SSID is passed inside double quotes, so its apostrophe needs no escaping.
        assertEquals("javascript:onWifi(\"Bob's Wi-Fi\")", shadowOf(page).getLastLoadedUrl());
    }
}
