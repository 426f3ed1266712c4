/*
 * Shows the deodorization screen. It reuses the ToiletEquipmentInfoViewModel kept by
 * EquipmentInfoActivity, binds it to the activity_toilet_deodorization layout through
 * BR.viewModel, and sets the title; the behaviour comes from the layout bindings and the base
 * class.
 */
package com.brivilin.android.equipment.toilet;

import android.os.Bundle;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.databinding.ActivityToiletDeodorizationBinding;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;

public class ToiletDeodorizationActivity extends MvvmBaseActivity<ActivityToiletDeodorizationBinding, ToiletEquipmentInfoViewModel> {

    @Override
    public ToiletEquipmentInfoViewModel initViewModel() {
        /**
         * 这里恢复父Actitity的viewModel,child,parent,必须一样，这样取到的viewModel才是同一个
         * */

        return restoreViewModel(EquipmentInfoActivity.class, ToiletEquipmentInfoViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_toilet_deodorization;
    }

    @Override
    public int initVariableId() {
        // BR中viewModel变量的id
        return BR.viewModel;
    }

    @Override
    public void initUiView() {
        super.initUiView();
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.new_wind_text));
    }

    @Override
    public void initViewObservable() {
        // Adds no observers beyond the base class's.
        super.initViewObservable();
    }
}
