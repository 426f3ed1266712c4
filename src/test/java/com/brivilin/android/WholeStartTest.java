/*
 * Drives one first start end to end against a local backend: AppStart.firstStart goes through the
 * start screens for one phone number and hands back the main activity. The test then checks the
 * stored flags and waits for the tab bar. Stopping the backend in finally frees it even when an
 * assertion fails.
 */
package com.brivilin.android;

import static com.brivilin.android.login.LoginTestSupport.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.utils.HawkUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/** The whole start: a first start, through agreement, region and a new account, ends on the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class WholeStartTest {

    @Test
    public void aFirstStartSignsUpAndLandsOnTheMainTabs() {
        BackendServer backend = LoginTestSupport.startBackend();
        try {
            MainActivity main = AppStart.firstStart(backend, "13600136000").get();
            assertTrue(HawkUtil.getAppFirstStart());
            assertFalse(HawkUtil.getUserToken().isEmpty());
            PageNavigationView bar = main.findViewById(R.id.pager_bottom_tab);
            // The bar fills after the activity is returned, so this polls; its first child holds
            // the tab items, and four are expected.
            await("home, devices, shop and me", () -> bar.getChildCount() > 0 && ((ViewGroup) bar.getChildAt(0)).getChildCount() == 4);
        } finally {
            backend.stop();
        }
    }
}
