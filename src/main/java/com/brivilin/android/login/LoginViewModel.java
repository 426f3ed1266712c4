/*
 * Backs the login, registration, password-reset and verification-code screens, and the WeChat,
 * Google and one-click logins that start from them. Text watchers keep canLogin and canRegister in
 * step with the form fields. Clicks run through BindingCommand fields, and login() picks a request
 * from the current loginType. Every successful login ends in loginDataLogic, then tyLogin, then a
 * home-list query, saving the session and reporting the home before the activity goes home.
 * Requests use mContext as LifecycleOwner and as the BaseActivity whose loading dialog they show,
 * so the host must be one. At startup upDataAPK checks for an update and only then falls through
 * to the one-click preLogin.
 */
package com.brivilin.android.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.framework.config.GlobalConfig;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.api.Constant;
import com.brivilin.android.base.Config;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.dialog.UpdateDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.MD5Utils;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.bus.event.SingleLiveEvent;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.sweepConfig.base.BaseViewModel;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.ApiConstants;
import com.brivilin.android.http.api.CheckAppVersionApi;
import com.brivilin.android.http.api.EmailLoginApi;
import com.brivilin.android.http.api.EmailPsdLoginApi;
import com.brivilin.android.http.api.EmailRegisterApi;
import com.brivilin.android.http.api.EmailVerificationApi;
import com.brivilin.android.http.api.FindPsdApi;
import com.brivilin.android.http.api.GetVerificationApi;
import com.brivilin.android.http.api.GoogleLoginApi;
import com.brivilin.android.http.api.OneCLickLoginApi;
import com.brivilin.android.http.api.PhoneLoginApi;
import com.brivilin.android.http.api.PsdLoginApi;
import com.brivilin.android.http.api.RegisterLoginApi;
import com.brivilin.android.http.api.SiteDomainApi;
import com.brivilin.android.http.api.TyHomeAddApi;
import com.brivilin.android.http.api.WXLoginApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.login.bean.UserInfoBean;
import com.brivilin.android.my.SelectCountryAndLanguageActivity;
import com.brivilin.android.toolPage.RichTextToolPage;
import com.brivilin.android.ui.foreign_guide.ForeignGuideActivity;
import com.brivilin.android.utils.EmailUtil;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.MobileUtil;
import com.brivilin.android.utils.PsdUtil;
import com.brivilin.android.utils.SdkInitUtils;
import com.brivilin.android.utils.SystemLocalUtils;
import com.brivilin.android.widget.SimpleTextWatcher;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.calverex.smart.android.user.api.ILogoutCallback;
import com.calverex.smart.android.user.api.IUidLoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Form state lives in observable fields that the layout binds directly. The flags and single-shot
 * events carry results back to the view. Methods that cast mContext to LoginActivity need that
 * activity as host; changeLanguage needs ForeignGuideActivity.
 */
public class LoginViewModel extends BaseViewModel {
    /**
     * The two values a caller may pass as the from argument of wxLoginLogic.
     */
    public static final int WX_LOGIN_FROM_PSD_LOGIN = 0;
    public static final int WX_LOGIN_FROM_ONE_LOGIN = 1;

    /**
     * Event names sent with verification-code requests. emailGetVerificationLogic picks one of the
     * first three from loginType. phoneGetVerificationLogic always sends
     * CAPTURE_TYPE_PHONE_RESET_PSD, whatever the current mode.
     */
    public static final String CAPTURE_TYPE_LOGIN = "email_login";
    public static final String CAPTURE_TYPE_REGISTER = "register";
    public static final String CAPTURE_TYPE_EMAIL_RESET_PSD = "resetpwd";
    public static final String CAPTURE_TYPE_PHONE_RESET_PSD = "sendsms";
    /**
     * Set only by emailGetVerificationLogic. When loginType matches none of its four cases, it
     * keeps its previous value, which is null before the first match.
     */
    public String event;
    /**
     * Outcome of the latest verification-code request: 0 after success and 1 after failure, posted
     * for the view to react to.
     */
    public SingleLiveEvent<Integer> clickValue = new SingleLiveEvent<>();
    /**
     * Login Type
     */
    public MutableLiveData<Integer> loginType = new MutableLiveData();

    /**
     * Call this before the text watchers or login run. They unbox loginType and compare it with
     * the LoginActivity type constants, and the field starts with no value.
     */
    public void setLoginType(int type) {
        this.loginType.setValue(type);
    }

    /**
     * UserName
     */
    public ObservableField<String> userName = new ObservableField<>("");
    /**
     * Password
     */
    public ObservableField<String> password = new ObservableField<>("");

    /**
     * PasswordSet
     */
    public ObservableField<String> passwordSet = new ObservableField<>("");

    /**
     * PasswordConfirm
     */
    public ObservableField<String> passwordConfirm = new ObservableField<>("");
    /**
     * Can click Login
     */
    public MutableLiveData<Boolean> canLogin = new MutableLiveData<>();
    /**
     * Can click Register
     */
    public MutableLiveData<Boolean> canRegister = new MutableLiveData<>();
    /**
     * Can click Send Verification Code
     */
    public MutableLiveData<Boolean> canSendVerification = new MutableLiveData<>();
    /**
     * Error notice
     */
    public MutableLiveData<String> errorNotice = new MutableLiveData<>();

    /**
     * isAgree License
     */
    public MutableLiveData<Boolean> isAgreeLicense = new MutableLiveData<>(false);

    /**
     * Clear button visibility
     */
    public ObservableInt clearBtnVisibility = new ObservableInt();

    /**
     * 是否强制更新
     */
    public MutableLiveData<Boolean> isForceUpdate = new MutableLiveData<>();


    /**
     * Phone Number error notice visibility
     */
    public ObservableInt phoneNumberNoticeVisibility = new ObservableInt();
    /**
     * Send Verification button visibility
     */
    public ObservableInt sendVerificationVisibility = new ObservableInt();
    /**
     * Show Password button visibility
     */
    public ObservableInt showPsdVisibility = new ObservableInt();
    /**
     * Shown in password mode and hidden in code mode; verificationCodeCommand switches it together
     * with the other visibilities.
     */
    public ObservableInt forgetPsdVisibility = new ObservableInt();


    /**
     * UI change observable
     */
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    /**
     * Recomputes the button flags when the account text changes. Empty text turns both flags off.
     * Non-empty text turns login on only if a password is present. It turns register on only if
     * password, passwordSet and passwordConfirm are all filled and passwordSet passes the format
     * check. A flag is never set false here while text is present.
     */
    public SimpleTextWatcher accountWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            if (TextUtils.isEmpty(s.toString())) {
                clearBtnVisibility.set(View.GONE);
                canLogin.setValue(false);
                canRegister.setValue(false);
            } else {
                // In reset-password mode the account is not meant to be cleared, so the clear
                // button stays hidden even when the field has text.
                if (loginType.getValue() == LoginActivity.TYPE_RESET_PASSWORD) {
                    clearBtnVisibility.set(View.GONE);
                } else {
                    clearBtnVisibility.set(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(password.get())) {
                    canLogin.setValue(true);
                }
                if (!TextUtils.isEmpty(passwordSet.get()) && !TextUtils.isEmpty(password.get()) && !TextUtils.isEmpty(passwordConfirm.get()) && PsdUtil.isPasswordForm(passwordSet.get())) {
                    canRegister.setValue(true);
                }
            }

        }
    };
    /**
     * Mirror of accountWatcher for the password field, which holds the verification code in code
     * and register modes. Login is enabled only once the account is also filled. Register also
     * needs passwordSet, passwordConfirm and a well-formed passwordSet.
     */
    public SimpleTextWatcher psdWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString())) {
                canLogin.setValue(false);
                canRegister.setValue(false);
            } else {
                if (!TextUtils.isEmpty(userName.get())) {
                    canLogin.setValue(true);
                }
                if (!TextUtils.isEmpty(userName.get()) && !TextUtils.isEmpty(passwordSet.get()) && !TextUtils.isEmpty(passwordConfirm.get()) && PsdUtil.isPasswordForm(passwordSet.get())) {
                    canRegister.setValue(true);
                }
            }
        }
    };

    /**
     * Runs on every change to the new-password field. It first tells the view whether the trimmed
     * text passes PsdUtil's format, then recomputes canRegister. Unlike accountWatcher and
     * psdWatcher, it sets canRegister false whenever any condition fails. Example: account, code
     * and confirmation filled but the new password fails the format, so the view gets false and
     * the register button is disabled.
     */
    public SimpleTextWatcher psdSetWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String psd = s.toString().trim();
            if (PsdUtil.isPasswordForm(psd)) {
                uiChangeObservable.pPasswordStandardEvent.setValue(true);
            } else {
                uiChangeObservable.pPasswordStandardEvent.setValue(false);
            }
            if (TextUtils.isEmpty(psd)) {
                canRegister.setValue(false);
            } else {
                if (!TextUtils.isEmpty(userName.get()) && !TextUtils.isEmpty(password.get()) && !TextUtils.isEmpty(passwordConfirm.get()) && PsdUtil.isPasswordForm(psd)) {
                    canRegister.setValue(true);
                } else {
                    canRegister.setValue(false);
                }
            }
        }
    };

    /**
     * Only checks that the confirmation is non-empty along with the other fields. Whether it
     * equals passwordSet is checked later, in registerLoginLogic and findPsdLogic.
     */
    public SimpleTextWatcher psdConfirmWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString())) {
                canRegister.setValue(false);
            } else {
                if (!TextUtils.isEmpty(userName.get()) && !TextUtils.isEmpty(password.get()) && !TextUtils.isEmpty(passwordSet.get()) && PsdUtil.isPasswordForm(passwordSet.get())) {
                    canRegister.setValue(true);
                } else {
                    canRegister.setValue(false);
                }
            }
        }
    };
    /**
     * Resets the bound account field; accountWatcher then sees empty text and disables both
     * buttons.
     */
    public BindingCommand<Object> clearUserNameOnClickCommand = new BindingCommand<>(() -> {
        userName.set("");
    });
    /**
     * Goes back to the guide screen and finishes the host, which must be a LoginActivity.
     */
    public BindingCommand<Object> changeCountryCommand = new BindingCommand<>(() -> {
        ForeignGuideActivity.start(mContext);
        ((LoginActivity)mContext).finish();
    });
    public BindingCommand<Object> passwordShowSwitchOnClickCommand = new BindingCommand<>(() -> {
        // A null value counts as false, so the first tap yields true, and each later tap flips the
        // last value.
        uiChangeObservable.pSwitchEvent.setValue(null == uiChangeObservable.pSwitchEvent.getValue() || !uiChangeObservable.pSwitchEvent.getValue());
    });
    /**
     * Same null-as-false toggle as the password switch, here for the new-password field.
     */
    public BindingCommand<Object> passwordSetShowSwitchOnClickCommand = new BindingCommand<>(() -> {
        uiChangeObservable.pPasswordSetSwitchEvent.setValue(null == uiChangeObservable.pPasswordSetSwitchEvent.getValue() || !uiChangeObservable.pPasswordSetSwitchEvent.getValue());
    });
    /**
     * Same toggle for the confirmation field.
     */
    public BindingCommand<Object> passwordConfirmShowSwitchOnClickCommand = new BindingCommand<>(() -> {
        uiChangeObservable.pPasswordConfirmSwitchEvent.setValue(null == uiChangeObservable.pPasswordConfirmSwitchEvent.getValue() || !uiChangeObservable.pPasswordConfirmSwitchEvent.getValue());
    });
    /**
     * pAgreeEvent holds the agreement consent that login(), wxLoginCommand and googleLoginLogic
     * read. A null value counts as not agreed, so the first tap sets it to true.
     */
    public BindingCommand<Object> agreeClickCommand = new BindingCommand<>(() -> {
        uiChangeObservable.pAgreeEvent.setValue(null == uiChangeObservable.pAgreeEvent.getValue() || !uiChangeObservable.pAgreeEvent.getValue());
    });
    /**
     * Acts only when canSendVerification is exactly TRUE; null counts as disabled. In the China
     * region the trimmed account may be a phone number or an e-mail address; elsewhere only an
     * e-mail address is accepted. Example: "abc" outside China fails the e-mail check, shows the
     * e-mail error and sends nothing.
     */
    public BindingCommand<Object> sendVerificationCodeOnClickCommand = new BindingCommand<>(() -> {
        if (Boolean.TRUE.equals(canSendVerification.getValue())) {
            if (HawkUtil.getIsChinaCountry()) {
                if (!MobileUtil.checkPhone(userName.get().trim()) && !EmailUtil.checkEmail(userName.get().trim())) {
                    errorNotice.setValue(mContext.getResources().getString(R.string.text_input_correct_phone_mobile));
                    return;
                }
            } else {
                if (!EmailUtil.checkEmail(userName.get().trim())) {
                    errorNotice.setValue(mContext.getResources().getString(R.string.text_input_correct_email));
                    return;
                }
            }
            // Tells the view the send succeeded validation before the request starts. The
            // request's own outcome arrives later through clickValue.
            uiChangeObservable.pSendVerificationEvent.setValue(canSendVerification.getValue());
            getVerificationCode();
        }
    });
    /**
     * Both entry points open RegisterActivityNew; only the open-type constant differs.
     */
    public BindingCommand<Object> forgetPsdOnClickCommand = new BindingCommand<>(() -> {
        RegisterActivityNew.start(mContext, RegisterActivityNew.OPEN_TYPE_FORGET_PASSWORD);
    });
    public BindingCommand<Object> registerOnClickCommand = new BindingCommand<>(() -> {
        RegisterActivityNew.start(mContext, RegisterActivityNew.OPEN_TYPE_REGISTER);
    });
    /**
     * Opens the in-app rich-text page on the account agreement URL. The page is pushed without
     * finishing the login screen.
     */
    public BindingCommand<Object> userAgreementOnClickCommand = new BindingCommand<>(() -> {

        Bundle mBundle = new Bundle();
        //注册页用户协议
        mBundle.putSerializable("url", Config.getAccountAgreementUrl());
        Tools.jump((Activity) mContext, RichTextToolPage.class, mBundle, false);
    });
    /**
     * Same page, loaded with the privacy policy URL.
     */
    public BindingCommand<Object> privacyPolicyOnClickCommand = new BindingCommand<>(() -> {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("url", Config.getPrivacyAgreementUrl());
        Tools.jump((Activity) mContext, RichTextToolPage.class, mBundle, false);
    });
    /**
     * Switches between password mode and code mode. Any mode other than TYPE_PSD switches to
     * TYPE_PSD. Both branches clear the password field and the error, so a typed password is never
     * sent as a code or the other way round. In code mode pSwitchEvent is set true, and the
     * password-reveal and forgot-password controls are hidden.
     */
    public BindingCommand<Object> verificationCodeCommand = new BindingCommand<>(() -> {
        if (loginType.getValue() == LoginActivity.TYPE_PSD) {
            uiChangeObservable.pLoginTypeEvent.setValue(LoginActivity.TYPE_SMS);
            loginType.setValue(LoginActivity.TYPE_SMS);
            sendVerificationVisibility.set(View.VISIBLE);
            showPsdVisibility.set(View.GONE);
            uiChangeObservable.pSwitchEvent.setValue(true);
            forgetPsdVisibility.set(View.GONE);
            password.set("");
            errorNotice.setValue("");
        } else {
            uiChangeObservable.pLoginTypeEvent.setValue(LoginActivity.TYPE_PSD);
            loginType.setValue(LoginActivity.TYPE_PSD);
            sendVerificationVisibility.set(View.GONE);
            showPsdVisibility.set(View.VISIBLE);
            uiChangeObservable.pSwitchEvent.setValue(false);
            forgetPsdVisibility.set(View.VISIBLE);
            password.set("");
            errorNotice.setValue("");
        }
    });

    /**
     * Needs agreement consent first. The request asks WeChat for user-info scope. wxLoginLogic
     * later reads the returned code from ApiConstants.WX_CODE, so that value must be filled before
     * it is called.
     */
    public BindingCommand<Object> wxLoginCommand = new BindingCommand<>(() -> {
        if (null == uiChangeObservable.pAgreeEvent.getValue() || !uiChangeObservable.pAgreeEvent.getValue()) {
            ToastShow.showShort(mContext.getResources().getString(R.string.text_agree_protocol));
        } else {
            SendAuth.Req wxRequest = new SendAuth.Req();
            wxRequest.scope = "snsapi_userinfo";
            wxRequest.state = "wx_cc";
            SdkInitUtils.getWXApi().sendReq(wxRequest);
        }
    });


    /**
     * The selection callback is registered before the country list opens so that it is in place
     * when a country is picked. A null selection is ignored. Otherwise the country is saved and
     * the country header is updated, so later requests from the shared HTTP config carry the new
     * ISO code.
     */
    public BindingCommand<Object> changeCountry = new BindingCommand<>(() -> {
        //选择国家页设置回调
        GlobalConfig.getInstance().setCountrySelectCallBack(new IoTSmart.ICountrySelectCallBack() {
            @Override
            public void onCountrySelect(IoTSmart.Country country) {
                /*
                 * 当前选择到的国家
                 */
                if (country == null) {
                    return;
                }
                //保存国家信息
                HawkUtil.setCountryInfo(country);
                //更新请求接口中的国家信息
                EasyConfig.getInstance().addHeader(Constants.COUNTRY_ISO_CODE, country.isoCode);
            }
        });

        Intent intent = new Intent(AApplication.getInstance(), LocalCountryListActivity.class);
        // Started from the application context, so a new task is required
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        AApplication.getInstance().startActivity(intent);
    });
    /**
     * Opens the selector in language mode marked as coming from login, then finishes the host.
     * This cast requires mContext to be a ForeignGuideActivity.
     */
    public BindingCommand<Object> changeLanguage = new BindingCommand<>(() -> {
        SelectCountryAndLanguageActivity.start(mContext, SelectCountryAndLanguageActivity.TYPE_LANGUAGE, SelectCountryAndLanguageActivity.FROM_TYPE_LOGIN);
        ((ForeignGuideActivity)mContext).finish();
    });


    /**
     * Delegates to login(), which routes on loginType.
     */
    public BindingCommand<Object> loginOnClickCommand = new BindingCommand<>(this::login);

    /**
     * The client is cached in mGoogleSignInClient and reused. It asks for an ID token for the
     * configured server client id, plus the account id and e-mail. The host receives the sign-in
     * result through onActivityResult with request code 5000. googleLoginLogic is the method that
     * takes the resulting ID token.
     */
    public BindingCommand googleLoginCommand = new BindingCommand<>(() -> {
        // Build the Google sign-in client on first use
        if (this.mGoogleSignInClient == null) {
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(mContext.getString(R.string.server_client_id))
                    .requestId()
                    .requestEmail()
                    .build();
            mGoogleSignInClient = GoogleSignIn.getClient(mContext, options);
        }
        Intent signInIntent = this.mGoogleSignInClient.getSignInIntent();
        ((LoginActivity) mContext).startActivityForResult(signInIntent, 5000);
    });

    /**
     * Routes the main button by loginType. Password, register and code modes all require agreement
     * consent first. Find-password and reset-password modes skip the consent check and both go to
     * findPsdLogic. Every mode not listed explicitly falls to the code login.
     */
    private void login() {
        if (loginType.getValue() == LoginActivity.TYPE_PSD) {
            if (null == uiChangeObservable.pAgreeEvent.getValue() || !uiChangeObservable.pAgreeEvent.getValue()) {
                ToastShow.showShort(mContext.getResources().getString(R.string.text_agree_protocol));
                return;
            }
            // Any region accepts either a phone number or an e-mail address here; the region only
            // picks which error text is shown. Example: "abc" in the China region shows the
            // phone-or-e-mail message.
            if (!MobileUtil.checkPhone(userName.get()) && !EmailUtil.checkEmail(userName.get())) {
                int psdTip;
                if (HawkUtil.getIsChinaCountry()) {
                    psdTip = R.string.text_input_correct_phone_mobile;
                } else {
                    psdTip = R.string.text_input_correct_email;
                }
                errorNotice.setValue(mContext.getResources().getString(psdTip));
                return;
            }
            psdLoginLogic();
        } else if (loginType.getValue() == LoginActivity.TYPE_REGISTER) {
            if (null == uiChangeObservable.pAgreeEvent.getValue() || !uiChangeObservable.pAgreeEvent.getValue()) {
                ToastShow.showShort(mContext.getResources().getString(R.string.text_agree_protocol));
                return;
            }
            registerLoginLogic();
        } else if (loginType.getValue() == LoginActivity.TYPE_FIND_PASSWORD) {
            findPsdLogic();
        } else if (loginType.getValue() == LoginActivity.TYPE_RESET_PASSWORD) {
            findPsdLogic();
        } else {
            if (null == uiChangeObservable.pAgreeEvent.getValue() || !uiChangeObservable.pAgreeEvent.getValue()) {
                ToastShow.showShort(mContext.getResources().getString(R.string.text_agree_protocol));
                return;
            }
            captureLoginLogic();
        }
    }

    /**
     * The request shape shared by the login calls. onStart shows the loading dialog. Success hands
     * the user info to loginDataLogic, which leaves the dialog open until tyLogin's later steps
     * close it. Failure shows the exception message in errorNotice and closes the dialog.
     */
    private void psdLoginLogic() {
        IRequestApi api = getPsdLoginApi();
        EasyHttp.post((LifecycleOwner) mContext)
                .api(api)
                .request(new HttpCallback<HttpData<PsdLoginApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        ((BaseActivity) mContext).showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<PsdLoginApi.Bean> data) {
                        super.onSucceed(data);
                        if (data != null && data.getData() != null) {
                            loginDataLogic(data.getData().getUserInfoBean());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        errorNotice.setValue(e.getMessage());
                        ((BaseActivity) mContext).closeLoadingDialog();
                    }
                });
    }

    private IRequestApi getPsdLoginApi() {

        // E-mail accounts use the e-mail password login
        if (EmailUtil.checkEmail(userName.get())) {
            return new EmailPsdLoginApi().setEmailAndPsd(userName.get(), password.get());
        }
        return new PsdLoginApi().setUserNameAndPassword(userName.get(), password.get());
    }

    /**
     * In the China region an e-mail address takes the e-mail code login and anything else the
     * phone code login. Outside it, the e-mail code login is always used.
     */
    private void captureLoginLogic() {
        if (HawkUtil.getIsChinaCountry()) {
            if (EmailUtil.checkEmail(userName.get())) {
                emailLoginLogic();
            } else {
                phoneLoginLogic();
            }
        } else {
            emailLoginLogic();
        }

    }

    /**
     * In code mode the password field holds the verification code, which is why it is sent as the
     * capture value.
     */
    private void phoneLoginLogic() {
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new PhoneLoginApi().setEmailAndCapture(userName.get(), password.get()))
                .request(new HttpCallback<HttpData<PsdLoginApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        ((BaseActivity) mContext).showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<PsdLoginApi.Bean> data) {
                        super.onSucceed(data);
                        if (data != null && data.getData() != null) {
                            loginDataLogic(data.getData().getUserInfoBean());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        errorNotice.setValue(e.getMessage());
                        ((BaseActivity) mContext).closeLoadingDialog();
                    }
                });
    }

    /**
     * Same flow as phoneLoginLogic against the e-mail code endpoint; the response is read with the
     * same bean type.
     */
    private void emailLoginLogic() {
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new EmailLoginApi().setEmailAndCapture(userName.get(), password.get()))
                .request(new HttpCallback<HttpData<PsdLoginApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        ((BaseActivity) mContext).showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<PsdLoginApi.Bean> data) {
                        super.onSucceed(data);
                        if (data != null && data.getData() != null) {
                            loginDataLogic(data.getData().getUserInfoBean());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        errorNotice.setValue(e.getMessage());
                        ((BaseActivity) mContext).closeLoadingDialog();
                    }
                });
    }

    /**
     * Compares the trimmed new password with the trimmed confirmation before any request. Example:
     * "Abc12345" and "Abc12345 " match after trimming. requireNonNull throws if either field was
     * set to null rather than "". The route then follows captureLoginLogic: in the China region,
     * non-e-mail accounts register by phone.
     */
    private void registerLoginLogic() {
        if (!Objects.requireNonNull(passwordSet.get()).trim().equals(Objects.requireNonNull(passwordConfirm.get()).trim())) {
            ToastShow.showShort(mContext.getResources().getString(R.string.text_password_compare));
            return;
        }
        if (HawkUtil.getIsChinaCountry()) {
            if (EmailUtil.checkEmail(userName.get())) {
                emailRegisterLogin();
            } else {
                phoneRegisterLogin();
            }
        } else {
            emailRegisterLogin();
        }
    }

    /**
     * Sends the account, the verification code from the password field, and the new password, with
     * the register path passed explicitly. On success it shows a toast and logs straight in with
     * the returned user.
     */
    private void phoneRegisterLogin() {
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new RegisterLoginApi().setParam(userName.get(), password.get(), passwordSet.get(), "/api/user/register"))
                .request(new HttpCallback<HttpData<PsdLoginApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        ((BaseActivity) mContext).showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<PsdLoginApi.Bean> data) {
                        super.onSucceed(data);
                        if (data != null && data.getData() != null) {
                            ToastShow.showShort(mContext.getString(R.string.registration_successful));
                            loginDataLogic(data.getData().getUserInfoBean());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        errorNotice.setValue(e.getMessage());
                        ((BaseActivity) mContext).closeLoadingDialog();
                    }
                });
    }

    /**
     * Uses its own response bean, but reads user info from it the same way as the other login
     * paths.
     */
    private void emailRegisterLogin() {
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new EmailRegisterApi().setParam(userName.get(), password.get(), passwordSet.get()))
                .request(new HttpCallback<HttpData<EmailRegisterApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        ((BaseActivity) mContext).showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<EmailRegisterApi.Bean> data) {
                        super.onSucceed(data);
                        if (data != null && data.getData() != null) {
                            ToastShow.showShort(mContext.getString(R.string.registration_successful));
                            loginDataLogic(data.getData().getUserInfoBean());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        errorNotice.setValue(e.getMessage());
                        ((BaseActivity) mContext).closeLoadingDialog();
                    }
                });
    }

    /**
     * Checks, in order, that the two new passwords match after trimming and that both pass the
     * format check; each failure shows a toast and sends nothing. Then it asks the server to set
     * the new password. The account goes in both account slots, and the field named password
     * carries the verification code.
     */
    private void findPsdLogic() {
        if (!Objects.requireNonNull(passwordSet.get()).trim().equals(Objects.requireNonNull(passwordConfirm.get()).trim())) {
            ToastShow.showShort(mContext.getResources().getString(R.string.text_password_compare));
            return;
        }
        if (!PsdUtil.isPasswordForm(Objects.requireNonNull(passwordSet.get()).trim()) || !PsdUtil.isPasswordForm(Objects.requireNonNull(passwordConfirm.get()).trim())) {
            ToastShow.showShort(mContext.getResources().getString(R.string.text_password_length));
            return;
        }
        String find_type;
        if (HawkUtil.getIsChinaCountry() && !EmailUtil.checkEmail(userName.get())) {
            find_type = "mobile";
        } else {
            find_type = "email";
        }

        EasyHttp.post((LifecycleOwner) mContext)
                .api(new FindPsdApi().setParam(userName.get(), userName.get(), password.get(), passwordSet.get(), find_type))
                .request(new HttpCallback<HttpData<PsdLoginApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        ((BaseActivity) mContext).showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<PsdLoginApi.Bean> data) {
                        super.onSucceed(data);
                        // Find-password mode finishes this screen and opens a fresh LoginActivity.
                        // Reset mode instead signs the user out: a toast, home-SDK logout,
                        // clearing the cached data in MainActivity, and the expired-login handler.
                        if (loginType.getValue() == LoginActivity.TYPE_FIND_PASSWORD) {
                            ((Activity) mContext).finish();
                            LoginActivity.start(mContext);
                        } else {
                            ToastShow.showShort(mContext.getString(R.string.password_changed_successfully_desc));
                            // Both logout callbacks are empty, so the local cleanup below runs at
                            // once and does not wait for the logout to finish.
                            ThingHomeSdk.getUserInstance().logout(new ILogoutCallback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(String code, String error) {

                                }
                            });
                            // The pet list is emptied in place only if it exists; the home
                            // utilities list and the cached user are cleared after it.
                            if (MainActivity.sMyPetBeanList != null) {
                                MainActivity.sMyPetBeanList.setData(new LinkedList<>());
                            }
                            MainActivity.clearTyUtilsList();
                            MainActivity.userBean = null;
                            CommonCallback.onLoginExpired(false);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        errorNotice.setValue(e.getMessage());
                        ((BaseActivity) mContext).closeLoadingDialog();
                    }
                });
    }

    /**
     * The WeChat code is taken from ApiConstants.WX_CODE, not from an argument. On success the
     * exact server message picks the branch. "Need to bind mobile or email" opens
     * BindingPhoneEmailActivity with the union id and "weixin", then closes the dialog. "Logged in
     * successful" continues into loginDataLogic.
     */
    public void wxLoginLogic(int from) {
        WXLoginApi wxLoginApi = new WXLoginApi().setWXCode(ApiConstants.WX_CODE);
        EasyHttp.post((LifecycleOwner) mContext)
                .api(wxLoginApi)
                .request(new HttpCallback<HttpData<PsdLoginApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        ((BaseActivity) mContext).showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<PsdLoginApi.Bean> result) {
                        super.onSucceed(result);
                        if (result != null && result.getData() != null) {
                            if ("Need to bind mobile or email".equals(result.getMessage())) {
                                String  thirdOpenId = result.getData().getWx_unionid();
                                Bundle bundle = new Bundle();
                                bundle.putString("thirdOpenId", thirdOpenId);
                                bundle.putString("loginType", "weixin");
                                Tools.jump((LoginActivity) mContext, BindingPhoneEmailActivity.class, bundle, false);
                                ((BaseActivity) mContext).closeLoadingDialog();
                            } else if ("Logged in successful".equals(result.getMessage())) {
                                loginDataLogic(result.getData().getUserInfoBean());
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        errorNotice.setValue(e.getMessage());
                        ((BaseActivity) mContext).closeLoadingDialog();
                    }
                });
    }

    /**
     * Stores the test-environment prefix before calling tyLogin, because tyLogin reads it back to
     * build the account id; swapping the order would build the id from the old prefix. Example: id
     * 42 reaches tyLogin as "42". A null id becomes the string "null".
     */
    private void loginDataLogic(UserInfoBean userInfoBean) {
        String token = userInfoBean.getToken();
        Long id = userInfoBean.getId();
        String user_id = userInfoBean.getUser_id();
        String refresh_token = userInfoBean.getRefresh_token();
        HawkUtil.setDevFlag(userInfoBean.getTyTestEnvPrefix());
        //TY登录
        tyLogin(id + "", token, user_id,refresh_token);
        errorNotice.setValue("");
    }

    /**
     * Logs in to, or registers with, the home SDK using the saved country code, the prefixed id,
     * and as password the 32-character MD5 of that id written twice. Example: prefixed id "p42"
     * gives MD5 of "p42p42". Every home whose role equals 2 is then saved and reported to the
     * backend. If several homes match, each one repeats this work, and the last one saved wins.
     */
    private void tyLogin(String id, String token, String userId,String refreshToken) {
        String finalTyId = HawkUtil.getDevFlag() + id;
        ThingHomeSdk.getUserInstance().loginOrRegisterWithUid(HawkUtil.getCountryCode(), finalTyId, MD5Utils.getMD5By32(finalTyId + finalTyId), true, new IUidLoginCallback() {
            @Override
            public void onSuccess(User user, long timestamp) {
                ThingHomeSdk.getHomeManagerInstance().queryHomeList(new IThingGetHomeListCallback() {
                    @Override
                    public void onSuccess(List<HomeBean> homeBeans) {
                        // For each matching home: LoginSave on the activity, then saveUserInfo,
                        // then the backend report. Navigation waits for the report to succeed.
                        for (HomeBean homeListBean : homeBeans) {
                            if (homeListBean.getRole() == 2) {
                                ((BaseActivity) mContext).LoginSave(token, finalTyId, userId, homeListBean.getHomeId() + "",refreshToken);
                                saveUserInfo(token,refreshToken, userId, String.valueOf(homeListBean.getHomeId()));
                                //和自己后台交互
                                EasyHttp.post((LifecycleOwner) mContext)
                                        .api(new TyHomeAddApi().setArguments(homeListBean.getHomeId() + "", homeListBean.getName(), homeListBean.getLon() + "", homeListBean.getLat() + "", homeListBean.getGeoName()))
                                        .request(new OnHttpListener<HttpData<TyHomeAddApi.Bean>>() {
                                            @Override
                                            public void onSucceed(HttpData data) {
                                                ((BaseActivity) mContext).closeLoadingDialog();
                                                // A LoginActivity host goes home and finishes
                                                // itself. Any other BaseActivity host only calls
                                                // goHome.
                                                if (mContext instanceof LoginActivity) {
                                                    ((LoginActivity) mContext).goHome();
                                                    ((LoginActivity) mContext).finish();
                                                } else {
                                                    ((BaseActivity) mContext).goHome();
                                                }

                                            }

                                            @Override
                                            public void onFail(Exception e) {
                                                ((BaseActivity) mContext).closeLoadingDialog();
                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    public void onError(String s, String s1) {
                        ((BaseActivity) mContext).closeLoadingDialog();
                    }
                });
            }

            @Override
            public void onError(String code, String error) {
                ((BaseActivity) mContext).closeLoadingDialog();
            }
        });
    }

    /**
     * Persists the session and marks the user as account owner. The token header is added to the
     * shared HTTP config so that every later request carries it.
     */
    private void saveUserInfo(String token,String refreshToken, String userId, String homeId) {
        //回调完成后保存用户信息

        HawkUtil.setRefreshToken(refreshToken);
        HawkUtil.setUserToken(token);
        HawkUtil.setUserId(userId);
        HawkUtil.setMyHomeId(homeId);
        HawkUtil.setIsAccountOwner(true);
        EasyConfig.getInstance().addHeader("token", token);
    }

    /**
     * Same region routing as captureLoginLogic, applied to sending a code.
     */
    private void getVerificationCode() {
        if (HawkUtil.getIsChinaCountry()) {
            if (EmailUtil.checkEmail(userName.get())) {
                emailGetVerificationLogic();
            } else {
                phoneGetVerificationLogic();
            }
        } else {
            emailGetVerificationLogic();
        }
    }

    /**
     * Unlike the login requests, this one closes the dialog in onEnd, which runs after either
     * success or failure. Both outcomes also post clickValue.
     */
    private void phoneGetVerificationLogic() {
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new GetVerificationApi().setMobileAndEvent(userName.get(), CAPTURE_TYPE_PHONE_RESET_PSD))
                .request(new HttpCallback<HttpData<GetVerificationApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        ((BaseActivity) mContext).showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<GetVerificationApi.Bean> data) {
                        super.onSucceed(data);
                        clickValue.setValue(0);
                        errorNotice.setValue("");
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        clickValue.setValue(1);
                        errorNotice.setValue(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ((BaseActivity) mContext).closeLoadingDialog();
                    }
                });
    }

    /**
     * Maps the mode to an event name: REGISTER gives "register", SMS gives "email_login", and
     * FIND_PASSWORD or RESET_PASSWORD give "resetpwd". Any other mode reuses whatever event was
     * set last.
     */
    private void emailGetVerificationLogic() {
        if (loginType.getValue() == LoginActivity.TYPE_REGISTER) {
            this.event = CAPTURE_TYPE_REGISTER;
        }
        if (loginType.getValue() == LoginActivity.TYPE_SMS) {
            this.event = CAPTURE_TYPE_LOGIN;
        }
        if (loginType.getValue() == LoginActivity.TYPE_FIND_PASSWORD) {
            this.event = CAPTURE_TYPE_EMAIL_RESET_PSD;
        }
        if (loginType.getValue() == LoginActivity.TYPE_RESET_PASSWORD) {
            this.event = CAPTURE_TYPE_EMAIL_RESET_PSD;
        }

        EasyHttp.post((LifecycleOwner) mContext)
                .api(new EmailVerificationApi().setMobileAndEvent(userName.get(), event))
                .request(new HttpCallback<HttpData<GetVerificationApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        ((BaseActivity) mContext).showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<GetVerificationApi.Bean> data) {
                        super.onSucceed(data);
                        clickValue.setValue(0);
                        errorNotice.setValue("");
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        clickValue.setValue(1);
                        errorNotice.setValue(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        ((BaseActivity) mContext).closeLoadingDialog();
                    }
                });
    }

    /**
     * Called from the one-click token callback with the number and token it returned. Unlike the
     * other logins, a failure only closes the dialog and leaves errorNotice unchanged.
     */
    public void oneClickLogin(String username, String token) {
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new OneCLickLoginApi().setUserNameAndPassword(username, token))
                .request(new HttpCallback<HttpData<PsdLoginApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        ((BaseActivity) mContext).showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<PsdLoginApi.Bean> data) {
                        super.onSucceed(data);
                        if (data != null && data.getData() != null) {
                            loginDataLogic(data.getData().getUserInfoBean());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ((BaseActivity) mContext).closeLoadingDialog();
                    }
                });

    }

    /**
     * Checks agreement consent before sending the ID token. Here the dialog is closed as soon as
     * any success arrives, before the message check. The bind branch passes the Google subject id
     * and "google" to the binding screen. The login branch goes on into loginDataLogic.
     */
    public void googleLoginLogic(String id_token) {
        if (null == uiChangeObservable.pAgreeEvent.getValue() || !uiChangeObservable.pAgreeEvent.getValue()) {
            ToastShow.showShort(mContext.getResources().getString(R.string.text_agree_protocol));
            return;
        }

        EasyHttp.post((LifecycleOwner) mContext)
                .api(new GoogleLoginApi().setUserNameAndPassword(id_token))
                .request(new HttpCallback<HttpData<PsdLoginApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        ((BaseActivity) mContext).showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<PsdLoginApi.Bean> data) {
                        ((BaseActivity) mContext).closeLoadingDialog();
                        super.onSucceed(data);
                        if (data != null && data.getData() != null) {
                            if ("Need to bind mobile or email".equals(data.getMessage())) {
                                String google_sub = data.getData().getGoogle_sub();
                                Bundle bundle = new Bundle();
                                bundle.putString("thirdOpenId", google_sub);
                                bundle.putString("loginType", "google");
                                Tools.jump((LoginActivity) mContext, BindingPhoneEmailActivity.class, bundle, false);
                            } else if ("Logged in successful".equals(data.getMessage())) {
                                loginDataLogic(data.getData().getUserInfoBean());
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ((BaseActivity) mContext).closeLoadingDialog();
                    }
                });
    }


    /**
     * Sends the current version name with the value 1. When data comes back and its string form is
     * not "null", the data is kept in updateInfo and isForceUpdate is posted, true when enforce
     * equals "1". Without data, or on failure, the flow continues straight to preLogin.
     */
    public void upDataAPK() {
        Time t = new Time();
        t.setToNow();
        String versionName = Tools.getVersionName(mContext);

        EasyHttp.post((LifecycleOwner) mContext)
                .api(new CheckAppVersionApi().setParam(versionName, 1))
                .request(new OnHttpListener<HttpData<CheckAppVersionApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<CheckAppVersionApi.Bean> result) {
                        if (result.getData() != null && !result.getData().toString().equals("null")) {
                            updateInfo = result.getData();
                            boolean needUpdate = updateInfo.getEnforce().equals("1");
                            isForceUpdate.setValue(needUpdate);
                        } else {
                            preLogin();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                        preLogin();
                    }
                });

    }

    /**
     * Filled only by upDataAPK; showUpdateDialog does nothing while it is null.
     */
    private CheckAppVersionApi.Bean updateInfo;

    /**
     * Confirming opens the download URL with an ACTION_VIEW intent. Cancelling continues to
     * preLogin, as happens when no update is found. Example: enforce "1" shows the dialog as
     * forced, and any other value shows it as optional.
     */
    public void showUpdateDialog() {
        if (updateInfo == null) {
            return;
        }
        final String url = updateInfo.getDownloadurl();
        String needUpdate = updateInfo.getEnforce();
        final String versionNumber = updateInfo.getNewversion();
        String content = updateInfo.getUpgradetext();
        boolean isForce = needUpdate.equals("1");
        UpdateDialog.show(mContext, isForce, Tools.getVersionName(mContext), versionNumber, content, new CommonCallback() {
            @Override
            public void onNext() {
                super.onNext();
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mContext.startActivity(intent);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                preLogin();
            }
        });
    }


    /**
     * Created only by googleLoginCommand, so signOut may run only after that command has run once.
     */
    private GoogleSignInClient mGoogleSignInClient;

    /**
     * The toast is shown when the task completes, whatever its result.
     */
    public void signOut() {
        mGoogleSignInClient.signOut()
                .addOnCompleteListener((LoginActivity) mContext, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        ToastShow.showShort(mContext.getString(R.string.exit_successfully));
                    }
                });

    }

    /**
     * Looks up the site for the saved country's code. On success it saves the domain, adds the
     * site-label header, saves the site info, and points Constant.BASE_API at the saved domain for
     * later requests. A failure leaves the existing site settings unchanged.
     */
    public void getSiteDomain() {
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new SiteDomainApi().setSiteDomain(HawkUtil.getCountryInfo().code))
                .request(new HttpCallback<HttpData<SiteDomainApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(HttpData<SiteDomainApi.Bean> data) {
                        super.onSucceed(data);
                        if (data != null && data.getData() != null) {
                            HawkUtil.setSiteDomain(data.getData().site_domain);
                            EasyConfig.getInstance().addHeader("site-label", data.getData().site_label);
                            HawkUtil.setSiteInfo(data.getData());
                            Constant.BASE_API = HawkUtil.getSiteDomain();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 设置控件跟布局参数
     *
     * @param context
     * @param layoutId
     * @return
     */
    private View getContentView(UIConfigBuild.Builder UIConfigBuildBuild, final Context context, int layoutId) {
        // The wrapper only supplies the parent used to inflate the layout with full-size
        // parameters. The inflated view is not attached to it and is returned on its own. The
        // layout's root must be a LinearLayout, and it must contain the back, password-login and
        // WeChat views, which share one listener.
        final LinearLayout topView = new LinearLayout(context);
        RelativeLayout.LayoutParams topLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        topView.setLayoutParams(topLayoutParams);

        //获取传递进来的view
        LinearLayout ll = (LinearLayout) LayoutInflater.from(context).inflate(layoutId, topView, false);
        View.OnClickListener listener = getonClickListener(context, UIConfigBuildBuild);
        ((ImageView) ll.findViewById(R.id.ic_back)).setOnClickListener(listener);
        ((TextView) ll.findViewById(R.id.psd_login)).setOnClickListener(listener);
        ((LinearLayout) ll.findViewById(R.id.ll_wechat_login)).setOnClickListener(listener);
        return ll;
    }

    /**
     * Preparation for one-click login
     */
    public void preLogin() {
        // Runs only when HawkUtil.isChina() is true, a different check from getIsChinaCountry used
        // for account routing. getToken runs on a new thread after the pre-login succeeds. A
        // failure is only logged.
        if (!HawkUtil.isChina()) {
            return;
        }
        RichAuth.getInstance().preLogin((LoginActivity)mContext, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        getToken();
                    }
                }.start();
            }

            @Override
            public void onPreLoginFailure(String error) {
                Log.i(TAG, error);
            }
        });

    }

    /**
     * Builds the one-click page: the custom content view, number style, login button, the two
     * agreement links with their prompt text, the checkbox, and auto-close after login. It then
     * starts the login, and a returned token goes on to oneClickLogin. The checkbox starts
     * unchecked, matching the initial false of isAgreeLicense.
     */
    private void getToken() {
        UIConfigBuild.Builder builder = new UIConfigBuild.Builder();
        int authContentView = R.layout.activity_one_click_login_activity;
        View contentView = getContentView(builder, mContext, authContentView);
        builder.setAuthContentView(contentView);
        builder.setStatusBar(Color.WHITE, true);
        builder.setFitsSystemWindows(true);
        //设置手机号
        builder.setNumberColor(mContext.getColor(R.color.text_color_1));
        builder.setNumberSize(18, true);
        builder.setNumberOffsetX(0);
        builder.setNumFieldOffsetY(280);
        //一键登录按钮
        builder.setLoginBtnBg(R.drawable.bg_input_edit_text_check);
        builder.setLoginBtnText(mContext.getString(R.string.one_click));
        builder.setLoginBtnTextSize(16);
        builder.setLoginBtnWidth(311);
        builder.setLoginBtnHight(48);
        builder.setLoginBtnTextColor(mContext.getColor(R.color.white));
        builder.setLogBtnOffsetY(400);
        builder.setLogBtnMarginLeft(32);
        builder.setLogBtnMarginRight(32);

        //协议提示 文本
        builder.setProtocolSelected(false);
        builder.setProtocol(mContext.getString(R.string.text_account_agreement_content_wechat), Config.getAccountAgreementUrl());
        builder.setSecondProtocol(mContext.getString(R.string.text_privacy_policy_wechat), Config.getPrivacyAgreementUrl());
        builder.setPrivacyContentText(mContext.getString(R.string.agree) + mContext.getString(R.string.text_account_agreement_content_wechat) + mContext.getString(R.string.text_privacy_policy_wechat) + "$$运营商条款$$" + mContext.getString(R.string.authorize));
        builder.setPrivacyColor(Color.parseColor("#0085D0"), Color.parseColor("#666666"));
        builder.setPrivacyOffsetY(320);
        builder.setPrivacyMarginLeft(32);
        builder.setPrivacyMarginRight(32);
        builder.setPrivacyTextSize(12);
        builder.setClauseBaseColor(0xff9EA2A8);
        builder.setClauseColor(0xff388DEA);
        builder.setIsGravityCenter(false);

        builder.setCheckBoxLocation(1);
        builder.setCheckBoxImageWidth(16);
        builder.setCheckBoxImageheight(16);
        //设置协议弹窗标题
        builder.setPrivacyNavReturnBackClauseLayoutResID(R.layout.title_layout_oauth_privacay);
        //设置协议弹窗标题栏背景色
        builder.setPrivacyNavBgColor(0xff31323C);
        //设置协议弹窗标题栏字体颜色
        builder.setPrivacyNavTextColor(Color.WHITE);
        //设置协议弹窗标题栏字号
        builder.setPrivacyNavTextSize(18);
        //登录成功后是否自动关闭一键登录页
        builder.setAutoClosAuthPage(true);
        // The language type passed to the SDK depends only on whether the system locale is
        // Chinese.
        if (SystemLocalUtils.isChinese()) {
            builder.setAppLanguageType(0);
        } else {
            builder.setAppLanguageType(2);
        }

        UIConfigBuild abcCOnfigBuild = builder.build();

        // Only the token-success and checkbox callbacks act; the others are left empty.
        RichAuth.getInstance().login((LoginActivity) mContext, new TokenCallback() {
            @Override
            public void onTokenSuccessResult(String username, String rescode) {
                //登录成功回调
                oneClickLogin(username, rescode);
            }

            @Override
            public void onTokenFailureResult(String error) {
                //登录失败回调
            }

            @Override
            public void onLoginClickStart(Context context, JSONObject object) {
            }

            @Override
            public void onLoginClickComplete(Context context, JSONObject object) {
            }

            @Override
            public void onOtherLoginWayResult() {
                //其他登录回调

            }

            @Override
            public void onBackPressedListener() {

            }

            // Keeps isAgreeLicense in step with the checkbox. onCheckboxChecked and the custom
            // WeChat button both read it.
            @Override
            public void onCheckboxCheckedChange(boolean status) {
                isAgreeLicense.setValue(status);
            }

            @Override
            public void onCheckboxChecked(Context context, JSONObject jsonObject) {
                // Shows the consent toast when the box is unchecked; the SDK handles any further
                // blocking.
                if (!isAgreeLicense.getValue()) {
                    ToastShow.showShort(mContext.getString(R.string.text_agree_protocol));
                }
            }
        }, abcCOnfigBuild);
    }

    /**
     * The WeChat view needs isAgreeLicense, then closes the one-click page before sending the same
     * request as wxLoginCommand. The back and password-login views both just close the one-click
     * page.
     */
    private View.OnClickListener getonClickListener(final Context context, final UIConfigBuild.Builder builder) {

        return new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_wechat_login:
                        if (!isAgreeLicense.getValue()) {
                            ToastShow.showShort(mContext.getString(R.string.text_agree_protocol));
                        } else {
                            RichAuth.getInstance().closeOauthPage();
                            SendAuth.Req wxRequest = new SendAuth.Req();
                            wxRequest.scope = "snsapi_userinfo";
                            wxRequest.state = "wx_cc";
                            SdkInitUtils.getWXApi().sendReq(wxRequest);
                        }

                        break;
                    case R.id.ic_back:
                        RichAuth.getInstance().closeOauthPage();
                        break;
                    case R.id.psd_login:
                        RichAuth.getInstance().closeOauthPage();
                        break;
                }
            }
        };
    }

    /**
     * One-shot events the view observes to update widgets that the bound fields do not cover:
     * visibility toggles, consent, mode changes, the send-code press and the password format
     * result.
     */
    public static class UIChangeObservable {
        /**
         * Password visible switch event
         */
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();
        /**
         * PasswordSet visible switch event
         */
        public SingleLiveEvent<Boolean> pPasswordSetSwitchEvent = new SingleLiveEvent<>();
        /**
         * PasswordConfirm visible switch event
         */
        public SingleLiveEvent<Boolean> pPasswordConfirmSwitchEvent = new SingleLiveEvent<>();
        /**
         * isAgree switch event
         */
        public SingleLiveEvent<Boolean> pAgreeEvent = new SingleLiveEvent<>();
        /**
         * LoginType change event
         */
        public SingleLiveEvent<Integer> pLoginTypeEvent = new SingleLiveEvent<>();
        /**
         * SendVerification onclick event
         */
        public SingleLiveEvent<Boolean> pSendVerificationEvent = new SingleLiveEvent<>();

        /**
         * Password Standard event
         */
        public SingleLiveEvent<Boolean> pPasswordStandardEvent = new SingleLiveEvent<>();
    }

}
