/*
 * Lists the members a device is shared with as avatar-and-nickname tiles, followed by an invite
 * tile and a delete tile. getItemCount adds the two extra tiles. onBindView chooses what to draw
 * by comparing the position with the data size: below it is a member, equal to it is invite, and
 * one past it is delete. The isChecked flag puts the list into delete mode, with a badge on each
 * member and a red delete tile; setChecked redraws all rows so they follow the flag. With no
 * members, only the invite tile is shown.
 */
package com.brivilin.android.equipment.share;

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
import com.brivilin.android.equipment.share.bean.DeviceMemberInfo;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareAccountAdapter extends AppAdapter<DeviceMemberInfo> {

    public ShareAccountAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareAccountViewHolder();
    }

    /**
     * Empty data gives a single invite tile and no delete tile. Otherwise the count is getCount()
     * plus two. With 3 members, positions 0 to 2 are members, 3 is invite and 4 is delete.
     */
    @Override
    public int getItemCount() {
        if (getData().size() == 0) {
            return 1;
        }
        return getCount() + 2;
    }

    /**
     * Shared by all holders and read during binding, so a change only shows after the
     * notifyDataSetChanged in setChecked.
     */
    private boolean isChecked = false;

    public void setChecked(boolean checked) {
        isChecked = checked;
        notifyDataSetChanged();
    }

    public boolean getChecked() {
        return isChecked;
    }

    final class ShareAccountViewHolder extends BaseAdapter<?>.ViewHolder {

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
            if (getData().size() == 0) {
                ViewUtils.setVisibility(ivDelete, View.GONE);
                ViewUtils.setImageResource(circleImageView, R.mipmap.add_pet);
                ViewUtils.setText(tvPetName, getContext().getString(R.string.invite));
            } else {
                // Member rows. The delete badge follows the list-wide flag, and the text colour is
                // reset because the holder may have been the red delete tile before.
                if (getData().size() > position) {
                    if (isChecked) {
                        ViewUtils.setVisibility(ivDelete, View.VISIBLE);
                    } else {
                        ViewUtils.setVisibility(ivDelete, View.GONE);
                    }
                    ViewUtils.setTextColor(tvPetName, getContext().getColor(R.color.black));
                    DeviceMemberInfo deviceMemberInfo = getData().get(position);
                    Glide.with(getContext()).load(deviceMemberInfo.avatar).into(circleImageView);
                    tvPetName.setText(deviceMemberInfo.nickName);
                }
                // Invite tile. The badge is hidden and the colour reset because a recycled holder
                // may come from a member row in delete mode or from the red delete tile.
                if (getData().size() == position) {
                    ViewUtils.setVisibility(ivDelete, View.GONE);
                    ViewUtils.setTextColor(tvPetName, getContext().getColor(R.color.black));
                    ViewUtils.setImageResource(circleImageView, R.mipmap.add_pet);
                    ViewUtils.setText(tvPetName, getContext().getString(R.string.invite));
                }
                // Delete tile, at one past the data size. In delete mode its icon switches to the
                // checked version and its label turns red.
                if (getData().size() == position - 1) {
                    ViewUtils.setText(tvPetName, getContext().getString(R.string.text_delete));
                    if (isChecked) {
                        ViewUtils.setImageResource(circleImageView, R.mipmap.icon_avatar_share_delete_checked);
                        ViewUtils.setTextColor(tvPetName, getContext().getColor(R.color.red));
                    } else {
                        ViewUtils.setImageResource(circleImageView, R.mipmap.icon_avatar_share_delete);
                        ViewUtils.setTextColor(tvPetName, getContext().getColor(R.color.black));
                    }
                }
            }
        }
    }
}
