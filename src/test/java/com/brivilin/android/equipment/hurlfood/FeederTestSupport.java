package com.brivilin.android.equipment.hurlfood;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.sim.LivingCloud;
import com.aliyun.iot.aep.sdk.sim.SimDevice;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.home.bean.BaseConfig;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.utils.HawkUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper for the feeder and video-review screens: a user signed up and logged in on the
 * backend stand-in (login/LoginTestSupport), feeders added there (Aliyun devices, bound in the
 * simulated living cloud by the backend) and their screens opened the way the app opens them.
 */
public final class FeederTestSupport {
    public final BackendServer backend;
    public final String token;
    public final long userId;
    /** The intent the login screen opened the main screen with. */
    public final Intent main;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    private FeederTestSupport(BackendServer backend, String token, long userId, Intent main) {
        this.backend = backend;
        this.token = token;
        this.userId = userId;
        this.main = main;
    }

    /** A fresh cloud, a fresh backend and a new user, signed up and logged in through the app. */
    public static FeederTestSupport start(String mobile) throws IOException {
        LivingCloud.get().reset();
        LoginBusiness.logout(null);
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer backend = LoginTestSupport.startBackend();
        LoginTestSupport.firstStartDone();
        LoginTestSupport.register(backend, mobile);
        Intent main = LoginTestSupport.logIn(mobile, LoginTestSupport.PASSWORD);
        FeederTestSupport support = new FeederTestSupport(backend, HawkUtil.getUserToken(), Long.parseLong(HawkUtil.getUserId()), main);
        // the main screen keeps the server's configuration (shop, cloud-storage purchase page, ...)
        HawkUtil.setBaseConfig(new Gson().fromJson(support.post("/api/common/config", "{}"), BaseConfig.class));
        return support;
    }

    /** Adds a feeder through the backend and returns its entry of the device list. */
    public EquipmentBean.DataBean addFeeder(String deviceName) throws IOException {
        post("/api/equipment/equipmentAdd", "{\"type\":\"4\",\"product_key\":\"a1PF2feeder\",\"device_name\":\"" + deviceName + "\"}");
        JsonElement list = post("/api/equipment/myEquipmentListsV1", "{\"userId\":\"" + userId + "\",\"role\":0}");
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            if (deviceName.equals(d.get("device_name").getAsString())) {
                EquipmentBean.DataBean bean = new Gson().fromJson(d, EquipmentBean.DataBean.class);
                // the device list caches each device's online state before a device screen opens
                new SavePreferencesData(AppApplication.getInstance()).putBooleanData(bean.getDev_id() + "_online", true);
                return bean;
            }
        }
        throw new AssertionError("feeder not listed: " + list);
    }

    /** Opens a screen; finish() closes it. */
    public <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        screens.add(c);
        return c.get();
    }

    /** Taps the view and opens the screen that the tap starts. */
    public <T extends Activity> T tapTo(Activity from, int id, Class<T> next) {
        from.findViewById(id).performClick();
        return open(next, LoginTestSupport.awaitStarted(next));
    }

    /** The feeder's screen, as the device list opens it. */
    public EquipmentInfoActivity openFeeder(EquipmentBean.DataBean feeder) {
        return open(EquipmentInfoActivity.class,
                new Intent(AppApplication.getInstance(), EquipmentInfoActivity.class).putExtra("equipmentBean", feeder));
    }

    /** Closes the screens, newest first, and stops the backend. */
    public void finish() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        backend.stop();
    }

    /** The simulated device behind a list entry. */
    public static SimDevice device(EquipmentBean.DataBean bean) {
        return LivingCloud.get().device(bean.getDev_id());
    }

    /** Posts JSON as this user and returns the reply's data (code 1 expected). */
    public JsonElement post(String path, String json) throws IOException {
        return LoginTestSupport.post(backend, token, path, json);
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Whether the showing dialog has a text view holding the text. */
    public static boolean dialogShows(Dialog dialog, String text) {
        return dialog != null && dialog.isShowing() && contains(dialog.getWindow().getDecorView(), text);
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
