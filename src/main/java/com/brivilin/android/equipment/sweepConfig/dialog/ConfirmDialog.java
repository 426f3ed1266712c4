/*
 * A confirmation dialog on a translucent, title-less theme. Setters only store text, sizes,
 * colours and drawables in fields. resetDialog copies them onto the inflated views, and it runs
 * from onStart and again from show. A tap on confirm or cancel cancels the dialog where allowed,
 * then reports 1 or 0 to the DialogInterface listener. The back key either takes the default path
 * or, when disabled, goes to a custom callback.
 */
package com.brivilin.android.equipment.sweepConfig.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivilin.android.R;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;

public class ConfirmDialog extends AlertDialog implements View.OnClickListener {
    private TextView tv_title;
    private TextView tv_text;
    private TextView tv_confirm;
    private View fl_root;

    /**
     * Invoked only when back is pressed while mCanBackPressed is false.
     */
    private OnBackPressedLisenter mOnBackPressedLisenter;

    private String mTitle;
    private String mText;
    private String mConfirmText;
    private String mCancelText;
    /**
     * Defaults to VISIBLE, so the cancel button shows unless a caller hides it.
     */
    private int mNegativeButtonVisibility = View.VISIBLE;
    /**
     * Written by both setCancelable and setCanceledOnTouchOutside, so it holds whichever flag was
     * set last.
     */
    private boolean mCancelable = true;
    /**
     * Governs only the confirm button; cancel always calls cancel().
     */
    private boolean mClickDismiss;
    private boolean mCanBackPressed;
    private Drawable mConfirmBg = null;
    /**
     * 0 means "not set" here, as it does for the other colour and gravity fields. A colour whose
     * int value is 0 therefore can never be applied.
     */
    private int mConfirmTextColor = 0;
    private Drawable mCancelBg = null;
    private int mCancelTextColor = 0;
    /**
     * A size of 0 keeps the size from the layout.
     */
    private float mTitleSize;
    /**
     * Its default of 0 equals View.VISIBLE, so the title shows unless a caller hides it.
     */
    private int mTitleVisibility;
    private int mTitleGravity;
    private int mTitleColor;
    private int mTextGravity;
    private float mTextSize;
    private int mTextColor;
    private DialogInterface.OnClickListener mOnClickListener;
    private float mTvConfirmTextSize;
    private float mTvCancelTextSize;

    /**
     * Both confirm-dismiss and back-press handling are on by default.
     */
    public ConfirmDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        mClickDismiss = true;
        mCanBackPressed = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain fl_root, tv_title, tv_text, tv_confirm and tv_cancel. If one is
        // missing, initView gets null and fails when it sets the listeners.
        setContentView(R.layout.dialog_confirm);
        initView();
    }

    private TextView tv_cancel;

    private void initView() {
        // 添加一些用来操控弹窗的view ID
        fl_root = findViewById(R.id.fl_root);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_text = (TextView) findViewById(R.id.tv_text);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);

        // onClick has no branch for the root's id, so taps on the root are taken by the listener
        // but do nothing.
        fl_root.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void show() {
        // On the first show the views do not exist yet, so this call is a no-op and onStart
        // applies the values. On later shows it refreshes changes made by the setters.
        resetDialog();
        super.show();
    }

    public void resetDialog() {
        // Before onCreate the views are null, so nothing is applied until the content view exists.
        if (fl_root != null) {
            tv_title.setVisibility(mTitleVisibility);
            // Title text and styling are copied only when the title is visible. A hidden title
            // keeps whatever it last showed.
            if (mTitleVisibility == View.VISIBLE) {
                tv_title.setText(mTitle);
                if (mTitleColor != 0) {
                    tv_title.setTextColor(mTitleColor);
                }
                if (mTitleSize != 0) {
                    // Title and body sizes are in dip, while the button sizes further down are in
                    // sp.
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mTitleSize);
                }
                if (mTitleGravity != 0) {
                    tv_title.setGravity(mTitleGravity);
                }
            }
            // If mText is null or empty, the body keeps its previous text rather than being
            // cleared.
            if (!TextUtils.isEmpty(mText)) {
                tv_text.setText(mText);
                if (mTextColor != 0) {
                    tv_text.setTextColor(mTextColor);
                }
                if (mTextSize != 0) {
                    tv_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mTextSize);
                }
                if (mTextGravity != 0) {
                    tv_text.setGravity(mTextGravity);
                }
            }

            // Button texts are set every time. If no setter ran, the field is null and the button
            // shows empty text.
            tv_confirm.setText(mConfirmText);
            tv_cancel.setText(mCancelText);

            if (mTvCancelTextSize != 0) {
                tv_cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTvCancelTextSize);
            }
            if (mTvConfirmTextSize != 0) {
                tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTvConfirmTextSize);
            }
            if (mConfirmBg != null) {
                tv_confirm.setBackgroundDrawable(mConfirmBg);
            }
            if (mCancelBg != null) {
                tv_cancel.setBackgroundDrawable(mCancelBg);
            }
            if (mConfirmTextColor != 0) {
                tv_confirm.setTextColor(mConfirmTextColor);
            }
            if (mCancelTextColor != 0) {
                tv_cancel.setTextColor(mCancelTextColor);
            }
            tv_cancel.setVisibility(mNegativeButtonVisibility);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Covers the first show, when the call from show() found no views yet.
        resetDialog();
    }

    /**
     * Sets whether this dialog is cancelable with the BACK key.
     */
    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        mCancelable = flag;
    }

    /**
     * Sets whether this dialog is canceled when touched outside the window's
     * bounds.
     *
     * @param cancel Whether the dialog should be canceled when touched outside the
     *               window.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        mCancelable = cancel;
    }

    public void setClickDismiss(boolean clickDismiss) {
        mClickDismiss = clickDismiss;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Stores the text for tv_title without calling super, so the window title is not set. A
        // null title throws NullPointerException.
        mTitle = title.toString();
    }

    @Override
    public void setTitle(int titleId) {
        mTitle = getContext().getResources().getString(titleId);
    }

    public void setText(CharSequence text) {
        mText = text.toString();
    }

    public void setText(int textId) {
        // Resolves the resource at once through the dialog's context, so the id must exist.
        mText = getContext().getResources().getString(textId);
    }

    @Override
    public void onClick(View v) {
        // A confirm tap with mClickDismiss true calls cancel() and then listener.onClick(this, 1).
        // With mClickDismiss false it only reports 1. A cancel tap always cancels and then reports
        // 0.
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            if (mClickDismiss) cancel();
            if (mOnClickListener != null)
                mOnClickListener.onClick(this, 1);

        } else if (id == R.id.tv_cancel) {
            cancel();
            if (mOnClickListener != null)
                mOnClickListener.onClick(this, 0);

        }
    }

    public void setPositiveButton(int txtId) {
        // -1 is a sentinel that selects R.string.submit. Any other id is resolved through UIUtils.
        int textId = txtId == -1 ? R.string.submit : txtId;
        mConfirmText = UIUtils.getString(textId);
    }

    public void setPositiveButton(String text) {
        mConfirmText = text;
    }

    public void setNegativeButton(int txtId) {
        int textId = txtId == -1 ? R.string.cancel : txtId;
        // The negative id is resolved with the dialog's own resources, while the positive id uses
        // UIUtils.
        mCancelText = getContext().getResources().getString(textId);
    }

    public void setNegativeButton(String text) {
        // A null or empty string falls back to the default cancel text. The String setters for the
        // positive button have no such fallback.
        if (TextUtils.isEmpty(text)) {
            mCancelText = UIUtils.getString(R.string.cancel);
        } else {
            mCancelText = text;
        }
    }

    public void setPositiveButton(int txtId, float size) {
        mTvConfirmTextSize = size;
        setPositiveButton(txtId);
    }

    /**
     * Unlike the int overload, this stores the text directly, with no default when it is null.
     */
    public void setPositiveButton(String text, float size) {
        mConfirmText = text;
        mTvConfirmTextSize = size;
    }

    public void setNegativeButton(int txtId, float size) {
        mTvCancelTextSize = size;
        setNegativeButton(txtId);
    }

    public void setOnClickListener(DialogInterface.OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setNegativeButtonVisibility(int visibility) {
        mNegativeButtonVisibility = visibility;
    }

    /**
     * If the drawable loads but the colour lookup throws, mConfirmBg stays set and the colour
     * keeps its previous value. The exception message is shown as a short toast.
     */
    public void setPositiveButtonInfo(int bgId, int textColorId) {
        try {
            mConfirmBg = getContext().getResources().getDrawable(bgId);
            mConfirmTextColor = getContext().getResources().getColor(textColorId);
        } catch (Resources.NotFoundException e) {
            ToastShow.showShort(e.getMessage());
        }
    }

    public void setNegativeButtonInfo(int bgId, int textColorId) {
        try {
            mCancelBg = getContext().getResources().getDrawable(bgId);
            mCancelTextColor = getContext().getResources().getColor(textColorId);
        } catch (Resources.NotFoundException e) {
            ToastShow.showShort(e.getMessage());
        }
    }

    public void setTextGravity(int gravity) {
        mTextGravity = gravity;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setTitleGravity(int gravity) {
        mTitleGravity = gravity;
    }

    public void setTitleSize(float size) {
        mTitleSize = size;
    }

    public void setTitleColor(int color) {
        mTitleColor = color;
    }

    public void setTitleVisibility(int visibility) {
        mTitleVisibility = visibility;
    }

    public void setCanBackPressed(boolean canBackPressed) {
        mCanBackPressed = canBackPressed;
    }

    public void setCanBackPressed(boolean canBackPressed, OnBackPressedLisenter lisenter) {
        mCanBackPressed = canBackPressed;
        mOnBackPressedLisenter = lisenter;
    }

    @Override
    public void onBackPressed() {
        // With back disabled, the dialog stays open and the callback, if any, is the only effect.
        if (mCanBackPressed) super.onBackPressed();
        else {
            if (mOnBackPressedLisenter != null)
                mOnBackPressedLisenter.backPressed();
        }
    }

    public interface OnBackPressedLisenter {
        public void backPressed();
    }
}
