package com.brivilin.android.home;

import android.content.Intent;
import android.view.View;

import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.utils.HawkUtil;
import com.google.gson.JsonElement;

import java.io.IOException;

import backend.BackendServer;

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

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
