package com.brivilin.android.memorandum.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.FutureTodoListApi;
import com.brivilin.android.memorandum.MemorandumHelper;
import com.brivilin.android.memorandum.todo.FinishedTodoListActivity;
import com.brivilin.android.memorandum.todo.SimpleSwipeMenuLayout;
import com.brivilin.android.utils.CollectionUtils;

public class FinishedTodoListAdapter extends AppAdapter<FutureTodoListApi.Bean> {
    /**
     * Number of selected items. The first row compares it with getCount() to choose between the
     * select-all and deselect-all labels.
     */
    int selectCount = 0;

    /**
     * Compared with FinishedTodoListActivity.EXPIRE_TYPE and COMPLETE_TYPE. Any other value leaves
     * a reused row's tag and complete button as they were last bound.
     */
    int type;
    int editStatus;


    public FinishedTodoListAdapter(Context context, int type, int editStatus) {
        super(context);
        this.type = type;
        this.editStatus = editStatus;
    }

    @Override
    public int getItemCount() {
        // An empty data set still reports one item so the placeholder row can be drawn.
        return CollectionUtils.isEmpty(getData()) ? 1 : getCount();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 2 marks the placeholder, and every real item uses type 0.
        if (CollectionUtils.isEmpty(getData())) {
            return 2;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            String str;
            // Expired lists get the no-expired-record text. Every other type gets the
            // no-completed-record text.
            if (type == FinishedTodoListActivity.EXPIRE_TYPE) {
                str = getContext().getString(R.string.no_expired_record);
            } else {
                str = getContext().getString(R.string.no_complete_record);
            }
            return new EmptyViewHolder(R.layout.item_work_log_no_history, str);
        } else {
            return new FutureTodoViewHolder();
        }
    }

    private final class EmptyViewHolder extends ViewHolder {

        private final String emptyText;

        public EmptyViewHolder(int id, String emptyText) {
            super(id);
            this.emptyText = emptyText;
        }

        @Override
        public void onBindView(int position) {
            TextView tvEmptyNotice = findViewById(R.id.tv_empty_notice);
            tvEmptyNotice.setText(emptyText);
        }
    }

    public int getEditStatus() {
        return editStatus;
    }

    /**
     * These counter methods only change the number and redraw nothing. The select-all label picks
     * up the new count on the next bind of the first row.
     */
    public void reduceSelectCount() {
        this.selectCount--;
    }

    public void addSelectCount() {
        this.selectCount++;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    /**
     * Redraws all rows so each holder re-applies the selection reset and swipe-menu state for the
     * new status.
     */
    public void setEditStatus(int editStatus) {
        this.editStatus = editStatus;
        notifyDataSetChanged();
    }

    /**
     * Width of a row's right swipe menu. It is taken from the first holder that reports a non-zero
     * width and reused to open every row's menu in edit mode.
     */
    int cacheWidth;

    public final class FutureTodoViewHolder extends ViewHolder {

        private final ImageView civImage;
        private final ImageView ivSelect;
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvTime;
        private final TextView tvData;
        private final TextView tvTag;
        private final TextView tvComplete;
        private final TextView tvSelect;
        private final SimpleSwipeMenuLayout swipeMenuLayout;

        public FutureTodoViewHolder() {
            super(R.layout.item_finished_todo_future_list);
            civImage = findViewById(R.id.iv_type);
            ivSelect = findViewById(R.id.iv_select);
            tvTitle = findViewById(R.id.tv_title);
            tvContent = findViewById(R.id.tv_content);
            tvData = findViewById(R.id.tv_data);
            tvTime = findViewById(R.id.tv_time);
            tvTag = findViewById(R.id.tv_tag);
            tvComplete = findViewById(R.id.tv_complete);
            tvSelect = findViewById(R.id.tv_select);
            swipeMenuLayout = findViewById(R.id.swipeMenuLayout);
        }

        @Override
        public void onBindView(int position) {
            FutureTodoListApi.Bean bean = getData().get(position);
            // Only the first row carries the select-all toggle, and only while editing.
            ViewUtils.setVisibility(tvSelect, position == 0 && editStatus != FinishedTodoListActivity.UNEDITED_STATUS);
            // Example: with 3 items and selectCount 3 the label reads deselect all; with
            // selectCount 2 it reads select all.
            ViewUtils.setText(tvSelect, selectCount == getCount() ?
                    getContext().getString(R.string.deselect_all) :
                    getContext().getString(R.string.select_all));
            // The tvData header appears only when isNeedShow() is true. Otherwise it is hidden,
            // which also clears it on reused holders.
            if (bean.isNeedShow()) {
                ViewUtils.setVisibility(tvData, View.VISIBLE);
                ViewUtils.setText(tvData, bean.getShowData());
            } else {
                ViewUtils.setVisibility(tvData, View.GONE);
            }
            if (type == FinishedTodoListActivity.EXPIRE_TYPE) {
                ViewUtils.setText(tvTag, getContext().getString(R.string.expired));
                ViewUtils.setTextColor(tvTag, getContext().getColor(R.color.color_FF381F));
                ViewUtils.setVisibility(tvComplete, View.VISIBLE);
            } else if (type == FinishedTodoListActivity.COMPLETE_TYPE) {
                ViewUtils.setText(tvTag, getContext().getString(R.string.completed));
                ViewUtils.setTextColor(tvTag, getContext().getColor(R.color.color_90CFAC));
                ViewUtils.setVisibility(tvComplete, View.GONE );
            }
            // Without a category the default custom icon is shown. With one, the category image
            // loads with that icon as its fallback.
            if (bean.getCategory() != null) {
                ImageLoaderUtil.display(getContext(), civImage, bean.getCategory().getImage(),
                        R.mipmap.icon_todo_custom);
            } else {
                ImageLoaderUtil.display(getContext(), civImage, R.mipmap.icon_todo_custom);
            }
            ViewUtils.setText(tvTitle, bean.getTitle());
            ViewUtils.setVisibility(tvContent, !TextUtil.isEmpty(bean.getContent()));
            ViewUtils.setText(tvContent, bean.getContent());
            String timeStr = TimeUtils.formatDateMdHm(bean.getBacklog_time() * 1000L, "", "");
            if (bean.getIs_repeat() == 1) {
                timeStr = timeStr + " | " +
                        MemorandumHelper.covertRepeat(getContext(), bean.getRepeat_period());
            }
            ViewUtils.setText(tvTime, timeStr);
            // A zero width is never cached, so a later row can still supply the value.
            if (cacheWidth == 0 && swipeMenuLayout.getRightMenuWidths() != 0) {
                cacheWidth = swipeMenuLayout.getRightMenuWidths();
            }
            // Every bind in unedited status drops this bean's selection, zeroes the shared counter
            // and closes an open menu.
            if (editStatus == FinishedTodoListActivity.UNEDITED_STATUS) { // 非编辑状态
                bean.setIsSelect(false);
                selectCount = 0;
                if (swipeMenuLayout.isExpand())
                    swipeMenuLayout.smoothClose();
            } else {
                // In edit status a closed menu is opened to the cached width. Before any width has
                // been cached, the value passed is 0.
                if (!swipeMenuLayout.isExpand()) {
                    swipeMenuLayout.smoothExpand(cacheWidth);
                }

            }
            // Shows the bean's selection flag, which the unedited branch has already cleared.
            ivSelect.setSelected(bean.getIsSelect());

        }
    }

}
