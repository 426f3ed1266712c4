/*
 * Confirm/cancel dialog whose texts and listeners are held until onCreate. onCreate inflates the
 * given layout, copies in every non-empty stored text and wires the confirm and cancle views. The
 * setters return the dialog for chaining. They only affect what is shown if they run before
 * onCreate, which happens on the first show.
 */
package com.brivilin.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.brivilin.android.R;

/**
 * Confirm / cancel dialog over the given layout (views title, content, cancle, confirm). The
 * texts set before show replace the layout's; each button dismisses before telling its listener.
 */
public class CustomDialog extends Dialog {
    private final int mLayoutId;
    private final OnConfirmListener mConfirmListener;
    private final OnCancleListener mCancelListener;
    private String mTitle;
    private String mContent;
    private String mConfirmText;
    private String mCancelText;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancleListener {
        void onCancel();
    }

    public CustomDialog(Context context, int layoutId, OnConfirmListener confirmListener, OnCancleListener cancelListener) {
        // Uses the same theme style as SelectJoinNetMethodDialog.
        super(context, R.style.BluetoothClosedDialog);
        mLayoutId = layoutId;
        mConfirmListener = confirmListener;
        mCancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mLayoutId);
        // A null or empty stored text leaves the layout's own text in place.
        setText(R.id.title, mTitle);
        setText(R.id.content, mContent);
        setText(R.id.confirm, mConfirmText);
        setText(R.id.cancle, mCancelText);
        // The layout must contain views with ids cancle and confirm. Their click listeners are set
        // without a null check, so a layout lacking either fails here.
        findViewById(R.id.cancle).setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closing. Either listener may be null, in which case the button only dismisses.
            dismiss();
            if (mCancelListener != null) {
                mCancelListener.onCancel();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(v -> {
            dismiss();
            if (mConfirmListener != null) {
                mConfirmListener.onConfirm();
            }
        });
    }

    private void setText(int id, String text) {
        TextView view = findViewById(id);
        // Unlike the buttons, a missing title or content view is simply skipped.
        if (view != null && !TextUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    /**
     * Only stores the text; onCreate applies it.
     */
    public CustomDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public CustomDialog setContent(String content) {
        mContent = content;
        return this;
    }

    public CustomDialog setConfirmText(String text) {
        mConfirmText = text;
        return this;
    }

    public CustomDialog setCanselText(String text) {
        mCancelText = text;
        return this;
    }
}
