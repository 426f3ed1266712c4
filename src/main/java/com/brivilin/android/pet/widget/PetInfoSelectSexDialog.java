/*
 * Shows a bottom, full-width dialog offering two labelled options and tracks the choice in
 * selectedOption, 1 for the first and 2 for the second. The chosen row gets a selected image and a
 * rounded gray background while the other is cleared, and clicks only change this local state.
 * Confirm calls the listener that matches the option, then dismisses; cancel only dismisses.
 */
package com.brivilin.android.pet.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilin.android.R;

/**
 * @description: 选择性别的弹窗
 */
public class PetInfoSelectSexDialog extends Dialog {

    private OnSelectOneListener mSelectOneListener;
    private OnSelectTwoListener mSelectTwoListener;

    private TextView cancel;
    private View mSelectOne;
    private View mSelectTwo;

    private ImageView mSelectOneImage;
    private ImageView mSelectTwoImage;
    private TextView mSelectOneText;
    private TextView mSelectTwoText;

    private String mSelectOneTextString;
    private String mSelectTwoTextString;

    private int mLayoutId;

    public interface OnSelectOneListener {
        void onSelectOne(int selectedOption);
    }

    public interface OnSelectTwoListener {
        void onSelectTwo(int selectedOption);
    }


    /**
     * Starts from the constructor's selectedSex; any value other than 1 or 2 means nothing is
     * chosen, and confirm then calls no listener.
     */
    private int selectedOption;
    private String mTitleString;
    private TextView mTitle;

    /**
     * Either listener may be null; the two strings label the rows.
     */
    public PetInfoSelectSexDialog(Context context, int layoutId, OnSelectOneListener onSelectOneListener, OnSelectTwoListener onSelectTwoListener, String selectOneTextString, String selectTwoTextString, int selectedSex) {
        super(context, R.style.BluetoothClosedDialog);
        mSelectOneListener = onSelectOneListener;
        mSelectTwoListener = onSelectTwoListener;
        mLayoutId = layoutId;
        mSelectOneTextString = selectOneTextString;
        mSelectTwoTextString = selectTwoTextString;
        selectedOption = selectedSex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mLayoutId);

        mTitle = findViewById(R.id.title);
        mTitle.setText(mTitleString);

        mSelectOne = findViewById(R.id.select_one);
        mSelectTwo = findViewById(R.id.select_two);

        cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> {
            dismiss();
        });

        mSelectOneText = findViewById(R.id.select_one_text);
        mSelectOneText.setText(mSelectOneTextString);

        mSelectTwoText = findViewById(R.id.select_two_text);
        mSelectTwoText.setText(mSelectTwoTextString);

        mSelectOneImage = findViewById(R.id.select_one_image);
        mSelectTwoImage = findViewById(R.id.select_two_image);

        // Sets the initial look; with a value other than 1 or 2 neither branch runs, so the rows
        // keep the state the layout gives them.
        if (selectedOption == 1) {
            mSelectOneImage.setSelected(true);
            mSelectTwoImage.setSelected(false);

            mSelectOne.setBackground(getContext().getDrawable(R.drawable.radius_40_gray_fff5f5f5));
            mSelectTwo.setBackground(null);
        } else if (selectedOption == 2) {
            mSelectTwoImage.setSelected(true);
            mSelectOneImage.setSelected(false);

            mSelectOne.setBackground(null);
            mSelectTwo.setBackground(getContext().getDrawable(R.drawable.radius_40_gray_fff5f5f5));
        }

        // Each click sets both rows at once, so exactly one row looks selected after any click.
        mSelectOne.setOnClickListener(v -> {
            selectedOption = 1;

            mSelectOneImage.setSelected(true);
            mSelectOne.setBackground(getContext().getDrawable(R.drawable.radius_40_gray_fff5f5f5));

            mSelectTwo.setBackground(null);
            mSelectTwoImage.setSelected(false);
        });

        mSelectTwo.setOnClickListener(v -> {
            selectedOption = 2;

            mSelectTwoImage.setSelected(true);
            mSelectOne.setBackground(null);

            mSelectTwo.setBackground(getContext().getDrawable(R.drawable.radius_40_gray_fff5f5f5));
            mSelectOneImage.setSelected(false);
        });

        findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            // A null listener for the chosen option is skipped, so confirm then just closes the
            // dialog. The callback receives selectedOption, which is 1 here and 2 in the next
            // branch.
            if (selectedOption == 1 && mSelectOneListener != null) {
                mSelectOneListener.onSelectOne(selectedOption);

            } else if (selectedOption == 2 && mSelectTwoListener != null) {
                mSelectTwoListener.onSelectTwo(selectedOption);

            }
            // Runs whether or not a listener was called, after the callback.
            dismiss();
        });

        //设置宽度为全屏
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM; // 底部
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Only stores the text, which onCreate copies into the title view once, so it must be called
     * before the first show; returns this for chaining.
     */
    public PetInfoSelectSexDialog setTitle(String title) {
        mTitleString = title;
        return this;
    }
}
