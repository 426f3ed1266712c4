/*
 * Drives the P1 sweeper screens end to end under Robolectric with a paused main looper. Before
 * each test, setUp starts a simulated device and backend through SweeperP1TestSupport. A test
 * opens an activity through it, clicks or touches views, and then polls with waitFor until a
 * device property or a view's text matches. Device state reaches the screens through report calls
 * on the simulated device, what the screens send is read back with property, and the backend is
 * queried directly through p1.user.post to check what was stored. tearDown stops the support and
 * resets the static device list that openControl fills; a few tests call helpers of the activities
 * and of P1sMapUtils directly to check their arithmetic without the UI.
 */
package com.brivilin.android.equipment.sweeperP1;

import static com.brivilin.android.equipment.hurlfood.FeederTestSupport.layout;
import static com.brivilin.android.equipment.sweeperP1.SweeperP1TestSupport.relayout;
import static com.brivilin.android.equipment.sweeperP1.SweeperP1TestSupport.text;
import static com.brivilin.android.equipment.sweeperP1.SweeperP1TestSupport.waitFor;
import static com.brivilin.android.login.LoginTestSupport.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.EquipmentListBean;
import com.brivilin.android.base.bean.P1sCleanTimingBean;
import com.brivilin.android.base.bean.SweeperP1MapBean;
import com.brivilin.android.base.bean.P1sWorkRecordBean;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.equipment.water.DeviceTabUser;
import com.brivilin.android.toolPage.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.zip.GZIPOutputStream;

/**
 * The P1 sweeper (type 5, Aliyun) screen shows the simulated sweeper's state; start, pause
 * and dock; modes and suction level; cleaning plans; records; consumables and their reset; volume;
 * live video on the plain player stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SweeperP1Test {
    /**
     * Rebuilt for every test; it holds the simulated device, the backend client (user) and the
     * equipment bean (sweeper) that the screens are opened with.
     */
    private SweeperP1TestSupport p1;

    @Before
    public void setUp() throws Exception {
        // Tests that assertNull on a device property rely on each start giving a device that
        // nothing has been sent to yet.
        p1 = SweeperP1TestSupport.start("13800002101");
    }

    @After
    public void tearDown() {
        p1.stop();
        // sEquipmentListBean is static and outlives the activities, and openControl writes this
        // sweeper into it, so it is replaced with an empty bean to keep one test's list out of the
        // next.
        MainActivity.sEquipmentListBean = new EquipmentListBean();
    }

    /**
     * Blocks until tv_battery shows the reported level, so the screen is known to receive device
     * reports and holds the battery value before any click; the low-battery test depends on this
     * by passing 10.
     */
    private EquipmentInfoActivity openMain(int battery) {
        EquipmentInfoActivity a = p1.open(EquipmentInfoActivity.class);
        p1.device().report("Bat", battery);
        waitFor(() -> String.valueOf(battery).equals(text(a, R.id.tv_battery)));
        return a;
    }

    /** Gives the cloud and the backend time to answer (they answer on their own threads). */
    private static void settle() {
        // Ten rounds of idling the paused looper by 50 ms and sleeping the test thread by 50 ms
        // give replies from other threads time to arrive and a looper turn to run; it is used
        // before asserting that something did not happen, where waitFor has no condition to wait
        // on.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Rethrown as an AssertionError so that an interrupt fails the test instead of
                // silently cutting the wait short.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void mainScreenFollowsTheSweeperAndStartsPausesAndDocksIt() {
        EquipmentInfoActivity a = openMain(80);
        assertEquals(a.getString(R.string.p1_status_standby), text(a, R.id.tv_current_status));
        assertEquals(a.getString(R.string.start_cleaning), text(a, R.id.tv_clean_status));

        // start: the stored mode (smart cleaning, 1) goes to the device
        a.findViewById(R.id.ll_start_clean).performClick();
        waitFor(() -> Integer.valueOf(1).equals(p1.property("CleanMode")));
        // The status texts change only after the device reports CleanStatus, not when the command
        // is sent, so each click is followed by a report before the text is checked.
        p1.device().report("CleanStatus", 1);
        waitFor(() -> a.getString(R.string.p1_status_cleaning).equals(text(a, R.id.tv_current_status)));
        assertEquals(a.getString(R.string.pause_cleaning), text(a, R.id.tv_clean_status));

        // pause
        a.findViewById(R.id.ll_start_clean).performClick();
        // The same view now sends 0, because the last reported CleanStatus was 1 (cleaning).
        waitFor(() -> Integer.valueOf(0).equals(p1.property("CleanMode")));
        p1.device().report("CleanStatus", 0);
        waitFor(() -> a.getString(R.string.start_cleaning).equals(text(a, R.id.tv_clean_status)));

        // dock, then stop docking while it returns
        a.findViewById(R.id.ll_return_to_charge).performClick();
        waitFor(() -> Integer.valueOf(2).equals(p1.property("CleanMode")));
        // With CleanStatus 4 reported, the dock button reads stop_recharging, and a second click
        // on it sends CleanMode 0 instead of 2.
        p1.device().report("CleanStatus", 4);
        waitFor(() -> a.getString(R.string.stop_recharging).equals(text(a, R.id.tv_return_to_charge)));
        a.findViewById(R.id.ll_return_to_charge).performClick();
        waitFor(() -> Integer.valueOf(0).equals(p1.property("CleanMode")));
    }

    /** Picks row i of the list dialog that is showing. */
    private static void pickInDialog(int i) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Under Robolectric the RecyclerView creates no child rows until it is laid out, so the
        // decor view and the list are laid out first; without this getChildAt(i) would return
        // null.
        layout(dialog.getWindow().getDecorView());
        RecyclerView rows = dialog.findViewById(R.id.dialog_rv);
        layout(rows);
        rows.getChildAt(i).performClick();
        // Idling runs the row's click handler, and the assert checks that picking a row also
        // closed the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void suctionLevelIsSentAndAChosenModeStartsTheNextCleaning() {
        EquipmentInfoActivity a = openMain(80);

        a.findViewById(R.id.ll_quite_model).performClick();
        // Row 2 maps to FanLevel 2 and to the label p1_level_arr_2, so here the row index, the
        // sent value and the string index are all equal.
        pickInDialog(2);
        waitFor(() -> Integer.valueOf(2).equals(p1.property("FanLevel")));
        waitFor(() -> a.getString(R.string.p1_level_arr_2).equals(text(a, R.id.tv_model_name)));

        // while idle the mode is only kept; it goes out with the next start (edge cleaning = 4)
        a.findViewById(R.id.iv_change_clean_method).performClick();
        pickInDialog(1);
        assertEquals(a.getString(R.string.p1_model_arr_1), text(a, R.id.tv_clean_method_name));
        // settle gives any send time to arrive, so the null that follows shows that the idle
        // screen only stored the mode; the start click then sends 4 for row 1.
        settle();
        assertNull(p1.property("CleanMode"));
        a.findViewById(R.id.ll_start_clean).performClick();
        waitFor(() -> Integer.valueOf(4).equals(p1.property("CleanMode")));
    }

    @Test
    public void startIsRefusedOnLowBatteryAndControlsAreIgnoredOffline() {
        // With battery 10 the start click shows the low_battery_desc toast, and the null CleanMode
        // after settle shows that no command went out.
        EquipmentInfoActivity a = openMain(10);
        a.findViewById(R.id.ll_start_clean).performClick();
        settle();
        assertEquals(a.getString(R.string.low_battery_desc), ShadowToast.getTextOfLatestToast());
        assertNull(p1.property("CleanMode"));

        // the device tab underneath keeps the online state the cloud pushes, then the screen reads it
        new SavePreferencesData(a).putBooleanData(p1.sweeper.getDev_id() + "_online", false);
        p1.device().setOnline(false);
        waitFor(() -> a.findViewById(R.id.tv_offline).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.ll_return_to_charge).performClick();
        settle();
        assertNull(p1.property("CleanMode"));
    }

    @Test
    public void cleaningPlanIsSavedAsATimedSceneAndListed() {
        EquipmentP1sTimingCleanPlanActivity a = p1.open(EquipmentP1sTimingCleanPlanActivity.class);
        // The empty-state view appears only after the backend's empty plan list has loaded, so
        // nextPage is pressed after that load.
        waitFor(() -> a.findViewById(R.id.device_no_timing_task).getVisibility() == View.VISIBLE);

        a.findViewById(R.id.nextPage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The time is read from the dialog before confirming, so the row check holds whatever time
        // the dialog defaults to.
        String time = text(dialog.getWindow().getDecorView(), R.id.time);
        dialog.findViewById(R.id.week1).performClick();
        // rb_clean_model2 and rb_clean_level3 show up in the row as p1_model_arr_1 and
        // p1_level_arr_2: the radio ids count from 1 and the string arrays from 0.
        dialog.findViewById(R.id.rb_clean_model2).performClick();
        dialog.findViewById(R.id.rb_clean_level3).performClick();
        dialog.findViewById(R.id.manage).performClick();

        RecyclerView list = a.findViewById(R.id.rv_clean);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        // The RecyclerView is laid out again so that row 0 exists as a child view.
        relayout(a);
        View row = list.getChildAt(0);
        assertEquals(time, text(row, R.id.time));
        assertEquals(a.getString(R.string.monday), text(row, R.id.tv_week1));
        assertEquals(a.getString(R.string.p1_model_arr_1), text(row, R.id.clean_type));
        assertEquals(a.getString(R.string.p1_level_arr_2), text(row, R.id.clean_model));
    }

    @Test
    public void doNotDisturbWindowCoversTimesAcrossMidnight() {
        EquipmentP1sTimingCleanPlanActivity a = p1.open(EquipmentP1sTimingCleanPlanActivity.class);
        // the window comes from the device's settings on the backend: 22:00 to 07:00 by default
        waitFor(() -> "22".equals(a.mhourStart) && "07".equals(a.mHourEnd));
        // The window wraps midnight, so 23:30 falls inside it (after the start, 22) and 6:00 falls
        // inside it (before the end, 07), while 12:00 falls outside. The plan hour "6" is unpadded
        // while the end is "07"; compared as text, "6" would sort after "07", so these asserts
        // hold only if the hours are compared as numbers.
        assertTrue(a.isInDis(plan("23", "30")));
        assertTrue(a.isInDis(plan("6", "0")));
        assertFalse(a.isInDis(plan("12", "0")));
    }

    private static P1sCleanTimingBean plan(String hour, String minute) {
        P1sCleanTimingBean bean = new P1sCleanTimingBean();
        bean.setHour(hour);
        bean.setMinute(minute);
        return bean;
    }

    private void addRecord(int area) throws Exception {
        // Posts a CleanArea log straight to the backend; the records screen lists each such log as
        // one work record, so areas 20 and 30 give the count "2" and the total "50m".
        p1.user.post("/api/apiequipmentreportlogs/add", "{\"dev_id\":\"" + p1.sweeper.getDev_id()
                + "\",\"dp_id\":\"CleanArea\",\"report_value\":\"" + area + "\"}");
    }

    @Test
    public void recordsListWithTotalsAndSelectedOnesAreDeleted() throws Exception {
        addRecord(20);
        addRecord(30);
        EquipmentRecordActivity a = p1.open(EquipmentRecordActivity.class);
        RecyclerView list = a.findViewById(R.id.work_record_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && "2".equals(text(a, R.id.count)));
        assertEquals("50m", text(a, R.id.area));

        // edit mode: tick the first row and delete it
        a.findViewById(R.id.title_bar_IvRight).performClick();
        // The view is laid out again after entering edit mode so that the row's cb_box checkbox is
        // present before it is clicked.
        relayout(a);
        list.getChildAt(0).findViewById(R.id.cb_box).performClick();
        a.findViewById(R.id.ll_delete_select).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The remaining logs are read straight from the backend (page 1, 20 per page), so the test
        // checks that the deletion reached storage and not only the adapter.
        JsonArray left = p1.user.post("/api/sweepers/Apisweeper/getSweeperLogs", "{\"dev_id\":\"" + p1.sweeper.getDev_id()
                + "\",\"page\":1,\"page_size\":20}").getAsJsonObject().getAsJsonObject("list").getAsJsonArray("data");
        assertEquals(1, left.size());
    }

    @Test
    public void recordRowsShowADateTitleOnlyWhenTheDayChanges() {
        EquipmentRecordActivity a = p1.open(EquipmentRecordActivity.class);
        settle();
        // The rows are ordered newest first; a date title is shown on the first row and on any row
        // whose day differs from the row above. The first two logs share a day, so only rows 0 and
        // 2 get a title.
        List<P1sWorkRecordBean> rows = a.changeData(Arrays.asList(
                log("2026-12-15 08:00:00"), log("2026-12-15 18:30:00"), log("2026-12-14 09:00:00")));
        assertTrue(rows.get(0).isShowTimeTitle());
        assertFalse(rows.get(1).isShowTimeTitle());
        assertTrue(rows.get(2).isShowTimeTitle());
        // getDeleteIds joins the ids with commas, with no trailing comma.
        assertEquals("12,15,20", a.getDeleteIds(Arrays.asList("12", "15", "20")));
    }

    private static SweeperP1MapBean.DataBean log(String time) {
        SweeperP1MapBean.DataBean d = new SweeperP1MapBean.DataBean();
        d.setSweepertime_text(time);
        return d;
    }

    @Test
    public void aRecordOpenedFromTheSettingsDrawsTheMapTheStorageServes() throws Exception {
        addRecord(20);
        EquipmentInfoActivity main = openMain(80);
        main.findViewById(R.id.title_bar_IvRight).performClick();
        // awaitStarted captures the intent that the previous screen started, so each next activity
        // is opened with the extras the app itself passed.
        EquipmentInfoSettingActivity settings = p1.open(EquipmentInfoSettingActivity.class, awaitStarted(EquipmentInfoSettingActivity.class));
        settings.findViewById(R.id.ll_sportsrecord).performClick();
        EquipmentRecordActivity records = p1.open(EquipmentRecordActivity.class, awaitStarted(EquipmentRecordActivity.class));
        RecyclerView list = records.findViewById(R.id.work_record_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        relayout(records);
        list.getChildAt(0).performClick();
        EquipmentRecordMapActivity map = p1.open(EquipmentRecordMapActivity.class, awaitStarted(EquipmentRecordMapActivity.class));
        // the file drawn for 20 m2: a square of 45 x 45 cleaned 10 cm cells on a 256 x 256 grid
        waitFor(() -> ((List<?>) ReflectionHelpers.getField(map.binding.areaView, "mCurrentAllData")).size() == 45 * 45);
        // A height of 256 shows that the map height was read from the stored file.
        assertEquals(256, (int) ReflectionHelpers.getField(map.binding.areaView, "map_height"));

        // a straight sideways drag pans the map by what the finger moves past the first 20 px
        assertEquals(90f, DeviceTabUser.panX(map.binding.areaView), 0.01f);

        // a map with cleaned cells scattered over it inflates past one read and still loads whole
        byte[] grid = new byte[256 * 256];
        // A fixed seed makes the grid repeatable. A byte becomes 2 (cleaned) when it is negative,
        // about half of them, or when it sits at index 0, which guarantees at least one cleaned
        // cell; every other byte becomes 0.
        new Random(1).nextBytes(grid);
        int cleaned = 0;
        for (int i = 0; i < grid.length; i++) {
            grid[i] = (byte) (i == 0 || grid[i] < 0 ? 2 : 0);
            // Each cleaned cell adds 2 / 2 = 1, so cleaned counts the cells the view should load.
            cleaned += grid[i] / 2;
        }
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.write(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 1}); // width and height 256
        // Twenty-four zero bytes follow the 16 header bytes, so the gzip stream starts at byte 40.
        file.write(new byte[24]);
        // Closing the GZIPOutputStream writes its trailer into file before toByteArray is read;
        // without the close the stream would be cut short.
        try (GZIPOutputStream gz = new GZIPOutputStream(file)) {
            gz.write(grid);
        }
        // The full byte count, header included, is passed as the length.
        map.binding.areaView.setData(new ByteArrayInputStream(file.toByteArray()), file.size());
        assertEquals(cleaned, ((List<?>) ReflectionHelpers.getField(map.binding.areaView, "mCurrentAllData")).size());
    }

    @Test
    public void recordMapWithoutAStoredMapShowsTheLoadError() {
        SweeperP1MapBean.DataBean record = log("2026-12-15 08:00:00");
        // This record was built by the test, so the storage holds no map for it: the area "12" is
        // shown with ㎡, and the map load then fails with the error toast.
        record.setSweeper_size("12");
        record.setSweeper_duration("30");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EquipmentRecordMapActivity.class);
        intent.putExtra("dataBean", record);
        intent.putExtra("equipmentBean", p1.sweeper);
        EquipmentRecordMapActivity a = p1.open(EquipmentRecordMapActivity.class, intent);
        assertEquals("12㎡", text(a, R.id.tv_sweep_area));
        String error = a.getString(R.string.error_loading_map_data);
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void consumablesShowTheirDaysLeftAndAReplacementResetsTheCountdown() throws Exception {
        ConsumablesManagementActivity a = p1.open(ConsumablesManagementActivity.class);
        String days = a.getString(R.string.day_text);
        // The 7 and 30 day values come from what the simulated backend holds for this device.
        waitFor(() -> ("7" + days).equals(text(a, R.id.hypa_cleaning_text)));
        assertEquals("30" + days, text(a, R.id.hypa_replacement_text));

        // the reset confirmed on the replacement screen starts the 30-day countdown again
        HaiPaReplaceActivity replace = p1.open(HaiPaReplaceActivity.class);
        replace.binding.nextPage.performClick();
        // Idling lets the confirm dialog be created, so getLatestDialog returns it and not an
        // older dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        String done = replace.getString(R.string.hypa_replacement_tips);
        // The tip text changes only once the reset is done, so the day count is checked after it.
        waitFor(() -> done.equals(replace.binding.nextPageText.getText().toString()));
        assertEquals("30", replace.binding.remainReplaceDay.getText().toString());
    }

    @Test
    public void cleaningIntervalPickedInTheDialogIsStored() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HaiPaCleaningActivity.class);
        intent.putExtra("equipmentBean", p1.sweeper);
        // clean_frequency "7" passes the current interval in through the intent.
        intent.putExtra("clean_frequency", "7");
        HaiPaCleaningActivity a = p1.open(HaiPaCleaningActivity.class, intent);
        a.binding.setDay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "3 days" is the third row of the wheel
        ((WheelView) dialog.findViewById(R.id.day)).setSeletion(2);
        dialog.findViewById(R.id.manage).performClick();
        waitFor(() -> !dialog.isShowing());
        JsonObject conf = p1.user.post("/api/sweepers/Apisweeper/getMaintainConf", "{\"dev_id\":\"" + p1.sweeper.getDev_id() + "\"}")
                .getAsJsonObject();
        assertEquals("3", conf.get("clean_days").getAsString());

        // a reset of the cleaning count keeps the 3 days just set
        a.binding.nextPage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        String reset = a.getString(R.string.cleanup_reset);
        waitFor(() -> reset.equals(a.binding.nextPageText.getText().toString()));
        conf = p1.user.post("/api/sweepers/Apisweeper/getMaintainConf", "{\"dev_id\":\"" + p1.sweeper.getDev_id() + "\"}")
                .getAsJsonObject();
        assertEquals("3", conf.get("clean_days").getAsString());

        // opened again, the wheel is on its first row, "1 day", and is confirmed as it stands
        a.binding.setDay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.manage).performClick();
        waitFor(() -> !again.isShowing());
        conf = p1.user.post("/api/sweepers/Apisweeper/getMaintainConf", "{\"dev_id\":\"" + p1.sweeper.getDev_id() + "\"}")
                .getAsJsonObject();
        assertEquals("1", conf.get("clean_days").getAsString());
    }

    /** The remote-control screen, with the device list kept as the main screen keeps it. */
    private EquipmentControlActivity openControl() {
        // The control screen looks up its device in this static list, so the list is set to hold
        // only this sweeper; tearDown clears it.
        MainActivity.sEquipmentListBean.setData(new ArrayList<>(Arrays.asList(p1.sweeper)));
        return p1.open(EquipmentControlActivity.class);
    }

    private static void touch(View arrow, int action) {
        // Every event is built with down and event times of 0 and lies at (0, 0).
        arrow.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void anArrowHoldCancelledBySystemStopsTheSweeper() {
        EquipmentControlActivity a = openControl();
        View up = a.findViewById(R.id.up);
        touch(up, MotionEvent.ACTION_DOWN);
        // In these tests up sends CleanDirection 0, left sends 2 and the stop sends 4.
        waitFor(() -> Integer.valueOf(0).equals(p1.property("CleanDirection")));
        // the gesture ends with a cancel, not a lift: the stop (4) still goes out
        touch(up, MotionEvent.ACTION_CANCEL);
        waitFor(() -> Integer.valueOf(4).equals(p1.property("CleanDirection")));
    }

    @Test
    public void anotherArrowPressedRightAfterAReleaseSendsItsDirection() throws Exception {
        EquipmentControlActivity a = openControl();
        View up = a.findViewById(R.id.up);
        View left = a.findViewById(R.id.left);
        touch(up, MotionEvent.ACTION_DOWN);
        waitFor(() -> Integer.valueOf(0).equals(p1.property("CleanDirection")));
        // The hold runs for 100 ms before the release, so the release comes after the up command
        // has gone out.
        Thread.sleep(100);
        // up is let go and left pressed at once, well inside the 500 ms before the stop
        touch(up, MotionEvent.ACTION_UP);
        touch(left, MotionEvent.ACTION_DOWN);
        waitFor(() -> Integer.valueOf(2).equals(p1.property("CleanDirection")));
    }

    @Test
    public void volumeIsSentWhenTheSliderIsReleased() {
        EquipmentVolumeEditActivity a = p1.open(EquipmentVolumeEditActivity.class);
        SeekBar bar = a.findViewById(R.id.seekBar);
        // the upright slider: a finger 35% down from its top is level 7 of 10
        float y = bar.getHeight() * 0.35f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        assertEquals("70%", text(a, R.id.text));
        assertNull(p1.property("Volume"));
        // The touch down only updates the label, as the null Volume shows; the value 7 is sent
        // only when the finger lifts.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, y, 0));
        waitFor(() -> Integer.valueOf(7).equals(p1.property("Volume")));
    }

    @Test
    public void videoWithPetStopsTheSweeperAndOpensTheLiveVideo() {
        EquipmentInfoActivity a = openMain(80);
        a.findViewById(R.id.ll_video_pet).performClick();
        // Opening video with the pet first sends CleanMode 0 to stop cleaning, and only then is
        // the video screen started.
        waitFor(() -> Integer.valueOf(0).equals(p1.property("CleanMode")));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoControlActivity.class.getName(), next.getComponent().getClassName());

        // The captured intent is used to open the video screen, so it gets the extras the main
        // screen set.
        VideoControlActivity video = p1.open(VideoControlActivity.class, next);
        waitFor(() -> Integer.valueOf(1).equals(p1.property("CamearOpen")));
        video.findViewById(R.id.tv_light).performClick();
        waitFor(() -> Integer.valueOf(1).equals(p1.property("LightSwitch")));
        assertEquals(video.getString(R.string.turn_off_fill_light), text(video, R.id.tv_light));
    }

    @Test
    public void aMapUpdateOnAWideMapLandsInTheRowsOfItsWidth() {
        com.brivilin.android.utils.P1sMapUtils.OSSHeader head = new com.brivilin.android.utils.P1sMapUtils.OSSHeader();
        // The map is stored row by row with 4 cells per row, so cell (column c, row r) is index r
        // * 4 + c.
        head.map_width = 4;
        head.map_height = 2;
        byte[] map = {1, 1, 1, 1, 1, 1, 1, 1};
        // one changed cell, column 1 of row 1, set to 2; the robot stands at column 0 of row 1
        com.brivilin.android.utils.P1sMapUtils.DiffByteProcess("555555AA01000000000001000000000000000100" + "010102", head, map,
                new com.brivilin.android.utils.P1sMapUtils.GetMapListener() {
                    public void getMapFromOss() { }
                    public void onGetNewMap(byte[] m, int x, int y) { }
                    public void onProgress(String log) { }
                    // A parse failure fails the test here, instead of leaving the map unchanged
                    // without notice.
                    public void onFail(String log) { throw new AssertionError(log); }
                });
        // Column 1 of row 1 is index 1 * 4 + 1 = 5 and now holds 2. The robot's cell, index 1 * 4
        // + 0 = 4, reads 0 in the result.
        assertEquals("[1, 1, 1, 1, 0, 2, 1, 1]", Arrays.toString(map));
    }
}
