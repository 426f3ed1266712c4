/*
 * A weight-calibration dialog with a fixed layout whose cancel button dismisses it and whose
 * calibration button runs a caller listener. setCalibrationOnClick only works after the first
 * show, because onCreate binds that view, and show is skipped for a finishing or destroyed
 * activity.
 */
package com.brivilin.android.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.utils.PggLog;

public class WeightCalibrationDialog extends Dialog {
    private final Activity activity;

    public WeightCalibrationDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    private TextView tvCalibration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_weight_calibration);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(view -> dismiss());
        tvCalibration = findViewById(R.id.tv_calibration);
    }

    /**
     * Does nothing before onCreate has bound tvCalibration, which happens on the first show.
     */
    public void setCalibrationOnClick(View.OnClickListener onClickListener) {
        if (tvCalibration != null) {
            tvCalibration.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void show() {
        // Skips showing, and logs, if the activity is finishing or destroyed.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            super.show();
        } else {
            PggLog.e("WeightCalibrationDialog show dialog on a finishing activity");
        }
    }
}
