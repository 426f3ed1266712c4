package com.brivilin.android.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipmentListBean;
import com.brivilin.android.utils.HawkUtil;
import com.calverex.smart.home.sdk.ThingCloud;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * J16: the device tab lists the signed-in user's devices from the backend stand-in with their
 * online state, opens a device's own screen by type, and follows renames and removals.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceListTest {
    private BackendServer backend;
    private SignedInUser user;
    private ActivityController<AppCompatActivity> host;
    private EquipmentContainerFragment tab;

    @Before
    public void setUp() throws Exception {
        ThingCloud.reset();
        backend = BackendServer.start();
        user = SignedInUser.signUp(backend, "13800001616");
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.pause().stop().destroy();
        }
        backend.stop();
    }

    /** The device tab as MainActivity shows it, refreshed the way MainActivity asks for it. */
    private View openDeviceTab() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        tab = EquipmentContainerFragment.newInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        layout(tab.getView());
        shadowOf(Looper.getMainLooper()).idle();
        return refresh();
    }

    private View refresh() {
        EventBus.getDefault().post(new RefreshEquipmentListBean());
        EquipmentFragmentNew own = (EquipmentFragmentNew) tab.getChildFragmentManager().getFragments().get(0);
        int before = own.getEquipmentList() == null ? -1 : System.identityHashCode(own.getEquipmentList());
        waitFor(() -> own.getEquipmentList() != null && System.identityHashCode(own.getEquipmentList()) != before);
        View root = own.getView();
        layout(root.findViewById(R.id.rclAddedEquipment));
        return root;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // status reports reach the list after a delay, so the looper's clock has to move
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void listsOwnDevicesOnlineAndOpensTheFeederScreen() throws Exception {
        user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"feeder-j16\",\"type\":\"4\"}");

        View root = openDeviceTab();
        RecyclerView list = root.findViewById(R.id.rclAddedEquipment);
        assertEquals(1, list.getAdapter().getItemCount());
        View card = list.getChildAt(0);
        assertNotNull(card);
        assertEquals("Feeder", ((TextView) card.findViewById(R.id.name)).getText().toString());
        // online: the "offline" label stays hidden and the live values show
        assertEquals(View.INVISIBLE, card.findViewById(R.id.online).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.rl_bottom).getVisibility());

        card.performClick();
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(com.brivilin.android.equipment.hurlfood.EquipmentInfoActivity.class.getName(),
                next.getComponent().getClassName());

        // the tab's "+" leads to the add-device screen
        ArrayList<View> add = new ArrayList<>();
        tab.getView().findViewsWithText(add, host.get().getString(R.string.add_device), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        add.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EquipmentSelectListActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void renamedAndRemovedDevicesShowAfterRefresh() throws Exception {
        user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"fountain-j16\",\"type\":\"1\"}");
        View root = openDeviceTab();
        long id = user.post("/api/equipment/myEquipmentListsV1", "{\"userId\":\"" + user.userId + "\",\"role\":0}")
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();

        user.post("/api/equipment/equipmentEdit", "{\"id\":" + id + ",\"dev_id\":\"fountain-j16\",\"title\":\"Kitchen fountain\"}");
        root = refresh();
        RecyclerView list = root.findViewById(R.id.rclAddedEquipment);
        assertEquals("Kitchen fountain", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());

        user.post("/api/equipment/equipmentDel", "{\"id\":" + id + "}");
        root = refresh();
        // with no device left the own tab shows the product carousel instead of the list
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_empty_container).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_content_container).getVisibility());
        assertTrue(tab.getChildFragmentManager().getFragments().size() >= 1);
    }

    @Test
    public void tabShowsTheReminderCountAndTheFirstTwoReminders() throws Exception {
        user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"fountain-remind\",\"type\":\"1\"}");
        for (int i = 0; i < 3; i++) {
            user.post("/api/drinkdev/sendDrinkToDo", "{\"dev_id\":\"fountain-remind\"}");
        }
        View root = openDeviceTab();
        ViewGroup reminders = root.findViewById(R.id.todayLog);
        waitFor(() -> reminders.getChildCount() > 0);
        assertEquals(2, reminders.getChildCount());
        assertEquals("3", ((TextView) root.findViewById(R.id.tv_daily_num)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.noneData).getVisibility());
    }

    @Test
    public void thingFountainShowsOfflineWhenTheCloudReportsIt() throws Exception {
        String devId = ThingCloud.addDevice(Long.parseLong(HawkUtil.getMyHomeId()), "bcwautke2daulhqa", "Water fountain");
        user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"" + devId + "\",\"type\":\"1\",\"join_net_type\":1}");
        View root = openDeviceTab();
        RecyclerView list = root.findViewById(R.id.rclAddedEquipment);
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.online).getVisibility());

        ThingCloud.setOnline(devId, false);
        waitFor(() -> {
            layout(list);
            return list.getChildAt(0).findViewById(R.id.online).getVisibility() == View.VISIBLE;
        });
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.rl_bottom).getVisibility());
    }
}
