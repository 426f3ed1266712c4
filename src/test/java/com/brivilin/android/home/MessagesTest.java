/*
 * Drives MessageActivity under Robolectric against a local BackendServer that is started fresh in
 * setUp and seeded with messages for a signed-up user. Each test opens the screen with open() and
 * switches tabs by clicking their views. It then finds the visible fragment's list and polls its
 * adapter with waitForCount, because lists fill from backend replies delivered on the main looper.
 * Unread totals are read from the backend directly, so the tests can check that opening the screen
 * marked everything read. tearDown destroys the activity, if one was opened, before stopping the
 * backend.
 */
package com.brivilin.android.home;

import static com.brivilin.android.home.HomeTestUser.layout;
import static com.brivilin.android.login.LoginTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.login.LoginTestSupport;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.BackendServer;

/**
 * The message centre lists share, device and system messages from the backend stand-in,
 * marks them read when it opens, shows and deletes one message, and clears a whole type.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Replaced in every setUp and stopped in tearDown, so no messages or users carry over between
     * tests.
     */
    private BackendServer backend;
    /**
     * Stays null until open() runs; tearDown checks for null so a test that never opens the screen
     * still stops the backend.
     */
    private ActivityController<MessageActivity> controller;

    @Before
    public void setUp() {
        backend = LoginTestSupport.startBackend();
        // Marks the first start as agreed and resets the double-tap guard, so the test's first
        // click is not swallowed.
        LoginTestSupport.firstStartDone();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.stop();
    }

    /** The message centre as the me tab and the push handler open it. */
    private MessageActivity open() {
        // setup() drives the activity to resumed; measuring the decor view afterwards lets lists
        // attach rows, which getChildAt needs.
        controller = Robolectric.buildActivity(MessageActivity.class).setup();
        layout(controller.get().getWindow().getDecorView());
        return controller.get();
    }

    /** The root view of the tab now shown (once the tab switch, committed on the main looper, has run). */
    private static View shownTab(MessageActivity activity) {
        // Without draining the looper, the fragment of the previous tab could still report itself
        // visible.
        shadowOf(Looper.getMainLooper()).idle();
        // The first visible fragment wins; if none is visible the helper throws AssertionError
        // rather than returning null.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                layout(f.getView());
                return f.getView();
            }
        }
        throw new AssertionError("no tab shown");
    }

    private static RecyclerView shownList(MessageActivity activity) {
        // Every tab's list uses the same id, so which list is returned depends only on the tab now
        // shown.
        return shownTab(activity).findViewById(R.id.rcl_share_list);
    }

    private static void waitForCount(RecyclerView list, int count) {
        // The count must match exactly, so waiting for 0 after a delete passes only once the list
        // has reloaded without the row. The layout afterwards turns adapter items into child
        // views.
        await("the screen", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        layout(list);
    }

    private int unread(HomeTestUser user) throws Exception {
        // Sums the two counters the backend reports; with one device and one system message
        // seeded, this gives 1 + 1 = 2.
        JsonObject counts = user.post("/api/msgcenter/msg/getUnreadCount", "{}").getAsJsonObject();
        return counts.get("deviceAndSystemMsgNum").getAsInt() + counts.get("shareMsgCount").getAsInt();
    }

    @Test
    public void listsDeviceAndSystemMessagesMarksThemReadAndDeletesOne() throws Exception {
        HomeTestUser user = HomeTestUser.signUp(backend, "13800000901");
        // Type 1 lands in the device tab and type 2 in the system tab, as the tab assertions below
        // show.
        backend.addMessage(user.mobile, 1, "Fountain", "Water level low");
        backend.addMessage(user.mobile, 2, "Welcome", "Thanks for joining");
        assertEquals(2, unread(user));

        MessageActivity activity = open();
        // The lambda is a BooleanSupplier and cannot throw checked exceptions, so a failed request
        // becomes an AssertionError. Marking messages read happens asynchronously after opening,
        // hence the polling.
        await("the screen", () -> {
            try {
                return unread(user) == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        activity.findViewById(R.id.equipment).performClick();
        RecyclerView devices = shownList(activity);
        waitForCount(devices, 1);
        // Row 0 exists as a view only because waitForCount laid the list out.
        View row = devices.getChildAt(0);
        assertEquals("Fountain", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("Water level low", ((TextView) row.findViewById(R.id.content)).getText().toString());

        activity.findViewById(R.id.system).performClick();
        RecyclerView system = shownList(activity);
        waitForCount(system, 1);
        assertEquals("Welcome", ((TextView) system.getChildAt(0).findViewById(R.id.name)).getText().toString());

        // open the device message and delete it there; the device tab then reloads without it
        activity.findViewById(R.id.equipment).performClick();
        // The list is looked up again after the tab switch so the reference points at the device
        // tab's list.
        devices = shownList(activity);
        devices.getChildAt(0).performClick();
        // The row click starts the detail screen for a result; Robolectric only records the
        // intent, so the test builds MessageInfoActivity from it.
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        ActivityController<MessageInfoActivity> info = Robolectric.buildActivity(MessageInfoActivity.class, detail).setup();
        assertEquals("Water level low", ((TextView) info.get().findViewById(R.id.content)).getText().toString());
        info.get().findViewById(R.id.nextPage).performClick();
        // The confirmation dialog has its own nextPage button; clicking it confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.nextPage).performClick();
        await("the screen", () -> info.get().isFinishing());
        // Results are not delivered automatically; handing back the detail screen's result code
        // and intent is what lets the device list refresh.
        shadowOf(activity).receiveResult(detail, shadowOf(info.get()).getResultCode(), shadowOf(info.get()).getResultIntent());
        waitForCount(devices, 0);
        // This controller is local, so tearDown does not destroy it; it must be torn down here.
        info.pause().stop().destroy();
    }

    @Test
    public void clearingSharedMessagesEmptiesOnlyThatTab() throws Exception {
        HomeTestUser friend = HomeTestUser.signUp(backend, "13800000902");
        HomeTestUser user = HomeTestUser.signUp(backend, "13800000903");
        // A friend's invite to this user creates the share message; the receiver id is the user's
        // numeric id spliced into the JSON.
        friend.post("/api/home/share/saveInvite", "{\"shareReceiverUserId\":" + user.userId + "}");
        backend.addMessage(user.mobile, 1, "Feeder", "Food dispensed");

        MessageActivity activity = open();
        // No tab is clicked first, so the list found is the share tab the screen opens on.
        RecyclerView shares = shownList(activity);
        waitForCount(shares, 1);
        // the invitation is dated today
        String sent = ((TextView) shares.getChildAt(0).findViewById(R.id.tv_time)).getText().toString();
        // Only the first five characters are compared; on 5 March, for example, the expected
        // prefix is "03-05".
        assertEquals(new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date()), sent.substring(0, 5));

        // The title bar's right action opens a confirmation dialog, and ll_right confirms clearing
        // the shared messages.
        activity.findViewById(R.id.title_bar_TvRight).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_right).performClick();
        waitForCount(shares, 0);
        // With the list empty, the tab shows its no-data view.
        assertEquals(View.VISIBLE, shownTab(activity).findViewById(R.id.noneData).getVisibility());

        // the device messages are untouched
        activity.findViewById(R.id.equipment).performClick();
        RecyclerView devices = shownList(activity);
        // The device message seeded before opening is still listed, proving the clear removed only
        // share messages.
        waitForCount(devices, 1);
    }
}
