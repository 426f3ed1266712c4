/*
 * Lets a signed-in user bind a phone number or an email address to the account by requesting a
 * verification code and then submitting it. A stored region flag from HawkUtil sets the rules
 * throughout. When it is set, a valid phone or a valid email is accepted, and the input's format
 * picks the SMS or the email endpoint; otherwise only email is accepted. The send-code button
 * starts a 60-second CountDownTimer that locks the button, and a failed code request or the
 * activity's destruction stops that timer. The bind button's look and clickability follow the view
 * model's canLogin value.
 */
package com.brivilin.android.my;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.netstate.NetWorkUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityLoginBindMobileOrEmailBinding;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.http.api.EmailVerificationApi;
import com.brivilin.android.http.api.GetVerificationApi;
import com.brivilin.android.http.api.UserBindEmailApi;
import com.brivilin.android.http.api.UserBindMobileApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.my.viewmodel.BindMobileViewModel;
import com.brivilin.android.utils.EmailUtil;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.MobileUtil;

import okhttp3.Call;

public class LoginBindMobileOrEmailActivity extends BaseActivity implements OnHttpListener {
    private ActivityLoginBindMobileOrEmailBinding binding;
    private BindMobileViewModel mViewModel;
    /**
     * Countdown length in seconds; countDown multiplies it by 1000 to get milliseconds.
     */
    private final Long downCountTime=Long.parseLong("60") ;
    /**
     * Holds the latest countdown so onCodeRequestFailed and onDestroy can stop it; null until a
     * code is first sent while a network is available.
     */
    private CountDownTimer timer;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_login_bind_mobile_or_email, null, false);
        setContentView(binding.getRoot());
        // The view model is created and bound here because initViewObservable reads mViewModel
        // next.
        binding.setViewModel(mViewModel = new ViewModelProvider(this).get(BindMobileViewModel.class));
        initLanguageEnvironment();
        initViewObservable();
        initView();
    }

    private void initLanguageEnvironment() {
        // Hint and title follow the same region flag as validation, so users outside that region
        // are only ever prompted for an email.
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
        // Seeding false before observing means the first value the observer receives draws the
        // bind button grey and unclickable until canLogin turns true.
        mViewModel.canLogin.setValue(false);
        mViewModel.canLogin.observe(this, canLogin -> {
            if (canLogin) {
                binding.btnLogin.setBackgroundResource(R.drawable.bg_input_edit_text_check);
                binding.btnLogin.setTextColor(UIUtils.getColor(R.color.white));
                binding.btnLogin.setClickable(true);
            } else {
                binding.btnLogin.setBackgroundResource(R.drawable.bg_input_edit_text);
                binding.btnLogin.setTextColor(UIUtils.getColor(R.color.color_9EA2A8));
                binding.btnLogin.setClickable(false);
            }
        });
    }

    private void initView() {
        // The code field takes digits only, at most 4 of them; the bind click still accepts any
        // shorter non-empty code.
        binding.etCapture.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etCapture.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        binding.tvSendVerificationCode.setOnClickListener(v -> {
            String userIdAccount = binding.etUserName.getText().toString();
            // With the region flag set, the text is rejected only when it fails both the phone and
            // the email check; without it, it must pass the email check.
            if (HawkUtil.getIsChinaCountry()) {
                // Validation and the request both use the trimmed text.
                if (!MobileUtil.checkPhone(userIdAccount.trim()) && !EmailUtil.checkEmail(userIdAccount.trim())) {
                    ToastShow.showLong(getString(R.string.text_input_correct_phone_mobile));
                    return;
                }
            } else {
                if (!EmailUtil.checkEmail(userIdAccount.trim())) {
                    ToastShow.showLong(getString(R.string.text_input_correct_email));
                    return;
                }
            }
            // The countdown only starts when a network is detected, yet the code request below is
            // sent either way; a failed request then goes through onCodeRequestFailed, which only
            // resets a timer that already exists.
            if (NetWorkUtil.isNetworkAvailable(this)) {
                countDown();
                // Locks the button at once; each tick re-locks it until onFinish unlocks it.
                binding.tvSendVerificationCode.setClickable(false);
            }
            getVerificationCode(userIdAccount.trim());

        });
        //登录
        binding.btnLogin.setOnClickListener(v -> {
            // The account checks run again here because the text may have changed after the code
            // was sent.
            String userIdAccount = binding.etUserName.getText().toString();
            String verificationCode = binding.etCapture.getText().toString();
            if (HawkUtil.getIsChinaCountry()) {
                if (!MobileUtil.checkPhone(userIdAccount.trim()) && !EmailUtil.checkEmail(userIdAccount.trim())) {
                    ToastShow.showLong(getString(R.string.text_input_correct_phone_mobile));
                    return;
                }
            } else {
                if (!EmailUtil.checkEmail(userIdAccount.trim())) {
                    ToastShow.showLong(getString(R.string.text_input_correct_email));
                    return;
                }
            }
            // Only emptiness is checked; the code is passed untrimmed while the account is
            // trimmed.
            if(verificationCode.equals("")){
                ToastShow.showLong(getString(R.string.text_send_input_verification_code));
                return;
            }
            this.captureBindLogic(userIdAccount.trim(),verificationCode);
        });
    }

    /**
     * Routes the bind request: with the region flag set, text that passes the email check goes to
     * the email endpoint and anything else, already checked as a phone by the caller, to the
     * mobile endpoint; without the flag it always goes to email.
     */
    private void captureBindLogic(String userIdAccount, String verificationCode) {
        if(HawkUtil.getIsChinaCountry()){
            if(EmailUtil.checkEmail(userIdAccount)){
                //绑定邮箱接口
                this.emailBindLogic(userIdAccount,verificationCode);
            }else{
                //绑定手机号接口
                this.phoneBindLogic(userIdAccount,verificationCode);

            }
        }else{
            this.emailBindLogic(userIdAccount,verificationCode);
            //绑定邮箱接口
        }
    }

    /**
     * Posts the email plus code; the loading dialog opens in onStart and is closed in both
     * onSucceed and onFail. Success only shows a toast and leaves the activity open. The activity
     * is passed as the callback's listener, and its own onSucceed and onFail below are empty.
     */
    private void emailBindLogic(String userIdAccount, String verificationCode) {
        UserBindEmailApi api=new UserBindEmailApi().setRequestParameter(userIdAccount,verificationCode);
        EasyHttp.post(mContext)
                .api(api)
                .request(new HttpCallback<HttpData<UserBindEmailApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        mContext.showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<UserBindEmailApi.Bean> data) {
                        super.onSucceed(data);
                        ToastShow.showLong(getString(R.string.bind_email_success));
                        mContext.closeLoadingDialog();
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
     * Same flow as emailBindLogic, but against the mobile-binding endpoint and with the mobile
     * success text.
     */
    private void phoneBindLogic(String userIdAccount, String verificationCode) {
        UserBindMobileApi api=new UserBindMobileApi().setRequestParameter(userIdAccount,verificationCode);
        EasyHttp.post(mContext)
                .api(api)
                .request(new HttpCallback<HttpData<UserBindMobileApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        mContext.showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<UserBindMobileApi.Bean> data) {
                        super.onSucceed(data);
                        ToastShow.showLong(getString(R.string.bind_mobile_success));
                        mContext.closeLoadingDialog();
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
     * Uses the same routing rule as captureBindLogic, so the code comes from the channel the later
     * bind call will use.
     */
    private void getVerificationCode(String userIdAccount) {
        if(HawkUtil.getIsChinaCountry()){
            if(EmailUtil.checkEmail(userIdAccount)){
                this.emailGetVerificationLogic(userIdAccount);
                //邮箱
            }else{
                //手机号
                this.phoneGetVerificationLogic(userIdAccount);
            }
        }else{
            //邮箱
            this.emailGetVerificationLogic(userIdAccount);
        }
    }

    private void emailGetVerificationLogic(String userIdAccount) {
        // Requests an email code under the "bindemail" event; the response is read as
        // GetVerificationApi.Bean, the same type the SMS request uses.
        EmailVerificationApi api=new EmailVerificationApi().setMobileAndEvent(userIdAccount,"bindemail");
        EasyHttp.post(mContext)
                .api(api)
                .request(new HttpCallback<HttpData<GetVerificationApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        mContext.showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<GetVerificationApi.Bean> data) {
                        // Nothing else is needed on success, since the countdown started before
                        // the request was sent.
                        super.onSucceed(data);

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        onCodeRequestFailed(e);
                    }

                    // Closing in onEnd dismisses the dialog whether the request succeeded or
                    // failed. A failure shows a message and ends the countdown.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        mContext.closeLoadingDialog();
                    }
                });
    }

    private void phoneGetVerificationLogic(String userIdAccount) {
        // SMS counterpart of emailGetVerificationLogic under the "bindsms" event; failures reset
        // the countdown the same way.
        GetVerificationApi api=new GetVerificationApi().setMobileAndEvent(userIdAccount,"bindsms");
        EasyHttp.post(mContext)
                .api(api)
                .request(new HttpCallback<HttpData<GetVerificationApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        mContext.showLoadingDialog();
                    }
                    @Override
                    public void onSucceed(HttpData<GetVerificationApi.Bean> data) {
                        super.onSucceed(data);
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        onCodeRequestFailed(e);
                    }
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        mContext.closeLoadingDialog();
                    }
                });
    }


    /**
     * Shows the error and, if a countdown exists, stops it. CountDownTimer.cancel does not run
     * onFinish, so onFinish is called by hand to restore the retry label and the button's
     * clickability at once rather than after up to 60 seconds.
     */
    private void onCodeRequestFailed(Exception e) {
        ToastShow.showLong(e.getMessage());
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
    }

    /**
     * 倒计时
     */
    public void countDown() {
        // 60 × 1000 + 200 = 60200 ms with 1000 ms ticks, so the first tick shows 60200 / 1000 =
        // 60. Without the extra 200 ms, a tick arriving slightly late, at say 59998 ms, would show
        // 59 and skip a second. Each call overwrites the timer field, so only the newest countdown
        // can be cancelled.
        timer = new CountDownTimer((downCountTime*1000) + 200, 1 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division turns remaining milliseconds into whole seconds, e.g. 45700
                // becomes 45.
                binding.tvSendVerificationCode.setText(String.valueOf(millisUntilFinished / 1000));
                binding.tvSendVerificationCode.setClickable(false);
            }

            @Override
            public void onFinish() {
               // Restores the retry label and unlocks the button, whether the timer ran out or
               // onCodeRequestFailed called this.
               binding.tvSendVerificationCode.setText(getContext().getString(R.string.text_retry_get_verification_code));
                binding.tvSendVerificationCode.setClickable(true);
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they cannot update views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Required by OnHttpListener and left empty; each request's own callback handles its outcome.
     */
    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }

}
