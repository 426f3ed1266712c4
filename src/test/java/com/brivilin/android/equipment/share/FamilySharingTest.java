/*
 * Robolectric tests of sharing a home, and a device through it, between accounts, run against a
 * local BackendServer and the simulated Thing and Aliyun Living clouds. setUp resets both clouds
 * and ShareAcceptDialog's counter, starts the backend and registers an owner and a member; each
 * test then switches the signed-in account with LoginTestSupport.logIn and drives the home
 * management, family and join screens, opening each screen from the intent the one before it
 * started. Results are read from three places: the backend through its API calls, the Thing
 * cloud's home list and the Aliyun cloud's answer for a device. Helpers turn callback APIs into
 * values by filling an AtomicReference in the callback and awaiting it.
 */
package com.brivilin.android.equipment.share;

import java.time.Duration;
import android.os.Looper;
import static org.robolectric.Shadows.shadowOf;
import static com.brivilin.android.login.LoginTestSupport.PASSWORD;
import static com.brivilin.android.login.LoginTestSupport.await;
import static com.brivilin.android.login.LoginTestSupport.awaitStarted;
import static com.brivilin.android.login.LoginTestSupport.call;
import static com.brivilin.android.login.LoginTestSupport.settle;
import static com.brivilin.android.login.LoginTestSupport.text;
import static com.brivilin.android.login.LoginTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.sim.LivingCloud;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.UserInfoBean;
import com.brivilin.android.equipment.EquipmentFragmentNew;
import com.brivilin.android.equipment.EquipmentShareMemberActivity;
import com.brivilin.android.equipment.EquipmentShareMemberT1Activity;
import com.brivilin.android.equipment.sweeperP1.EquipmentInfoSettingActivity;
import com.brivilin.android.equipment.share.bean.HomeInfo;
import com.brivilin.android.http.api.EquipmentAddBackEndAliBluetoothApi;
import com.brivilin.android.http.api.GetMyHomeInfoApi;
import com.brivilin.android.http.api.GetShareMessageListApi;
import com.brivilin.android.http.api.GetUserProfileApi;
import com.brivilin.android.http.api.JoinHomeListApi;
import com.brivilin.android.http.api.MyHomeMemberInfoApi;
import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.utils.HawkUtil;
import com.calverex.smart.home.sdk.ThingCloud;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback;
import com.google.gson.Gson;
import com.hjq.http.lifecycle.ApplicationLifecycle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/**
 * The owner names the home and invites an account; the invited account sees the invitation
 * when the app starts, accepts it, picks the home and later quits it; the owner lists and removes
 * members; a refused invitation joins nobody.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilySharingTest {
    /**
     * The two accounts registered in setUp; the tests sign in as one or the other before each
     * step, and the helpers below read as whichever account signed in last.
     */
    private static final String OWNER = "13700000001";
    private static final String MEMBER = "13700000002";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Turns the untyped data of API answers into beans by writing it to JSON and reading it back
     * as the wanted class.
     */
    private final Gson gson = new Gson();
    private BackendServer backend;

    @Before
    public void setUp() {
        // The two clouds and the dialog counter are held outside the test instance, so they are
        // reset before anything else runs.
        ThingCloud.reset();
        LivingCloud.get().reset();
        ShareAcceptDialog.showCount = 0;
        backend = LoginTestSupport.startBackend();
        LoginTestSupport.firstStartDone();
        LoginTestSupport.register(backend, OWNER);
        LoginTestSupport.register(backend, MEMBER);
        // the invited account has used the app once, so the Thing cloud knows it
        LoginTestSupport.logIn(MEMBER, PASSWORD);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void invitedAccountAcceptsOnStartPicksTheHomeAndQuitsIt() {
        LoginTestSupport.logIn(OWNER, PASSWORD);
        HomeShareManagementActivity homes = openHomeManagement();
        // The own home's block appears once the home info has loaded; "My home" is its name before
        // the owner changes it.
        await("the own home", () -> homes.findViewById(R.id.ll_home_info).getVisibility() == View.VISIBLE);
        assertEquals("My home", text(homes, R.id.tv_name));

        // the owner opens the home, names it, saves, and invites an account
        homes.findViewById(R.id.ll_home_info).performClick();
        // The click starts CreateFamilyActivity; open takes that intent and builds the screen from
        // it.
        CreateFamilyActivity family = open(CreateFamilyActivity.class);
        await("the home's name", () -> "My home".equals(text(family, R.id.share_name_text)));
        ((EditText) family.findViewById(R.id.share_name_text)).setText("Sunny");
        family.findViewById(R.id.nextPage).performClick();
        // The save is checked on the server first and then on the management screen, which stayed
        // open behind the family screen.
        await("the new name on the server", () -> "Sunny".equals(myHome().homeName));
        assertEquals("Sunny", text(homes, R.id.tv_name));

        homes.findViewById(R.id.ll_home_info).performClick();
        invite(open(CreateFamilyActivity.class), MEMBER);

        // the invited account starts the app: the invitation is offered and accepted
        Intent start = LoginTestSupport.logIn(MEMBER, PASSWORD);
        // logIn returned the intent this MainActivity is built with, so the app starts as the
        // member.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        View decor = main.getWindow().getDecorView();
        await("the invitation", () -> viewWithText(decor, main.getString(R.string.accept)) != null);
        // The invitation is found by its accept text, and the click on ll_right is what joins, as
        // the server check below shows.
        decor.findViewById(R.id.ll_right).performClick();
        await("the home joined on the server", () -> joinedHomes().size() == 1);
        assertEquals("the own and the joined home", 2, thingHomes().size());

        // the joined home is offered to switch to, and picked
        await("the home choice", () -> decor.findViewById(R.id.rcl_account_list) != null
                && ((RecyclerView) decor.findViewById(R.id.rcl_account_list)).getChildCount() == 1);
        // The home choice list was looked up on every poll, as it is not there before the join;
        // confirming the one offered home stores it as current in Hawk and leaves the account not
        // marked as owner.
        decor.findViewById(R.id.tv_confirm).performClick();
        HomeInfo current = HawkUtil.getCurrentJoinedHomeInfo();
        assertNotNull(current);
        assertEquals(joinedHomes().get(0).homeId, current.homeId);
        assertFalse(HawkUtil.getIsAccountOwner());

        // the member sees the home among the joined ones and quits it
        HomeShareManagementActivity joined = openHomeManagement();
        // tv_daily_num shows the joined count in brackets, "(1)" now and "(0)" once the member has
        // quit.
        await("the joined home", () -> "(1)".equals(text(joined, R.id.tv_daily_num)));
        RecyclerView list = joined.findViewById(R.id.rcl_share_received);
        await("its row", () -> list.getChildCount() == 1);
        assertEquals("Sunny", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(0).performClick();
        JoinFamilyActivity quit = open(JoinFamilyActivity.class);
        assertEquals("Sunny", text(quit, R.id.share_name_text));
        quit.findViewById(R.id.nextPage).performClick();
        // The quit is confirmed in a dialog through ll_right, as are the other confirmations in
        // these tests.
        latestDialog().findViewById(R.id.ll_right).performClick();
        await("the home left on the server", () -> joinedHomes().isEmpty());
        assertEquals("only the own home is left", 1, thingHomes().size());
        // The management screen still open drops the row itself once the quit goes through.
        await("the row removed", () -> "(0)".equals(text(joined, R.id.tv_daily_num)));
    }

    @Test
    public void aQuitThatFailsKeepsTheScreenAndTheRow() {
        // Leaves the owner's family screen open with the member joined; the member then signs in
        // to quit.
        ownerFamilyWithJoinedMember();
        LoginTestSupport.logIn(MEMBER, PASSWORD);
        RecyclerView list = openHomeManagement().findViewById(R.id.rcl_share_received);
        await("its row", () -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        JoinFamilyActivity quit = open(JoinFamilyActivity.class);
        backend.stop(); // the quit cannot reach the server
        // Toast count taken before the click, so the wait below only passes on a toast the failed
        // quit adds.
        int toasts = ShadowToast.shownToastCount();
        quit.findViewById(R.id.nextPage).performClick();
        latestDialog().findViewById(R.id.ll_right).performClick();
        await("the failure shown", () -> ShadowToast.shownToastCount() > toasts);
        assertFalse(quit.isFinishing());
        // The row stays in the adapter as well as the screen staying open.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void reInvitingAnAccountSavesItsOwnMemberIdNotTheLastInvitees() {
        // A third account, registered and signed in once like the member in setUp so the Thing
        // cloud knows it.
        String third = "13700000003";
        LoginTestSupport.register(backend, third);
        LoginTestSupport.logIn(third, PASSWORD);
        LoginTestSupport.logIn(OWNER, PASSWORD);
        CreateFamilyActivity family = openFamily();
        invite(family, MEMBER);
        invite(family, third);
        // MEMBER is invited, then the third account, then MEMBER again from the same family
        // screen.
        invite(family, MEMBER);
        List<HomeInfo> inviting = myHome().homeMemberList.invitingMemberList;
        // The first two inviting entries are read back by user id, and the member id the server
        // saved with each must differ.
        assertNotEquals(memberId(inviting.get(0).userId), memberId(inviting.get(1).userId));
    }

    @Test
    public void ownerSeesTheJoinedMemberAndRemovesIt() {
        CreateFamilyActivity family = ownerFamilyWithJoinedMember();
        RecyclerView members = family.findViewById(R.id.rcl_share_received);
        // The member's nickname comes from the server, so the row is found by it rather than by a
        // fixed text.
        String nickName = myHome().homeMemberList.homeMemberList.get(0).nickName;
        // Two rows: the member's and the invite row, which the removal test below shows is the one
        // left once the member is gone.
        await("the member's row", () -> viewWithText(members, nickName) != null && members.getChildCount() == 2);
        assertEquals(family.getString(R.string.member_num, "1"), text(family, R.id.member_num));
        // the device settings' shared-members screen lists the member with the day it joined
        Intent sharers = new Intent(app, EquipmentShareMemberT1Activity.class).putExtra("equipmentBean", new EquipmentBean.DataBean());
        // The shared-members screen gets an empty device bean and is still expected to list the
        // home's member.
        EquipmentShareMemberT1Activity shared = Robolectric.buildActivity(EquipmentShareMemberT1Activity.class, sharers).setup().get();
        RecyclerView sharedList = shared.findViewById(R.id.rcl_share_send);
        await("the member among the sharers", () -> viewWithText(sharedList, nickName) != null);
        // Today's date in yyyy/MM/dd, as the joined day is expected inside the shared_in text.
        String today = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date());
        assertNotNull(viewWithText(sharedList, shared.getString(R.string.shared_in, today)));

        // The member's row comes first, before the invite row, and carries the delete button.
        View delete = members.getChildAt(0).findViewById(R.id.del_family_member);
        assertEquals("a joined member can be removed", View.VISIBLE, delete.getVisibility());
        delete.performClick();
        latestDialog().findViewById(R.id.ll_right).performClick();

        await("the member removed on the server", () -> myHome().homeMemberList.homeMemberList.isEmpty());
        await("the row removed", () -> members.getChildCount() == 1);
        assertEquals(family.getString(R.string.member_num, "0"), text(family, R.id.member_num));
        // Signed in as the member, thingHomes lists its homes, so the one left is its own.
        LoginTestSupport.logIn(MEMBER, PASSWORD);
        assertEquals("the member is out of the owner's Thing home", 1, thingHomes().size());
    }

    @Test
    public void aRemovedMemberStaysOffTheListWhenTheOwnerInvitesNext() {
        CreateFamilyActivity family = ownerFamilyWithJoinedMember();
        RecyclerView members = family.findViewById(R.id.rcl_share_received);
        await("the member's row", () -> members.getChildCount() == 2);
        members.getChildAt(0).findViewById(R.id.del_family_member).performClick();
        latestDialog().findViewById(R.id.ll_right).performClick();
        await("the row removed", () -> members.getChildCount() == 1);

        // Opening the invite dialog must not bring the removed member back; the adapter holds only
        // the invite row while it is open.
        inviteDialog(family);
        assertEquals("only the invite row", 1, members.getAdapter().getItemCount());
    }

    @Test
    public void anAccountTypedWithSpacesAroundItIsInvited() {
        LoginTestSupport.logIn(OWNER, PASSWORD);
        // Spaces on both sides of the account must still send the invitation; one inviting entry
        // on the server shows it was saved.
        invite(openFamily(), " " + MEMBER + " ");
        assertEquals(1, myHome().homeMemberList.invitingMemberList.size());
    }

    @Test
    public void refusedInvitationJoinsNobodyAndLeavesTheOwnersList() {
        LoginTestSupport.logIn(OWNER, PASSWORD);
        invite(openFamily(), MEMBER);
        assertEquals(1, myHome().homeMemberList.invitingMemberList.size());

        LoginTestSupport.logIn(MEMBER, PASSWORD);
        // answer(false) refuses it; the wait below ends once the server has no pending invitation
        // left.
        answer(false);
        await("the invitation answered", () -> pendingInvites().isEmpty());
        assertTrue(joinedHomes().isEmpty());
        // One Thing home, the member's own, so the refusal joined no home there either.
        assertEquals(1, thingHomes().size());

        LoginTestSupport.logIn(OWNER, PASSWORD);
        // Back as the owner, neither an inviting nor a joined member is left on the server.
        assertTrue(myHome().homeMemberList.invitingMemberList.isEmpty());
        assertTrue(myHome().homeMemberList.homeMemberList.isEmpty());
    }

    @Test
    public void anInvalidOrUnknownAccountIsToldInTheDialog() {
        LoginTestSupport.logIn(OWNER, PASSWORD);
        CreateFamilyActivity family = openFamily();
        Dialog dialog = inviteDialog(family);
        // A text that is not an account is refused at once, with the input hint as the dialog's
        // notice.
        send(dialog, "not-an-account");
        assertEquals(family.getString(R.string.text_input_correct_phone_mobile), noticeOf(dialog));

        // A well-formed but unregistered account passes that check; the server's answer replaces
        // the notice, the dialog stays open and nothing is saved.
        send(dialog, "13799999999");
        await("the server's answer", () -> !family.getString(R.string.text_input_correct_phone_mobile).equals(noticeOf(dialog)));
        assertTrue(dialog.isShowing());
        assertTrue(myHome().homeMemberList.invitingMemberList.isEmpty());
    }

    @Test
    public void aDeviceSharedFromItsSettingsIsAcceptedAndListedForBoth() {
        LoginTestSupport.logIn(OWNER, PASSWORD);
        invite(openFamily(), MEMBER);
        LoginTestSupport.logIn(MEMBER, PASSWORD);
        answer(true);
        await("the home joined", () -> joinedHomes().size() == 1);
        // The member's identity id, read while it is signed in, is later compared with the Aliyun
        // session and used as the caller in aliyunAnswer.
        String member = profile().getIdentity_id();

        // the owner binds a P1 sweeper (Aliyun) and shares it with the member from the device's settings
        Intent start = LoginTestSupport.logIn(OWNER, PASSWORD);
        // The sweeper is bound through the add API directly rather than through the add screens.
        call(new EquipmentAddBackEndAliBluetoothApi().setArguments("P1", "a1P1sweeper", "P1-share", 1, "normal", 5, "", 2, "", ""));
        String owner = profile().getIdentity_id();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, start).setup();
        await("the sweeper listed", () -> listed(main.get(), 0).size() == 1);
        // The share below is sent only after LoginBusiness reports the owner's identity, the
        // account the device was bound to.
        await("the owner's Aliyun session", () -> owner.equals(LoginBusiness.getIdentityId()));
        EquipmentBean.DataBean sweeper = listed(main.get(), 0).get(0);
        Intent settings = new Intent(app, EquipmentInfoSettingActivity.class).putExtra("equipmentBean", sweeper);
        // The settings screen is built around the listed bean, and its shared members row starts
        // the screen that open takes below.
        Robolectric.buildActivity(EquipmentInfoSettingActivity.class, settings).setup().get().findViewById(R.id.shared_members).performClick();
        EquipmentShareMemberActivity members = open(EquipmentShareMemberActivity.class);
        await("the invite button", () -> members.findViewById(R.id.Invite_to_share).getVisibility() == View.VISIBLE);
        members.findViewById(R.id.Invite_to_share).performClick();
        Dialog choose = latestDialog();
        RecyclerView accounts = choose.findViewById(R.id.rcl_share_device_account);
        // The choice dialog lists one account, the member, who joined the home above.
        await("the member to choose", () -> accounts.getChildCount() == 1);
        accounts.getChildAt(0).performClick();
        choose.findViewById(R.id.ll_confirm).performClick();
        await("the share sent", () -> !choose.isShowing());
        // Before accepting, the member's read of the device's properties is answered with
        // something other than OK.
        assertNotEquals("not the member's before it accepts", LivingCloud.OK, aliyunAnswer(sweeper, member));
        // The owner's MainActivity is taken down before the member's app starts.
        main.pause().stop().destroy();

        // the member starts the app, sees the share notice and accepts it
        ActivityController<MainActivity> theirs = Robolectric.buildActivity(MainActivity.class, LoginTestSupport.logIn(MEMBER, PASSWORD)).setup();
        View decor = theirs.get().getWindow().getDecorView();
        await("the share notice", () -> viewWithText(decor, app.getString(R.string.accept)) != null);
        // The member's Aliyun session must be in place before the notice is accepted, just as the
        // owner's was before sharing.
        await("the member's Aliyun session", () -> member.equals(LoginBusiness.getIdentityId()));
        decor.findViewById(R.id.ll_right).performClick();
        // After accepting, the same read is answered OK, and the share leaves the pending list on
        // the server.
        await("the device shared in the Aliyun cloud", () -> aliyunAnswer(sweeper, member) == LivingCloud.OK);
        await("the share accepted on the server", () -> pendingInvites().isEmpty());
        theirs.pause().stop().destroy();

        // on their next start the member's joined-home page and the owner's own page list it, the owner's shared once
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class, LoginTestSupport.logIn(MEMBER, PASSWORD)).setup();
        // Rule 1 is the joined home's page, where the member sees the sweeper on its next start.
        await("the sweeper on the joined home's page", () -> listed(next.get(), 1).size() == 1);
        assertEquals(sweeper.getDev_id(), listed(next.get(), 1).get(0).getDev_id());
        next.pause().stop().destroy();
        ActivityController<MainActivity> last = Robolectric.buildActivity(MainActivity.class, LoginTestSupport.logIn(OWNER, PASSWORD)).setup();
        await("the owner's list", () -> listed(last.get(), 0).size() == 1);
        // The owner's own listing counts one share for the sweeper.
        assertEquals(1, listed(last.get(), 0).get(0).getShareNum());
    }

    // ---------------------------------------------------------------- the screens

    /** The devices the device tab lists on its own home's page (rule 0) or the joined home's (rule 1). */
    private static List<EquipmentBean.DataBean> listed(MainActivity main, int rule) {
        // Looks up the tab fragment tagged "1" and returns the list of its first child page whose
        // RULE_TYPE argument equals rule and whose list is loaded. With no tab or no such page it
        // returns an empty list, so awaits on its size keep polling instead of failing. Every
        // child page is cast to EquipmentFragmentNew.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("1");
        for (Fragment page : tab == null ? Collections.<Fragment>emptyList() : tab.getChildFragmentManager().getFragments()) {
            List<EquipmentBean.DataBean> list = ((EquipmentFragmentNew) page).getEquipmentList();
            if (page.getArguments().getInt(EquipmentFragmentNew.RULE_TYPE) == rule && list != null) {
                return list;
            }
        }
        return Collections.emptyList();
    }

    private UserInfoBean.DataBean profile() {
        // The profile answer is turned into a bean the same way as the other API answers; its
        // identity id is what LoginBusiness is compared with.
        return gson.fromJson(gson.toJson(call(new GetUserProfileApi().setParam()).getData()), UserInfoBean.DataBean.class);
    }

    /** The home management screen as the me tab opens it, with the loaded user. */
    private HomeShareManagementActivity openHomeManagement() {
        UserInfoBean user = new UserInfoBean();
        user.setData(profile());
        // The screen is handed the profile of whichever account is signed in when this runs.
        Intent intent = new Intent(app, HomeShareManagementActivity.class).putExtra("UserInfoBean", user);
        return Robolectric.buildActivity(HomeShareManagementActivity.class, intent).setup().get();
    }

    /** The owner invites the member, the member accepts, and the owner opens the family screen. */
    private CreateFamilyActivity ownerFamilyWithJoinedMember() {
        // Ends signed in as the owner with the family screen open, and the member has joined, not
        // only been invited.
        LoginTestSupport.logIn(OWNER, PASSWORD);
        invite(openFamily(), MEMBER);
        LoginTestSupport.logIn(MEMBER, PASSWORD);
        answer(true);
        await("the home joined", () -> joinedHomes().size() == 1);

        LoginTestSupport.logIn(OWNER, PASSWORD);
        return openFamily();
    }

    /** The own home's screen, opened from the home management screen. */
    private CreateFamilyActivity openFamily() {
        HomeShareManagementActivity homes = openHomeManagement();
        // The click waits for the own home's block to show, as the first test does.
        await("the own home", () -> homes.findViewById(R.id.ll_home_info).getVisibility() == View.VISIBLE);
        homes.findViewById(R.id.ll_home_info).performClick();
        return open(CreateFamilyActivity.class);
    }

    private <T extends Activity> T open(Class<T> screen) {
        // awaitStarted yields the intent a previous click started; setup runs the whole start so
        // the screen's views exist on return.
        return Robolectric.buildActivity(screen, awaitStarted(screen)).setup().get();
    }

    private Dialog inviteDialog(CreateFamilyActivity family) {
        RecyclerView members = family.findViewById(R.id.rcl_share_received);
        // The invite button is an item of the members list, so it is awaited there; settle then
        // lets the dialog open before it is taken.
        await("the invite row", () -> members.findViewById(R.id.Invite_to_share) != null);
        members.findViewById(R.id.Invite_to_share).performClick();
        settle();
        return latestDialog();
    }

    private void send(Dialog dialog, String account) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // a second tap within half a second is ignored
        ((EditText) dialog.findViewById(R.id.et_user_name)).setText(account);
        // settle runs what the send started, so the caller can read the notice or the dialog
        // straight after.
        dialog.findViewById(R.id.tv_send).performClick();
        settle();
    }

    private static String noticeOf(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_notice)).getText().toString();
    }

    /** Invites the account from the home screen's dialog and waits for the invitation to be saved. */
    private void invite(CreateFamilyActivity family, String account) {
        // Both waits must pass before returning: a closed dialog and an inviting row mean the
        // server has the invitation when the caller reads myHome.
        Dialog dialog = inviteDialog(family);
        send(dialog, account);
        await("the invitation sent", () -> !dialog.isShowing());
        await("the inviting row", () -> viewWithText(family.findViewById(R.id.rcl_share_received),
                family.getString(R.string.inviting)) != null);
    }

    /** The invited account answers its pending invitation as the start-up dialog does. */
    private void answer(boolean accept) {
        List<GetShareMessageListApi.Bean> pending = pendingInvites();
        // Exactly one invitation must be pending, so a leftover one from an earlier step fails
        // here instead of being answered.
        assertEquals(1, pending.size());
        ShareManagerUtils.getInstance().acceptShareLogic(app, ApplicationLifecycle.getInstance(), pending.get(0), accept);
    }

    private static Dialog latestDialog() {
        // settle lets the dialog from the last click open before the latest one is read.
        settle();
        return ShadowDialog.getLatestDialog();
    }

    // ---------------------------------------------------------------- what the hosts hold

    private GetMyHomeInfoApi.Bean myHome() {
        Object data = call(new GetMyHomeInfoApi()).getData();
        // The own home is taken as the first entry of the list the API returns.
        return gson.fromJson(gson.toJson(((List<?>) data).get(0)), GetMyHomeInfoApi.Bean.class);
    }

    /** The member id the server saved with the invite of this account. */
    private long memberId(long userId) {
        Object data = call(new MyHomeMemberInfoApi().setArguments(userId)).getData();
        // Reads only the memberId field; the caller compares it between two invitees.
        return gson.fromJson(gson.toJson(data), MyHomeMemberInfoApi.Bean.class).memberId;
    }

    private List<HomeInfo> joinedHomes() {
        // The homes the signed-in account has joined, in the backend's view, as opposed to
        // thingHomes.
        return gson.fromJson(gson.toJson(call(new JoinHomeListApi()).getData()), JoinHomeListApi.Bean.class).homeList;
    }

    private List<GetShareMessageListApi.Bean> pendingInvites() {
        AtomicReference<List<GetShareMessageListApi.Bean>> got = new AtomicReference<>();
        // Asks for page 1 with up to 20 invitations; got stays null until onSuccess sets it, which
        // is what the await polls.
        ShareManagerUtils.getInstance().getWaitAcceptMessageList(ApplicationLifecycle.getInstance(), 1, 20,
                new ShareManagerUtils.ShareMessageListListener() {
                    @Override
                    public void onSuccess(List<GetShareMessageListApi.Bean> list) {
                        got.set(list);
                    }

                    @Override
                    public void onFail(String message) {
                        // A failure throws an AssertionError from the callback instead of
                        // returning an empty list.
                        throw new AssertionError(message);
                    }
                });
        await("the pending invitations", () -> got.get() != null);
        return got.get();
    }

    /** What the Aliyun cloud answers the account that reads the device's properties. */
    private static int aliyunAnswer(EquipmentBean.DataBean device, String identity) {
        // Calls the simulated cloud's handler directly, with the dev id as iotId and identity as
        // the caller, and keeps only the code.
        return LivingCloud.get().handle("/thing/properties/get", Collections.singletonMap("iotId", device.getDev_id()), identity).code;
    }

    /** The homes the signed-in account is in, as the Thing cloud has them. */
    private static List<HomeBean> thingHomes() {
        AtomicReference<List<HomeBean>> got = new AtomicReference<>();
        // Same AtomicReference pattern as pendingInvites; onError throws with the code and message
        // joined.
        ThingHomeSdk.getHomeManagerInstance().queryHomeList(new IThingGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                got.set(homeBeans);
            }

            @Override
            public void onError(String errorCode, String error) {
                throw new AssertionError(errorCode + error);
            }
        });
        await("the Thing home list", () -> got.get() != null);
        return got.get();
    }
}
