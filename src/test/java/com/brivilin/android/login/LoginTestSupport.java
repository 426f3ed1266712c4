package com.brivilin.android.login;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.api.Constant;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.http.api.GetVerificationApi;
import com.brivilin.android.http.api.RegisterLoginApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.SdkInitUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the start, login and main-shell tests share: the backend stand-in with the app's stored
 * server address pointed at it, a first start already agreed to, and the user's taps and typing.
 */
public final class LoginTestSupport {
    public static final String PASSWORD = "abc12345";

    private LoginTestSupport() {
    }

    /** The backend stand-in on this machine; the app's stored server address points at it. */
    public static BackendServer startBackend() {
        BackendServer backend = BackendServer.start();
        HawkUtil.setSiteDomain(backend.baseUrl());
        Constant.BASE_API = HawkUtil.getSiteDomain();
        return backend;
    }

    /** State after a first start: privacy agreed (the SDKs started), China and a language picked. */
    public static void firstStartDone() {
        HawkUtil.setAppFirstStart(true);
        HawkUtil.setIsCountyLanguageSet(true);
        HawkUtil.setCountryInfo(china());
        SdkInitUtils.initSDK(RuntimeEnvironment.getApplication());
        freshTaps();
    }

    /**
     * The double-tap guard keeps its last tap across the tests of a class while Robolectric's clock
     * starts again at each: one tap now, then half a second, and the test's first tap counts.
     */
    public static void freshTaps() {
        DoubleUtils.isFastDoubleClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510));
    }

    public static IoTSmart.Country china() {
        IoTSmart.Country country = new IoTSmart.Country();
        country.areaName = "China";
        country.pinyin = "China";
        country.code = "86";
        country.domainAbbreviation = "CN";
        country.isoCode = "CHN";
        return country;
    }

    /** Runs the main looper, letting time pass, until the condition holds (requests run meanwhile). */
    public static void await(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1500; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until the app starts an activity of this class and gives its intent. */
    public static Intent awaitStarted(Class<? extends Activity> activity) {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Intent> found = new AtomicReference<>();
        await(activity.getSimpleName() + " to be started", () -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && activity.getName().equals(next.getComponent().getClassName())) {
                    found.set(next);
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    /** Lets the screen catch up: pending bindings (applied on the next frame) and posted work. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void type(Activity activity, int id, String text) {
        settle();
        EditText editText = activity.findViewById(id);
        editText.setText(text);
        settle();
    }

    public static void click(Activity activity, int id) {
        settle();
        View view = activity.findViewById(id);
        assertTrue("not clickable: " + activity.getResources().getResourceEntryName(id), view.isClickable());
        view.performClick();
        settle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first view under root that shows exactly this text. */
    public static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps "get code" and waits for the countdown, which starts once the backend has sent the code. */
    public static String sendCode(BackendServer backend, Activity screen, String account) {
        String before = text(screen, R.id.tv_send_verification_code);
        click(screen, R.id.tv_send_verification_code);
        await("the code to be sent", () -> !before.equals(text(screen, R.id.tv_send_verification_code)));
        return backend.lastCode(account);
    }

    /** Sends one request of the app's http layer and waits for its reply. */
    public static HttpData<Object> call(IRequestApi api) {
        AtomicReference<HttpData<Object>> reply = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(api).request(new OnHttpListener<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                reply.set(result);
            }

            @Override
            public void onFail(Exception e) {
                error.set(e);
            }
        });
        await("a reply to " + api.getApi(), () -> reply.get() != null || error.get() != null);
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return reply.get();
    }

    /** The body of createPetDrinkLogsPet as the app's log upload sends it: one drink of ml, logged now. */
    public static String drinkLog(String devId, int ml) {
        return "{\"dev_id\":\"" + devId + "\",\"drink_data\":\"{\\\"drink_data\\\":[{\\\"drink\\\":" + ml
                + ",\\\"drink_time\\\":" + System.currentTimeMillis() / 1000 + ",\\\"dp_id\\\":22}]}\"}";
    }

    /**
     * Posts JSON straight to the backend as the user with this token (null: none), as the user's
     * other screens or devices would; gives the reply's data (code 1 expected).
     */
    public static JsonElement post(BackendServer backend, String token, String path, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            request.header("token", token);
        }
        try (Response resp = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject reply = JsonParser.parseString(resp.body().string()).getAsJsonObject();
            if (reply.get("code").getAsInt() != 1) {
                throw new IOException(path + ": " + reply);
            }
            return reply.get("data");
        }
    }

    /** An account made through the app's register request, with the code the backend sent. */
    public static void register(BackendServer backend, String phone) {
        call(new GetVerificationApi().setMobileAndEvent(phone, "register"));
        call(new RegisterLoginApi().setParam(phone, backend.lastCode(phone), PASSWORD, "/api/user/register"));
    }

    /** The login screen as the guide opens it (agreement already given), in password mode. */
    public static LoginActivity openLogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("agree", true);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Logs in by password on the login screen; gives the intent that opens the main screen. */
    public static Intent logIn(String phone, String password) {
        LoginActivity login = openLogin();
        type(login, R.id.et_user_name, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return awaitStarted(MainActivity.class);
    }
}
