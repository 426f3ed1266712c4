package com.brivilin.android.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.brivilin.android.api.Constant;
import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.utils.HawkUtil;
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
 * Test helper for the home, today-data and message screens: points the app at the backend
 * stand-in, signs a user up there and keeps the session as the login screen stores it.
 */
public final class HomeTestUser {
    public final BackendServer backend;
    public final String mobile;
    public final String token;
    public final long userId;

    private HomeTestUser(BackendServer backend, String mobile, String token, long userId) {
        this.backend = backend;
        this.mobile = mobile;
        this.token = token;
        this.userId = userId;
    }

    /** Signs up a user; the last one signed up is the one the app carries. */
    public static HomeTestUser signUp(BackendServer backend, String mobile) throws IOException {
        HawkUtil.setSiteDomain(backend.baseUrl());
        Constant.BASE_API = HawkUtil.getSiteDomain();
        LoginTestSupport.firstStartDone();
        call(backend, null, "/api/sms/send", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject info = call(backend, null, "/api/user/register", "{\"mobile\":\"" + mobile + "\",\"captcha\":\""
                + backend.lastCode(mobile) + "\",\"password\":\"secret123\"}").getAsJsonObject().getAsJsonObject("userinfo");
        String token = info.get("token").getAsString();
        long userId = info.get("id").getAsLong();
        HawkUtil.setUserToken(token);
        HawkUtil.setUserId(String.valueOf(userId));
        HawkUtil.setIsAccountOwner(true);
        EasyConfig.getInstance().addHeader("token", token);
        return new HomeTestUser(backend, mobile, token, userId);
    }

    /** Posts JSON as this user, as the user's other screens would, and returns the reply's data. */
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

    /** Runs the main looper until the condition holds (HTTP answers arrive on it). */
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
}
