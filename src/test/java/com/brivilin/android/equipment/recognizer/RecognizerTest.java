/*
 * Robolectric tests, on a paused main looper, that drive the recognizer's screens for one account
 * signed up on the test backend through DeviceTabUser. setUp creates two cats, stores the pet list
 * where the main screen keeps it and adds the recognizer through the device selection, scan and
 * bind screens, so each test begins with the recognizer bound to Mimi. Each screen is opened from
 * the intent the one before it started, taken from its shadow, and results are checked on the
 * views and in the backend's pet details. tearDown stops the user and clears the two static pet
 * lists on MainActivity.
 */
package com.brivilin.android.equipment.recognizer;

import static com.brivilin.android.equipment.water.DeviceTabUser.tap;
import static com.brivilin.android.equipment.water.DeviceTabUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.EquipmentSelectListActivity;
import com.brivilin.android.equipment.ZXingScanActivity;
import com.brivilin.android.equipment.locator.BindLocatorActivity;
import com.brivilin.android.equipment.recognizer.adapter.BoundPetAdapter;
import com.brivilin.android.equipment.recognizer.ui.RecognizerBoundPetActivity;
import com.brivilin.android.equipment.recognizer.ui.RecognizerInfoActivity;
import com.brivilin.android.equipment.recognizer.ui.RecognizerSettingActivity;
import com.brivilin.android.equipment.recognizer.ui.RecognizerShareActivity;
import com.brivilin.android.equipment.water.DeviceTabUser;
import com.brivilin.android.home.HomeFragmentNew;
import com.brivilin.android.pet.today.PetTodayDataActivity;
import com.brivilin.android.utils.HawkUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * The recognizer, added and bound to a pet on the add-device screen, gives the pet's home card
 * its today data; opened from the device tab it shows its bound pet and that pet's day; its
 * settings show the pet, rebind the recognizer to another pet and list the shared members.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RecognizerTest {
    /**
     * Scanned as the recognizer's code in setUp and compared with Tom's pet_card_id after the
     * rebind, so both uses must see the same string.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:24";
    private DeviceTabUser user;
    /**
     * Backend ids of the two cats; mimi is read back after the unbind for its card_type, tom after
     * the rebind for its pet_card_id.
     */
    private long mimi;
    private long tom;

    @Before
    public void setUp() throws Exception {
        user = DeviceTabUser.signUp("13800001240");
        // Mimi is created before Tom; setUp taps Bind without choosing a pet, and both tests rely
        // on the first pet, Mimi, being the one bound.
        mimi = createCat("Mimi");
        tom = createCat("Tom");
        // the pet list as the main screen stores it after loading it
        HawkUtil.setPetBean(HawkUtil.PET_LIST_BEAN, petList());
        // The static list is filled from the stored copy just written, so both hold the same two
        // pets.
        MainActivity.sMyPetBeanList = HawkUtil.getPetBean();

        // added as the app adds it: Devices → + → Recognizer, its code scanned, Mimi (the first pet) picked, Bind
        Activity add = user.open(new Intent(RuntimeEnvironment.getApplication(), EquipmentSelectListActivity.class),
                EquipmentSelectListActivity.class);
        // withTextOrNull gives null until the list shows the entry, so waitFor polls for it; the
        // tap then goes to the label's parent rather than to the label.
        waitFor(() -> withTextOrNull(add, "Recognizer") != null);
        tap((View) withTextOrNull(add, "Recognizer").getParent());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA); // the scanner's camera
        ZXingScanActivity scan = user.open(shadowOf(add).getNextStartedActivity(), ZXingScanActivity.class);
        // The result is handed straight to the scan callback with MAC as its text and QR_CODE as
        // its format, so no camera frame is decoded.
        scan.onScanResultCallback(new Result(MAC, null, null, BarcodeFormat.QR_CODE));
        waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        BindLocatorActivity pick = user.open(shadowOf(scan).getNextStartedActivity(), BindLocatorActivity.class);
        tap(pick.findViewById(R.id.tv_bind));
        waitFor(() -> shadowOf(pick).peekNextStartedActivity() != null);
        // The bind ends by starting MainActivity; checking that here makes every test fail in
        // setUp if the add flow breaks.
        assertEquals(MainActivity.class.getName(), shadowOf(pick).getNextStartedActivity().getComponent().getClassName());
    }

    @After
    public void tearDown() {
        user.stop();
        // Only the first test sets sharePetBeanList, but both statics outlive a test in the same
        // process, so both are cleared.
        MainActivity.sMyPetBeanList = null;
        MainActivity.sharePetBeanList = null;
    }

    /**
     * Puts the answer of myPetLists under a data key of a new object, the shape Gson fills a
     * PetListBean from; the first test calls it again after the bind to get the list as it is
     * then.
     */
    private PetListBean petList() throws Exception {
        JsonObject envelope = new JsonObject();
        envelope.add("data", user.post("/api/pets/myPetLists", "{}"));
        return new Gson().fromJson(envelope, PetListBean.class);
    }

    /**
     * Creates a pet with the fixed type_id and pet_type and the given nick, and returns the id
     * from the answer.
     */
    private long createCat(String nick) throws Exception {
        return user.post("/api/pets/createPet", "{\"type_id\":\"1\",\"pet_type\":\"102\",\"nick\":\"" + nick + "\"}")
                .getAsJsonObject().get("id").getAsLong();
    }

    private static View withText(Activity screen, String text) {
        View found = withTextOrNull(screen, text);
        assertNotNull(text, found);
        return found;
    }

    private static View withTextOrNull(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The search covers the whole window's view tree and matches any text view whose text
        // contains the searched text, ignoring case.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // More than one match fails the test, so a short text such as "0" must be unique on the
        // screen instead of silently taking the first view.
        assertTrue(text, found.size() <= 1);
        return found.isEmpty() ? null : found.get(0);
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.title_bar_TvTitle)).getText().toString();
    }

    @Test
    public void showsTheBoundPetRebindsItAndListsSharedMembers() throws Exception {
        // Mimi's card on the home tab (with the pets the main screen reloads after the bind) opens her today data
        MainActivity.sharePetBeanList = petList();
        // A bare AppCompatActivity hosts HomeFragmentNew so the home tab can be checked without
        // starting MainActivity; commitNow attaches the fragment before the layout below.
        AppCompatActivity main = user.open(new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class), AppCompatActivity.class);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragmentNew.newInstance()).commitNow();
        DeviceTabUser.layout(main.getWindow().getDecorView());
        tap(((RecyclerView) main.findViewById(R.id.rcl_petInfo)).getChildAt(0));
        assertEquals(PetTodayDataActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        RecognizerInfoActivity info = user.openFromDeviceTab(0, RecognizerInfoActivity.class);
        assertEquals(info.getString(R.string.s_recognizer, "Mimi"), title(info));
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_sport_time)).getText().length() > 0);

        tap(info.findViewById(R.id.title_bar_IvRight));
        RecognizerSettingActivity settings = user.open(shadowOf(info).getNextStartedActivity(), RecognizerSettingActivity.class);

        // the bound pet row leads to the pet choice, where Tom takes Mimi's place
        tap(withText(settings, "Mimi"));
        RecognizerBoundPetActivity pets = user.open(shadowOf(settings).getNextStartedActivity(), RecognizerBoundPetActivity.class);
        RecyclerView candidates = pets.findViewById(R.id.rv_unbound);
        DeviceTabUser.layout(candidates);
        // Mimi holds the recognizer, so Tom is the first candidate; his name is checked before his
        // select icon is tapped.
        View tomRow = candidates.getChildAt(0);
        assertEquals("Tom", ((TextView) tomRow.findViewById(R.id.tvPetName)).getText().toString());
        tap(tomRow.findViewById(R.id.iv_select));
        // The choice is confirmed in a dialog through its ll_right view, the same view the unbind
        // test confirms with.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_right));
        waitFor(() -> {
            // user.post throws checked exceptions, which the lambda cannot, so a failed call is
            // rethrown as an AssertionError.
            try {
                return MAC.equals(user.post("/api/pets/myPetDetail", "{\"id\":\"" + tom + "\"}")
                        .getAsJsonObject().get("pet_card_id").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // the app's own reply: Mimi takes Tom's place among the candidates
        waitFor(() -> "Mimi".equals(((BoundPetAdapter) candidates.getAdapter()).getItem(0).getNick()));
        // Closing the pet choice and idling lets the settings and info screens still open below
        // run their updates before the checks.
        user.close(pets);
        DeviceTabUser.idle();
        // both screens below follow the new pet
        assertNotNull(withText(settings, "Tom"));
        assertEquals(info.getString(R.string.s_recognizer, "Tom"), title(info));

        // the share row lists the home's members
        tap(withText(settings, "0"));
        // The share row was found by the text "0"; withText fails if any other view's text also
        // contains it, so that tap cannot land on another view.
        RecognizerShareActivity share = user.open(shadowOf(settings).getNextStartedActivity(), RecognizerShareActivity.class);
        assertEquals(settings.getString(R.string.shared_member), title(share));
    }

    @Test
    public void unbindingRemovesTheRecognizerFromThePetAndReturnsToTheMainScreen() throws Exception {
        RecognizerInfoActivity info = user.openFromDeviceTab(0, RecognizerInfoActivity.class);
        tap(info.findViewById(R.id.title_bar_IvRight));
        RecognizerSettingActivity settings = user.open(shadowOf(info).getNextStartedActivity(), RecognizerSettingActivity.class);

        tap(withText(settings, settings.getString(R.string.water_unbind)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_right));
        // The unbind ends by starting MainActivity, so the wait is for that intent rather than for
        // a change on this screen.
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);

        Intent main = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Constants.UPDATE_EQUIPMENT_AND_PET, main.getStringExtra("updateType"));
        assertEquals(0, user.post("/api/pets/myPetDetail", "{\"id\":\"" + mimi + "\"}")
                .getAsJsonObject().get("card_type").getAsInt());
    }
}
