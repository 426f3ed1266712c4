/*
 * Shows one sweeper's detail screen: battery, cleaned area and time, work status, fault tips, a
 * laser map with clean and forbidden zones, and buttons that send commands or open map editing.
 * Device state comes from the shared TuyaDeviceHandleUtils singleton in three ways: its callback,
 * its LiveData streams, and reads of its cached getters. A runnable that reposts itself asks the
 * singleton for fresh data points every ten seconds. Map actions pass through a chain of checks
 * and an optional confirm dialog, then set an operation code on the view model's operationSuccess;
 * its observer opens the partition edit screen or the reset-partition prompt. Each time the screen
 * starts, it also checks firmware OTA info and may show an upgrade dialog.
 */
package com.brivilin.android.equipment.sweeperT1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.dialog.OtaUpgradeDialog;
import com.brivilin.android.base.dialog.TipDialog;
import com.brivilin.android.base.dialog.UpdateingOtaDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttSweeperT1InfoBinding;
import com.brivilin.android.equipment.sweepConfig.dialog.NewConfimDialog;
import com.brivilin.android.equipment.sweepConfig.utils.TuyaDeviceHandleUtils;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.sweeperT1.model.EquipmentInfoActivityModel;
import com.brivilin.android.equipment.sweeperT1.view.MapLaserView;
import com.brivilin.android.tyutils.Instruct;
import com.brivilin.android.utils.HawkUtil;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IThingOta;

import java.util.List;

public class EquipmentInfoActivity extends BaseActivity {
    /**
     * Assigned once in onCreate, before any helper runs. Every view update in this class goes
     * through it.
     */
    ActivityEquipmenttSweeperT1InfoBinding binding;
    BottomSheetDialog bottomInterPasswordDialog;
    /**
     * Read from the launch intent extra "equipmentBean". Its dev id keys the online checks, the
     * preference entries and every command sent. Its title is replaced when the settings screen
     * returns a new name.
     */
    EquipmentBean.DataBean equipmentBean;

    /**
     * True while the partition edit panel is showing. While it is set, the system back key and the
     * title back button leave edit mode instead of closing the screen.
     */
    private boolean isPartitionSetting = false;

    /**
     * Stores the bean under the same "equipmentBean" key that onCreate reads back with
     * getSerializableExtra.
     */
    public static void startActivity(Context mContext, EquipmentBean.DataBean dataBean) {
        Intent intent = new Intent(mContext, EquipmentInfoActivity.class);
        intent.putExtra("equipmentBean", dataBean);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. It becomes the content view only at setContentView below, after
        // the title text and the settings icon are set.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_sweeper_t1_info, null, false);
        binding.setLifecycleOwner(this);
        // NewInstanceFactory builds the model through its no-argument constructor, so the context
        // is handed over separately on the next line.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(EquipmentInfoActivityModel.class);
        mViewModel.setContext(this);
        // There is no null check: an intent without this extra fails at getTitle on the next line.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        binding.titleBar.titleBarTvTitle.setText(equipmentBean.getTitle());
        binding.titleBar.titleBarIvRight.setImageResource(R.drawable.ic_setting);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        setContentView(binding.getRoot());


        // A per-device saved value, read under "sweeperP1_sendModel_" plus the dev id. It is null
        // when nothing has been stored.
        sendModel = mSavePreferencesData.getStringData("sweeperP1_sendModel_" + equipmentBean.getDev_id(), null);

        // Order matters here. The handle utility must be assigned before initView and initData,
        // because both read thingDeviceHandleUtils getters. initView also starts the polling
        // runnable through initMap.
        initTuyaDeviceHandle();
        initView();
        initBinding();
        initData();
        // Comes last, so the one-time hint appears over a screen that is already filled.
        showBuildMapDialog();
    }

    String sendModel;

    /**
     * Connects this screen to the shared device utility. Events arrive through the callback
     * installed here, and only the events that have visible effects are handled; the other
     * overrides are empty.
     */
    private void initTuyaDeviceHandle() {
        // Calls onDestroy on the singleton before taking it again, so this screen installs its own
        // callback and runs init for its own device on top of that teardown.
        TuyaDeviceHandleUtils.getInstance().onDestroy();
        thingDeviceHandleUtils = TuyaDeviceHandleUtils.getInstance();
        thingDeviceHandleUtils.setNewCallBack(new TuyaDeviceHandleUtils.Callback() {
            @Override
            public void onDeviceElectricity(int percentage) {

            }

            @Override
            public void onDeviceOnline(boolean isOnline, String thingId) {
                // Events for other devices are ignored. For this device, the online state is
                // re-applied, and area, time and battery are redrawn, because those fields show a
                // placeholder while offline.
                if (thingId.equals(equipmentBean.getDev_id())) {
                    setOnLineStatus();
                    dealCleanAreaAndTime();
                    dealDeviceElectric();
                }
            }

            @Override
            public void onDeviceCleanSwitch(boolean isWorking) {

            }

            @Override
            public void onDeviceChargeSwitch(boolean isGoCharging) {

            }

            @Override
            public void onDevicePause(boolean b) {

            }

            @Override
            public void onDeviceStatus(boolean isPause, boolean isWorking, boolean isCharging, boolean isGoCharging, String status) {

            }

            @Override
            public void onDeviceStatus(String p1WorkingStatus) {
                // Stored so the polling runnable can choose how often to request data. An empty
                // status still updates this field but leaves the label text as it was.
                robotStatus = p1WorkingStatus;
                if (!"".equals(p1WorkingStatus)) {
                    binding.tvCurrentStatus.setText(TuyaDeviceHandleUtils.getP1StatusName(EquipmentInfoActivity.this, p1WorkingStatus));
                }
                // dealCleanSwitch reads the mode from the utility's getter, not from this
                // argument.
                dealCleanSwitch();
            }

            @Override
            public void onDeviceCleanArea(int cleanArea) {
                // Area and time arrive as ints and are shown as text, or as the offline
                // placeholder if the device is cached as offline.
                dealOfflineTex(binding.tvCleanAreas, cleanArea + "");
            }

            @Override
            public void onDeviceCleanTime(int cleanTime) {
                dealOfflineTex(binding.tvCleanTime, cleanTime + "");
            }

            @Override
            public void onDeviceClearArea(int clearArea) {

            }

            @Override
            public void onDeviceClearTime(int clearTime) {

            }

            @Override
            public void onDeviceChangeClearMode() {

            }

            @Override
            public void onDeviceRemainElectric(int percentage) {
                // setPower redraws only the number and its colour. The start button's dimming is
                // handled separately, in dealDeviceElectric.
                setPower(percentage);

            }

            @Override
            public void onDeviceLevelDisabled(boolean levelDisabled) {

            }

            @Override
            public void onDeviceClearLevel(int clearLevel, String sweepTypeToTextVal, int subLevel) {

            }

            @Override
            public void onDeviceClearMode(String sweepType, boolean closeSuctionPower) {

            }

            @Override
            public void onDeviceWaterYield(int waterLevel, String waterLevelToTextVal, int subWaterLevel) {

            }

            @Override
            public void onDeviceSeek(boolean b) {

            }

            @Override
            public void onDeviceFault(int faultCode) {
                // Codes 0 and 1 clear every tip. Any other code is reduced to the index of its
                // highest set bit. For example, code 6 gives a log ratio of about 2.58, truncated
                // to 2, so entry 3 of the T1 alarm list is shown, but only if that list has at
                // least 4 entries.
                if (faultCode == 0 || faultCode == 1) {
                    showTipText("");
                    return;
                }
                int bit = (int) (Math.log(faultCode) / Math.log(2));
                if (HawkUtil.getAlarmConfigBean().getT1().size() > 0) {
                    if ((bit + 1) <= HawkUtil.getAlarmConfigBean().getT1().size() - 1) {

                        showTipText(HawkUtil.getAlarmConfigBean().getT1().get(bit + 1).toString());
                    }
                }
                // The status labels are hidden even when no tip text was found. Tapping a tip
                // shows them again.
                binding.tvStatusNotice.setVisibility(View.GONE);
                binding.tvCurrentStatus.setVisibility(View.GONE);
            }
        });
        // Called after the callback is installed. The dev id is passed for both of the first two
        // arguments.
        thingDeviceHandleUtils.init(equipmentBean.getDev_id(), equipmentBean.getDev_id(), equipmentBean.getProduct_id(), 2);
    }

    /**
     * Fills the screen once from the utility's cached values before any callback arrives. The same
     * helpers run again as events come in.
     */
    private void initData() {
        dealCleanSwitch();
        dealChargingSwitch();
        dealCleanAreaAndTime();
        dealWaterYieldInfo();
        dealDeviceFault();
        dealDeviceElectric();
        // The label is set straight from the cached mode, here without the empty-string check that
        // onDeviceStatus applies.
        binding.tvCurrentStatus.setText(TuyaDeviceHandleUtils.getP1StatusName(EquipmentInfoActivity.this, thingDeviceHandleUtils.getmDeviceWorkMode()));
        // Seeds robotStatus so the first polling tick can choose its branch.
        robotStatus = thingDeviceHandleUtils.getmDeviceWorkMode();
    }

    /**
     * Polling loop, started by initRequest. In the idle modes standby, sleep and charging, data is
     * requested only on the first tick. Any other mode, including a null status, requests on every
     * tick. For example, a robot that is charging when the screen opens gets one request, and
     * later ticks only reschedule until its mode changes.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if ("standby".equals(robotStatus) || "sleep".equals(robotStatus) || "charging".equals(robotStatus)) {
                if (isFirstInitData) {
                    TuyaDeviceHandleUtils.getInstance().RequestDps();
                    isFirstInitData = false;
                }
            } else {
                TuyaDeviceHandleUtils.getInstance().RequestDps();
            }

            // Reposts itself in every case, so the loop keeps ticking every 10,000 ms whatever the
            // mode is.
            mUiHandler.postDelayed(mRunnable, 10 * 1000);
        }
    };


    /**
     * Shown only while the stored flag is set. The dismiss callback clears that flag, so the hint
     * appears once, however it is closed.
     */
    private void showBuildMapDialog() {
        if (HawkUtil.getBuildMapT1()) {
            CustomDialog.build()
                    .setMaskColor(getColor(R.color.text_transparent_66))
                    .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_how_build_map) {
                        @Override
                        public void onBind(CustomDialog customDialog, View v) {
                            // The ensure button only dismisses. The flag is cleared by the
                            // lifecycle callback below, which also covers other ways of
                            // dismissing.
                            v.findViewById(R.id.tv_ensure).setOnClickListener(v1 -> customDialog.dismiss());
                        }
                    }).setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                        @Override
                        public void onDismiss(CustomDialog dialog) {
                            super.onDismiss(dialog);
                            HawkUtil.setBuildMapT1(false);
                        }
                    })
                    .show();
        }
    }

    /**
     * The start button is dimmed to half opacity below 15. setPower turns the text red at 15 or
     * less, so at exactly 15 the number is red while the button stays fully opaque.
     */
    private void dealDeviceElectric() {
        setPower(thingDeviceHandleUtils.getmRemainElectric());
        if (thingDeviceHandleUtils.getmRemainElectric() < 15) {
            ViewUtils.setAlpha(binding.ivStartClean, 0.5f);
        } else {
            ViewUtils.setAlpha(binding.ivStartClean, 1f);
        }
    }


    /**
     * Online, it shows the number and colours both the number and its unit red at 15 or less.
     * Offline, it shows the placeholder string and leaves the colours as they were.
     */
    private void setPower(int power) {
        String powerT = "";
        if (CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
            if (power <= 15) {
                binding.tvBattery.setTextColor(getColor(R.color.color_E56A54));
                binding.tvBatteryUnit.setTextColor(getColor(R.color.color_E56A54));
            } else {
                binding.tvBattery.setTextColor(getColor(R.color.text_color_1));
                binding.tvBatteryUnit.setTextColor(getColor(R.color.text_color_1));
            }
            powerT = "" + power;
        } else {
            powerT = getString(R.string.text_clear_record_null);
        }
        ViewUtils.setText(binding.tvBattery, powerT);
    }

    /**
     * Same decoding as onDeviceFault, but applied to the cached fault code during startup. For
     * example, code 1 clears tips, and code 2 gives bit 1 and shows entry 2 if the list has at
     * least 3 entries.
     */
    private void dealDeviceFault() {
        int faultCode = thingDeviceHandleUtils.getmDeviceFault();
        if (faultCode == 0 || faultCode == 1) {
            showTipText("");
            return;
        }
        int bit = (int) (Math.log(faultCode) / Math.log(2));
        if (HawkUtil.getAlarmConfigBean().getT1().size() > 0) {
            if ((bit + 1) <= HawkUtil.getAlarmConfigBean().getT1().size() - 1) {
                showTipText(HawkUtil.getAlarmConfigBean().getT1().get(bit + 1).toString());
            }
        }
        binding.tvStatusNotice.setVisibility(View.GONE);
        binding.tvCurrentStatus.setVisibility(View.GONE);
    }

    /**
     * Both values come from the utility's cache and pass through dealOfflineTex, so offline
     * devices show the placeholder instead of stale numbers.
     */
    private void dealCleanAreaAndTime() {
        dealOfflineTex(binding.tvCleanAreas, thingDeviceHandleUtils.getmClearArea() + "");
        dealOfflineTex(binding.tvCleanTime, thingDeviceHandleUtils.getmClearTime() + "");

    }

    /**
     * Checks the cached online state on each call, so a value that arrives while the device is
     * offline is replaced by the placeholder.
     */
    private void dealOfflineTex(TextView tvNum1, String val) {
        ViewUtils.setText(tvNum1, CommonUtil.getCacheIsOnline(equipmentBean.getDev_id()) ? val : getString(R.string.text_clear_record_null));
    }

    /**
     * The last status seen, either from initData or from onDeviceStatus. The polling runnable
     * reads it to decide whether to request data on each tick.
     */
    private String robotStatus;


    /**
     * While the mode is goto_charge, the recharge button offers to stop recharging. In every other
     * mode it offers to return to the base.
     */
    private void dealChargingSwitch() {
        if ("goto_charge".equals(thingDeviceHandleUtils.getmDeviceWorkMode())) {
            ViewUtils.setImageResource(binding.ivCleanStatus, R.drawable.icon_p1_stop_recharge);
            binding.tvReturnToRecharge.setText(getString(R.string.stop_recharging));
        } else {
            ViewUtils.setImageResource(binding.ivCleanStatus, R.drawable.icon_p1_return_recharge);
            binding.tvReturnToRecharge.setText(getString(R.string.return_to_recharge));
        }
    }

    /**
     * Set by dealCleanSwitch. It is true for any mode outside the six idle ones, including unknown
     * or empty modes. The start button sends its opposite, so a tap toggles cleaning.
     */
    private boolean isCleaning = false;

    /**
     * Recomputes the start button, the recharge button and the map-or-panel area from the cached
     * mode. It runs on start, on each status event and whenever the map reports whether it has
     * data.
     */
    private void dealCleanSwitch() {
        // The six idle modes are paused, goto_charge, charging, charge_done, standby and sleep.
        // Only these show the start action.
        if ("paused".equals(thingDeviceHandleUtils.getmDeviceWorkMode()) || "goto_charge".equals(thingDeviceHandleUtils.getmDeviceWorkMode()) || "charging".equals(thingDeviceHandleUtils.getmDeviceWorkMode()) || "charge_done".equals(thingDeviceHandleUtils.getmDeviceWorkMode()) || "standby".equals(thingDeviceHandleUtils.getmDeviceWorkMode()) || "sleep".equals(thingDeviceHandleUtils.getmDeviceWorkMode())) {
            isCleaning = false;
            changeStartCleanButtonStatus(false);
        } else {
            isCleaning = true;
            changeStartCleanButtonStatus(true);
        }
        // Setting the image here also replaces the loading gif that the return-to-charge click put
        // on ivCleanStatus.
        if ("goto_charge".equals(thingDeviceHandleUtils.getmDeviceWorkMode())) {
            binding.tvReturnToRecharge.setText(getString(R.string.stop_recharging));
            ViewUtils.setImageResource(binding.ivCleanStatus, R.drawable.icon_p1_stop_recharge);
        } else {
            binding.tvReturnToRecharge.setText(getString(R.string.return_to_recharge));
            ViewUtils.setImageResource(binding.ivCleanStatus, R.drawable.icon_p1_return_recharge);
        }

        // Map data wins. Once the map reports data, the map stays visible in every mode, and
        // without data the panel is chosen by mode.
        if (isHasMapData){
            binding.chargeWrap.setVisibility(View.GONE);
            binding.areaView.setVisibility(View.VISIBLE);
        }else{
            changeAutoCleanShow(thingDeviceHandleUtils.getmDeviceWorkMode());
        }


    }

    /**
     * standby 待机
     * sleep 休眠
     * charging  充电
     * charge_done 充电完成
     * goto_charge 回充
     * 其他状态显示地图
     */
    private void changeAutoCleanShow(String status) {
        // An empty mode leaves the panel as it was. For example, the offline message set by
        // setOnLineStatus stays on screen.
        if (TextUtils.isEmpty(status)) {
            return;
        }
        // Standby and sleep show the same off-base text. charge_done uses the mode title. charging
        // and goto_charge play gifs and clear the description.
        switch (status) {
            case "standby":
                binding.chargeWrap.setVisibility(View.VISIBLE);
                binding.areaView.setVisibility(View.GONE);
                binding.tvCleanShowName.setText(getString(R.string.the_host_is_not_in_the_base_station));
                binding.ivCleanMethod.setImageResource(R.mipmap.icon_p1_no_work);
                binding.tvCleanDesc.setText(getString(R.string.mopping_machine_map_desc));
                break;
            case "sleep":
                binding.chargeWrap.setVisibility(View.VISIBLE);
                binding.areaView.setVisibility(View.GONE);
                binding.tvCleanShowName.setText(getString(R.string.the_host_is_not_in_the_base_station));
                binding.ivCleanMethod.setImageResource(R.mipmap.icon_p1_no_work);
                binding.tvCleanDesc.setText(getString(R.string.mopping_machine_map_desc));
                break;
            case "charge_done":
                binding.chargeWrap.setVisibility(View.VISIBLE);
                binding.areaView.setVisibility(View.GONE);
                binding.tvCleanShowName.setText(getString(R.string.p1_mode_title));
                binding.ivCleanMethod.setImageResource(R.mipmap.icon_p1_no_work);
                binding.tvCleanDesc.setText(getString(R.string.automatic_map_building_desc));
                break;
            case "charging":
                binding.chargeWrap.setVisibility(View.VISIBLE);
                binding.areaView.setVisibility(View.GONE);
                binding.tvCleanShowName.setText(getString(R.string.p1_status_charging));
                ImageLoaderUtil.loadGif(getActivity(), binding.ivCleanMethod, R.mipmap.icon_t1_charging);
                binding.tvCleanDesc.setText("");
                break;
            case "goto_charge":
                binding.chargeWrap.setVisibility(View.VISIBLE);
                binding.areaView.setVisibility(View.GONE);
                binding.tvCleanShowName.setText(getString(R.string.recharging));
                ImageLoaderUtil.loadGif(getActivity(), binding.ivCleanMethod, R.mipmap.icon_p1_return_to_charge_gif);
                binding.tvCleanDesc.setText("");
                break;
            // Any mode not listed above, such as an active cleaning mode, hides the panel and
            // shows the map.
            default:
                binding.chargeWrap.setVisibility(View.GONE);
                binding.areaView.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Replacing the image also clears the loading gif that the start click shows until the next
     * status update.
     */
    private void changeStartCleanButtonStatus(boolean isStartClean) {
        if (isStartClean) {
            binding.tvStartClean.setText(getString(R.string.suspend_mopping));
            ViewUtils.setImageResource(binding.ivStartClean, R.drawable.icon_clean_pause);
        } else {
            ViewUtils.setImageResource(binding.ivStartClean, R.drawable.icon_clean_start);
            binding.tvStartClean.setText(getString(R.string.start_mopping));
        }
    }


    /**
     * Read by the dialog's cancel callback to choose between leaving the screen and recording a
     * skip.
     */
    private boolean isForceUpdate = false;
    /**
     * Kept in a field so the dialog callback can pass it to the upgrade screen.
     */
    UpgradeInfoBean upgradeInfoBean;

    /**
     * Asks the SDK for this device's OTA info. One update in progress blocks the screen. Otherwise
     * the first pending update may be offered, subject to a seven-day skip rule for updates that
     * are not forced.
     */
    private void upDate() {
        // An offline device gets no OTA check at all, and a null OTA instance also returns
        // silently.
        if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
            return;
        }
        IThingOta mIThingOta = ThingHomeSdk.newOTAInstance(equipmentBean.getDev_id());
        if (null == mIThingOta) {
            return;
        }
        mIThingOta.getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> list) {
                //正在升级中
                if (getHardwareUpdateIng(list)) {
                    // The in-progress check runs before anything else. Cancelling that dialog
                    // closes this screen.
                    UpdateingOtaDialog.show(getContext(), new CommonCallback() {
                        @Override
                        public void onCancel() {
                            super.onCancel();
                            finish();
                        }
                    });
                    return;
                }
                Time time = new Time();
                time.setToNow();
                upgradeInfoBean = getHardwareUpdate(list);
                if (list != null && list.size() != 0 && upgradeInfoBean != null) {
                    long current = System.currentTimeMillis();
                    // Updates that are not forced respect the skip window. sevenDays is
                    // 604,800,000 ms, which fits in an int. For example, a skip stored 3 days ago
                    // gives 259,200,000, which is smaller, so nothing is shown. A missing entry
                    // reads as 0L, so the difference is huge and the dialog shows.
                    if (upgradeInfoBean.getUpgradeType() != 2) {
                        long lastSkipTime = mSavePreferencesData.getLongData(equipmentBean.getDev_id() + "_skipUpDataOTA", 0L);
                        int sevenDays = 7 * 24 * 60 * 60 * 1000;
                        if ((current - lastSkipTime) < sevenDays) {
                            return;
                        }
                    }
                    // Upgrade type 2 is treated as forced. It bypasses the skip window above and
                    // changes what cancel does.
                    isForceUpdate = upgradeInfoBean.getUpgradeType() == 2;
                    OtaUpgradeDialog.show(getContext(), isForceUpdate, upgradeInfoBean.getCurrentVersion(), upgradeInfoBean.getVersion(), upgradeInfoBean.getUpgradingDesc(), new CommonCallback() {
                        @Override
                        public void onNext() {
                            super.onNext();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("UpgradeInfoBean", upgradeInfoBean);
                            bundle.putSerializable("devId", equipmentBean.getDev_id());
                            bundle.putString("modelName", equipmentBean.getModel_name());
                            // The current battery level is passed along with the device id, the
                            // model name and the update info.
                            bundle.putInt("currentEnergy", thingDeviceHandleUtils.getmRemainElectric());

                            Tools.jump(getActivity(), EquipmentT1InfoUpgradeActivity.class, bundle, false);
                        }

                        @Override
                        public void onCancel() {
                            super.onCancel();
                            // Cancelling a forced update sends the user to MainActivity and closes
                            // this screen. Cancelling any other update stores current, the time
                            // captured before the dialog opened, as the new skip time.
                            if (isForceUpdate) {
                                Intent intent = new Intent(getContext(), MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                mSavePreferencesData.putLongData(equipmentBean.getDev_id() + "_skipUpDataOTA", current);
                            }
                        }
                    });
                }

            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen checks again. A skipped update that is
        // not forced stays quiet for seven days, while a forced one appears each time.
        upDate();
    }


    //返回第一个升级状态为1的升级信息
    private UpgradeInfoBean getHardwareUpdate(List<UpgradeInfoBean> list) {
        // Null elements are passed over. A null or empty list, or one with no status-1 entry,
        // gives null.
        if (list != null && list.size() != 0) {
            for (UpgradeInfoBean upgradeInfoBean : list) {
                if (upgradeInfoBean != null && upgradeInfoBean.getUpgradeStatus() == 1) {
                    return upgradeInfoBean;
                }
            }
        }
        return null;
    }

    //是否有正在升级(升级状态为2)的固件
    private boolean getHardwareUpdateIng(List<UpgradeInfoBean> list) {
        // Null elements are passed over. A null or empty list gives false.
        if (list != null && list.size() != 0) {
            for (UpgradeInfoBean upgradeInfoBean : list) {
                if (upgradeInfoBean != null && upgradeInfoBean.getUpgradeStatus() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Created in onCreate. Operation codes and submit results flow back from it through the two
     * LiveData fields observed in initBinding.
     */
    private EquipmentInfoActivityModel mViewModel;

    /**
     * Subscribes to the view model's operation and submit results and to the utility's pose and
     * zone streams. Every observer is tied to this activity's lifecycle.
     */
    private void initBinding() {
        mViewModel.operationSuccess.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Code 8 opens the reset prompt, and -1 opens nothing. Any other code opens the
                // edit screen with the current map, path and map bean, using the code as its mode.
                // For example, the merge button leads through operationMap(5) to the edit screen
                // in mode 5.
                if (integer == 8) {
                    sendReDivideZone();
                } else {
                    if (integer != -1) {
                        EquipmentMapPartitionEditActivity.startActivity(mContext, equipmentBean.getDev_id(), binding.areaView.getLaserMapData(), binding.areaView.getPathLaserData(), binding.areaView.getMapDataBean(), integer);
                    }
                }
            }
        });
        mViewModel.Success.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any submit result first closes the loading dialog, then shows a success or
                // failure toast.
                closeLoadingDialog();
                if (aBoolean) {
                    ToastShow.showLong(getString(R.string.submitted_successfully));
                } else {
                    ToastShow.showLong(getString(R.string.submission_failed));
                }
            }
        });
        TuyaDeviceHandleUtils.getInstance().mLaserPoseData.observe(this, ints -> {
            // -65536 in either coordinate is passed to the view unchanged as -65536 on both axes.
            // Other positions are first converted from robot coordinates into view coordinates.
            if (ints[0] != -65536 && ints[1] != -65536) {
                int[] appPose = binding.areaView.robotLocationToApp(ints[0], ints[1]);
                binding.areaView.setPoseXY(appPose[0], appPose[1]);
            } else {
                binding.areaView.setPoseXY(-65536f, -65536f);
            }
        });

        TuyaDeviceHandleUtils.getInstance().mZoneCleanByMorePointsLiveData.observe(this, new Observer<List<List<int[]>>>() {
            @Override
            public void onChanged(List<List<int[]>> area) {
                // Plan rectangles are cleared on every update, so each list fully replaces the
                // previous one. An empty or null list also hides the plan square.
                binding.areaView.clearPlanData();

                if (area != null && area.size() > 0) {
                    // Each zone uses its first and third points as opposite corners, after
                    // converting them with robotLocationToApp. For example, four corners p0 to p3
                    // give a rectangle from p0 to p2. A zone with fewer than three points adds
                    // nothing.
                    for (int i = 0; i < area.size(); i++) {
                        List<int[]> lists = area.get(i);
                        int startX = 0;
                        int startY = 0;
                        for (int j = 0; j < lists.size(); j++) {
                            if (j == 0) {
                                int[] location = lists.get(j);
                                int[] appPoint = binding.areaView.robotLocationToApp(location[0], location[1]);
                                startX = appPoint[0];
                                startY = appPoint[1];
                            }
                            if (j == 2) {
                                int[] location = lists.get(j);
                                int[] appPoint = binding.areaView.robotLocationToApp(location[0], location[1]);

                                int endX = appPoint[0];
                                int endY = appPoint[1];

                                binding.areaView.addPlanData(startX, startY, endX, endY);

                            }

                        }
                    }
                } else {
                    binding.areaView.clearPlanData();
                    binding.areaView.setShowPlanSquare(false);
                }
            }
        });


        TuyaDeviceHandleUtils.getInstance().mZoneForbidMorePointsLiveData.observe(this, new Observer<List<List<int[]>>>() {
            @Override
            public void onChanged(List<List<int[]>> zones) {
                // Forbidden zones are rebuilt from scratch using the same first-and-third-point
                // rule, then shown. An empty or null list hides them and clears the stored
                // rectangles.
                if (zones != null && zones.size() > 0) {
                    binding.areaView.clearForbidData();

                    for (int i = 0; i < zones.size(); i++) {
                        List<int[]> lists = zones.get(i);
                        int startX = 0;
                        int startY = 0;
                        for (int j = 0; j < lists.size(); j++) {
                            if (j == 0) {
                                int[] location = lists.get(j);
                                int[] appPoint = binding.areaView.robotLocationToApp(location[0], location[1]);
                                startX = appPoint[0];
                                startY = appPoint[1];
                            }
                            if (j == 2) {
                                int[] location = lists.get(j);
                                int[] appPoint = binding.areaView.robotLocationToApp(location[0], location[1]);

                                int endX = appPoint[0];
                                int endY = appPoint[1];
                                binding.areaView.addForbidData(startX, startY, endX, endY);
                            }

                        }

                    }

                    binding.areaView.setShowForbidSquare(true);
                } else {
                    binding.areaView.setShowForbidSquare(false);

                    binding.areaView.clearForbidData();

                }
            }
        });
    }

    /**
     * Confirm-only prompt with its title, content, button texts and colours. Only the confirm path
     * acts, sending the fixed string shown to startLaserPose for this device.
     */
    private void sendReDivideZone() {
        CommonCenterDoubleBtnAlertDialog commonCenterDoubleBtnAlertDialog = new CommonCenterDoubleBtnAlertDialog();
        commonCenterDoubleBtnAlertDialog.show(EquipmentInfoActivity.this, getResources().getString(R.string.t1_reset_partition_content), getResources().getString(R.string.t1_reset_partition),
                getResources().getString(R.string.reset_map_now), getResources().getString(R.string.cancel), getResources().getColor(R.color.color_EEC65D),
                getResources().getColor(R.color.color_60697B), 14, new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        mViewModel.startLaserPose(equipmentBean.getDev_id(), "aa0002200020");
                    }
                });
    }

    /**
     * Opens the edit screen in mode 1 only when given code 1. Any other code does nothing.
     */
    private void onSwitchOperation(Integer integer) {
        if (integer == 1) {
            EquipmentMapPartitionEditActivity.startActivity(mContext, equipmentBean.getDev_id(), binding.areaView.getLaserMapData(), binding.areaView.getPathLaserData(), binding.areaView.getMapDataBean(), 1);
        }
    }

    /**
     * Applies the online state, sets up the map, which also starts polling, and wires every
     * button. Each clean-mode button first returns silently when the device is cached as offline.
     */
    private void initView() {
        setOnLineStatus();
        initMap();
        binding.tvConstituencyClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                    return;
                }
                // A map edit value of 0 blocks this action with the start-the-host hint. Otherwise
                // operationMap(3) runs its own checks.
                if (binding.areaView.getMapCanEdit() == 0) {
                    showPositioningDialog(getString(R.string.ask_the_host_to_start_desc));
                } else {

                    operationMap(3);
                }
            }
        });
        binding.tvWhereToSweep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                    return;
                }
                // Gated by isHasMapData, which the map callback sets, rather than by the edit flag
                // that the constituency button uses.
                if (!isHasMapData) {
                    showPositioningDialog(getString(R.string.ask_the_host_to_start_desc));
                } else {
                    onAssign();
                }
            }
        });
        binding.tvAreaCleaning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                    return;
                }
                if (!isHasMapData) {
                    showPositioningDialog(getString(R.string.ask_the_host_to_start_desc));
                } else {
                    onSettingZoneClean();
                }
            }
        });
        binding.tvCustomizedClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                    return;
                }
                if (binding.areaView.getMapCanEdit() == 0) {
                    showPositioningDialog(getString(R.string.ask_the_host_to_start_desc));
                } else {
                    // If the machine is working, a tip appears first and its confirm does the same
                    // two steps as the idle branch: enter edit mode, then send instruct "1" with
                    // false.
                    if (TuyaDeviceHandleUtils.getInstance().getIsWorking()) {
                        TipDialog.show(getContext(), getString(R.string.it_is_necessary_to_stop_the_machine_desc), new CommonCallback() {
                            @Override
                            public void onNext() {
                                PartitionEditModeView(true);
                                MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("1", false));
                            }
                        });
                    } else {
                        PartitionEditModeView(true);
                        MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("1", false));
                    }
                }
            }
        });
        binding.tvSetRestrictedArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                    return;
                }
                if (!isHasMapData) {
                    showPositioningDialog(getString(R.string.ask_the_host_to_start_desc));
                } else {
                    // Restricted-area setup asks the view model to stopClean with operation 2,
                    // showing a tip first while the machine is working.
                    if (TuyaDeviceHandleUtils.getInstance().getIsWorking()) {
                        TipDialog.show(getContext(), getString(R.string.when_setting_the_restricted_area_desc), new CommonCallback() {
                            @Override
                            public void onNext() {
                                mViewModel.stopClean(equipmentBean.getDev_id(), 2);
                            }
                        });
                    } else {
                        mViewModel.stopClean(equipmentBean.getDev_id(), 2);
                    }
                }
            }
        });


        // Merge, divide, naming and reset partition send codes 5 to 8. They have no online check
        // of their own; operationMap applies the positioning and map checks.
        binding.merge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationMap(5);
            }
        });
        binding.division.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationMap(6);
            }
        });
        binding.naming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationMap(7);
            }
        });
        binding.resetPartition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationMap(8);
            }
        });
        binding.llReturnToCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                    return;
                }
                // Shows a loading gif on the button until the next status update calls
                // dealCleanSwitch, which replaces it. The branch is chosen by comparing the
                // displayed status label with the localised name of goto_charge. Instruct "2" is
                // sent when they match, and "3" otherwise.
                ImageLoaderUtil.loadGif(getActivity(), binding.ivCleanStatus, R.drawable.gif_loading);
                if (binding.tvCurrentStatus.getText().toString().equals(TuyaDeviceHandleUtils.getP1StatusName(EquipmentInfoActivity.this, "goto_charge"))) {
                    MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("2", true));
                } else {
                    MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("3", true));
                }

            }
        });
        binding.llStartClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id()))) {
                    return;
                }
                // The battery is read back from the label text. At 15 or less, a toast is shown
                // instead of a command. Otherwise instruct "1" is sent with the opposite of
                // isCleaning, so one button both starts and pauses.
                int power = Integer.valueOf(binding.tvBattery.getText().toString());
                if (power <= 15) {
                    ToastShow.showShort(getString(R.string.low_battery_desc));
                } else {
                    ImageLoaderUtil.loadGif(getActivity(), binding.ivStartClean, R.drawable.gif_loading);

                    MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("1", !isCleaning));
                }
            }
        });
        binding.titleBar.titleBarIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EquipmentInfoSettingActivity.class);
                intent.putExtra("equipmentBean", equipmentBean);
                // The request code is matched in onActivityResult to pick up a renamed title.
                startActivityForResult(intent, pageRequestCode);
            }
        });
    }

    /**
     * Online, it hides the offline label, shows the status labels and makes the bottom bar fully
     * opaque. Offline, it shows the panel with the offline text instead of the map and dims the
     * bottom bar to 0.3.
     */
    private void setOnLineStatus() {
        if (CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
            setInterfaceByStatus(1f, View.GONE, View.VISIBLE);
        } else {
            binding.chargeWrap.setVisibility(View.VISIBLE);
            binding.areaView.setVisibility(View.GONE);
            binding.tvCleanShowName.setText(getString(R.string.device_is_offline));
            binding.tvCleanDesc.setText(getString(R.string.check_devices_network));
            setInterfaceByStatus(0.3f, View.VISIBLE, View.GONE);
        }
    }

    /**
     * The first visibility goes to the offline label, the second to both status labels, and the
     * alpha to the whole bottom bar.
     */
    private void setInterfaceByStatus(float alpha, int visibility, int visibility2) {
        ViewUtils.setVisibility(binding.tvOffline, visibility);
        ViewUtils.setVisibility(binding.tvStatusNotice, visibility2);
        ViewUtils.setVisibility(binding.tvCurrentStatus, visibility2);
        ViewUtils.setAlpha(binding.llBottom, alpha);
    }

    /**
     * Asks for confirmation with code -1 only while the pose-clean image is showing. The -1 code
     * is one the operationSuccess observer ignores.
     */
    private void onCancelSweep() {
        if (TuyaDeviceHandleUtils.getInstance().isShowPoseCleanImage()) {
            mViewModel.onEnsureCancelSweepAndAreaCleanDialog(mContext, equipmentBean.getDev_id(), getString(R.string.text_whether_or_not_sweep), -1);
        }
    }

    /**
     * Checks run in this order: positioning, a map that cannot be edited, a pose clean in
     * progress, a zone clean in progress, and finally the generic cancel dialog. The first check
     * that matches decides, and every path passes along type.
     */
    private void operationMap(int type) {
        if (TuyaDeviceHandleUtils.getInstance().isPositioning()) {
            showPositioningDialog(getString(R.string.text_being_positioned));
        } else if (binding.areaView.getMapCanEdit() == 0) {
            showPositioningDialog(getString(R.string.ask_the_host_to_start_desc));
        } else if (TuyaDeviceHandleUtils.getInstance().isShowPoseCleanImage()) {
            mViewModel.onEnsureCancelSweepAndAreaCleanDialog(mContext, equipmentBean.getDev_id(), getString(R.string.text_change_select_mode_area_clean_tips), type);
        } else if (TuyaDeviceHandleUtils.getInstance().isShowZoneCleanImage()) {
            mViewModel.onEnsureCancelSweepAndAreaCleanDialog(mContext, equipmentBean.getDev_id(), getString(R.string.text_change_select_mode_area_clean_tips), type);
        } else {
            // This local reads the utility's working flag, not the isCleaning field that
            // dealCleanSwitch sets.
            boolean isCleaning = TuyaDeviceHandleUtils.getInstance().getIsWorking();
            boolean isReturnCharging = TuyaDeviceHandleUtils.getInstance().getmReturnCharging();
            showCancelCurrCleanModeDialog(equipmentBean.getDev_id(), UIUtils.getString(R.string.text_change_select_mode_area_clean_tips), isCleaning, isReturnCharging, type);
        }
    }

    /**
     * Same chain as operationMap, but the map check uses isExistentMap and the operation code is
     * fixed at 1.
     */
    private void onSettingZoneClean() {
        if (TuyaDeviceHandleUtils.getInstance().isPositioning()) {
            showPositioningDialog(getString(R.string.text_being_positioned));
        } else if (!binding.areaView.isExistentMap()) {
            showPositioningDialog(getString(R.string.ask_the_host_to_start_desc));
        } else if (TuyaDeviceHandleUtils.getInstance().isShowPoseCleanImage()) {
            mViewModel.onEnsureCancelSweepAndAreaCleanDialog(mContext, equipmentBean.getDev_id(), getString(R.string.text_change_clean_mode_area_clean_tips), 1);
        } else if (TuyaDeviceHandleUtils.getInstance().isShowZoneCleanImage()) {
            mViewModel.onEnsureCancelSweepAndAreaCleanDialog(mContext, equipmentBean.getDev_id(), getString(R.string.text_change_clean_mode_area_clean_tips), 1);
        } else {
            boolean isCleaning = TuyaDeviceHandleUtils.getInstance().getIsWorking();
            boolean isReturnCharging = TuyaDeviceHandleUtils.getInstance().getmReturnCharging();
            showCancelCurrCleanModeDialog(equipmentBean.getDev_id(), UIUtils.getString(R.string.text_change_clean_mode_area_clean_tips), isCleaning, isReturnCharging, 1);
        }
    }


    /**
     * Uses operation 0 and checks zone cleaning before pose cleaning, which is the reverse of the
     * other two chains.
     */
    private void onAssign() {
        if (TuyaDeviceHandleUtils.getInstance().isPositioning()) {
            showPositioningDialog(getString(R.string.text_being_positioned));
        } else if (!binding.areaView.isExistentMap()) {
            showPositioningDialog(getString(R.string.ask_the_host_to_start_desc));
        } else if (TuyaDeviceHandleUtils.getInstance().isShowZoneCleanImage()) {
            mViewModel.onEnsureCancelSweepAndAreaCleanDialog(mContext, equipmentBean.getDev_id(), getString(R.string.text_change_clean_mode_sweep_where_tips), 0);
        } else if (TuyaDeviceHandleUtils.getInstance().isShowPoseCleanImage()) {
            mViewModel.onEnsureCancelSweepAndAreaCleanDialog(mContext, equipmentBean.getDev_id(), getString(R.string.text_whether_or_not_sweep), 0);
        } else if ("select_room".equals(TuyaDeviceHandleUtils.getInstance().getRobotStatus())) {
            boolean isCleaning = TuyaDeviceHandleUtils.getInstance().getIsWorking();
            boolean isReturnCharging = TuyaDeviceHandleUtils.getInstance().getmReturnCharging();
            showCancelCurrCleanModeDialog(equipmentBean.getDev_id(), UIUtils.getString(R.string.text_change_clean_mode_sweep_where_tips), isCleaning, isReturnCharging, 0);
        } else {
            boolean isCleaning = TuyaDeviceHandleUtils.getInstance().getIsWorking();
            boolean isReturnCharging = TuyaDeviceHandleUtils.getInstance().getmReturnCharging();
            showCancelCurrCleanModeDialog(equipmentBean.getDev_id(), UIUtils.getString(R.string.text_change_clean_mode_sweep_where_tips), isCleaning, isReturnCharging, 0);
        }
    }


    /**
     * When nothing is cleaning or returning to charge, the operation code is published at once.
     * Otherwise a confirm dialog comes first, and cancel only dismisses it.
     */
    public void showCancelCurrCleanModeDialog(String devId, String tip, boolean isCleaning, boolean isReturnCharging, int operation) {
        if (isCleaning || isReturnCharging) {
            NewConfimDialog mDialog = new NewConfimDialog(mContext);
            mDialog.showCancelBut(true);
            mDialog.showDialog("", tip, UIUtils.getString(R.string.text_confirm), UIUtils.getString(R.string.cancel), confirm -> {
                if (confirm) {
                    // The state is read again after confirm, because the robot may have stopped
                    // while the dialog was open. In that case the operation proceeds without a
                    // stop command.
                    boolean isCleaning2 = TuyaDeviceHandleUtils.getInstance().getIsWorking();
                    boolean isReturnCharging2 = TuyaDeviceHandleUtils.getInstance().getmReturnCharging();
                    if (isCleaning2 || isReturnCharging2) {
                        mViewModel.stopClean(devId, operation);
                    } else {
                        mViewModel.operationSuccess.setValue(operation);
                    }
                }
                mDialog.dismiss();
            });
        } else {
            mViewModel.operationSuccess.setValue(operation);
        }
    }

    /**
     * Created lazily and reused, so repeated hints share one dialog.
     */
    private NewConfimDialog mPositioningDialog;

    public void showPositioningDialog(String tip) {
        if (mPositioningDialog == null) {
            mPositioningDialog = new NewConfimDialog(mContext);
            mPositioningDialog.showCancelBut(false);
        }
        // Dismissed before each show, so a second hint replaces the first instead of stacking on
        // top of it.
        mPositioningDialog.dismiss();
        mPositioningDialog.showDialog(null, tip, getString(R.string.text_i_know), null, new NewConfimDialog.CallBack() {
            @Override
            public void onCallBack(boolean b) {
                if (b) {
                    mPositioningDialog.dismiss();
                }
            }
        });
    }


    /**
     * Value 102 is used for the settings screen and checked in onActivityResult.
     */
    static final int pageRequestCode = 102;
    /**
     * Set by the map view's hasMapData callback. It gates where-to-sweep, zone cleaning and
     * restricted areas, and makes dealCleanSwitch keep the map visible.
     */
    private boolean isHasMapData = false;
    /**
     * Stored from the mapCanEdit callback. The click handlers query the view directly through
     * getMapCanEdit.
     */
    private boolean isMapCanEdit = false;

    /**
     * Gives the map view the device id, the model name and the UI handler, and registers the
     * callbacks that adjust button opacity. Polling then starts.
     */
    private void initMap() {
        binding.areaView.setDevice(equipmentBean.getDev_id(), equipmentBean.getModel_name(), mUiHandler, new MapLaserView.CallBack() {
            @Override
            public void loadMap(boolean hasMap) {

            }

            @Override
            public void mapCanEdit(boolean canEdit) {
                isMapCanEdit = canEdit;
                if (!canEdit) {
                    // Index 1 of the compound drawables is the top drawable. An alpha of 127 is
                    // about half of full opacity, 255.
                    binding.tvCustomizedClean.getCompoundDrawables()[1].setAlpha(127);
                } else {
                    binding.tvCustomizedClean.getCompoundDrawables()[1].setAlpha(255);
                }
            }

            @Override
            public void hasMapData(boolean hasMap) {
                isHasMapData = hasMap;
                if (hasMap) {
                    ViewUtils.setAlpha(binding.operationBtns, 1f);
                } else {
                    ViewUtils.setAlpha(binding.operationBtns, 0.3f);
                }
                // Refreshing here lets the map replace the status panel as soon as data is known.
                dealCleanSwitch();


            }
        });
        initRequest();
    }

    private void initRequest() {
        // Posted with no delay, so the first tick runs on the next pass of the handler's queue and
        // then reposts every ten seconds.
        mUiHandler.post(mRunnable);
    }

    //切换分区编辑模式
    private void PartitionEditModeView(boolean isSet) {
        // Edit mode swaps the normal clean buttons for the edit ones and hides the statistics and
        // status labels. Leaving edit mode restores them.
        isPartitionSetting = isSet;
        if (isSet) {
            binding.llCleanModelNormal.setVisibility(View.GONE);
            binding.llCleanModelEdit.setVisibility(View.VISIBLE);
            binding.llStatisticsData.setVisibility(View.GONE);
            binding.tvCurrentStatus.setVisibility(View.GONE);
            binding.tvStatusNotice.setVisibility(View.GONE);
        } else {
            binding.llCleanModelNormal.setVisibility(View.VISIBLE);
            binding.llCleanModelEdit.setVisibility(View.GONE);
            binding.llStatisticsData.setVisibility(View.VISIBLE);
            binding.tvCurrentStatus.setVisibility(View.VISIBLE);
            binding.tvStatusNotice.setVisibility(View.VISIBLE);

        }
    }


    private void dealWaterYieldInfo() {

    }


    void showTipText(String text) {
        // An empty string removes every tip. Any other text replaces the current tip, so at most
        // one is shown.
        if (text.equals("")) {
            binding.tipList.removeAllViews();
        } else {
            View view = View.inflate(getContext(), R.layout.item_equipment_tip, null);
            ((TextView) view.findViewById(R.id.title)).setText(text);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a tip removes it and shows the status labels that fault handling had
                    // hidden.
                    int index = binding.tipList.indexOfChild(v);
                    if (binding.tipList.getChildCount() >= index) {
                        binding.tipList.removeViewAt(index);
                    }
                    binding.tvStatusNotice.setVisibility(View.VISIBLE);
                    binding.tvCurrentStatus.setVisibility(View.VISIBLE);
                }
            });
            // Any existing tip is removed before the new one is added at position 0.
            if (binding.tipList.getChildCount() >= 1) {
                binding.tipList.removeAllViews();
                binding.tipList.addView(view, 0);
            } else {
                binding.tipList.addView(view, 0);
            }
        }
    }

    /**
     * Assigned in initTuyaDeviceHandle and read by the refresh helpers for cached mode, fault,
     * battery, area and time.
     */
    private TuyaDeviceHandleUtils thingDeviceHandleUtils;
    /**
     * Consumed by the first polling tick in an idle mode, so idle devices get only one data
     * request.
     */
    private boolean isFirstInitData = true;

    @Override
    public void onBackPressed() {
        // The system back key first leaves partition edit mode, and only a second press closes the
        // screen.
        if (isPartitionSetting) {
            PartitionEditModeView(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pageRequestCode) {
            // Only result code 5555 carries a new name. Both the title bar and the bean take the
            // "name" extra, so later screens receive the updated title.
            if (resultCode == 5555) {
                binding.titleBar.titleBarTvTitle.setText(data.getStringExtra("name"));
                equipmentBean.setTitle(data.getStringExtra("name"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is released after the base teardown.
        binding.areaView.onDestroy();
    }

    @Override
    public void onBackClick(View view) {
        // The title back button follows the same rule as the system back key: it leaves edit mode
        // first.
        if (isPartitionSetting) {
            PartitionEditModeView(false);
        } else {
            super.onBackClick(view);
        }
    }
}
