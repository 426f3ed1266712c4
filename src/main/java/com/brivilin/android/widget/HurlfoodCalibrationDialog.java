/*
 * Shows a non-cancelable calibration dialog with a close icon, a tappable image and a right-hand
 * action. The caller controls that action's text, color, clickability and click handler. Views are
 * looked up in onCreate, which runs on the first show, so the setters are null-guarded and do
 * nothing when called earlier. The close icon is the only way out: it notifies the callback's
 * onCancel and then dismisses. show() logs instead of displaying when the Activity is gone or
 * finishing.
 */
package com.brivilin.android.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.tool.Cache;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.hurlfood.HurlfoodCalibrationImageViewActivity;
import com.brivilin.android.utils.PggLog;

/**
 * 校准对话框
 */
public class HurlfoodCalibrationDialog extends Dialog {
    private final Activity activity;
    private LinearLayout llRightAction;
    private TextView tvAction;
    private final CommonCallback commonCallback;

    public HurlfoodCalibrationDialog(Activity context, CommonCallback commonCallback) {
        super(context);
        this.activity = context;
        this.commonCallback = commonCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_hurlfood_calibration);
        // A zero color is fully transparent, so only the layout's own drawing shows around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(false);
        // Back presses and outside touches are both disabled, leaving the close icon as the exit.
        setCancelable(false);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        ImageView ivClose = findViewById(R.id.iv_close);
        llRightAction = findViewById(R.id.ll_right_action);
        tvAction = findViewById(R.id.tv_action);
        ImageView imageview = findViewById(R.id.imageview);

        ivClose.setOnClickListener(view -> {
            // The callback is optional; with none, the icon only dismisses.
            if (commonCallback != null) {
                commonCallback.onCancel();
            }
            dismiss();
        });

        // Opens the calibration image screen from the Activity returned by Cache.getActivity(),
        // not from the Activity passed to this dialog.
        imageview.setOnClickListener(view -> Tools.jump(Cache.getActivity(), HurlfoodCalibrationImageViewActivity.class, false));
    }

    /**
     * 设置右侧按钮点击事件
     *
     * @param onClickListener 点击事件
     */
    public void setRightActionClick(View.OnClickListener onClickListener) {
        // Before the first show llRightAction is still null, so a handler set then is dropped and
        // must be set again afterwards.
        if (llRightAction != null) {
            llRightAction.setOnClickListener(onClickListener);
        }
    }

    /**
     * 获取当前显示文案
     *
     * @return 当前文案
     */
    public String getCurrentShowDes() {
        // Not null-guarded like the setters, so the dialog must have been shown once before this
        // is called.
        return tvAction.getText().toString();
    }

    /**
     * 设置文本颜色
     *
     * @param colorId 颜色ID
     */
    public void setTextColor(int colorId) {
        if (tvAction != null) {
            // colorId is a color resource id, resolved through the dialog's context.
            tvAction.setTextColor(getContext().getColor(colorId));
        }
    }

    /**
     * 设置文本
     *
     * @param text 文本
     */
    public void setText(String text) {
        if (tvAction != null) {
            tvAction.setText(text);
        }
    }

    /**
     * 设置右侧按钮是否可点击
     *
     * @param clickable 是否可点击
     */
    public void setClickable(boolean clickable) {
        if (llRightAction != null) {
            llRightAction.setClickable(clickable);
        }
    }

    @Override
    public void show() {
        // Showing a dialog over a finishing or destroyed Activity fails because its window is no
        // longer valid, so such calls are logged and ignored.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            PggLog.e("Hurlfood CalibrationDialog show dialog on a finishing activity");
        } else {
            super.show();
        }
    }
}
