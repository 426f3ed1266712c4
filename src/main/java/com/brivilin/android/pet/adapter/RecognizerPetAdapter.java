/*
 * A horizontal picker over the user's pets with one pet highlighted as selected. Each row shows
 * the pet's nickname and an avatar loaded from its URL. The adapter's selectPosition is shared by
 * all holders: a tap stores the tapped position and rebinds every row, so only that pet keeps the
 * check icon and avatar border. The selection is a plain index into the data list, so callers read
 * it through getSelectPosition.
 */
package com.brivilin.android.pet.adapter;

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
import com.brivilin.android.base.utils.ImageHelper;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.utils.CollectionUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RecognizerPetAdapter extends AppAdapter<PetBean.DataBean> {

    public RecognizerPetAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PetListViewHolder();
    }

    /**
     * Defaults to 0, so the first pet counts as selected even before any tap.
     */
    private int selectPosition;

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Stores the index without refreshing rows. The caller must notify the adapter for the new
     * highlight to appear.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(@NonNull Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Horizontal orientation puts the pets in a single scrolling row.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return layoutManager;
    }

    private final class PetListViewHolder extends BaseAdapter<?>.ViewHolder {

        private final CircleImageView civImage;
        private final ImageView ivSelect;
        private final TextView tvName;

        {
            civImage = findViewById(R.id.civ_imageShow);
            ivSelect = findViewById(R.id.iv_select);
            tvName = findViewById(R.id.tv_name);
        }

        public PetListViewHolder() {
            super(R.layout.item_pet_list_recognizer);
        }

        @Override
        public void onBindView(int position) {
            List<PetBean.DataBean> data = getData();
            // Binding is skipped when there is no data, so the views keep whatever a recycled
            // holder last showed.
            if (CollectionUtils.isEmpty(data))
                return;
            PetBean.DataBean bean = data.get(position);

            // The selected pet gets the check icon and a 5-pixel avatar border. All other rows
            // have both cleared, because a recycled holder may carry them from an earlier bind.
            if (selectPosition == position) {
                ViewUtils.setVisibility(ivSelect, View.VISIBLE);
                civImage.setBorderWidth(5);
            } else {
                civImage.setBorderWidth(0);
                ViewUtils.setVisibility(ivSelect, View.GONE);
            }

            ViewUtils.setText(tvName, bean.getNick());
            ImageHelper imageHelper = new ImageHelper();
            // A new ImageHelper is created on every bind to load the avatar URL into the circular
            // view.
            imageHelper.displayBackgroundLoading(civImage, bean.getAvatar());
            // The lambda keeps the position from this bind. The full-list refresh redraws the old
            // and new selected rows together.
            getItemView().setOnClickListener(v -> {
                selectPosition = position;
                notifyDataSetChanged();
            });
        }
    }
}
