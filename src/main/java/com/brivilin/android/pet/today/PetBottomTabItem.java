/*
 * Bottom navigation tab that inflates item_pet_today_data_tab and marks selection by recoloring
 * the stroke of its background and its title text. initialize must run before setChecked, because
 * it supplies the icon and the checked stroke color; title colors come from setTextDefaultColor
 * and setTextCheckedColor. The icon stays the same in both states, and badge calls do nothing.
 */
package com.brivilin.android.pet.today;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivilin.android.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

public class PetBottomTabItem extends BaseTabItem {

    private ImageView mIcon;
    private TextView mTitle;


    private Drawable mDefaultDrawable;//默认图标

    private int mDefaultColor;//默认颜色

    private int mCheckedColor;//选中颜色
    /**
     * Both title colors start equal, so checked and unchecked titles look the same until the
     * setters are called.
     */
    private int mDefaultTextColor = 0x56000000;
    private int mCheckedTextColor = 0x56000000;
    private boolean mChecked;// 是否选中
    private RelativeLayout rlTab;

    public PetBottomTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PetBottomTabItem(Context context) {
        this(context, null);
    }

    public PetBottomTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.item_pet_today_data_tab, this, true);

        rlTab = findViewById(R.id.rl_tab);
        mIcon = findViewById(R.id.icon);
        mTitle = findViewById(R.id.title);

    }

    /**
     * 初始化
     *
     */
    public void initialize(int drawableResource, int checkedColor, String title) {
        mDefaultDrawable = ContextCompat.getDrawable(getContext(), drawableResource);

        // The unchecked stroke is always white; only the checked stroke color is configurable.
        mDefaultColor = ContextCompat.getColor(getContext(), R.color.white);
        mCheckedColor = ContextCompat.getColor(getContext(), checkedColor);


        mTitle.setText(title);

    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return NormalItemView.class.getName();
    }



    @Override
    public void setChecked(boolean checked) {
        // mutate gives this view its own drawable state so changing the stroke does not recolor
        // other views sharing the resource; the cast requires rl_tab's background to be a
        // GradientDrawable.
        GradientDrawable myGrad = (GradientDrawable)rlTab.getBackground().mutate();
        if (checked) {
            myGrad.setStroke(3, mCheckedColor);
            mTitle.setTextColor(mCheckedTextColor);

        } else {
            myGrad.setStroke(3, mDefaultColor);
            mTitle.setTextColor(mDefaultTextColor);
        }
        // The same default icon is shown whether checked or not.
        mIcon.setImageDrawable(mDefaultDrawable);
        mChecked = checked;
    }

    /**
     * Badges and message counts are not supported by this tab; both calls are no-ops.
     */
    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        mDefaultDrawable = drawable;
        mIcon.setImageDrawable(mDefaultDrawable);
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        // The supplied drawable is ignored; the icon is reset to the default one.
        mIcon.setImageDrawable(mDefaultDrawable);
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }


    public void setTextDefaultColor(int mDefaultTextColor) {
        this.mDefaultTextColor = mDefaultTextColor;
    }

    public void setTextCheckedColor(int mCheckedTextColor) {
        this.mCheckedTextColor = mCheckedTextColor;
    }
}
