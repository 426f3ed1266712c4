/*
 * Drives the litter box screens end to end under Robolectric, against a test backend and a
 * simulated device that both come from FeederTestSupport. setUp adds a box for a fresh user and
 * reads it back as the bean every screen receives. open and follow build activities and record
 * their controllers, so tearDown and close can unwind them newest first. waitFor pumps the paused
 * main looper between checks, so binding frames, server replies and device pushes are delivered.
 * Each test taps real views, then waits until the device's properties, the server's records or the
 * screen reflect the tap or a report sent from the device.
 */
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
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.sim.SimDevice;
import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.databinding.ActivityEquipmentCleaningReplaceBinding;
import com.brivilin.android.databinding.ActivityEquipmentInfoToiletBinding;
import com.brivilin.android.databinding.ActivityEquipmentToiletDetailRegularCleanBinding;
import com.brivilin.android.databinding.ActivityEquipmenttCatVideoBinding;
import com.brivilin.android.databinding.ActivityToiletAddLitterBinding;
import com.brivilin.android.databinding.ActivityToiletAirReplacementStepsBinding;
import com.brivilin.android.databinding.ActivityToiletCalibrationBinding;
import com.brivilin.android.databinding.ActivityToiletCleanModelBinding;
import com.brivilin.android.databinding.ActivityToiletCleaningStepsBinding;
import com.brivilin.android.databinding.ActivityToiletDeodorizationBinding;
import com.brivilin.android.databinding.ActivityToiletDisturbModelBinding;
import com.brivilin.android.databinding.ActivityWorkLogBinding;
import com.brivilin.android.databinding.DialogCatToiletCalibrateBinding;
import com.brivilin.android.equipment.toilet.adapter.ToiletWorkHistoryAdapter;
import com.brivilin.android.equipment.toilet.bean.ToiletWorkLog;
import com.brivilin.android.equipment.toilet.regularCleaning.ToiletDetailCleaningActivity;
import com.brivilin.android.equipment.toilet.regularCleaning.ToiletRegularCleaningActivity;
import com.brivilin.android.widget.WrapRecyclerView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The litter box screen shows the simulated device's state, "clean now" reaches the device and
 * its report comes back to the screen; do-not-disturb is switched on at the device; a UV
 * sterilisation day is switched off on the server; the settings rows open their screens, and
 * calibration is refused for firmware that is too old, and runs on newer firmware; the work log and
 * chart show what the box reported; litter adding, the cleaning and filter steps, cleaning mode with
 * levelling, deodorising, regular cleaning times and the video.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LitterBoxTest {
    /**
     * The signed-in test user; post sends a JSON body to a backend path and returns the parsed
     * reply, and its backend is stopped in tearDown.
     */
    private FeederTestSupport user;
    /**
     * The box as the server lists it, found in setUp; it goes into the info screen's intent and
     * its dev_id keys the simulated device and every backend call. It stays null if no listed
     * device has the expected name, and setUp then fails at the preferences line.
     */
    private EquipmentBean.DataBean box;
    /**
     * Controllers of the screens opened through open, in opening order; close treats the last one
     * as the front screen and sheetView searches from the end.
     */
    private final ArrayList<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Runs before each test, so every test starts with a new user, a newly added box and an idle
     * work status.
     */
    @Before
    public void setUp() throws Exception {
        user = FeederTestSupport.start("13800002001");
        // The reply is not checked, so a failed add only shows up later as box staying null.
        user.post("/api/equipment/equipmentAdd", "{\"type\":\"6\",\"product_key\":\"a1CatToilet\",\"device_name\":\"CT-j20\",\"timezone_id\":\"Asia/Shanghai\"}");
        // The loop does not stop at the first match, so if two devices carry the name, the last
        // one listed wins.
        for (JsonElement e : user.post("/api/equipment/myEquipmentListsV1", "{\"userId\":\"" + user.userId + "\",\"role\":0}")
                .getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            if ("CT-j20".equals(d.get("device_name").getAsString())) {
                // Gson fills the same bean class the app passes between screens, so its field
                // names must match the server's keys.
                box = new Gson().fromJson(d, EquipmentBean.DataBean.class);
            }
        }
        // the device list caches each device's online state before a device screen opens
        new SavePreferencesData(AppApplication.getInstance()).putBooleanData(box.getDev_id() + "_online", true);
        // A first field of 0 is read as idle, so each screen opens with the box not working and
        // the clean-now label available.
        device().report("WorkStatus", "<0,1700000000>");
    }

    @After
    public void tearDown() {
        // Screens are destroyed newest first, the way a back stack unwinds, and only then is the
        // backend stopped, so no screen is still calling it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        user.backend.stop();
    }

    /**
     * Property reads on the simulated device give null until the app has set that property, which
     * the tests' waits on getProperty rely on.
     */
    private SimDevice device() {
        return FeederTestSupport.device(box);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume; the controller is kept so the
        // screen can be destroyed later.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        screens.add(c);
        // A condition that is never true makes this a plain 300 ms pump that lets first loads and
        // binding passes settle; the false result is ignored.
        waitFor(() -> false, 300);
        return c.get();
    }

    private EquipmentInfoActivity openLitterBox() {
        Intent intent = new Intent(AppApplication.getInstance(), EquipmentInfoActivity.class);
        // The info screen reads the box from this extra, so setUp must have found box before any
        // test opens it.
        intent.putExtra("equipmentBean", box);
        return open(EquipmentInfoActivity.class, intent);
    }

    /** The first view of the screen showing exactly this text, or null. */
    private static View withText(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        // Android matches the text ignoring case and by containment, so a longer label that
        // includes the string also counts; the first match in tree order is returned.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Opens the screen the last tap started, checking it is the expected one. */
    private <T extends Activity> T follow(Class<T> screen) {
        // Gives the tap's handlers 200 ms of looper time to start the next screen before the
        // started intents are read.
        waitFor(() -> false, 200);
        // Takes the next recorded start, so the tap must have started the expected screen before
        // anything else or the class check fails; a null here throws at getComponent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the captured intent, so it gets the extras exactly as the app
        // sent them.
        return open(screen, next);
    }

    /**
     * Destroys the given screen and resumes the one that was below it; at least one other screen
     * must stay open, or reading the last entry fails.
     */
    private void close(Activity screen) {
        for (ActivityController<?> c : screens) {
            if (c.get() == screen) {
                // Removing during the for-each works only because the method returns before the
                // iterator advances again.
                screens.remove(c);
                c.pause().stop().destroy();
                // the screen below comes back to the front
                screens.get(screens.size() - 1).pause().resume();
                // Lets the resumed screen's refresh reach the looper before the test goes on.
                waitFor(() -> false, 200);
                return;
            }
        }
    }

    private static <B extends ViewDataBinding> B binding(Activity screen) {
        // The layout set by data binding is the content frame's first child; the caller chooses
        // the binding type, so a wrong type fails with a ClassCastException where the result is
        // assigned.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A view of the sheet (DialogX) shown over one of the open screens. */
    private View sheetView(int id) {
        // Waits 300 ms so the sheet has been shown and laid out; sheets are added to one screen's
        // window, so the open screens are searched from the newest down.
        waitFor(() -> false, 300);
        for (int i = screens.size() - 1; i >= 0; i--) {
            View v = screens.get(i).get().getWindow().getDecorView().findViewById(id);
            if (v != null) {
                return v;
            }
        }
        // Reached only when no open screen holds a view with this id.
        throw new AssertionError("no sheet shown");
    }

    private ToiletSettingInfoActivity openSettings() {
        // The title bar's right icon opens the settings; follow checks that it was the next screen
        // started.
        openLitterBox().findViewById(R.id.title_bar_IvRight).performClick();
        return follow(ToiletSettingInfoActivity.class);
    }

    private JsonObject backend(String path, String extra) throws Exception {
        // extra is appended raw after dev_id, so it must be empty or begin with a comma, as in the
        // dp_id fields the log test sends.
        return user.post(path, "{\"dev_id\":\"" + box.getDev_id() + "\"" + extra + "}").getAsJsonObject();
    }

    /** Runs the main looper (and its clock, for the binding frames) until done holds or ms pass. */
    private static boolean waitFor(BooleanSupplier done, long ms) {
        // The timeout is measured in real time. Each pass moves the paused looper clock on 20 ms
        // and also sleeps 20 ms, so work on other threads can post back; 300 ms gives roughly
        // fifteen passes.
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // idleFor runs every task due within the next 20 ms of looper time, delayed posts and
            // binding frames included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being dropped.
                throw new AssertionError(e);
            }
        }
        return true;
    }

    private static void waitFor(BooleanSupplier done) {
        // The condition must hold within ten seconds of real time, or the test fails with "timed
        // out".
        assertTrue("timed out", waitFor(done, 10000));
    }

    @Test
    public void cleanNowReachesTheDeviceAndItsReportShowsOnTheScreen() {
        EquipmentInfoActivity activity = openLitterBox();
        // The label appears only once the screen has loaded the box's state, so it is awaited
        // before it is used.
        waitFor(() -> withText(activity, R.string.toilet_clean_now) != null);

        ((View) withText(activity, R.string.toilet_clean_now).getParent()).performClick();
        // The wait ends as soon as the app has set the property at all; its value is checked next.
        waitFor(() -> device().getProperty("ClearSand") != null);
        assertEquals(0, ((Number) device().getProperty("ClearSand")).intValue());

        // the box starts cleaning and reports it through the cloud's push channel
        device().report("WorkStatus", "<3,1700000100>");
        waitFor(() -> withText(activity, R.string.toilet_cleaning_in_progress) != null);
        assertNull(withText(activity, R.string.toilet_clean_now));

        // two litter alarms: the first is closed, then the one that was below it
        device().report("SandHouseRecord", "<1,1,0,0>");
        // Each pass lays the window out again so the list has created its child views before they
        // are counted.
        RecyclerView notices = activity.findViewById(R.id.ly_notices);
        waitFor(() -> {
            FeederTestSupport.layout(activity.getWindow().getDecorView());
            return notices.getChildCount() == 2;
        });
        // Closing the top notice leaves one child; after the second close the adapter is checked
        // directly, since its children may not have been laid out yet.
        notices.getChildAt(0).findViewById(R.id.close).performClick();
        waitFor(() -> {
            FeederTestSupport.layout(activity.getWindow().getDecorView());
            return notices.getChildCount() == 1;
        });
        notices.getChildAt(0).findViewById(R.id.close).performClick();
        assertEquals(0, notices.getAdapter().getItemCount());
        // a failed litter add shows its dialog, with the app's own text when the config has none
        device().report("DeviceRemind", "<3,1700000200>");
        waitFor(() -> withText(activity, R.string.basin_addsand_failed) != null);
    }

    @Test
    public void doNotDisturbSwitchTurnsTheModeOnWithItsDefaultWindow() {
        openLitterBox();
        ToiletDisturbModelActivity dnd = open(ToiletDisturbModelActivity.class,
                new Intent(AppApplication.getInstance(), ToiletDisturbModelActivity.class));
        // Same lookup as binding, written out: the first child of the content frame carries the
        // screen's binding.
        ActivityToiletDisturbModelBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) dnd.findViewById(android.R.id.content)).getChildAt(0));
        // The new box has no mode set, so the switch starts off.
        assertFalse(binding.carpetBtn1.isChecked());

        binding.carpetBtn1.performClick();
        // The mode property appears only when the app sends it; a value of 1 means switched on.
        waitFor(() -> device().getProperty("DoNotDisturbMode") != null);
        assertEquals(1, ((Number) device().getProperty("DoNotDisturbMode")).intValue());
        // the box had no window yet, so the default night window went before the mode; the box
        // reports both back and the screen shows the window it reported
        waitFor(binding.carpetBtn1::isChecked);
        // The window text is the binding root's fifth child, so reordering the layout's children
        // breaks this check.
        assertEquals("23:00-07:00", ((TextView) ((ViewGroup) binding.getRoot()).getChildAt(4)).getText().toString());
        // turned off at the box: its report switches the screen off
        device().report("DoNotDisturbMode", 0);
        // The screen follows the report pushed from the box, not any tap of its own.
        waitFor(() -> !binding.carpetBtn1.isChecked());
    }

    private int uvPlanStatus(int week) throws Exception {
        // Takes entry week - 1 of the server's plan list, so it assumes one entry per week day in
        // order from week 1; week 2 reads index 1.
        return user.post("/api/equipment/getMspListByEquipmentTimed", "{\"dev_id\":\"" + box.getDev_id() + "\"}")
                .getAsJsonArray().get(week - 1).getAsJsonObject().get("status").getAsInt();
    }

    @Test
    public void uvPlanDayShowsItsTimeAndIsSwitchedOffOnTheServer() throws Exception {
        // id 0 creates a new entry for week 2 at 10:30; the server gives it status 1, as the next
        // line checks.
        user.post("/api/equipment/editMspByEquipmentTimed", "{\"id\":0,\"dev_id\":\"" + box.getDev_id()
                + "\",\"week\":2,\"hour\":10,\"minute\":30,\"dpstr\":\"\"}");
        assertEquals(1, uvPlanStatus(2));
        openLitterBox();
        UVSterilizationPlanActivity plan = open(UVSterilizationPlanActivity.class,
                new Intent(AppApplication.getInstance(), UVSterilizationPlanActivity.class));
        View root = plan.getWindow().getDecorView();
        RecyclerView days = plan.findViewById(R.id.rv_plan);
        // The list only has children after a layout pass, so the window is laid out on every poll
        // until all seven days are there.
        waitFor(() -> {
            FeederTestSupport.layout(root);
            return days.getChildCount() == 7;
        });
        View tuesday = days.getChildAt(1);
        // The second child is week 2, and its weekStr view shows the saved hour and minute.
        assertEquals("10:30", ((TextView) tuesday.findViewById(R.id.weekStr)).getText().toString());
        CompoundButton on = tuesday.findViewById(R.id.switchBtn);
        assertTrue(on.isChecked());

        // Switching off goes to the server in the background, so its status is polled; post's
        // checked exceptions are wrapped because the supplier cannot throw them.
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
        // Read from the info screen's shadow instead of follow, so the started intent is checked
        // before the settings screen is built.
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(ToiletSettingInfoActivity.class.getName(), next.getComponent().getClassName());
        ToiletSettingInfoActivity settings = open(ToiletSettingInfoActivity.class, next);

        settings.findViewById(R.id.clean_mode).performClick();
        waitFor(() -> false, 200);
        // Only the start of the clean mode screen is checked; that screen is not opened.
        assertEquals(ToiletCleanModelActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        withText(settings, R.string.basin_add_sand).performClick();
        waitFor(() -> false, 200);
        // Taken off the queue so that it does not confront the calibration check further down.
        Intent addLitter = shadowOf(settings).getNextStartedActivity();
        assertEquals(ToiletAddLitterActivity.class.getName(), addLitter.getComponent().getClassName());

        // the simulated box runs firmware 1.0.0; calibration needs a version above 3.0.219
        ToiletSettingViewModel model = new ViewModelProvider(settings).get(ToiletSettingViewModel.class);
        // The tap waits for the version, so it is judged against 1.0.0.
        waitFor(() -> "1.0.0".equals(model.currentVersion.getValue()));
        settings.findViewById(R.id.weight_calibrate).performClick();
        waitFor(() -> false, 200);
        // The refusal shows as a toast, and the next line checks that the calibration screen was
        // not started.
        assertEquals(settings.getString(R.string.firmware_too_lower_tip), ShadowToast.getTextOfLatestToast());
        Intent after = shadowOf(settings).getNextStartedActivity();
        // after is null when nothing was started; the check fails only if the calibration screen
        // was.
        assertFalse(after != null && ToiletCalibrationActivity.class.getName().equals(after.getComponent().getClassName()));
    }

    @Test
    public void workLogAndChartShowTheVisitsAndCleaningsTheBoxReported() throws Exception {
        // the box's reports reach the server through the cloud
        backend("/api/apiequipmentreportlogs/add", ",\"dp_id\":\"ShitRecord\",\"report_value\":\"1\"");
        // One visit with value 1 and one cleaning with value 100 go straight to the server's
        // report log.
        backend("/api/apiequipmentreportlogs/add", ",\"dp_id\":\"ClearRecord\",\"report_value\":\"100\"");
        EquipmentInfoActivity info = openLitterBox();
        ActivityEquipmentInfoToiletBinding b = binding(info);
        // today's chart has a bar an hour, one of them holding the visit
        waitFor(() -> b.lineChart.getData() != null && b.lineChart.getData().getEntryCount() == 24);
        assertEquals(1f, b.lineChart.getData().getYMax(), 0f);
        assertEquals(info.getString(R.string.today), b.dataText.getText().toString());
        b.selectDateWeek.performClick();
        // The week view has seven entries, and today's history list holds both records.
        waitFor(() -> b.lineChart.getData().getEntryCount() == 7);
        waitFor(() -> ((ToiletWorkHistoryAdapter) b.rlTodayHistory.getAdapter()).getCount() == 2);

        b.goTodayLog.performClick();
        WorkLogActivity log = follow(WorkLogActivity.class);
        ActivityWorkLogBinding lb = binding(log);
        // The All tab shows its label followed by the count 2; the toilet tab shows 1, the one
        // visit.
        waitFor(() -> lb.tvAll.getText().toString().equals(log.getString(R.string.all) + 2));
        assertEquals(log.getString(R.string.pet_wc) + 1, lb.tvToilet.getText().toString());
        // The cleaning tab maps to the fragment of type 2, which must list only the ClearRecord.
        lb.tvClean.performClick();
        waitFor(() -> logShown(log, 2).size() == 1);
        assertEquals("ClearRecord", ((ToiletWorkLog) logShown(log, 2).get(0)).dp_id);
    }

    /**
     * Returns the data of the log fragment of the given type whose view exists; an empty list
     * means it has not been created yet, so callers poll until the size matches.
     */
    private static List<Object> logShown(WorkLogActivity log, int type) {
        for (Fragment f : log.getSupportFragmentManager().getFragments()) {
            if (f instanceof ToiletWorkLogFragment && ((ToiletWorkLogFragment) f).type == type && f.getView() != null) {
                // The fragment's root view is the WrapRecyclerView, and getRealAdapter gives the
                // history adapter beneath it.
                return ((ToiletWorkHistoryAdapter) ((WrapRecyclerView) f.getView()).getRealAdapter()).getData();
            }
        }
        return new ArrayList<>();
    }

    @Test
    public void calibrationRunsUntilTheBoxReportsSuccess() {
        // 3.1.0 is above 3.0.219, so calibration is allowed here.
        device().runFirmware("3.1.0");
        ToiletSettingInfoActivity settings = openSettings();
        ToiletSettingViewModel model = new ViewModelProvider(settings).get(ToiletSettingViewModel.class);
        waitFor(() -> "3.1.0".equals(model.currentVersion.getValue()));
        settings.findViewById(R.id.weight_calibrate).performClick();
        ToiletCalibrationActivity calibration = follow(ToiletCalibrationActivity.class);
        ActivityToiletCalibrationBinding b = binding(calibration);

        b.btnCalibration.performClick();
        // The dialog's root rll carries its binding; tapping its right-hand text starts
        // calibration at the box.
        DialogCatToiletCalibrateBinding ready = DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.rll));
        ready.tvRight.performClick();
        waitFor(() -> device().getProperty("WeighingCalibration") != null);
        // While calibrating, the status text says so and the button is disabled, so it cannot be
        // started twice.
        waitFor(() -> calibration.getString(R.string.device_calibrating).equals(b.weighingStatus.getText().toString()));
        assertFalse(b.btnCalibration.isEnabled());
        // A WeightCalStatus of 2 is read as success: the status text changes, and the button turns
        // into an enabled return button.
        device().report("WeightCalStatus", 2);
        waitFor(() -> calibration.getString(R.string.calibration_successful).equals(b.weighingStatus.getText().toString()));
        assertEquals(calibration.getString(R.string.text_return), b.btnCalibration.getText().toString());
        assertTrue(b.btnCalibration.isEnabled());
    }

    @Test
    public void litterIsAddedByHandInTheChosenAmount() {
        ToiletSettingInfoActivity settings = openSettings();
        withText(settings, R.string.basin_add_sand).performClick();
        ToiletAddLitterActivity add = follow(ToiletAddLitterActivity.class);
        ActivityToiletAddLitterBinding b = binding(add);
        ViewGroup root = (ViewGroup) b.carpetBtn1.getParent();
        // The manual panel is the view right after the switch in the same parent, so this depends
        // on the layout's child order.
        View manualPanel = root.getChildAt(root.indexOfChild(b.carpetBtn1) + 1);

        // Turning the switch sets AutoAddSand to 0 at the box and shows the manual panel.
        b.carpetBtn1.performClick();
        waitFor(() -> Integer.valueOf(0).equals(device().getProperty("AutoAddSand")));
        waitFor(() -> manualPanel.getVisibility() == View.VISIBLE);
        // the amount sheet starts at the box's 2.5 kg (25 tenths)
        ((ViewGroup) manualPanel).getChildAt(0).performClick();
        // Confirming without scrolling keeps the preset amount, sent as 25 tenths and shown back
        // as 2.5.
        sheetView(R.id.ensure).performClick();
        waitFor(() -> Integer.valueOf(25).equals(device().getProperty("ActiveAddSand")));
        waitFor(() -> ((TextView) ((ViewGroup) manualPanel).getChildAt(0)).getText().toString().contains("2.5"));
    }

    @Test
    public void cleaningAndFilterStepsSetTheCycleAndResetTheCounters() throws Exception {
        ToiletSettingInfoActivity settings = openSettings();
        withText(settings, R.string.basin_device_clean_replace).performClick();
        EquipmentCleaningReplaceActivity replace = follow(EquipmentCleaningReplaceActivity.class);
        ActivityEquipmentCleaningReplaceBinding b = binding(replace);
        // The replace screen shows the cleaning cycle of 7 days taken from the server's config.
        waitFor(() -> ("7" + replace.getString(R.string.day_text)).equals(b.disturbtv.getText().toString()));

        b.toiletCleaning.performClick();
        ToiletCleaningStepsActivity cleaning = follow(ToiletCleaningStepsActivity.class);
        ActivityToiletCleaningStepsBinding cb = binding(cleaning);
        // a 7-day cycle offers 30 days first
        cb.setDay.performClick();
        // Confirming the sheet unchanged saves the first value offered, so the server's clean_days
        // becomes 30.
        sheetView(R.id.ensure).performClick();
        waitFor(() -> {
            try {
                return backend("/api/msp/Apimsp/getMaintainConf", "").get("clean_days").getAsInt() == 30;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Moves the paused clock on 510 ms before the next-page tap, so anything the screen has
        // scheduled within that time has already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510));
        cb.nextPage.performClick();
        // ll_right in the latest dialog confirms the reset, after which the page text says the
        // tray was reset.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_right).performClick();
        waitFor(() -> cleaning.getString(R.string.t1_tray_replace_reseted).equals(cb.nextPageText.getText().toString()));
        // Returns to the replace screen, which is resumed before the filter row is tapped.
        close(cleaning);

        b.airFilterReplacement.performClick();
        ToiletAirReplacementStepsActivity filter = follow(ToiletAirReplacementStepsActivity.class);
        ActivityToiletAirReplacementStepsBinding fb = binding(filter);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510));
        fb.nextPage.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_right).performClick();
        waitFor(() -> filter.getString(R.string.filter_has_been_reset).equals(fb.nextPageText.getText().toString()));
        // After the filter reset the server counts 30 days left until the next replacement.
        assertEquals(30, backend("/api/msp/Apimsp/getMaintainConf", "").get("remain_replace_day").getAsInt());

        b.catLitterReplacement.performClick();
        // Only checks that the litter row opens its screen.
        follow(ToiletReplacingCatLitterActivity.class);
    }

    @Test
    public void protectionModeMakesLevellingAskFirst() {
        EquipmentInfoActivity info = openLitterBox();
        ActivityEquipmentInfoToiletBinding b = binding(info);
        // Tapping the mode text on the info screen opens the clean mode screen.
        b.tvToiletWeight.performClick();
        ToiletCleanModelActivity modes = follow(ToiletCleanModelActivity.class);
        ActivityToiletCleanModelBinding mb = binding(modes);

        mb.carpetBtn.performClick();
        // The protection mode button sends ClearMode 1; the button is then selected, and the info
        // screen's mode text changes to match.
        waitFor(() -> Integer.valueOf(1).equals(device().getProperty("ClearMode")));
        waitFor(() -> mb.carpetBtn.isSelected());
        waitFor(() -> info.getString(R.string.toilet_protection_mode).equals(b.tvToiletWeight.getText().toString()));
        close(modes);

        b.llPut.performClick();
        // Nothing reaches the box at the tap itself; levelling waits for the confirmation sheet.
        assertNull(device().getProperty("PutAwaySand"));
        sheetView(R.id.ll_right).performClick();
        // Only after the sheet's right-hand button does PutAwaySand 1 reach the box.
        waitFor(() -> Integer.valueOf(1).equals(device().getProperty("PutAwaySand")));
    }

    @Test
    public void deodorisingModeIsSetAtTheBox() {
        // Same firmware as the calibration test, with the version awaited before the row is
        // tapped.
        device().runFirmware("3.1.0");
        ToiletSettingInfoActivity settings = openSettings();
        ToiletSettingViewModel model = new ViewModelProvider(settings).get(ToiletSettingViewModel.class);
        waitFor(() -> "3.1.0".equals(model.currentVersion.getValue()));
        withText(settings, R.string.new_wind_text).performClick();
        ToiletDeodorizationActivity deodorize = follow(ToiletDeodorizationActivity.class);
        ActivityToiletDeodorizationBinding b = binding(deodorize);
        // The mode's icon is the first child of the row that holds tvAutoClean.
        View timedIcon = ((ViewGroup) b.tvAutoClean.getParent()).getChildAt(0);

        ((View) b.tvAutoClean.getParent()).performClick();
        // The mode is compared as the string "1", so the app sends it as text, not as a number.
        waitFor(() -> "1".equals(device().getProperty("DeodorizationMode")));
        // the box reports the mode it now runs
        waitFor(timedIcon::isSelected);
        // The other mode's icon stays unselected, so only one mode shows as active.
        assertFalse(((ViewGroup) b.tvAutoClean1.getParent()).getChildAt(0).isSelected());
    }

    @Test
    public void regularCleaningTimeIsAddedToItsDay() throws Exception {
        ActivityEquipmentInfoToiletBinding b = binding(openLitterBox());
        b.tvToiletWeight.performClick();
        ToiletCleanModelActivity modes = follow(ToiletCleanModelActivity.class);
        ((View) withText(modes, R.string.basin_timing_clear_time).getParent()).performClick();
        ToiletRegularCleaningActivity days = follow(ToiletRegularCleaningActivity.class);
        RecyclerView rows = days.findViewById(R.id.rv_plan);
        waitFor(() -> {
            FeederTestSupport.layout(days.getWindow().getDecorView());
            return rows.getChildCount() == 7;
        });
        // Index 2 is the third row, week day 3, which the server query below uses.
        rows.getChildAt(2).performClick();
        ToiletDetailCleaningActivity day = follow(ToiletDetailCleaningActivity.class);
        ActivityEquipmentToiletDetailRegularCleanBinding db = binding(day);
        // Lets the day screen load its saved times before the add tap.
        waitFor(() -> false, 300);

        // the third row is week day 3; the time sheet starts at the current time
        db.nextPage.performClick();
        // Confirming adds one time to the list and saves one entry for week 3 on the server.
        sheetView(R.id.ensure).performClick();
        waitFor(() -> db.rvPlan.getAdapter().getItemCount() == 1);
        assertEquals(1, user.post("/api/msp/msp_clear_litter/getMspEquipmentTimedList", "{\"dev_id\":\"" + box.getDev_id()
                + "\",\"week\":3}").getAsJsonArray().size());
    }

    @Test
    public void videoTurnsTheCameraOnWhileItPlays() {
        EquipmentInfoActivity info = openLitterBox();
        withText(info, R.string.video_monitor).performClick();
        EquipmentVideoControlActivity video = follow(EquipmentVideoControlActivity.class);
        ActivityEquipmenttCatVideoBinding b = binding(video);
        // Opening the video screen sets CamearOpen to 1; the loading view then goes away and the
        // playback area shows.
        waitFor(() -> Integer.valueOf(1).equals(device().getProperty("CamearOpen")));
        waitFor(() -> b.loading.getVisibility() == View.GONE);
        waitFor(() -> b.rlVideoReviewContainer.getVisibility() == View.VISIBLE);

        close(video);
        // Closing the screen sets CamearOpen back to 0.
        waitFor(() -> Integer.valueOf(0).equals(device().getProperty("CamearOpen")));
    }
}
