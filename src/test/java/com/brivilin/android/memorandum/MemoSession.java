package com.brivilin.android.memorandum;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.home.HomeTestUser;
import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.utils.HawkUtil;
import com.google.gson.JsonElement;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import backend.BackendServer;

/**
 * The memo tests' setting: the backend stand-in up and the stored server address pointing at it, a
 * user registered and logged in through the login screen, and one pet; the memo is opened from the
 * home tab's memo card.
 */
final class MemoSession {
    final BackendServer backend = LoginTestSupport.startBackend();
    final String token;
    final int petId;
    private final Intent main;
    private ActivityController<MainActivity> home;

    MemoSession() throws IOException {
        LoginTestSupport.firstStartDone();
        LoginTestSupport.register(backend, "13800000404");
        main = LoginTestSupport.logIn("13800000404", LoginTestSupport.PASSWORD);
        token = HawkUtil.getUserToken();
        petId = post("/api/pets/createPet", "{\"nick\":\"Mimi\",\"type_id\":1,\"gender\":3}")
                .getAsJsonObject().get("id").getAsInt();
    }

    /** The memo as the home tab's memo card opens it, for the first pet. */
    ActivityController<MemorandumActivity> openMemo() throws Exception {
        boolean hasTodo = post("/api/backlog/apibacklog/getBacklogList", "{\"petId\":" + petId + "}").getAsJsonArray().size() > 0;
        home = HomeTestUser.openHome(main);
        View screen = home.get().getWindow().getDecorView();
        // The card names the pet's next todo once fetched; the memo then opens that todo on top.
        LoginTestSupport.await("the memo card", () -> !hasTodo || screen.findViewById(R.id.tv_todo_time).getVisibility() == View.VISIBLE);
        tap(screen.findViewById(R.id.cl_todo));
        ActivityController<MemorandumActivity> memo = Robolectric.buildActivity(MemorandumActivity.class,
                LoginTestSupport.awaitStarted(MemorandumActivity.class)).setup();
        idle();
        // The user comes back from that todo to the memo.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
        return memo;
    }

    /** A call the user's other screens (or an earlier session) would have made; returns data. */
    JsonElement post(String path, String json) throws IOException {
        return LoginTestSupport.post(backend, token, path, json);
    }

    /** Id of the first category the server lists (a preset one). */
    int firstCategoryId() throws IOException {
        return post("/api/backlog/apibacklog/getCategoryList", "{}").getAsJsonArray().get(0)
                .getAsJsonObject().get("id").getAsInt();
    }

    /** A todo of this pet made earlier, at the given time ("yyyy-MM-dd HH:mm"). */
    void addTodo(int categoryId, String title, String remindTime, int repeatPeriod) throws IOException {
        post("/api/backlog/apibacklog/addBacklog", "{\"categoryId\":" + categoryId + ",\"petId\":" + petId
                + ",\"title\":\"" + title + "\",\"remindTime\":\"" + remindTime + "\",\"repeatPeriod\":" + repeatPeriod
                + ",\"content\":\"\",\"id\":-1}");
    }

    static String minutesFromNow(int minutes) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, minutes);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(c.getTime());
    }

    /** The screen the app started last (one must have been started). */
    static Intent nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap; the screens ignore a second tap within half a second. */
    static void tap(View view) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510));
        assertTrue(view.performClick());
        idle();
    }

    /** Lays a list out at phone size, so that its rows exist. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    void stop() {
        if (home != null) {
            home.pause().stop().destroy();
        }
        backend.stop();
    }
}
