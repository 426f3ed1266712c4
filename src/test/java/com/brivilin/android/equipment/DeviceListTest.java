/*
 * Drives the device tab under Robolectric, with a paused main looper, against a BackendServer
 * started for each test, and checks the cards, labels and screens that the tab shows. setUp resets
 * ThingCloud, starts the backend and signs up a user, so the app's session and HawkUtil's home id
 * belong to that user. Each test seeds devices with the user's post calls or with ThingCloud. It
 * then either calls openDeviceTab, which hosts EquipmentContainerFragment in a bare activity and
 * forces a reload, or builds MainActivity itself. refresh waits until the own-devices child
 * fragment holds a new list object, so a reload counts even when its contents are unchanged.
 */
package com.brivilin.android.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.equipment.adapter.EquipmentAdapter;
import com.brivilin.android.equipment.share.ShareManagerUtils;
import com.brivilin.android.equipment.water.DeviceWaterInfoSettingActivity;
import com.brivilin.android.equipment.water.EquipmentInfoSettingActivity;
import com.brivilin.android.http.api.GetShareMessageListApi;
import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipmentListBean;
import com.brivilin.android.utils.HawkUtil;
import com.calverex.smart.home.sdk.ThingCloud;
import com.calverex.smart.home.sdk.bean.MemberBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hjq.http.lifecycle.ApplicationLifecycle;

import org.greenrobot.eventbus.EventBus;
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

import java.util.ArrayList;

import backend.BackendServer;

/**
 * The device tab lists the signed-in user's devices, and a joined home's devices in a tab of
 * their own, from the backend stand-in with their online state; it opens a device's own screen by
 * type, and follows a rename and a removal made in the device's settings.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceListTest {
    /**
     * Mobile number of the account that owns the devices; the joined-home test logs in with it
     * again so that it acts as the home owner.
     */
    private static final String PHONE = "13800001616";
    /**
     * Created in setUp and stopped last in tearDown, after any host activity is torn down.
     */
    private BackendServer backend;
    /**
     * The owner account; its token goes with every post that seeds devices, reminders or drink
     * logs.
     */
    private SignedInUser user;
    /**
     * Set only by openDeviceTab; it stays null in the joined-home test, which builds MainActivity
     * on its own.
     */
    private ActivityController<AppCompatActivity> host;
    /**
     * Set by openDeviceTab or, in the joined-home test, taken from MainActivity's fragments;
     * refresh reads its first child fragment.
     */
    private EquipmentContainerFragment tab;

    @Before
    public void setUp() throws Exception {
        // Clears ThingCloud state before anything is added, so each test starts from an empty
        // device cloud.
        ThingCloud.reset();
        backend = LoginTestSupport.startBackend();
        LoginTestSupport.firstStartDone();
        // Signing up also logs in, so HawkUtil.getMyHomeId and the token read later in the tests
        // refer to this user.
        user = SignedInUser.signUp(backend, PHONE);
    }

    @After
    public void tearDown() {
        // Skipped when no test code built the bare host activity.
        if (host != null) {
            // Steps the host through pause, stop and destroy in lifecycle order, so the fragment
            // is gone before its backend stops.
            host.pause().stop().destroy();
        }
        backend.stop();
    }

    /** The device tab as MainActivity shows it, refreshed the way MainActivity asks for it. */
    private View openDeviceTab() {
        // setup runs create, start and resume, so the fragment added next is resumed at once.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        tab = EquipmentContainerFragment.newInstance();
        // commitNow attaches the fragment synchronously, so getView and the child fragments exist
        // before the manual layout.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Robolectric runs no real layout pass, so layout gives the views a size by hand.
        layout(tab.getView());
        // In paused looper mode, posted main-thread work only runs when the looper is idled; this
        // runs the tab's own startup work before the forced refresh.
        shadowOf(Looper.getMainLooper()).idle();
        return refresh();
    }

    private View refresh() {
        // The tab reloads on this event, the same way MainActivity asks it to.
        EventBus.getDefault().post(new RefreshEquipmentListBean());
        // Child fragment 0 is taken as the own-devices list; the joined-home test finds the shared
        // list by RULE_TYPE instead.
        EquipmentFragmentNew own = (EquipmentFragmentNew) tab.getChildFragmentManager().getFragments().get(0);
        // Records the identity of the current list object, or -1 when there is none. The wait
        // below passes only when a non-null list with another identity is in place, which means a
        // fresh reply replaced it.
        int before = own.getEquipmentList() == null ? -1 : System.identityHashCode(own.getEquipmentList());
        LoginTestSupport.await("the list", () -> own.getEquipmentList() != null && System.identityHashCode(own.getEquipmentList()) != before);
        View root = own.getView();
        // Lays out the RecyclerView so that it binds its cards; getChildAt returns null until this
        // has happened.
        layout(root.findViewById(R.id.rclAddedEquipment));
        return root;
    }

    private static void layout(View view) {
        // Both specs are EXACTLY 1080 by 1920, so the view takes that size whatever its own layout
        // params ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void listsOwnDevicesOnlineAndOpensTheFeederScreen() throws Exception {
        // Puts a device of type 4 on the account through the backend only; the click below proves
        // that this type opens the hurlfood EquipmentInfoActivity.
        user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"feeder-j16\",\"type\":\"4\"}");

        View root = openDeviceTab();
        RecyclerView list = root.findViewById(R.id.rclAddedEquipment);
        // Exactly one card, since only one device was added.
        assertEquals(1, list.getAdapter().getItemCount());
        View card = list.getChildAt(0);
        assertNotNull(card);
        assertEquals("Feeder", ((TextView) card.findViewById(R.id.name)).getText().toString());
        // online: the "offline" label stays hidden and the live values show
        assertEquals(View.INVISIBLE, card.findViewById(R.id.online).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.rl_bottom).getVisibility());

        card.performClick();
        // Robolectric records the intent of the activity that was started instead of running it,
        // so the check reads the target class from its component.
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(com.brivilin.android.equipment.hurlfood.EquipmentInfoActivity.class.getName(),
                next.getComponent().getClassName());

        // the tab's "+" leads to the add-device screen
        ArrayList<View> add = new ArrayList<>();
        // Finds the add button by its content description, the add_device string, and taps the
        // first match.
        tab.getView().findViewsWithText(add, host.get().getString(R.string.add_device), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        add.get(0).performClick();
        // Idles so that any start posted by the tap has run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EquipmentSelectListActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theProductsNotYetAddedAreOfferedBelowTheOwnDevices() throws Exception {
        user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"feeder-j16\",\"type\":\"4\"}");

        View root = openDeviceTab();
        RecyclerView offered = root.findViewById(R.id.fl_no_add_device);
        // the catalogue comes in after the list; it offers every product but the feeder
        LoginTestSupport.await("the products not yet added", () -> offered.getAdapter() != null);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_wait_add).getVisibility());
        assertEquals(8, offered.getAdapter().getItemCount());
    }

    @Test
    public void aFountainRenamedAndRemovedInItsSettingsChangesTheList() throws Exception {
        // Creates the fountain in the user's own ThingCloud home; the returned id is then used as
        // the backend's dev_id.
        String devId = ThingCloud.addDevice(Long.parseLong(HawkUtil.getMyHomeId()), "bcwautke2daulhqa", "Water fountain");
        ThingCloud.releaseFirmware(devId, 9, "1.0.0"); // a fountain has a Wi-Fi module and its own controller
        // Type 1 with join_net_type 1, as in the other fountain tests; a card of this type opens
        // the water EquipmentInfoActivity.
        user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"" + devId + "\",\"type\":\"1\",\"join_net_type\":1}");
        RecyclerView list = openDeviceTab().findViewById(R.id.rclAddedEquipment);
        list.getChildAt(0).performClick();
        // Each open waits for the intent that the previous tap started and builds that screen with
        // it, so the screen gets its extras; the title bar's right icon leads on to the settings.
        open(com.brivilin.android.equipment.water.EquipmentInfoActivity.class).findViewById(R.id.title_bar_IvRight).performClick();
        // The settings screen is kept, because its unbind button is pressed after the rename.
        Activity settings = open(EquipmentInfoSettingActivity.class);

        // the device's info page: the new name is saved with "done"
        settings.findViewById(R.id.ll_device_info_container).performClick();
        EditText name = open(DeviceWaterInfoSettingActivity.class).findViewById(R.id.et_device_name);
        name.setText("Kitchen fountain");
        // The name is saved from the keyboard's done action, not from a button.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Polls the backend through title() until the rename has reached the server, so that the
        // refresh after it reads the new name.
        LoginTestSupport.await("the name saved", () -> "Kitchen fountain".equals(title()));
        list = refresh().findViewById(R.id.rclAddedEquipment);
        assertEquals("Kitchen fountain", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());

        // unbinding, once confirmed, takes it out of the Thing home and off the account, and goes home
        settings.findViewById(R.id.btn_unbind_device).performClick();
        // ll_right is the confirming button of the unbind dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_right).performClick();
        // Unbinding ends by starting MainActivity; this waits for that start.
        LoginTestSupport.awaitStarted(MainActivity.class);
        // ThingCloud.dps returns null for the id once the device has left the home.
        assertNull(ThingCloud.dps(devId));
        // A fresh reload shows the list with no device left.
        View root = refresh();
        // with no device left the own tab shows the product carousel instead of the list
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_empty_container).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_content_container).getVisibility());
    }

    /**
     * Reads the title of the first device in the owner's list, with role 0 in the request; that
     * test has one device, so index 0 is the fountain.
     */
    private String title() {
        try {
            return user.post("/api/equipment/myEquipmentListsV1", "{\"userId\":\"" + user.userId + "\",\"role\":0}")
                    .getAsJsonArray().get(0).getAsJsonObject().get("title").getAsString();
        } catch (java.io.IOException e) {
            // The IOException is wrapped so that title() can be called inside an await lambda,
            // which cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    /**
     * awaitStarted yields the intent of the started screen; building the screen from it and
     * calling setup brings it to resumed, so findViewById works.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, LoginTestSupport.awaitStarted(screen)).setup().get();
    }

    @Test
    public void tabShowsTheReminderCountAndTheFirstTwoReminders() throws Exception {
        user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"fountain-remind\",\"type\":\"1\"}");
        // Posts three reminders for the one fountain.
        for (int i = 0; i < 3; i++) {
            user.post("/api/drinkdev/sendDrinkToDo", "{\"dev_id\":\"fountain-remind\"}");
        }
        View root = openDeviceTab();
        ViewGroup reminders = root.findViewById(R.id.todayLog);
        // Waits for the first row, then requires exactly two rows while tv_daily_num counts all
        // three.
        LoginTestSupport.await("the reminders", () -> reminders.getChildCount() > 0);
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

        // The test flips the cloud's online state without any refresh event, so the app has to
        // pick up the change itself.
        ThingCloud.setOnline(devId, false);
        LoginTestSupport.await("the offline label", () -> {
            // Lays out the list again on each poll, so a rebind caused by the status change
            // reaches the card's views.
            layout(list);
            return list.getChildAt(0).findViewById(R.id.online).getVisibility() == View.VISIBLE;
        });
        // With the device offline, the card hides its live values row.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.rl_bottom).getVisibility());
    }

    @Test
    public void aJoinedHomesDevicesShowInItsOwnTabWithTheirOnlineState() throws Exception {
        // the owner pairs two Thing fountains into the own home; one of them goes offline
        long home = Long.parseLong(HawkUtil.getMyHomeId());
        // Both fountains go into the owner's home, which the member joins later.
        String on = ThingCloud.addDevice(home, "bcwautke2daulhqa", "Water fountain");
        String off = ThingCloud.addDevice(home, "bcwautke2daulhqa", "Water fountain");
        for (String dev : new String[]{on, off}) {
            // home_id puts each backend record in the owner's home, so that the joined-home tab
            // can list them.
            user.post("/api/equipment/equipmentAdd", "{\"dev_id\":\"" + dev + "\",\"type\":\"1\",\"join_net_type\":1,\"home_id\":\"" + home + "\"}");
        }
        // Only one fountain goes offline, so the two cards can be told apart by their offline
        // label.
        ThingCloud.setOnline(off, false);
        ThingCloud.releaseFirmware(on, 9, "1.0.0");
        // A drink log of 120 on the online fountain; the last check expects this figure on its
        // screen.
        user.post("/api/pets/createPetDrinkLogsPet", LoginTestSupport.drinkLog(on, 120));
        // the owner invites an account that has used the app into the home, as the home screen does
        SignedInUser member = SignedInUser.signUp(backend, "13800001618");
        // Signing up the member logged the app in as the member, so the owner logs back in before
        // adding that account to the home.
        LoginTestSupport.logIn(PHONE, LoginTestSupport.PASSWORD);
        // One-element array so that the anonymous callback can store the id; 0 means no reply yet.
        long[] memberId = {0};
        // The member's account id is HawkUtil.getDevFlag() followed by the member's userId.
        ShareManagerUtils.getInstance().addHomeMember(home, "", HawkUtil.getDevFlag() + member.userId, "86", "",
                new ShareManagerUtils.HomeMemberCallback() {
                    @Override
                    public void onSuccess(MemberBean m) {
                        memberId[0] = m.getMemberId();
                    }

                    @Override
                    public void onError(String error) {
                        throw new AssertionError(error);
                    }
                });
        // Waits until onSuccess has stored a non-zero member id.
        LoginTestSupport.await("the Thing invitation", () -> memberId[0] != 0);
        // Records the invitation on the backend with both ids, so it shows in the member's list of
        // pending invitations.
        user.post("/api/home/share/saveInvite", "{\"shareReceiverUserId\":" + member.userId + ",\"shareReceiverMemberId\":" + memberId[0] + "}");
        // the member accepts it and starts the app
        Intent start = LoginTestSupport.logIn("13800001618", LoginTestSupport.PASSWORD);
        // The first pending invitation is parsed into the Bean that acceptShareLogic takes.
        GetShareMessageListApi.Bean invite = new Gson().fromJson(member.post("/api/home/share/getPendingShareInviteMsgList", "{}")
                .getAsJsonArray().get(0), GetShareMessageListApi.Bean.class);
        ShareManagerUtils.getInstance().acceptShareLogic(RuntimeEnvironment.getApplication(), ApplicationLifecycle.getInstance(), invite, true);
        // Acceptance is confirmed when the home id appears in
        // HawkUtil.getAcceptNotChooseFamilyHomeIds.
        LoginTestSupport.await("the invitation accepted", () -> HawkUtil.getAcceptNotChooseFamilyHomeIds().contains(home));
        // Built with the intent returned by the member's login, as the app starts after logging
        // in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();

        // the device tab gains the joined home's tab; it lists the owner's fountains, online and offline
        tab = (EquipmentContainerFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EquipmentContainerFragment).findFirst().get();
        TabLayout tabs = tab.getView().findViewById(R.id.tabs);
        // The second tab appears only after the joined home has loaded.
        LoginTestSupport.await("the joined home's tab", () -> tabs.getTabCount() == 2);
        tabs.getTabAt(1).select();
        // Selects the shared list by its RULE_TYPE argument of 1 rather than by its position among
        // the child fragments.
        EquipmentFragmentNew shared = (EquipmentFragmentNew) tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt(EquipmentFragmentNew.RULE_TYPE) == 1).findFirst().get();
        // Waits until both of the owner's fountains are listed.
        LoginTestSupport.await("the joined home's devices", () -> shared.getEquipmentList() != null && shared.getEquipmentList().size() == 2);
        RecyclerView list = shared.getView().findViewById(R.id.rclAddedEquipment);
        layout(list);
        // Cards are found by device id, because card() does not rely on the order of the list.
        assertEquals(View.INVISIBLE, card(list, on).findViewById(R.id.online).getVisibility());
        assertEquals(View.VISIBLE, card(list, off).findViewById(R.id.online).getVisibility());
        // With devices listed, the joined tab hides its empty state.
        assertEquals(View.GONE, shared.getView().findViewById(R.id.rl_receive_no_device).getVisibility());

        // a tapped fountain opens its own screen, which loads the owner's drink figure of today
        card(list, on).performClick();
        // The fountain screen belongs to the owner's device, so the drink figure comes from the
        // owner's log of 120.
        TextView drink = open(com.brivilin.android.equipment.water.EquipmentInfoActivity.class).findViewById(R.id.dayDrink);
        LoginTestSupport.await("today's drink", () -> "120".equals(drink.getText().toString()));
    }

    /**
     * Looks the device up in the adapter's data by dev_id and maps its position to the card view.
     * The list must be laid out first, or findViewByPosition gives null.
     */
    private static View card(RecyclerView list, String devId) {
        EquipmentAdapter adapter = (EquipmentAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (devId.equals(adapter.getData().get(i).getDev_id())) {
                return list.getLayoutManager().findViewByPosition(i);
            }
        }
        // Fails the test when no row carries that id.
        throw new AssertionError("no card for " + devId);
    }
}
