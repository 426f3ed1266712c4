package com.brivilin.android.equipment.sweeperT1;

import static com.brivilin.android.equipment.water.DeviceTabUser.tap;
import static com.brivilin.android.equipment.water.DeviceTabUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.equipment.sweeperT1.history_clear_record_detail.HistoryMopFloorRecordDetailActivity;
import com.brivilin.android.equipment.sweeperT1.view.MapLaserView;
import com.brivilin.android.equipment.water.DeviceTabUser;
import com.calverex.smart.home.sdk.ThingCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * J22, T1 sweeper (type 3, Thing SDK): opened from the device tab, it draws the map the sweeper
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
}
