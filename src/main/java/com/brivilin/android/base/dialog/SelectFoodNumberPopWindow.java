/*
 * Popup for picking a feeding amount from fifteen preset rows of 10 g to 150 g. Tapping a row
 * updates the shared mFoodValue, repaints the highlight and the gram label, and notifies the
 * change listener at once. Only the confirm button dismisses and reports the final mFoodValue.
 */
package com.brivilin.android.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.utils.ConvertUtils;

public class SelectFoodNumberPopWindow extends PopupWindow {
    /**
     * 食物投喂克数
     */
    private int mFoodValue = 10;
    private View mView;
    private Context context;
    private TextView mConfirmBtn;
    private OnConfirmListener mConfirmListener;
    private OnSelectNumberChangeListener mOnSelectNumberChangeListener;

    public SelectFoodNumberPopWindow(Context context, int foodValue, int width, int height, OnConfirmListener confirmListener, OnSelectNumberChangeListener onSelectNumberChangeListener) {
        super(context);
        this.context = context;
        mConfirmListener = confirmListener;
        mOnSelectNumberChangeListener = onSelectNumberChangeListener;
        // Zero means "no preset", so the default of 10 g stays; any other value, even one that is
        // not on the list, is kept.
        if (foodValue != 0) {
            mFoodValue = foodValue;
        }
        //设置显示大小
        this.setWidth(width);
        this.setHeight(height);
        //设置触摸外部时消失
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        mView = LayoutInflater.from(context).inflate(R.layout.popwin_select_food_number, null);
        this.setContentView(mView);

        // initView reads mView, so it must run after the layout is inflated above.
        initView();

        mConfirmBtn = mView.findViewById(R.id.confirm_btn);
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectFoodNumberPopWindow.this.dismiss();
                // Reports the last tapped value, or the starting value if no row was tapped.
                mConfirmListener.onConfirm(mFoodValue);
            }
        });
    }

    /**
     * Builds one row per step i from 1 to 15 with value i*10, tagging the row with i. The initial
     * highlight only appears when mFoodValue matches a row exactly; for a start value of 25, no
     * row is highlighted but the label reads "25g".
     */
    private void initView() {
        final LinearLayout footValueList = mView.findViewById(R.id.footValueList);
        for (int i = 1; i <= 15; i++) {
            View v = View.inflate(context, R.layout.item_select_food_number, null);
            v.setTag(i);
            int val = i * 10;
            String name = val + "";
            TextView textView = v.findViewById(R.id.name);
            textView.setText(name);
            if (mFoodValue == ConvertUtils.stringToInt(name)) {
                textView.setBackgroundResource(R.drawable.round_4bcaca_56);
                textView.setTextColor(Color.parseColor("#ffffffff"));
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag is the 1-based step, so tag 7 gives 70 g and refers to the child at
                    // index 6. This assumes footValueList holds only these rows, in the order they
                    // were added.
                    int intClick = (int) view.getTag();
                    int foodValue = intClick * 10;
                    mFoodValue = foodValue;
                    // Every row is reset to the unselected look first, so exactly one row is
                    // highlighted afterwards.
                    for (int j = 0; j < footValueList.getChildCount(); j++) {
                        ((TextView) footValueList.getChildAt(j).findViewById(R.id.name)).setTextColor(Color.parseColor("#ff000000"));
                        footValueList.getChildAt(j).findViewById(R.id.name).setBackgroundResource(R.drawable.round_edeff2);
                    }
                    ((TextView) footValueList.getChildAt(intClick - 1).findViewById(R.id.name)).setTextColor(Color.parseColor("#ffffffff"));
                    footValueList.getChildAt(intClick - 1).findViewById(R.id.name).setBackgroundResource(R.drawable.round_4bcaca_56);

                    ((TextView) mView.findViewById(R.id.footValue)).setText(foodValue + "g");
                    mOnSelectNumberChangeListener.OnSelectNumberChange(foodValue);
                }
            });
            footValueList.addView(v);
        }
        ((TextView) mView.findViewById(R.id.footValue)).setText(mFoodValue + "g");
    }

    public interface OnConfirmListener {
        void onConfirm(int number);
    }

    public interface OnSelectNumberChangeListener {
        void OnSelectNumberChange(int number);
    }
}
