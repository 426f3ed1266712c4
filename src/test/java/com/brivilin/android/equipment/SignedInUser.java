package com.brivilin.android.equipment;

import com.brivilin.android.login.LoginTestSupport;
import com.brivilin.android.utils.HawkUtil;
import com.google.gson.JsonElement;

import java.io.IOException;

import backend.BackendServer;

/**
 * Test helper: a user signed up and logged in on the login screen (LoginTestSupport), whose device
 * data the tests put on the backend stand-in directly.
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

    /** Registers the account and logs in with it; the app's session is then this user's. */
    static SignedInUser signUp(BackendServer backend, String mobile) {
        LoginTestSupport.register(backend, mobile);
        LoginTestSupport.logIn(mobile, LoginTestSupport.PASSWORD);
        return new SignedInUser(backend, HawkUtil.getUserToken(), Long.parseLong(HawkUtil.getUserId()));
    }

    /** Posts JSON as this user and returns the reply's data (code 1 expected). */
    JsonElement post(String path, String json) throws IOException {
        return LoginTestSupport.post(backend, token, path, json);
    }
}
