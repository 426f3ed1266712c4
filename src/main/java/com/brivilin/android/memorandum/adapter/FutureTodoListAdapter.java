package com.brivilin.android.memorandum.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.FutureTodoListApi;
import com.brivilin.android.http.api.TodoCategoryTipListApi;
import com.brivilin.android.memorandum.MemorandumHelper;
import com.brivilin.android.utils.CollectionUtils;

public class FutureTodoListAdapter extends AppAdapter<Object> {

    public FutureTodoListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty data set so the placeholder can be shown.
        return CollectionUtils.isEmpty(getData()) ? 1 : getCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (CollectionUtils.isEmpty(getData())) {
            return 2;
        } else {
            if (getData().get(position) instanceof TodoCategoryTipListApi.Bean) return 1;
            else return 0;
        }
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) return new TodoCategoryViewHolder();
        else if (viewType == 2) {
            return new EmptyViewHolder(R.layout.item_work_log_no_history, getContext().getString(R.string.no_to_do));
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

    public final class FutureTodoViewHolder extends ViewHolder {

        private final ImageView civImage;
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvTime;
        private final TextView tvData;

        public FutureTodoViewHolder() {
            super(R.layout.item_future_todo_future_list);
            civImage = findViewById(R.id.iv_type);
            tvTitle = findViewById(R.id.tv_title);
            tvContent = findViewById(R.id.tv_content);
            tvData = findViewById(R.id.tv_data);
            tvTime = findViewById(R.id.tv_time);
        }

        @Override
        public void onBindView(int position) {

            // Only FutureTodoListApi.Bean items are bound here. Any other object leaves the row's
            // views untouched.
            Object obj = getData().get(position);

            if (obj instanceof FutureTodoListApi.Bean) {
                FutureTodoListApi.Bean bean = (FutureTodoListApi.Bean) obj;

                // The tvData header shows only when isNeedShow() is true and is hidden otherwise,
                // resetting reused rows.
                if (bean.isNeedShow()) {
                    ViewUtils.setVisibility(tvData, View.VISIBLE);
                    ViewUtils.setText(tvData, bean.getShowData());
                } else {
                    ViewUtils.setVisibility(tvData, View.GONE);
                }
                // Without a category the default custom icon is shown. With one, the category
                // image loads with that icon as its fallback.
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


                // The last row gets an 88dp bottom margin and all others get 16dp. The else branch
                // matters because RecyclerView reuses holders, so a former last row must be set
                // back to 16dp. Example: with 5 items, only position 4 gets 88dp.
                if (position == getItemCount() - 1) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                    params.bottomMargin = Tools.dip2px(getContext(), 88f);
                    itemView.setLayoutParams(params);
                } else {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                    params.bottomMargin = Tools.dip2px(getContext(), 16f);
                    itemView.setLayoutParams(params);
                }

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

            Object obj = getData().get(position);

            if (obj instanceof TodoCategoryTipListApi.Bean) {
                TodoCategoryTipListApi.Bean bean = (TodoCategoryTipListApi.Bean) obj;

                ImageLoaderUtil.display(getContext(), civImage, bean.getImage(), R.mipmap.icon_todo_custom);
                ViewUtils.setText(tvTitle, bean.getCategory_text());
                ViewUtils.setText(tvContent, bean.getSuggest());
                ViewUtils.setText(tvDes, bean.getTip());

                if (position == getItemCount() - 1) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                    params.bottomMargin = Tools.dip2px(getContext(), 88f);
                    itemView.setLayoutParams(params);
                } else {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                    params.bottomMargin = Tools.dip2px(getContext(), 16f);
                    itemView.setLayoutParams(params);
                }

            }
        }
    }
}
