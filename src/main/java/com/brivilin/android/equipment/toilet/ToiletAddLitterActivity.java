/*
 * Edits the litter-adding settings of one device. initData either asks the view model to load
 * device status or seeds the auto-add, limit and active-add values from launch extras, defaulting
 * to 1, 25 and 10. When the view model's clickValue becomes 3, a picker of amounts opens and the
 * chosen entry is sent back as the ActiveAddSand instruction.
 */
package com.brivilin.android.equipment.toilet;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityToiletAddLitterBinding;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletCleanViewModel;

import java.util.ArrayList;

public class ToiletAddLitterActivity extends MvvmBaseActivity<ActivityToiletAddLitterBinding, ToiletCleanViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_toilet_add_litter;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.addViewModel;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.devID = getIntent().getStringExtra(Constants.CONTENT);
        // The TYPE extra chooses between loading status through the view model and trusting the
        // values passed in the intent.
        boolean isOhsdStage= getIntent().getBooleanExtra(Constants.TYPE, false);
        if (isOhsdStage){
            viewModel.getDevStatusFromAli();
        }else {
            viewModel.AutoAddSand.setValue(getIntent().getIntExtra("AutoAddSand", 1));
            viewModel.AutoAddSandLimit.setValue(getIntent().getDoubleExtra("AutoAddSandLimit", 25));
            viewModel.ActiveAddSand.setValue(getIntent().getIntExtra("ActiveAddSand", 10));
        }
        viewModel.offLineModel.setValue(!CommonUtil.getCacheIsOnline(viewModel.devID));
    }

    @Override
    public void initUiView() {
        super.initUiView();
        binding.titleBar.titleBarTvTitle.setText(R.string.basin_add_sand);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.clickValue.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Any other click value is ignored here.
                if (integer == 3) {
                    // Maps the stored amount to a picker index with integer division: 10 → 0, 20 →
                    // 2, 35 → 5; a value such as 12 also gives 0.
                    int checkIndex = (int) viewModel.getActiveAddSandInt() / 5 - 2;
                    ArrayList<String> values = new ArrayList<>();
                    // Builds six labels, 1.0 to 3.5 in steps of 0.5; these steps are exact in
                    // double arithmetic, so the loop stops after 3.5.
                    for (double value = 1; value <= 3.5; value += 0.5) {
                        values.add(getString(R.string.about) + value + getString(R.string.unit_kg_only));
                    }
                    CatToiletDialogHelper.delayTimeDialog(getApplication(), "", checkIndex, -1, values,
                            new CommonCallback() {
                                @Override
                                public void onSuccessJson(String jsonObject, int tag) {
                                    super.onSuccess();
                                    // (tag + 2) * 5 inverts the index mapping above, so a tag of 2
                                    // sends 20 and a tag of 5 sends 35.
                                    FyIot.sendInstructToFy(viewModel.devID, "ActiveAddSand", (tag + 2) * 5);
                                }
                            });


                }
            }
        });
    }
}
