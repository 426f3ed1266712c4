/*
 * Checks the locator screens end to end against the backend: setUp creates a pet, binds a locator
 * to it, reports a first position and marks the locator online, and each test opens screens from
 * that state. Screens started by taps are recorded, not launched, so each test reads the recorded
 * intent and opens the next screen itself. Results go back to the caller by hand. Wait helpers
 * poll the paused main looper, so network replies and timers advance only while a test waits.
 */
package com.brivilin.android.equipment.locator;

import static com.brivilin.android.equipment.water.DeviceTabUser.tap;
import static com.brivilin.android.equipment.water.DeviceTabUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.equipment.locator.widget.LocatorBarChart;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.water.DeviceTabUser;
import com.brivilin.android.utils.HawkUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The locator, opened as the device list opens it, shows its pet's place on the map with
 * the address, locates now, lights up and shows the sport records in its chart; its settings
 * change the refresh mode, save the owner's contact and refuse a firmware upgrade off the charger; the SIM
 * data recharge lists the goods, creates an order, and payment ends unpaid as the backend says.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LocatorTest {
    /**
     * The locator's device id: it is the dev_id in every request and the prefix of the "_online"
     * preference key.
     */
    private static final String TAG = "LC-0001";
    private DeviceTabUser user;
    /**
     * The device list entry that the map screen is opened with.
     */
    private EquipmentBean.DataBean locator;

    @Before
    public void setUp() throws Exception {
        user = DeviceTabUser.signUp("13800002500");
        // the region that the first start's guide stores
        IoTSmart.Country country = new IoTSmart.Country();
        country.code = "1";
        country.domainAbbreviation = "US";
        country.isoCode = "USA";
        HawkUtil.setCountryInfo(country);
        // the user lets the app use the phone's location, as the map screen asks
        shadowOf(AppApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The id of the new pet, sent as pet_id below so that the locator is bound to "Mimi", the
        // name the map title is expected to show.
        long mimi = user.post("/api/pets/createPet", "{\"type_id\":\"1\",\"pet_type\":\"102\",\"nick\":\"Mimi\"}")
                .getAsJsonObject().get("id").getAsLong();
        // the pet list as the main screen stores it after loading it
        JsonObject envelope = new JsonObject();
        // The list reply is wrapped under a "data" key so that Gson fills PetListBean from the
        // same envelope shape that the main screen stores.
        envelope.add("data", user.post("/api/pets/myPetLists", "{}"));
        HawkUtil.setPetBean(HawkUtil.PET_LIST_BEAN, new Gson().fromJson(envelope, PetListBean.class));
        user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"" + TAG + "\",\"type\":\"2\",\"pet_id\":\"" + mimi + "\"}");
        // This first position is what the map shows on opening, and openLocator waits until the
        // address is non-empty.
        user.backend.reportLocation(TAG, 31.2304, 121.4737);
        // Only one device is added in setUp, so the last entry parsed here is the locator.
        for (JsonElement e : user.post("/api/equipment/myEquipmentListsV1", "{\"userId\":\"" + user.userId + "\",\"role\":0}")
                .getAsJsonArray()) {
            locator = new Gson().fromJson(e, EquipmentBean.DataBean.class);
        }
        // the device list caches each device's online state before a device screen opens
        new SavePreferencesData(AppApplication.getInstance()).putBooleanData(TAG + "_online", true);
    }

    @After
    public void tearDown() {
        user.stop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Runs the main looper in half-second steps of its clock (the location round polls every 3 s). */
    private static void awaitSimulated(BooleanSupplier done) {
        // A wall-clock limit of 20 s, whatever the looper's own clock reaches.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round moves the looper clock 500 ms ahead, so a 3 s poll comes due after six
            // rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                // The short real sleep gives other threads, such as those waiting on the backend,
                // time to answer before the next check.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The map is ready once the address text is non-empty, so this returns only after the first
     * position has been shown.
     */
    private EquipmentInfoActivity openLocator() {
        // as the device list opens a locator whose pet is bound
        Intent intent = new Intent(AppApplication.getInstance(), EquipmentInfoActivity.class);
        intent.putExtra("equipmentBean", locator);
        EquipmentInfoActivity map = user.open(intent, EquipmentInfoActivity.class);
        waitFor(() -> text(map, R.id.tv_address).length() > 0);
        return map;
    }

    /**
     * The locator's settings as the backend holds them, used to check what the settings screens
     * saved.
     */
    private JsonObject settingInfo() throws Exception {
        return user.post("/api/hangtag/apihangtag/getSettingInfo", "{\"dev_id\":\"" + TAG + "\"}").getAsJsonObject();
    }

    @Test
    public void mapShowsThePetsAddressLocatesNowAndLightsUp() throws Exception {
        // the locator's SIM data is paid for (an unpaid SIM is shut down and the map only shows the tip)
        String order = user.post("/api/hangtag/Floworder/create", "{\"dev_id\":\"" + TAG + "\",\"goods_id\":\"1\"}")
                .getAsJsonObject().get("order_sn").getAsString();
        // Marks the order paid on the backend, so the map treats the SIM as paid.
        user.backend.paySimOrder(order);
        // as the app opens it: the user taps the locator's card on the device tab
        EquipmentInfoActivity map = user.openFromDeviceTab(0, EquipmentInfoActivity.class);
        waitFor(() -> text(map, R.id.tv_address).length() > 0);
        assertEquals(map.getString(R.string.s_trachker, "Mimi"), text(map, R.id.title_bar_TvTitle));
        // The expected text is the position reported in setUp, with five decimals and hemisphere
        // letters.
        assertEquals("31.23040° N 121.47370° E", text(map, R.id.tv_address));

        // "locate now" asks the locator where it is and shows the place it reports
        awaitSimulated(() -> map.findViewById(R.id.ll_refresh).isClickable());
        // (the report below is then in a later second of the backend's clock than the one in setUp)
        Thread.sleep(1100);
        tap(map.findViewById(R.id.ll_refresh));
        // The pause puts the new report after the tap, so the screen picks it up in a later poll
        // round rather than in the position already shown.
        Thread.sleep(500);
        user.backend.reportLocation(TAG, 31.2400, 121.4800);
        // The address changes only when the screen polls and finds the newer report, so the looper
        // clock is advanced until the text matches.
        awaitSimulated(() -> text(map, R.id.tv_address).equals("31.24000° N 121.48000° E"));

        tap(map.findViewById(R.id.iv_call_pet));
        // The toast confirms that the light command was accepted before the countdown text is
        // read.
        waitFor(() -> map.getString(R.string.light_is_flashing).equals(ShadowToast.getTextOfLatestToast()));
        String flashing = text(map, R.id.switch_text);
        // The countdown starts at 60 and may already have ticked once before it is read, so 59 is
        // accepted too.
        assertTrue(flashing, flashing.equals(String.format(map.getString(R.string.lamplight_flickering), 60))
                || flashing.equals(String.format(map.getString(R.string.lamplight_flickering), 59)));
        // The light button stays unclickable while the countdown runs.
        assertFalse(map.findViewById(R.id.iv_call_pet).isClickable());
    }

    @Test
    public void sportRecordsShowTheWeeksExerciseInTheChart() throws Exception {
        // One exercise record of 75 minutes; the expected text is made with the app's own
        // formatter, so the test does not depend on the exact hour-and-minute format.
        user.post("/api/apiequipmentreportlogs/add", "{\"dev_id\":\"" + TAG + "\",\"dp_id\":\"exercise\",\"report_value\":\"75\"}");
        EquipmentInfoActivity map = openLocator();
        tap(map.findViewById(R.id.selectDateWeek));
        waitFor(() -> text(map, R.id.tv_sport_time).length() > 0);
        assertEquals(TimeUtils.covertMinToHourMin(75), text(map, R.id.tv_sport_time));
        LocatorBarChart chart = map.findViewById(R.id.barChart);
        // The chart must hold at least one entry after the week is chosen.
        assertTrue(chart.getData() != null && chart.getData().getEntryCount() > 0);
    }

    @Test
    public void aLocatorAddedWithoutAPetShowsItsSportRecords() throws Exception {
        // a second locator, added without choosing a pet
        String devId = "LC-0002";
        // No pet_id is sent, so this locator has no pet.
        user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"" + devId + "\",\"type\":\"2\"}");
        user.backend.reportLocation(devId, 31.2304, 121.4737);
        user.post("/api/apiequipmentreportlogs/add", "{\"dev_id\":\"" + devId + "\",\"dp_id\":\"exercise\",\"report_value\":\"40\"}");
        // This stays null if the new device is missing from the list.
        EquipmentBean.DataBean petless = null;
        for (JsonElement e : user.post("/api/equipment/myEquipmentListsV1", "{\"userId\":\"" + user.userId + "\",\"role\":0}")
                .getAsJsonArray()) {
            EquipmentBean.DataBean bean = new Gson().fromJson(e, EquipmentBean.DataBean.class);
            if (devId.equals(bean.getDev_id())) {
                petless = bean;
            }
        }
        // Without this flag the device screen would not count the locator as online.
        new SavePreferencesData(AppApplication.getInstance()).putBooleanData(devId + "_online", true);
        Intent intent = new Intent(AppApplication.getInstance(), EquipmentInfoActivity.class);
        intent.putExtra("equipmentBean", petless);
        EquipmentInfoActivity map = user.open(intent, EquipmentInfoActivity.class);
        waitFor(() -> text(map, R.id.tv_address).length() > 0);

        tap(map.findViewById(R.id.selectDateWeek));
        waitFor(() -> text(map, R.id.tv_sport_time).length() > 0);
        assertEquals(TimeUtils.covertMinToHourMin(40), text(map, R.id.tv_sport_time));
    }

    @Test
    public void settingsChangeTheRefreshModeAndSaveTheOwnersContact() throws Exception {
        EquipmentInfoActivity map = openLocator();
        tap(map.findViewById(R.id.title_bar_IvRight));
        EquipmentInfoSettingActivity settings = user.open(shadowOf(map).getNextStartedActivity(), EquipmentInfoSettingActivity.class);
        waitFor(() -> text(settings, R.id.tv_position_refresh_mode_text).length() > 0);
        // A new locator starts in energy-saving mode.
        assertEquals(settings.getString(R.string.text_locator_energy_saving_mode), text(settings, R.id.tv_position_refresh_mode_text));

        tap(settings.findViewById(R.id.rl_position_refresh_mode));
        Intent choose = shadowOf(settings).getNextStartedActivity();
        LocatorSelectPositionRefreshModelActivity modes = user.open(choose, LocatorSelectPositionRefreshModelActivity.class);
        // Choosing the manual mode and confirming should store refresh_mode 0 on the backend and
        // label the mode as standard on the settings screen.
        tap(modes.findViewById(R.id.iv_manual_refresh_mode));
        tap(modes.findViewById(R.id.title_bar_TvRight));
        waitFor(modes::isFinishing);
        assertEquals(0, settingInfo().get("refresh_mode").getAsInt());
        // Robolectric does not pass results between activities that were built separately, so the
        // chooser's result code and intent are handed to the settings screen here.
        shadowOf(settings).receiveResult(choose, shadowOf(modes).getResultCode(), shadowOf(modes).getResultIntent());
        assertEquals(settings.getString(R.string.text_locator_standard_mode), text(settings, R.id.tv_position_refresh_mode_text));

        tap(settings.findViewById(R.id.tv_contact_information));
        AddLocatorContactActivity contact = user.open(shadowOf(settings).getNextStartedActivity(), AddLocatorContactActivity.class);
        tap(contact.findViewById(R.id.tv_bind));
        // Binding with an empty name is refused with a toast, and nothing is saved yet.
        assertEquals(contact.getString(R.string.fill_in_name), ShadowToast.getTextOfLatestToast());
        ((EditText) contact.findViewById(R.id.et_name)).setText("Ann");
        ((EditText) contact.findViewById(R.id.et_link)).setText("13900000000");
        ((EditText) contact.findViewById(R.id.et_address)).setText("1 Park Road");
        tap(contact.findViewById(R.id.tv_bind));
        waitFor(contact::isFinishing);
        // The owner contact is read back from the backend, which proves that the bind request
        // stored all three fields.
        JsonObject owner = user.post("/api/hangtag/apihangtag/getOwnerInfo", "{\"dev_id\":\"" + TAG + "\"}").getAsJsonObject();
        assertEquals("Ann", owner.get("owner_name").getAsString());
        assertEquals("13900000000", owner.get("owner_link").getAsString());
        assertEquals("1 Park Road", owner.get("owner_addr").getAsString());
    }

    @Test
    public void firmwareUpgradeIsRefusedWhileTheLocatorIsOffItsCharger() {
        // A newer firmware is published, so the upgrade screen has an upgrade to offer.
        user.backend.publishLocatorFirmware("9.9.9");
        EquipmentInfoActivity map = openLocator();
        tap(map.findViewById(R.id.title_bar_IvRight));
        EquipmentInfoSettingActivity settings = user.open(shadowOf(map).getNextStartedActivity(), EquipmentInfoSettingActivity.class);
        waitFor(() -> text(settings, R.id.tv_firmware_upgrade).length() > 0);
        tap(settings.findViewById(R.id.ll_firmware_upgrade));
        EquipmentInfoUpgradeActivity upgrade = user.open(shadowOf(settings).getNextStartedActivity(), EquipmentInfoUpgradeActivity.class);
        tap(upgrade.findViewById(R.id.nextPage));
        // The refusal is shown as a toast with the upgrade condition.
        waitFor(() -> upgrade.getString(R.string.locator_upgrade_condition).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void simRechargeCreatesAnOrderAndPaymentEndsUnpaid() throws Exception {
        EquipmentInfoActivity map = openLocator();
        tap(map.findViewById(R.id.title_bar_IvRight));
        EquipmentInfoSettingActivity settings = user.open(shadowOf(map).getNextStartedActivity(), EquipmentInfoSettingActivity.class);
        tap(settings.findViewById(R.id.rl_device_recharge));
        LocatorRechargeActivity recharge = user.open(shadowOf(settings).getNextStartedActivity(), LocatorRechargeActivity.class);
        waitFor(() -> text(recharge, R.id.tv_go_recharge).length() > 0);
        // The price and the yearly renewal text come from the goods list that the backend returns.
        assertEquals("9.90 " + recharge.getString(R.string.renew_for_one_year), text(recharge, R.id.tv_go_recharge));
        assertEquals(recharge.getString(R.string.locator_sim_info_type_year), text(recharge, R.id.tv_locator_card_type));
        // The card number arrives separately from the goods, so it is waited for on its own.
        waitFor(() -> text(recharge, R.id.tv_locator_card_number).length() > 0);

        tap(recharge.findViewById(R.id.tv_go_recharge));
        // The checkout starts only after the order has been created on the backend.
        waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Intent checkoutIntent = shadowOf(recharge).getNextStartedActivity();
        // The order number handed to checkout is the key for the status queries below.
        String order = checkoutIntent.getStringExtra("orderId");
        LocatorRechargeCheckoutCounterActivity checkout = user.open(checkoutIntent, LocatorRechargeCheckoutCounterActivity.class);
        assertEquals(checkout.getString(R.string.rmb_symbol) + "9.90", text(checkout, R.id.tv_goods_price));

        // no Alipay app answers here: the payment does not start and the order stays unpaid
        tap(checkout.findViewById(R.id.tv_go_pay));
        waitFor(() -> checkout.getString(R.string.text_please_install_alipay_client_first).equals(ShadowToast.getTextOfLatestToast()));
        // The order keeps the payment type that was chosen but stays unpaid, because no payment
        // client answered.
        JsonObject status = user.post("/api/hangtag/Floworder/status", "{\"order_sn\":\"" + order + "\"}").getAsJsonObject();
        assertEquals("alipay", status.get("paytype").getAsString());
        assertEquals(0, status.get("paystate").getAsInt());
        // nor does WeChat
        tap(checkout.findViewById(R.id.ll_pay_type_wxpay));
        // Choosing WeChat and paying again changes the stored type to "wechat", and the order is
        // still unpaid.
        tap(checkout.findViewById(R.id.tv_go_pay));
        waitFor(() -> checkout.getString(R.string.text_please_install_wechat_client_first).equals(ShadowToast.getTextOfLatestToast()));
        status = user.post("/api/hangtag/Floworder/status", "{\"order_sn\":\"" + order + "\"}").getAsJsonObject();
        assertEquals("wechat", status.get("paytype").getAsString());
        assertEquals(0, status.get("paystate").getAsInt());

        // the record lists paid orders only: none until the order is paid
        tap(recharge.findViewById(R.id.title_bar_TvRight));
        // The record screen lists orders only once they are paid, so before payment it shows the
        // empty view.
        LocatorRechargeRecordActivity empty = user.open(shadowOf(recharge).getNextStartedActivity(), LocatorRechargeRecordActivity.class);
        waitFor(() -> empty.findViewById(R.id.ll_recharge_record_empty).isShown());
        user.backend.paySimOrder(order);
        // A new record screen is opened because the first one loaded its list before the payment.
        tap(recharge.findViewById(R.id.title_bar_TvRight));
        LocatorRechargeRecordActivity paid = user.open(shadowOf(recharge).getNextStartedActivity(), LocatorRechargeRecordActivity.class);
        RecyclerView rows = paid.findViewById(R.id.rv_recharge_record);
        // The single order, now paid, gives exactly one row.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    }
}
