package com.brivilin.android.base.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseAdapter over a list of T: keeps the items and tells the RecyclerView about each change.
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {
    /** View type of the row shown in place of an empty list. */
    public static final int EMPTY_VIEW = -1;

    private List<T> mData = new ArrayList<>();

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    public int getCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    /** Replaces the items (null clears them). */
    @SuppressWarnings("unchecked")
    public void setData(List<? extends T> data) {
        setDataNoNotify((List<T>) data);
        notifyDataSetChanged();
    }

    public void setDataNoNotify(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
    }

    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setItem(int position, T item) {
        mData.set(position, item);
        notifyItemChanged(position);
    }

    public void addItem(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    public void removeItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }
}
