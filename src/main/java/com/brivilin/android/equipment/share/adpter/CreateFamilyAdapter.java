/*
 * Binds HomeInfo people into item_create_family_share rows of a BaseQuickAdapter, with nickname
 * text and a Glide-loaded avatar. Status 1 hides the delete control and shows the invitation
 * status, and status 0 does the reverse.
 */
package com.brivilin.android.equipment.share.adpter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivilin.android.R;
import com.brivilin.android.equipment.share.bean.HomeInfo;

public class CreateFamilyAdapter extends BaseQuickAdapter<HomeInfo, BaseViewHolder> {
    int invitationSize;

    public void setSize(int size) {
        invitationSize = size;
    }

    public CreateFamilyAdapter() {
        super(R.layout.item_create_family_share);
        // Registers the delete control so that taps on it reach the adapter's child click listener
        // rather than the row click.
        addChildClickViewIds(R.id.del_family_member);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeInfo homeInfo) {
        // Any other status changes neither view, so a reused holder keeps what its last bind set.
        if (homeInfo.status == 1) {
            baseViewHolder.setGone(R.id.del_family_member, true);
            baseViewHolder.setGone(R.id.invitation_status,false);
        } else if (homeInfo.status == 0) {
            baseViewHolder.setGone(R.id.invitation_status,true);
            baseViewHolder.setGone(R.id.del_family_member, false);
        }
        baseViewHolder.setText(R.id.family_member_name, homeInfo.nickName);
        Glide.with(getContext()).load(homeInfo.avatar).into((ImageView) baseViewHolder.getView(R.id.cir_pet_avatar));
    }
}
