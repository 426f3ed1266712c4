/*
 * Renders cleaning history records grouped under date headers, with an edit mode that swaps each
 * row's arrow for a selection checkbox. convert takes the header flag and display strings from the
 * T1WorkRecordBean. It takes the time and area values from the underscore-separated extend string
 * of the wrapped SweeperHistoryBean. dealCount formats each number and shrinks the text that
 * follows it.
 */
package com.brivilin.android.equipment.sweeperT1.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.T1WorkRecordBean;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.equipment.sweepConfig.widget.MediumTextView;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class T1WorkRecordAdapter extends BaseQuickAdapter<T1WorkRecordBean, BaseViewHolder> {
    private boolean isEditMode;

    public T1WorkRecordAdapter() {
        super(R.layout.view_adapter_sweeper_t1_workrecord);
        // Registered so checkbox taps reach the caller's child-click listener; the checked state
        // shown comes from the bean on each bind.
        addChildClickViewIds(R.id.cb_box);
    }

    public T1WorkRecordAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.cb_box);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, T1WorkRecordBean s) {
        SweeperHistoryBean bean = s.getRecordBean();
        if (isEditMode) {
            baseViewHolder.setGone(R.id.iv_arrow, true);
            baseViewHolder.setGone(R.id.cb_box, false);
        } else {
            baseViewHolder.setGone(R.id.iv_arrow, false);
            baseViewHolder.setGone(R.id.cb_box, true);
        }

        ((CheckBox) baseViewHolder.getView(R.id.cb_box)).setChecked(s.isSelect());
        int position = getItemPosition(s);
        if (s.isShowTimeTitle()) {
            //显示标题头
            baseViewHolder.setGone(R.id.date_year_month, false);
            // iv_line is hidden on the first row's header and shown on later headers; rows without
            // a header hide both the header and the line.
            if (position == 0) {
                //是否显示第一个线
                baseViewHolder.setGone(R.id.iv_line, true);
            } else {
                baseViewHolder.setGone(R.id.iv_line, false);
            }
        } else {
            //不显示标题头
            baseViewHolder.setGone(R.id.date_year_month, true);
            baseViewHolder.setGone(R.id.iv_line, true);
        }
        // extend must split into at least five parts with numeric fourth and fifth parts; parseInt
        // drops leading zeros, e.g. "a_b_c_0045_012" gives time "45" and area "12".
        String[] conditionList = bean.getExtend().split("_");
        baseViewHolder.setText(R.id.date_year_month, s.getYMd());
        String time = String.valueOf(Integer.parseInt(conditionList[3]));
        String area = String.valueOf(Integer.parseInt(conditionList[4]));
        dealCount((MediumTextView) baseViewHolder.getView(R.id.tv_clear_time), R.string.text_format_time, time);
        dealCount((MediumTextView) baseViewHolder.getView(R.id.tv_clear_area), R.string.text_format_area, area);
        baseViewHolder.setText(R.id.date_hour, s.getHm());
    }

    private void dealCount(MediumTextView view, int resId, String value) {
        // An empty value is shown as 0.
        if (TextUtils.isEmpty(value)) {
            value = "0";
        }
        String str = UIUtils.getString(resId, value);
        SpannableString spannableString = new SpannableString(str);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
        // The span starts right after the value, so the formatted string must begin with it; if
        // the format yields "45min", "45" keeps full size and "min" is drawn at half size.
        spannableString.setSpan(sizeSpan, value.length(), str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        // Rebinding every row makes each convert call apply the new flag.
        notifyDataSetChanged();
    }
}
