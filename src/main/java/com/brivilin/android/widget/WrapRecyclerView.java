/*
 * Wraps the given adapter in a ConcatAdapter between a header adapter and a footer adapter. Those
 * two adapters live as long as the view and are reused for every adapter set later. Each header or
 * footer is a fixed, inflated view with its own view type, so the wrapped adapter never sees them.
 * On every setAdapter the previous ConcatAdapter is installed away and then emptied.
 */
package com.brivilin.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with header and footer views around the items of its adapter. The adapter keeps
 * its own positions: headers do not shift them.
 */
public class WrapRecyclerView extends RecyclerView {
    /**
     * Headers survive setAdapter, so views added before or after setting an adapter both appear.
     */
    private final FixedViewAdapter headers = new FixedViewAdapter();
    private final FixedViewAdapter footers = new FixedViewAdapter();
    private Adapter<?> realAdapter;
    /**
     * The ConcatAdapter currently installed; it is null while no adapter is set.
     */
    private ConcatAdapter concatAdapter;

    public WrapRecyclerView(@NonNull Context context) {
        super(context);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        realAdapter = adapter;
        // The old wrapper is kept so it can be emptied only after super.setAdapter has replaced
        // it.
        ConcatAdapter old = concatAdapter;
        concatAdapter = null;
        if (adapter == null) {
            super.setAdapter(null);
            release(old);
            return;
        }
        // With ConcatAdapter's default config each child's view types are isolated, so header type
        // 0 cannot clash with a type 0 of the real adapter.
        concatAdapter = new ConcatAdapter(headers, adapter, footers);
        super.setAdapter(concatAdapter);
        release(old);
    }

    /**
     * Removes every child from a retired ConcatAdapter so the shared header and footer adapters
     * are detached from it. A null wrapper is ignored.
     */
    private static void release(@Nullable ConcatAdapter concat) {
        if (concat == null) {
            return;
        }
        for (Adapter<? extends ViewHolder> child : concat.getAdapters()) {
            concat.removeAdapter(child);
        }
    }

    /** The adapter of the items, without headers and footers. */
    public Adapter<?> getRealAdapter() {
        return realAdapter;
    }

    public View addHeaderView(int layoutId) {
        View view = inflate(layoutId);
        headers.add(view);
        return view;
    }

    public View addFooterView(int layoutId) {
        View view = inflate(layoutId);
        footers.add(view);
        return view;
    }

    private View inflate(int layoutId) {
        // Inflating with this view as parent but not attached gives the view RecyclerView layout
        // params from its XML.
        return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    /** Adapter over fixed views, one view type each. */
    private static final class FixedViewAdapter extends Adapter<ViewHolder> {
        private final List<View> views = new ArrayList<>();

        void add(View view) {
            views.add(view);
            // Notifies the new last position, so a header added to a shown list appears without a
            // full refresh.
            notifyItemInserted(views.size() - 1);
        }

        @Override
        public int getItemViewType(int position) {
            // The type is the position, so onCreateViewHolder can use it as an index into views.
            // With two headers, positions 0 and 1 get types 0 and 1.
            return position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = views.get(viewType);
            // A fixed view can have only one parent. If an earlier holder put it into the list, it
            // is taken out before being wrapped again.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return views.size();
        }
    }
}
