package com.brivilin.android.home;

import static com.brivilin.android.login.LoginTestSupport.await;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.utils.HawkUtil;
import com.google.gson.JsonElement;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import backend.BackendServer;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Test helper for the home, today-data and message screens: a user registered and logged in on
 * the login screen (LoginTestSupport), and the user's other screens' requests as plain calls.
 */
public final class HomeTestUser {
    public final BackendServer backend;
    public final String mobile;
    public final String token;
    public final long userId;
    /** The intent the login screen opened the main screen with. */
    public final Intent main;

    private HomeTestUser(BackendServer backend, String mobile, Intent main) {
        this.backend = backend;
        this.mobile = mobile;
        this.main = main;
        this.token = HawkUtil.getUserToken();
        this.userId = Long.parseLong(HawkUtil.getUserId());
    }

    /** Registers and logs in a user; the last one logged in is the one the app carries. */
    public static HomeTestUser signUp(BackendServer backend, String mobile) {
        LoginTestSupport.register(backend, mobile);
        return new HomeTestUser(backend, mobile, LoginTestSupport.logIn(mobile, LoginTestSupport.PASSWORD));
    }

    /** Posts JSON as this user, as the user's other screens would, and returns the reply's data. */
    public JsonElement post(String path, String json) throws IOException {
        return LoginTestSupport.post(backend, token, path, json);
    }

    /** The main screen the login opened (on its device tab), switched to the home tab once it has loaded the pets. */
    public static ActivityController<MainActivity> openHome(Intent main) {
        MainActivity.sharePetBeanList = null; // the list an earlier test's main screen loaded
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, main).setup();
        PageNavigationView bar = screen.get().findViewById(R.id.pager_bottom_tab);
        await("the tabs and the pets", () -> bar.getChildCount() > 0 && MainActivity.sharePetBeanList != null);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(0).performClick();
        LoginTestSupport.settle();
        layout(screen.get().getWindow().getDecorView());
        return screen;
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
