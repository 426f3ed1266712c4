/*
 * Full-screen translucent confirm dialog. Its texts and options are stored in fields and applied
 * to the views only when show() runs resetDialog. Callers set flags before showDialog: background
 * taps, the back key, centered content, confirm color, the tips panel and the clean checkbox.
 * showDialog stores the strings and the callback and shows the dialog if it is not already
 * visible. onClick routes clicks that pass ViewUtils.isValidClick: confirm and cancel report true
 * or false to the CallBack, a background tap can close the dialog, and the clean-tip row toggles a
 * check state that getSelectStatus reads back.
 */
package com.brivilin.android.equipment.sweeperT1.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

public class ConfirmDialogForOPPO extends AlertDialog implements View.OnClickListener {

    private LinearLayout mLinearLayout,mCleanTips;
    private LinearLayout mLinearLayoutDialog;
    private LinearLayout mLinearLayoutTip;
    private TextView mTitle;
    private ImageView mCleanPic;
    private TextView mContent;
    private TextView mCancel;
    private TextView mConfirm;
    private String title;
    private String content;
    private boolean isClick;
    private String confirm;
    private String cancel;

    private boolean mContentCenter;
    private int textColor;
    private CallBack mCallBack;
    private boolean mCanBack = true;
    private boolean isPad;
    private boolean canClickBg;//背景是否可以点击
    private boolean canShowTips;//默认false
    private boolean isCleanDialog;//默认false
    private boolean cleanTips;//默认false


    /**
     * The translucent no-title theme lets the layout's own background view fill the window, which
     * is how background taps are caught.
     */
    public ConfirmDialogForOPPO(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog.onCreate runs on the first show, so the views exist only after that; showTips or
        // resetDialog called earlier would find null views.
        setContentView(R.layout.dialog_confirm_for_oppo);
        initView();
    }

    private void initView() {
        mCleanTips = findViewById(R.id.ll_clean_tip);
        mLinearLayout = (LinearLayout) findViewById(R.id.ll_dialog_bg);
        mLinearLayoutTip = (LinearLayout) findViewById(R.id.ll_confirm_tip);
        mLinearLayoutDialog = (LinearLayout) findViewById(R.id.ll_dialog);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mContent = (TextView) findViewById(R.id.tv_content);
        mCancel = (TextView) findViewById(R.id.tv_cancel);
        mConfirm = (TextView) findViewById(R.id.tv_confirm);
        mCleanPic = (ImageView) findViewById(R.id.iv_clean_tips);
        mLinearLayout.setOnClickListener(this);
        // The inner box gets a listener so it consumes taps, which match no case in onClick; only
        // taps outside it reach the ll_dialog_bg branch.
        mLinearLayoutDialog.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mCleanTips.setOnClickListener(this);
    }

    public void setCanClickBg(boolean canClickBg) {
        this.canClickBg = canClickBg;
    }

    public void showConfirmTips(boolean canShowTips) {
        this.canShowTips = canShowTips;
    }

    public void isCleanDialog(boolean isCleanDialog){
        this.isCleanDialog = isCleanDialog;
    }

    public void showCleanTips(boolean canShowTips) {
        this.cleanTips = canShowTips;
    }

    /**
     * Swaps the dialog body for the tips panel; resetDialog reverses this on the next show.
     */
    public void showTips() {   //show new tips ui
        mLinearLayoutDialog.setVisibility(View.GONE);
        mLinearLayoutTip.setVisibility(View.VISIBLE);
    }

    public void setConfirmTextColor(int color) {
        textColor = color;
    }

    public void setBackPress(boolean canBack) {
        mCanBack = canBack;
    }

    public void setContentCenter(boolean mContentCenter) {
        this.mContentCenter = mContentCenter;
    }

    //default
    public void showDialog(String title, String content, String confirm, String cancel, CallBack callBack) {
        this.title = title;
        this.content = content;
        this.confirm = confirm;
        this.cancel = cancel;
        this.mCallBack = callBack;
        if (!isShowing()) {
            show();
        }
    }


    public void showDialog(String title, String content, String confirm, String cancel, int color, int left, int right, CallBack callBack) {
        this.title = title;
        this.content = content;
        this.confirm = confirm;
        this.cancel = cancel;
        this.mCallBack = callBack;
        if (!isShowing()) {
            show();
            // The span is built after show(), because resetDialog inside show() sets plain content
            // text and would overwrite it. For example, content "Read terms" with left 5 and right
            // 10 styles "terms". Both bounds must lie within the content, or setSpan throws.
            SpannableStringBuilder sp = new SpannableStringBuilder(this.content);
            sp.setSpan(new ForegroundColorSpan(color), left, right, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The ClickableSpan draws its text in its own fixed color with no underline.
                    ds.setColor(Color.parseColor("#2660F5"));
                    ds.setUnderlineText(false);
                }
            };
            sp.setSpan(clickableSpan, left, right, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Replaces the content view's press highlight color for when the span is tapped.
            mContent.setHighlightColor(Color.parseColor("#00000000"));
            mContent.setText(sp);
            // Without LinkMovementMethod the ClickableSpan would never receive taps.
            mContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void jumpWebPage(String purl){
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(purl);
        intent.setData(content_url);
        getContext().startActivity(intent);
    }

    @Override
    public void show() {
        // super.show() must come first so that onCreate has built the views and the window exists
        // before resetDialog and getWindow use them.
        super.show();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(UIUtils.getColor(R.color.color_mantle_status_bar_bg));
        resetDialog();
    }

    public void setPadDialog(boolean isPad) {
        this.isPad = isPad;
    }

    /**
     * Only sets state and never clears it: empty confirm or cancel keeps the layout's text,
     * cleanTips can show the row but not hide it, mContentCenter only adds centering, and a
     * textColor of 0 means unset.
     */
    public void resetDialog() {
        mLinearLayoutTip.setVisibility(View.GONE);
        mLinearLayoutDialog.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        } else {
            mTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            mContent.setVisibility(View.VISIBLE);
            mContent.setText(content);
            if (mContentCenter) {
                mContent.setGravity(Gravity.CENTER);
            }
        } else {
            mContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(confirm)) {
            mConfirm.setText(confirm);
        }
        if (!TextUtils.isEmpty(cancel)) {
            mCancel.setText(cancel);
        }

        if (cleanTips){
            mCleanTips.setVisibility(View.VISIBLE);
        }

        if (textColor != 0) {
            mConfirm.setTextColor(textColor);
        }

    }

    @Override
    public void onClick(View view) {
        if (ViewUtils.isValidClick(view)) {
            switch (view.getId()) {

                case R.id.tv_cancel:
                    if (mCallBack != null) {
                        mCallBack.onCallBack(false);
                    }
                    dismiss();
                    break;
                case R.id.tv_confirm:
                    if (mCallBack != null) {
                        mCallBack.onCallBack(true);
                    }
                    // The callback runs before the tips panel appears or the dialog closes, so it
                    // sees the dialog still showing.
                    if (canShowTips) {
                        showTips();
                    } else {
                        dismiss();
                    }
                    break;
                case R.id.ll_dialog_bg:
                    if (canClickBg) {
                        // Background taps do nothing unless canClickBg is set; for a clean dialog
                        // they close it without reporting false.
                        if (!isCleanDialog && mCallBack != null){
                            mCallBack.onCallBack(false);
                        }
                        dismiss();
                    }
                    break;
                case R.id.ll_clean_tip:
                    // The check state flips on each tap and is kept across shows, since
                    // resetDialog does not clear it.
                    isClick = !isClick;
                    if (isClick){
                        mCleanPic.setImageResource(R.mipmap.icon_circle_select);
                    }else {
                        mCleanPic.setImageResource(R.mipmap.icon_circle);
                    }
                    break;
            }
        }
    }

    public boolean getSelectStatus(){
        return isClick;
    }

    public void setOnCallback(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onBackPressed() {
        // With mCanBack false the back key is ignored; in neither case is the callback notified.
        if (mCanBack) {
            super.onBackPressed();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * isOk is true from confirm and false from cancel or a background tap on a dialog that is not
     * a clean dialog.
     */
    public interface CallBack {
        void onCallBack(boolean isOk);
    }


}
