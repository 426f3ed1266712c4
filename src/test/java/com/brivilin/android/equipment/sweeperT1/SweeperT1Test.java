package com.brivilin.android.equipment.sweeperT1;

import static com.brivilin.android.equipment.water.DeviceTabUser.tap;
import static com.brivilin.android.equipment.water.DeviceTabUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.equipment.sweepConfig.helper.MapScaleConversionHelper;
import com.brivilin.android.equipment.sweeperT1.history_clear_record_detail.HistoryMopFloorRecordDetailActivity;
import com.brivilin.android.equipment.sweeperT1.map_management.DeviceT1MapManagementActivity;
import com.brivilin.android.equipment.sweeperT1.view.CustomDragView;
import com.brivilin.android.equipment.sweeperT1.view.CustomMoveLayout;
import com.brivilin.android.equipment.sweeperT1.view.MapEditSurfaceView;
import com.brivilin.android.equipment.sweeperT1.view.MapLaserView;
import com.brivilin.android.equipment.sweeperT1.view.TouchDragLineView;
import com.brivilin.android.equipment.water.DeviceTabUser;
import com.brivilin.android.toolPage.WheelView;
import com.brivilin.android.tyutils.EquipmentConfig;
import com.brivilin.android.tyutils.InstructSweeperLT1;
import com.calverex.smart.home.sdk.ThingCloud;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.scene.api.IResultCallback;
import com.calverex.smart.scene.model.NormalScene;
import com.calverex.smart.scene.model.action.SceneAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * T1 sweeper (type 3, Thing SDK): opened from the device tab, it draws the map the sweeper
 * streams with the app's own map view, starts, pauses and docks the sweeper, and lists its
 * cleaning records with their totals and maps.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SweeperT1Test {
    private DeviceTabUser user;
    private String devId;

    @Before
    public void setUp() throws Exception {
        user = DeviceTabUser.signUp("13800002201");
        devId = ThingCloud.addDevice(user.homeId(), "t1sweeperpid", "T1 sweeper");
        ThingCloud.reportDps(devId, "{\"5\":\"standby\",\"8\":80}");
        user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"" + devId + "\",\"type\":\"3\",\"join_net_type\":1}");
    }

    @After
    public void tearDown() {
        user.stop();
    }

    @Test
    public void drawsTheStreamedMapAndStartsPausesAndDocks() throws Exception {
        EquipmentInfoActivity screen = user.openFromDeviceTab(0, EquipmentInfoActivity.class);
        TextView battery = screen.findViewById(R.id.tv_battery);
        waitFor(() -> "80".equals(battery.getText().toString()));

        // the sweeper cleans: its map and path stream in and the map view decodes and draws them
        ThingCloud.finishCleaning(devId, 12, 8);
        MapLaserView map = screen.findViewById(R.id.area_view);
        waitFor(map::isExistentMap);
        // a straight sideways drag pans the map by what the finger moves past the first 20 px
        assertEquals(90f, DeviceTabUser.panX(map), 0.01f);

        tap(screen.findViewById(R.id.ll_start_clean));
        waitFor(() -> Boolean.TRUE.equals(ThingCloud.dps(devId).get("1")));
        ThingCloud.reportDps(devId, "{\"5\":\"smart\"}");
        TextView status = screen.findViewById(R.id.tv_current_status);
        waitFor(() -> screen.getString(R.string.p1_status_smart).equals(status.getText().toString()));

        // pressed again while cleaning, the same button stops it
        tap(screen.findViewById(R.id.ll_start_clean));
        waitFor(() -> Boolean.FALSE.equals(ThingCloud.dps(devId).get("1")));
        ThingCloud.reportDps(devId, "{\"5\":\"paused\"}");

        tap(screen.findViewById(R.id.ll_return_to_charge));
        waitFor(() -> Boolean.TRUE.equals(ThingCloud.dps(devId).get("3")));
    }

    @Test
    public void cleaningRecordsShowTheirTotalsAndOpenWithTheirMap() {
        ThingCloud.finishCleaning(devId, 30, 20);
        ThingCloud.finishCleaning(devId, 60, 40);
        EquipmentInfoActivity screen = user.openFromDeviceTab(0, EquipmentInfoActivity.class);
        tap(screen.findViewById(R.id.title_bar_IvRight));
        EquipmentInfoSettingActivity settings = user.open(shadowOf(screen).getNextStartedActivity(),
                EquipmentInfoSettingActivity.class);
        tap(settings.findViewById(R.id.record));
        T1CleanRecordActivity records = user.open(shadowOf(settings).getNextStartedActivity(), T1CleanRecordActivity.class);

        TextView count = records.findViewById(R.id.count);
        waitFor(() -> "2".equals(count.getText().toString()));
        assertEquals("1.50h", ((TextView) records.findViewById(R.id.time)).getText().toString());
        assertEquals("60m²", ((TextView) records.findViewById(R.id.area)).getText().toString());

        RecyclerView rows = records.findViewById(R.id.work_record_rv);
        DeviceTabUser.layout(rows);
        tap(rows.getChildAt(0));
        HistoryMopFloorRecordDetailActivity detail = user.open(shadowOf(records).getNextStartedActivity(),
                HistoryMopFloorRecordDetailActivity.class);
        MapLaserView map = detail.findViewById(R.id.rv_map);
        waitFor(map::isExistentMap);
    }

    @Test
    public void partitionEditRenamesMergesAndSplitsTheSweepersRooms() throws Exception {
        EquipmentInfoActivity screen = openWithMap();
        tap(screen.findViewById(R.id.tv_customized_clean));

        nameFirstRoomDen(screen);

        // both rooms tapped on the map are joined into the first, which keeps its name
        mergeBothRooms(screen);

        // the tapped room is cut along the line the editor proposes through its middle
        EquipmentMapPartitionEditActivity editor = openEditor(screen, R.id.division);
        tapCell(editor, 10, 20);
        // a handle drag that the system cancels, then a touch away from both handles: no handle moves
        TouchDragLineView line = editor.findViewById(R.id.touchDrag);
        float px = ReflectionHelpers.getField(line, "Px"), py = ReflectionHelpers.getField(line, "Py");
        long t = SystemClock.uptimeMillis();
        line.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        line.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, px, py, 0));
        line.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_DOWN, px, py + 150, 0));
        line.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, px, py + 150, 0));
        assertEquals(py, (float) ReflectionHelpers.getField(line, "Py"), 0f);
        tap(editor.findViewById(R.id.save));
        waitFor(() -> ThingCloud.rooms(devId).size() == 2);

        // the T1 screen has the streamed map: the naming editor lists both rooms, the named one first
        assertTrue(firstRoomName(screen).startsWith("01.Den"));
        MapEditSurfaceView names = openEditor(screen, R.id.naming).findViewById(R.id.rmView);
        assertEquals(90f, DeviceTabUser.panX(names), 0.01f);

        // resetting the partition, once confirmed, brings back the sweeper's own two unnamed rooms
        tap(screen.findViewById(R.id.resetPartition));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_right));
        waitFor(() -> "{1=, 2=}".equals(ThingCloud.rooms(devId).toString()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aNoGoZoneDrawnOnTheMapIsSentToTheSweeperAndShownOnTheT1Screen() throws Exception {
        EquipmentInfoActivity screen = openWithMap();
        EquipmentMapPartitionEditActivity editor = openNoGoZones(screen, 1);
        CustomDragView zones = editor.findViewById(R.id.dragView);
        DeviceTabUser.layout(editor.getWindow().getDecorView());

        // the user drags the zone from where the editor puts it onto the top of the second room
        CustomMoveLayout zone = zones.getMoveLayoutList().get(0);
        int[] target = cellOnScreen(editor, 50, 5);
        int dx = target[0] - zone.getMin_Layout_Left(), dy = target[1] - zone.getMid_Layout_Top();
        int x = zone.getWidth() / 2, y = zone.getHeight() / 2;
        zone.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        zone.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        zone.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        DeviceTabUser.layout(editor.getWindow().getDecorView());
        tap(editor.findViewById(R.id.save));

        // the sweeper takes one zone of four corners and reports it back; the T1 screen draws it
        waitFor(() -> String.valueOf(ThingCloud.dps(devId).get("15")).startsWith("aa00141b010004"));
        MapLaserView map = screen.findViewById(R.id.area_view);
        waitFor(() -> map.getForbidSquareData().size() == 1);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void fiveNoGoZonesRestoredInTheEditorLetAnotherBeAddedOnceOneIsDeleted() throws Exception {
        EquipmentInfoActivity screen = openWithMap();
        EquipmentMapPartitionEditActivity editor = openNoGoZones(screen, 1);
        CustomDragView zones = editor.findViewById(R.id.dragView);
        for (int i = 0; i < 4; i++) {
            tap(editor.findViewById(R.id.add_restricted));
        }
        tap(editor.findViewById(R.id.save));
        MapLaserView map = screen.findViewById(R.id.area_view);
        waitFor(() -> map.getForbidSquareData().size() == 5);

        // the editor restores the five with its add button off; deleting one turns it back on
        // (with frames paused: in this host the restored frames' layout never settles)
        ShadowChoreographer.setPaused(true);
        EquipmentMapPartitionEditActivity restored = openNoGoZones(screen, 5);
        CustomDragView five = restored.findViewById(R.id.dragView);
        assertFalse(restored.findViewById(R.id.add_restricted).isEnabled());
        tap(five.getMoveLayoutList().get(0).findViewById(R.id.iv_delete));
        assertTrue(restored.findViewById(R.id.add_restricted).isEnabled());
    }

    @Test
    public void closingTheRemoteControlWhileAnArrowIsHeldStopsTheSweeper() throws Exception {
        EquipmentInfoSettingActivity settings = openSettings();
        tap(settings.binding.remoteMode);
        EquipmentControlActivity control = user.open(shadowOf(settings).getNextStartedActivity(), EquipmentControlActivity.class);
        control.findViewById(R.id.up).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        waitFor(() -> "forward".equals(ThingCloud.dps(devId).get("12")));

        // the screen goes with the key still down: the stop a release sends goes out, and no more moves
        user.close(control);
        assertEquals(false, ThingCloud.dps(devId).get("1"));
        ThingCloud.reportDps(devId, "{\"12\":\"stop\"}");
        Thread.sleep(1100);
        assertEquals("stop", ThingCloud.dps(devId).get("12"));
    }

    @Test
    public void aCleaningPlanIsSavedAsATimedSceneThatStartsTheSweeper() throws Exception {
        new SavePreferencesData(RuntimeEnvironment.getApplication()).putStringData("homeId", String.valueOf(user.homeId()));
        EquipmentInfoSettingActivity settings = openSettings();
        tap(settings.binding.timeTask);
        EquipmentT1TimingCleanPlanActivity plans = user.open(shadowOf(settings).getNextStartedActivity(),
                EquipmentT1TimingCleanPlanActivity.class);
        tap(plans.findViewById(R.id.nextPage));
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.rb_t1_model2).performClick();
        add.findViewById(R.id.rb_t1_water_level3).performClick();
        tap(add.findViewById(R.id.week1));
        String time = ((TextView) add.findViewById(R.id.time)).getText().toString();
        tap(add.findViewById(R.id.manage));
        RecyclerView rows = plans.findViewById(R.id.rv_clean);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        // on Monday at the chosen time the sweeper starts with the plan's mode and water level
        Calendar monday = Calendar.getInstance();
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        monday.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
        monday.set(Calendar.MINUTE, Integer.parseInt(time.substring(3, 5)));
        monday.add(Calendar.DAY_OF_MONTH, 1);
        ThingCloud.timeIs(user.homeId(), monday);
        assertEquals(null, ThingCloud.dps(devId).get("1"));
        monday.add(Calendar.DAY_OF_MONTH, -1);
        ThingCloud.timeIs(user.homeId(), monday);
        Map<String, Object> dps = ThingCloud.dps(devId);
        assertEquals(true, dps.get("1"));
        assertEquals("high", dps.get("10"));
        assertTrue(dps.containsKey("105"));
    }

    @Test
    public void thePlanListLoadsBesideAManualSceneThatRunsTheSweeper() throws Exception {
        new SavePreferencesData(RuntimeEnvironment.getApplication()).putStringData("homeId", String.valueOf(user.homeId()));
        // a tap-to-run scene of the home, with no timer condition, that starts the sweeper
        SceneAction start = new SceneAction();
        start.setEntityId(devId);
        start.setActionExecutor("dpIssue");
        start.setExecutorProperty(new HashMap<>(Collections.singletonMap("1", (Object) true)));
        NormalScene manual = new NormalScene();
        manual.setName("Leaving home");
        manual.setActions(new ArrayList<>(Collections.singletonList(start)));
        ThingHomeSdk.getSceneServiceInstance().baseService().saveScene(user.homeId(), manual, new IResultCallback<NormalScene>() {
            @Override
            public void onSuccess(NormalScene result) {
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
            }
        });
        DeviceTabUser.idle();

        EquipmentInfoSettingActivity settings = openSettings();
        tap(settings.binding.timeTask);
        EquipmentT1TimingCleanPlanActivity plans = user.open(shadowOf(settings).getNextStartedActivity(),
                EquipmentT1TimingCleanPlanActivity.class);
        tap(plans.findViewById(R.id.nextPage));
        Dialog add = ShadowDialog.getLatestDialog();
        tap(add.findViewById(R.id.week1));
        tap(add.findViewById(R.id.manage));

        // the list loads and shows the timed plan only
        RecyclerView rows = plans.findViewById(R.id.rv_clean);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void mapManagementListsTheSavedMapAndPutsItBackOnTheSweeper() throws Exception {
        EquipmentInfoActivity screen = openWithMap();
        tap(screen.findViewById(R.id.tv_customized_clean));
        nameFirstRoomDen(screen);
        EquipmentMapPartitionEditActivity merge = mergeBothRooms(screen);

        tap(screen.findViewById(R.id.title_bar_IvRight));
        EquipmentInfoSettingActivity settings = user.open(shadowOf(screen).getNextStartedActivity(), EquipmentInfoSettingActivity.class);
        tap(settings.binding.mapManage);
        DeviceT1MapManagementActivity maps = user.open(shadowOf(settings).getNextStartedActivity(), DeviceT1MapManagementActivity.class);
        RecyclerView list = maps.findViewById(R.id.map_data);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        DeviceTabUser.layout(list);
        tap(list.getChildAt(0).findViewById(R.id.bt_map_state_1));

        // the sweeper loads the saved map with its two rooms and streams it to the T1 screen
        waitFor(() -> ThingCloud.rooms(devId).size() == 2);
        MapLaserView map = screen.findViewById(R.id.area_view);
        waitFor(() -> Arrays.equals(map.getLaserMapData(), merge.getIntent().getByteArrayExtra("mLaserByte")));
        // the name given on the saved map comes back with it
        assertTrue(firstRoomName(screen).startsWith("01.Den"));
    }

    @Test
    public void consumablesShowTheDaysLeftAndTheMopCountResets() throws Exception {
        EquipmentInfoSettingActivity settings = openSettings();
        tap(settings.binding.consumablesManagement);
        T1ConsumablesManagementActivity consumables = user.open(shadowOf(settings).getNextStartedActivity(),
                T1ConsumablesManagementActivity.class);
        TextView mop = consumables.findViewById(R.id.hypa_cleaning_text);
        waitFor(() -> mop.getText().toString().startsWith("30"));
        assertTrue(((TextView) consumables.findViewById(R.id.hypa_replacement_text)).getText().toString().startsWith("7"));

        tap(consumables.findViewById(R.id.ll_mop_replace));
        T1MopReplaceActivity replace = user.open(shadowOf(consumables).getNextStartedActivity(), T1MopReplaceActivity.class);
        TextView left = replace.findViewById(R.id.remain_replace_day);
        waitFor(() -> "30".equals(left.getText().toString()));
        tap(replace.findViewById(R.id.nextPage));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_right));
        TextView button = replace.findViewById(R.id.nextPageText);
        waitFor(() -> replace.getString(R.string.t1_mop_replace_reseted).equals(button.getText().toString()));
        assertEquals("30", user.post("/api/sweepers/Apisweeper/getMaintainConf", "{\"dev_id\":\"" + devId + "\"}")
                .getAsJsonObject().get("remain_replace_day").getAsString());

        // the tray reminder set to 3 days on the tray screen stays 3 days when the tray count is reset
        tap(consumables.findViewById(R.id.ll_tray_replace));
        T1TrayCleaningActivity tray = user.open(shadowOf(consumables).getNextStartedActivity(), T1TrayCleaningActivity.class);
        tap(tray.findViewById(R.id.setDay));
        Dialog pick = ShadowDialog.getLatestDialog();
        ((WheelView) pick.findViewById(R.id.day)).setSeletion(2);
        tap(pick.findViewById(R.id.manage));
        waitFor(() -> !pick.isShowing());
        tap(tray.findViewById(R.id.nextPage));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_right));
        TextView reset = tray.findViewById(R.id.nextPageText);
        waitFor(() -> tray.getString(R.string.t1_tray_replace_reseted).equals(reset.getText().toString()));
        assertEquals("3", user.post("/api/sweepers/Apisweeper/getMaintainConf", "{\"dev_id\":\"" + devId + "\"}")
                .getAsJsonObject().get("clean_days").getAsString());
    }

    @Test
    public void theRelocatingStatusHasItsLabelAndLT1CommandsTheirOwnKeys() {
        int relocating = Arrays.asList(EquipmentConfig.mainModelDpArrT1).indexOf("relocating");
        assertEquals("Relocating", EquipmentConfig.getMainModelArrT1(RuntimeEnvironment.getApplication())[relocating]);
        // an LT1 takes its volume on 120 and its quiet hours on 123, as the T1 settings screen sends them
        assertEquals("{\"120\":\"aa0002023234\"}", InstructSweeperLT1.createInstruct(InstructSweeperLT1.VOLUME, "aa0002023234"));
        assertEquals("{\"123\":\"aa\"}", InstructSweeperLT1.createInstruct(InstructSweeperLT1.DISTURB_TIME, "aa"));
    }

    /** Firmware 1.1.0 is released; the T1 screen offers it and its upgrade screen shows it. */
    private EquipmentT1InfoUpgradeActivity openOfferedUpgrade() throws Exception {
        ThingCloud.releaseFirmware(devId, 0, "1.1.0");
        EquipmentInfoActivity screen = user.openFromDeviceTab(0, EquipmentInfoActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.nextPage) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.nextPage));
        EquipmentT1InfoUpgradeActivity upgrade = user.open(shadowOf(screen).getNextStartedActivity(), EquipmentT1InfoUpgradeActivity.class);
        TextView versions = upgrade.findViewById(R.id.versions);
        waitFor(() -> versions.getText().toString().endsWith("v 1.1.0"));
        return upgrade;
    }

    @Test
    public void aNewFirmwareIsOfferedOnTheT1ScreenAndInstalled() throws Exception {
        EquipmentT1InfoUpgradeActivity upgrade = openOfferedUpgrade();
        tap(upgrade.findViewById(R.id.nextPage));
        TextView done = upgrade.findViewById(R.id.upgrade_success_version);
        waitFor(() -> "v 1.1.0".equals(done.getText().toString()));

        // the sweeper now runs the new firmware: the screen shows it as the latest
        EquipmentT1InfoUpgradeActivity again = user.open(upgrade.getIntent(), EquipmentT1InfoUpgradeActivity.class);
        TextView now = again.findViewById(R.id.versions);
        waitFor(() -> now.getText().toString().endsWith("v 1.1.0") && again.findViewById(R.id.nextPage).getVisibility() == View.GONE);
    }

    @Test
    public void anUpgradeThatFailedIsInstalledByRetry() throws Exception {
        EquipmentT1InfoUpgradeActivity upgrade = openOfferedUpgrade();

        // the sweeper drops off the network as the upgrade starts: it fails and offers a retry
        ThingCloud.setOnline(devId, false);
        tap(upgrade.findViewById(R.id.nextPage));
        TextView button = upgrade.findViewById(R.id.nextPageText);
        waitFor(() -> upgrade.getString(R.string.text_retry).equals(button.getText().toString()));

        // back online, the retry installs it
        ThingCloud.setOnline(devId, true);
        tap(upgrade.findViewById(R.id.nextPage));
        TextView done = upgrade.findViewById(R.id.upgrade_success_version);
        waitFor(() -> "v 1.1.0".equals(done.getText().toString()));
    }

    private EquipmentInfoActivity openWithMap() {
        ThingCloud.finishCleaning(devId, 12, 8);
        EquipmentInfoActivity screen = user.openFromDeviceTab(0, EquipmentInfoActivity.class);
        MapLaserView map = screen.findViewById(R.id.area_view);
        waitFor(map::isExistentMap);
        return screen;
    }

    private EquipmentInfoSettingActivity openSettings() {
        EquipmentInfoActivity screen = user.openFromDeviceTab(0, EquipmentInfoActivity.class);
        tap(screen.findViewById(R.id.title_bar_IvRight));
        return user.open(shadowOf(screen).getNextStartedActivity(), EquipmentInfoSettingActivity.class);
    }

    /** Names the first room "Den" in the naming editor, saved on the sweeper. */
    private void nameFirstRoomDen(EquipmentInfoActivity screen) {
        EquipmentMapPartitionEditActivity editor = openEditor(screen, R.id.naming);
        RecyclerView rooms = editor.findViewById(R.id.house_data);
        waitFor(() -> rooms.getAdapter().getItemCount() == 2);
        DeviceTabUser.layout(rooms);
        tap(rooms.getChildAt(0));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.tv_content)).setText("Den");
        tap(rename.findViewById(R.id.btn_confirm));
        tap(editor.findViewById(R.id.save));
        waitFor(() -> "Den".equals(ThingCloud.rooms(devId).get(1)));
        waitFor(editor::isFinishing);
    }

    /** Joins the map's two rooms in the merge editor, saved on the sweeper; gives the editor, opened on the map before. */
    private EquipmentMapPartitionEditActivity mergeBothRooms(EquipmentInfoActivity screen) {
        EquipmentMapPartitionEditActivity editor = openEditor(screen, R.id.merge);
        tapCell(editor, 10, 20);
        tapCell(editor, 60, 20);
        tap(editor.findViewById(R.id.save));
        waitFor(() -> ThingCloud.rooms(devId).size() == 1);
        return editor;
    }

    /** The first room as the naming editor opened from the T1 screen lists it, once it lists two. */
    private String firstRoomName(EquipmentInfoActivity screen) {
        EquipmentMapPartitionEditActivity names = openEditor(screen, R.id.naming);
        RecyclerView list = names.findViewById(R.id.house_data);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        DeviceTabUser.layout(list);
        return ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString();
    }

    /** Taps the button of the T1 screen's edit bar (0: one the screen has tapped) and opens the map editor once the map is drawn. */
    private EquipmentMapPartitionEditActivity openEditor(EquipmentInfoActivity screen, int button) {
        if (button != 0) {
            tap(screen.findViewById(button));
        }
        EquipmentMapPartitionEditActivity editor = user.open(shadowOf(screen).getNextStartedActivity(), EquipmentMapPartitionEditActivity.class);
        MapEditSurfaceView map = editor.findViewById(R.id.rmView);
        for (SurfaceHolder.Callback c : shadowOf(map).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(map.getHolder());
        }
        waitFor(() -> map.getHouseInfoBeanList().size() > 0);
        int[] polls = {0};
        waitFor(() -> ++polls[0] > 10); // the first draw, on a worker thread, places the map
        return editor;
    }

    /** Opens the T1 screen's no-go zone editor once it holds the given number of zones. */
    private EquipmentMapPartitionEditActivity openNoGoZones(EquipmentInfoActivity screen, int count) {
        tap(screen.findViewById(R.id.tv_set_restricted_area));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        EquipmentMapPartitionEditActivity editor = openEditor(screen, 0);
        CustomDragView zones = editor.findViewById(R.id.dragView);
        waitFor(() -> zones.getMoveLayoutList().size() == count);
        return editor;
    }

    /** Where the editor draws a map cell, in the view's pixels. */
    private static int[] cellOnScreen(Activity editor, int x, int y) {
        MapEditSurfaceView map = editor.findViewById(R.id.rmView);
        MapScaleConversionHelper h = MapScaleConversionHelper.getInstance();
        int[] origin = map.getMapOxyOffset(), screenO = map.getScreenOxy(), offset = map.getOffsetXY();
        float[] p = h.getMapToScreenAxisXY(origin[0] + x, origin[1] + y, screenO[0], screenO[1], map.getScaleRatio());
        return h.getOffsetMapConversionScreen(p[0], p[1], offset[0], offset[1], map.getScaleRatio());
    }

    private static void tapCell(Activity editor, int x, int y) {
        MapEditSurfaceView map = editor.findViewById(R.id.rmView);
        int[] p = cellOnScreen(editor, x, y);
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p[0], p[1], 0));
        DeviceTabUser.idle();
    }
}
