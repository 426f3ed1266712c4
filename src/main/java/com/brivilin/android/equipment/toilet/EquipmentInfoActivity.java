/*
 * Drives the device home screen for one litter-box device: it reads the device bean from the
 * launching intent, has the view model fetch logs, status, sharing members, maintenance settings
 * and chart data, and then reacts to the view model's LiveData. Alarm and warning observers all
 * feed one `toiletAlarm` LiveData, and `warnDeviceLogic` and `removeByTag` keep the alarm
 * adapter's list and warn code in step. A delayed UI message (`FLAG_RESET_HOMING`) returns a stuck
 * working status to idle. EventBus events and `TyObservable` callbacks are registered and
 * unregistered in matched lifecycle pairs. Further views handle owner-only sharing invites, OTA
 * checks, a popup under the litter box view and dialogs for excess waste and faults.
 */
package com.brivilin.android.equipment.toilet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipment;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.dialog.SelectShareAccountDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmentInfoToiletBinding;
import com.brivilin.android.databinding.DialogCatToiletCalibrateBinding;
import com.brivilin.android.equipment.AliOtaHelper;
import com.brivilin.android.equipment.hurlfood.EquipmentInfoUpgradeActivity;
import com.brivilin.android.equipment.share.DeviceUploadCallback;
import com.brivilin.android.equipment.share.ShareManagerUtils;
import com.brivilin.android.equipment.share.bean.DeviceMemberInfo;
import com.brivilin.android.equipment.share.bean.HasSharedAdapter;
import com.brivilin.android.equipment.share.bean.SaveDeviceShareUploadBean;
import com.brivilin.android.equipment.toilet.adapter.ToiletAlarmAdapter;
import com.brivilin.android.equipment.toilet.adapter.ToiletWorkHistoryAdapter;
import com.brivilin.android.equipment.toilet.bean.ToiletAlarmBean;
import com.brivilin.android.equipment.toilet.bean.ToiletDataRefresh;
import com.brivilin.android.equipment.toilet.bean.ToiletWorkLog;
import com.brivilin.android.equipment.toilet.bean.WarnRefresh;
import com.brivilin.android.equipment.toilet.common.CatToiletCommonHelper;
import com.brivilin.android.equipment.toilet.constans.ToiletConfigs;
import com.brivilin.android.equipment.toilet.constans.ToiletStatus;
import com.brivilin.android.equipment.toilet.dialog.ToiletDialogUtils;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;
import com.brivilin.android.http.api.GetToiletDataApi;
import com.brivilin.android.statistics.custom.MyMarkerView;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.TyObservable;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggStringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EquipmentInfoActivity extends MvvmBaseActivity<ActivityEquipmentInfoToiletBinding, ToiletEquipmentInfoViewModel> implements IMessageListener {
    /**
     * What code of the UI message that `handleUiMessage` checks before resetting work status 33 or
     * 12 back to 0; it is scheduled from `showWorkStatus` and from the `homingTime` observer.
     */
    int FLAG_RESET_HOMING = 1;
    ToiletAlarmAdapter toiletAlarmAdapter;
    /**
     * Wall-clock time of the last `onStop`, or 0 if the activity has not stopped yet; `onResume`
     * uses it to decide whether status has gone stale.
     */
    long backgroundTime = 0;
    /**
     * Holds the most recent fault dialog from `ToiletDialogUtils`; each fault observer replaces it
     * before checking `isShow`.
     */
    CustomDialog customDialog;
    private ToiletWorkHistoryAdapter toiletWorkHistoryAdapter;
    /**
     * Today's date as yyyyMMdd, fixed when the activity instance is built, so every `getLogData`
     * call from this screen asks for that same day.
     */
    private final String logDate = DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("yyyyMMdd"), System.currentTimeMillis());
    private HasSharedAdapter hasSharedAdapter;
    private SelectShareAccountDialog selectShareAccountDialog;
    /**
     * Stays null until the litter box view is first tapped; `onResume` and `updatePopupPosition`
     * both null-check it for that reason.
     */
    private CustomPopWindow menuPopupWindow;

    @Override
    public void initParam() {
        super.initParam();
        // Registered here and unregistered only in `onDestroy`, so `onMessageEvent` receives
        // events even while the activity is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initUiView() {
        super.initUiView();
        initTitle();
        initShareView();
        toiletWorkHistoryAdapter = new ToiletWorkHistoryAdapter(this);
        // The history adapter is told it renders on the device home page; the work-log observer
        // below gives it at most three entries.
        toiletWorkHistoryAdapter.setFromType(ToiletWorkHistoryAdapter.FROM_TYPE_DEVICE_HOME_PAGE);//猫砂盆初始化历史记录级别
        binding.rlTodayHistory.setAdapter(toiletWorkHistoryAdapter);
        initAlarm();
        binding.catLitterBox.setOnClickListener(v -> {
            showMenuPopupWindow();
        });
        // A global layout listener runs on every layout pass, so an open popup follows the litter
        // box view when the layout shifts, for example after alarm rows are added or removed.
        binding.catLitterBox.getViewTreeObserver().addOnGlobalLayoutListener(
            () -> updatePopupPosition()
        );
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with `deleteObservable` in `onStop`, so `onDpUpdate` callbacks arrive only while
        // the activity is visible.
        TyObservable.addObservable(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume so the view model starts without a request for a new timed list.
        viewModel.needNewTimedList = false;
        // Status is fetched again only when the screen was stopped for more than 30 000 ms. For
        // example, a stop at t=100 000 and a resume at t=145 000 gives 45 000 > 30 000, so it
        // refreshes; the first resume is skipped because `backgroundTime` is still 0.
        if (backgroundTime != 0 && System.currentTimeMillis() - backgroundTime > 30 * 1000) {
            viewModel.getDevStatusFromAli();
        }
        // An open description popup is closed on return, because its position was worked out
        // against the layout from before the pause.
        if (menuPopupWindow != null) menuPopupWindow.dissmiss();
        updateCalibratingWarning();
    }

    @Override
    protected void onStop() {
        super.onStop();
        backgroundTime = System.currentTimeMillis();
        TyObservable.deleteObservable(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The device bean must be passed under the key "equipmentBean"; the calls below read
        // `devId` and the title from it once it is set on the view model.
        EquipmentBean.DataBean equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        viewModel.setEquipmentBean(equipmentBean);
        // Asks for today's log with a count of 3 and no delay; the work-log observer later trims
        // the result to three rows.
        viewModel.getLogData(logDate, 3, 0, new CommonCallback());
        // Offline mode comes from the cached online flag, before any live status arrives; the
        // `offLineModel` observer turns a true value into the offline alarm row.
        viewModel.offLineModel.setValue(!CommonUtil.getCacheIsOnline(viewModel.devId));
        viewModel.getWorkStatus(0);
        viewModel.getDevStatusFromAli();
        viewModel.getDeviceShareMemberInfo();
        viewModel.getMaintainConf();
        binding.titleBar.titleBarTvTitle.setText(viewModel.getEquipmentBean().getTitle());
        binding.lineChart.initSetting();
        viewModel.getToiletData(viewModel.timeTypeStr);
        // Runs after `setEquipmentBean`, because the OTA check needs `devId` and the bean.
        checkOta();
        viewModel.getDevInfoFromAli();
        // 确保 AutoClearSpan 为 3
        if (viewModel.getAutoClearSpanInt() != 3) {
            FyIot.sendInstructToFy(viewModel.devId, "AutoClearSpan", 3);
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Empty chart data is ignored, so the header text and chart keep their earlier content
        // rather than being cleared.
        viewModel.getToiletData().observe(this, toiletChartData -> {
            if (CollectionUtils.isEmpty(toiletChartData.getToilet_time_data())) {
                return;
            }
            binding.dataText.setText(CommonUtil.formatChartHeadTime(this, toiletChartData.getToilet_time_data()));
            setData(toiletChartData);
        });
        viewModel.offLineModel.observe(this, aBoolean -> {
            // Offline puts a placeholder alarm tagged "off_line_tag" on the shared `toiletAlarm`
            // stream, and the `toiletAlarm` observer then replaces the whole list with it. Going
            // back online clears the adapter, and later alarms fill it again.
            if (aBoolean) {
                ToiletAlarmBean toiletAlarmBean = new ToiletAlarmBean("", -1, "off_line_tag", -1);
                viewModel.toiletAlarm.setValue(toiletAlarmBean);
            } else {
                toiletAlarmAdapter.clearData();
            }
        });

        viewModel.currentVersion.observe(this, v -> {
            // The sand bucket text needs both the bucket status and the firmware version, so
            // whichever of the two arrives second triggers `updateUI`.
            if (viewModel.SandBucketStatus.getValue() != null && viewModel.currentVersion.getValue() != null) {
                updateUI(viewModel.SandBucketStatus.getValue());
            }
        });
        viewModel.SandBucketStatus.observe(this, sandBucketStatus -> {//砂桶还剩余状态，0-正常，1-少，2-多
            // Both status 1 and status 3 raise the insufficient-sand alarm; every other value
            // removes it. `updateUI` runs either way to refresh the status text.
            if (sandBucketStatus == 1 || sandBucketStatus == 3) {
                ToiletAlarmBean toiletAlarmBean = new ToiletAlarmBean(getString(R.string.basin_sand_litter_insufficient), ToiletConfigs.INSUFFICIENT_CAT_LITTER_SAND_BIN, "Alarm_tag", -1);
                viewModel.toiletAlarm.setValue(toiletAlarmBean);
            } else {
                removeByTag(ToiletConfigs.INSUFFICIENT_CAT_LITTER_SAND_BIN);
            }
            updateUI(sandBucketStatus);
        });

        viewModel.sandStorageBinStatus.observe(this, sandBucketStatus -> {
            if (sandBucketStatus == 1) {//储砂区砂量过少
                ToiletAlarmBean toiletAlarmBean = new ToiletAlarmBean(getString(R.string.basin_storage_litter_insufficient), ToiletConfigs.INSUFFICIENT_LITTER_STORAGE_COMPARTMENT, "Alarm_tag", -1);
                viewModel.toiletAlarm.setValue(toiletAlarmBean);
            } else {
                removeByTag(ToiletConfigs.INSUFFICIENT_LITTER_STORAGE_COMPARTMENT);
            }
        });

        viewModel.toiletAlarm.observe(EquipmentInfoActivity.this, toiletAlarmBean -> {
            // An offline row replaces all current alarms with one item. Other alarms are added
            // only when their tag is not already in the adapter's warn code and the device is
            // online, so repeated LiveData values do not make duplicate rows.
            if ("off_line_tag".equals(toiletAlarmBean.type)) {
                List list = new ArrayList();
                list.add(toiletAlarmBean);
                toiletAlarmAdapter.setData(list);
                return;
            }
            if (!CommonUtil.hasState(toiletAlarmAdapter.getWarnCode(), toiletAlarmBean.getTag()) && !viewModel.getOffLineBoolean()) {
                warnDeviceLogic(toiletAlarmBean);
            }
        });

        /*
         * 超出容量警告与报错：
         * 1 抽屉不到位；
         * 2 排泄区砂量过多；
         * 32 过滤器不到位
         */
        viewModel.ChassisMsgArr.observe(this, aLong -> {
            // The excess-waste dialog needs state value 2 and also `compareTimeIsMoreThanOneHour`
            // to hold between now and the time the dialog was last shown. That time is saved in
            // the dialog's `onShow`, which limits how often the prompt appears.
            if (CommonUtil.hasState(aLong, 2) && CommonUtil.compareTimeIsMoreThanOneHour(System.currentTimeMillis(), HawkUtil.getCommonLong("toilet_excess_excretion", 0))) {
                excessExcretionDialog();
            }
            // Each state value sets its own alarm or removes it on every update, so an alarm goes
            // away as soon as its condition is absent from the latest value.
            if (CommonUtil.hasState(aLong, 1)) {
                //抽屉不到位
                ToiletAlarmBean toiletAlarmBean = new ToiletAlarmBean(getString(R.string.basin_drawer_not_in_place), ToiletConfigs.DRAWER_NOT_IN_PLACE, "Alarm_tag", -1);
                viewModel.toiletAlarm.setValue(toiletAlarmBean);
            } else {
                removeByTag(ToiletConfigs.DRAWER_NOT_IN_PLACE);
            }
            if (CommonUtil.hasState(aLong, 32)) {
                //过滤器不到位
                ToiletAlarmBean toiletAlarmBean = new ToiletAlarmBean(getString(R.string.basin_filter_not_in_place), ToiletConfigs.AIR_FILTER_NOT_IN_PLACE, "Alarm_tag", -1);
                viewModel.toiletAlarm.setValue(toiletAlarmBean);
            } else {
                removeByTag(ToiletConfigs.AIR_FILTER_NOT_IN_PLACE);
            }
        });


        viewModel.ChassisMsgArrANormal.observe(this, aLong -> {
            /**
             * 异常提示
             * 排便间堵转 CRASH_ERROR_CODE,
             * 回收站顺序回位异常 RECYCLE_ERROR_CODE,
             * 漏砂清理异常 SWEEP_ABNORMAL,
             * 排泄间接头异常 CABINET_CONNECTOR_ERROR
             */
            if (CommonUtil.hasState(aLong, 1)) {
                customDialog = ToiletDialogUtils.AbnormalPromptBlockageDialog(this, null);
                if (!customDialog.isShow()) {
                    customDialog.show();
                }
            } else if (CommonUtil.hasState(aLong, 2)) {
                customDialog = ToiletDialogUtils.HomingAbnormalityDialog(this, null);
                if (!customDialog.isShow()) {
                    customDialog.show();
                }
            } else if (CommonUtil.hasState(aLong, 4)) {
                customDialog = ToiletDialogUtils.CleanupFailedDialog(this, null);
                if (!customDialog.isShow()) {
                    customDialog.show();
                }
            } else if (CommonUtil.hasState(aLong, 8)) {
                customDialog = ToiletDialogUtils.ConnectorExceptionDialog(this, null);
                if (!customDialog.isShow()) {
                    customDialog.show();
                }
            }
        });

        viewModel.remainCleanDay.observe(this, integer -> {
            // The cleaning warning shows while fewer than 3 days remain: 2 adds it, 3 removes it.
            // Its detail type is `DEV_CLEAN_DAY`, which the alarm click handler uses to open the
            // cleaning steps screen.
            if (integer < 3) {
                ToiletAlarmBean toiletAlarmBean = new ToiletAlarmBean(getString(R.string.basin_sand_need_clean), ToiletConfigs.DEV_CLEAN_DAY, "warn_tag", ToiletConfigs.DEV_CLEAN_DAY);
                viewModel.toiletAlarm.setValue(toiletAlarmBean);
            } else {
                removeByTag(ToiletConfigs.DEV_CLEAN_DAY);
            }
        });
        viewModel.remainReplaceDay.observe(this, integer -> {
            // The filter warning shows only once 0 or fewer days remain. `warnDeviceLogic` may
            // still hold it back when a filter-not-in-place alarm is already listed.
            if (integer < 1) {
                ToiletAlarmBean toiletAlarmBean = new ToiletAlarmBean(getString(R.string.basin_filter_need_replace), ToiletConfigs.DEV_REPLACE_DAY, "warn_tag", ToiletConfigs.DEV_REPLACE_DAY);
                viewModel.toiletAlarm.setValue(toiletAlarmBean);
            } else {
                removeByTag(ToiletConfigs.DEV_REPLACE_DAY);
            }
        });

        viewModel.getWorkLogLiveData().observe(this, toiletWorkLogs -> {
            // Only the first three logs are shown. With five logs, indexes 0 to 2 go in, and 3 and
            // 4 are dropped.
            if (toiletWorkLogs.size() > 3) {
                List<ToiletWorkLog> firstThree = new ArrayList<>();
                firstThree.add(toiletWorkLogs.get(0));
                firstThree.add(toiletWorkLogs.get(1));
                firstThree.add(toiletWorkLogs.get(2));
                toiletWorkHistoryAdapter.setData(new ArrayList<>(firstThree));
            } else {
                toiletWorkHistoryAdapter.setData(new ArrayList<>(toiletWorkLogs));
            }
        });

        viewModel.getDeviceHasShareMemberLiveData().observe(this, deviceMemberInfos -> {
            // The share row shows only for the account owner, and only when there is at least one
            // shared member or at least one member who could still be invited. Otherwise it is
            // hidden.
            if (HawkUtil.getIsAccountOwner()
                && (deviceMemberInfos.size() != 0 || !CollectionUtils.isEmpty(viewModel.getDeviceNoShareMemberLiveData().getValue()))) {
                // The invite icon on the shared-members grid is switched on only when someone is
                // left to invite; this branch never switches it off.
                if (CollectionUtils.getSize(viewModel.getDeviceNoShareMemberLiveData().getValue()) > 0) {
                    hasSharedAdapter.setHasShareIcon(true);
                }
                binding.llShareContainer.setVisibility(View.VISIBLE);
                hasSharedAdapter.setData(deviceMemberInfos);
                // An open selection dialog gets the fresh list of members not yet shared, so
                // accounts invited a moment ago drop out of it.
                if (selectShareAccountDialog != null && selectShareAccountDialog.isShowing()) {
                    selectShareAccountDialog.setHomeInfoList(viewModel.getDeviceNoShareMemberLiveData().getValue());
                }
            } else {
                binding.llShareContainer.setVisibility(View.GONE);
            }
        });


        viewModel.refreshWorkTag.observe(this, time -> {
            // Refresh requests are throttled through a stored timestamp: a request less than 3100
            // ms after the last accepted one is dropped. Last at 10 000 and now at 12 000 gives
            // 2000, so it is skipped; both fetches then run with a 3000 ms delay.
            long speedLimit = HawkUtil.getCommonLong("toiletConfigs_refresh_tag", 0);
            if (System.currentTimeMillis() - speedLimit > 3100) {
                HawkUtil.setCommonLong("toiletConfigs_refresh_tag", System.currentTimeMillis());
                viewModel.getWorkStatus(3000);
                viewModel.getLogData(logDate, 3, 3000, new CommonCallback());
            }
        });

        viewModel.workStatus.observe(this, this::showWorkStatus);
        viewModel.refusedExecute.observe(this, integer -> {
            if (integer == 1) {
                //拒绝执行任务
                ToastShow.showShort(getString(R.string.device_working_tip));
            }
        });
        /**
         * 设备提醒
         * 1 水压低；
         * 3 加沙失败
         */
        viewModel.deviceRemind.observe(this, integer -> {
            // Remind value 1 adds a persistent alarm row, and value 3 opens a one-off dialog.
            // Other values change nothing, and this observer never removes the low-water-pressure
            // row.
            if (integer == 1) {
                //水压低
                ToiletAlarmBean toiletAlarmBean = new ToiletAlarmBean(getString(R.string.basin_low_water_pressure), ToiletConfigs.DEVICE_REMIND_ALARM, "Alarm_tag", -1);
                viewModel.toiletAlarm.setValue(toiletAlarmBean);
            } else if (integer == 3) {
                //加沙失败
                customDialog = ToiletDialogUtils.showSandAddingFailedDialog(this);
                if (!customDialog.isShow()) {
                    customDialog.show();
                }
            }
        });

        viewModel.homingTime.observe(this, time -> {
            // The view model supplies the delay, in ms, for the same reset message that
            // `showWorkStatus` schedules for statuses 33 and 12.
            sendEmptyUiMessageDelayed(FLAG_RESET_HOMING, time);
        });


        viewModel.clearMode.observe(this, integer -> {
            // Maps the four known clear modes to label strings; any other value leaves the
            // previous label in place.
            if (integer == 0) {
                binding.tvToiletWeight.setText(R.string.auto_cleaning_smart);
            } else if (integer == 3) {
                binding.tvToiletWeight.setText(R.string.auto_cleaning_immediate);
            } else if (integer == 1) {
                binding.tvToiletWeight.setText(R.string.toilet_protection_mode);
            } else if (integer == 2) {
                binding.tvToiletWeight.setText(R.string.basin_timing_clear);
            }
        });
    }

    @Override
    protected void handleUiMessage(Message msg) {
        super.handleUiMessage(msg);
        // The reset applies only if status is still 33 or 12 when the timer fires. A device that
        // has moved on to another status keeps it.
        if (msg.what == FLAG_RESET_HOMING) {
            if (viewModel.getWorkStatusInt() == 33 || viewModel.getWorkStatusInt() == 12) {
                viewModel.workStatus.setValue(0);
            }
        }
    }

    private void showWorkStatus(int status) {
        // While offline the status area is left exactly as it is, not hidden, so the last known
        // task view can stay on screen.
        if (viewModel.getOffLineBoolean()) {
            return;
        }
        // Statuses that `ToiletStatus.inWorkStatus` accepts, plus 33, show the animated GIF and
        // the task container; anything else hides them.
        if (ToiletStatus.inWorkStatus(status) || status == 33) {
            Glide.with(this).asGif().load(R.drawable.gif_cat_toilet_working).into(binding.ivWorking);
            binding.llTaskStatusContainer.setVisibility(View.VISIBLE);
            //防打扰时段内，清理状态显示为平整中
            if (status == 8 || status == 10) {
                if (CatToiletCommonHelper.currentTimeInDisturb(viewModel.getDoNotDisturbModeInt(), viewModel.disturbTimeStr.getValue())) {
                    status = 1;
                }
            }
            binding.tvTaskExitStatus.setVisibility(View.VISIBLE);
            switch (status) {
                case 1:
                    binding.tvWorkStatus.setText((getString(R.string.toilet_leveling_in_progress)));
                    break;
                case 8:
                case 10:
                    binding.tvWorkStatus.setText((getString(R.string.toilet_cleaning_in_progress)));
                    break;
                case 2:
                    binding.tvWorkStatus.setText((getString(R.string.toilet_sanding_in_progress)));
                    break;
                case 3:
                    binding.tvWorkStatus.setText((getString(R.string.toilet_cleaning_in_progress)));
                    break;
                case 4:
                    binding.tvWorkStatus.setText((getString(R.string.toilet_sand_pouring_in_progress)));
                    break;
                case 5:
                    binding.tvWorkStatus.setText((getString(R.string.toilet_empty_sand_in_progress)));
                    break;
                case 6:
                    binding.tvWorkStatus.setText((getString(R.string.toilet_mixing_chamber_cleaning_in_progress)));
                    break;
                case 7:
                    binding.tvWorkStatus.setText((getString(R.string.toilet_uv_sterilization_in_progress)));
                    break;
                case 9:
                    binding.tvWorkStatus.setText((getString(R.string.toilet_cleaning_in_progress)));
                    break;
                case 11:
                    binding.tvWorkStatus.setText((getString(R.string.toilet_cleaning_in_progress)));
                    break;
                case 12:
                    binding.tvWorkStatus.setText((getString(R.string.water_calibrating)));
                    // Status 12 hides the cancel button and schedules the reset message 180 000 ms
                    // (3 minutes) later. Status 33 below uses 30 000 ms.
                    binding.tvTaskExitStatus.setVisibility(View.GONE);
                    sendEmptyUiMessageDelayed(FLAG_RESET_HOMING, 180000L);
                    break;
                case 33:
                    binding.tvWorkStatus.setText(getString(R.string.basin_work_status_returning));
                    sendEmptyUiMessageDelayed(FLAG_RESET_HOMING, 30 * 1000);
                    break;
                default:
                    break;
            }
            existTaskUILogic(status);
        } else {
            // Leaving a working status cancels any pending reset message, so a later timer cannot
            // set status 0 over a newer status.
            removeMessages(FLAG_RESET_HOMING);
            Glide.with(this).clear(binding.ivWorking);
            binding.llTaskStatusContainer.setVisibility(View.GONE);
        }
    }

    private void existTaskUILogic(int status) {
        // Status 33 shows a dimmed cancel label that cannot be clicked, because the task is
        // already being cancelled. Every other working status re-enables the button at full
        // opacity.
        if (status == 33) {
            binding.tvTaskExitStatus.setClickable(false);
            binding.tvTaskExitStatus.setText(getString(R.string.canceled_text));
            binding.tvTaskExitStatus.setAlpha(.3f);
        } else {
            binding.tvTaskExitStatus.setClickable(true);
            binding.tvTaskExitStatus.setText(getString(R.string.cancel_task_text));
            binding.tvTaskExitStatus.setAlpha(1f);
        }
    }

    private void initAlarm() {
        toiletAlarmAdapter = new ToiletAlarmAdapter(this);
        binding.lyNotices.setAdapter(toiletAlarmAdapter);
        // Item animations are switched off, probably so that removing or adding several alarms in
        // one update does not animate every row.
        binding.lyNotices.setItemAnimator(null);

        toiletAlarmAdapter.setOnItemClickCallBack(i -> {
            // Alarm rows cannot be clicked while the device works; the toast explains why. Only
            // the two maintenance detail types open a screen, and the remaining alarms do nothing
            // when tapped.
            if (ToiletStatus.inWorkStatus(viewModel.toiletPropertiesBean.getWorkStatus())) {
                ToastShow.showBlack(getString(R.string.device_working_tip));
                return;
            }
            ToiletAlarmBean toiletAlarmBean = toiletAlarmAdapter.getData().get(i);
            if (toiletAlarmBean.getDetailType() == ToiletConfigs.DEV_CLEAN_DAY) {//砂桶需要清理
                Intent intent = new Intent(this, ToiletCleaningStepsActivity.class);
                Bundle b = new Bundle();
                b.putString(Constants.CONTENT, viewModel.devId);
                // Both step screens get the device id, the configured day count and the days
                // remaining, under the keys "useDays" and "remianing_days".
                b.putInt("useDays", viewModel.getCleanDayInt());
                b.putInt("remianing_days", viewModel.getRemainCleanDayInt());
                intent.putExtras(b);
                startActivity(intent);
            } else if (toiletAlarmBean.getDetailType() == ToiletConfigs.DEV_REPLACE_DAY) {
                Intent intent = new Intent(this, ToiletAirReplacementStepsActivity.class);
                Bundle b = new Bundle();
                b.putString(Constants.CONTENT, viewModel.devId);
                b.putInt("useDays", viewModel.getReplaceDayInt());
                b.putInt("remianing_days", viewModel.getRemainReplaceDayInt());
                intent.putExtras(b);
                startActivity(intent);
            }
        });
    }

    private void initTitle() {
        binding.titleBar.titleBarIvRight.setImageResource(R.drawable.ic_setting);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarIvRight.setOnClickListener(v -> {
            // The settings button does nothing until `initData` has set the device bean.
            if (viewModel.getEquipmentBean() == null) {
                return;
            }
            Intent intent = new Intent(this, ToiletSettingInfoActivity.class);
            startActivity(intent);
        });

        binding.tvTaskExitStatus.setOnClickListener(v -> {
            CommonCenterDoubleBtnAlertDialog alertDialog = new CommonCenterDoubleBtnAlertDialog();
            if (alertDialog.isShowing()) return;
            // Confirming the dialog asks the view model to end the running task; the new status
            // comes back later through the `workStatus` observer.
            alertDialog.show(this, getString(R.string.basin_stop_task_desc), getString(R.string.basin_stop_task), new CommonCallback() {
                @Override
                public void onNext() {
                    viewModel.exitTask();
                }
            });
        });
    }

    private void checkOta() {
        // The OTA check runs only for the account owner on a device cached as online. Success and
        // error both go on to `otaUpdateLogic`, so an update prompt can still follow a failed
        // check.
        if (HawkUtil.getIsAccountOwner() && CommonUtil.getCacheIsOnline(viewModel.devId)) {
            AliOtaHelper.checkAliOtaStatus(this, viewModel.devId, new CommonCallback() {
                @Override
                public void onSuccess() {
                    super.onSuccess();
                    AliOtaHelper.otaUpdateLogic(EquipmentInfoActivity.this, viewModel.devId, mSavePreferencesData, viewModel.getEquipmentBean());
                }

                @Override
                public void onError(String errorMessage, int statusCode) {
                    AliOtaHelper.otaUpdateLogic(EquipmentInfoActivity.this, viewModel.devId, mSavePreferencesData, viewModel.getEquipmentBean());
                }
            });
        }
    }

    private void updateUI(int sandBucketStatus) {
        String currentVersion = viewModel.currentVersion.getValue();
        // At or above the threshold firmware, the bucket text is a disabled 16 sp status label.
        // Status 3 matches no case and keeps its earlier text.
        if (PggStringUtil.compareVersion(currentVersion, "3.0.219") >= 0) {
            binding.catLitterBoxText.setEnabled(false);
            binding.catLitterBoxText.setTextSize(16);
            switch (sandBucketStatus) {
                case 0:
                    binding.catLitterBoxText.setText(getString(R.string.normal));
                    break;
                case 1:
                    binding.catLitterBoxText.setText(getString(R.string.too_less_text));
                    break;
                case 2:
                    binding.catLitterBoxText.setText(getString(R.string.too_more_text));
                    break;
                case -1:
                    binding.catLitterBoxText.setText(getString(R.string.text_clear_record_null));
                    break;
            }
            Log.e("----砂桶状态", "砂桶状态   " + viewModel.SandBucketStatus.getValue() + binding.catLitterBoxText.getText());
        } else {
            binding.catLitterBoxText.setEnabled(true);
            binding.catLitterBoxText.setTextSize(12);
            // Below the threshold, the label becomes a 12 sp underlined link to the upgrade
            // screen. With no version known yet, the text and click handler stay as they were.
            if (currentVersion != null) {
                SpannableString ss = new SpannableString(getString(R.string.upgrade_newest_version));
                UnderlineSpan underlineSpan = new UnderlineSpan();
                ss.setSpan(underlineSpan, 0, ss.length(), 0);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#6682DF"));
                ss.setSpan(colorSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.catLitterBoxText.setText(ss);
                binding.catLitterBoxText.setOnClickListener(v -> {
                    // Only the owner can start an upgrade, and not while the device is working;
                    // the bean and `devId` are passed in the bundle.
                    if (HawkUtil.getIsAccountOwner()) {
                        if (ToiletStatus.inWorkStatus(viewModel.toiletPropertiesBean.getWorkStatus())) {
                            ToastShow.showBlack(getApplication().getString(R.string.device_working_tip));
                            return;
                        }
                        Bundle b = new Bundle();
                        b.putSerializable("devId", viewModel.devId);
                        b.putSerializable("equipmentBean", viewModel.getEquipmentBean());
                        startActivity(EquipmentInfoUpgradeActivity.class, b);
                    } else {
                        ToastShow.showShort(getString(R.string.no_promission_desc));
                    }
                });
            }
            Log.e("----砂桶状态", "砂桶状态   " + viewModel.SandBucketStatus.getValue() + binding.catLitterBoxText.getText());
        }
    }

    private void showMenuPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_description_cat_litter, null);
        // Both offsets are converted from dp to pixels. At density 2.0, 12 dp is 24 px, so a view
        // at y=300 with height 100 puts the popup top at 424, and the left edge sits at 16 dp = 32
        // px.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()); // Add spacing between button and popup
        int popupX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

        // Map the button's location to window coordinates
        int[] location = new int[2];
        binding.catLitterBox.getLocationInWindow(location);

        // Create the PopupWindow
        menuPopupWindow = new CustomPopWindow.PopupWindowBuilder(this)
            .setView(contentView)
            .enableBackgroundDark(false) // Disable dimming
            .setBgDarkAlpha(1.0f) // Set fully transparent
            .create();
        // An animation style of 0 makes the popup appear without an enter animation.
        menuPopupWindow.getPopupWindow().setAnimationStyle(0);

        // Calculate popup position
        int popupAnchorX = location[0];
        int popupAnchorY = location[1] + binding.catLitterBox.getHeight() + spacing;

        // Show the popup window at calculated position
        menuPopupWindow.getPopupWindow().showAtLocation(binding.getRoot(), Gravity.NO_GRAVITY, popupX, popupAnchorY);

        // The arrow is shown on the next message-loop pass, once the popup has been added to the
        // window; the dismiss listener hides it again.
        new Handler().post(
            () -> binding.arrowImageView.setVisibility(View.VISIBLE)
        );
        menuPopupWindow.getPopupWindow().setOnDismissListener(
            () -> binding.arrowImageView.setVisibility(View.GONE)
        );
    }

    public void showCalibrationDialog() {
        AppCompatDialog dialog = new AppCompatDialog(this, R.style.BaseDialogTheme);
        DialogCatToiletCalibrateBinding dialogBinding =
            DialogCatToiletCalibrateBinding.inflate(LayoutInflater.from(this));
        dialogBinding.setTittleRes(R.string.Weighing_calibration);
        dialogBinding.setImageRes(R.mipmap.cat_toilet_calibrate);
        dialogBinding.setDescRes(getString(R.string.basin_cal_suggest_tip));
        dialogBinding.setRightButton(getString(R.string.go_to_cal));

        dialogBinding.ivCancel.setOnClickListener(v -> dialog.dismiss());

        dialogBinding.tvRight.setOnClickListener(v -> {
            // A null version is compared as an empty string. Only firmware above the threshold
            // opens the calibration screen; older firmware gets a toast and the dialog stays open.
            if (PggStringUtil.compareVersion(viewModel.currentVersion.getValue() != null ? viewModel.currentVersion.getValue() : "", "3.0.219") > 0) {
                Bundle b = new Bundle();
                b.putString(Constants.CONTENT, viewModel.devId);
                startActivity(ToiletCalibrationActivity.class, b);
                dialog.dismiss();
            } else {
                ToastShow.showShort(getString(R.string.upgrade_firmware_first));
            }
        });

        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
    }

    private void updatePopupPosition() {
        // Does nothing unless the popup exists and is showing; it repeats the y calculation from
        // `showMenuPopupWindow`.
        if (menuPopupWindow != null && menuPopupWindow.getPopupWindow().isShowing()) {
            // Get the new location of the button
            int[] location = new int[2];
            binding.catLitterBox.getLocationInWindow(location);

            // Define spacing and margins
            int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());  // Spacing between button and popup
            int popupX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()); // Margin from start

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int popupAnchorY = location[1] + binding.catLitterBox.getHeight() + spacing;

            // Update the popup window position, keeping its size
            menuPopupWindow.getPopupWindow().update(
                popupX,
                popupAnchorY,      // The calculated Y position
                -1,
                -1
            );
        }
    }


    private void warnDeviceLogic(ToiletAlarmBean toiletAlarmBean) {
        List<ToiletAlarmBean> toiletAlarmBeanList = toiletAlarmAdapter.getData();
        //过滤器不到位与过滤器需更换互斥，过滤器不到位优先

        if (toiletAlarmBean.getTag() == ToiletConfigs.DEV_REPLACE_DAY) {
            for (ToiletAlarmBean toiletAlarmBean1 : toiletAlarmBeanList) {
                if (toiletAlarmBean1.tag == ToiletConfigs.AIR_FILTER_NOT_IN_PLACE) {
                    return;
                }
            }
        } else if (toiletAlarmBean.getTag() == ToiletConfigs.AIR_FILTER_NOT_IN_PLACE) {
            for (int i = 0; i < toiletAlarmBeanList.size(); i++) {
                ToiletAlarmBean toiletAlarmBean1 = toiletAlarmBeanList.get(i);
                if (toiletAlarmBean1.tag == ToiletConfigs.DEV_REPLACE_DAY) {
                    removeByTag(toiletAlarmBean1.tag);
                    // `removeByTag` removes from the same list this loop walks, so the index steps
                    // back to look again at the element that moved into slot i.
                    i--;
                }
            }
        }
        // The alarm goes through the adapter's `addItem`; this method does not add the tag to the
        // warn code itself.
        toiletAlarmAdapter.addItem(toiletAlarmBean);
    }

    private void initShareView() {
        hasSharedAdapter = new HasSharedAdapter(this);
        // Shared accounts are laid out in a five-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        binding.rclShareAccount.setLayoutManager(gridLayoutManager);
        hasSharedAdapter.setOnItemClickListener((view, viewHolder, position) -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // A click counts as the invite action only at a position equal to the number of shared
            // members, one past the last member. Clicks on member cells fall through.
            if (Objects.requireNonNull(viewModel.getDeviceHasShareMemberLiveData().getValue()).size() == position) {//点击的是最后一个

                selectShareAccountDialog = new SelectShareAccountDialog(EquipmentInfoActivity.this, viewModel.getDeviceNoShareMemberLiveData().getValue(), new SelectShareAccountDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm(List<DeviceMemberInfo> hasChooseHome) {
                        // An empty selection closes the dialog with a toast and sends nothing.
                        if (hasChooseHome.size() == 0) {
                            ToastShow.showShort(getString(R.string.please_select_least_one_share_account));
                            selectShareAccountDialog.dismiss();
                            return;
                        }

                        showLoadingDialog();
                        ShareManagerUtils.getInstance().aliDeviceAddMemberList(viewModel.getEquipmentBean().getDev_id(), hasChooseHome, new DeviceUploadCallback() {
                            @Override
                            public void onSuccess(List<SaveDeviceShareUploadBean> uploadBeans) {
                                viewModel.inviteLogic(uploadBeans, new CommonCallback() {
                                    @Override
                                    public void onSuccess() {
                                        closeLoadingDialog();
                                        // The dialog closes with a success toast only when the
                                        // upload returned at least as many entries as accounts
                                        // were chosen. The member list is re-fetched in both
                                        // cases.
                                        if (hasChooseHome.size() <= uploadBeans.size()) {
                                            if (selectShareAccountDialog != null) {
                                                selectShareAccountDialog.dismiss();
                                            }
                                            ToastShow.showShort(getString(R.string.invite_success));
                                        }
                                        viewModel.getDeviceShareMemberInfo();
                                    }

                                    @Override
                                    public void onFailure() {
                                        closeLoadingDialog();
                                    }
                                });
                            }

                            @Override
                            public void onFail(String errorMessage, int errorCode) {
                                Log.i("zhangsan-ali-send--", "invite---fail---" + errorMessage);
                                // The network-error toast shows only for error code 0; other codes
                                // just close the loading dialog.
                                if (errorCode == 0) {
                                    ToastShow.showShort(getString(R.string.network_error_again_later));
                                }
                                closeLoadingDialog();
                            }
                        });
                    }
                });
                if (!selectShareAccountDialog.isShowing()) {
                    selectShareAccountDialog.show();
                }
            }
        });
        binding.rclShareAccount.setAdapter(hasSharedAdapter);
    }

    private void removeByTag(long tag) {
        List<ToiletAlarmBean> toiletAlarmBeanList = toiletAlarmAdapter.getData();
        // Each row whose tag matches is removed from the adapter, and the tag is cleared from the
        // adapter's warn code so that the `toiletAlarm` observer will accept that alarm again
        // later.
        for (int i = 0; i < toiletAlarmBeanList.size(); i++) {
            if (tag == toiletAlarmBeanList.get(i).getTag()) {
                toiletAlarmAdapter.removeItem(i);
                toiletAlarmAdapter.setWarnCode(CommonUtil.removeState(toiletAlarmAdapter.getWarnCode(), tag));
            }
        }
    }

    private void setData(GetToiletDataApi.Bean toiletData) {
        // The marker view is rebuilt from the same time data each time the chart is set, and the
        // highlight is cleared so that no stale marker stays on screen.
        binding.lineChart.setData(toiletData, viewModel.timeTypeStr);
        MyMarkerView mv = new MyMarkerView(this, toiletData.getToilet_time_data(),
            R.layout.custom_marker_view, getString(R.string.pet_wc),
            getString(R.string.time), getString(R.string.eat_time), getString(R.string.eat_time));
        mv.setChartView(binding.lineChart);
        binding.lineChart.setMarker(mv);
        // clear any highlight
        binding.lineChart.highlightValue(null);
    }

    /**
     * 显示超出容量警告
     */
    public void excessExcretionDialog() {
        CustomDialog.build().setMaskColor(getApplication().getColor(R.color.text_transparent_66)).setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_excess_excretion) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                View tv = v.findViewById(R.id.tv_ensure);
                tv.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                TextView tvDealWay = v.findViewById(R.id.tv_deal_way);
                String flag = getString(R.string.basin_excess_excretion_empty);
                String oldString = getString(R.string.basin_dump_waste_sand_step2);
                SpannableString wordSpan = new SpannableString(oldString);
                // Finds the link phrase inside the step text and makes only that range clickable
                // and blue. A tap opens the waste-sand pouring screen with the device bean and
                // current properties, then closes the dialog.
                int start = oldString.indexOf(flag);
                int end = start + flag.length();
                ClickableSpan myClickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(EquipmentInfoActivity.this, ToiletPouringWasteSandActivity.class);
                        intent.putExtra("equipmentBean", viewModel.getEquipmentBean());
                        intent.putExtra(Constants.CONTENT, viewModel.toiletPropertiesBean);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                };
                wordSpan.setSpan(myClickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //添加点击事件
                wordSpan.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
                tvDealWay.setText(wordSpan);
                tvDealWay.setHighlightColor(Color.TRANSPARENT);
                // `LinkMovementMethod` is needed for a `ClickableSpan` to receive taps; the
                // transparent highlight stops a colored block from flashing on press.
                tvDealWay.setMovementMethod(LinkMovementMethod.getInstance());

            }
        }).setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {


            @Override
            public void onShow(CustomDialog dialog) {
                super.onShow(dialog);
                // Saving the show time here is what the one-hour check in the `ChassisMsgArr`
                // observer reads, so the throttle starts only once the dialog is really shown.
                HawkUtil.setCommonLong("toilet_excess_excretion", System.currentTimeMillis());
            }
        }).show(this);
    }

    private void updateCalibratingWarning() {
        // The calibrating warning is hidden on every resume.
        binding.calibratingWarning.setVisibility(View.GONE);
        FyIot.getInstance().getProperties(viewModel.getEquipmentBean().getDev_id(), new CommonCallback() {
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object data) {
        if (data instanceof RefreshEquipment) {
            RefreshEquipment refreshFeedData = (RefreshEquipment) data;
            // A rename event with an empty name is ignored; otherwise both the title bar and the
            // cached bean take the new name.
            if (TextUtil.isEmpty(refreshFeedData.getDeviceName())) {
                return;
            }
            binding.titleBar.titleBarTvTitle.setText(refreshFeedData.getDeviceName());
            viewModel.getEquipmentBean().setTitle(refreshFeedData.getDeviceName());
        } else if (data instanceof WarnRefresh) {
            WarnRefresh refresh = (WarnRefresh) data;
            // A nonzero reset value sets the remaining days to 15, which is above both thresholds
            // (3 and 1), so the day observers remove the matching warnings.
            if (refresh.getRemainClean() != 0) {
                viewModel.remainCleanDay.setValue(15);
            }
            if (refresh.getRemainReplace() != 0) {
                viewModel.remainReplaceDay.setValue(15);
            }
        } else if (data instanceof ToiletDataRefresh) {
            // Device data is fetched again 5000 ms after the event through the base handler, which
            // gives the device time before status, work state and members are read.
            mUiHandler.postDelayed(() -> {
                viewModel.getWorkStatus(0);
                viewModel.getDevStatusFromAli();
                viewModel.getDeviceShareMemberInfo();
            }, 5000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDpUpdate(String devId, String dpCode, String dpValue, int deviceLevel) {
        devId.equals(viewModel.getEquipmentBean().getDev_id());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Supplies the layout resource that the base MVVM activity inflates into `binding`.
        return R.layout.activity_equipment_info_toilet;
    }

    @Override
    public int initVariableId() {
        // The data-binding variable id under which the base activity binds the view model to the
        // layout.
        return BR.infoViewModel;
    }
}
