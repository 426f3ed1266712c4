package com.brivilin.android.equipment.hurlfood;

import static com.brivilin.android.equipment.hurlfood.FeederTestSupport.device;
import static com.brivilin.android.equipment.hurlfood.FeederTestSupport.layout;
import static com.brivilin.android.equipment.hurlfood.FeederTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.EquipmentTimingBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

/**
 * J18: the feeder screen shows the simulated feeder's state and follows what it reports; feed now
 * sends the chosen portions; feeding plans are added, edited, switched and deleted.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FeederTest {
    private FeederTestSupport user;
    private EquipmentBean.DataBean feeder;
    private ActivityController<?> screen;

    @Before
    public void setUp() throws Exception {
        user = FeederTestSupport.start("13800001801");
        feeder = user.addFeeder("PF2-j18");
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        user.backend.stop();
    }

    private EquipmentInfoActivity openFeeder() {
        Intent intent = new Intent(AppApplication.getInstance(), EquipmentInfoActivity.class);
        intent.putExtra("equipmentBean", feeder);
        ActivityController<EquipmentInfoActivity> c = Robolectric.buildActivity(EquipmentInfoActivity.class, intent).setup();
        screen = c;
        return c.get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lets the double-tap guards of the screens (they read the wall clock) see a new tap. */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void feederScreenShowsTheDeviceStateAndFollowsItsReports() {
        device(feeder).report("WorkStatus", 1);
        EquipmentInfoActivity activity = openFeeder();
        View root = activity.getWindow().getDecorView();
        String stop = activity.getString(R.string.stop_food_delivery);
        waitFor(() -> stop.equals(text(root, R.id.handOutText)));

        // the feeder finishes and reports it through the cloud's push channel
        device(feeder).report("WorkStatus", 0);
        String feedNow = activity.getString(R.string.manual_delivery);
        waitFor(() -> feedNow.equals(text(root, R.id.handOutText)));
    }

    @Test
    public void feedNowSendsTheChosenPortionsAndTheFeedingIsLogged() throws Exception {
        device(feeder).report("WorkStatus", 0);
        EquipmentInfoActivity activity = openFeeder();
        View root = activity.getWindow().getDecorView();
        String feedNow = activity.getString(R.string.manual_delivery);
        waitFor(() -> feedNow.equals(text(root, R.id.handOutText)));

        root.findViewById(R.id.handOut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow picker = shadowOf(activity.getApplication()).getLatestPopupWindow();
        ViewGroup portions = picker.getContentView().findViewById(R.id.footValueList);
        portions.getChildAt(2).performClick();
        String chosen = text(picker.getContentView(), R.id.footValue).replace("g", "");
        picker.getContentView().findViewById(R.id.confirm_btn).performClick();

        waitFor(() -> (chosen + "g").equals(text(root, R.id.tv_manual_delivery)));
        waitFor(() -> {
            try {
                JsonArray logs = user.post("/api/feed/apifeedlogs/getWorkLogsV1", "{\"dev_id\":\"" + feeder.getDev_id() + "\"}")
                        .getAsJsonObject().getAsJsonArray("list");
                return logs.size() == 1 && chosen.equals(logs.get(0).getAsJsonObject().get("feed_value").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    private EquipmentTimingAddActivity openPlanDay(int week) {
        EquipmentTimingBean.DataBean day = new EquipmentTimingBean.DataBean();
        day.setWeek(week);
        Intent intent = new Intent(AppApplication.getInstance(), EquipmentTimingAddActivity.class);
        intent.putExtra("equipmentBean", feeder);
        intent.putExtra("weekData", day);
        ActivityController<EquipmentTimingAddActivity> c = Robolectric.buildActivity(EquipmentTimingAddActivity.class, intent).setup();
        screen = c;
        waitFor(() -> !"".equals(text(c.get().getWindow().getDecorView(), R.id.foodCount)));
        return c.get();
    }

    /** Picks the portion chip at index and saves the plan dialog that is showing. */
    private static void savePlanDialog(int chip) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup chips = dialog.findViewById(R.id.footValueList);
        chips.getChildAt(chip).performClick();
        dialog.findViewById(R.id.manage).performClick();
    }

    /** The plan dialog takes the clock's minute; a test that compares minutes avoids a minute's end. */
    private static void awayFromMinuteEnd() throws InterruptedException {
        while (Calendar.getInstance().get(Calendar.SECOND) >= 55) {
            Thread.sleep(500);
        }
    }

    @Test
    public void feedingPlanIsAddedEditedAndDeleted() {
        EquipmentTimingAddActivity activity = openPlanDay(1);
        View root = activity.getWindow().getDecorView();
        assertEquals("0", text(root, R.id.foodCount));

        root.findViewById(R.id.nextPage).performClick();
        savePlanDialog(2);
        waitFor(() -> "1".equals(text(root, R.id.foodCount)));
        assertEquals("30g", text(root, R.id.foodValue));

        // edit: the row opens the dialog for that plan, another portion is saved
        pause();
        RecyclerView rows = root.findViewById(R.id.rv_plan);
        layout(root);
        rows.getChildAt(0).findViewById(R.id.ll_swipchild).performClick();
        savePlanDialog(4);
        waitFor(() -> "50g".equals(text(root, R.id.foodValue)));
        assertEquals("1", text(root, R.id.foodCount));

        // delete from the row's swipe menu
        pause();
        layout(root);
        rows.getChildAt(0).findViewById(R.id.btndelete).performClick();
        waitFor(() -> "0".equals(text(root, R.id.foodCount)));
    }

    @Test
    public void aSecondPlanAtTheSameTimeIsRefused() throws Exception {
        awayFromMinuteEnd();
        Calendar now = Calendar.getInstance();
        user.post("/api/equipment/editByEquipmentTimed", "{\"id\":0,\"dev_id\":\"" + feeder.getDev_id() + "\",\"week\":2,\"hour\":"
                + now.get(Calendar.HOUR_OF_DAY) + ",\"minute\":" + now.get(Calendar.MINUTE) + ",\"dpstr\":\"{\\\"FoodOut\\\":2}\",\"feed_value\":20}");
        EquipmentTimingAddActivity activity = openPlanDay(2);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> "1".equals(text(root, R.id.foodCount)));

        root.findViewById(R.id.nextPage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        savePlanDialog(2);
        // the dialog stays open and nothing new reaches the server
        assertTrue(dialog.isShowing());
        pause();
        JsonArray day = user.post("/api/equipment/getEquipmentTimedList", "{\"dev_id\":\"" + feeder.getDev_id() + "\",\"week\":2}")
                .getAsJsonArray();
        assertEquals(1, day.size());
    }

    @Test
    public void aPlanDayIsSwitchedOffFromTheWeekList() throws Exception {
        Intent intent = new Intent(AppApplication.getInstance(), EquipmentTimingActivity.class);
        intent.putExtra("equipmentBean", feeder);
        ActivityController<EquipmentTimingActivity> c = Robolectric.buildActivity(EquipmentTimingActivity.class, intent).setup();
        screen = c;
        View root = c.get().getWindow().getDecorView();
        RecyclerView week = root.findViewById(R.id.rv_plan);
        waitFor(() -> week.getAdapter() != null && week.getAdapter().getItemCount() == 7);
        layout(root);

        week.getChildAt(0).findViewById(R.id.switchBtn).performClick();
        waitFor(() -> {
            try {
                JsonObject monday = user.post("/api/equipment/getListByEquipmentTimed", "{\"dev_id\":\"" + feeder.getDev_id() + "\"}")
                        .getAsJsonArray().get(0).getAsJsonObject();
                return monday.get("status").getAsInt() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
    @Test
    public void surplusControlIsSwitchedOnAndItsLimitSet() throws Exception {
        Intent intent = new Intent(AppApplication.getInstance(), SurplusControlActivity.class);
        intent.putExtra("equipmentBean", feeder);
        ActivityController<SurplusControlActivity> c = Robolectric.buildActivity(SurplusControlActivity.class, intent).setup();
        screen = c;
        View root = c.get().getWindow().getDecorView();
        waitFor(() -> "0g".equals(text(root, R.id.marginNumText)));
        assertEquals(View.GONE, root.findViewById(R.id.marginNum).getVisibility());

        root.findViewById(R.id.marginBtn).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.marginNum).getVisibility());
        waitFor(() -> settings().get("max_surplus_food_set").getAsInt() == 1);

        // the limit: the fourth chip of the dialog is 50 g
        root.findViewById(R.id.marginNum).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(R.id.footValueList)).getChildAt(3).performClick();
        dialog.findViewById(R.id.nextPage).performClick();
        waitFor(() -> "50g".equals(text(root, R.id.marginNumText)));
        assertEquals(50, settings().get("max_surplus_food").getAsInt());
    }

    @Test
    public void firmwareUpgradeRunsWithProgressToTheNewVersion() {
        device(feeder).offerFirmware("1.1.0", "v1.1:Faster portions");
        Intent intent = new Intent(AppApplication.getInstance(), EquipmentInfoUpgradeActivity.class);
        // as the settings screen starts it
        intent.putExtra("devId", feeder.getDev_id());
        intent.putExtra("firmwareVersion", "1.1.0");
        intent.putExtra("currentVersion", "1.0.0");
        intent.putExtra("equipmentBean", feeder);
        ActivityController<EquipmentInfoUpgradeActivity> c = Robolectric.buildActivity(EquipmentInfoUpgradeActivity.class, intent).setup();
        screen = c;
        View root = c.get().getWindow().getDecorView();
        String found = c.get().getString(R.string.detect_new_version);
        waitFor(() -> found.equals(text(root, R.id.version_prompt)));
        assertEquals("Faster portions", text(root, R.id.upgrade_content_text));

        root.findViewById(R.id.nextPage).performClick();
        waitFor(() -> root.findViewById(R.id.progressWrap).getVisibility() == View.VISIBLE);
        // the device reports its download steps; the screen shows a quarter of them as progress
        waitFor(() -> text(root, R.id.progress_text).matches("(5|10|15|20)%"));
        waitFor(() -> "1.1.0".equals(device(feeder).getCurrentVersion()));
    }

    private JsonObject settings() {
        try {
            return user.post("/api/feed/apifeedmaintain/getSetData", "{\"dev_id\":\"" + feeder.getDev_id() + "\"}").getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
