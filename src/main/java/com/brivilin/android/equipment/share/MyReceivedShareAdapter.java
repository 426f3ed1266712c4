/*
 * Renders a grid of the homes shared with the current user, each as an avatar and nickname,
 * followed by one trailing quit tile. getItemCount adds room for that tile. onBindView chooses
 * what to draw by comparing the position with the data size. The isChecked flag switches the whole
 * list into a removal mode: each home shows a delete badge and the quit tile turns red. setChecked
 * redraws every row so all tiles follow the flag.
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
import com.brivilin.android.equipment.share.bean.HomeInfo;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyReceivedShareAdapter extends AppAdapter<HomeInfo> {

    public MyReceivedShareAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareAccountViewHolder();
    }

    /**
     * With no data there is one row, the dimmed quit tile. Otherwise the count is getCount() plus
     * one, and the binder treats the position equal to the data size as the quit tile. For
     * example, 2 homes give positions 0 and 1 for homes and position 2 for quit.
     */
    @Override
    public int getItemCount() {
        if (getData().size() == 0) {
            return 1;
        }
        return getCount() + 1;
    }

    /**
     * Shared by every holder and read at bind time, so a change only reaches existing rows through
     * the notifyDataSetChanged in setChecked.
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

        /**
         * Alpha is reset to 1 in the non-empty branch because a recycled holder may still carry
         * the 0.3 alpha of the empty-state tile.
         */
        @Override
        public void onBindView(int position) {
            if (getData().size() == 0) {
                ViewUtils.setVisibility(ivDelete, View.GONE);
                ViewUtils.setImageResource(circleImageView, R.mipmap.icon_avatar_share_delete);
                ViewUtils.setText(tvPetName, getContext().getString(R.string.quit));
                ViewUtils.setAlpha(circleImageView, 0.3f);
                ViewUtils.setAlpha(tvPetName, 0.3f);
            } else {
                ViewUtils.setAlpha(circleImageView, 1f);
                ViewUtils.setAlpha(tvPetName, 1f);
                // Home rows. The delete badge is shown only in removal mode, and the text colour
                // is reset to black because the holder may have been the red quit tile before.
                if (getData().size() > position) {
                    if (isChecked) {
                        ViewUtils.setVisibility(ivDelete, View.VISIBLE);
                    } else {
                        ViewUtils.setVisibility(ivDelete, View.GONE);
                    }
                    ViewUtils.setTextColor(tvPetName, getContext().getColor(R.color.black));
                    HomeInfo homeInfo = getData().get(position);
                    Glide.with(getContext()).load(homeInfo.avatar).into(circleImageView);
                    tvPetName.setText(homeInfo.nickName);
                }
                // This is checked separately from the branch above because a position equal to the
                // size is never less than it. This is the quit tile, and its delete badge always
                // stays hidden.
                if (getData().size() == position) {
                    ViewUtils.setText(tvPetName, getContext().getString(R.string.quit));
                    ViewUtils.setVisibility(ivDelete, View.GONE);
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
