/*
 * Base callback for the app's HTTP calls: every success, progress, cancel and dialog hook is an
 * empty method that callers override as needed. onError and onFailure have default behaviour.
 * onError sends status 401 into onLoginExpired, which tears down the local session, clears the
 * request token, restarts the app at LoginActivity and signs out of the Aliyun login SDK.
 */
package com.brivilin.android.base.tool.http;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.manager.AppManager;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.login.LoginActivity;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;

public class CommonCallback {
    public static final int CODE_SUCCESS = 1;
    /**
     * 401 is the HTTP Unauthorized status; onError treats it as an expired login.
     */
    public static final int NONT_LOGIN = 401;
    public final int NETWORK_ERROR = -1;
    public final int JSON_ERROR = -2;
    public final int OTHER_ERROR = -3;

    /**
     * 成功执行
     */
    public void onSuccess(Object obj) {
    }

    /**
     * 返回内容为String类型
     */
    public void onSuccess(String string) {
    }

    /**
     * 返回解析后的对象
     */
    public void onSuccess(Object obj, int code) {
    }

    /**
     * 返回解析后的对象
     */
    public void onSuccess(Object obj, int code, String msg) {
    }

    /**
     * 返回的解析后的json,基础json解析
     */
    public void onSuccessJson(String data, int code) {

    }

    public void onSuccess() {

    }

    /**
     * 返回布尔结果
     */
    public void onSuccess(boolean bool) {
    }

    /**
     * Only NONT_LOGIN triggers the logout flow and other codes are ignored, so an override must
     * call super to keep automatic logout on 401.
     */
    public void onError(String msg, int errorCode) {
        if (errorCode == NONT_LOGIN) {
            onLoginExpired();
        }
    }

    /**
     * Returns early when LoginActivity is already in front, so repeated 401 replies on the login
     * screen do not relaunch it.
     */
    public static void onLoginExpired() {
        if (AppManager.getAppManager().getCurrentActivity() instanceof LoginActivity) {
            return;
        }
        onLoginExpired(true);
    }

    public static void onLoginExpired(boolean isExitFamily) {
        PggLog.e("LoginCheck : onLoginExpired");
        // Cancels requests tagged application_life first, so their callbacks are not delivered
        // while the session is being torn down.
        EasyHttp.cancel("application_life");
        SavePreferencesData preferencesData = new SavePreferencesData(AppApplication.getInstance());
        preferencesData.clear();
        // Replaces the global token header on EasyHttp's shared config, so later requests from any
        // caller go out without the old token.
        EasyConfig.getInstance().addHeader("token", "");
        HawkUtil.setUserToken("");

        HawkUtil.clearAcceptNotChooseFamilyHomeIds();

        HawkUtil.setCurrentJoinedHomeInfo(null);
        HawkUtil.setJoinHomeInfo(null);
        HawkUtil.setTuyaId("");
        HawkUtil.setIsAccountOwner(true);
        Intent intent = new Intent(AppManager.getAppManager().getCurrentActivity(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the task, leaving LoginActivity as the only
        // screen, so Back cannot return to logged-in pages.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        AppManager.getAppManager().getCurrentActivity().startActivity(intent);
        // Logout runs asynchronously and both outcomes are only logged, so the local state above
        // is cleared whether or not the SDK logout succeeds.
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                PggLog.i("login exit Success");
            }

            @Override
            public void onLogoutFailed(int i, String s) {
                PggLog.i("login exit Failed");
            }
        });
    }


    // 进度
    public void onProgress(int progress, long networkSpeed, long totalSize) {

    }

    /**
     * Default failure handling shows the localized network-error toast; override to replace it.
     */
    public void onFailure() {
        ToastShow.showShort(AppApplication.getInstance().getString(R.string.network_error_again_later));
    }

    // 结束执行
    public void onFinal() {

    }

    // 取消执行
    public void onCancel() {

    }

    // 返回为bitmap类型数据
    public void onSuccessBitmap(String url, View view, Bitmap bitmap) {
    }

    public void onNext() {

    }

    public void onNext(CustomDialog dialog) {

    }

    public void onCancel(CustomDialog dialog) {

    }
}
