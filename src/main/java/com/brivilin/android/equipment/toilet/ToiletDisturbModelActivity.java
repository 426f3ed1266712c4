/*
 * Lets the user switch the device's do-not-disturb mode and edit its time window. Click codes from
 * the regular-clean view model go to disturbCommand (code 1, toggle the mode) or
 * disturbTimeCommand (code 2, pick a new window). Both paths check the window against the regular
 * cleaning schedule and show a conflict dialog instead of sending when the two overlap. Window
 * hours are converted from the phone's time zone to the device's before the window is sent as the
 * "DoNotDisturbModeTime" property through FyIot.
 */
package com.brivilin.android.equipment.toilet;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.ChooseTimeBean;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.ConvertUtils;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityToiletDisturbModelBinding;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.toilet.common.CatToiletCommonHelper;
import com.brivilin.android.equipment.toilet.constans.ToiletHelper;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletRegularCleanViewModel;
import com.brivilin.android.utils.PggLog;

import java.util.Calendar;

public class ToiletDisturbModelActivity extends MvvmBaseActivity<ActivityToiletDisturbModelBinding, ToiletEquipmentInfoViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_toilet_disturb_model;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ToiletEquipmentInfoViewModel initViewModel() {
        // This activity never sets devId, the equipment bean or the property bean itself, so the
        // view model returned by restoreViewModel for EquipmentInfoActivity must already hold
        // them.
        return restoreViewModel(EquipmentInfoActivity.class, ToiletEquipmentInfoViewModel.class);
    }

    @Override
    public void initUiView() {
        super.initUiView();
        binding.titleBar.titleBarTvTitle.setText(R.string.device_do_not_disturb);
    }

    /**
     * Assigned in initData and read by the click observer, so initViewObservable relies on
     * initData having run first.
     */
    ToiletRegularCleanViewModel cleanViewModel;

    @Override
    public void initData() {
        super.initData();
        cleanViewModel = new ViewModelProvider(this).get(ToiletRegularCleanViewModel.class);
        binding.setCleanViewModel(cleanViewModel);
        viewModel.initRegularCleaningData(0L);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only codes 1 and 2 are handled; any other click value does nothing.
        cleanViewModel.clickValue.observe(this, click -> {
            if (click == 2) {
                disturbTimeCommand();
            } else if (click == 1) {
                disturbCommand();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set again on every resume, including each return to this screen from another
        // one.
        viewModel.needNewTimedList = true;
    }

    private void disturbCommand() {
        // The toggle at the end sends 1 when the current mode is 0, so a mode of 0 means this
        // click switches DND on. Only that direction is checked for a clash with cleaning times.
        final int dndMode = viewModel.getDoNotDisturbModeInt();
        if (dndMode == 0 && CatToiletCommonHelper.judgingDisturbAndCleanConflicts(viewModel.getCleanInt(),
                1, viewModel.disturbTimeStr.getValue(), viewModel.getRegularCleaningLiveData().getValue())) {
            CatToiletDialogHelper.timeConflictDialog(this, getString(R.string.disburb_clear_conflict));
            return;
        }
        // When switching on, the window is pushed before the mode. With no stored window a default
        // is sent; otherwise the current window is re-sent in the device's time zone.
        if (viewModel.getDoNotDisturbModeInt() == 0) {
            String timezone = viewModel.getEquipmentBean().getTimezone_id();
            if (TextUtil.isEmpty(viewModel.toiletPropertiesBean.DoNotDisturbModeTime.value)) {
                ToiletHelper.sendDefaultDisturbTime(viewModel.devId, timezone);
            } else {

                final String timeStr = viewModel.disturbTimeStr.getValue();
                // A missing window string returns early, so the mode toggle below is not sent
                // either.
                if (TextUtil.isEmpty(timeStr)) {
                    PggLog.i("clean model disturbTimeStr is null ");
                    return;
                }
                //01:00-02:00
                final String timeNew = timeStr.replace("-",":");
                String strs [] = timeNew.split(":");
                if (strs.length != 4) {
                    return;
                }

                // The phone's zone ID is the source zone, and the device's timezone_id is the
                // target zone.
                final String sysTimeZone = Calendar.getInstance().getTimeZone().getID();

                // Only the hours are converted; the minutes pass through as the original strings.
                // A non-numeric hour becomes 0 through the stringToInt default.
                int start = TimeUtils.hourCovert4TimeZone(ConvertUtils.stringToInt(strs[0],0),sysTimeZone,timezone);
                int end = TimeUtils.hourCovert4TimeZone(ConvertUtils.stringToInt(strs[2],0),sysTimeZone,timezone);
                // Example: start 9, "00", end 10, "30" yields "<1><9,00,10,30>", and the double
                // quotes become part of the value.
                String disturbTimeValue = "\"" + "<1>" + "<"+ start +"," + strs[1]  + "," + end + "," + strs[3] +">\"";
                FyIot.sendInstructToFy(viewModel.devId, "DoNotDisturbModeTime", disturbTimeValue);

            }
        }
        CatToiletDialogHelper.autoCloseLoadingDialog();
        // Sends the inverse of the current mode: 1 becomes 0, and any other value becomes 1. Only
        // failure is handled here, with a toast.
        FyIot.sendInstructToFy(viewModel.devId, "DoNotDisturbMode",
                viewModel.getDoNotDisturbModeInt() == 1 ? 0 : 1, new CommonCallback() {
                    @Override
                    public void onError(String ret, int code) {
                        ToastShow.showBlack(getString(R.string.setup_failed));
                    }
                });
    }

    private void disturbTimeCommand() {
        // The current window seeds the picker, so a missing or malformed window means the dialog
        // is never shown.
        String times = viewModel.disturbTimeStr.getValue();
        if (TextUtil.isEmpty(times)) {
            return;
        }
        times = times.replace("-", ":");
        String str[] = times.split(":");
        if (str.length != 4) {
            return;
        }

        // The dialog is built with the application context, and the four strings pre-fill the
        // start and end hour and minute.
        CatToiletDialogHelper.disturbTimeDialog(getApplication(), str[0], str[1], str[2], str[3], (ChooseTimeBean bean) -> {
            //03:03-04:04
            String chosenTimes = bean.getHourStart() + ":" + bean.getMinuteStart() + "-" + bean.getHourEnd() + ":" + bean.getMinuteEnd();
            if (CatToiletCommonHelper.judgingDisturbAndCleanConflicts(viewModel.getCleanInt(),
                    1, chosenTimes, viewModel.getRegularCleaningLiveData().getValue())) {
                CatToiletDialogHelper.timeConflictDialog(ToiletDisturbModelActivity.this, getString(R.string.disburb_clear_conflict));
                return;
            }
            {
                final String sysTimeZone = Calendar.getInstance().getTimeZone().getID();

                String timezone = viewModel.getEquipmentBean().getTimezone_id();

                // Uses the same hour conversion and value format as disturbCommand. This path
                // sends only DoNotDisturbModeTime and leaves the mode unchanged.
                int start = TimeUtils.hourCovert4TimeZone(ConvertUtils.stringToInt(bean.getHourStart(),0),sysTimeZone,timezone);
                int end = TimeUtils.hourCovert4TimeZone(ConvertUtils.stringToInt(bean.getHourEnd(),0),sysTimeZone,timezone);

                String value ="\"" + "<1>" + "<" + start + "," + bean.getMinuteStart() + "," + end + "," + bean.getMinuteEnd() + ">\"";
                FyIot.sendInstructToFy(viewModel.devId, "DoNotDisturbModeTime", value);
            }
        });
    }
}
