/*
 * Shows the user's pets as a horizontally scrolling row. The adapter builds one holder per item
 * from a fixed layout. On bind, each holder reads the PetBean.DataBean at its position from the
 * adapter's data list, then sets a device badge, a circular avatar and the nickname. The layout
 * manager returned by generateDefaultLayoutManager is what makes the row horizontal.
 */
package com.brivilin.android.my.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @Description 我的-pet列表适配器
 */
public class MyFragmentPetListAdapter extends AppAdapter<PetBean.DataBean> {

    public MyFragmentPetListAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and the same item layout.
        return new PetListViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Horizontal orientation lays the pet items side by side instead of stacking them.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return linearLayoutManager;
    }

    private final class PetListViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final CircleImageView civImage;
        private final ImageView ivPetBind;
        private final TextView tvName;

        public PetListViewHolder() {
            super(R.layout.item_pet_vertical_my_fragment);
            // The views are looked up once here and kept in final fields, so binding a recycled
            // holder does not search the view tree again.
            civImage = findViewById(R.id.imageShow);
            ivPetBind = findViewById(R.id.iv_pet_bind);
            tvName = findViewById(R.id.name);
        }

        @Override
        public void onBindView(int position) {
            // The item comes from the outer adapter's list by position, so position must be within
            // that list's size.
            PetBean.DataBean item = MyFragmentPetListAdapter.this.getData().get(position);
            // card type: 0 = no device, 1 = locator, 2 = recognizer
            switch (item.getCard_type()) {
                case 0:
                    // GONE rather than INVISIBLE, so a pet without a device frees the badge's
                    // space.
                    ViewUtils.setVisibility(ivPetBind, View.GONE);
                    break;
                case 1:
                    // The badge image is set before the view is made visible, so the badge never
                    // appears with a stale icon.
                    ViewUtils.setImageResource(ivPetBind, R.drawable.icon_locator_home_pet);
                    ViewUtils.setVisibility(ivPetBind, View.VISIBLE);
                    break;
                case 2:
                    ViewUtils.setImageResource(ivPetBind, R.drawable.icon_recognizer_home_pet);
                    ViewUtils.setVisibility(ivPetBind, View.VISIBLE);
                    break;
            }
            ImageLoaderUtil.display(MyFragmentPetListAdapter.this.getContext(), civImage, item.getAvatar(), R.mipmap.add_pet_info_bgc);
            ViewUtils.setText(tvName, item.getNick());
        }
    }
}
