/*
 * Shows a user's pets as avatar rows, each with a badge chosen by the pet's card type, and for
 * account owners adds one extra item_no_pet row after them. getItemCount decides whether that row
 * exists, getItemViewType marks it as type 0, and onCreateViewHolder turns the type into the
 * matching holder. HawkUtil.getIsAccountOwner is checked again each time the count is requested.
 */
package com.brivilin.android.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.utils.HawkUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class PetListAdapter extends AppAdapter<PetBean.DataBean> {

    public PetListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        if (!HawkUtil.getIsAccountOwner()) {
            return getCount();
        }
        // Example: with 3 pets, an account owner sees 4 items, the last being the extra row, while
        // anyone else sees 3.
        return getCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the data is type 0; for a non-owner that position is never
        // requested, so every row is type 1.
        if (position == getCount()) {
            return 0;
        } else {
            return 1;
        }

    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new HomeNoPetEmptyViewHolder();
        } else {
            return new PetListViewHolder();
        }

    }

    private final class HomeNoPetEmptyViewHolder extends ViewHolder {
        public HomeNoPetEmptyViewHolder() {
            super(R.layout.item_no_pet);
        }

        @Override
        public void onBindView(int position) {
        }

    }

    private final class PetListViewHolder extends ViewHolder {
        private final CircleImageView civImage = (CircleImageView) findViewById(R.id.imageShow);
        private final ImageView ivPetBind = (ImageView) findViewById(R.id.iv_pet_bind);

        public PetListViewHolder() {
            super(R.layout.item_pet);
        }

        @Override
        public void onBindView(int position) {
            PetBean.DataBean dataBean = getData().get(position);
            // Card types 1 and 2 pick different badge drawables and show the badge, and 0 hides
            // it; any other value leaves the badge as this holder last had it.
            switch (dataBean.getCard_type()) {
                case 0: {
                    ViewUtils.setVisibility(ivPetBind, View.GONE);
                    break;
                }
                case 1: {
                    ViewUtils.setImageResource(ivPetBind, R.drawable.icon_locator_home_pet);
                    ViewUtils.setVisibility(ivPetBind, View.VISIBLE);
                    break;
                }
                case 2: {
                    ViewUtils.setImageResource(ivPetBind, R.drawable.icon_recognizer_home_pet);
                    ViewUtils.setVisibility(ivPetBind, View.VISIBLE);
                    break;
                }
            }
            ImageLoaderUtil.display(getContext(), civImage, dataBean.getAvatar(), R.mipmap.add_pet_info_bgc);

        }
    }

}
