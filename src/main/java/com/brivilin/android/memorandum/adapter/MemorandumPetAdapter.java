/*
 * Shows pet avatars in a horizontal strip and marks at most one as selected. selectedPosition
 * starts at -1, meaning nothing is selected. setSelectedPosition stores the new index and
 * refreshes both the old and the new rows, so the old avatar shrinks and the new one grows. Each
 * bound row draws its avatar at full size with a 2dp border when selected, and at 0.6 scale with
 * no border otherwise.
 */
package com.brivilin.android.memorandum.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MemorandumPetAdapter extends AppAdapter<PetBean.DataBean> {

    public MemorandumPetAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new PetListViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // The adapter supplies its own horizontal LinearLayoutManager as the default layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return linearLayoutManager;
    }

    private int selectedPosition = -1;

    public void setSelectedPosition(int position) {
        // The old index is saved before overwriting so both rows can be refreshed. Example: moving
        // from 1 to 3 redraws position 1 unselected and position 3 selected.
        int oldPosition = selectedPosition;
        selectedPosition = position;

        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

    public final class PetListViewHolder extends ViewHolder {

        private final CircleImageView civImage;

        public PetListViewHolder() {
            super(R.layout.item_pet_memorandum);
            civImage = findViewById(R.id.imageShow);
        }

        @Override
        public void onBindView(final int position) {
            List<PetBean.DataBean> dataBeans = getData();
            // A null list or a null bean hides the avatar but keeps the row's space, since
            // INVISIBLE still takes part in layout.
            if (dataBeans == null) {
                civImage.setVisibility(View.INVISIBLE);
                return;
            }

            PetBean.DataBean dataBean = dataBeans.get(position);
            if (dataBean == null) {
                civImage.setVisibility(View.INVISIBLE);
                return;
            }

            bind(dataBean, position == selectedPosition);
        }
        /**
         * Scales the whole row, which is separate from the avatar scale that bind sets for
         * selection.
         */
        public void setScale(float scale) {

            itemView.setScaleX(scale);
            itemView.setScaleY(scale);

        }

        public void bind(PetBean.DataBean dataBean, boolean isSelected) {


            civImage.setVisibility(View.VISIBLE);

            ImageLoaderUtil.display(getContext(), civImage, dataBean.getAvatar(), R.mipmap.add_pet_info_bgc);

            // Both branches set scale and border, so a reused holder never keeps the other state.
            if (isSelected) {
                civImage.setScaleX(1.0f);
                civImage.setScaleY(1.0f);
                civImage.setBorderWidth(Tools.dip2px(getContext(), 2f));
            } else {
                civImage.setScaleX(0.6f);
                civImage.setScaleY(0.6f);
                civImage.setBorderWidth(0);
            }
        }

    }


}
