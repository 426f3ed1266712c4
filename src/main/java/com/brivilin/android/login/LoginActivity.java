/*
 * Runs the login screen by binding a LoginViewModel to the layout and updating views from its
 * LiveData events: password visibility, SMS versus password mode, login button state, error text
 * and update dialogs. On each start it checks for a stored country. If none is stored, it fetches
 * the IoTSmart country list and matches each entry's domainAbbreviation against the first element
 * of the system locale. A match is posted through sendUiMessage, and handleUiMessage then stores
 * it, adds request headers and re-runs initViewLogic. Google sign-in results arrive in
 * onActivityResult, and a pending WeChat code is consumed in onResume.
 */
package com.brivilin.android.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.hjq.http.EasyConfig;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.netstate.NetWorkUtil;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityPsdLoginAcitivityBinding;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.http.api.ApiConstants;
import com.brivilin.android.ui.foreign_guide.ForeignGuideActivity;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.SystemLocalUtils;

import java.util.List;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {
    /**
     * Login-type codes passed to LoginViewModel.setLoginType; the observer of pLoginTypeEvent only
     * distinguishes TYPE_SMS from everything else, while RegisterActivityNew uses the register,
     * find and reset codes.
     */
    public static int TYPE_PSD = 1001;

    public static int TYPE_SMS = 1002;

    public static int TYPE_REGISTER = 1003;
    public static int TYPE_FIND_PASSWORD = 1004;
    public static int TYPE_RESET_PASSWORD = 1005;
    private LoginViewModel mViewModel;
    private ActivityPsdLoginAcitivityBinding mDataBinding;

    /**
     * Message codes posted from the country-list callback; handleUiMessage acts only on
     * GET_COUNTY_LIST_SUCCESS, so a failure message produces no visible change.
     */
    private final int GET_COUNTY_LIST_SUCCESS = 1;
    private final int GET_COUNTY_LIST_Fail = 2;
    /**
     * Filled from the Constants.URL extra in onCreate and is null when the activity was started
     * without it; goHome checks it with TextUtils.isEmpty before forwarding.
     */
    public String redirect_url = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * The flag is read in onCreate to preset pAgreeEvent, which drives the selected state of the
     * agreement icon; without the extra it defaults to false.
     */
    public static void start(Context context, boolean isAgree) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("agree", isAgree);
        context.startActivity(intent);
    }

    /**
     * The URL survives the login and is handed to MainActivity by goHome.
     */
    public static void start(Context context, String redirect_url) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(Constants.URL, redirect_url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_psd_login_acitivity, null, false);
        setContentView(mDataBinding.getRoot());

        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // The view model receives this activity before the binding and observers are wired, and
        // the same view model instance backs every observer below.
        mViewModel.setContext(this);
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setLifecycleOwner(this);
        // Observers are attached before pAgreeEvent is set two lines later; LiveData delivers that
        // value once the activity is started, so the agreement icon shows the intent's flag.
        initViewObservable();
        CommonUtil.initPrivacy(this, mDataBinding.tvPrivacyAgreement);
        mViewModel.upDataAPK();
        mViewModel.uiChangeObservable.pAgreeEvent.setValue(
                getIntent().getBooleanExtra("agree", false));
        redirect_url = getIntent().getStringExtra(Constants.URL);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With a stored country the site domain is refreshed on every start; without one,
        // handleUiMessage calls getSiteDomain after the country has been resolved.
        if (HawkUtil.getCountryInfo() != null) {
            mViewModel.getSiteDomain();
        }
        initViewLogic();
    }

    /**
     * 没有国家信息时先获取国家，否则直接初始化视图
     */
    private void initViewLogic() {
        // When setCountry succeeds, handleUiMessage stores the country and calls back into this
        // method, which then reaches initView; if no country matches or the call fails, initView
        // is not run.
        if (HawkUtil.getCountryInfo() == null) {
            setCountry();
        } else {
            initView();
        }

    }

    /**
     * 设置该页面视图
     */
    private void initView() {
        // Safe to dereference only because initViewLogic checks for a stored country before
        // calling here.
        mDataBinding.countryName.setText(HawkUtil.getCountryInfo().areaName);
        // Tapping the title bar returns to the guide screen and finishes this one.
        mDataBinding.titleBar.setOnClickListener(view -> {
            ForeignGuideActivity.start(mContext);
            finish();
        });
        mDataBinding.llFacebook.setVisibility(View.GONE);
        // China shows the username hint and WeChat login; other countries show the email hint and
        // Google login.
        if (HawkUtil.getIsChinaCountry()) {
            SpannableString spannableString =new SpannableString(getResources().getString(R.string.text_username_desc));
            mDataBinding.etUserName.setHint(spannableString);
            mDataBinding.llGoogleLogin.setVisibility(View.GONE);
            mDataBinding.llOtherLogin.setVisibility(View.VISIBLE);
            mDataBinding.llWechatLogin.setVisibility(View.VISIBLE);
        } else {
            SpannableString spannableString =new SpannableString(getResources().getString(R.string.text_username_email_desc));
            mDataBinding.etUserName.setHint(spannableString);
            mDataBinding.llOtherLogin.setVisibility(View.VISIBLE);
            mDataBinding.llGoogleLogin.setVisibility(View.VISIBLE);
            mDataBinding.llWechatLogin.setVisibility(View.GONE);

        }
        // onStart runs this on every return to the screen, so an existing type (for example
        // TYPE_SMS) is kept instead of resetting to password mode; only a first run defaults to
        // TYPE_PSD.
        Integer loginType = mViewModel.loginType.getValue();
        if (loginType == null) {
            mViewModel.setLoginType(TYPE_PSD);
        } else {
            mViewModel.setLoginType(loginType);
        }
    }

    /***
     * 根据系统地区匹配国家，设置默认国家
     */
    private void setCountry() {
        // The first element of the current locale array is compared against each country's
        // domainAbbreviation below.
        String mCountryCode = SystemLocalUtils.getCurLocal()[0];
        IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
            @Override
            public void onSucess(List<IoTSmart.Country> list) {
                // Every matching entry posts its own message, so with several matches each is
                // handled in turn and the last one processed stays stored.
                if (list != null && list.size() > 0) {
                    for (IoTSmart.Country country : list) {
                        if (country.domainAbbreviation.equals(mCountryCode)) {
                            // The result is handed to handleUiMessage through sendUiMessage
                            // instead of being applied inside the callback, so storage, headers
                            // and view updates all happen there.
                            Message message = Message.obtain();
                            message.what = GET_COUNTY_LIST_SUCCESS;
                            message.obj = country;
                            sendUiMessage(message);
                        }
                    }
                }
            }

            @Override
            public void onFail(String s, int i, String s1) {
                Message message = Message.obtain();
                message.what = GET_COUNTY_LIST_Fail;
                sendUiMessage(message);
            }
        });

    }

    @Override
    protected void handleUiMessage(Message msg) {
        if (msg.what == GET_COUNTY_LIST_SUCCESS) {
            IoTSmart.Country country = (IoTSmart.Country) msg.obj;//相应区号
            String countryText = country.areaName;
            // Storing the country before initViewLogic at the end makes that call reach initView
            // instead of starting setCountry again.
            HawkUtil.setCountryInfo(country);
            // Headers added to EasyConfig apply to requests made after this point, so
            // getSiteDomain below already carries the country codes.
            EasyConfig.getInstance().addHeader(Constants.COUNTRY_ISO_CODE, country.isoCode);
            EasyConfig.getInstance().addHeader(Constants.COUNTRY_CODE, country.code);
            // The SDK's country result is ignored; the flow continues regardless of it.
            IoTSmart.setCountry(country, iotResult -> {});
            mViewModel.getSiteDomain();
            EasyConfig.getInstance().addHeader("code", country.code);
            mDataBinding.countryName.setText(countryText);//设置为地区

            initViewLogic();
        }
    }


    @Override
    public void initViewObservable() {
        // Starting state: clear button and send-code button hidden, sending allowed, login
        // disabled until the view model reports valid input.
        mViewModel.clearBtnVisibility.set(View.GONE);
        mViewModel.sendVerificationVisibility.set(View.GONE);
        mViewModel.canSendVerification.setValue(true);
        mViewModel.canLogin.setValue(false);

        //切换明文暗文密码显示事件
        mViewModel.uiChangeObservable.pSwitchEvent.observe(this, aBoolean -> {
            if (Boolean.TRUE.equals(mViewModel.uiChangeObservable.pSwitchEvent.getValue())) {
                mDataBinding.ivSwitchPsd.setImageResource(R.mipmap.ic_psd_close);
                mDataBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mDataBinding.ivSwitchPsd.setImageResource(R.mipmap.ic_psd_open);
                mDataBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });//切换明文暗文密码显示事件结束

        //同意事件变化通知
        mViewModel.uiChangeObservable.pAgreeEvent.observe(this, aBoolean -> {
            mDataBinding.ivAgree.setSelected(Boolean.TRUE.equals(mViewModel.uiChangeObservable.pAgreeEvent.getValue()));
        }); //同意事件变化通知结束

        //登录类型改变
        mViewModel.uiChangeObservable.pLoginTypeEvent.observe(this, integer -> {

            // etPassword is reused for both modes: SMS mode accepts digits only, up to 4
            // characters, while password mode uses masked text up to 16 characters.
            if (integer == TYPE_SMS) {
                mDataBinding.tvLoginType.setText(getString(R.string.text_login_psd));
                SpannableString s = new SpannableString(getString(R.string.verification_code));
                mDataBinding.tvTitle.setText(getString(R.string.text_verification_login));
                mDataBinding.etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                mDataBinding.etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                mDataBinding.etPassword.setHint(s);
            } else {
                mDataBinding.tvLoginType.setText(getString(R.string.text_verification_login));
                SpannableString s = new SpannableString(getString(R.string.text_psd_desc));
                mDataBinding.tvTitle.setText(getString(R.string.text_login_psd));
                mDataBinding.etPassword.setHint(s);
                mDataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mDataBinding.etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});

            }

        });//登录类型改变结束

        //申请验证码
        mViewModel.uiChangeObservable.pSendVerificationEvent.observe(this,
                aBoolean -> {
                    // clickValueObserved makes the clickValue observer attach only once per
                    // activity instance, even when pSendVerificationEvent fires again on later
                    // taps; extra observers would each start their own countdown.
                    if (Boolean.TRUE.equals(mViewModel.uiChangeObservable.pSendVerificationEvent.getValue()) && NetWorkUtil.isNetworkAvailable(LoginActivity.this) && !clickValueObserved) {
                        clickValueObserved = true;
                        mViewModel.clickValue.observe(this, integer -> {
                            // Any clickValue other than 1 starts the resend countdown and disables
                            // the send label.
                            if (integer != 1) {
                                countDown();
                                mDataBinding.tvSendVerificationCode.setClickable(false);
                            }
                        });
                    }
                });//申请验证码结束

        //登录按钮可用或者不可用
        mViewModel.canLogin.observe(this, aBoolean -> {
            if (aBoolean) {
                mDataBinding.btnLogin.setBackgroundResource(R.drawable.shape_bg_d3bdec);
                mDataBinding.btnLogin.setTextColor(UIUtils.getColor(R.color.white));
                mDataBinding.btnLogin.setClickable(true);
            } else {
                mDataBinding.btnLogin.setBackgroundResource(R.drawable.bg_input_edit_text);
                mDataBinding.btnLogin.setTextColor(UIUtils.getColor(R.color.color_9EA2A8));
                mDataBinding.btnLogin.setClickable(false);
            }
        });//登录按钮可用或者不可用结束

        //错误提示变化
        mViewModel.errorNotice.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                mDataBinding.tvErrorNotice.setVisibility(View.VISIBLE);
                mDataBinding.tvErrorNotice.setText(s);
                // setWidth takes pixels, so the notice is fixed at 550 px wide regardless of
                // screen density.
                mDataBinding.tvErrorNotice.setWidth(550);
            } else {
                mDataBinding.tvErrorNotice.setVisibility(View.GONE);
            }
        });//错误提示变化结束

        mViewModel.isForceUpdate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // When the update is not forced, the dialog is shown only for China; a forced
                // update shows it for every country.
                if (!aBoolean) {
                    if (HawkUtil.getIsChinaCountry()) {
                        mViewModel.showUpdateDialog();
                    }
                } else {
                    mViewModel.showUpdateDialog();
                }
            }
        });
    }



    //60#计时器
    private final Long downCountTime = Long.parseLong("60");

    /**
     * Holds the running countdown so that a new countdown or onDestroy can cancel it.
     */
    private CountDownTimer downTimer;

    /**
     * Set once the clickValue observer is attached in the pSendVerificationEvent handler.
     */
    private boolean clickValueObserved = false;

    public void countDown() {
        // Cancelling first keeps two timers from writing the resend label at once.
        if (downTimer != null) {
            downTimer.cancel();
        }
        // 60 × 1000 + 200 = 60200 ms with 1000 ms ticks; the first tick sees about 60200 ms, and
        // 60200 / 1000 = 60, so the label starts at 60 rather than 59.
        downTimer = new CountDownTimer((downCountTime * 1000) + 200, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mDataBinding.tvSendVerificationCode.setText(String.format(getString(R.string.resend), (millisUntilFinished / 1000)));
                mDataBinding.tvSendVerificationCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                mDataBinding.tvSendVerificationCode.setText(getString(R.string.text_send_verification_code));
                // Once the timer ends, both the view model flag and the label's clickability are
                // restored so a new code can be requested.
                mViewModel.canSendVerification.setValue(true);
                mDataBinding.tvSendVerificationCode.setClickable(true);
            }
        };
        downTimer.start();

    }//60#计时器结束

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 5000 is handled, as a Google sign-in result; a cancelled result is
        // dropped without any message.
        if (requestCode == 5000) {
            if (resultCode != RESULT_CANCELED) {
                // The Task returned from this call is always completed, no need to attach
                // a listener.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            }
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed; that case is only logged below
            // and no login is attempted.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            String token = account.getIdToken();
            Log.i("google", "idToken received");
            // The ID token is passed to the view model, which carries out the login with it.
            mViewModel.googleLoginLogic(token);

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
        }
    }

    @Override
    public void goHome() {
        // MainActivity is started without finishing this activity here; any redirect URL is passed
        // on in Constants.URL.
        Intent intent = new Intent(getContext(), MainActivity.class);
        if (!TextUtils.isEmpty(redirect_url)) {
            intent.putExtra(Constants.URL, redirect_url);
        }
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty ApiConstants.WX_CODE triggers wxLoginLogic(0) once, and clearing it right
        // after keeps later resumes from repeating the login with the same code.
        if (!TextUtils.isEmpty(ApiConstants.WX_CODE)) {
            mViewModel.wxLoginLogic(0);
            ApiConstants.WX_CODE = "";
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling on destroy stops onTick and onFinish from touching the binding or view model
        // after the activity is gone.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        super.onDestroy();
    }
}
