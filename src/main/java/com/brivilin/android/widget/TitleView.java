/*
 * A title bar that inflates its layout through data binding into itself, with a back icon, a
 * title, a right-hand slot holding either a text button or an image button, and an independent
 * second right-hand image. The constructor first copies XML attributes into fields, then init
 * binds the views and pushes those values through the public setters, so the setters must only run
 * once the binding exists. Every clickable child reports to this view's onClick, which forwards to
 * the registered CallBack or, for back with no callback, finishes the host Activity.
 */
package com.brivilin.android.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.databinding.ViewTitleBinding;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

public class TitleView extends LinearLayout
        implements View.OnClickListener {
    /**
     * Host screen, finished by the back button when no CallBack is set; init casts the
     * constructor's context, so the context must be an Activity.
     */
    private Activity mContext;
    private ViewTitleBinding mDataBinding;
    private String mRightText = "";
    private int mRightImg = 0;
    private int mRightSecImg = 0;
    private String mtitle = "";
    private CallBack mCallBack;
    ConstraintLayout mClHead;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values are read by position within the styleable array; an attribute left out of the XML
        // yields a null string or a 0 resource id, which init treats as not set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        mtitle = a.getString(3);
        mRightImg = a.getResourceId(0, 0);
        mRightSecImg = a.getResourceId(2, 0);
        mRightText = a.getString(1);
        // Recycled before init because every needed value is already copied into fields.
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        mContext = (Activity) context;
        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        mDataBinding = (ViewTitleBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_title, this, true);
        mDataBinding.tvRightBtn.setOnClickListener(this);
        mDataBinding.ivRightBtn.setOnClickListener(this);
        mDataBinding.ivSecRightBtn.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTitle.setOnClickListener(this);
        // XML values are applied only when present, so the layout's own defaults stay otherwise.
        if (!TextUtils.isEmpty(mtitle)) {
            setTitle(mtitle);
        }
        if (!TextUtils.isEmpty(mRightText)) {
            setRightText(mRightText);
        }
        if (mRightImg != 0) {
            setRightImg(mRightImg);
        }
        if (mRightSecImg != 0) {
            setRightSecImg(mRightSecImg);
        }
        // Forces full width and a 56 dp height, converted to pixels for the screen density.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2Px(56)));
    }

    /**
     * Text and the first image share one slot: non-empty text shows the text and hides the image,
     * while empty or null text changes nothing on screen.
     */
    public void setRightText(String text) {
        this.mRightText = text;
        if (!TextUtils.isEmpty(mRightText)) {
            mDataBinding.tvRightBtn.setVisibility(VISIBLE);
            mDataBinding.ivRightBtn.setVisibility(GONE);
            mDataBinding.tvRightBtn.setText(mRightText);
        }
    }

    /**
     * A nonzero id shows the image and hides the text; 0 only hides the image and does not bring
     * the text back.
     */
    public void setRightImg(int id) {
        this.mRightImg = id;
        if (mRightImg != 0) {
            mDataBinding.tvRightBtn.setVisibility(GONE);
            mDataBinding.ivRightBtn.setVisibility(VISIBLE);
            mDataBinding.ivRightBtn.setImageResource(mRightImg);
        } else {
            mDataBinding.ivRightBtn.setVisibility(GONE);
        }
    }

    /**
     * The second image has its own slot and never affects the text or first image.
     */
    public void setRightSecImg(int id) {
        this.mRightSecImg = id;
        if (mRightSecImg != 0) {
            mDataBinding.ivSecRightBtn.setVisibility(VISIBLE);
            mDataBinding.ivSecRightBtn.setImageResource(mRightSecImg);
        } else {
            mDataBinding.ivSecRightBtn.setVisibility(GONE);
        }
    }

    /**
     * Null or empty titles are ignored, so the title cannot be cleared through this method.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mDataBinding.tvTitle.setText(title);
        }
    }

    public void showRightText(boolean show) {
        if (show) {
            mDataBinding.tvRightBtn.setVisibility(VISIBLE);
        } else {
            mDataBinding.tvRightBtn.setVisibility(GONE);
        }
    }

    public void showLeftImage(boolean show) {
        if (show) {
            mDataBinding.ivBack.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the layout instead of collapsing it.
            mDataBinding.ivBack.setVisibility(INVISIBLE);
        }
    }

    public void setClickListener(CallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // Only clicks accepted by ViewUtils.isValidClick are handled.
        if (ViewUtils.isValidClick(v)) {
            switch (v.getId()) {
                case R.id.iv_back:
                    if (mCallBack != null) {
                        mCallBack.onLeftClick();
                    } else {
                        mContext.finish();
                    }
                    break;
                // These three cases call the CallBack directly, so one must be registered through
                // setClickListener before these buttons are used.
                case R.id.iv_right_btn:
                    mCallBack.onRightImgClick();
                    break;
                case R.id.iv_sec_right_btn:
                    mCallBack.onSecRightImgClick();
                    break;
                case R.id.tv_right_btn:
                    mCallBack.onRightTextClick();
                    break;
                // Title clicks are ignored when no CallBack is registered.
                case R.id.tv_title:
                    if (mCallBack != null) {
                        mCallBack.onTitleClick();
                    }
                    break;
            }
        }
    }

    /**
     * Subclasses implement all five handlers; onClick picks one by the clicked view's id.
     */
    public abstract static class CallBack {
        protected abstract void onLeftClick();

        protected abstract void onRightImgClick();

        protected abstract void onSecRightImgClick();

        protected abstract void onRightTextClick();

        protected abstract void onTitleClick();
    }
}
