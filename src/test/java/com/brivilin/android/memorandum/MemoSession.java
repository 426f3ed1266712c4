package com.brivilin.android.memorandum;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.utils.HawkUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

/**
 * The memo tests' setting: the backend stand-in up and the stored server address pointing at it, a
 * user registered and logged in through the login screen, one pet, and that pet list stored the
 * way MainActivity stores it for the home tab, which opens the memo.
 */
final class MemoSession {
    final BackendServer backend = LoginTestSupport.startBackend();
    final String token;
    final int petId;

    MemoSession() throws IOException {
        LoginTestSupport.firstStartDone();
        LoginTestSupport.register(backend, "13800000404");
        LoginTestSupport.logIn("13800000404", LoginTestSupport.PASSWORD);
        token = HawkUtil.getUserToken();
        petId = post("/api/pets/createPet", "{\"nick\":\"Mimi\",\"type_id\":1,\"gender\":3}")
                .getAsJsonObject().get("id").getAsInt();
        List<PetBean.DataBean> pets = new Gson().fromJson(post("/api/pets/myPetLists", "{}"),
                new TypeToken<List<PetBean.DataBean>>() { }.getType());
        PetListBean petList = new PetListBean();
        petList.setData(pets);
        HawkUtil.setPetBean("PetListBean", petList);
    }

    /** The memo as the home tab opens it for its first pet. */
    ActivityController<MemorandumActivity> openMemo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemorandumActivity.class)
                .putExtra(Constants.INDEX, 0);
        ActivityController<MemorandumActivity> memo = Robolectric.buildActivity(MemorandumActivity.class, intent).setup();
        idle();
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
        backend.stop();
    }
}
