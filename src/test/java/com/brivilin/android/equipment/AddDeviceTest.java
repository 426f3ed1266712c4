package com.brivilin.android.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.constant.Constants;
import com.aliyun.iot.aep.sdk.sim.LivingCloud;
import com.calverex.smart.home.sdk.ThingCloud;
import com.clj.fastble.BleManager;
import com.clj.fastble.sim.NearbyDevices;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * J17: adding a device from the add-device screen. A nearby feeder (Bluetooth, Aliyun) gets the
 * Wi-Fi details, registers in the cloud and is added on the backend; a nearby Thing fountain is
 * activated into the user's home and added; a failed pairing ends on the error page, which leads
 * back to the add-device screen; a typed device code must be given and not already bound.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddDeviceTest {
    private static final String FEEDER_MAC = "5C:01:3B:00:5A:3C";
    private BackendServer backend;
    private SignedInUser user;

    @Before
    public void setUp() throws Exception {
        ThingCloud.reset();
        LivingCloud.get().reset();
        NearbyDevices.reset();
        backend = BackendServer.start();
        user = SignedInUser.signUp(backend, "13800001717");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // the main screen keeps the user's pets here; a feeder is added only for a user with a pet
        MainActivity.sMyPetBeanList = new Gson().fromJson("{\"data\":[{\"id\":1,\"nick\":\"Tom\"}]}", PetListBean.class);
    }

    @After
    public void tearDown() {
        MainActivity.sMyPetBeanList = null;
        // the add-device screen is left open, so its scan would still run in the next test
        BleManager.getInstance().cancelScan();
        backend.stop();
    }

    /** From the add-device screen: tap the nearby device the scan shows, then enter the Wi-Fi. */
    private Intent chooseNearbyDevice(int label, String wifiPassword) {
        Activity select = Robolectric.buildActivity(EquipmentSelectListActivity.class).setup().get();
        ViewGroup found = select.findViewById(R.id.list);
        // the tap acts once the scan has shown the device and the product list has come in
        waitFor(() -> {
            View device = card(found, select.getString(label));
            if (device != null) {
                device.performClick();
            }
            return shadowOf(select).peekNextStartedActivity() != null;
        });

        Activity wifi = Robolectric.buildActivity(EquipmentEditWifiActivity.class, next(select)).setup().get();
        ((EditText) wifi.findViewById(R.id.wifiName)).setText("HomeWiFi");
        ((EditText) wifi.findViewById(R.id.wifiPwd)).setText(wifiPassword);
        wifi.findViewById(R.id.nextPage).performClick();
        return next(wifi);
    }

    private Activity pairNearbyFeeder(String wifiPassword) {
        Intent pairing = chooseNearbyDevice(R.string.smart_feeder, wifiPassword);
        assertEquals(EquipmentDistributionNetworkFyNewActivity.class.getName(), pairing.getComponent().getClassName());
        ActivityController<EquipmentDistributionNetworkFyNewActivity> network =
                Robolectric.buildActivity(EquipmentDistributionNetworkFyNewActivity.class, pairing).setup();
        network.windowFocusChanged(true);
        return network.get();
    }

    @Test
    public void nearbyFeederIsPairedAndAddedToTheAccount() throws Exception {
        NearbyDevices.find(FEEDER_MAC).wifiPassword = "secret-wifi";
        Activity network = pairNearbyFeeder("secret-wifi");

        // once added, the feeder's placement reminder follows; its button leads home with a reload
        Intent remind = next(network);
        assertEquals(RemindUserActivity.class.getName(), remind.getComponent().getClassName());
        Activity reminder = Robolectric.buildActivity(RemindUserActivity.class, remind).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        reminder.findViewById(R.id.nextPage).performClick();
        Intent home = next(reminder);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("updateEquipment", home.getStringExtra("updateType"));

        assertEquals("HomeWiFi", NearbyDevices.find(FEEDER_MAC).receivedSsid);
        JsonArray devices = user.post("/api/equipment/myEquipmentListsV1",
                "{\"userId\":\"" + user.userId + "\",\"role\":0}").getAsJsonArray();
        assertEquals(1, devices.size());
        String devId = devices.get(0).getAsJsonObject().get("dev_id").getAsString();
        assertEquals("4", devices.get(0).getAsJsonObject().get("type").getAsString());
        // the cloud now holds the feeder, bound to this account
        assertNotNull(LivingCloud.get().device(devId));
    }

    @Test
    public void wrongWifiPasswordEndsOnTheErrorPage() {
        NearbyDevices.find(FEEDER_MAC).wifiPassword = "secret-wifi";
        Activity network = pairNearbyFeeder("not-the-password");

        Intent failed = next(network);
        assertEquals(EquipmentErrorActivity.class.getName(), failed.getComponent().getClassName());
        Activity error = Robolectric.buildActivity(EquipmentErrorActivity.class, failed).setup().get();
        assertEquals(error.getString(R.string.text_wifi_password_entered_incorrect),
                ((TextView) error.findViewById(R.id.fail_message)).getText().toString());

        // trying again starts over from the add-device screen
        error.findViewById(R.id.nextPage).performClick();
        assertEquals(EquipmentSelectListActivity.class.getName(), next(error).getComponent().getClassName());
    }

    @Test
    public void nearbyThingFountainIsActivatedAndAdded() throws Exception {
        String devId = ThingCloud.powerOnForPairing("bcwautke2daulhqa", Constants.DEVICE_BLUE_NAME_ENGLISH);
        Intent pairing = chooseNearbyDevice(R.string.smart_water_dispenser, "secret-wifi");
        assertEquals(EquipmentDistributionNetworkActivity.class.getName(), pairing.getComponent().getClassName());
        ActivityController<EquipmentDistributionNetworkActivity> network =
                Robolectric.buildActivity(EquipmentDistributionNetworkActivity.class, pairing).setup();
        network.windowFocusChanged(true);
        TextView progress = network.get().findViewById(R.id.tv_progress);
        waitFor(() -> "100%".contentEquals(progress.getText()));

        JsonArray devices = user.post("/api/equipment/myEquipmentListsV1",
                "{\"userId\":\"" + user.userId + "\",\"role\":0}").getAsJsonArray();
        assertEquals(1, devices.size());
        assertEquals(devId, devices.get(0).getAsJsonObject().get("dev_id").getAsString());
        assertEquals("1", devices.get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void manualCodeMustBeGivenAndNotAlreadyBound() throws Exception {
        user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"LOC0001\",\"type\":\"2\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManualInputActivity.class);
        intent.putExtra("equipmentBean", new Gson().fromJson("{\"id\":2,\"type\":\"2\",\"name\":\"Pet locator\"}",
                EquipmentBean.DataBean.class));
        Activity manual = Robolectric.buildActivity(ManualInputActivity.class, intent).setup().get();
        View confirm = manual.findViewById(R.id.title_bar_TvRight);

        confirm.performClick();
        assertTrue(shows(manual, R.string.locator_error_code));

        EditText code = first(manual.getWindow().getDecorView(), EditText.class);
        code.setText("LOC0001");
        confirm.performClick();
        waitFor(() -> shows(manual, R.string.locator_code_bound));
        assertNull(shadowOf(manual).getNextStartedActivity());
    }

    private static boolean shows(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                return true;
            }
        }
        return false;
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View card(ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.name);
            if (label != null && name.contentEquals(label.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The next screen the activity starts, waiting for replies from the stand-ins. */
    private static Intent next(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // the scan reports its devices after a delay, so the looper's clock has to move
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
