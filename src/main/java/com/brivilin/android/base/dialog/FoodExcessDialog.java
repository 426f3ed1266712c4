/*
 * Shows a dialog whose body text is built from four string resources: a red segment, a grey
 * segment, a blue tappable segment and a plain trailing segment. The caller passes the layout id
 * and three callbacks to the constructor. onCreate inflates that layout, so it must contain views
 * with the ids cancle, confirm and content. Each of the two buttons and the tappable segment
 * dismisses the dialog first and then notifies its own callback.
 */
package com.brivilin.android.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;

/**
 *
 *
 * 食物太多时的dialog
 */
public class FoodExcessDialog extends Dialog {
    private Button mCancel, mConfirm;
    private Context mContext;
    private OnCancleListener mCancelListener;
    private OnConfirmListener mConfirmListener;

    private OnGoToCalibration mGoToCalibration;
    private int mLayoutId = 0;
    private SpannableString mSpanString1;
    private SpannableString mSpanString2;
    private SpannableString mSpanString3;
    TextView mContent;

    /**
     * Only stores its arguments; nothing is inflated until the dialog is first shown and onCreate
     * runs.
     */
    public FoodExcessDialog(Context context, int layoutId, OnConfirmListener confirmListener, OnCancleListener cancleListener, OnGoToCalibration onGoToCalibration) {
        super(context, R.style.BluetoothClosedDialog);
        mContext = context;
        mConfirmListener = confirmListener;
        mCancelListener = cancleListener;
        mGoToCalibration = onGoToCalibration;
        mLayoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mLayoutId);
        mCancel = findViewById(R.id.cancle);
        mConfirm = findViewById(R.id.confirm);
        mContent = findViewById(R.id.content);

        // Each coloured segment is its own SpannableString, with the colour span covering the
        // whole string, and is appended in order, so the on-screen text reads tips_two,
        // tips_three, tips_four, tips_x.
        mSpanString1 = new SpannableString(mContext.getString(R.string.food_excess_tips_two));
        mSpanString1.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_FF381F)), 0, mSpanString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mContent.append(mSpanString1);
        mContent.setHighlightColor(UIUtils.getResources().getColor(android.R.color.transparent));

        mSpanString2 = new SpannableString(mContext.getString(R.string.food_excess_tips_three));
        mSpanString2.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_9EA2A8)), 0, mSpanString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mContent.append(mSpanString2);
        mContent.setHighlightColor(UIUtils.getResources().getColor(android.R.color.transparent));

        mSpanString3 = new SpannableString(mContext.getString(R.string.food_excess_tips_four));
        // This span makes the tips_four segment tappable; a tap closes the dialog and hands
        // control to the calibration callback.
        mSpanString3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                dismiss();
                mGoToCalibration.onCalibration();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The colour comes from the ForegroundColorSpan added below, so this override only
                // turns off the default link underline.
                ds.setUnderlineText(false);
            }
        }, 0, mSpanString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpanString3.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_FF388DEA)), 0, mSpanString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mContent.append(mSpanString3);
        mContent.append(mContext.getString(R.string.food_excess_tips_x));
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, and
        // tapping the blue segment does nothing.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the tapped link from flashing a selection colour.
        mContent.setHighlightColor(UIUtils.getResources().getColor(android.R.color.transparent));
        // Each button dismisses before calling its listener, so the listener runs with the dialog
        // already closed.
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                mCancelListener.onCancel();
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                mConfirmListener.onConfirm();
            }
        });
    }

    /**
     * Implemented by the caller; called after the cancle button closes the dialog.
     */
    public interface OnCancleListener {
        void onCancel();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnGoToCalibration{
        void onCalibration();
    }
}
