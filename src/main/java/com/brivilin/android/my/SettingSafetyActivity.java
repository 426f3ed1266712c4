/*
 * Runs the account security settings screen, which shows whether the current user has a mobile or
 * email, WeChat and Google linked, and offers binding, password change and account deletion.
 * onCreate sets up the binding, then initView takes the shared MainActivity.userBean, fills the
 * rows through initData, picks the WeChat or Google row by region and wires the click handlers.
 * WeChat binding is split in two: a tap sends an auth request through the SDK, and a later
 * onResume that finds ApiConstants.WX_CODE set posts that code to the server. Google binding
 * launches the sign-in intent with request code 5000, and onActivityResult pulls the ID token and
 * posts it. Deletion posts to the server and, on success, clears the shared MainActivity user
 * state and runs the login-expired flow.
 */
package com.brivilin.android.my;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.UserInfoBean;
import com.brivilin.android.base.dialog.TipDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivitySettingSafetyBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.ApiConstants;
import com.brivilin.android.http.api.DeleteUserApi;
import com.brivilin.android.http.api.UserBindGoogleApi;
import com.brivilin.android.http.api.UserBindWechatApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.login.RegisterActivityNew;
import com.brivilin.android.my.dialog.DeleteAccountDialog;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.SdkInitUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IResultCallback;

import java.util.LinkedList;

import okhttp3.Call;

/**
 * Implements OnHttpListener so the activity itself can be passed as the owner to each HttpCallback
 * constructor; its own listener methods stay empty.
 */
public class SettingSafetyActivity extends BaseActivity implements OnHttpListener {

    ActivitySettingSafetyBinding binding;
    /**
     * Snapshot of MainActivity.userBean taken once in initView; it is not refreshed after a bind
     * succeeds.
     */
    UserInfoBean user;
    private DeleteAccountDialog accountDialog;
    //第三方登录
    private boolean isWechatBind = false;// 微信是否绑定

    /**
     * Built lazily on the first Google tap and reused on later taps.
     */
    private GoogleSignInClient mGoogleSignInClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_setting_safety, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.zhyaq));
        setContentView(binding.getRoot());

        initView();
    }

    /**
     * In China both the mobile/email label and the WeChat row show, with Google hidden; elsewhere
     * the label is email-only and Google replaces WeChat.
     */
    private void initLanguageEnvironment() {
        if (HawkUtil.getIsChinaCountry()) {
            binding.telOrEmail.setVisibility(View.VISIBLE);
            binding.selectMobileEmail.setText(getString(R.string.mobile_email));
            binding.wechat.setVisibility(View.VISIBLE);
            binding.google.setVisibility(View.GONE);
        } else {
            binding.telOrEmail.setVisibility(View.VISIBLE);
            binding.selectMobileEmail.setText(getString(R.string.email_number));
            binding.wechat.setVisibility(View.GONE);
            binding.google.setVisibility(View.VISIBLE);
        }
    }

    public void initView() {
        // Must be assigned before initData runs, because initData reads this field.
        user = MainActivity.userBean;
        initData();

        //语言环境
        initLanguageEnvironment();


        binding.telOrEmail.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            Tools.jump(getActivity(), LoginBindMobileOrEmailActivity.class, bundle, false);
        });

        binding.wechat.setOnClickListener(view -> {
            // Ignores rapid repeat taps so only one auth request goes out.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // Set by initData or by a successful wxBindLogic, so a bound account never starts a
            // second authorization.
            if (isWechatBind) {
                return;
            }
            final SendAuth.Req sendAuthReq = new SendAuth.Req();
            sendAuthReq.scope = "snsapi_userinfo";
            sendAuthReq.state = "wx_cc";
            // The auth result is not handled here; binding continues in onResume once
            // ApiConstants.WX_CODE is non-empty.
            SdkInitUtils.getWXApi().sendReq(sendAuthReq);
        });

        binding.google.setOnClickListener(view -> {

            if (mGoogleSignInClient == null) {
                // Requesting the ID token with the server client id is what lets
                // handleSignInResult read account.getIdToken() later.
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(mContext.getString(R.string.server_client_id)).requestId().requestEmail().build();
                mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso);
            }
            // Request code 5000 must match the check in onActivityResult.
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            ((SettingSafetyActivity) mContext).startActivityForResult(signInIntent, 5000);

        });



        binding.changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a logged-in user that has data, the tap does nothing.
                if (MainActivity.userBean != null && MainActivity.userBean.getData() != null) {
                    TipDialog.show(getContext(), getString(R.string.change_password_tips), new CommonCallback() {
                        @Override
                        public void onNext() {
                            super.onNext();
                            // Confirming the tip opens RegisterActivityNew in fix-password mode.
                            RegisterActivityNew.start(mContext, RegisterActivityNew.OPEN_TYPE_FIX_PASSWORD);
                        }
                    });
                }
            }
        });
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created on each tap, and its right-hand action starts the
                // deletion.
                accountDialog = new DeleteAccountDialog(getContext());
                accountDialog.show();
                accountDialog.setRightActionClick(view -> {
                    DeleteAccount();
                });
            }
        });
    }


    /**
     * 删除账号
     */
    private void DeleteAccount() {
        // Sends the app version name and 1 as parameters; local state is cleared only in
        // onSucceed, so a failed request leaves the user logged in.
        EasyHttp.post(this).api(new DeleteUserApi().setParam(Tools.getVersionName(getContext()), 1)).request(new OnHttpListener<HttpData<DeleteUserApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<DeleteUserApi.Bean> result) {
                // The SDK account cancel is not awaited and its outcome is not checked; local
                // cleanup below runs right away.
                ThingHomeSdk.getUserInstance().cancelAccount(new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
                if (MainActivity.sMyPetBeanList != null) {
                    MainActivity.sMyPetBeanList.setData(new LinkedList<>());
                }
                MainActivity.clearTyUtilsList();
                MainActivity.userBean = null;
                // Runs after userBean is nulled, so the login-expired flow finds no user.
                CommonCallback.onLoginExpired(false);
                ToastShow.showShort(getString(R.string.logout_successful));
            }

            @Override
            public void onFail(Exception e) {
                // Shows the exception message and keeps all local state.
                LogUtil.e(e.getMessage());
                ToastShow.showShort(e.getMessage());
            }
        });
    }

    private void initData() {
        // With no user or no user data, every row keeps its layout defaults.
        if (user == null || user.getData() == null) {
            return;
        }
        String mobile = user.getData().getMobile();
        String email = user.getData().getEmail();

        String wx_openid = user.getData().getWx_openid();
        String google_sub = user.getData().getGoogle_sub();



        if ("".equals(mobile) && "".equals(email)) {
            binding.telOrEmailNumberBind.setText("去绑定");
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_right_gray);
            binding.telOrEmailNumberBind.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
        if (!TextUtils.isEmpty(email)) {
            binding.telOrEmailNumberBind.setText(email);
            binding.telOrEmail.setEnabled(false);
            binding.telOrEmail.setClickable(false);
            binding.telOrEmailNumberBind.setCompoundDrawables(null, null, null, null);
        }
        if (!"".equals(mobile)) {
            binding.telOrEmailNumberBind.setText(mobile);
            binding.telOrEmailNumberBind.setCompoundDrawables(null, null, null, null);
            binding.telOrEmail.setEnabled(false);
            binding.telOrEmail.setClickable(false);
        }
        // isWechatBind follows wx_openid: an empty string means unbound, and any other value means
        // bound, with the row disabled.
        if ("".equals(wx_openid)) {
            binding.wechatBind.setText(getString(R.string.unbound));
            isWechatBind = false;
        } else {
            binding.wechatBind.setText(getString(R.string.bound));
            isWechatBind = true;
            binding.wechat.setEnabled(false);
            binding.wechat.setClickable(false);
        }

        // The Google state keeps no flag; only the label and the row's enabled state reflect it.
        if ("".equals(google_sub)) {
            binding.googleBind.setText(getString(R.string.unbound));
        } else {
            binding.googleBind.setText(getString(R.string.bound));
            binding.google.setEnabled(false);
            binding.google.setEnabled(false);
        }
    }

    /**
     * 微信绑定
     */
    public void wxBindLogic() {
        // ApiConstants.WX_CODE is read here while the request is built, which is why onResume
        // clears it only after this call returns.
        EasyHttp.post(mContext).api(new UserBindWechatApi().setRequestParameter(ApiConstants.WX_CODE)).request(new HttpCallback<HttpData<UserBindWechatApi.Bean>>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
                mContext.showLoadingDialog();
            }

            @Override
            public void onSucceed(HttpData<UserBindWechatApi.Bean> data) {
                super.onSucceed(data);
                mContext.closeLoadingDialog();
                // Posts the label change to the main thread, since the callback's thread is not
                // assumed.
                runOnUiThread(() -> {
                    binding.wechatBind.setText(getString(R.string.bound));
                });
                // Blocks further WeChat taps after success; onFail resets it to false so the user
                // can retry.
                isWechatBind = true;
                ToastShow.showLong(getString(R.string.bind_wechat_success));
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mContext.closeLoadingDialog();
                isWechatBind = false;
                ToastShow.showLong(e.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Consumes the code once: a non-empty value triggers one bind request and is then cleared,
        // so later resumes do not resend it.
        if (!TextUtils.isEmpty(ApiConstants.WX_CODE)) {
            wxBindLogic();
            ApiConstants.WX_CODE = "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 5000) {
            // 0 is Activity.RESULT_CANCELED, so a cancelled sign-in is ignored and every other
            // result is parsed.
            if (resultCode != 0) {// 成功
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            }
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // Throws ApiException when sign-in failed; then only a warning with the status code is
            // logged and no bind request is sent.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            String idToken = account.getIdToken();

            googleBindLogic(idToken);
        } catch (ApiException e) {
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
        }
    }

    /**
     * google绑定逻辑
     */
    private void googleBindLogic(String idToken) {
        // On success only the label changes; the row stays enabled and no flag is set, unlike the
        // WeChat path.
        EasyHttp.post(mContext).api(new UserBindGoogleApi().setRequestParameter(idToken)).request(new HttpCallback<HttpData<UserBindGoogleApi.Bean>>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
                mContext.showLoadingDialog();
            }


            @Override
            public void onSucceed(HttpData<UserBindGoogleApi.Bean> data) {
                super.onSucceed(data);
                mContext.closeLoadingDialog();
                runOnUiThread(() -> {
                    binding.googleBind.setText(getString(R.string.bound));
                });
                ToastShow.showLong(getString(R.string.bind_google_success));
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mContext.closeLoadingDialog();
                ToastShow.showLong(e.getMessage());
            }
        });

    }

    /**
     * Left empty; results are handled by the concrete callbacks passed to each request.
     */
    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }


}
