/*
 * First-launch screen that shows the privacy agreement dialog as soon as the activity is created.
 * Accepting stores the start flag, initialises the SDKs and, after a short timer, opens
 * ForeignGuideActivity and finishes this screen. Declining exits the whole app through AppManager.
 */
package com.brivilin.android.ui;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.dialog.PrivacyAgreementDialog;
import com.brivilin.android.base.manager.AppManager;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.AntiShakeUtils;
import com.brivilin.android.ui.foreign_guide.ForeignGuideActivity;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.SdkInitUtils;

public class PrivacyAgreementActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_agreement);
        firstStart();
    }

    private void firstStart() {
        PrivacyAgreementDialog.show(this, new CommonCallback() {
            @Override
            public void onNext() {
                super.onNext();
                // Taps that AntiShakeUtils rejects return here, before any flag, SDK or navigation
                // work.
                if (!AntiShakeUtils.canResponseClick()) {
                    return;
                }

                //设置为非首次启动
                HawkUtil.setAppFirstStart(true);
                SdkInitUtils.initSDK(AppApplication.getInstance());
                //跳转到引导页
                new CountDownTimer(200, 200) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        ForeignGuideActivity.start(PrivacyAgreementActivity.this, true);
                        PrivacyAgreementActivity.this.finish();
                        AntiShakeUtils.updateLastClickTime();
                    }
                }.start();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                AppManager.getAppManager().AppExit();
            }
        });
    }
}
