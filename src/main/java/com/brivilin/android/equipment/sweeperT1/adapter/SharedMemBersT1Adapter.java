/*
 * Shows the members a device is shared with as a vertical list of avatar, nickname and join date,
 * built on the app's AppAdapter base. The base holds the data. Each SharedMemBersT1ViewHolder
 * looks up its views once at construction and fills them from getData() in onBindView.
 */
package com.brivilin.android.equipment.sweeperT1.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class SharedMemBersT1Adapter extends AppAdapter<DeviceMemberInfo> {
    public SharedMemBersT1Adapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SharedMemBersT1ViewHolder();
    }

    final class SharedMemBersT1ViewHolder extends ViewHolder {
        private final CircleImageView circleImageView;


        private final TextView tvName;
        private final TextView tvShareTime;

        public SharedMemBersT1ViewHolder() {
            super(R.layout.item_shared_menber);

            circleImageView = findViewById(R.id.lv_avatar);

            tvName = findViewById(R.id.lv_name);
            tvShareTime = findViewById(R.id.tv_share_time);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindView(int position) {
            // Positions at or past the data size are skipped, leaving the row's views as they
            // were.
            if (getData().size() > position) {
                // The name color is set on every bind, so a recycled row always shows black text.
                ViewUtils.setTextColor(tvName, getContext().getColor(R.color.black));
                DeviceMemberInfo member = getData().get(position);

                // Glide loads the avatar asynchronously into the round image view.
                Glide.with(getContext()).load(member.avatar).into(circleImageView);
                tvName.setText(member.nickName);

                // joinTime is scaled from seconds to milliseconds; the 1000L makes the product a
                // long, since any value above about 2.1 million would overflow an int.
                String shareTime = DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("yyyy/MM/dd"), member.joinTime * 1000L);
                // The formatted date fills the placeholder of the shared_in string.
                ViewUtils.setText(tvShareTime, String.format(getContext().getString(R.string.shared_in), shareTime));
            }
        }

    }
    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }
}
