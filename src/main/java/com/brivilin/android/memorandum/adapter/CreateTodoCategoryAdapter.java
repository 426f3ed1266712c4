package com.brivilin.android.memorandum.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivilin.android.R;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.http.api.TodoCategoryTipListApi;

public class CreateTodoCategoryAdapter extends BaseQuickAdapter<TodoCategoryTipListApi.Bean, BaseViewHolder> {


    private boolean isEdit;

    public CreateTodoCategoryAdapter() {
        super(R.layout.item_create_todo_category);
        isEdit = false;
        addChildClickViewIds(R.id.iv_delete);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TodoCategoryTipListApi.Bean bean) {
        // Delete stays hidden outside edit mode and for any preset category; it shows only when
        // editing and getIs_preset() is 0.
        holder.setGone(R.id.iv_delete, !isEdit || bean.getIs_preset() != 0);
        ImageLoaderUtil.display(getContext(), (ImageView) holder.getView(R.id.iv_type), bean.getImage(),
                R.mipmap.icon_todo_custom_add);
        holder.setText(R.id.tv_type,  bean.getCategory_text());
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }
}
