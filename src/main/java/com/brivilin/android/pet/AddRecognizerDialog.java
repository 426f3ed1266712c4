/*
 * Shows a pet-picker dialog for binding a pet to a device. Its list is built once, in the Builder
 * constructor, from HawkUtil.getPetBean(), keeping only pets whose pet card id is empty. The bind
 * button reads the adapter's selected row and passes the dialog, the stored device id and that
 * pet's id to the OnListener. A footer row opens the add-pet screen and closes the dialog.
 */
package com.brivilin.android.pet;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.base.dialog.BaseDialog;
import com.brivilin.android.pet.adapter.RecognizerPetAdapter;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.widget.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AddRecognizerDialog {


    public interface OnListener {

        /**
         * 选择宠物并点击绑定之后回调
         */
        void onBind(BaseDialog dialog, String devId, String petId);
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private OnListener mListener;
        ImageView ivClose;
        TextView tvBind;
        RecognizerPetAdapter recognizerPetAdapter;
        /**
         * Filled only in the constructor and handed to the adapter, so pets added later appear
         * only in a newly built dialog.
         */
        List<PetBean.DataBean> petList = new ArrayList<>();
        String devId;

        public Builder(Activity activity) {
            super(activity);
            setContentView(R.layout.dialog_add_recognizer);

            WrapRecyclerView rclChoosePet = findViewById(R.id.rcl_choose_pet);
            tvBind = findViewById(R.id.tv_bind);
            ivClose = findViewById(R.id.iv_close);

            recognizerPetAdapter = new RecognizerPetAdapter(activity);
            rclChoosePet.setAdapter(recognizerPetAdapter);

            // When the stored list is null, petList stays empty and the adapter shows only the
            // footer row.
            PetListBean petBean = HawkUtil.getPetBean();
            if (petBean != null) {
                filteDate(petBean, petList);
            }

            recognizerPetAdapter.setData(petList);
            // The footer leaves this dialog for PetAddInfoActivity and dismisses it.
            View item_add_pet = rclChoosePet.addFooterView(R.layout.item_add_pet);
            item_add_pet.setOnClickListener(v -> {

                startActivity(new Intent(activity, PetAddInfoActivity.class));
                dismiss();
            });
            ivClose.setOnClickListener(v -> {
                dismiss();
            });
            tvBind.setOnClickListener(v -> {
                // Ignores the click when the selected position is not below the adapter's count.
                // For example, with an empty list the count is 0, so any position fails this
                // check.
                if (recognizerPetAdapter.getSelectPosition() >= recognizerPetAdapter.getCount()) {
                    return;
                }
                PetBean.DataBean dataBean = recognizerPetAdapter.getData().get(recognizerPetAdapter.getSelectPosition());
                if (dataBean == null) {
                    return;
                }
                String petID = String.valueOf(dataBean.getId());

                if (mListener == null) {
                    return;
                }
                // The dialog is not dismissed here. The listener gets it through getDialog() and
                // decides when to close it.
                mListener.onBind(getDialog(), devId, petID);
            });
        }


        @Override
        public void show() {

            super.show();
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }


        /**
         * 设置监听器对象
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        // 只保留还没有绑定宠物卡的宠物
        private void filteDate(PetListBean petListBean, List<PetBean.DataBean> dataBeans) {
            if (petListBean == null) {
                return;
            }
            dataBeans.clear();
            for (PetBean.DataBean bean :
                    petListBean.getData()) {
                if (TextUtils.isEmpty(bean.getPet_card_id())) {
                    dataBeans.add(bean);
                }
            }
        }

        /**
         * Stored and forwarded unchanged to onBind. If this is never called, the listener receives
         * null.
         */
        public Builder setDevId(String devId) {
            this.devId = devId;
            return this;
        }
    }


}
