/*
 * Screen for emptying the litter storage. It takes the device id and work status from the
 * launching intent and marks offline mode from the cached online state. On click code 3 it asks
 * for confirmation, then sends "ClearSand" = 1 through FyIot.
 */
package com.brivilin.android.equipment.toilet;

import android.os.Bundle;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityToiletEmptyStoragecatlitterBinding;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletStatusViewModel;

public class ToiletEmptyStorageCatLitterActivity extends MvvmBaseActivity<ActivityToiletEmptyStoragecatlitterBinding, ToiletStatusViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_toilet_empty_storagecatlitter;
    }

    @Override
    public int initVariableId() {
        return BR.statusViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The device id comes from the Constants.CONTENT extra, and WorkStatus defaults to 0 when
        // the extra is absent.
        viewModel.devID = getIntent().getStringExtra(Constants.CONTENT);
        viewModel.WorkStatus.setValue(getIntent().getIntExtra("WorkStatus", 0));
        // Offline mode is the negation of the cached online flag, taken once here with no live
        // check.
        viewModel.offLineModel.setValue(!CommonUtil.getCacheIsOnline(viewModel.devID));
    }

    @Override
    public void initUiView() {
        super.initUiView();
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.basin_empty_storage));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.clickValue.observe(this, click -> {
            // Only click code 3 is acted on; other values are ignored.
            if (click == 3) {
                final String msg = getString(R.string.empty_storage_confirm_tip);
                new CommonCenterDoubleBtnAlertDialog().show(this, msg,
                        getString(R.string.empty_storage_confirm_title), getResources().getString(R.string.cancel),
                        getResources().getString(R.string.confirm), getColor(R.color.color_1BC94C), getColor(R.color.color_31323C),14, new CommonCallback() {
                            // ClearSand is sent only from this onCancel override; every other
                            // callback method keeps the default behaviour.
                            @Override
                            public void onCancel() {
                                // The loading dialog helper is called before the command is sent,
                                // in the same order as the other toilet screens.
                                CatToiletDialogHelper.autoCloseLoadingDialog();
                                FyIot.sendInstructToFy(viewModel.devID, "ClearSand", 1);
                            }
                        });
            }
        });
    }
}
