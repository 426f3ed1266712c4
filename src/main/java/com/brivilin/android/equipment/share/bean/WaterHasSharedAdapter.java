/*
 * Shows device share members as item_account_share tiles with an avatar and a nickname. setChecked
 * switches the delete icon on each member tile. Unlike HasSharedAdapter, no invite row is ever
 * added to the count.
 */
package com.brivilin.android.equipment.share.bean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class WaterHasSharedAdapter extends AppAdapter<DeviceMemberInfo> {

    /**
     * Delete mode. While it is true, every member tile shows its delete icon.
     */
    private boolean isChecked = false;

    public WaterHasSharedAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareAccountViewHolder();
    }

    @Override
    public int getItemCount() {
        // Returns getCount() unchanged, with no extra invite row and no minimum of one row.
        return getCount();
    }

    /**
     * Switches delete mode for every member row and rebinds all rows, as in HasSharedAdapter.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
        notifyDataSetChanged();
    }

    class ShareAccountViewHolder extends BaseAdapter<?>.ViewHolder {

        private final CircleImageView circleImageView;
        private final ImageView ivDelete;
        private final TextView tvPetName;

        public ShareAccountViewHolder() {
            super(R.layout.item_account_share);
            circleImageView = findViewById(R.id.cir_pet_avatar);
            ivDelete = findViewById(R.id.iv_delete);
            tvPetName = findViewById(R.id.tv_pet_name);
        }

        @Override
        public void onBindView(int position) {

            // With empty data, the row becomes an invite tile and binding stops.
            if (getData().size() == 0) {
                ViewUtils.setVisibility(ivDelete, View.GONE);
                ViewUtils.setImageResource(circleImageView, R.mipmap.add_pet);
                ViewUtils.setText(tvPetName, getContext().getString(R.string.invite));
                return;
            }
            // On a member tile, the delete icon follows delete mode and is set in both branches,
            // since holders are reused.
            if (getData().size() > position) {
                if (isChecked) {
                    ViewUtils.setVisibility(ivDelete, View.VISIBLE);
                } else {
                    ViewUtils.setVisibility(ivDelete, View.GONE);
                }
                ViewUtils.setTextColor(tvPetName, getContext().getColor(R.color.black));
                // Position is below the data size here, so the lookup stays in range.
                DeviceMemberInfo bean = getData().get(position);
                Glide.with(getContext()).load(bean.avatar).into(circleImageView);
                tvPetName.setText(bean.nickName);
            }
            // A position equal to the data size, one past the last member, becomes the invite
            // tile.
            if (getData().size() == position) {
                ViewUtils.setVisibility(ivDelete, View.GONE);
                ViewUtils.setTextColor(tvPetName, getContext().getColor(R.color.black));
                ViewUtils.setImageResource(circleImageView, R.mipmap.add_pet);
                ViewUtils.setText(tvPetName, getContext().getString(R.string.invite));
            }
        }
    }
}
