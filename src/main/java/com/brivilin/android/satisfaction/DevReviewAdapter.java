/*
 * Lists device names in a two-column vertical grid with one selected item. Tapping a name stores
 * its position and redraws every row, so only that row shows as selected. selectPos starts at 0,
 * so the first device is selected until the user taps another. getSelectPos lets the caller read
 * the choice.
 */
package com.brivilin.android.satisfaction;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.http.api.InitGradeApi;

public class DevReviewAdapter extends AppAdapter<InitGradeApi.Bean.DevListDTO> {
    /**
     * Adapter index of the selected device. It is shared by all view holders and never checked
     * against the data size.
     */
    int selectPos = 0;
    public DevReviewAdapter(Context context) {
        super(context);
    }
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShareAccountViewHolder();
    }
    public int getSelectPos(){
        return selectPos;
    }

    final class ShareAccountViewHolder extends BaseAdapter<?>.ViewHolder {

        private TextView tvDevName;

        public ShareAccountViewHolder() {
            super(R.layout.item_dev_review_list);

            tvDevName = (TextView) findViewById(R.id.tvDevName);
        }

        @Override
        public void onBindView(int position) {
            tvDevName.setText(getData().get(position).getName());
            // The lambda captures the position from this bind. notifyDataSetChanged then rebinds
            // every row, which clears the old selection's highlight.
            tvDevName.setOnClickListener(v -> {
                selectPos = position;
                notifyDataSetChanged();
            });
            // Runs on each bind, so a recycled view always shows the current selection state.
            tvDevName.setSelected(selectPos==position);
        }
    }
    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        return new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
    }
}
