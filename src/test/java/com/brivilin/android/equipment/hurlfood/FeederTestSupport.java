package com.brivilin.android.equipment.hurlfood;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.sim.LivingCloud;
import com.aliyun.iot.aep.sdk.sim.SimDevice;
import com.brivilin.android.api.Constant;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.home.bean.BaseConfig;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.SdkInitUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.EasyConfig;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test helper for the feeder and video-review screens: points the app at the backend stand-in,
 * signs a user up, adds a feeder (an Aliyun device, bound in the simulated living cloud by the
 * backend) and hands its list entry over the way the device list does.
 */
public final class FeederTestSupport {
    public final BackendServer backend;
    public final String token;
    public final long userId;

    private FeederTestSupport(BackendServer backend, String token, long userId) {
        this.backend = backend;
        this.token = token;
        this.userId = userId;
    }

    /** A fresh cloud, a fresh backend and a new signed-in user. */
    public static FeederTestSupport start(String mobile) throws IOException {
        LivingCloud.get().reset();
        LoginBusiness.logout(null);
        shadowOf(Looper.getMainLooper()).idle();
        BackendServer backend = BackendServer.start();
        HawkUtil.setSiteDomain(backend.baseUrl());
        Constant.BASE_API = HawkUtil.getSiteDomain();
        SdkInitUtils.initSDK(AppApplication.getInstance());
        call(backend, null, "/api/sms/send", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject info = call(backend, null, "/api/user/register", "{\"mobile\":\"" + mobile + "\",\"captcha\":\""
                + backend.lastCode(mobile) + "\",\"password\":\"secret123\"}").getAsJsonObject().getAsJsonObject("userinfo");
        String token = info.get("token").getAsString();
        long userId = info.get("id").getAsLong();
        HawkUtil.setUserToken(token);
        HawkUtil.setUserId(String.valueOf(userId));
        HawkUtil.setIsAccountOwner(true);
        EasyConfig.getInstance().addHeader("token", token);
        // the start screens keep the chosen region
        IoTSmart.Country country = new IoTSmart.Country();
        country.code = "1";
        country.isoCode = "USA";
        country.domainAbbreviation = "US";
        HawkUtil.setCountryInfo(country);
        FeederTestSupport support = new FeederTestSupport(backend, token, userId);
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

    /** The simulated device behind a list entry. */
    public static SimDevice device(EquipmentBean.DataBean bean) {
        return LivingCloud.get().device(bean.getDev_id());
    }

    /** Posts JSON as this user and returns the reply's data (code 1 expected). */
    public JsonElement post(String path, String json) throws IOException {
        return call(backend, token, path, json);
    }

    private static JsonElement call(BackendServer backend, String token, String path, String json) throws IOException {
        Request.Builder rb = new Request.Builder().url(backend.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            rb.header("token", token);
        }
        try (Response resp = new OkHttpClient().newCall(rb.build()).execute()) {
            JsonObject reply = JsonParser.parseString(resp.body().string()).getAsJsonObject();
            if (reply.get("code").getAsInt() != 1) {
                throw new IOException(path + ": " + reply);
            }
            return reply.get("data");
        }
    }

    /** Runs the main looper until the condition holds (HTTP and cloud answers arrive on it). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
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
