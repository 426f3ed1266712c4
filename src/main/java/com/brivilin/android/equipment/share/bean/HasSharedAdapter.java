/*
 * Shows the members a device is shared with as item_account_share tiles. An invite tile appears
 * when the list is empty or, if hasShareIcon is set, after the last member. Member tiles get a
 * Glide-loaded avatar and a nickname, and setChecked toggles their delete icons across all rows.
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

public class HasSharedAdapter extends AppAdapter<DeviceMemberInfo> {

    /**
     * Delete mode. While it is true, every member tile shows its delete icon.
     */
    private boolean isChecked = false;
    private boolean hasShareIcon = false;

    public HasSharedAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareAccountViewHolder();
    }

    @Override
    public int getItemCount() {

        // An empty list still reports one row, so the invite tile is always shown; onBindView
        // handles that row through its own empty check.
        if (getData().size() == 0) {
            return 1;
        }
        // Adds one trailing invite row when hasShareIcon is set. For example, getCount() of 3 with
        // the flag on gives 4 rows.
        return hasShareIcon ? getCount() + 1 : getCount();
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        // Rebinds every row, because the delete icon visibility of each tile depends on this flag.
        notifyDataSetChanged();
    }

    public void setHasShareIcon(boolean hasShareIcon) {
        // There is no notify call here, so the new row count shows only on the next refresh of the
        // list.
        this.hasShareIcon = hasShareIcon;
    }

    public boolean getChecked() {
        return isChecked;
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
            if (getData().size() == 0) {
                ViewUtils.setVisibility(ivDelete, View.GONE);
                ViewUtils.setImageResource(circleImageView, R.mipmap.add_pet);
                ViewUtils.setText(tvPetName, getContext().getString(R.string.invite));
                return;
            }
            if (getData().size() > position) {
                // Visibility is set in both branches because holders are reused and may carry an
                // earlier state.
                if (isChecked) {
                    ViewUtils.setVisibility(ivDelete, View.VISIBLE);
                } else {
                    ViewUtils.setVisibility(ivDelete, View.GONE);
                }
                ViewUtils.setTextColor(tvPetName, getContext().getColor(R.color.black));
                DeviceMemberInfo bean = getData().get(position);
                Glide.with(getContext()).load(bean.avatar).into(circleImageView);
                tvPetName.setText(bean.nickName);
            }
            if (getData().size() == position) {
                ViewUtils.setVisibility(ivDelete, View.GONE);
                ViewUtils.setTextColor(tvPetName, getContext().getColor(R.color.black));
                ViewUtils.setImageResource(circleImageView, R.mipmap.add_pet);
                ViewUtils.setText(tvPetName, getContext().getString(R.string.invite));
            }
        }
    }
}
