package com.brivilin.android.equipment.sweeperP1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.sim.LivingCloud;
import com.aliyun.iot.aep.sdk.sim.SimDevice;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.equipment.hurlfood.FeederTestSupport;
import com.brivilin.android.login.LoginTestSupport;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper for the P1 sweeper screens: a signed-in user (FeederTestSupport) with a P1 sweeper
 * (type 5, an Aliyun device the backend binds in the simulated living cloud), handed to the
 * screens the way the device list hands it on.
 */
final class SweeperP1TestSupport {
    final FeederTestSupport user;
    final EquipmentBean.DataBean sweeper;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private SweeperP1TestSupport(FeederTestSupport user, EquipmentBean.DataBean sweeper) {
        this.user = user;
        this.sweeper = sweeper;
    }

    static SweeperP1TestSupport start(String mobile) throws IOException {
        FeederTestSupport user = FeederTestSupport.start(mobile);
        // the main screen signs in to the living cloud at start; its pushes reach the phone from then on
        boolean[] signedIn = {false};
        FyIot.getInstance().aliLogin(new CommonCallback() {
            @Override
            public void onSuccess() {
                signedIn[0] = true;
            }
        });
        waitFor(() -> signedIn[0]);
        String name = "P1-" + mobile;
        user.post("/api/equipment/equipmentAdd", "{\"type\":\"5\",\"product_key\":\"a1P1sweeper\",\"device_name\":\"" + name + "\"}");
        for (JsonElement e : user.post("/api/equipment/myEquipmentListsV1", "{\"userId\":\"" + user.userId + "\",\"role\":0}").getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            if (name.equals(d.get("device_name").getAsString())) {
                EquipmentBean.DataBean bean = new Gson().fromJson(d, EquipmentBean.DataBean.class);
                // the device list caches each device's online state before a device screen opens
                new SavePreferencesData(AppApplication.getInstance()).putBooleanData(bean.getDev_id() + "_online", true);
                return new SweeperP1TestSupport(user, bean);
            }
        }
        throw new AssertionError("sweeper not listed");
    }

    /** Runs the main looper, letting time pass, until the condition holds (cloud and HTTP answers arrive on it). */
    static void waitFor(BooleanSupplier done) {
        LoginTestSupport.await("the sweeper's screens", done);
    }

    SimDevice device() {
        return LivingCloud.get().device(sweeper.getDev_id());
    }

    /** The device's property as an int, or null while it has none. */
    Integer property(String key) {
        Object v = device().getProperty(key);
        return v == null ? null : Double.valueOf(v.toString()).intValue();
    }

    /** Opens a screen of this part with the device, as the screen before it does. */
    <T extends Activity> T open(Class<T> screen) {
        Intent intent = new Intent(AppApplication.getInstance(), screen);
        intent.putExtra("equipmentBean", sweeper);
        return open(screen, intent);
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        FeederTestSupport.layout(c.get().getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    void stop() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        user.backend.stop();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the screen out again (lists fill their rows on layout). */
    static void relayout(Activity a) {
        FeederTestSupport.layout(a.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
