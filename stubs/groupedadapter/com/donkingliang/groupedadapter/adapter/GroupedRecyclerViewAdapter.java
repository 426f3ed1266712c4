/* Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter.adapter): a RecyclerView
 * adapter of groups, each an optional header, its children and an optional footer, that a subclass
 * describes and binds; clicks on a header, child or footer go to their listeners. */
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnFooterClickListener {
        void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    protected Context mContext;
    private OnHeaderClickListener headerClickListener;
    private OnFooterClickListener footerClickListener;
    private OnChildClickListener childClickListener;
    /** The size of each group (header, children, footer) as last told to the RecyclerView. */
    private final List<int[]> structure = new ArrayList<>();

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                snapshot();
            }
        });
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        headerClickListener = listener;
    }

    public void setOnFooterClickListener(OnFooterClickListener listener) {
        footerClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        childClickListener = listener;
    }

    private int groupSize(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    private void snapshot() {
        structure.clear();
        for (int g = 0; g < getGroupCount(); g++) {
            structure.add(new int[]{hasHeader(g) ? 1 : 0, getChildrenCount(g), hasFooter(g) ? 1 : 0});
        }
    }

    /** The adapter position where a group starts. */
    public int getPositionForGroupHeader(int groupPosition) {
        int position = 0;
        for (int g = 0; g < groupPosition; g++) {
            position += groupSize(g);
        }
        return position;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            count += groupSize(g);
        }
        return count;
    }

    /** {group, type, child} of an adapter position. */
    private int[] locate(int position) {
        for (int g = 0; g < getGroupCount(); g++) {
            int size = groupSize(g);
            if (position < size) {
                if (hasHeader(g)) {
                    if (position == 0) {
                        return new int[]{g, TYPE_HEADER, -1};
                    }
                    position--;
                }
                if (position < getChildrenCount(g)) {
                    return new int[]{g, TYPE_CHILD, position};
                }
                return new int[]{g, TYPE_FOOTER, -1};
            }
            position -= size;
        }
        return new int[]{-1, TYPE_CHILD, -1};
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets one of the three fixed types in this stub, unlike the library, where
        // a subclass can choose a type for each group's header and footer and for each child
        // through getHeaderViewType, getFooterViewType and getChildViewType.
        return locate(position)[1];
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        int[] where = locate(position);
        if (where[1] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, where[0]);
        } else if (where[1] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, where[0]);
        } else {
            onBindChildViewHolder(holder, where[0], where[2]);
        }
        holder.itemView.setOnClickListener(v -> {
            int now = holder.getBindingAdapterPosition();
            if (now == RecyclerView.NO_POSITION) {
                return;
            }
            int[] at = locate(now);
            if (at[1] == TYPE_HEADER && headerClickListener != null) {
                headerClickListener.onHeaderClick(this, holder, at[0]);
            } else if (at[1] == TYPE_FOOTER && footerClickListener != null) {
                footerClickListener.onFooterClick(this, holder, at[0]);
            } else if (at[1] == TYPE_CHILD && childClickListener != null) {
                childClickListener.onChildClick(this, holder, at[0], at[2]);
            }
        });
    }

    /** Redraws every group. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** All children of the group were added. */
    public void notifyChildrenInserted(int groupPosition) {
        int start = getPositionForGroupHeader(groupPosition) + (hasHeader(groupPosition) ? 1 : 0);
        int count = getChildrenCount(groupPosition);
        updateStructure(groupPosition);
        if (count > 0) {
            notifyItemRangeInserted(start, count);
        }
        notifyGroupEdgesChanged(groupPosition);
    }

    /** All children of the group were taken away. */
    public void notifyChildrenRemoved(int groupPosition) {
        int start = getPositionForGroupHeader(groupPosition) + (hasHeader(groupPosition) ? 1 : 0);
        int old = groupPosition < structure.size() ? structure.get(groupPosition)[1] : 0;
        updateStructure(groupPosition);
        if (old > 0) {
            notifyItemRangeRemoved(start, old);
        }
        notifyGroupEdgesChanged(groupPosition);
    }

    private void updateStructure(int groupPosition) {
        if (structure.size() != getGroupCount()) {
            snapshot();
        } else {
            structure.set(groupPosition, new int[]{hasHeader(groupPosition) ? 1 : 0,
                    getChildrenCount(groupPosition), hasFooter(groupPosition) ? 1 : 0});
        }
    }

    /** Rebinds the group's header and footer, whose look may follow the children shown. */
    private void notifyGroupEdgesChanged(int groupPosition) {
        int start = getPositionForGroupHeader(groupPosition);
        if (hasHeader(groupPosition)) {
            notifyItemChanged(start);
        }
        if (hasFooter(groupPosition)) {
            notifyItemChanged(start + groupSize(groupPosition) - 1);
        }
    }
}
