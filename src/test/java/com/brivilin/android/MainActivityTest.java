package com.brivilin.android;

import static com.brivilin.android.login.LoginTestSupport.PASSWORD;
import static com.brivilin.android.login.LoginTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivilin.android.equipment.EquipmentContainerFragment;
import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.my.MyFragment;
import com.brivilin.android.shop.WebViewFragment;
import com.brivilin.android.utils.HawkUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * After log in the main screen shows its tabs (the shop one when the config switches it on),
 * runs its start-up calls against the backend, shows the unread badge on the Me tab and offers a
 * newer app version.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The one account every test registers and logs in with.
     */
    private static final String PHONE = "13900139000";
    private BackendServer backend;

    @Before
    public void setUp() {
        // A new backend per test, so config, messages and published versions never carry over
        // between tests.
        backend = LoginTestSupport.startBackend();
        LoginTestSupport.firstStartDone();
        LoginTestSupport.register(backend, PHONE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void afterLoginTheShellShowsItsTabsLoadsTheAccountAndShowsTheUnreadBadge() {
        // Returns the intent that opens the main screen for this account.
        Intent home = LoginTestSupport.logIn(PHONE, PASSWORD);
        backend.addMessage(PHONE, 2, "Welcome", "Hello");
        // userBean is static, so it is cleared to make the later await wait for this activity's
        // own load rather than a value left over from earlier.
        MainActivity.userBean = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, home).setup();
        MainActivity main = controller.get();

        // Four tabs means the config with the shop switched on has arrived; until then the bar may
        // hold fewer.
        await("the shop tab from the config", () -> tabs(main).size() == 4);
        List<String> titles = new ArrayList<>();
        for (BaseTabItem tab : tabs(main)) {
            titles.add(tab.getTitle());
        }
        // Tab order is data, device, shop, me, so index 2 is the shop and index 3 is Me below.
        assertEquals(Arrays.asList(main.getString(R.string.home_data_tab), main.getString(R.string.home_device_tab),
                main.getString(R.string.home_shop_tab), main.getString(R.string.home_my_tab)), titles);
        assertTrue(HawkUtil.getBaseConfig().shopConfig.shopSwitch);
        // The fragment shown at start is the equipment container, not the first tab's.
        assertTrue(shown(main) instanceof EquipmentContainerFragment);
        await("the shop's address", () -> HawkUtil.getShopConfig().getH5_shop_url() != null);
        await("the home list and the profile", () -> MainActivity.userBean != null);
        assertEquals(PHONE, MainActivity.userBean.getData().getMobile());
        // No version was published, so no update dialog may be shown.
        assertNull("no newer version, no offer", updateDialog());

        // The badge is only checked after the activity has gone through pause and resume again.
        controller.pause().resume();
        await("the unread badge on Me", () -> badge(tabs(main).get(3)).getVisibility() == View.VISIBLE);

        tabs(main).get(2).performClick();
        await("the shop tab", () -> shown(main) instanceof WebViewFragment);
        tabs(main).get(3).performClick();
        await("the Me tab", () -> shown(main) instanceof MyFragment);
    }

    @Test
    public void aNewerAppVersionIsOfferedAndOnePutOffIsNotOfferedAgainThatDay() {
        Intent home = LoginTestSupport.logIn(PHONE, PASSWORD);
        // Publishes a version far above any real one, with false as the second argument; a cancel
        // button is then expected on the offer.
        backend.publishAppVersion("99.0.0", false, "Faster sync");
        Robolectric.buildActivity(MainActivity.class, home).setup();
        await("the update offer", () -> updateDialog() != null);
        Dialog offer = updateDialog();
        assertTrue(((TextView) offer.findViewById(R.id.newVersion)).getText().toString().endsWith("99.0.0"));
        assertEquals("Faster sync", ((TextView) offer.findViewById(R.id.updateContent)).getText().toString());
        // Putting the offer off must close it at once.
        offer.findViewById(R.id.tv_cancel).performClick();
        assertFalse(offer.isShowing());

        // The second activity's finished start-up, seen through userBean, marks the point by which
        // an offer would have appeared; none may appear on the same day.
        MainActivity.userBean = null;
        Robolectric.buildActivity(MainActivity.class, home).setup();
        await("the home list and the profile", () -> MainActivity.userBean != null);
        assertNull(updateDialog());
    }

    @Test
    public void afterTheShopIsSwitchedOffARecreatedShellShowsMeOnItsNewTab() {
        Intent home = LoginTestSupport.logIn(PHONE, PASSWORD);
        MainActivity.userBean = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, home).setup();
        await("the shop tab from the config", () -> tabs(controller.get()).size() == 4);
        tabs(controller.get()).get(2).performClick();
        await("the shop tab", () -> shown(controller.get()) instanceof WebViewFragment);

        // the shop goes off while the shop page is kept under tag "2"; the screen is recreated
        backend.setShopSwitch(false);
        // The recreated activity must rebuild its tabs from the new config while the old shop
        // fragment is still kept under its tag.
        controller.recreate();
        MainActivity main = controller.get();
        // Without the shop there are three tabs, so index 2 is now Me.
        await("the config without the shop", () -> tabs(main).size() == 3);
        // Me must be shown here even though the shop fragment restored from before the recreation
        // sits under the same tag.
        tabs(main).get(2).performClick();
        await("the Me tab", () -> shown(main) instanceof MyFragment);
    }

    /**
     * Reads the items from the bar's first child row. An empty list comes back while the bar has
     * no children yet, so the awaits keep polling.
     */
    private static List<BaseTabItem> tabs(MainActivity main) {
        PageNavigationView bar = main.findViewById(R.id.pager_bottom_tab);
        List<BaseTabItem> items = new ArrayList<>();
        if (bar.getChildCount() > 0) {
            ViewGroup row = (ViewGroup) bar.getChildAt(0);
            for (int i = 0; i < row.getChildCount(); i++) {
                items.add((BaseTabItem) row.getChildAt(i));
            }
        }
        return items;
    }

    /** The tab's message dot: the item's second child. */
    private static View badge(BaseTabItem tab) {
        return ((ViewGroup) tab).getChildAt(1);
    }

    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The last fragment that is added, not hidden and in the frame layout counts as shown;
            // null means none is.
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getId() == R.id.frameLayout) {
                shown = fragment;
            }
        }
        return shown;
    }

    private static Dialog updateDialog() {
        // The update dialog is recognised by its newVersion view among the dialogs still showing;
        // null means none is shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.newVersion) != null) {
                return dialog;
            }
        }
        return null;
    }
}
