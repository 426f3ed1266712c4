/*
 * Lists the feedback question types loaded from the server as a horizontal row of labels and keeps
 * one of them selected. A click or a call to setSelectPosition moves the selection and rebinds
 * only the old and new rows. Those rows redraw with the selected state and white text when chosen.
 * getSelect gives the chosen type's value for the submit request.
 */
package com.brivilin.android.ui.feedback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.FeedbackQuestionsApi;

public class FeedbackTypeAdapter extends AppAdapter<FeedbackQuestionsApi.Bean>
        implements BaseAdapter.OnItemClickListener {

    /**
     * Starts at 0, so the first row counts as selected as soon as data exists.
     */
    private int selectPosition;

    public FeedbackTypeAdapter(Context context) {
        super(context);
        // The adapter is its own click listener, so row taps update the selection without outside
        // wiring.
        setOnItemClickListener(this);
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Tapping the row that is already selected does nothing.
        if (position != selectPosition) {
            int oldPosition = selectPosition;
            selectPosition = position;
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectPosition);
        }
    }

    /**
     * Rebinds the new position and, if different, the previously selected row.
     */
    public void setSelectPosition(int position) {
        int oldPosition = this.selectPosition;
        this.selectPosition = position;
        if (oldPosition != position) {
            notifyItemChanged(oldPosition);
        }
        // The new position is rebound even when unchanged, so it redraws as selected after fresh
        // data arrives.
        notifyItemChanged(position);
    }

    public String getSelect() {
        // Returns an empty string when the position is past the end of the list, for example while
        // the list is still empty.
        return selectPosition < getCount() ? getData().get(selectPosition).getValue() : "";
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView tvType;

        public ViewHolder() {
            super(R.layout.item_type_feedback);
            tvType = (TextView) findViewById(R.id.tv_type);
        }

        @Override
        public void onBindView(int position) {
            ViewUtils.setText(tvType, getData().get(position).getLabel());
            // Selection is read from selectPosition at each bind, which is why changing it needs
            // the notifyItemChanged calls.
            ViewUtils.setSelected(tvType, position == selectPosition);
            ViewUtils.setTextColor(tvType, getContext().getColor(position == selectPosition ? R.color.white : R.color.color_31323C));
        }
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return layoutManager;
    }
}
