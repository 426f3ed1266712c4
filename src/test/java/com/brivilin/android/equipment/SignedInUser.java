package com.brivilin.android.equipment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivilin.android.api.Constant;
import com.brivilin.android.base.utils.MD5Utils;
import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.utils.HawkUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calverex.smart.android.user.api.IUidLoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingCloud;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.hjq.http.EasyConfig;

import java.io.IOException;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test helper: points the app at the backend stand-in, takes the first start as done, signs a new
 * user up there and stores the session the way the login screen does, so the device screens load
 * that user's data.
 */
final class SignedInUser {
    final BackendServer backend;
    final String token;
    final long userId;

    private SignedInUser(BackendServer backend, String token, long userId) {
        this.backend = backend;
        this.token = token;
        this.userId = userId;
    }

    static SignedInUser signUp(BackendServer backend, String mobile) throws IOException {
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
        // the login screen also signs in to the Thing cloud by uid and keeps the own home's id
        String tyId = "u" + userId;
        ThingHomeSdk.getUserInstance().loginOrRegisterWithUid("86", tyId, MD5Utils.getMD5By32(tyId + tyId), true,
                new IUidLoginCallback() {
                    @Override
                    public void onSuccess(User user, long timestamp) {
                    }

                    @Override
                    public void onError(String code, String error) {
                        throw new AssertionError(code + ": " + error);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        HawkUtil.setMyHomeId(String.valueOf(ThingCloud.ownHomeId(tyId)));
        return new SignedInUser(backend, token, userId);
    }

    /** Posts JSON as this user and returns the reply's data (code 1 expected). */
    JsonElement post(String path, String json) throws IOException {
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
}
