/*
 * Each test starts a new backend, registers and logs in a user through HomeTestUser, and seeds
 * pets, devices and drink logs by posting as that user. loadListsAsTheMainScreenDoes copies the
 * backend's pet and device lists into MainActivity's static fields and the device flag in
 * HawkUtil, so it must run before openHomeTab or TodayDataSummaryActivity start. openHomeTab hosts
 * HomeFragmentNew in a plain AppCompatActivity, and nextStarted reads the intents that host
 * starts. tearDown destroys that host and resets the static lists, because they outlive a test.
 */
package com.brivilin.android.home;

import static com.brivilin.android.home.HomeTestUser.layout;
import static com.brivilin.android.login.LoginTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.EquipmentListBean;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.memorandum.MemorandumActivity;
import com.brivilin.android.pet.PetTodayLogActivity;
import com.brivilin.android.pet.today.PetTodayDataActivity;
import com.brivilin.android.tyutils.EquipmentConfig;
import com.brivilin.android.utils.HawkUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import backend.BackendServer;

/**
 * The home tab shows the user's pets and today's figures from the backend stand-in and opens
 * the today summary, the pet's today data, the pet log and the memorandum; on the main screen it
 * shows the backend's activity banner, which opens its page; the today summary adds up each kind
 * over the user's devices and opens a device's own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private BackendServer backend;
    private HomeTestUser user;
    /**
     * Set only by openHomeTab; tests that open MainActivity or the summary screen directly leave
     * it null.
     */
    private ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() throws Exception {
        // Started before signUp, because registration and login post to this backend.
        backend = LoginTestSupport.startBackend();
        LoginTestSupport.firstStartDone();
        user = HomeTestUser.signUp(backend, "13800000401");
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.pause().stop().destroy();
        }
        // These static lists would otherwise carry this test's pets and devices into the next
        // test.
        MainActivity.sharePetBeanList = null;
        MainActivity.sEquipmentListBean = new EquipmentListBean();
        backend.stop();
    }

    /**
     * Returns the id it was given, so callers can keep it for later posts about the device.
     */
    private String addDevice(String devId, String type) throws Exception {
        user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"" + devId + "\",\"type\":\"" + type + "\"}");
        return devId;
    }

    /** The pet and device lists as MainActivity and the device tab load and keep them. */
    private void loadListsAsTheMainScreenDoes() throws Exception {
        // The reply's data is a JSON array, parsed straight into the list type MainActivity keeps.
        List<PetBean.DataBean> pets = new Gson().fromJson(user.post("/api/pets/myPetLists", "{\"nick\":\"\"}"),
                new TypeToken<List<PetBean.DataBean>>() { }.getType());
        PetListBean petList = new PetListBean();
        petList.setData(pets);
        MainActivity.sharePetBeanList = petList;
        List<EquipmentBean.DataBean> devices = new Gson().fromJson(user.post("/api/equipment/myEquipmentListsV1",
                "{\"userId\":\"" + user.userId + "\",\"role\":0}"), new TypeToken<List<EquipmentBean.DataBean>>() { }.getType());
        MainActivity.sEquipmentListBean.setData(devices);
        // ORs together the flag of each device's type: a fountain and a recognizer give both their
        // flags, and no devices give 0.
        long flag = 0;
        for (EquipmentBean.DataBean d : devices) {
            flag |= EquipmentConfig.covertEquipmentTypeToFlag(d.getType());
        }
        HawkUtil.setCommonLong("user_dev_flag", flag);
    }

    /** The home tab as MainActivity shows it first. */
    private View openHomeTab() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        HomeFragmentNew tab = HomeFragmentNew.newInstance();
        // commitNow adds the fragment at once, so getView is not null on the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        layout(tab.getView());
        return tab.getView();
    }

    private Intent nextStarted() {
        // Each call takes the oldest intent not yet taken, or null if the host started nothing
        // more.
        return shadowOf(host.get()).getNextStartedActivity();
    }

    @Test
    public void showsPetsAndTodayFiguresAndOpensTheirScreens() throws Exception {
        long petId = user.post("/api/pets/createPet", "{\"nick\":\"Mimi\",\"type_id\":1,\"weight\":\"4\"}")
                .getAsJsonObject().get("id").getAsLong();
        String fountain = addDevice("fountain-j04", EquipmentConfig.WATER);
        String recognizer = addDevice("recognizer-j04", EquipmentConfig.RECOGNIZER_PF5);
        // Links the recognizer to Mimi only; Tom, created later, stays without one.
        user.post("/api/equipment/addRecognizer", "{\"pet_id\":" + petId + ",\"dev_id\":\"" + recognizer + "\"}");
        user.post("/api/pets/createPetDrinkLogsPet", LoginTestSupport.drinkLog(fountain, 120));
        user.post("/api/pets/createPet", "{\"nick\":\"Tom\",\"type_id\":1,\"weight\":\"5\"}");
        loadListsAsTheMainScreenDoes();

        View root = openHomeTab();
        TextView water = root.findViewById(R.id.tv_total_water_drink);
        // The only drink logged is 120 ml on the fountain, so the total shows "120ml".
        await("the screen", () -> water.getText().toString().equals("120ml"));
        ViewGroup log = root.findViewById(R.id.todayLog);
        // One drink log gives one row in the today log.
        await("the screen", () -> log.getChildCount() == 1);

        RecyclerView cards = root.findViewById(R.id.rcl_petInfo);
        // Laid out again after the data arrives, so the RecyclerView has child views to click.
        layout(root);
        // Two pets give two cards.
        assertEquals(2, cards.getAdapter().getItemCount());
        View card = cards.getChildAt(0);
        assertEquals("Mimi", ((TextView) card.findViewById(R.id.tv_pet_name)).getText().toString());
        // the next card, beside Mimi's: Tom has no recognizer, so his card opens nothing
        cards.getChildAt(1).performClick();
        // Mimi's card has not been clicked yet, so null here means Tom's card started nothing.
        assertNull(nextStarted());

        card.performClick();
        Intent today = nextStarted();
        assertEquals(PetTodayDataActivity.class.getName(), today.getComponent().getClassName());
        assertEquals("Mimi", ((PetBean.DataBean) today.getSerializableExtra("petData")).getNick());

        root.findViewById(R.id.cv_total_data).performClick();
        assertEquals(TodayDataSummaryActivity.class.getName(), nextStarted().getComponent().getClassName());
        root.findViewById(R.id.goTodayLog).performClick();
        assertEquals(PetTodayLogActivity.class.getName(), nextStarted().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510)); // the memo card ignores a second tap within half a second
        root.findViewById(R.id.cl_todo).performClick();
        assertEquals(MemorandumActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theBackendsActivityBannerShowsOnTheHomeTabAndOpensItsPage() {
        String page = backend.baseUrl() + "/index/index/page/?mark=summer";
        // The banner's link is the page built above, which the last assertion expects to reach
        // WebViewActivity.
        backend.setHomeActivity("Summer", backend.baseUrl() + "/uploads/banner.png", 300, 400, page, 1, false);
        // Uses the intent the login screen opened the main screen with, as in the app.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, user.main).setup().get();
        PageNavigationView bar = main.findViewById(R.id.pager_bottom_tab);
        await("the tabs", () -> bar.getChildCount() > 0);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(0).performClick();
        View decor = main.getWindow().getDecorView();
        // Looked up in the whole window, so the test finds the banner without depending on the
        // view that holds it.
        await("the activity banner", () -> decor.findViewById(R.id.iv_image) != null);

        decor.findViewById(R.id.iv_image).performClick();
        assertEquals(page, LoginTestSupport.awaitStarted(WebViewActivity.class).getStringExtra(Constants.URL));
    }

    @Test
    public void withoutPetsTheMemoAsksForAPetAndTheLogStaysShut() throws Exception {
        // No pets or devices were created, so both loaded lists are empty.
        loadListsAsTheMainScreenDoes();
        View root = openHomeTab();
        RecyclerView cards = root.findViewById(R.id.rcl_petInfo);
        // With no pets, the one card is the add-pet card.
        assertEquals(1, cards.getAdapter().getItemCount());
        layout(root);
        cards.getChildAt(0).findViewById(R.id.cir_add_pet).performClick();
        assertEquals(com.brivilin.android.pet.PetAddInfoActivity.class.getName(), nextStarted().getComponent().getClassName());

        root.findViewById(R.id.goTodayLog).performClick();
        // Without pets, the log entry opens nothing.
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510)); // the memo card ignores a second tap within half a second
        root.findViewById(R.id.cl_todo).performClick();
        assertNull(nextStarted());
        // The memo tap shows a dialog instead of starting a screen; its right button leads to
        // adding a pet.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_right).performClick();
        assertEquals(com.brivilin.android.pet.PetAddInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void beforeThePetsArriveTheLogAndMemoCardsOpenNothing() {
        // The lists were never loaded, so sharePetBeanList is still the null that tearDown leaves.
        View root = openHomeTab();
        root.findViewById(R.id.goTodayLog).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510)); // the memo card ignores a second tap within half a second
        root.findViewById(R.id.cl_todo).performClick();
        // A single check covers both taps: if the log tap had started a screen, this would return
        // that intent instead of null.
        assertNull(nextStarted());
    }

    @Test
    public void todaySummaryAddsUpEachKindAndOpensTheDeviceScreen() throws Exception {
        String fountain = addDevice("fountain-sum", EquipmentConfig.WATER);
        String basic = addDevice("basic-sum", EquipmentConfig.BASIC_WATER_DISPENSER);
        user.post("/api/pets/createPetDrinkLogsPet", LoginTestSupport.drinkLog(fountain, 120));
        // 120 ml on the fountain plus 30 ml on the basic dispenser make the 150ml total.
        user.post("/api/pets/createPetDrinkLogsPet", LoginTestSupport.drinkLog(basic, 30));
        loadListsAsTheMainScreenDoes();

        // Started directly, without the home tab, after the lists were loaded.
        ActivityController<TodayDataSummaryActivity> summary = Robolectric.buildActivity(TodayDataSummaryActivity.class).setup();
        TodayDataSummaryActivity activity = summary.get();
        TextView drinkAll = activity.findViewById(R.id.tv_drink_all);
        await("the screen", () -> drinkAll.getText().toString().equals("150ml"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_drink_empty).getVisibility());
        // no feeder: the food section shows its empty placeholder
        await("the screen", () -> activity.findViewById(R.id.ll_feed_empty).getVisibility() == View.VISIBLE);

        RecyclerView rows = activity.findViewById(R.id.rv_drink);
        // Laid out so the rows exist as children to click.
        layout(activity.getWindow().getDecorView());
        assertEquals(2, rows.getAdapter().getItemCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            rows.getChildAt(i).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            EquipmentBean.DataBean device = (EquipmentBean.DataBean) next.getSerializableExtra("equipmentBean");
            // Each row opens the screen for its own device type: the basic dispenser the lowWater
            // screen, the fountain the water screen.
            Class<?> screen = device.getDev_id().equals(basic) ? com.brivilin.android.equipment.lowWater.EquipmentInfoActivity.class
                    : com.brivilin.android.equipment.water.EquipmentInfoActivity.class;
            assertEquals(screen.getName(), next.getComponent().getClassName());
        }
        // This test never sets host, so tearDown does not destroy this screen; it is destroyed
        // here instead.
        summary.pause().stop().destroy();
    }
}
