/*
 * Binds cleaning work records to rows, each with an optional year-month header, the time of day,
 * the duration and the area. Each item wraps a map record bean plus two flags, one for selection
 * and one for whether its header is shown. setEditMode switches every row between a navigation
 * arrow and a selection checkbox.
 */
package com.brivilin.android.equipment.sweeperP1.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.P1sWorkRecordBean;
import com.brivilin.android.base.bean.SweeperP1MapBean;
import com.brivilin.android.base.utils.TextUtil;

import java.util.List;

public class P1sWorkRecordAdapter extends BaseQuickAdapter<P1sWorkRecordBean, BaseViewHolder> {
    private boolean isEditMode;

    // the layout argument is ignored; this adapter always uses its own item layout
    public P1sWorkRecordAdapter(int layoutResId, List<P1sWorkRecordBean> data) {
        super(R.layout.view_adapter_sweeper_p1s_workrecord, data);

    }

    /**
     * Only this constructor registers the checkbox as a child-click view.
     */
    public P1sWorkRecordAdapter() {
        super(R.layout.view_adapter_sweeper_p1s_workrecord);
        addChildClickViewIds(R.id.cb_box);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, P1sWorkRecordBean p1sWorkRecordBean) {
        //编辑模式
        if (isEditMode) {
            // Edit mode hides the arrow and shows the checkbox.
            baseViewHolder.setGone(R.id.iv_arrow, true);
            baseViewHolder.setGone(R.id.cb_box, false);
        } else {
            baseViewHolder.setGone(R.id.iv_arrow, false);
            baseViewHolder.setGone(R.id.cb_box, true);
        }
        SweeperP1MapBean.DataBean recordBean = p1sWorkRecordBean.getRecordBean();
        CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.cb_box);
        // The checked state comes from the item's own flag, so selection survives rebinding.
        checkBox.setChecked(p1sWorkRecordBean.isSelect());
        int pos = getItemPosition(p1sWorkRecordBean);
        if (p1sWorkRecordBean.isShowTimeTitle()) {
            baseViewHolder.setGone(R.id.date_year_month, false);
            // The divider above a header is hidden for the first row only, where there is nothing
            // above it to separate.
            if (pos == 0) {
                baseViewHolder.setGone(R.id.iv_line, true);
            } else {
                baseViewHolder.setGone(R.id.iv_line, false);
            }
        } else {
            baseViewHolder.setGone(R.id.date_year_month, true);
            baseViewHolder.setGone(R.id.iv_line, true);
        }
        // The time text must be a date part and a time part split by one space; any other shape
        // leaves both date fields unset.
        String[] split = recordBean.getSweepertime_text().split(" ");
        if (split != null && split.length == 2) {
            baseViewHolder.setText(R.id.date_hour, split[1]);
            baseViewHolder.setText(R.id.date_year_month, split[0]);

        }
        baseViewHolder.setText(R.id.tv_clean_spend_time, recordBean.getSweeper_duration());
        String sweeper_size = recordBean.getSweeper_size();
        // Both an empty area and "0" are shown as "--".
        if (TextUtil.isEmpty(sweeper_size) || sweeper_size.equals("0")) {
            baseViewHolder.setText(R.id.tv_clean_area, "--");
        } else {
            baseViewHolder.setText(R.id.tv_clean_area, sweeper_size);
        }


    }

    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        // Rebinds all rows so that convert applies the new visibility.
        notifyDataSetChanged();
    }

}
