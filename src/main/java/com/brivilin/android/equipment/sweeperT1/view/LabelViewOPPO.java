/*
 * A labelled row widget: a LinearLayout that inflates a data-bound layout holding a label, a
 * description, a tips line, left and right icons and a divider. The constructor reads styling from
 * XML attributes into fields, and initView then applies those fields to the inflated views, so
 * every public setter depends on mDataBinding having been created during construction. Taps reach
 * the registered CallBack by two routes: the listener set on the whole widget, and the inner
 * llViewLabel container once setOnCallback has installed this class's onClick.
 */
package com.brivilin.android.equipment.sweeperT1.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.databinding.ViewLebelOppoBinding;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

public class LabelViewOPPO extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private ViewLebelOppoBinding mDataBinding;
    /**
     * Field initializers run right after super() and before the constructor body, so these
     * fallback colors are ready when the attributes are read.
     */
    private int DEFAULT_LABEL_COLOR = UIUtils.getColor(R.color.dark_text_color_85);
    private int DEFAULT_DESC_COLOR = UIUtils.getColor(R.color.dark_desc_color_55);
    private CallBack mCallBack;
    private SwitchCallBack switchCallBack;
    private String mLabelText;
    private int mLabelColor;
    private int mLabelTextSize;
    private String mDescText;
    private int mDescColor;
    private int mDescTextSize;
    private int leftImage;
    private int rightImage;
    private int viewBackground;
    private ConfirmDialogForOPPO oppoConfirmDialog;
    private boolean slideStatus;

    public LabelViewOPPO(Context context) {
        this(context, null);
    }

    public LabelViewOPPO(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelViewOPPO(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Attributes are read by position in R.styleable.LabelViewOPPO. A missing color or size
        // falls back to the defaults, giving text sizes of 16 sp for the label and 12 sp for the
        // description.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelViewOPPO, defStyleAttr, R.style.LoadingLayout_default);
        mLabelColor = typedArray.getColor(4, DEFAULT_LABEL_COLOR);
        mLabelTextSize = typedArray.getInteger(7, 16);
        mLabelText = typedArray.getString(5);
        mDescColor = typedArray.getColor(0, DEFAULT_DESC_COLOR);
        mDescTextSize = typedArray.getInteger(3, 12);
        mDescText = typedArray.getString(1);
        // -1 marks a resource id that was not given, and initView skips any image or background
        // still holding it.
        leftImage = typedArray.getResourceId(8, -1);
        rightImage = typedArray.getResourceId(9, -1);
        viewBackground = typedArray.getResourceId(10, -1);
        // The TypedArray must be recycled only after every value has been copied into a field.
        typedArray.recycle();
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout rather
        // than a separate root.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_lebel_oppo, this, true);
        // Empty or null texts are skipped, which leaves whatever text the layout itself declares.
        if (!TextUtils.isEmpty(mLabelText)) {
            setLabelText(mLabelText);
        }
        if (!TextUtils.isEmpty(mDescText)) {
            setDescText(mDescText);
        }
        mDataBinding.tvTextLabel.setTextColor(mLabelColor);
        mDataBinding.tvTextLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, mLabelTextSize);
        mDataBinding.tvTextDesc.setTextColor(mDescColor);
        mDataBinding.tvTextDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, mDescTextSize);
        if (leftImage != -1) {
            mDataBinding.ivIconLeft.setImageResource(leftImage);
        }
        if (rightImage != -1) {
            mDataBinding.ivIconRight.setImageResource(rightImage);
        }
        if (viewBackground != -1) {
            mDataBinding.llViewLabel.setBackground(getResources().getDrawable(viewBackground));
        }
        setGravity(Gravity.CENTER_VERTICAL);
        //给整个区域设置点击事件
        setOnClickListener(view -> {
            if (mCallBack != null) {
                mCallBack.onCallBack(this);
            }
        });
    }

    /**
     * 为指定文字设置点击事件
     *
     * @param first
     * @param end
     */
    public void setClickText(int colorId, int first, int end) {
        // The span is built over the description's current text, so setDescText must run first. If
        // first or end falls outside that text, setSpan throws an IndexOutOfBoundsException.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mDataBinding.tvTextDesc.getText());
        //设置文字的前景色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(colorId), first, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // updateDrawState paints the span text in a fixed color and removes the default
                // link underline.
                ds.setColor(Color.parseColor("#2660F5"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
            }
        };
        spannableStringBuilder.setSpan(clickableSpan, first, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the colored box the TextView would otherwise draw while
        // the span is pressed.
        mDataBinding.tvTextDesc.setHighlightColor(Color.parseColor("#00000000"));
        mDataBinding.tvTextDesc.setText(spannableStringBuilder);
        // Without LinkMovementMethod, touches never reach the ClickableSpan.
        mDataBinding.tvTextDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Parses the url into an ACTION_VIEW intent and starts it with the view's own context.
     */
    private void jumpWebPage(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        getContext().startActivity(intent);
    }

    public void setDescText(String descText) {
        mDataBinding.tvTextDesc.setText(descText);
    }

    public void setLabelText(String labelText) {
        mDataBinding.tvTextLabel.setText(labelText);
    }

    public void setLabelColor(int colorId) {
        mDataBinding.tvTextLabel.setTextColor(colorId);
    }

    public void setDescColor(int colorId) {
        mDataBinding.tvTextDesc.setTextColor(colorId);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden description frees its space in the layout.
     */
    public void showDesc(boolean isShow) {
        if (isShow) {
            mDataBinding.tvTextDesc.setVisibility(VISIBLE);
        } else {
            mDataBinding.tvTextDesc.setVisibility(GONE);
        }
    }

    public void showLine(boolean isShow) {
        if (isShow) {
            mDataBinding.ivLine.setVisibility(VISIBLE);
        } else {
            mDataBinding.ivLine.setVisibility(GONE);
        }
    }

    public void showLeftImage(boolean isShow) {
        if (isShow) {
            mDataBinding.ivIconLeft.setVisibility(VISIBLE);
        } else {
            mDataBinding.ivIconLeft.setVisibility(GONE);
        }
    }

    public void setLeftImage(Bitmap bitmap) {
        mDataBinding.ivIconLeft.setImageBitmap(bitmap);
    }

    public void showRightImage(boolean isShow) {
        if (isShow) {
            mDataBinding.ivIconRight.setVisibility(VISIBLE);
        } else {
            mDataBinding.ivIconRight.setVisibility(GONE);
        }
    }

    /**
     * The tips line is made visible in both branches. isOnline selects which pair of colors
     * applies, and isUpgrade picks one color from that pair.
     */
    public void showUpgradeTips(boolean isOnline, String con, boolean isUpgrade) {
        if (isOnline) {
            mDataBinding.tvTextDescTips.setVisibility(View.VISIBLE);
            mDataBinding.tvTextDescTips.setText(con);
            mDataBinding.tvTextDescTips.setTextColor(getResources().getColor(isUpgrade ? R.color.color_2D40E9 : R.color.color_2D40E9_offline));
        } else {
            mDataBinding.tvTextDescTips.setVisibility(View.VISIBLE);
            mDataBinding.tvTextDescTips.setText(con);
            mDataBinding.tvTextDescTips.setTextColor(getResources().getColor(isUpgrade ? R.color.dark_desc_color_55 : R.color.dark_text_color_30));
        }
    }

    @Override
    public void onClick(View v) {
        // Returns early whenever ViewUtils.isValidClick rejects the click.
        if (!ViewUtils.isValidClick(v)) {
            return;
        }
        // Only the inner llViewLabel container is handled here, because setOnCallback registers
        // this listener on that view alone.
        switch (v.getId()) {
            case R.id.ll_view_label:
                if (mCallBack != null) {
                    mCallBack.onCallBack(this);
                }
                break;
        }
    }

    /**
     * The listener is attached before the callback is stored. A null callback keeps the listener
     * in place, and onClick then skips the call.
     */
    public void setOnCallback(CallBack callback) {
        mDataBinding.llViewLabel.setOnClickListener(this);
        mCallBack = callback;
    }


    public interface CallBack {
        void onCallBack(View view);
    }


    public void setSwitchCallBack(SwitchCallBack callBack) {
        switchCallBack = callBack;
    }

    /**
     * Receives a boolean status from whoever holds the stored switchCallBack.
     */
    public interface SwitchCallBack {
        void onCallBack(boolean status);
    }
}
