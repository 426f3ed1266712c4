/*
 * Shows to-do categories as selectable labels and tracks the chosen one by its id, selectId. While
 * binding, it records the adapter position of the selected row in selectPosition.
 * setSelectPosition uses that recorded position to redraw the old row as unselected and the new
 * one as selected.
 */
package com.brivilin.android.memorandum.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.TodoCategoryTipListApi;
import com.brivilin.android.memorandum.MemorandumHelper;

public class TodoCategoryAdapter extends BaseQuickAdapter<TodoCategoryTipListApi.Bean, BaseViewHolder> {
    private int selectId;
    /**
     * Updated only while binding the matching row, so it is 0 until that row has been bound.
     */
    private int selectPosition;

    public TodoCategoryAdapter(int id) {
        super(R.layout.item_todo_category);
        selectId = id;
    }

    @Override
    protected void convert(BaseViewHolder holder, TodoCategoryTipListApi.Bean bean) {
        TextView tvCategory = holder.getView(R.id.tv_category);
        // Id -1 shows its category text in full; every other id passes its text through
        // setTextWithEllipsis.
        if (bean.getId() == -1) {
            ViewUtils.setText(tvCategory, bean.getCategory_text());
        } else {
            ViewUtils.setText(tvCategory, MemorandumHelper.setTextWithEllipsis(bean.getCategory_text()));
        }
        if (bean.getId() == selectId) {
            selectPosition = getItemPosition(bean);
        }
        tvCategory.setSelected(bean.getId() == selectId);
    }

    /**
     * For example, with the selection at row 2, calling setSelectPosition(5, 7) sets selectId to 7
     * and redraws rows 2 and 5. When row 5 binds, selectPosition becomes 5.
     */
    public void setSelectPosition(int position, int id) {
        this.selectId = id;
        notifyItemChanged(selectPosition);
        notifyItemChanged(position);
    }

    public int getSelectId() {
        return selectId;
    }
}
