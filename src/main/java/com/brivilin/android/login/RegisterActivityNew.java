/*
 * Drives one screen for three flows, chosen by the open_type_key extra: registration (the
 * default), forgotten password and change password. Each flow maps to a LoginActivity type code
 * passed to LoginViewModel.setLoginType. onCreate binds the view model and calls initType.
 * initType sets the title, button text and username hint for the flow, then calls
 * initViewObservable. initViewObservable sets the starting view-model state and observes the view
 * model's events: both password visibility toggles, the password-rule colour, the agreement state,
 * the button state and error toasts. A successful verification-code request starts a 60-second
 * resend countdown.
 */
package com.brivilin.android.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.netstate.NetWorkUtil;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityRegisterNewBinding;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.utils.HawkUtil;

public class RegisterActivityNew extends BaseActivity {


    private ActivityRegisterNewBinding mDataBinding;
    private LoginViewModel mViewModel;
    private int openType;

    /**
     * Intent extra key; its expected values are the three OPEN_TYPE_ constants below.
     */
    public static final String OPEN_TYPE_KEY = "open_type_key";
    public static final int OPEN_TYPE_REGISTER = 1;//注册
    public static final int OPEN_TYPE_FORGET_PASSWORD = 2;//忘记密码
    public static final int OPEN_TYPE_FIX_PASSWORD = 3;//修改密码

    /**
     * Any openType other than forget or fix password falls through to the registration branch in
     * initType.
     */
    public static void start(Context context, int openType) {
        Intent intent = new Intent(context, RegisterActivityNew.class);
        intent.putExtra(OPEN_TYPE_KEY, openType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_register_new, null, false);
        setContentView(mDataBinding.getRoot());
        // Without the extra, the screen opens in registration mode.
        openType = getIntent().getIntExtra(OPEN_TYPE_KEY, OPEN_TYPE_REGISTER); //默认为注册

        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        mViewModel.setContext(this);
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setLifecycleOwner(this);
        CommonUtil.initPrivacy(this, mDataBinding.tvPrivacyAgreement);
        initType();
    }


    /**
     * 初始化注册或者找回密码或者修改密码
     */
    private void initType() {
        // Sets a country-based hint for every flow; the registration branch below sets the same
        // hint again together with its title.
        if (HawkUtil.getIsChinaCountry()) {
            SpannableString spannableString =new SpannableString(getResources().getString(R.string.text_username_desc));
            mDataBinding.etUserName.setHint(spannableString);
        } else {
            SpannableString spannableString =new SpannableString(UIUtils.getString(R.string.text_username_email_desc));
            mDataBinding.etUserName.setHint(spannableString);
        }
        //忘记密码视图初始化
        if (openType == OPEN_TYPE_FORGET_PASSWORD) {
            mDataBinding.tvTitle.setText(getResources().getString(R.string.text_find_password));
            mDataBinding.btnLogin.setText(getResources().getString(R.string.text_confirm));
            mViewModel.setLoginType(LoginActivity.TYPE_FIND_PASSWORD);
            // The bottom section of the registration layout is hidden in both password flows.
            mDataBinding.llRegisterBottom.setVisibility(View.GONE);
        } //修改密码视图初始化
        else if (openType == OPEN_TYPE_FIX_PASSWORD) {
            mDataBinding.tvTitle.setText(getResources().getString(R.string.wszmm));
            mDataBinding.btnLogin.setText(getResources().getString(R.string.text_confirm));
            // Change-password mode prefills the username from MainActivity.userBean and makes it
            // non-focusable, so userBean and its data must already be loaded when this mode is
            // opened.
            mViewModel.userName.set(MainActivity.userBean.getData().getUsername());
            mDataBinding.etUserName.setFocusable(false);
            mViewModel.setLoginType(LoginActivity.TYPE_RESET_PASSWORD);//重置密码类型
            mDataBinding.llRegisterBottom.setVisibility(View.GONE);
        } else {
            if (HawkUtil.getIsChinaCountry()) {
                SpannableString spannableString =new SpannableString(getResources().getString(R.string.text_username_desc));
                mDataBinding.etUserName.setHint(spannableString);
                mDataBinding.tvTitle.setText(getResources().getString(R.string.text_title_register));
            } else {
                SpannableString spannableString =new SpannableString(getResources().getString(R.string.text_username_email_desc));
                mDataBinding.etUserName.setHint(spannableString);
                mDataBinding.tvTitle.setText(getResources().getString(R.string.text_title_email_register));
            }

            mDataBinding.btnLogin.setText(getResources().getString(R.string.text_register_and_login));
            // The login type is set before initViewObservable registers the observers that react
            // to it.
            mViewModel.setLoginType(LoginActivity.TYPE_REGISTER);
        }
        // Called last, so the observers see the login type and hint already set for the chosen
        // flow.
        initViewObservable();

    }

    @Override
    public void initViewObservable() {
        // Unlike the login screen, the send-code button starts visible, the phone-number notice is
        // hidden, and registering stays disabled until the view model enables it.
        mViewModel.clearBtnVisibility.set(View.GONE);
        mViewModel.sendVerificationVisibility.set(View.VISIBLE);
        mViewModel.canSendVerification.setValue(true);
        mViewModel.phoneNumberNoticeVisibility.set(View.GONE);
        mViewModel.canRegister.setValue(false);
        //切换明文暗文密码显示事件-密码
        mViewModel.uiChangeObservable.pPasswordSetSwitchEvent.observe(this, aBoolean -> {
            if (Boolean.TRUE.equals(mViewModel.uiChangeObservable.pPasswordSetSwitchEvent.getValue())) {
                mDataBinding.ivPasswordSet.setImageResource(R.mipmap.ic_psd_close);
                mDataBinding.etPasswordSet.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mDataBinding.ivPasswordSet.setImageResource(R.mipmap.ic_psd_open);
                mDataBinding.etPasswordSet.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });//切换明文暗文密码显示事件-密码结束

        //切换明文暗文密码显示事件-再次确认密码
        mViewModel.uiChangeObservable.pPasswordConfirmSwitchEvent.observe(this, aBoolean -> {
            if (Boolean.TRUE.equals(mViewModel.uiChangeObservable.pPasswordConfirmSwitchEvent.getValue())) {
                mDataBinding.ivPasswordConfirm.setImageResource(R.mipmap.ic_psd_close);
                mDataBinding.etPasswordConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mDataBinding.ivPasswordConfirm.setImageResource(R.mipmap.ic_psd_open);
                mDataBinding.etPasswordConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });//切换明文暗文密码显示事件再次确认结束

        //申请验证码
        mViewModel.uiChangeObservable.pSendVerificationEvent.observe(this,
                aBoolean -> {
                    // removeObservers drops every clickValue observer owned by this activity
                    // before a new one is added, so repeated send events leave exactly one
                    // observer and start only one countdown.
                    if (Boolean.TRUE.equals(mViewModel.uiChangeObservable.pSendVerificationEvent.getValue()) && NetWorkUtil.isNetworkAvailable(RegisterActivityNew.this)) {
                        mViewModel.clickValue.removeObservers(this);
                        mViewModel.clickValue.observe(this, integer -> {
                            // Any clickValue other than 1 starts the countdown and disables the
                            // send label.
                            if (integer != 1) {
                                countDown();
                                mDataBinding.tvSendVerificationCode.setClickable(false);
                            }
                        });
                    }
                });//申请验证码结束

        //密码规范
        mViewModel.uiChangeObservable.pPasswordStandardEvent.observe(this, aBoolean -> {
            // Grey means the password meets the rule; red flags input that does not.
            if (Boolean.TRUE.equals(mViewModel.uiChangeObservable.pPasswordStandardEvent.getValue())) {
                mDataBinding.tvPasswordStandardNotice.setTextColor(UIUtils.getColor(R.color.color_9EA2A8));
            } else {
                mDataBinding.tvPasswordStandardNotice.setTextColor(UIUtils.getColor(R.color.red));
            }
        });//密码规范结束

        //同意变化事件
        mViewModel.uiChangeObservable.pAgreeEvent.observe(this, aBoolean -> {
            mDataBinding.ivAgree.setSelected(Boolean.TRUE.equals(mViewModel.uiChangeObservable.pAgreeEvent.getValue()));
        });//同意变化事件结束

        mViewModel.canRegister.observe(this, aBoolean -> {
            // Uses the same enabled and disabled styling as the login screen's button, driven by
            // canRegister instead of canLogin.
            if (aBoolean) {
                mDataBinding.btnLogin.setBackgroundResource(R.drawable.shape_bg_d3bdec);
                mDataBinding.btnLogin.setTextColor(UIUtils.getColor(R.color.white));
                mDataBinding.btnLogin.setClickable(true);
            } else {
                mDataBinding.btnLogin.setBackgroundResource(R.drawable.bg_input_edit_text);
                mDataBinding.btnLogin.setTextColor(UIUtils.getColor(R.color.color_9EA2A8));
                mDataBinding.btnLogin.setClickable(false);
            }
        });

        //错误提示变化
        mViewModel.errorNotice.observe(this, s -> {
            // Errors appear as short toasts here rather than as the inline notice used on the
            // login screen; empty values show nothing.
            if (!TextUtils.isEmpty(s)) {
                ToastShow.showShort(s);
            }
        });//错误提示变化结束

    }


    //60#计时器
    private final Long downCountTime = Long.parseLong("60");
    private CountDownTimer downTimer;

    public void countDown() {
        // 60 × 1000 + 200 = 60200 ms with 1000 ms ticks, so the first label reads 60200 / 1000 =
        // 60 seconds; the field keeps only the most recent timer.
        downTimer = new CountDownTimer((downCountTime * 1000) + 200, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mDataBinding.tvSendVerificationCode.setText(String.format(getString(R.string.resend), (millisUntilFinished / 1000)));
                mDataBinding.tvSendVerificationCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the label text returns, and both the view model flag
                // and clickability are restored so a new code can be requested.
                mDataBinding.tvSendVerificationCode.setText(getContext().getString(R.string.text_send_verification_code));
                mViewModel.canSendVerification.setValue(true);
                mDataBinding.tvSendVerificationCode.setClickable(true);
            }
        };
        downTimer.start();

    }//60#计时器结束

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its callbacks from updating the binding after the activity is
        // destroyed.
        if (downTimer != null) {
            downTimer.cancel();
        }
        super.onDestroy();
    }

}
