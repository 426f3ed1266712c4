/*
 * Lists the homes returned by GetJoinHomeListApi in a vertical list, one item_home_share row per
 * Bean. onCreateViewHolder builds a FamilyJoinViewHolder for every view type. The holder looks up
 * its five views once in its constructor, and onBindView fills them from getItem(position): the
 * home name, the sharer avatar loaded with Glide, and the member, device and pet counts.
 */
package com.brivilin.android.equipment.share.adpter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.http.api.GetJoinHomeListApi;

public class FamilyJoinAdapter extends AppAdapter<GetJoinHomeListApi.Bean> {
    public FamilyJoinAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FamilyJoinViewHolder();
    }

    @Override
    public int getItemCount() {
        // Returns whatever AppAdapter reports; no extra rows are added here.
        return super.getItemCount();
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // VERTICAL is already LinearLayoutManager's default orientation, so this call only makes
        // the choice explicit.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    /**
     * An inner, non-static class, so it can reach the adapter's getItem and getContext.
     */
    class FamilyJoinViewHolder extends BaseAdapter<?>.ViewHolder {
        private final ImageView avatar;
        private final TextView tv_name;
        private final TextView tv_member;
        private final TextView tv_device_num;
        private final TextView tv_pet_num;

        public FamilyJoinViewHolder() {
            super(R.layout.item_home_share);
            avatar = findViewById(R.id.lv_avatar);
            tv_name = findViewById(R.id.tv_name);
            tv_member = findViewById(R.id.tv_member);
            tv_device_num = findViewById(R.id.tv_device_num);
            tv_pet_num = findViewById(R.id.tv_pet_num);
        }

        @Override
        public void onBindView(int position) {
            // Every field is written on each bind, so a recycled holder never keeps a previous
            // home's values.
            GetJoinHomeListApi.Bean bean = getItem(position);
            tv_name.setText(bean.homeName);
            Glide.with(getContext()).load(bean.shareUserAvatar).into(avatar);
            tv_member.setText(bean.homeMemberCount);
            tv_device_num.setText(bean.homeDevicesCount);
            tv_pet_num.setText(bean.homePetsCount);
        }
    }
}
