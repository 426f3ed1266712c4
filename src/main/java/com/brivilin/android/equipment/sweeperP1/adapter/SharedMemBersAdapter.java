/*
 * Lists the members a device is shared with, one row each with an avatar, a nickname and a join
 * date. It builds on the app's AppAdapter base: onCreateViewHolder returns a holder that inflates
 * the row layout and looks up its views once. onBindView then fills those views from the member at
 * that position. The default layout manager is a vertical linear list.
 */
package com.brivilin.android.equipment.sweeperP1.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.equipment.share.bean.DeviceMemberInfo;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class SharedMemBersAdapter extends AppAdapter<DeviceMemberInfo> {
    public SharedMemBersAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SharedMemBersViewHolder();
    }

    class SharedMemBersViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final CircleImageView circleImageView;
        private final TextView tvName, tvShareTime;

        /**
         * Inflates the row layout and caches its three views so that binding does no lookups.
         */
        public SharedMemBersViewHolder() {
            super(R.layout.item_shared_menber);
            circleImageView = findViewById(R.id.lv_avatar);
            tvName = findViewById(R.id.lv_name);
            tvShareTime = findViewById(R.id.tv_share_time);
        }

        @Override
        public void onBindView(int position) {
            // Positions past the end of the data are skipped, leaving the row as it is.
            if (SharedMemBersAdapter.this.getData().size() > position) {
                ViewUtils.setTextColor(tvName, SharedMemBersAdapter.this.getContext().getColor(R.color.black));
                DeviceMemberInfo deviceMemberInfo = SharedMemBersAdapter.this.getData().get(position);
                // Glide loads the avatar asynchronously into the circular image view.
                Glide.with(SharedMemBersAdapter.this.getContext()).load(deviceMemberInfo.avatar).into(circleImageView);
                tvName.setText(deviceMemberInfo.nickName);
                // joinTime is in seconds; multiplying by 1000L converts it to milliseconds in long
                // arithmetic before formatting as year/month/day.
                String dateTime = DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("yyyy/MM/dd"), deviceMemberInfo.joinTime * 1000L);
                // The formatted date fills the placeholder in the "shared in" string resource.
                ViewUtils.setText(tvShareTime, String.format(SharedMemBersAdapter.this.getContext().getString(R.string.shared_in), dateTime));
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        return linearLayoutManager;
    }
}
