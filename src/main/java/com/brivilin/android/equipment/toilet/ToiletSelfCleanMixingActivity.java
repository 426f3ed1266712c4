/*
 * Screen for starting self-clean stirring. It takes the device id and work status from the
 * launching intent and marks offline mode from the cached online state. On click code 2 it sends
 * "FlushingStirring" = 1 through FyIot.
 */
package com.brivilin.android.equipment.toilet;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityToiletSelfCleanMixingBinding;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletStatusViewModel;

public class ToiletSelfCleanMixingActivity extends MvvmBaseActivity<ActivityToiletSelfCleanMixingBinding, ToiletStatusViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_toilet_self_clean_mixing;
    }

    @Override
    public int initVariableId() {
        return BR.statusViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the same extras as the empty-storage screen, and WorkStatus defaults to 0 when the
        // extra is absent.
        viewModel.devID = getIntent().getStringExtra(Constants.CONTENT);
        viewModel.WorkStatus.setValue(getIntent().getIntExtra("WorkStatus", 0));
        // Offline mode is the negation of the cached online flag, read once at start with no live
        // check.
        viewModel.offLineModel.setValue(!CommonUtil.getCacheIsOnline(viewModel.devID));
    }

    @Override
    public void initUiView() {
        super.initUiView();
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.basin_self_cleanning));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.clickValue.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer click) {
                // Only click code 2 triggers the command; other codes are ignored. The loading
                // dialog helper runs before the send, as on the other screens.
                if (click == 2) {
                    CatToiletDialogHelper.autoCloseLoadingDialog();
                    FyIot.sendInstructToFy(viewModel.devID, "FlushingStirring", 1);
                }
            }
        });
    }
}
