/*
 * A horizontal list of recognizer slots in which exactly one slot is highlighted as selected. Each
 * row shows the same recognizer icon and a label made from a string resource plus the row's
 * 1-based position. The String items are never read during binding. All holders share the
 * adapter's selectPosition: tapping a row stores its position and rebinds the whole list, so only
 * that row shows the check icon and a border.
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
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddRecognizerAdapter extends AppAdapter<String> {
    public AddRecognizerAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PetListViewHolder();
    }

    /**
     * Starts at 0, so the first slot is selected until a tap or setSelectPosition changes it.
     */
    private int selectPosition;

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the index and does not refresh any rows, so the caller must notify the adapter
     * before the highlight moves.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(@NonNull Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Horizontal orientation lays the slots out side by side in one scrolling row.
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
            // The selected row gets the check icon and a 5-pixel ring around the avatar. Every
            // other row has both removed, because a recycled holder may still show them from an
            // earlier bind.
            if (selectPosition == position) {
                ViewUtils.setVisibility(ivSelect, View.VISIBLE);
                civImage.setBorderWidth(5);
            } else {
                ViewUtils.setVisibility(ivSelect, View.GONE);
                civImage.setBorderWidth(0);
            }

            // Position 0 shows the string resource followed by 1, position 1 by 2, and so on.
            ViewUtils.setText(tvName, getContext().getString(R.string.recognizer) + (position + 1));
            ImageLoaderUtil.display(getContext(), civImage, R.mipmap.icon_recognizer);
            // The lambda captures the position passed to this bind. A full notifyDataSetChanged
            // rebinds every row, which clears the previously selected one.
            getItemView().setOnClickListener(v -> {
                selectPosition = position;
                notifyDataSetChanged();
            });
        }
    }
}
