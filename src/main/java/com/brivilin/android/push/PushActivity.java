/*
 * The entry activity for push deep links. It parses the intent's data URI into a PushActionBean.
 * It then routes to the privacy agreement, to MainActivity with the bean attached, or to login.
 * When the activity stack holds exactly two entries, routing waits two seconds; otherwise it runs
 * at once.
 */
package com.brivilin.android.push;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.manager.AppManager;
import com.brivilin.android.login.LoginActivity;
import com.brivilin.android.ui.PrivacyAgreementActivity;
import com.brivilin.android.utils.HawkUtil;

public class PushActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        if (getIntent() != null) {
            Uri uri = getIntent().getData();
            PushActionBean pushActionBean = new PushActionBean().covertToPushActionBean(uri);

            if (AppManager.getActivityStack().size() != 2) {
                initJump(pushActionBean);
            } else {
                // onTick is empty, so only onFinish matters, and it runs after 2000 ms.
                new CountDownTimer(2000, 2000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        initJump(pushActionBean);
                    }
                }.start();
            }
        } else {
            //跳转登录页
            jump(new Intent(getContext(), LoginActivity.class));
        }

    }

    private void initJump(PushActionBean pushActionBean) {
        //判断是否第一次启动
        if (!HawkUtil.getAppFirstStart()) {
            jump(new Intent(getContext(), PrivacyAgreementActivity.class));
        } else if (LoginCheck()) {
            //跳转主页
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("updateType", "updateEquipment");
            // The bean is passed as a Parcelable extra under the key "pushActionBean".
            intent.putExtra("pushActionBean", pushActionBean);
            startActivity(intent);
            finish();
        } else {
            //跳转登录页
            jump(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * Finishing right after starting the next screen keeps this routing activity out of the back
     * stack.
     */
    private void jump(Intent intent) {
        startActivity(intent);
        finish();
    }
}
