package com.brivilin.android.pet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.utils.HawkUtil;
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
 * The pet tests' setting: the backend stand-in up, the stored server address pointing at it, a
 * first start done (the HTTP layer set up by the app), and a registered user whose token the app
 * carries as the login screen stores it.
 */
final class PetTestSupport {
    final BackendServer backend = LoginTestSupport.startBackend();
    private final OkHttpClient client = new OkHttpClient();
    final String token;

    PetTestSupport() throws IOException {
        LoginTestSupport.firstStartDone();
        String mobile = "13800000001";
        post("/api/sms/send", Map.of("mobile", mobile));
        JsonObject user = post("/api/user/register", Map.of("mobile", mobile,
                "captcha", backend.lastCode(mobile), "password", "secret123")).getAsJsonObject();
        token = user.getAsJsonObject("userinfo").get("token").getAsString();
        HawkUtil.setUserToken(token);
        EasyConfig.getInstance().addHeader("token", token);
    }

    /** A call made straight to the backend, as the user's other screens would make it; returns data. */
    JsonElement post(String path, Map<String, String> form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        form.forEach(body::add);
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(body.build());
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = client.newCall(request.build()).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return reply.get("code").getAsInt() == 1 ? reply.get("data") : null;
        }
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on it). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Counted in real sleeps: the screens' clock is Robolectric's and stands still while idle.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 1000);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    void stop() {
        backend.stop();
    }
}
