/*
 * Renders the to-do list as a mixed list of two row kinds: category tip beans and future to-do
 * beans. If the list is empty, it renders one placeholder row instead. getItemCount and
 * getItemViewType both check for an empty list first, so an empty list yields exactly one item of
 * type 2. onCreateViewHolder maps type 1 to the category holder, type 2 to the empty holder and
 * every other type to the future to-do holder. Each holder re-checks the item class before
 * casting. The last row gets a larger bottom margin than the others.
 */
package com.brivilin.android.memorandum.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.FutureTodoListApi;
import com.brivilin.android.http.api.TodoCategoryTipListApi;
import com.brivilin.android.memorandum.MemorandumHelper;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;

public class MemorandumTodoListAdapter extends AppAdapter<Object> {

    public MemorandumTodoListAdapter(Context context) {
        super(context);
    }

    /**
     * Reports one row for a null or empty list so the empty-state holder has a slot; otherwise the
     * inherited getCount() gives the row count.
     */
    @Override
    public int getItemCount() {
        if (CollectionUtils.isEmpty(getData())) {
            return 1;
        }
        return getCount();
    }

    /**
     * The empty check must come before getData().get(position), because position 0 of an empty
     * list has no element to read.
     */
    @Override
    public int getItemViewType(int position) {
        if (CollectionUtils.isEmpty(getData())) {
            return 2;
        }
        Object itemObject = getData().get(position);
        if (itemObject instanceof TodoCategoryTipListApi.Bean) {
            return 1;
        }
        return 0;
    }

    /**
     * Any view type other than 1 or 2 falls through to FutureTodoViewHolder, so a new row kind
     * needs its own branch here and in getItemViewType.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new TodoCategoryViewHolder();
        } else if (viewType == 2) {
            return new EmptyViewHolder(R.layout.item_work_log_no_history, getContext().getString(R.string.no_to_do));
        }
        return new FutureTodoViewHolder();
    }

    /**
     * The empty message is fixed when the holder is created and written to tv_empty_notice on
     * every bind.
     */
    private final class EmptyViewHolder extends ViewHolder {
        private final String emptyText;

        public EmptyViewHolder(int layoutId, String text) {
            super(layoutId);
            emptyText = text;
        }

        @Override
        public void onBindView(int position) {
            TextView tvEmptyNotice = findViewById(R.id.tv_empty_notice);
            tvEmptyNotice.setText(emptyText);
        }
    }

    public final class FutureTodoViewHolder extends ViewHolder {
        private final ImageView civImage;
        private final TextView tvTitle;
        private final TextView tvYear;
        private final TextView tvContent;
        private final TextView tvData;
        private final TextView tvTime;

        public FutureTodoViewHolder() {
            super(R.layout.item_adapter_memorandum_todo_list);
            civImage = findViewById(R.id.iv_type);
            tvTitle = findViewById(R.id.tv_title);
            tvYear = findViewById(R.id.tv_year);
            tvContent = findViewById(R.id.tv_content);
            tvData = findViewById(R.id.tv_data);
            tvTime = findViewById(R.id.tv_time);
        }

        @Override
        public void onBindView(int position) {
            // The instanceof guard makes a wrongly typed item a no-op, leaving the views as last
            // bound, instead of throwing a ClassCastException.
            Object itemObject = getData().get(position);
            if (!(itemObject instanceof FutureTodoListApi.Bean)) {
                return;
            }
            FutureTodoListApi.Bean bean = (FutureTodoListApi.Bean) itemObject;
            if (bean.getCategory() != null) {
                ImageLoaderUtil.display(getContext(), civImage, bean.getCategory().getImage(), R.mipmap.icon_todo_custom);
            } else {
                ImageLoaderUtil.display(getContext(), civImage, R.mipmap.icon_todo_custom);
            }
            ViewUtils.setText(tvTitle, bean.getTitle());
            ViewUtils.setVisibility(tvContent, !TextUtil.isEmpty(bean.getContent()));
            ViewUtils.setText(tvContent, bean.getContent());
            // backlog_time is in seconds and is scaled to milliseconds before formatting, for
            // example 60 becomes 60000; the format follows the user's language setting.
            String time = TimeUtils.formatDateMdHm(bean.getBacklog_time() * 1000L, HawkUtil.getLangSet(), "");
            // Only is_repeat == 1 appends the repeat period after a " | " separator; any other
            // value shows the time alone.
            if (bean.getIs_repeat() == 1) {
                time += " | " + MemorandumHelper.covertRepeat(getContext(), bean.getRepeat_period());
            }
            ViewUtils.setText(tvTime, time);
            // The date label is shown only when the bean asks for it. When showDataH is empty, the
            // label's text is not touched.
            if (bean.isNeedShow()) {
                ViewUtils.setVisibility(tvData, View.VISIBLE);
                String showDataH = bean.getShowDataH();
                if (!TextUtil.isEmpty(showDataH)) {
                    // A "/" in showDataH makes it go through setDifferentFontText with "/" and the
                    // sizes 20 and 12; without a "/", the label shows getShowData() instead.
                    if (showDataH.contains("/")) {
                        SpannableString spannableString = TextUtil.setDifferentFontText(showDataH, "/", 20, 12);
                        ViewUtils.setText(tvData, spannableString, "");
                    } else {
                        ViewUtils.setText(tvData, bean.getShowData());
                    }
                }
            } else {
                ViewUtils.setVisibility(tvData, View.GONE);
            }
            // The year heading is never shown on the first row, even when the bean requests it.
            if (bean.isNeedShowYear() && position != 0) {
                ViewUtils.setVisibility(tvYear, View.VISIBLE);
                ViewUtils.setText(tvYear, String.format(getContext().getString(R.string.some_year), bean.getYear()));
            } else {
                ViewUtils.setVisibility(tvYear, View.GONE);
            }
            // Both branches set the margin because holders are recycled: a holder that was once
            // last would otherwise keep its 88dp gap in the middle of the list. With five rows,
            // position 4 gets 88dp and positions 0 to 3 get 16dp.
            if (position == getItemCount() - 1) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                layoutParams.bottomMargin = Tools.dip2px(getContext(), 88);
                itemView.setLayoutParams(layoutParams);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                layoutParams.bottomMargin = Tools.dip2px(getContext(), 16);
                itemView.setLayoutParams(layoutParams);
            }
        }
    }

    public final class TodoCategoryViewHolder extends ViewHolder {
        private final ImageView civImage;
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvDes;

        public TodoCategoryViewHolder() {
            super(R.layout.item_adapter_memorandum_todo_default);
            civImage = findViewById(R.id.iv_type);
            tvTitle = findViewById(R.id.tv_title);
            tvContent = findViewById(R.id.tv_content);
            tvDes = findViewById(R.id.tv_des);
        }

        @Override
        public void onBindView(int position) {
            Object itemObject = getData().get(position);
            if (!(itemObject instanceof TodoCategoryTipListApi.Bean)) {
                return;
            }
            TodoCategoryTipListApi.Bean bean = (TodoCategoryTipListApi.Bean) itemObject;
            ImageLoaderUtil.display(getContext(), civImage, bean.getImage(), R.mipmap.icon_todo_custom);
            ViewUtils.setText(tvTitle, bean.getCategory_text());
            ViewUtils.setText(tvContent, bean.getSuggest());
            ViewUtils.setText(tvDes, bean.getTip());
            // Same last-row rule as the to-do rows: 88dp below the final item and 16dp below every
            // other, reset on each bind.
            if (position == getItemCount() - 1) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                layoutParams.bottomMargin = Tools.dip2px(getContext(), 88);
                itemView.setLayoutParams(layoutParams);
            } else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                layoutParams.bottomMargin = Tools.dip2px(getContext(), 16);
                itemView.setLayoutParams(layoutParams);
            }
        }
    }
}
