package com.brivilin.android.equipment.toilet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.sim.SimDevice;
import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.databinding.ActivityToiletDisturbModelBinding;
import com.brivilin.android.equipment.hurlfood.FeederTestSupport;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletSettingViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * J20: the litter box screen shows the simulated device's state, "clean now" reaches the device and
 * its report comes back to the screen; do-not-disturb is switched on at the device; a UV
 * sterilisation day is switched off on the server; the settings rows open their screens, and
 * calibration is refused for firmware that is too old.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LitterBoxTest {
    private FeederTestSupport user;
    private EquipmentBean.DataBean box;
    private final ArrayList<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        user = FeederTestSupport.start("13800002001");
        user.post("/api/equipment/equipmentAdd", "{\"type\":\"6\",\"product_key\":\"a1CatToilet\",\"device_name\":\"CT-j20\",\"timezone_id\":\"Asia/Shanghai\"}");
        for (JsonElement e : user.post("/api/equipment/myEquipmentListsV1", "{\"userId\":\"" + user.userId + "\",\"role\":0}")
                .getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            if ("CT-j20".equals(d.get("device_name").getAsString())) {
                box = new Gson().fromJson(d, EquipmentBean.DataBean.class);
            }
        }
        // the device list caches each device's online state before a device screen opens
        new SavePreferencesData(AppApplication.getInstance()).putBooleanData(box.getDev_id() + "_online", true);
        device().report("WorkStatus", "<0,1700000000>");
    }

    @After
    public void tearDown() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        user.backend.stop();
    }

    private SimDevice device() {
        return FeederTestSupport.device(box);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        screens.add(c);
        waitFor(() -> false, 300);
        return c.get();
    }

    private EquipmentInfoActivity openLitterBox() {
        Intent intent = new Intent(AppApplication.getInstance(), EquipmentInfoActivity.class);
        intent.putExtra("equipmentBean", box);
        return open(EquipmentInfoActivity.class, intent);
    }

    /** The first view of the screen showing exactly this text, or null. */
    private static View withText(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Runs the main looper (and its clock, for the binding frames) until done holds or ms pass. */
    private static boolean waitFor(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return true;
    }

    private static void waitFor(BooleanSupplier done) {
        assertTrue("timed out", waitFor(done, 10000));
    }

    @Test
    public void cleanNowReachesTheDeviceAndItsReportShowsOnTheScreen() {
        EquipmentInfoActivity activity = openLitterBox();
        waitFor(() -> withText(activity, R.string.toilet_clean_now) != null);

        ((View) withText(activity, R.string.toilet_clean_now).getParent()).performClick();
        waitFor(() -> device().getProperty("ClearSand") != null);
        assertEquals(0, ((Number) device().getProperty("ClearSand")).intValue());

        // the box starts cleaning and reports it through the cloud's push channel
        device().report("WorkStatus", "<3,1700000100>");
        waitFor(() -> withText(activity, R.string.toilet_cleaning_in_progress) != null);
        assertNull(withText(activity, R.string.toilet_clean_now));
    }

    @Test
    public void doNotDisturbSwitchTurnsTheModeOnWithItsDefaultWindow() {
        openLitterBox();
        ToiletDisturbModelActivity dnd = open(ToiletDisturbModelActivity.class,
                new Intent(AppApplication.getInstance(), ToiletDisturbModelActivity.class));
        ActivityToiletDisturbModelBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) dnd.findViewById(android.R.id.content)).getChildAt(0));
        assertFalse(binding.carpetBtn1.isChecked());

        binding.carpetBtn1.performClick();
        waitFor(() -> device().getProperty("DoNotDisturbMode") != null);
        assertEquals(1, ((Number) device().getProperty("DoNotDisturbMode")).intValue());
        // the box had no window yet, so the default night window (23:00 to 07:00, in the box's
        // zone) went with it, as the quoted text the app sends for string properties
        waitFor(() -> device().getProperty("DoNotDisturbModeTime") != null);
        assertTrue(String.valueOf(device().getProperty("DoNotDisturbModeTime")).matches("\"<1><\\d+,0,\\d+,0>\""));
        // turned off at the box: its report switches the screen off
        device().report("DoNotDisturbMode", 0);
        waitFor(() -> !binding.carpetBtn1.isChecked());
    }

    private int uvPlanStatus(int week) throws Exception {
        return user.post("/api/equipment/getMspListByEquipmentTimed", "{\"dev_id\":\"" + box.getDev_id() + "\"}")
                .getAsJsonArray().get(week - 1).getAsJsonObject().get("status").getAsInt();
    }

    @Test
    public void uvPlanDayShowsItsTimeAndIsSwitchedOffOnTheServer() throws Exception {
        user.post("/api/equipment/editMspByEquipmentTimed", "{\"id\":0,\"dev_id\":\"" + box.getDev_id()
                + "\",\"week\":2,\"hour\":10,\"minute\":30,\"dpstr\":\"\"}");
        assertEquals(1, uvPlanStatus(2));
        openLitterBox();
        UVSterilizationPlanActivity plan = open(UVSterilizationPlanActivity.class,
                new Intent(AppApplication.getInstance(), UVSterilizationPlanActivity.class));
        View root = plan.getWindow().getDecorView();
        RecyclerView days = plan.findViewById(R.id.rv_plan);
        waitFor(() -> {
            FeederTestSupport.layout(root);
            return days.getChildCount() == 7;
        });
        View tuesday = days.getChildAt(1);
        assertEquals("10:30", ((TextView) tuesday.findViewById(R.id.weekStr)).getText().toString());
        CompoundButton on = tuesday.findViewById(R.id.switchBtn);
        assertTrue(on.isChecked());

        on.performClick();
        waitFor(() -> {
            try {
                return uvPlanStatus(2) == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void settingsRowsOpenTheirScreensAndOldFirmwareCannotCalibrate() {
        EquipmentInfoActivity info = openLitterBox();
        info.findViewById(R.id.title_bar_IvRight).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(ToiletSettingInfoActivity.class.getName(), next.getComponent().getClassName());
        ToiletSettingInfoActivity settings = open(ToiletSettingInfoActivity.class, next);

        settings.findViewById(R.id.clean_mode).performClick();
        waitFor(() -> false, 200);
        assertEquals(ToiletCleanModelActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        withText(settings, R.string.basin_add_sand).performClick();
        waitFor(() -> false, 200);
        Intent addLitter = shadowOf(settings).getNextStartedActivity();
        assertEquals(ToiletAddLitterActivity.class.getName(), addLitter.getComponent().getClassName());

        // the simulated box runs firmware 1.0.0; calibration needs a version above 3.0.219
        ToiletSettingViewModel model = new ViewModelProvider(settings).get(ToiletSettingViewModel.class);
        waitFor(() -> "1.0.0".equals(model.currentVersion.getValue()));
        settings.findViewById(R.id.weight_calibrate).performClick();
        waitFor(() -> false, 200);
        assertEquals(settings.getString(R.string.firmware_too_lower_tip), ShadowToast.getTextOfLatestToast());
        Intent after = shadowOf(settings).getNextStartedActivity();
        assertFalse(after != null && ToiletCalibrationActivity.class.getName().equals(after.getComponent().getClassName()));
    }
}
