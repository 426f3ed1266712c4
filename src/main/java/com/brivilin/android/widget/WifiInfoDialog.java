/*
 * A Wi-Fi help dialog with a caller-supplied layout that appends a clickable, colored link to the
 * text already in its wifi_help view. The cancel button, the confirm button and the link each
 * dismiss the dialog first and then call the matching listener passed to the constructor. Those
 * listeners are called without null checks, so all three must be given.
 */
package com.brivilin.android.widget;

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

public class WifiInfoDialog extends Dialog {

    private Context mContext;

    private Button mCancel;
    private Button mConfirm;
    TextView mContent;
    TextView wifiHelp;
    private OnConfirmListener mConfirmListener;
    private OnCancleListener mCancelListener;
    private OnLaunchSolveProblemPage mLaunchSolveProblemPage;
    private SpannableString mSpanString;
    private int mLayoutId;

    public interface OnCancleListener {
        void onCancel();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnLaunchSolveProblemPage {
        void onSolveProblem();
    }

    public WifiInfoDialog(Context context, int layoutId, OnConfirmListener confirmListener,
                          OnCancleListener cancelListener, OnLaunchSolveProblemPage solveProblemPage) {
        // Uses the BluetoothClosedDialog style for the window.
        super(context, R.style.BluetoothClosedDialog);
        mContext = context;
        mConfirmListener = confirmListener;
        mCancelListener = cancelListener;
        mLaunchSolveProblemPage = solveProblemPage;
        mLayoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(mLayoutId);

        mCancel = findViewById(R.id.cancle);
        mConfirm = findViewById(R.id.confirm);
        // The help text view; its existing layout text is kept and the link is appended after it.
        mContent = findViewById(R.id.wifi_help);

        String text = mContext.getString(R.string.wifi_connection);
        mSpanString = new SpannableString(text);

        // The span covers the whole appended string, so a tap anywhere on it dismisses the dialog
        // and then opens the problem-solving page.
        mSpanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                dismiss();
                mLaunchSolveProblemPage.onSolveProblem();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Underline removed; the link color comes from the ForegroundColorSpan below.
                ds.setUnderlineText(false);
            }
        }, 0, mSpanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mSpanString.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_FF388DEA)),
                0, mSpanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Three spaces separate the existing help text from the link.
        mContent.append("   ");
        mContent.append(mSpanString);

        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a colored background from flashing behind the link when
        // pressed.
        mContent.setHighlightColor(UIUtils.getResources().getColor(android.R.color.transparent));

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback so the dialog is already closing when the caller
                // reacts.
                dismiss();
                mCancelListener.onCancel();
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mConfirmListener.onConfirm();
            }
        });
    }

}
