/*
 * Lists homes shared with the user, each row showing an avatar, the sharing user's home name, a
 * check box and a dot. The row count equals getCount(), with no extra tiles. The dot marks homes
 * whose id appears in the list HawkUtil keeps of accepted homes not yet chosen. The check box
 * mirrors each HomeInfo.isChecked flag.
 */
package com.brivilin.android.equipment.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.equipment.share.bean.HomeInfo;
import com.brivilin.android.utils.HawkUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ShareAccountReceivedAdapter extends AppAdapter<HomeInfo> {

    public ShareAccountReceivedAdapter(@NonNull Context context) {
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
        private final ImageView ivDot;

        public ShareAccountViewHolder() {
            super(R.layout.item_account_received_share);
            circleImageView = findViewById(R.id.cir_pet_avatar);
            tvPetName = findViewById(R.id.tv_pet_name);
            checkBox = findViewById(R.id.cb_my_account);
            ivDot = findViewById(R.id.iv_dot_avatar);
        }

        @Override
        public void onBindView(int position) {
            HomeInfo homeInfo = getData().get(position);
            // Loads the avatar with the application context rather than the adapter's context.
            Glide.with(AppApplication.getInstance().getApplicationContext()).load(homeInfo.avatar).into(circleImageView);
            tvPetName.setText(homeInfo.shareUserHomeName);
            // The stored list holds Long ids while homeId is a string, so the id is parsed first.
            // Long.parseLong throws NumberFormatException on a non-numeric id. The list is read
            // again on every bind.
            List<Long> familyId = HawkUtil.getAcceptNotChooseFamilyHomeIds();
            if (familyId.size() > 0) {
                if (familyId.contains(Long.parseLong(homeInfo.homeId))) {
                    ivDot.setVisibility(View.VISIBLE);
                } else {
                    ivDot.setVisibility(View.GONE);
                }
            } else {
                ivDot.setVisibility(View.GONE);
            }
            // Both states are set explicitly so a recycled row never keeps the previous home's
            // check state.
            if (homeInfo.isChecked) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }

    }
}
