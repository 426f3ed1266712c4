/*
 * Drives a litter box's cleaning-mode screen. It reuses the device view model kept by
 * EquipmentInfoActivity and adds its own ToiletRegularCleanViewModel, whose clickValue events
 * become ClearMode or AutoClearSpan instructions sent through FyIot. Every click first needs a
 * network connection, and each mode button is ignored when getCleanInt already reports that mode.
 * ClearMode 0 and 3, once accepted, are followed by a check that sets the auto-clear span to 3
 * minutes. The shared regular-cleaning list is observed and shown as a weekday summary.
 */
package com.brivilin.android.equipment.toilet;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentTimingBean;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityToiletCleanModelBinding;
import com.brivilin.android.equipment.hurlfood.EquipmentInfoUpgradeActivity;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.toilet.common.CatToiletCommonHelper;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.equipment.toilet.regularCleaning.ToiletRegularCleaningActivity;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletRegularCleanViewModel;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggStringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import me.goldze.mvvmhabit.http.NetworkUtil;

public class ToiletCleanModelActivity extends MvvmBaseActivity<ActivityToiletCleanModelBinding, ToiletEquipmentInfoViewModel> {

    /**
     * Owned by this activity, unlike viewModel; its clickValue events drive every command sent
     * from this screen.
     */
    ToiletRegularCleanViewModel cleanViewModel;

    /**
     * Cleared while a delayed jump to the upgrade screen is pending, so repeated taps on an
     * unsupported mode queue only one jump; it is set back to true when that jump runs.
     */
    private final AtomicBoolean upgradeJumpAllowed = new AtomicBoolean(true);

    @Override
    public ToiletEquipmentInfoViewModel initViewModel() {
        /**
         * 这里恢复父Actitity的viewModel,child,parent,必须一样，这样取到的viewModel才是同一个
         * */

        return restoreViewModel(EquipmentInfoActivity.class, ToiletEquipmentInfoViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_toilet_clean_model;
    }

    @Override
    public int initVariableId() {
        // BR中viewModel变量的id
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // ViewModelProvider(this) gives a model owned by this activity, so it is dropped with this
        // screen while viewModel stays shared with EquipmentInfoActivity.
        cleanViewModel = new ViewModelProvider(this).get(ToiletRegularCleanViewModel.class);
        binding.setCleanViewModel(cleanViewModel);
        viewModel.initRegularCleaningData(0l);
    }

    @Override
    public void initUiView() {
        super.initUiView();
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.toilet_cleaning_mode));
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Click codes: 1 opens the delay picker; 2, 4, 5 and 7 send ClearMode 1, 0, 2 and 3; 6
        // opens the regular-cleaning screen; any other value does nothing.
        cleanViewModel.clickValue.observe(this, integer -> {
            if (!NetworkUtil.isNetworkAvailable(ToiletCleanModelActivity.this)) {
                ToastShow.showShort(getString(R.string.network_error_again_later));
                return;
            }
            if (integer==1){
                //延时清理
                delayedCommand();
            }else if (integer==2){
                //自动清理
                if (viewModel.getCleanInt()==1)return;
                sendCommand(1);
            }else if (integer==4){
                //关闭
                if (viewModel.getCleanInt()==0)return;
                // Switching off sends ClearMode 0 and, only after the device accepts it, makes
                // sure the auto-clear span is 3 minutes.
                sendCommand(0, new CommonCallback() {
                    @Override
                    public void onSuccess(Object o, int blueRespond) {
                        sendFixedDelayCommand();
                    }
                });
            }else if (integer==5){
                // Mode 2 is refused with a dialog when the regular-cleaning plan clashes with the
                // do-not-disturb window or with the UV sterilization plans; both checks run before
                // anything is sent.
                if (viewModel.getCleanInt()==2)return;
                // 免打扰和定时清理冲突
                if (CatToiletCommonHelper.judgingDisturbAndCleanConflicts(2, viewModel.getDoNotDisturbModeInt(),
                        viewModel.disturbTimeStr.getValue(), viewModel.getRegularCleaningLiveData().getValue())) {
                    CatToiletDialogHelper.timeConflictDialog(ToiletCleanModelActivity.this,
                            getString(R.string.clear_disburb_conflict));
                    return;
                }
                //清理和紫外灭菌冲突
                if (CatToiletCommonHelper.judgingCleanAndUvConflicts(2,
                        viewModel.getRegularCleaningLiveData().getValue(), viewModel.getSterilizationPlans().getValue())) {
                    CatToiletDialogHelper.timeConflictDialog(ToiletCleanModelActivity.this,
                            getString(R.string.clear_uv_conflict));
                    return;
                }
                sendCommand(2);
            }else if (integer == 6){
                startActivity(ToiletRegularCleaningActivity.class);
            }else if (integer == 7){
                //巡逻清扫 固件不低于3.0.232
                if (viewModel.getCleanInt()==3)return;
                // A result of 0 or more means the current firmware is at least 3.0.232; lower
                // firmware gets a toast instead of a command.
                if (PggStringUtil.compareVersion(viewModel.currentVersion.getValue(), "3.0.232")>=0) {
                    sendCommand(3, new CommonCallback() {
                        @Override
                        public void onSuccess(Object o, int blueRespond) {
                            sendFixedDelayCommand();
                        }
                    });
                } else {
                    ToastShow.showShort(getString(R.string.firmware_too_lower_tip));
                    // Only the account owner is taken to the upgrade screen, 2 seconds after the
                    // toast, with devId and the equipment bean passed in the bundle.
                    if (HawkUtil.getIsAccountOwner() && upgradeJumpAllowed.get()) {
                        upgradeJumpAllowed.set(false);
                        new Handler().postDelayed(() -> {
                            upgradeJumpAllowed.set(true);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("devId", viewModel.devId);
                            bundle.putSerializable("equipmentBean", viewModel.getEquipmentBean());
                            startActivity(EquipmentInfoUpgradeActivity.class, bundle);
                        }, 2000);
                    }
                }
            }
        });

        // Re-renders the summary each time the shared regular-cleaning list changes.
        viewModel.getRegularCleaningLiveData().observe(this,dataBeans -> {
            ViewUtils.setText(binding.tvRegularCleanTime, sterilizationStrLogic(dataBeans));
        });

    }

    /**
     * 发送指令
     */
    private void sendCommand(int clearModeInt) {
        sendCommand(clearModeInt,null);
    }

    /**
     * 发送指令
     */
    private void sendCommand(int clearModeInt,CommonCallback successCallback) {
        CatToiletDialogHelper.autoCloseLoadingDialog();

        // Errors show a failure toast; success is forwarded only when a follow-up was given, and
        // the one-argument overload passes null, so ClearMode 1 and 2 have no follow-up.
        FyIot.sendInstructToFy(viewModel.devId, "ClearMode",clearModeInt,new CommonCallback() {
            @Override
            public void onSuccess(Object o, int blueRespond) {
                if (successCallback != null) {
                    successCallback.onSuccess(o, blueRespond);
                }
            }

            @Override
            public void onError(String error, int code) {
                ToastShow.showBlack(getString(R.string.setup_failed));
            }
        });

    }

    /**
     * 如果不是3分钟，发送3分钟
     */
    private void sendFixedDelayCommand() {
        // Skips the extra instruction when the span already reads 3, so repeated mode changes
        // don't resend it.
        if (viewModel.getAutoClearSpanInt() != 3){
            FyIot.sendInstructToFy(viewModel.devId, "AutoClearSpan",3);
        }
    }

    /**
     * 延时清理
     */
    private void delayedCommand() {
        ArrayList<String> dataList = new ArrayList<>();
        // Builds 58 entries for 3 to 60 minutes, so index = minutes - 3; a current span of 10
        // preselects index 7.
        for (int i = 3; i <= 60; i++) {
            dataList.add(i + getString(R.string.minutes_only));
        }
        CatToiletDialogHelper.delayTimeDialog(this,"",viewModel.getAutoClearSpanInt()-3,-1,dataList,new CommonCallback(){
            @Override
            public void onSuccessJson(String result, int position) {
                super.onSuccess();
                // Strips the minutes suffix to get the number back, e.g. "12" plus the suffix
                // gives 12, which is sent as the new AutoClearSpan.
                String timeStr = result.replace(getString(R.string.minutes_only),"").trim();
                FyIot.sendInstructToFy(viewModel.devId, "AutoClearSpan",Integer.parseInt(timeStr));
            }
        });
    }

    /**
     * 定时逻辑
     */
    public String sterilizationStrLogic(List<EquipmentTimingBean.DataBean> dataBeanList) {
        StringBuilder weekName = new StringBuilder();
        StringBuilder weekNum = new StringBuilder();

        // Only entries with status 1 and a non-empty week text count; their week numbers are
        // concatenated in list order and their names joined with "、".
        for (EquipmentTimingBean.DataBean dataBean : dataBeanList) {
            if (dataBean.getStatus() == 1 && !TextUtil.isEmpty(dataBean.getWeek_info_str())) {
                int week = dataBean.getWeek();
                weekNum.append(week);
                weekName.append(DateTimeUtil.weekNumToWeekStr(ToiletCleanModelActivity.this, week));
                weekName.append("、");
            }
        }

        // The presets match only when the enabled days come in ascending order: weeks 6 and 7 give
        // "67" and the weekend label, but the same days listed 7 then 6 give "76" and fall through
        // to the joined names.
        if ("67".equals(weekNum.toString())) {
            return getString(R.string.weekend);
        }
        if ("12345".equals(weekNum.toString())) {
            return getString(R.string.weekday);
        }
        if ("1234567".equals(weekNum.toString())) {
            return getString(R.string.every_day);
        }

        String selectWeekName = weekName.toString();
        // No enabled entry gives the none label.
        if (TextUtil.isEmpty(selectWeekName)) {
            return getString(R.string.none);
        }
        // Drops the trailing separator, e.g. days 1 and 3 give name1、name3.
        return selectWeekName.substring(0, selectWeekName.length() - 1);
    }

}
