/*
 * Each test runs with a paused main looper and starts with a new user, made by
 * DeviceTabUser.signUp, who owns one fountain added to ThingCloud with firmware 1.0.0 and the data
 * points 1 = true and 2 = "normal", and registered on the backend. Tests open the fountain's
 * screen from the device tab at position 0, then change ThingCloud or tap views and use waitFor,
 * which turns the main looper until the screen shows the result. tearDown closes every screen the
 * test opened and stops the backend, so no test sees another's screens or requests.
 */
package com.brivilin.android.equipment.water;

import static com.brivilin.android.equipment.water.DeviceTabUser.tap;
import static com.brivilin.android.equipment.water.DeviceTabUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.equipment.share.bean.DeviceMemberInfo;
import com.brivilin.android.equipment.share.bean.WaterHasSharedAdapter;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.tyutils.TyObservable;
import com.calverex.smart.home.sdk.ThingCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Water fountain (type 1, Thing SDK): opened from the device tab, it shows the device's data
 * points, changes its mode through the Thing stand-in and shows the drinks the device logged once
 * they reach the backend.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WaterFountainTest {
    /**
     * Made in setUp and stopped in tearDown; it tracks each screen opened through it, so tearDown
     * can destroy them.
     */
    private DeviceTabUser user;
    /**
     * The id ThingCloud gave the fountain; tests read and report its data points through it.
     */
    private String devId;

    @Before
    public void setUp() throws Exception {
        user = DeviceTabUser.signUp("13800001231");
        devId = ThingCloud.addDevice(user.homeId(), "bcwautke2daulhqa", "Water fountain");
        // a fountain has a Wi-Fi module and the fountain's own controller
        ThingCloud.releaseFirmware(devId, 9, "1.0.0");
        // Initial points: 1 is the on switch, which the offline test expects to stay true, and 2
        // is the mode, which starts as "normal" and which the first test changes to "smart".
        ThingCloud.reportDps(devId, "{\"1\":true,\"2\":\"normal\"}");
        // The only device this user has, so the device tab lists it at position 0, which every
        // openFromDeviceTab(0, ...) call relies on.
        user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"" + devId + "\",\"type\":\"1\",\"join_net_type\":1}");
    }

    @After
    public void tearDown() {
        user.stop();
    }

    @Test
    public void showsTheModeChangesItOnTheDeviceAndShowsLoggedDrinks() throws Exception {
        EquipmentInfoActivity screen = user.openFromDeviceTab(0, EquipmentInfoActivity.class);
        View continuousTip = screen.findViewById(R.id.tv_continuous_tip);
        View savingTip = screen.findViewById(R.id.tv_intermittent_or_saving_tip);
        // With mode "normal" from setUp, the continuous tip is the one shown.
        assertEquals(View.VISIBLE, continuousTip.getVisibility());

        tap(screen.findViewById(R.id.offModel));
        // Waits first for the cloud's point 2 and only then for the screen, because the tip
        // changes only once the device reports the new mode back.
        waitFor(() -> "smart".equals(ThingCloud.dps(devId).get("2")));
        waitFor(() -> savingTip.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, continuousTip.getVisibility());

        // the device switches itself off: the stop badge shows
        ThingCloud.reportDps(devId, "{\"1\":false}");
        // The report reaches the screen through the main looper, so the check has to wait rather
        // than assert at once.
        waitFor(() -> screen.findViewById(R.id.stop).getVisibility() == View.VISIBLE);

        // two drinks, 42 ml and 27 ml, go into the device log; the app uploads them and the screen reloads
        ThingCloud.reportDps(devId, "{\"22\":42}");
        // Point 22 carries one drink each: 42 + 27 = 69 ml, the figure the day total must show.
        ThingCloud.reportDps(devId, "{\"22\":27}");
        TextView today = screen.findViewById(R.id.dayDrink);
        waitFor(() -> "69".equals(today.getText().toString()));
        // the app reads the log again every 3 s from the last drink's time: no drink counts twice
        long polledAgain = System.currentTimeMillis() + 4000;
        waitFor(() -> System.currentTimeMillis() > polledAgain);
        assertEquals("69", today.getText().toString());
    }

    @Test
    public void settingsShowTheFilterAndCleaningDaysAndHoldCalibrationBackOnOldFirmware() {
        EquipmentInfoActivity screen = user.openFromDeviceTab(0, EquipmentInfoActivity.class);
        // the screen hands the filter and cleaning days it has loaded to its settings
        waitFor(() -> screen.usedDays != null && screen.remainingDays != null);
        tap(screen.findViewById(R.id.title_bar_IvRight));
        // getNextStartedActivity takes the intent the settings tap started; open fails unless it
        // names EquipmentInfoSettingActivity.
        EquipmentInfoSettingActivity settings = user.open(shadowOf(screen).getNextStartedActivity(),
                EquipmentInfoSettingActivity.class);
        String days = settings.getString(R.string.day_text);
        TextView filter = settings.findViewById(R.id.cip_change);
        TextView cleaning = settings.findViewById(R.id.filter_cleaning_days);
        // Each field shows a number followed by the app's own day word: 30 for the filter and 7
        // for cleaning.
        waitFor(() -> ("30" + days).equals(filter.getText().toString()) && ("7" + days).equals(cleaning.getText().toString()));
        assertEquals(View.GONE, settings.findViewById(R.id.tv_go_to_reset_filter).getVisibility());

        // weighing calibration needs firmware 1.4.5 or later; the device runs 1.0.0
        tap(settings.findViewById(R.id.weighing_calibration_onclick));
        assertEquals(settings.getString(R.string.upgrade_firmware_first), ShadowToast.getTextOfLatestToast());
        // Old firmware gives only the toast, and no calibration screen starts.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void theCalibrationScreenStopsListeningToTheDeviceOnceClosed() {
        // Started directly with an empty device bean, not from the device tab, because only its
        // registration with TyObservable is checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquipmentWaterCalibrationActivity.class)
                .putExtra("equipmentBean", new EquipmentBean.DataBean());
        EquipmentWaterCalibrationActivity screen = user.open(intent, EquipmentWaterCalibrationActivity.class);
        user.close(screen);
        // mUserList is a private static list read by reflection; once close has paused, stopped
        // and destroyed the screen, the screen must no longer be in it.
        assertFalse(ReflectionHelpers.<List<?>>getStaticField(TyObservable.class, "mUserList").contains(screen));
    }

    @Test
    public void anOfflineFountainShowsItAndIgnoresTheSwitch() throws Exception {
        EquipmentInfoActivity screen = user.openFromDeviceTab(0, EquipmentInfoActivity.class);
        ThingCloud.setOnline(devId, false);
        waitFor(() -> screen.findViewById(R.id.tv_offline).getVisibility() == View.VISIBLE);

        tap(screen.findViewById(R.id.switchingImage));
        DeviceTabUser.idle();
        // Point 1 is still the true set in setUp, so the tap on an offline device sent nothing.
        assertEquals(true, ThingCloud.dps(devId).get("1"));
    }

    @Test
    public void aNewFirmwareIsOfferedOnOpeningAndInstalledFromTheUpgradeScreen() throws Exception {
        // A newer release than setUp's 1.0.0, so the screen has an upgrade to offer when it opens.
        ThingCloud.releaseFirmware(devId, 9, "1.1.0");
        EquipmentInfoActivity screen = user.openFromDeviceTab(0, EquipmentInfoActivity.class);
        // the offer is one of the dialogs the screen shows on opening (its loading dialog shows too)
        waitFor(() -> offer() != null);
        tap(offer().findViewById(R.id.nextPage));
        EquipmentInfoUpgradeActivity upgrade = user.open(shadowOf(screen).getNextStartedActivity(),
                EquipmentInfoUpgradeActivity.class);

        // The same nextPage button first starts the install here and, once upgrade_success shows,
        // acts as "return".
        tap(upgrade.findViewById(R.id.nextPage));
        waitFor(() -> upgrade.findViewById(R.id.upgrade_success).getVisibility() == View.VISIBLE);
        assertEquals("v 1.1.0", ((TextView) upgrade.findViewById(R.id.upgrade_success_version)).getText().toString());

        // "return" records the new version on the backend and goes back to the main screen
        tap(upgrade.findViewById(R.id.nextPage));
        // peek leaves the intent in place, so the next line can still take it with
        // getNextStartedActivity.
        waitFor(() -> shadowOf(upgrade).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(upgrade).getNextStartedActivity().getComponent().getClassName());
        // The first device in the backend's list is this fountain, since it is the only one.
        assertEquals("1.1.0", user.post("/api/equipment/myEquipmentListsV1", "{\"userId\":\"" + user.userId + "\",\"role\":0}")
                .getAsJsonArray().get(0).getAsJsonObject().get("firmware_version").getAsString());
    }

    @Test
    public void deleteModeShowsTheDeleteIconOnEverySharedMember() {
        EquipmentInfoActivity screen = user.openFromDeviceTab(0, EquipmentInfoActivity.class);
        // Made visible by hand, so the shared list is laid out even though the user has no
        // members.
        screen.findViewById(R.id.ll_share_account).setVisibility(View.VISIBLE);
        RecyclerView shared = screen.findViewById(R.id.rcl_has_shared);
        WaterHasSharedAdapter adapter = (WaterHasSharedAdapter) shared.getAdapter();
        adapter.setData(new ArrayList<>(Arrays.asList(new DeviceMemberInfo(), new DeviceMemberInfo())));
        // Turns on delete mode after the data is set, so both rows must show the icon.
        adapter.setChecked(true);
        // The adapter's rows are created on the main looper, so the loop waits for both children
        // before checking them.
        waitFor(() -> shared.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, shared.getChildAt(i).findViewById(R.id.iv_delete).getVisibility());
        }
    }

    /**
     * Returns the first dialog still showing that has a nextPage view, or null if none does yet,
     * so waitFor can poll it.
     */
    private static Dialog offer() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.nextPage) != null) {
                return d;
            }
        }
        return null;
    }
}
