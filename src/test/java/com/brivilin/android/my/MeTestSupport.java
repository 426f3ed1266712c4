package com.brivilin.android.my;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivilin.android.api.Constant;
import com.brivilin.android.base.bean.UserInfoBean;
import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.utils.HawkUtil;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.EasyConfig;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The setting of the me-tab, shop and push tests: the backend stand-in up, the stored server address
 * pointing at it, a first start done (the SDKs and the HTTP layer started as the app starts them),
 * a user registered by phone and logged in, and a country outside China (so the screens take their
 * email paths).
 */
public final class MeTestSupport {
    public static final String MOBILE = "13800000005";
    public static final String PASSWORD = "secret123";
    public final BackendServer backend = BackendServer.start();
    private final OkHttpClient client = new OkHttpClient();
    public final String token;

    public MeTestSupport() throws IOException {
        HawkUtil.setSiteDomain(backend.baseUrl());
        Constant.BASE_API = HawkUtil.getSiteDomain();
        LoginTestSupport.firstStartDone();
        IoTSmart.Country country = new IoTSmart.Country();
        country.code = "1";
        country.domainAbbreviation = "US";
        country.isoCode = "USA";
        country.areaName = "United States";
        IoTSmart.setCountry(country, null);
        HawkUtil.setCountryInfo(country);
        post("/api/sms/send", Map.of("mobile", MOBILE), null);
        JsonObject user = post("/api/user/register", Map.of("mobile", MOBILE,
                "captcha", backend.lastCode(MOBILE), "password", PASSWORD), null).getAsJsonObject();
        token = user.getAsJsonObject("userinfo").get("token").getAsString();
        HawkUtil.setUserToken(token);
        EasyConfig.getInstance().addHeader("token", token);
    }

    /** A call made straight to the backend with the user's token; returns data, or null on an error reply. */
    public JsonElement post(String path, Map<String, String> form) throws IOException {
        return post(path, form, token);
    }

    private JsonElement post(String path, Map<String, String> form, String withToken) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        form.forEach(body::add);
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(body.build());
        if (withToken != null) {
            request.header("token", withToken);
        }
        try (Response response = client.newCall(request.build()).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return reply.get("code").getAsInt() == 1 ? reply.get("data") : null;
        }
    }

    /** Logs in with the registered phone and password; null when the backend refuses. */
    public JsonElement login() throws IOException {
        return post("/api/user/login", Map.of("account", MOBILE, "password", PASSWORD), null);
    }

    /** The user's profile as the backend holds it now. */
    public JsonObject profile() throws IOException {
        return post("/api/user/getUserProfile", Map.of()).getAsJsonObject();
    }

    /** The profile in the form the app passes between its screens. */
    public UserInfoBean userBean() throws IOException {
        return new Gson().fromJson("{\"data\":" + profile() + "}", UserInfoBean.class);
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on it). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Counted in real sleeps: the screens' clock is Robolectric's and stands still while idle.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 1000);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A condition read from the backend; I/O errors count as not yet. */
    public interface Check {
        boolean holds() throws IOException;
    }

    public static BooleanSupplier backendSays(Check check) {
        return () -> {
            try {
                return check.holds();
            } catch (IOException e) {
                return false;
            }
        };
    }

    public void stop() {
        backend.stop();
    }
}
