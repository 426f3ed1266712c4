/*
 * A full-screen loading dialog on a translucent theme. In onCreate it inflates its layout, turns
 * off cancelling, and makes the status bar transparent on newer API levels. onStart builds or
 * resets a looping rotation and onStop cancels it. A back press first notifies an optional
 * listener and then dismisses only when openBackPressedToDismiss(true) was called.
 */
package com.brivilin.android.equipment.sweepConfig.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ProgressBar;

import com.brivilin.android.R;

import java.lang.reflect.Field;

public class LoadingDialog extends Dialog {

    private ProgressBar iv_loading;
    private RotateAnimation animation;
    private boolean mBackPressedToDismiss;
    private DialogInterface.OnClickListener mOnBackPressedListener;

    public void setOnBackPressedListener(DialogInterface.OnClickListener mOnBackPressedListener) {
        this.mOnBackPressedListener = mOnBackPressedListener;
    }

    public LoadingDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // With cancelling off, the super.onBackPressed call below does not close the dialog. Only
        // the mBackPressedToDismiss flag does.
        setCancelable(false);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 5.0以上修改状体栏
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.TRANSPARENT);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 去掉系统给状态栏加的半透明遮罩
                    try {
                        // Reaches a hidden framework field through reflection. If it is absent,
                        // any exception is swallowed and the system's translucent status-bar scrim
                        // stays.
                        Class<?> decorViewClass = Class.forName("com.android.internal.policy.DecorView");
                        Field field = decorViewClass.getDeclaredField("mSemiTransparentStatusBarColor");
                        field.setAccessible(true);
                        field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    private void initView() {
    }


    @Override
    public void onBackPressed() {
        if (mOnBackPressedListener != null) {
            // The listener runs before any dismissal and always receives BUTTON_POSITIVE as the
            // button argument.
            mOnBackPressedListener.onClick(this, BUTTON_POSITIVE);
        }
        if (mBackPressedToDismiss) this.dismiss();
        // This has no effect while the dialog is non-cancelable, unless a caller turned cancelling
        // back on after onCreate.
        super.onBackPressed();
    }

    private void startAnim() {
        // The first call creates a 1000 ms linear full turn about the centre that repeats without
        // end. Later calls only reset that same animation.
        if (animation == null) {
            animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1000);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.RESTART);
        } else {
            animation.reset();
        }
    }

    private void stopAnim() {
        // Safe to call before any start, because the animation is then still null.
        if (animation != null) animation.cancel();
    }

    @Override
    protected void onStart() {
        super.onStart();
        startAnim();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopAnim();
    }

    public void openBackPressedToDismiss(boolean dismiss) {
        mBackPressedToDismiss = dismiss;
    }
}
