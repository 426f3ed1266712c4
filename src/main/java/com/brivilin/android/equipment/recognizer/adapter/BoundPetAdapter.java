/*
 * Adapter for pet rows in a RecyclerView. Each row shows an avatar, a gender icon, a name and a
 * type. The `select` flag, fixed in the constructor, sets the checkbox icon for every row, so a
 * screen that needs checked and unchecked lists uses two instances.
 */
package com.brivilin.android.equipment.recognizer.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class BoundPetAdapter extends AppAdapter<PetBean.DataBean> {
    /**
     * Applies to all rows alike; no row has its own selection state.
     */
    boolean select;

    public BoundPetAdapter(Context context, boolean select) {
        super(context);
        this.select = select;
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single view type, so every row uses item_recognizer_bound_pet.
        return new PetListViewHolder();
    }

    private final class PetListViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final CircleImageView civImage;
        private final ImageView ivSex;
        private final TextView tvName;
        private final TextView tvType;
        private final ImageView ivSelect;

        public PetListViewHolder() {
            super(R.layout.item_recognizer_bound_pet);
            civImage = findViewById(R.id.ivHead);
            ivSelect = findViewById(R.id.iv_select);
            ivSex = findViewById(R.id.ivPetSex);
            tvName = findViewById(R.id.tvPetName);
            tvType = findViewById(R.id.tvPetType);
        }

        @Override
        public void onBindView(int position) {
            PetBean.DataBean item = getItem(position);
            // A null item leaves the recycled row showing its previous contents.
            if (item == null) return;
            ImageLoaderUtil.display(getContext(), civImage, item.getAvatar());
            // Gender 0 or 3 shows the woman icon and any other value the man icon; for example, 1
            // shows man and 3 shows woman.
            ImageLoaderUtil.display(getContext(), ivSex, (item.getGender() != 0 && item.getGender() != 3) ? R.mipmap.ic_man : R.mipmap.ic_woman);
            ViewUtils.setText(tvName, item.getNick());
            ViewUtils.setText(tvType, item.getPet_type_name());
            ImageLoaderUtil.display(getContext(), ivSelect, select ? R.mipmap.icon_select_f1960c : R.mipmap.bg_checkbox_uncheck);
        }
    }
}
