/*
 * Shows pets as a single-choice list, where each row displays breed, a gender icon, the nickname
 * and the avatar. Tapping a row makes it the selected one. The selection is kept as a single index
 * in the adapter, and the bind screen reads it through getSelectPosition.
 */
package com.brivilin.android.equipment.locator;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.utils.ImageHelper;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.utils.CollectionUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BindLocatorAdapter extends AppAdapter<PetBean.DataBean> {

    /**
     * Starts at 0, so the first pet appears selected before any tap; it is not reset when the data
     * changes.
     */
    private int selectPosition;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public BindLocatorAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PetListViewHolder();
    }

    private final class PetListViewHolder extends ViewHolder {

        private final CircleImageView civImage = findViewById(R.id.ivHead);
        private final ImageView ivSelect = findViewById(R.id.iv_select);
        private final ImageView ivPetSex = findViewById(R.id.ivPetSex);
        private final TextView tvName = findViewById(R.id.tvPetName);
        private final TextView tvType = findViewById(R.id.tvPetType);

        PetListViewHolder() {
            super(R.layout.item_bind_locator);
        }

        @Override
        public void onBindView(int position) {
            List<PetBean.DataBean> list = getData();
            // With empty data the row is left unbound.
            if (CollectionUtils.isEmpty(list)) {
                return;
            }
            PetBean.DataBean dataBean = list.get(position);
            //品种
            ViewUtils.setText(tvType, dataBean.getPet_type_name());
            //性别
            ViewUtils.setImageResource(ivPetSex, (dataBean.getGender() == 0 || dataBean.getGender() == 3) ? R.mipmap.ic_woman : R.mipmap.ic_man);
            //选中状态
            ViewUtils.setSelected(ivSelect, selectPosition == position);

            ViewUtils.setText(tvName, dataBean.getNick());

            ImageHelper imageHelper = new ImageHelper();
            imageHelper.displayBackgroundLoading(civImage, dataBean.getAvatar());

            // The listener captures this row's position. Refreshing the whole list is what clears
            // the check mark on the previously selected row.
            getItemView().setOnClickListener(view -> {
                selectPosition = position;
                notifyDataSetChanged();
            });
        }
    }
}
