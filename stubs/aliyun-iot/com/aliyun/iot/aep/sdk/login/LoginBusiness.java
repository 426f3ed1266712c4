// Stand-in for the Aliyun IoT account SDK (com.aliyun.iot.aep.sdk.login.LoginBusiness), a sign-in
// service: an auth-code login succeeds with any non-empty code and opens a session for the account the
// simulated platform issued the code for (sim.LivingCloud.issueAuthCode; a code it did not issue names
// the account itself). Callbacks come on the main thread.
package com.aliyun.iot.aep.sdk.login;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.sim.LivingCloud;

public class LoginBusiness {
    private static volatile String identityId;

    public static boolean isLogin() {
        return identityId != null;
    }

    /**
     * The identity of the signed-in account, or null when no session is open.
     */
    public static String getIdentityId() {
        return identityId;
    }

    public static void authCodeLogin(String authCode, ILoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(authCode)) {
                if (callback != null) {
                    callback.onLoginFailed(10001, "authCode is empty");
                }
                return;
            }
            identityId = LivingCloud.get().identityOfAuthCode(authCode);
            if (callback != null) {
                callback.onLoginSuccess();
            }
        });
    }

    public static void logout(ILogoutCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            identityId = null;
            if (callback != null) {
                callback.onLogoutSuccess();
            }
        });
    }
}
