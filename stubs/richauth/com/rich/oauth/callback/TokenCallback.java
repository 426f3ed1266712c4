// Stand-in for RichAuth's sign-in page callback (com.rich.oauth.callback.TokenCallback).
package com.rich.oauth.callback;

import android.content.Context;

import org.json.JSONObject;

public interface TokenCallback {
    void onTokenSuccessResult(String token, String carrier);

    void onTokenFailureResult(String error);

    void onOtherLoginWayResult();

    void onBackPressedListener();

    void onLoginClickStart(Context context, JSONObject data);

    void onLoginClickComplete(Context context, JSONObject data);

    void onCheckboxChecked(Context context, JSONObject data);

    void onCheckboxCheckedChange(boolean checked);
}
