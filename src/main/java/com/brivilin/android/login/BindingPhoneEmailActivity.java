/*
 * Lets a user who signed in through a third-party account attach a phone number or an email
 * address to it with a one-time code, then finishes the login. In China mode
 * (HawkUtil.getIsChinaCountry) either a phone or an email is accepted; otherwise only an email is.
 * Sending a code goes through getVerificationCode and starts a 60-second countdown on the send
 * button. The bind button goes through captureBindLogic to a bind request. Its returned user data
 * is passed to loginDataLogic and tyLogin, which log in to ThingHomeSdk, fetch the first home,
 * save the tokens, register the home on the server and open the home screen.
 */
package com.brivilin.android.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.netstate.NetWorkUtil;
import com.brivilin.android.base.utils.MD5Utils;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityBindingPhoneEmailBinding;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.http.api.EmailVerificationApi;
import com.brivilin.android.http.api.GetVerificationApi;
import com.brivilin.android.http.api.LoginBindEmailApi;
import com.brivilin.android.http.api.LoginBindPhoneApi;
import com.brivilin.android.http.api.TyHomeAddApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.login.bean.UserInfoBean;
import com.brivilin.android.my.viewmodel.BindMobileViewModel;
import com.brivilin.android.utils.EmailUtil;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.MobileUtil;
import com.calverex.smart.android.user.api.IUidLoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback;

import java.util.List;

import okhttp3.Call;

/**
 * The activity-level OnHttpListener methods are empty; each request below carries its own
 * HttpCallback or listener instead.
 */
public class BindingPhoneEmailActivity extends BaseActivity implements OnHttpListener {
    private ActivityBindingPhoneEmailBinding binding;
    private BindMobileViewModel mViewModel;
    /**
     * Countdown length in seconds; countDown multiplies it by 1000 to get milliseconds.
     */
    private final Long downCountTime = Long.parseLong("60");
    /**
     * Both values come from the launching Intent and are sent unchanged with the bind request.
     */
    private String thirdOpenId;
    private String loginType;
    /**
     * Kept so resetCountDown and onDestroy can cancel a running countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_binding_phone_email, null, false);
        View view = binding.getRoot();
        setContentView(view);
        thirdOpenId = getIntent().getStringExtra("thirdOpenId");
        loginType = getIntent().getStringExtra("loginType");
        mViewModel = new ViewModelProvider(this).get(BindMobileViewModel.class);
        binding.setViewModel(mViewModel);
        initLanguageEnvironment();
        initViewObservable();
        initView();
    }

    /**
     * Picks the hint and title to match the account types this region accepts: phone or email in
     * China mode, email only otherwise.
     */
    private void initLanguageEnvironment() {
        if (HawkUtil.getIsChinaCountry()) {
            binding.etUserName.setHint(getString(R.string.text_username_desc));
            binding.tvTitle.setText(getString(R.string.bind_mobile_email));
        } else {
            binding.etUserName.setHint(getString(R.string.text_username_email_desc));
            binding.tvTitle.setText(getString(R.string.bind_email));
        }
    }

    @Override
    protected void initViewObservable() {
        super.initViewObservable();
        // Starts with the button disabled; the observer below then restyles and enables or
        // disables it whenever canLogin changes.
        mViewModel.canLogin.setValue(false);        //false 不能登录
        mViewModel.canLogin.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.btnLogin.setBackgroundResource(R.drawable.bg_input_edit_text_check);       //可登录
                binding.btnLogin.setTextColor(UIUtils.getColor(R.color.white));
                binding.btnLogin.setClickable(true);
            } else {
                binding.btnLogin.setBackgroundResource(R.drawable.bg_input_edit_text);        //不可登录
                binding.btnLogin.setTextColor(UIUtils.getColor(R.color.color_9EA2A8));
                binding.btnLogin.setClickable(false);
            }
        });

    }

    private void initView() {
        // The code field accepts digits only and at most 4 characters.
        binding.etCapture.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] filter_uid1 = {new InputFilter.LengthFilter(4)};
        binding.etCapture.setFilters(filter_uid1);
        // Send-code click: validates the account by the same region rule as the bind button, then
        // requests a code.
        binding.tvSendVerificationCode.setOnClickListener(view -> {
            String account = binding.etUserName.getText().toString();
            //进行登录三方数据判断，同时判断是否是国内版本
            if (HawkUtil.getIsChinaCountry()) {
                if (MobileUtil.checkPhone(account.trim()) || EmailUtil.checkEmail(account.trim())) {
                } else {
                    ToastShow.showLong(getString(R.string.text_input_correct_phone_mobile));
                    return;
                }
            } else {
                if (EmailUtil.checkEmail(account.trim())) {
                } else {
                    ToastShow.showLong(getString(R.string.text_input_correct_email));
                    return;
                }

            }
            // The countdown starts only when the network is up, but the request below is sent
            // either way; a failed request calls resetCountDown to make the button usable again.
            if (NetWorkUtil.isNetworkAvailable(BindingPhoneEmailActivity.this)) {
                countDown();
                binding.tvSendVerificationCode.setClickable(false);
            }
            //进行验证码发送
            getVerificationCode(account.trim());
        });
        // Bind click: the account must pass the region's format check and the code must be
        // non-empty before captureBindLogic runs; a failed check only shows a toast.
        binding.btnLogin.setOnClickListener(view -> {
            String account = binding.etUserName.getText().toString();
            String captureNumber = binding.etCapture.getText().toString();
            if (HawkUtil.getIsChinaCountry()) {
                if (MobileUtil.checkPhone(account.trim()) || EmailUtil.checkEmail(account.trim())) {
                } else {
                    ToastShow.showLong(getString(R.string.text_input_correct_phone_mobile));
                    return;
                }
            } else {
                if (EmailUtil.checkEmail(account.trim())) {
                } else {
                    ToastShow.showLong(getString(R.string.text_input_correct_email));
                    return;
                }
            }
            if (captureNumber.equals("")) {
                ToastShow.showLong(getString(R.string.text_send_input_verification_code));
                return;
            }
            captureBindLogic(account.trim(), captureNumber);
        });
    }


    /**
     * Routes by account type. In China mode any account that is not a valid email is treated as a
     * phone number, because the click handler has already required one of the two. Outside China
     * only email is possible.
     */
    private void captureBindLogic(String account, String captureNumber) {
        if (HawkUtil.getIsChinaCountry()) {
            if (EmailUtil.checkEmail(account)) {
                emailBindLogic(account, captureNumber);
            } else {
                phoneBindLogic(account, captureNumber);
            }
        } else {
            emailBindLogic(account, captureNumber);
        }
    }

    //绑定手机号码
    private void phoneBindLogic(String account, String captureNumber) {
        //绑定手机号
        EasyHttp.post(this)
                .api(new LoginBindPhoneApi().setRequestParameter(account, captureNumber, loginType, thirdOpenId))
                .request(new HttpCallback<HttpData<LoginBindPhoneApi.Bean>>((BindingPhoneEmailActivity.this)) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        // mContext is the activity passed to the HttpCallback constructor.
                        mContext.showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<LoginBindPhoneApi.Bean> result) {
                        super.onSucceed(result);
                        if (result != null && result.getData() != null) {
                            loginDataLogic(result.getData().getUserInfoBean());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // On failure the dialog is closed here and the exception message is shown.
                        mContext.closeLoadingDialog();
                        ToastShow.showLong(e.getMessage());
                    }
                });
    }

    //绑定邮箱
    private void emailBindLogic(String account, String captureNumber) {

        EasyHttp.post(this)
                .api(new LoginBindEmailApi().setRequestParameter(account, captureNumber, loginType, thirdOpenId))
                .request(new HttpCallback<HttpData<LoginBindEmailApi.Bean>>(BindingPhoneEmailActivity.this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        mContext.showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<LoginBindEmailApi.Bean> result) {
                        super.onSucceed(result);
                        if (result != null && result.getData() != null) {
                            loginDataLogic(result.getData().getUserInfoBean());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mContext.closeLoadingDialog();
                        ToastShow.showLong(e.getMessage());
                    }
                });
    }

    //发送验证码
    private void getVerificationCode(String account) {
        if (HawkUtil.getIsChinaCountry()) {
            if (EmailUtil.checkEmail(account)) {
                emailGetVerificationLogic(account);
            } else {
                phoneGetVerificationLogic(account);
            }
        } else {
            emailGetVerificationLogic(account);
        }
    }

    //获取邮箱验证码
    private void emailGetVerificationLogic(String account) {
        EasyHttp.post(this)
                .api(new EmailVerificationApi().setMobileAndEvent(account, "bindemail"))
                .request(new HttpCallback<HttpData<GetVerificationApi.Bean>>(BindingPhoneEmailActivity.this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        mContext.showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<GetVerificationApi.Bean> result) {
                        super.onSucceed(result);
                    }


                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Cancels the countdown and re-enables the send button so the user can
                        // retry at once.
                        resetCountDown();
                        ToastShow.showLong(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        mContext.closeLoadingDialog();
                    }
                });
    }

    //获取手机号验证码
    private void phoneGetVerificationLogic(String account) {
        EasyHttp.post(this)
                .api(new GetVerificationApi().setMobileAndEvent(account, "bindsms"))
                .request(new HttpCallback<HttpData<GetVerificationApi.Bean>>(BindingPhoneEmailActivity.this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        mContext.showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<GetVerificationApi.Bean> result) {
                        super.onSucceed(result);
                    }


                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        resetCountDown();
                        ToastShow.showLong(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        mContext.closeLoadingDialog();
                    }
                });
    }

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }


    //登陆进行处理
    private void loginDataLogic(UserInfoBean dataBean) {
        String userToken = dataBean.getToken();
        Long id = dataBean.getId();
        String userId = dataBean.getUser_id();
        String refresh_token = dataBean.getRefresh_token();
        tyLogin(id + "", userToken, userId, refresh_token);
    }

    /**
     * Logs in to, or registers with, ThingHomeSdk using the saved country code and the id as uid.
     * The password is the 32-character MD5 of the id written twice, e.g. id 42 gives MD5("4242").
     */
    private void tyLogin(String id, String userToken, String userId, String refreshToken) {
        ThingHomeSdk.getUserInstance().loginOrRegisterWithUid(HawkUtil.getCountryInfo().code, id, MD5Utils.getMD5By32(id + id), true, new IUidLoginCallback() {
            @Override
            public void onSuccess(User user, long time) {
                // After the SDK login succeeds, the home list decides what comes next. With no
                // homes, the dialog closes and nothing is saved or opened.
                ThingHomeSdk.getHomeManagerInstance().queryHomeList(new IThingGetHomeListCallback() {
                    @Override
                    public void onSuccess(List<HomeBean> homeBeans) {
                        if (homeBeans == null || homeBeans.isEmpty()) {
                            mContext.closeLoadingDialog();
                            return;
                        }
                        //进行数据登录保存
                        mContext.LoginSave(userToken, id, userId, homeBeans.get(0).getHomeId() + "", refreshToken);
                        HawkUtil.setRefreshToken(refreshToken);
                        HawkUtil.setUserToken(userToken);
                        HawkUtil.setUserId(userId);
                        // The token header is added to the global EasyHttp config before the next
                        // post, so that request and later ones carry it.
                        EasyConfig.getInstance().addHeader("token", userToken);
                        // Sends the first home's id, name, coordinates and place name to the
                        // server. Only after that succeeds does goHome run. A failure closes the
                        // dialog and shows the error, and the user stays on this screen.
                        EasyHttp.post(mContext)
                                .api(new TyHomeAddApi().setArguments(homeBeans.get(0).getHomeId() + "",
                                        homeBeans.get(0).getName(),
                                        homeBeans.get(0).getLon() + "",
                                        homeBeans.get(0).getLat() + "",
                                        homeBeans.get(0).getGeoName()))
                                .request(new OnHttpListener<HttpData<TyHomeAddApi.Bean>>() {
                                    @Override
                                    public void onSucceed(HttpData<TyHomeAddApi.Bean> result) {
                                        mContext.goHome();
                                        mContext.closeLoadingDialog();
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        mContext.closeLoadingDialog();
                                        ToastShow.showLong(e.getMessage());
                                    }
                                });

                    }

                    @Override
                    public void onError(String errorCode, String error) {
                        mContext.closeLoadingDialog();
                    }
                });
            }

            @Override
            public void onError(String code, String error) {
                mContext.closeLoadingDialog();
                ToastShow.showLong(error);
            }


        });
    }

    /**
     * Total length is 60 × 1000 + 200 = 60200 ms with 1-second ticks. The extra 200 ms makes the
     * first tick show 60 rather than 59, since 60200 / 1000 truncates to 60.
     */
    public void countDown() {

        //总时长,毫秒
        long time = 200 + downCountTime * 1000;
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSendVerificationCode.setText(String.valueOf(millisUntilFinished / 1000));
                // Re-asserts that the button is not clickable on each tick. onFinish restores the
                // retry text and makes it clickable again.
                binding.tvSendVerificationCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                binding.tvSendVerificationCode.setText(getString(R.string.text_retry_get_verification_code));
                binding.tvSendVerificationCode.setClickable(true);
            }
        }.start();
    }


    /**
     * Safe to call when no countdown was ever started: the null check skips cancel, and the button
     * is still reset.
     */
    private void resetCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.tvSendVerificationCode.setText(getString(R.string.text_retry_get_verification_code));
        binding.tvSendVerificationCode.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        // Cancels a running timer so its ticks stop touching the binding after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
