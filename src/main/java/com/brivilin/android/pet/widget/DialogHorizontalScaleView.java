/*
 * Shows a dialog with a horizontal ScaleView for choosing a weight, starting at the given default.
 * Each scale change updates selectValue and the weight text and is forwarded to
 * OnValueChangeListener; confirm dismisses and reports selectValue, cancel only dismisses.
 */
package com.brivilin.android.pet.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chiului.ScaleView;
import com.brivilin.android.R;

public class DialogHorizontalScaleView extends Dialog {
    private int mLayoutId;

    private double mDefaultValue;
    private OnValueChangeListener mOnValueChangeListener;
    private OnConfirmListener mOnConfirmListener;

    private double selectValue;

    private TextView mWeightTxt;
    private ScaleView scaleView;
    private TextView mConfirmBtn;
    private TextView cancel;

    public interface OnConfirmListener {
        void OnConfirm(double selectValue);
    }


    public DialogHorizontalScaleView(Context context, int layoutId, double defaultValue, OnValueChangeListener onValueChangeListener, OnConfirmListener onConfirmListener) {
        super(context, R.style.TransparentDialog);
        mLayoutId = layoutId;
        mDefaultValue = defaultValue;
        // Set here so confirming without touching the scale reports the default value.
        selectValue = defaultValue;
        mOnValueChangeListener = onValueChangeListener;
        mOnConfirmListener = onConfirmListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mLayoutId);

        scaleView = findViewById(R.id.scaleView);
        mWeightTxt = findViewById(R.id.weight_txt);
        mConfirmBtn = findViewById(R.id.confirm_btn);

        // The change listener is attached after this call, so setting the start position does not
        // reach it; weight_txt keeps its layout text until the first change.
        scaleView.setNowIndex(mDefaultValue);
        cancel = findViewById(R.id.cancel);

        cancel.setOnClickListener(v -> dismiss());

        // selectValue starts at defaultValue and is updated here when the scale reports a change. A
        // value of 4.5 is shown as "4.5 kg".
        scaleView.setOnScaleChangeListener(new ScaleView.OnScaleChangeListener() {
            @Override
            public void OnChange(double weight) {
                selectValue = weight;
                String result = weight + " kg";
                mWeightTxt.setText(result);
                // Called without a null check, as is OnConfirm below, so both listeners must be
                // non-null.
                mOnValueChangeListener.onValueChanged(weight);
            }
        });

        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before reporting, so the callback runs with the dialog already
                // closing.
                dismiss();
                mOnConfirmListener.OnConfirm(selectValue);
            }
        });
    }
}
