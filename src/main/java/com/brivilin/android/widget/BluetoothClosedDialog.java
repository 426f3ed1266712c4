/*
 * Shows a two-button confirm dialog whose layout comes from the caller and whose title, body and
 * confirm label come from chained setters. The setters only store strings, and onCreate copies
 * them into the views, so they must be called before the dialog is first shown. Either button
 * dismisses the dialog before notifying its listener. The confirm listener is required and the
 * cancel listener optional.
 */
package com.brivilin.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.brivilin.android.R;

public class BluetoothClosedDialog extends Dialog {

    private final int mLayoutId;
    private String mTitleString;
    private String mContentString;
    private String mConfirmString;
    private final OnConfirmListener mConfirmListener;
    private OnCancleListener mCancelListener;

    /**
     * Without a cancel listener, the cancel button only dismisses.
     */
    public BluetoothClosedDialog(Context context, int layoutId, OnConfirmListener confirmListener) {
        super(context, R.style.BluetoothClosedDialog);
        mConfirmListener = confirmListener;
        this.mLayoutId = layoutId;
    }

    public BluetoothClosedDialog(Context context, int layoutId, OnConfirmListener confirmListener, OnCancleListener cancelListener) {
        super(context, R.style.BluetoothClosedDialog);
        mConfirmListener = confirmListener;
        mCancelListener = cancelListener;
        this.mLayoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide views with ids title, content, cancle and confirm.
        setContentView(mLayoutId);
        TextView title = findViewById(R.id.title);
        TextView content = findViewById(R.id.content);
        Button cancle = findViewById(R.id.cancle);
        Button confirm = findViewById(R.id.confirm);

        // A null or empty confirm label keeps the text defined in the layout, while a null title
        // or content clears those views.
        if (!TextUtils.isEmpty(mConfirmString)) {
            confirm.setText(mConfirmString);
        }
        title.setText(mTitleString);
        content.setText(mContentString);
        cancle.setOnClickListener(view -> {
            dismiss();
            if (mCancelListener != null) {
                mCancelListener.onCancel();
            }
        });
        confirm.setOnClickListener(view -> {
            dismiss();
            // Called without a null check, so confirmListener must not be null.
            mConfirmListener.onConfirm();
        });
    }

    /**
     * Overloads Dialog's setTitle(CharSequence) for String arguments and returns this for
     * chaining; the value reaches the view only in onCreate.
     */
    public BluetoothClosedDialog setTitle(String title) {
        mTitleString = title;
        return this;
    }

    public BluetoothClosedDialog setContent(String content) {
        mContentString = content;
        return this;
    }

    public BluetoothClosedDialog setConfirm(String confirm) {
        mConfirmString = confirm;
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancleListener {
        void onCancel();
    }
}
