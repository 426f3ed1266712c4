/*
 * Confirms deleting the account behind a forced wait. On creation it starts a six-second countdown
 * that keeps the action label grey, unclickable and showing the seconds left, then turns it red
 * and clickable with the confirm text. The close icon and the cancel button both report onCancel
 * to the optional callback and dismiss. onStop cancels a running countdown and onStart restarts
 * it. The action's click handling comes from the caller through setRightActionClick, which needs
 * tvAction and so only works once onCreate has run.
 */
package com.brivilin.android.my.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;

/**
 * @Description 注销账户dialog
 */
public class DeleteAccountDialog extends Dialog {

    private LinearLayout llRightAction;
    private TextView tvAction;
    private CommonCallback commonCallback;
    private Button cancel;
    private Button tv_action;
    private CountDownTimer countDownTimer;
    private boolean countDownStopped;

    public DeleteAccountDialog(@NonNull Context context) {
        super(context);
    }

    public DeleteAccountDialog(@NonNull Context context, CommonCallback commonCallback) {
        super(context);
        this.commonCallback = commonCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_delete_account);
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(true);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag is set only when onStop cancelled a timer that was still running, so a finished
        // countdown is never restarted.
        if (countDownStopped) {
            countDownStopped = false;
            // start() counts the full six seconds again, not the time that was left when it was
            // cancelled.
            countDownTimer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            // The field is null after onFinish, which keeps a completed countdown from being
            // flagged for a restart.
            countDownTimer.cancel();
            countDownStopped = true;
        }
    }

    private void initView() {
        countDown();//倒计时
        ImageView ivClose = findViewById(R.id.iv_close);
        llRightAction = findViewById(R.id.ll_right_action);
        cancel = findViewById(R.id.cancle);
        tvAction = findViewById(R.id.tv_action);
        ivClose.setOnClickListener((v) -> {
            if (commonCallback != null) {
                commonCallback.onCancel();
            }
            dismiss();
        });


        cancel.setOnClickListener(v -> {
            if (commonCallback != null) {
                commonCallback.onCancel();
            }
            dismiss();
        });
    }

    /**
     * 倒计时
     */

    public void countDown() {
        // The total is 6000 ms with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(6 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the seconds, e.g. 4999 ms left shows "4 s".
                tvAction.setText(getContext().getString(R.string.read) + millisUntilFinished / 1000 + " s");
                tvAction.setTextColor(getContext().getColor(R.color.text_color_c4c7cd));
                // This is re-applied on every tick. Setting a click listener in Android also makes
                // the view clickable, so a listener set during the wait is locked again within a
                // second.
                tvAction.setClickable(false);
            }

            @Override
            public void onFinish() {
                // Clearing the field marks the countdown as done for onStop's null check.
                countDownTimer = null;
                tvAction.setText(getContext().getString(R.string.confirm_Logout));
                tvAction.setTextColor(getContext().getColor(R.color.color_FF381F));
                tvAction.setClickable(true);
            }

        }.start();
    }

    public void setRightActionClick(View.OnClickListener listener) {
        tvAction.setOnClickListener(listener);
    }

    public String getCurrentShowDes() {
        return tvAction.getText().toString();
    }

    /**
     * The argument is a color resource id, resolved through the context, not a color value.
     */
    public void setTextColor(int text_color_c4c7cd) {
        tvAction.setTextColor(getContext().getColor(text_color_c4c7cd));
    }

    public void setText(String confirm_Logout) {
        tvAction.setText(confirm_Logout);
    }

    public void setClickable(boolean b) {
        tvAction.setClickable(b);
    }
}
