// Stand-in for RichAuth one-click sign-in (com.rich.oauth.core.RichAuth), a carrier sign-in service that
// can't be reached here. It starts, but reports on the main thread that one-click sign-in is not available
// (no carrier data connection to take the number from), so the app offers its other ways to sign in.
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

public class RichAuth {
    public static final String NOT_AVAILABLE = "one-click sign-in is not available: no carrier data connection";
    private static final RichAuth INSTANCE = new RichAuth();

    private final Handler main = new Handler(Looper.getMainLooper());
    private String appId;

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitCallback callback, long timeoutMs) {
        this.appId = appId;
        if (callback != null) {
            main.post(callback::onInitSuccess);
        }
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        if (callback != null) {
            main.post(() -> callback.onPreLoginFailure(NOT_AVAILABLE));
        }
    }

    public void login(Activity activity, TokenCallback callback, UIConfigBuild config) {
        if (callback != null) {
            main.post(() -> callback.onTokenFailureResult(NOT_AVAILABLE));
        }
    }

    public void closeOauthPage() {
    }
}
