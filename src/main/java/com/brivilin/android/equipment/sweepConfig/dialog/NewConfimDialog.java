/*
 * Shows a full-window confirm dialog with a title, body text and up to three buttons, and reports
 * the user's choice through callbacks. Callers store texts, callbacks and flags through the
 * setters or a showDialog overload. show() lets the base dialog run onCreate, which inflates the
 * layout and wires the clicks, and then resetDialog copies the stored state into the views, so
 * values take effect only at the next show(). onClick maps each button to a callback and then
 * dismisses, and dismiss() restores the back flag so that a lock lasts for only one showing.
 */
package com.brivilin.android.equipment.sweepConfig.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

public class NewConfimDialog extends AlertDialog implements View.OnClickListener {
    private final String TAG = "NewConfimDialog";
    private TextView mTvTitle;
    private Button mBtnConfirm;
    private Button mBtnCancel;
    private Button mBtnCancelSec;
    /**
     * Drawable resource and colour for the cancel button; 0 means keep the layout's own value,
     * which is what resetDialog checks for.
     */
    private int mCancelBg;
    private int mCancelTextColor;
    private CallBack mCallBack;
    private CallBackCancelSec mCallBackCancelSec;
    private ConstraintLayout mClBg;
    private LinearLayout mLlContainer;
    private TextView mTvContent;
    private String mTitle;
    private String mContentText;
    private String mConfirmText;
    private String mCancelText;
    private String mCancelSecText;
    private SpannableStringBuilder mContentSpannable;
    /**
     * When mShowCancelBut is false the cancel button is hidden. mCanBack controls both the back
     * key and the background tap, and dismiss() sets it back to true.
     */
    private boolean mShowCancelBut = true;
    private boolean mCanBack = true;

    public NewConfimDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_confirm);
        LogUtil.d(TAG, "onCreate");
        initView();

    }

    /**
     * Runs from onCreate, so these view fields stay null until the first show(). Every button and
     * the background share this click listener, and the confirm background is set once here rather
     * than on each show.
     */
    private void initView() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mBtnConfirm = (Button) findViewById(R.id.btn_confirm);
        mBtnCancel = (Button) findViewById(R.id.btn_cancel);
        mBtnCancelSec = (Button) findViewById(R.id.btn_cancel_sec);
        mClBg = (ConstraintLayout) findViewById(R.id.cl_bg);
        mLlContainer = (LinearLayout) findViewById(R.id.ll_container);
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        mBtnCancelSec.setOnClickListener(this);
        mClBg.setOnClickListener(this);
        mBtnConfirm.setBackgroundResource(R.drawable.button_ensure_bg);
        LogUtil.d(TAG, "initView -end");
    }

    /**
     * Only stored; the text reaches the view at the next show(), where a non-empty value takes
     * precedence over a spannable from setContent.
     */
    public void setContentText(String contentText) {
        mContentText = contentText;
    }

    public void setConfirmButton(String confirmText) {
        mConfirmText = confirmText;
    }

    public void setCancelButton(String cancelText) {
        mCancelText = cancelText;
    }

    /**
     * The string is kept for the custom title view instead of being passed to AlertDialog's title,
     * and an empty title hides that view.
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the resource through UIUtils at call time, so the stored title is a plain
        // string like the one the other overload sets.
        mTitle = UIUtils.getString(titleId);
    }

    public void setContent(SpannableStringBuilder stringBuilder) {
        mContentSpannable = stringBuilder;
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by ViewUtils.isValidClick are dropped entirely, with no callback and no
        // dismiss.
        if (!ViewUtils.isValidClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (mCallBack != null) {
                    // Confirm reports true and cancel reports false through the same CallBack, and
                    // the callback runs before dismiss().
                    mCallBack.onCallBack(true);
                }
                dismiss();
                break;
            case R.id.btn_cancel:
                if (mCallBack != null) {
                    mCallBack.onCallBack(false);
                }
                dismiss();
                break;
            case R.id.btn_cancel_sec:
                if (mCallBackCancelSec != null) {
                    mCallBackCancelSec.onCallBack(true);
                }
                dismiss();
                break;
            // Tapping the background dismisses without any callback. It fires only while mClBg is
            // clickable, which resetDialog ties to mCanBack.
            case R.id.cl_bg:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void showCancelBut(boolean show) {
        mShowCancelBut = show;
    }

    public void setCanback(boolean canback) {
        mCanBack = canback;
    }

    public void setOnCallback(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Wraps a CallBack in the second-cancel interface so one listener type can serve both; a null
     * argument clears the listener.
     */
    public void setOnCallbackCancelSec(final CallBack callBack) {
        mCallBackCancelSec = callBack == null ? null : new CallBackCancelSec() {
            @Override
            public void onCallBack(boolean confirm) {
                callBack.onCallBack(confirm);
            }
        };
    }

    /**
     * Unlike the five-argument overload, this one also sets the second-cancel text and callback.
     * If the dialog is already showing, show() is skipped, so resetDialog does not run and the
     * visible views keep their old text.
     */
    public void showDialog(String title, String contentText, String confirmText, String cancelText, String cancelSecText, CallBack callback, CallBackCancelSec callBackCancelSec) {
        LogUtil.d(TAG, "showDialog -start");
        mTitle = title;
        mContentText = contentText;
        mConfirmText = confirmText;
        mCancelText = cancelText;
        mCancelSecText = cancelSecText;
        mCallBack = callback;
        mCallBackCancelSec = callBackCancelSec;
        if (!isShowing()) {
            show();
        }
        LogUtil.d(TAG, "showDialog -end");
    }

    /**
     * Leaves mCancelSecText and mCallBackCancelSec as earlier calls set them. A null confirm or
     * cancel text keeps the button's current label, because resetDialog skips empty strings.
     */
    public void showDialog(String title, String contentText, String confirmText, String cancelText, CallBack callback) {
        LogUtil.d(TAG, "showDialog -start");
        mTitle = title;
        mContentText = contentText;
        mConfirmText = confirmText;
        mCancelText = cancelText;
        mCallBack = callback;
        if (!isShowing()) {
            show();
        }
    }

    /**
     * The shorter overloads pass null for the texts they omit, so the body is hidden and the
     * buttons keep the labels they already have.
     */
    public void showDialog(String title, String confirmText, String cancelText, CallBack callback) {
        showDialog(title, null, confirmText, cancelText, callback);
    }

    public void showDialog(String title, String contentText, CallBack callback) {
        showDialog(title, contentText, null, null, callback);
    }

    public void showDialog(String title, CallBack callback) {
        showDialog(title, null, null, null, callback);
    }

    public void showDialog(@StringRes int resId, CallBack callback) {
        showDialog(UIUtils.getString(resId), null, null, null, callback);
    }

    public void setCancelBgAndTextColor(int bg, int txtColor) {
        mCancelBg = bg;
        mCancelTextColor = txtColor;
    }

    @Override
    public void show() {
        // super.show() must come first: the base dialog runs onCreate on its first show, and
        // onCreate creates the views that resetDialog writes to.
        super.show();
        LogUtil.d(TAG, "show -start");
        resetDialog();
        LogUtil.d(TAG, "show -end");
    }

    private void resetDialog() {
        if (TextUtils.isEmpty(mTitle)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mContentText) && mTvContent != null) {
            // The two-character sequence "/n" becomes a real line break, so "Step 1/nStep 2" shows
            // on two lines; the field keeps the converted text.
            mContentText = mContentText.replace("/n", "\n");
            mTvContent.setText(mContentText);
            mTvContent.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(mContentSpannable) && mTvContent != null) {
            // The spannable replaces any earlier text. The LinkMovementMethod lets clickable
            // spans respond, and the transparent highlight hides the tap colour.
            mTvContent.setText(mContentSpannable);
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setHighlightColor(Color.TRANSPARENT);
            mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (mTvContent != null) {
            mTvContent.setVisibility(View.GONE);
        }
        // Empty confirm or cancel text keeps whatever label the button already shows, which may
        // come from an earlier showing.
        if (!TextUtils.isEmpty(mConfirmText) && mBtnConfirm != null) {
            mBtnConfirm.setText(mConfirmText);
        }
        if (!TextUtils.isEmpty(mCancelText) && mBtnCancel != null) {
            mBtnCancel.setText(mCancelText);
        }
        // The second cancel button appears only when it has text; otherwise it is hidden.
        if (!TextUtils.isEmpty(mCancelSecText) && mBtnCancelSec != null) {
            mBtnCancelSec.setText(mCancelSecText);
            mBtnCancelSec.setVisibility(View.VISIBLE);
        } else {
            mBtnCancelSec.setVisibility(View.GONE);
        }
        // These style overrides are applied on each show but never cleared, so they stay until
        // they are changed.
        if (mCancelBg != 0 && mBtnCancel != null) {
            mBtnCancel.setBackgroundResource(mCancelBg);
        }
        if (mCancelTextColor != 0 && mBtnCancel != null) {
            mBtnCancel.setTextColor(mCancelTextColor);
        }
        if (mShowCancelBut && mBtnCancel != null) {
            mBtnCancel.setVisibility(View.VISIBLE);
        } else if (mBtnCancel != null) {
            mBtnCancel.setVisibility(View.GONE);
        }
        // With mCanBack false the background stops taking clicks, which matches onBackPressed
        // ignoring the back key.
        if (mCanBack) {
            mClBg.setClickable(true);
        } else {
            mClBg.setClickable(false);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key is swallowed while mCanBack is false; otherwise AlertDialog's normal back
        // handling runs.
        if (mCanBack) {
            super.onBackPressed();
        }
    }

    public interface CallBack {
        void onCallBack(boolean confirm);
    }

    /**
     * A separate interface for the second cancel button; onClick passes true to it.
     */
    public interface CallBackCancelSec {
        void onCallBack(boolean confirm);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reset after every dismissal, so setCanback(false) has to be called again before each
        // show that should block back.
        mCanBack = true;
    }
}
