/*
 * Shows a horizontal strip of pet cards, each with an avatar, nickname, age and gender label taken
 * from a PetBean.DataBean. There is one holder type: it finds its views once when it is built,
 * then fills them in onBindView from the inherited getData() list. generateDefaultLayoutManager
 * supplies the horizontal LinearLayoutManager, so callers get a sideways list without setting a
 * layout manager themselves.
 */
package com.brivilin.android.memorandum.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MemorandumPetShowAdapter extends AppAdapter<PetBean.DataBean> {

    public MemorandumPetShowAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PetListViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Horizontal orientation lays the cards side by side in one scrolling row instead of
        // stacking them.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return linearLayoutManager;
    }

    public final class PetListViewHolder extends ViewHolder {
        private final CircleImageView civImage;
        private final TextView tvPetName;
        private final TextView tvAge;
        private final TextView tvSex;

        public PetListViewHolder() {
            super(R.layout.item_pet_memorandum_show);
            civImage = findViewById(R.id.imageShow);
            tvPetName = findViewById(R.id.tv_pet_name);
            tvAge = findViewById(R.id.tv_age);
            tvSex = findViewById(R.id.tv_sex);
        }

        @Override
        public void onBindView(int position) {
            // A null list or a null entry hides only the avatar and returns early, so the name,
            // age and sex views are left with whatever text this holder last showed.
            List<PetBean.DataBean> data = getData();
            if (data == null) {
                civImage.setVisibility(View.INVISIBLE);
                return;
            }
            PetBean.DataBean bean = data.get(position);
            if (bean == null) {
                civImage.setVisibility(View.INVISIBLE);
                return;
            }
            // The add_pet_info_bgc mipmap is passed as the fallback image argument for when the
            // avatar URL gives no picture.
            ImageLoaderUtil.display(getContext(), civImage, bean.getAvatar(), R.mipmap.add_pet_info_bgc);
            ViewUtils.setText(tvPetName, bean.getNick());
            // Age is written only when non-empty, otherwise tvAge is cleared. Every
            // comma is removed from the age string.
            if (!TextUtil.isEmpty(bean.getPet_age())) {
                ViewUtils.setText(tvAge, bean.getPet_age().replace(",", ""));
            } else {
                tvAge.setText("");
            }
            // Gender 1 or 2 selects the gg string; any other value, such as 0 or 3, keeps the mm
            // string.
            int genderStringId = R.string.mm;
            if (bean.getGender() == 1 || bean.getGender() == 2) {
                genderStringId = R.string.gg;
            }
            ViewUtils.setText(tvSex, getContext().getString(genderStringId));
        }
    }

}
