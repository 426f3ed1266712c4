/*
 * Drives the pet today-data and pet-log screens end to end under Robolectric against a backend
 * started for each test. setUp signs a user up; each test posts pets, devices and logs to the
 * backend, then opens the screen from the home tab and polls with await until the figures appear,
 * because loading is asynchronous. open() and the static helpers reach the tab strip and the
 * visible fragment page by walking view trees. Each activity controller a test opens goes into the
 * screen field, so tearDown can destroy it before stopping the backend.
 */
package com.brivilin.android.pet.today;

import static com.brivilin.android.home.HomeTestUser.layout;
import static com.brivilin.android.login.LoginTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.home.HomeTestUser;
import com.brivilin.android.pet.PetTodayLogActivity;
import com.brivilin.android.tyutils.EquipmentConfig;
import com.brivilin.android.utils.HawkUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * A pet's today data shows water, food and (with a recognizer) exercise figures of the day
 * from the backend stand-in, one tab each for the devices the user has; the pet log lists the
 * day's records.
 */
@RunWith(RobolectricTestRunner.class)
public class PetTodayDataTest {
    /**
     * Started fresh in every setUp and stopped last in tearDown.
     */
    private BackendServer backend;
    private HomeTestUser user;
    /**
     * The last activity controller a test opened, or null if it opened none; tearDown destroys
     * only this one, so a test must assign it as soon as it builds a controller.
     */
    private ActivityController<?> screen;

    @Before
    public void setUp() throws Exception {
        backend = LoginTestSupport.startBackend();
        LoginTestSupport.firstStartDone();
        user = HomeTestUser.signUp(backend, "13800000501");
    }

    @After
    public void tearDown() {
        // Null when a test fails or ends before opening any screen.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        backend.stop();
    }

    /**
     * The JSON is built by string concatenation, so devId and type must not contain quotes or
     * backslashes.
     */
    private void addDevice(String devId, String type) throws Exception {
        user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"" + devId + "\",\"type\":\"" + type + "\"}");
    }

    /** The pet's card on the home tab, tapped once the device tab (shown first) keeps the device flags. */
    private PetTodayDataActivity open(String nick, long devFlags) {
        View home = HomeTestUser.openHome(user.main).get().getWindow().getDecorView();
        // This is an equality check, not a subset check: the card is tapped only once the stored
        // flags equal exactly the mask the caller passes.
        await("the device tab", () -> HawkUtil.selectUserDevType() == devFlags);
        RecyclerView cards = home.findViewById(R.id.rcl_petInfo);
        await("the pet's card", () -> {
            // Layout runs on every poll; without a layout pass the RecyclerView creates no
            // children and getChildCount stays 0.
            layout(home);
            // Only the first card is checked, because each test creates exactly one pet.
            return cards.getChildCount() > 0 && nick.equals(text(cards.getChildAt(0), R.id.tv_pet_name));
        });
        cards.getChildAt(0).performClick();
        // awaitStarted returns the intent the click started, and setup() takes the activity
        // through create, start and resume.
        ActivityController<PetTodayDataActivity> c = Robolectric.buildActivity(PetTodayDataActivity.class,
                LoginTestSupport.awaitStarted(PetTodayDataActivity.class)).setup();
        screen = c;
        // Lays the views out before the tests read their text and children.
        layout(c.get().getWindow().getDecorView());
        return c.get();
    }

    private static ViewGroup tabs(PetTodayDataActivity activity) {
        // The first child of pager_bottom_tab holds one child per tab, so its child count is the
        // tab count and the child index is the tab position.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.pager_bottom_tab)).getChildAt(0);
    }

    private static View shownPage(PetTodayDataActivity activity) {
        // Returns the first visible fragment's view, laid out so its lists are filled; if no
        // fragment is visible it fails with "no page shown".
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                layout(f.getView());
                return f.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDaysWaterFoodAndExerciseTabByTab() throws Exception {
        // The new pet's id is read from the "id" of the createPet response and is used to link the
        // recognizer.
        long petId = user.post("/api/pets/createPet", "{\"nick\":\"Bobo\",\"type_id\":2}").getAsJsonObject().get("id").getAsLong();
        addDevice("fountain-j05", EquipmentConfig.WATER);
        addDevice("feeder-j05", EquipmentConfig.HURL_FOOD);
        addDevice("recognizer-j05", EquipmentConfig.RECOGNIZER_PF5);
        addDevice("tag-j05", EquipmentConfig.PET_SUPPLIES);
        // Links the recognizer to the pet; this is what lets the home card open the today data.
        user.post("/api/equipment/addRecognizer", "{\"pet_id\":" + petId + ",\"dev_id\":\"recognizer-j05\"}");
        // A 120 drink log, so the water tab is expected to show "120".
        user.post("/api/pets/createPetDrinkLogsPet", LoginTestSupport.drinkLog("fountain-j05", 120));
        user.post("/api/feed/apifeedmaintain/outFood", "{\"dev_id\":\"feeder-j05\",\"value\":15}");
        // A report value of 45 becomes the exercise tab's sport time, formatted by
        // covertMinToHourMin(45).
        user.post("/api/apiequipmentreportlogs/add", "{\"dev_id\":\"tag-j05\",\"report_value\":\"45\"}");

        // The recognizer has no flag in this mask, yet it still adds its two tabs.
        PetTodayDataActivity activity = open("Bobo", EquipmentConfig.WATER_FlAG | EquipmentConfig.FOOD_FlAG | EquipmentConfig.SUPPLIES_FlAG);
        // water, food, and the recognizer's exercise and sleep
        assertEquals(4, tabs(activity).getChildCount());

        await("the screen", () -> text(shownPage(activity), R.id.tv_pet_today_value).equals("120"));
        // The water page's device list holds at least the fountain.
        RecyclerView devices = shownPage(activity).findViewById(R.id.rv_list);
        assertTrue(devices.getAdapter().getItemCount() >= 1);

        // Tab 1 is food; the 15 comes from the outFood value posted above.
        tabs(activity).getChildAt(1).performClick();
        await("the screen", () -> text(shownPage(activity), R.id.tv_pet_today_value).equals("15"));

        tabs(activity).getChildAt(2).performClick();
        await("the screen", () -> text(shownPage(activity), R.id.tv_sport_time).equals(TimeUtils.covertMinToHourMin(45)));

        // Turning the phone rebuilds the screen with its pages.
        PetTodayDataActivity turned = (PetTodayDataActivity) screen.recreate().get();
        // The screen field still holds the same controller, so tearDown destroys the re-created
        // activity.
        await("the screen", () -> text(shownPage(turned), R.id.tv_pet_today_value).equals("120"));
    }

    @Test
    public void tabsFollowTheUsersDevices() throws Exception {
        long petId = user.post("/api/pets/createPet", "{\"nick\":\"Kiki\",\"type_id\":1}").getAsJsonObject().get("id").getAsLong();
        addDevice("fountain-only", EquipmentConfig.WATER);
        // the home card opens the today data only for a pet with a locator or recognizer
        addDevice("recognizer-kiki", EquipmentConfig.RECOGNIZER_PF5);
        user.post("/api/equipment/addRecognizer", "{\"pet_id\":" + petId + ",\"dev_id\":\"recognizer-kiki\"}");
        // The flags hold only water, yet the recognizer still brings its tabs.
        PetTodayDataActivity activity = open("Kiki", EquipmentConfig.WATER_FlAG);
        // no feeder: water, and the recognizer's exercise and sleep
        assertEquals(3, tabs(activity).getChildCount());
        // No drink log was posted, so the day's water value is "0".
        await("the screen", () -> text(shownPage(activity), R.id.tv_pet_today_value).equals("0"));
        // The description is the total_water_intake format string filled in with the millilitre
        // unit.
        assertEquals(String.format(activity.getString(R.string.total_water_intake), activity.getString(R.string.unit_ml_only)),
                text(shownPage(activity), R.id.tv_pet_value_desc));
    }

    @Test
    public void petLogListsTheDaysRecordsOrShowsThePlaceholder() throws Exception {
        // the home tab opens the log only for a user with a pet
        user.post("/api/pets/createPet", "{\"nick\":\"Lulu\",\"type_id\":1}");
        // goLog belongs to the home activity and is clicked twice: once with no records, once with
        // two.
        View goLog = HomeTestUser.openHome(user.main).get().findViewById(R.id.goTodayLog);
        goLog.performClick();
        ActivityController<PetTodayLogActivity> empty = Robolectric.buildActivity(PetTodayLogActivity.class,
                LoginTestSupport.awaitStarted(PetTodayLogActivity.class)).setup();
        screen = empty;
        // With no records, the noneData placeholder is shown.
        await("the screen", () -> empty.get().findViewById(R.id.noneData).getVisibility() == View.VISIBLE);
        // Destroyed by hand, because screen is reassigned below and tearDown destroys only the
        // last controller.
        empty.pause().stop().destroy();

        addDevice("fountain-log", EquipmentConfig.WATER);
        // Two drink logs, 80 and 40, which are expected as two rows.
        user.post("/api/pets/createPetDrinkLogsPet", LoginTestSupport.drinkLog("fountain-log", 80));
        user.post("/api/pets/createPetDrinkLogsPet", LoginTestSupport.drinkLog("fountain-log", 40));
        goLog.performClick();
        ActivityController<PetTodayLogActivity> log = Robolectric.buildActivity(PetTodayLogActivity.class,
                LoginTestSupport.awaitStarted(PetTodayLogActivity.class)).setup();
        screen = log;
        RecyclerView rows = log.get().findViewById(R.id.rv_list);
        await("the screen", () -> rows.getAdapter().getItemCount() == 2);
        // Once rows exist, the placeholder is hidden as GONE.
        assertEquals(View.GONE, log.get().findViewById(R.id.noneData).getVisibility());
    }
}
