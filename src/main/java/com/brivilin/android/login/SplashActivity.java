/*
 * Routes the app at launch. onCreate reads any push payload and picks a delay, then initJump sends
 * a user who has never started the app to the privacy agreement and a user without region and
 * language set to the foreign guide. Everyone else goes through an optional token refresh and an
 * ad request before jumpAfterAd chooses home or login. The ad image and a skip countdown are
 * driven by SplashViewModel.adType. The gotoAdUrl flag is shared by the countdown, the skip button
 * and the image tap, so a tap stops the pending countdown steps.
 */
package com.brivilin.android.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.manager.AppManager;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivitySplashBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.GetAdInfoApi;
import com.brivilin.android.http.api.RefreshTokenApi;
import com.brivilin.android.http.exception.PetServerException;
import com.brivilin.android.http.exception.TokenException;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.push.PGGPushManager;
import com.brivilin.android.push.PushActionBean;
import com.brivilin.android.ui.PrivacyAgreementActivity;
import com.brivilin.android.ui.foreign_guide.ForeignGuideActivity;
import com.brivilin.android.utils.GlideUtils;
import com.brivilin.android.utils.HawkUtil;

import okhttp3.Call;

public class SplashActivity extends BaseActivity {
    private SplashViewModel mViewModel;
    ActivitySplashBinding mDataBinding;
    PushActionBean pushActionBean;
    /**
     * Set true once the user taps skip or the ad image; each countdown runnable checks it and
     * returns, so it neither updates the label nor jumps again.
     */
    private boolean gotoAdUrl;
    /**
     * Main-looper handler used only for the countdown runnables, so onDestroy can clear them
     * without touching other posted work.
     */
    private final Handler mAdHandler = new Handler(Looper.getMainLooper());


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SplashViewModel.class);
        pushActionBean = PGGPushManager.dealPush(getIntent(), new PushActionBean());
        gotoAdUrl = false;

        // Wait 3000 ms before the privacy or guide screen by default; a push with a target page
        // (skip page other than -1) goes with no wait. Only those two branches use this delay.
        long time = 3000;
        if (pushActionBean.getSkipPage() != -1) {
            time = 0L;
        }
        initJump(pushActionBean, time);

    }

    /**
     * Checks run in order: privacy agreement first, then region and language, and only after both
     * are the ad views bound and the login state read. Logged-in users either refresh the token
     * first or go straight home with the push payload; logged-out users go to the ad request,
     * which ends in login.
     */
    private void initJump(PushActionBean pushActionBean, long time) {
        if (!HawkUtil.getAppFirstStart()) { // 从来没有启动过 跳转隐私协议
            mUiHandler.postDelayed(() -> goPrivacyAgreement(), time);
        } else {
            if (!HawkUtil.getIsCountyLanguageSet()) { // 如果第一次设置地区和语言
                mUiHandler.postDelayed(() -> goForeignGuide(), time);
            } else {
                initDataBinding();

                if (LoginCheck()) {
                    if (AppManager.getActivityStack().size() == 1) { // 如果软件没有启动起来，先刷新Token
                        refreshToken();
                    } else {
                        goHomeActivity(pushActionBean);
                    }
                } else {
                    getAd();
                }
            }
        }
    }

    /**
     * Common exit after the ad wait, the countdown or a skip tap; it calls LoginCheck again at
     * that moment and opens home with the push payload or the login screen.
     */
    private void jumpAfterAd() {
        if (LoginCheck()) {
            goHomeActivity(pushActionBean);
        } else {
            goLogin();
        }
    }

    private void goLogin() {
        LoginActivity.start(SplashActivity.this);
        finish();
    }

    private void goForeignGuide() {
        ForeignGuideActivity.start(SplashActivity.this);
        finish();
    }

    private void goPrivacyAgreement() {
        startActivity(new Intent(getContext(), PrivacyAgreementActivity.class));
        finish();
    }

    /**
     * Passes the push payload and an updateType of "updateEquipment" to MainActivity, then
     * finishes so back does not return to the splash.
     */
    private void goHomeActivity(PushActionBean pushActionBean) {
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("pushActionBean", pushActionBean);
        intent.putExtra("updateType", "updateEquipment");
        startActivity(intent);

        finish();
    }


    /**
     * Sends the stored refresh token; success saves each non-empty token from the response and
     * continues to the ad, while failure skips the ad entirely.
     */
    private void refreshToken() {
        EasyHttp.post(this).api(new RefreshTokenApi().setArgument(HawkUtil.getRefreshToken()))
                .request(new OnHttpListener<HttpData<RefreshTokenApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<RefreshTokenApi.Bean> result) {
                        if (result != null && result.getData() != null) {
                            if (!TextUtil.isEmpty(result.getData().refresh_token)) {
                                HawkUtil.setRefreshToken(result.getData().refresh_token);
                            }
                            if (!TextUtil.isEmpty(result.getData().token)) {
                                HawkUtil.setUserToken(result.getData().token);
                                // Adding the header to EasyConfig makes later EasyHttp requests,
                                // including the ad request below, carry the new token.
                                EasyConfig.getInstance().addHeader("token", result.getData().token);
                            }
                        }
                        // Proceeds to the ad even when the response has no data, in which case the
                        // stored tokens are left as they were.
                        getAd();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Only a TokenException leads to login; a PetServerException or any other
                        // failure still opens home with the push payload.
                        if(e instanceof PetServerException){
                            goHomeActivity(pushActionBean);
                        }else if(e instanceof TokenException){
                            goLogin();
                        }else{
                            goHomeActivity(pushActionBean);
                        }

                    }

                    @Override
                    public void onEnd(Call call) {

                    }

                });
    }

    /**
     * Requests ad info with argument 1; on API 31 and up the request waits 1400 ms first. Success
     * and failure both wait another 800 ms and call jumpAfterAd, and the response body is not read
     * here.
     */
    private void getAd() {
        long delay = 0;
        if (Build.VERSION.SDK_INT >= 31) {
            delay = 1400;
        }
        EasyHttp.get(SplashActivity.this).delay(delay).api(new GetAdInfoApi().setArguments(1))
                .request(new OnHttpListener<HttpData<GetAdInfoApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<GetAdInfoApi.Bean> result) {
                        mUiHandler.postDelayed(() -> jumpAfterAd(), 800);
                    }

                    @Override
                    public void onFail(Exception e) {
                        mUiHandler.postDelayed(() -> jumpAfterAd(), 800);
                    }
                });
    }


    /**
     * Runs only on the path where onboarding is done, so the ad observer and click handlers exist
     * only there.
     */
    private void initDataBinding() {


        mViewModel.adType.observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String adPicUrl) {
                if (!TextUtils.isEmpty(adPicUrl)) {
                    // A URL containing ".gif" anywhere loads as an animated GIF through Glide;
                    // every other URL goes through GlideUtils.display.
                    if (adPicUrl.contains(".gif")) {
                        Glide.with(SplashActivity.this).asGif().load(adPicUrl).into(mDataBinding.ivSplash);
                    } else {
                        GlideUtils.display(adPicUrl, mDataBinding.ivSplash, true);
                    }
                    mDataBinding.tvNext.setVisibility(View.VISIBLE);
                    Handler handler = mAdHandler;
                    // Posts four steps 1000 ms apart: i = 0..3 gives finalI 3, 2, 1, 0 at 0, 1000,
                    // 2000 and 3000 ms, so the label reads skip 3, skip 2, skip 1 and the last
                    // step calls jumpAfterAd. Each new non-empty adType value posts another four
                    // steps.
                    for (int i = 0; i < 4; i++) {
                        final int finalI = 3 - i;
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                if (gotoAdUrl) {
                                    return;
                                }
                                if (finalI == 0) {
                                    jumpAfterAd();
                                } else {
                                    ViewUtils.setText(mDataBinding.tvNext, getString(R.string.guide_skip) + " " + finalI);
                                }
                            }
                        };
                        handler.postDelayed(runnable, i * 1000);
                    }
                }
            }
        });
        mDataBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag before jumping makes the remaining countdown steps return
                // early, so the countdown cannot call jumpAfterAd a second time.
                gotoAdUrl = true;
                jumpAfterAd();
            }
        });

        mDataBinding.ivSplash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps before ad info has been set or when ViewUtils.isValidClick rejects
                // the click.
                if (mViewModel.getAdvInfo() != null && ViewUtils.isValidClick(v)) {
                    gotoAdUrl = true;
                    String adUrl = mViewModel.getAdvInfo().getRedirect_url();
                    Intent intent;

                    // Logged-in users open MainActivity with the redirect URL under Constants.URL;
                    // others open login carrying the URL. Either way the splash then finishes.
                    if (LoginCheck()) {
                        intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra(Constants.URL, adUrl);
                        startActivity(intent);
                    } else {
                        LoginActivity.start(SplashActivity.this, adUrl);
                    }
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown steps so none runs jumpAfterAd or touches the binding after the
        // activity is destroyed.
        mAdHandler.removeCallbacksAndMessages(null);
        if (mViewModel != null) {
            mViewModel = null;
        }
    }
}
