/*
 * Lists device members to pick from, each row with an avatar, a name formatted through the
 * is_account string, and either a check box or an invited label. Rows map one to one onto
 * getCount(), with no extra tiles. Only members with status 2 get a selectable check box. Every
 * other status hides the box and shows the invited text instead, and the box's checked state
 * mirrors DeviceMemberInfo.isChecked.
 */
package com.brivilin.android.equipment.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.equipment.share.bean.DeviceMemberInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareDeviceAdapter extends AppAdapter<DeviceMemberInfo> {

    public ShareDeviceAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareAccountViewHolder();
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    final class ShareAccountViewHolder extends BaseAdapter<?>.ViewHolder {

        private final CircleImageView circleImageView;
        private final TextView tvPetName;
        private final CheckBox checkBox;
        private final TextView tvStatus;

        public ShareAccountViewHolder() {
            // Reuses the received-share row layout, here using its invite-status text view.
            super(R.layout.item_account_received_share);
            circleImageView = findViewById(R.id.cir_pet_avatar);
            tvPetName = findViewById(R.id.tv_pet_name);
            checkBox = findViewById(R.id.cb_my_account);
            tvStatus = findViewById(R.id.tv_invite_status);
        }

        @Override
        public void onBindView(int position) {
            DeviceMemberInfo deviceMemberInfo = getData().get(position);
            Glide.with(getContext()).load(deviceMemberInfo.avatar).into(circleImageView);
            tvPetName.setText(String.format(getContext().getString(R.string.is_account), deviceMemberInfo.nickName));
            // Visibility is set in both branches because holders are recycled between members of
            // different status.
            if (deviceMemberInfo.status == 2) {
                tvStatus.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
            } else {
                tvStatus.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
                tvStatus.setText(getContext().getString(R.string.invited));
            }
            // The checked state is set even when the box is hidden, so a row reused for a status 2
            // member shows that member's own state.
            if (deviceMemberInfo.isChecked) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }

    }
}
