package com.brivilin.android.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.brivilin.android.MainActivity;
import com.brivilin.android.base.bean.UserInfoBean;
import com.brivilin.android.databinding.FragmentMyBinding;
import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.utils.HawkUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The setting of the me-tab, shop and push tests: the backend stand-in and a first start
 * (LoginTestSupport), a user registered by phone and logged in on the login screen, and the
 * backend's state read back with the user's token.
 */
public final class MeTestSupport {
    public static final String MOBILE = "13800000005";
    public final BackendServer backend = LoginTestSupport.startBackend();
    private final OkHttpClient client = new OkHttpClient();
    /** The intent the login screen opened the main screen with. */
    public final Intent main;
    public final String token;

    public MeTestSupport() {
        LoginTestSupport.firstStartDone();
        MainActivity.userBean = null; // the profile an earlier test's main screen loaded
        IoTSmart.setCountry(LoginTestSupport.china(), null); // as the first start's country choice sets it
        LoginTestSupport.register(backend, MOBILE);
        main = LoginTestSupport.logIn(MOBILE, LoginTestSupport.PASSWORD);
        token = HawkUtil.getUserToken();
    }

    /** Opens the main screen's me tab, taps the view picked there and gives the intent of the screen it starts. */
    public Intent fromMeTab(Function<FragmentMyBinding, View> tap, Class<? extends Activity> next) {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        tap.apply(MeTabTest.openMeTab(screen)).performClick();
        return LoginTestSupport.awaitStarted(next);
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
        return post("/api/user/login", Map.of("account", MOBILE, "password", LoginTestSupport.PASSWORD), null);
    }

    /** The user's profile as the backend holds it now. */
    public JsonObject profile() throws IOException {
        return post("/api/user/getUserProfile", Map.of()).getAsJsonObject();
    }

    /** The profile in the form the app passes between its screens. */
    public UserInfoBean userBean() throws IOException {
        return new Gson().fromJson("{\"data\":" + profile() + "}", UserInfoBean.class);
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
