/*
 * Shows a list of day rows, each a label and a check box, and keeps each row's check state in its
 * bean. Binding copies the bean's checked flag into the box, and toggling the box writes the new
 * state back into the same bean and recolors the label.
 */
package com.brivilin.android.equipment.toilet.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.equipment.toilet.bean.SterilizationInDaysBean;

/*****************************************
 * 选择天。
 *****************************************/
public class SterilizationInOtherDayAdapter extends AppAdapter<SterilizationInDaysBean> {

    public SterilizationInOtherDayAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SelectDayViewHolder();
    }

    final class SelectDayViewHolder extends  ViewHolder {
        private TextView tvWeek;
        private CheckBox cbSelect;
        public SelectDayViewHolder() {
            super(R.layout.item_time_seletct);
        }

        @Override
        public void onBindView(int position) {
            SterilizationInDaysBean item = getItem(position);
            tvWeek = findViewById(R.id.tv_week);
            cbSelect = findViewById(R.id.cb_time);
            tvWeek.setText(item.dayStr);
            // Views are looked up again on every bind. The listener is cleared before setChecked
            // because this recycled holder's old listener still holds the item it showed before;
            // without clearing, the programmatic check would fire it and write into that other
            // item.
            cbSelect.setOnCheckedChangeListener(null);
            cbSelect.setChecked(item.checked);
            updateTextViewColor(item.checked);
            cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.checked = isChecked;
                updateTextViewColor(isChecked);
            });
        }

        /**
         * Picks the label color from the check state, using one color for checked and another for
         * unchecked. tvWeek must already have been found by onBindView before this runs.
         */
        private void updateTextViewColor(boolean isChecked) {
            if (isChecked) {
                tvWeek.setTextColor(getContext().getColor(R.color.black_CC000000));
            } else {
                tvWeek.setTextColor(getContext().getColor(R.color.color_9EA2A8));
            }
        }
    }
}
