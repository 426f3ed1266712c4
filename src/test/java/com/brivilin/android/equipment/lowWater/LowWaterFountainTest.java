/*
 * Checks a low-water fountain that lives in the simulated Thing cloud and is registered with the
 * backend as type 101. Taps on its screens should change the device's data points in that cloud,
 * and values reported by the cloud should change the screen. Each test reads the cloud's data
 * points or waits on screen text, because replies arrive through the paused main looper.
 */
package com.brivilin.android.equipment.lowWater;

import static com.brivilin.android.equipment.water.DeviceTabUser.tap;
import static com.brivilin.android.equipment.water.DeviceTabUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.bean.AlarmConfigBean;
import com.brivilin.android.equipment.water.DeviceTabUser;
import com.brivilin.android.equipment.water.EquipmentInfoUpgradeActivity;
import com.brivilin.android.utils.HawkUtil;
import com.calverex.smart.home.sdk.ThingCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

/**
 * Low-water fountain (type 101, Thing SDK): opened from the device tab, its switch turns the
 * water on and off on the device, and its effluent-model screen changes the device's mode.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LowWaterFountainTest {
    private DeviceTabUser user;
    private String devId;

    @Before
    public void setUp() throws Exception {
        user = DeviceTabUser.signUp("13800001232");
        // The cloud returns the new device's id, which is used for the backend registration and
        // for every data-point check.
        devId = ThingCloud.addDevice(user.homeId(), "lowwater01", "Low-water fountain");
        // Data point 1 starts false, so the switch first offers to turn the water on.
        ThingCloud.reportDps(devId, "{\"1\":false,\"2\":\"normal\"}");
        // Registers the device with the backend, so it is the first card on the device tab that
        // the tests open.
        user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"" + devId + "\",\"type\":\"101\",\"join_net_type\":1}");
    }

    @After
    public void tearDown() {
        user.stop();
    }

    @Test
    public void switchAndEffluentModelChangeTheDevice() throws Exception {
        EquipmentInfoActivity screen = user.openFromDeviceTab(0, EquipmentInfoActivity.class);
        TextView switchText = screen.findViewById(R.id.switch_desc);
        assertEquals(screen.getString(R.string.turn_on_water), switchText.getText().toString());

        tap(screen.findViewById(R.id.switchingImage));
        // The tap writes data point 1 to the cloud first, and the switch text changes only once
        // the device reports it back.
        waitFor(() -> Boolean.TRUE.equals(ThingCloud.dps(devId).get("1")));
        waitFor(() -> screen.getString(R.string.stop_water_outlet).equals(switchText.getText().toString()));

        tap(screen.findViewById(R.id.model_select));
        WaterSelectEffluentModelActivity models = user.open(shadowOf(screen).getNextStartedActivity(),
                WaterSelectEffluentModelActivity.class);
        ImageView intermittent = models.findViewById(R.id.intermittent_mode);
        tap(models.findViewById(R.id.offModel));
        // Tapping this option sets data point 2 to "smart", and the intermittent option's image
        // then changes to the selected mipmap.
        waitFor(() -> "smart".equals(ThingCloud.dps(devId).get("2")));
        waitFor(() -> shadowOf(intermittent.getDrawable()).getCreatedFromResId() == R.mipmap.select_persist_mode);

        // its one module is up to date: the upgrade screen says so
        TextView versions = screen.findViewById(R.id.versions);
        // The upgrade button is tapped only after the module version has loaded.
        waitFor(() -> versions.getText().toString().startsWith("v1.0.0"));
        tap(screen.findViewById(R.id.upgrade));
        EquipmentInfoUpgradeActivity upgrade = user.open(shadowOf(screen).getNextStartedActivity(), EquipmentInfoUpgradeActivity.class);
        TextView prompt = upgrade.findViewById(R.id.version_prompt);
        waitFor(() -> upgrade.getString(R.string.already_latest_version).equals(prompt.getText().toString()));
    }

    private static String tipTitle(ViewGroup tips, int i) {
        return ((TextView) tips.getChildAt(i).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void closingAWarningTipRemovesThatTip() throws Exception {
        // the warning texts as the main screen stores them from the alarm config
        ArrayList<String> warnings = new ArrayList<>();
        // The tips are picked from this list by position, so it has to reach at least index 2 for
        // the tips expected here.
        for (int i = 0; i < 9; i++) {
            warnings.add("Warning " + i);
        }
        // Only the third list of the alarm config holds warning texts, and the screen reads them
        // from storage.
        HawkUtil.setAlarmConfigBean(new AlarmConfigBean(new ArrayList<>(), new ArrayList<>(), warnings, new ArrayList<>()));
        // the fountain reports two warning flags
        ThingCloud.reportDps(devId, "{\"23\":3}");

        EquipmentInfoActivity screen = user.openFromDeviceTab(0, EquipmentInfoActivity.class);
        ViewGroup tips = screen.findViewById(R.id.tipList);
        // A value of 3 should give exactly two tips, expected to be the entries at positions 1 and
        // 2.
        waitFor(() -> tips.getChildCount() == 2);
        assertEquals("Warning 1", tipTitle(tips, 0));
        assertEquals("Warning 2", tipTitle(tips, 1));

        tap(tips.getChildAt(1).findViewById(R.id.close));
        // Closing a tip removes its row at once, without waiting for the looper, and the other tip
        // stays.
        assertEquals(1, tips.getChildCount());
        assertEquals("Warning 1", tipTitle(tips, 0));
    }
}
