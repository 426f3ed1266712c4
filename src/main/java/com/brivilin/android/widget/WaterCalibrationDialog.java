/*
 * A dialog built from a caller-supplied layout for water calibration, whose onCreate looks up its
 * views by id and whose setters change them afterwards. Dialog runs onCreate on the first show, so
 * until then the view fields are null and the setters do nothing. Taps on the weight_abnormalities
 * image are handled here and open WaterCalibrationImageViewActivity, while the right action and
 * close views take listeners from the caller. show is skipped when the owning activity is
 * finishing or destroyed.
 */
package com.brivilin.android.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.tool.Cache;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.water.WaterCalibrationImageViewActivity;
import com.brivilin.android.utils.PggLog;

public class WaterCalibrationDialog extends Dialog implements View.OnClickListener {
    private final Activity activity;
    /**
     * Layout resource from the caller; it must contain weight_abnormalities, since onCreate
     * attaches a listener to it without a check.
     */
    private final int mLayoutId;
    private ImageView weight_abnormalities;
    public WaterCalibrationDialog(Activity activity, int mLayoutId) {
        super(activity);
        this.activity = activity;
        this.mLayoutId = mLayoutId;
    }

    private TextView tv_title;
    private TextView tvRightAction;
    private TextView tv_context_action;
    private ImageView ivClose;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mLayoutId);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog itself handles image taps through onClick.
        findViewById(R.id.weight_abnormalities).setOnClickListener(this);
        ivClose = findViewById(R.id.iv_close);
        weight_abnormalities = findViewById(R.id.weight_abnormalities);
        tv_context_action = findViewById(R.id.tv_context_action);
        tv_title = findViewById(R.id.tv_title);
        tvRightAction = findViewById(R.id.tv_right_action);
    }
    public void setOnClickListener(View.OnClickListener onClickListener) {
        if (tvRightAction != null) {
            tvRightAction.setOnClickListener(onClickListener);
        }
    }
    public void setOnCloseListener(View.OnClickListener onClickListener) {
        if (ivClose != null) {
            ivClose.setOnClickListener(onClickListener);
        }
    }
    /**
     * Call after setOnClickListener, because registering a click listener makes a view clickable
     * again.
     */
    public void setClickable(boolean clickable) {
        if (tvRightAction != null) {
            tvRightAction.setClickable(clickable);
        }
    }
    public void setClickableImg(boolean clickable) {
        if (weight_abnormalities != null) {
            weight_abnormalities.setClickable(clickable);
        }
    }

    public String getCurrentShowDes() {
        if (null != tvRightAction) {
            return tvRightAction.getText().toString();
        }
        // Returns an empty string before the dialog has been created.
        return "";
    }

    /**
     * colorId is a color resource id, resolved through the dialog's context.
     */
    public void setTextColor(int colorId) {
        if (tvRightAction != null) {
            tvRightAction.setTextColor(getContext().getColor(colorId));
        }
    }

    public void setText(String description) {
        ViewUtils.setText(tvRightAction, description);
    }
    public void setContentText(String description) {
        if (tv_context_action != null) {
            tv_context_action.setText(description);
            // Content text is re-centered each time it is set.
            tv_context_action.setGravity(Gravity.CENTER);
        }
    }
    public void setTextTitle(String description) {
        ViewUtils.setText(tv_title, description);
    }
    public void setImageView(int imageView) {
        if (weight_abnormalities != null) {
            weight_abnormalities.setImageResource(imageView);
        }
    }
    @Override
    public void show() {
        // Showing is skipped, and logged, when the activity is finishing or destroyed, so no
        // window is attached to an activity that is going away.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            super.show();
        } else {
            PggLog.e("WaterCalibrationDialog show dialog on a finishing activity");
        }
    }
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Launches from Cache.getActivity() with an empty bundle, so no extras reach the image
        // screen.
        Tools.jump(Cache.getActivity(), WaterCalibrationImageViewActivity.class, bundle, false);
    }
}
