package com.brivilin.android.equipment;

import static com.brivilin.android.login.LoginTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.equipment.locator.AddLocatorContactActivity;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.constant.Constants;
import com.aliyun.iot.aep.sdk.sim.LivingCloud;
import com.calverex.smart.home.sdk.ThingCloud;
import com.clj.fastble.BleManager;
import com.clj.fastble.sim.NearbyDevices;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendServer;

/**
 * Adding a device from the add-device screen. A nearby feeder (Bluetooth, Aliyun) gets the
 * Wi-Fi details, registers in the cloud and is added on the backend; a Thing fountain is activated
 * into the user's home, found by Bluetooth or through its hotspot, and added; a recognizer is added
 * by the QR code the scanner reads, a locator by its typed code once the code is free; after a
 * cancelled gallery pick the scanner scans again; a failed
 * pairing ends on the error page, which leads back to the add-device screen.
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
        backend = LoginTestSupport.startBackend();
        LoginTestSupport.firstStartDone();
        user = SignedInUser.signUp(backend, "13800001717");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.CAMERA);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // the main screen keeps the user's pets here; a feeder is added only for a user with a pet
        long tom = user.post("/api/pets/createPet", "{\"nick\":\"Tom\"}").getAsJsonObject().get("id").getAsLong();
        MainActivity.sMyPetBeanList = new Gson().fromJson("{\"data\":[{\"id\":" + tom + ",\"nick\":\"Tom\"}]}", PetListBean.class);
        HawkUtil.setPetBean(HawkUtil.PET_LIST_BEAN, MainActivity.sMyPetBeanList);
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
        await("the nearby device", () -> {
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
        // the device tab of the main screen leads to the add-device screen; the main screen loads the user's pets
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Activity network = pairNearbyFeeder("secret-wifi");

        // once added, the feeder's placement reminder follows; its button leads home with a reload
        Intent remind = next(network);
        assertEquals(RemindUserActivity.class.getName(), remind.getComponent().getClassName());
        Activity reminder = Robolectric.buildActivity(RemindUserActivity.class, remind).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Thread.sleep(2100); // the main screen reloads its device list at most once in 2 s of wall-clock time
        reminder.findViewById(R.id.nextPage).performClick();
        Intent home = next(reminder);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("updateEquipment", home.getStringExtra("updateType"));
        assertSame(main.get(), shown(main, home));
        RecyclerView list = main.get().findViewById(R.id.rclAddedEquipment);
        await("the feeder in the device list", () -> list.getAdapter().getItemCount() == 1);

        assertEquals("HomeWiFi", NearbyDevices.find(FEEDER_MAC).receivedSsid);
        JsonArray devices = ownDevices();
        assertEquals(1, devices.size());
        String devId = devices.get(0).getAsJsonObject().get("dev_id").getAsString();
        assertEquals("4", devices.get(0).getAsJsonObject().get("type").getAsString());
        // the cloud now holds the feeder, bound to this account
        assertNotNull(LivingCloud.get().device(devId));
        main.pause().stop().destroy();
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
    public void aFeederTheBackendRefusesEndsOnTheErrorPage() throws Exception {
        NearbyDevices.find(FEEDER_MAC).wifiPassword = "secret-wifi";
        // another account has added this feeder already
        LoginTestSupport.register(backend, "13800001718");
        String other = LoginTestSupport.post(backend, null, "/api/user/login", "{\"account\":\"13800001718\",\"password\":\""
                + LoginTestSupport.PASSWORD + "\"}").getAsJsonObject().getAsJsonObject("userinfo").get("token").getAsString();
        LoginTestSupport.post(backend, other, "/api/equipment/equipmentAdd",
                "{\"product_key\":\"a1PetFeeder\",\"device_name\":\"PF5C013B005A3C\",\"type\":\"4\"}");
        Activity network = pairNearbyFeeder("secret-wifi");

        Intent failed = next(network);
        assertEquals(EquipmentErrorActivity.class.getName(), failed.getComponent().getClassName());
        assertEquals("The device is bound to another account", failed.getStringExtra("message"));
        assertEquals(0, ownDevices().size());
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
        await("the pairing done", () -> "100%".contentEquals(progress.getText()));

        JsonArray devices = ownDevices();
        assertEquals(1, devices.size());
        assertEquals(devId, devices.get(0).getAsJsonObject().get("dev_id").getAsString());
        assertEquals("1", devices.get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void thingFountainIsPairedThroughItsHotspot() throws Exception {
        String devId = ThingCloud.powerOnForPairing("bcwautke2daulhqa", Constants.DEVICE_BLUE_NAME_ENGLISH);
        Activity wifi = Robolectric.buildActivity(EquipmentEditWifiActivity.class, chooseProduct("Water fountain")).setup().get();
        ((EditText) wifi.findViewById(R.id.wifiName)).setText("HomeWiFi");
        ((EditText) wifi.findViewById(R.id.wifiPwd)).setText("secret-wifi");
        wifi.findViewById(R.id.nextPage).performClick();
        // the two guide pages, each confirmed before "next"
        Intent page = next(wifi);
        for (Class<? extends Activity> guide : Arrays.asList(DrinkingFlowWaterOneActivity.class, DrinkingFlowWaterTwoActivity.class)) {
            assertEquals(guide.getName(), page.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(guide, page).setup().get();
            screen.findViewById(R.id.second_check).performClick();
            screen.findViewById(R.id.nextPage).performClick();
            page = next(screen);
        }
        // the Bluetooth search offers the hotspot instead; its page sends the user to the Wi-Fi settings first
        Activity seek = Robolectric.buildActivity(EquipmentBluetoothSeekActivity.class, page).setup().get();
        seek.findViewById(R.id.title_bar_LlRight).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.join_by_hotspot).performClick();
        Activity hotspot = Robolectric.buildActivity(EquipmentHotspotActivity.class, next(seek)).setup().get();
        hotspot.findViewById(R.id.nextPage).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, next(hotspot).getAction());
        hotspot.findViewById(R.id.nextPage).performClick();
        ActivityController<EquipmentDistributionNetworkActivity> network =
                Robolectric.buildActivity(EquipmentDistributionNetworkActivity.class, next(hotspot)).setup();
        network.windowFocusChanged(true);
        TextView progress = network.get().findViewById(R.id.tv_progress);
        await("the pairing done", () -> "100%".contentEquals(progress.getText()));

        JsonObject added = ownDevices().get(0).getAsJsonObject();
        assertEquals(devId, added.get("dev_id").getAsString());
        assertEquals("hotspot pairing", "2", added.get("net_type").getAsString());
    }

    @Test
    public void recognizerIsAddedByTheQrCodeOnItsLabel() throws Exception {
        Activity scan = Robolectric.buildActivity(ZXingScanActivity.class, chooseProduct("Recognizer")).setup().get();
        // the camera reads the code; with one pet the recognizer is bound to it and the app goes home
        ((ZXingScanActivity) scan).onScanResultCallback(new Result("PF5A0001", null, null, BarcodeFormat.QR_CODE));
        assertEquals(MainActivity.class.getName(), next(scan).getComponent().getClassName());

        JsonObject added = ownDevices().get(0).getAsJsonObject();
        assertEquals("PF5A0001", added.get("dev_id").getAsString());
        assertEquals("402", added.get("type").getAsString());
    }

    @Test
    public void theScannerScansAgainAfterAGalleryPickIsCancelled() throws Exception {
        ActivityController<ZXingScanActivity> scan = Robolectric.buildActivity(ZXingScanActivity.class, chooseProduct("Recognizer")).setup();
        Field analyzing = scan.get().getCameraScan().getClass().getDeclaredField("isAnalyze");
        analyzing.setAccessible(true);
        // the gallery opens from the album icon; a cancel there turns the camera back on
        scan.get().findViewById(R.id.photoAlbum).performClick();
        Intent gallery = shadowOf(scan.get()).getNextStartedActivityForResult().intent;
        scan.pause();
        shadowOf(scan.get()).receiveResult(gallery, Activity.RESULT_CANCELED, null);
        scan.resume();
        assertTrue((Boolean) analyzing.get(scan.get().getCameraScan()));
    }

    @Test
    public void locatorIsAddedByItsTypedCodeOnceTheCodeIsFreeAndTheContactGiven() throws Exception {
        user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"LOC0001\",\"type\":\"2\"}");
        Activity scan = Robolectric.buildActivity(ZXingScanActivity.class, chooseProduct("Pet locator")).setup().get();
        scan.findViewById(R.id.ivManualInput).performClick();
        Activity manual = Robolectric.buildActivity(ManualInputActivity.class, next(scan)).setup().get();
        View confirm = manual.findViewById(R.id.title_bar_TvRight);

        confirm.performClick();
        assertTrue(shows(manual, R.string.locator_error_code));
        EditText code = manual.findViewById(R.id.et_code);
        code.setText("LOC0001");
        confirm.performClick();
        await("the bound-code notice", () -> shows(manual, R.string.locator_code_bound));
        assertNull(shadowOf(manual).getNextStartedActivity());

        // a free code leads on to the owner's contact, which is saved before the locator is bound
        code.setText("LOC0002");
        confirm.performClick();
        Activity contact = Robolectric.buildActivity(AddLocatorContactActivity.class, next(manual)).setup().get();
        ((EditText) contact.findViewById(R.id.et_name)).setText("Ann");
        ((EditText) contact.findViewById(R.id.et_link)).setText("13800001717");
        ((EditText) contact.findViewById(R.id.et_address)).setText("1 Park Road");
        contact.findViewById(R.id.tv_bind).performClick();
        assertEquals(MainActivity.class.getName(), next(contact).getComponent().getClassName());
        assertEquals("LOC0002", ownDevices().get(1).getAsJsonObject().get("dev_id").getAsString());
    }

    /** The screen the system shows for a start of the activity below: that one if it is singleTask, else a new one. */
    private static Activity shown(ActivityController<? extends Activity> below, Intent start) throws Exception {
        if (below.get().getPackageManager().getActivityInfo(start.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            return below.newIntent(start).get();
        }
        return Robolectric.buildActivity(below.get().getClass(), start).setup().get();
    }

    /** From the add-device screen: tap the product's tile in the catalogue. */
    private static Intent chooseProduct(String name) {
        Activity select = Robolectric.buildActivity(EquipmentSelectListActivity.class).setup().get();
        ViewGroup tiles = select.findViewById(R.id.taglayout);
        await("the product tile", () -> card(tiles, name) != null);
        card(tiles, name).performClick();
        return next(select);
    }

    private JsonArray ownDevices() throws Exception {
        return user.post("/api/equipment/myEquipmentListsV1", "{\"userId\":\"" + user.userId + "\",\"role\":0}").getAsJsonArray();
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
        await("the next screen", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
