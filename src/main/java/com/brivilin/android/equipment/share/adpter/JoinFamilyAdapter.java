/*
 * Shows HomeInfo people as a vertical list of item_create_family_share rows, the same layout
 * CreateFamilyAdapter uses, but through the project's AppAdapter instead of BaseQuickAdapter. Each
 * CreateFamilyViewHolder binds only the nickname and the Glide-loaded avatar. The status field and
 * the delete and invitation-status views are not touched here, so they keep whatever the layout
 * defines.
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
import com.brivilin.android.equipment.share.bean.HomeInfo;

public class JoinFamilyAdapter extends AppAdapter<HomeInfo> {
    public JoinFamilyAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One holder type serves all rows, and viewType is ignored.
        return new CreateFamilyViewHolder();
    }


    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    class CreateFamilyViewHolder extends BaseAdapter<?>.ViewHolder {
        private final ImageView avatar;
        private final TextView tv_name;

        public CreateFamilyViewHolder() {
            super(R.layout.item_create_family_share);
            avatar = findViewById(R.id.cir_pet_avatar);
            tv_name = findViewById(R.id.family_member_name);
        }

        @Override
        public void onBindView(int position) {
            HomeInfo bean = getItem(position);
            tv_name.setText(bean.nickName);
            // Loading into the same ImageView replaces any earlier Glide request for it, so a
            // recycled row shows only this avatar.
            Glide.with(getContext()).load(bean.avatar).into(avatar);
        }
    }
}
