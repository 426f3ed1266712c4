/*
 * Runs login, registration, password reset, WeChat and Google sign-in screens under Robolectric
 * against a backend started fresh in setUp. Screens are driven through LoginTestSupport helpers
 * that settle the main looper around each tap and keystroke. Robolectric does not launch started
 * activities, so awaitStarted captures each intent and the test builds the next screen from it.
 * Outcomes are read from the token and home id stored through HawkUtil, from the screen's error
 * notice, and from the verification codes the backend records.
 */
package com.brivilin.android.login;

import static com.brivilin.android.login.LoginTestSupport.PASSWORD;
import static com.brivilin.android.login.LoginTestSupport.await;
import static com.brivilin.android.login.LoginTestSupport.awaitStarted;
import static com.brivilin.android.login.LoginTestSupport.click;
import static com.brivilin.android.login.LoginTestSupport.openLogin;
import static com.brivilin.android.login.LoginTestSupport.sendCode;
import static com.brivilin.android.login.LoginTestSupport.text;
import static com.brivilin.android.login.LoginTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.http.api.ApiConstants;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.wxapi.WXEntryActivity;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Register with a phone number and the code the backend sends, log in by password and by
 * code, reset a password; wrong input gets the app's message; WeChat sign-in of a new user binds a
 * phone number first.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * Each test starts its own backend, so reusing this number across tests registers it afresh
     * each time.
     */
    private static final String PHONE = "13800138000";
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = LoginTestSupport.startBackend();
        // Marks the first start as agreed and picks China, so login screens open in their domestic
        // layout and the first tap counts.
        LoginTestSupport.firstStartDone();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void registerWithPhoneAndCodeThenLogInByPasswordAndByCode() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_register);
        Intent open = awaitStarted(RegisterActivityNew.class);
        // The register link opens RegisterActivityNew in register mode, passed as an int extra.
        assertEquals(RegisterActivityNew.OPEN_TYPE_REGISTER, open.getIntExtra(RegisterActivityNew.OPEN_TYPE_KEY, 0));
        RegisterActivityNew register = Robolectric.buildActivity(RegisterActivityNew.class, open).setup().get();
        type(register, R.id.et_user_name, PHONE);
        // On this screen et_password holds the verification code; sendCode returns the code the
        // backend recorded for the number.
        type(register, R.id.et_password, sendCode(backend, register, PHONE));
        type(register, R.id.et_password_set, PASSWORD);
        type(register, R.id.et_password_confirm, PASSWORD);
        // The agreement toggle must be set before the submit button registers.
        click(register, R.id.iv_agree);
        click(register, R.id.btn_login);
        awaitStarted(MainActivity.class);
        // Kept so the later password login can be shown to store a different token.
        String firstToken = HawkUtil.getUserToken();
        assertFalse(firstToken.isEmpty());
        assertFalse(HawkUtil.getMyHomeId().isEmpty());

        LoginTestSupport.logIn(PHONE, PASSWORD);
        assertNotEquals(firstToken, HawkUtil.getUserToken());

        LoginActivity byCode = openLogin();
        // tv_login_type switches to code login, which reveals the send-code button.
        click(byCode, R.id.tv_login_type);
        assertEquals(View.VISIBLE, byCode.findViewById(R.id.tv_send_verification_code).getVisibility());
        type(byCode, R.id.et_user_name, PHONE);
        type(byCode, R.id.et_password, sendCode(backend, byCode, PHONE));
        click(byCode, R.id.btn_login);
        awaitStarted(MainActivity.class);
    }

    @Test
    public void aWrongCodeOrAMalformedAccountGetsTheAppsMessage() {
        LoginTestSupport.register(backend, PHONE);
        LoginActivity login = openLogin();
        click(login, R.id.tv_login_type);
        // Five digits fail the app's phone check, and the message is asserted right after the
        // click without waiting.
        type(login, R.id.et_user_name, "12345");
        click(login, R.id.tv_send_verification_code);
        assertEquals(login.getString(R.string.text_input_correct_phone_mobile), text(login, R.id.tv_error_notice));

        type(login, R.id.et_user_name, PHONE);
        String code = sendCode(backend, login, PHONE);
        // Picks a wrong code that is certain to differ from the one sent: 1111 if the backend sent
        // 0000, otherwise 0000.
        type(login, R.id.et_password, code.equals("0000") ? "1111" : "0000");
        click(login, R.id.btn_login);
        // The notice text comes from the backend's reply, so it arrives only after the request
        // completes.
        await("the backend's message", () -> login.findViewById(R.id.tv_error_notice).getVisibility() == View.VISIBLE
                && text(login, R.id.tv_error_notice).equals("Incorrect verification code"));
        // Either outcome means no login stored a token.
        assertTrue(HawkUtil.getUserToken() == null || HawkUtil.getUserToken().isEmpty());
    }

    @Test
    public void aResetPasswordReplacesTheOldOne() {
        LoginTestSupport.register(backend, PHONE);
        LoginActivity login = openLogin();
        // The forgot-password link opens the same RegisterActivityNew, this time titled for
        // finding a password.
        click(login, R.id.tv_forget_password);
        RegisterActivityNew reset = Robolectric
                .buildActivity(RegisterActivityNew.class, awaitStarted(RegisterActivityNew.class)).setup().get();
        assertEquals(reset.getString(R.string.text_find_password), text(reset, R.id.tv_title));
        type(reset, R.id.et_user_name, PHONE);
        type(reset, R.id.et_password, sendCode(backend, reset, PHONE));
        type(reset, R.id.et_password_set, "xyz98765");
        type(reset, R.id.et_password_confirm, "xyz98765");
        click(reset, R.id.btn_login);
        // A successful reset starts the login screen and finishes the reset screen.
        awaitStarted(LoginActivity.class);
        assertTrue(reset.isFinishing());

        LoginActivity old = openLogin();
        type(old, R.id.et_user_name, PHONE);
        type(old, R.id.et_password, PASSWORD);
        click(old, R.id.btn_login);
        // The old password is now rejected by the backend.
        await("the backend's message", () -> text(old, R.id.tv_error_notice).equals("Incorrect account or password"));
        // logIn waits for the main screen, so it times out unless the new password works.
        LoginTestSupport.logIn(PHONE, "xyz98765");
    }

    @Test
    public void weChatSignInOfANewUserBindsAPhoneNumberAndLogsIn() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        // onResp with ERR_OK stores the authorisation code in ApiConstants.WX_CODE for the login
        // screen to pick up.
        entry.onResp(resp);
        assertEquals("wx-code-1", ApiConstants.WX_CODE);

        // Opening the login screen consumes the stored code: it is cleared and, for an unknown
        // WeChat user, the phone-binding screen is started.
        openLogin();
        Intent bind = awaitStarted(BindingPhoneEmailActivity.class);
        assertEquals("weixin", bind.getStringExtra("loginType"));
        assertEquals("", ApiConstants.WX_CODE);
        BindingPhoneEmailActivity binding = Robolectric.buildActivity(BindingPhoneEmailActivity.class, bind).setup().get();
        type(binding, R.id.et_user_name, PHONE);
        click(binding, R.id.tv_send_verification_code);
        // The send is asynchronous, so the test waits until the backend has recorded a code before
        // reading it.
        await("the code", () -> backend.lastCode(PHONE) != null);
        type(binding, R.id.et_capture, backend.lastCode(PHONE));
        click(binding, R.id.btn_login);
        awaitStarted(MainActivity.class);
        assertFalse(HawkUtil.getUserToken().isEmpty());
    }

    @Test
    public void abroadTheGoogleButtonStartsGoogleSignIn() {
        // A United States country entry instead of China makes the login screen offer Google
        // sign-in.
        IoTSmart.Country us = new IoTSmart.Country();
        us.code = "1";
        us.domainAbbreviation = "US";
        us.isoCode = "USA";
        HawkUtil.setCountryInfo(us);
        LoginActivity login = openLogin();
        click(login, R.id.ll_google_login);
        // Only the request code of the started-for-result activity is checked; the sign-in itself
        // is not run.
        assertEquals(5000, shadowOf(login).getNextStartedActivityForResult().requestCode);
    }
}
