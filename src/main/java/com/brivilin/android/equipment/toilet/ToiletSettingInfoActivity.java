/*
 * Settings screen for one device. It shares the device state held by the
 * ToiletEquipmentInfoViewModel bound to EquipmentInfoActivity, and uses the settings view model
 * for OTA, cloud and plan info. Taps arrive as integer codes on viewModel.clickValue and are
 * routed to commands. Some commands send properties to the device through FyIot, others open
 * sub-screens with a Bundle snapshot, and factory reset and unbinding go through EasyHttp. The
 * screen is registered on EventBus from initParam until onDestroy. initUiView and
 * initViewObservable read infoViewModel, so they depend on initData having set it.
 */
package com.brivilin.android.equipment.toilet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.eventbusbean.RefreshPetInfoData;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.dialog.DeviceNoOnlineDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmenttToiletInfoSettingBinding;
import com.brivilin.android.equipment.hurlfood.EquipmentInfoUpgradeActivity;
import com.brivilin.android.equipment.toilet.bean.RefreshUVSterilizationBean;
import com.brivilin.android.equipment.toilet.bean.ToiletDataRefresh;
import com.brivilin.android.equipment.toilet.constans.ToiletHelper;
import com.brivilin.android.equipment.toilet.constans.ToiletStatus;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletEquipmentInfoViewModel;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletSettingViewModel;
import com.brivilin.android.equipment.water.DeviceWaterInfoSettingActivity;
import com.brivilin.android.http.api.EquipmentDeleteApi;
import com.brivilin.android.http.api.ToiletResetApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggStringUtil;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import me.goldze.mvvmhabit.http.NetworkUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ToiletSettingInfoActivity extends MvvmBaseActivity<ActivityEquipmenttToiletInfoSettingBinding, ToiletSettingViewModel> {
    /**
     * Shared device state (devId, toiletPropertiesBean, equipment bean, LiveData) that every
     * command below reads; it is set once in initData.
     */
    ToiletEquipmentInfoViewModel infoViewModel;
    /**
     * Created lazily on the first factory reset and reused after that.
     */
    private CommonCenterDoubleBtnAlertDialog commonCenterDoubleBtnAlertDialog;
    /**
     * Set to false while a delayed upgrade jump is pending, so repeated calibration taps within
     * the 2 s window schedule only one jump.
     */
    private final AtomicBoolean upgradeJumpAllowed = new AtomicBoolean(true);

    @Override
    public void initParam() {
        super.initParam();
        // Paired with the unregister in onDestroy; onMessageEvent receives the posted events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Uses the view model tied to EquipmentInfoActivity, so both screens see the same device;
        // this must come first because the next lines read its devId.
        infoViewModel = restoreViewModel(EquipmentInfoActivity.class, ToiletEquipmentInfoViewModel.class);
        binding.setInfoViewModel(infoViewModel);
        viewModel.setDevID(infoViewModel.devId);
        // Loads OTA info, cloud device info and the sterilization plans; the plan result reaches
        // the screen through the observer in initViewObservable.
        viewModel.otaInfo();
        viewModel.getDevInfoFromAli();
        infoViewModel.getSterilizationPlan(0);
        //获取套餐信息
        viewModel.getSetMealInfo(this, "6", infoViewModel.getEquipmentBean().getFirmware_version());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every resume, including returns from the sub-screens opened below.
        infoViewModel.needNewTimedList = false;
    }

    @Override
    public void initUiView() {
        super.initUiView();
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.setting));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Volume is sent only when the thumb is released, so a drag produces one instruction
            // rather than one per progress step; without a network it only shows a toast.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (NetworkUtil.isNetworkAvailable(ToiletSettingInfoActivity.this)) {
                    int progress = seekBar.getProgress();
                    // The raw SeekBar progress is sent as the Volume property value; any scaling
                    // depends on the bar's max in the layout.
                    FyIot.sendInstructToFy(infoViewModel.devId, "Volume", progress, new CommonCallback() {
                        @Override
                        public void onSuccess(Object data, int bussId) {
                            //音量设置成功
                            ToastShow.showShort(getString(R.string.volumn_set));
                        }

                        @Override
                        public void onError(String msg, int bussId) {
                            ToastShow.showShort(msg);
                        }
                    });
                } else {
                    ToastShow.showShort(getString(R.string.network_error_again_later));
                }
            }
        });
        //版本3.9.999不显示称重校准
        if (Objects.equals(infoViewModel.currentVersion.getValue(), "3.9.999")) {
            binding.weightCalibrateLayout.setVisibility(View.GONE);
        } else {
            binding.weightCalibrateLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViewObservable() {
        // Each new plan list is turned into display text by the settings view model.
        infoViewModel.getSterilizationPlans().observe(this, list -> viewModel.sterilizationStrLogic(list));
        infoViewModel.workStatus.observe(this, integer -> {
            // Only the Calibrating status changes the label; every other status shows the normal
            // calibration text.
            if (integer == ToiletCalibrationViewModel.ValueWorkStatus_Calibrating) {
                binding.weightCalibrate.setText(R.string.water_calibrating);
            } else {
                binding.weightCalibrate.setText(R.string.Weighing_calibration);
            }
        });
        viewModel.clickValue.observe(this, this::clickEvent);
        // Values outside 0–3 leave the current text unchanged.
        infoViewModel.clearMode.observe(this, integer -> {
            //0：智能模式；1：如厕保护模式；2：洗手间定时清理模式；3：洗手间即时清理模式
            if (integer == 0) {
                binding.cleanMode.setText(R.string.auto_cleaning_smart);
            } else if (integer == 3) {
                binding.cleanMode.setText(R.string.auto_cleaning_immediate);
            } else if (integer == 1) {
                binding.cleanMode.setText(R.string.toilet_protection_mode);
            } else if (integer == 2) {
                binding.cleanMode.setText(R.string.basin_timing_clear);
            }
        });
    }

    /**
     * Dispatches click codes 1–12 from viewModel.clickValue to their commands; any other code is
     * ignored.
     */
    private void clickEvent(Integer integer) {
        switch (integer) {
            case 1:
                factoryReset();
                break;
            case 2:
                logUpload();
                break;
            case 3:
                deleteDev();
                break;
            case 4:
                childClickCommand();
                break;
            case 5:
                upgradeCommand();
                break;
            case 6:
                devCleanCommand();
                break;
            case 7:
                selfCleanCommand();
                break;
            case 8:
                addCatLitterCommand();
                break;
            case 9:
                pouringWasteSandCommand();
                break;
            case 10:
                emptyCompartmentLitterCommand();
                break;
            case 11:
                devInfoCommand();
                break;
            case 12:
                calibrationCommand();
                break;
            default:
                break;
        }
    }

    private void calibrationCommand() {
        // A null version becomes an empty string, so compareVersion always gets a non-null
        // argument.
        String currentVersion = viewModel.currentVersion.getValue() != null ? viewModel.currentVersion.getValue() : "";
        // Only a positive compareVersion result against 3.0.219 opens calibration; otherwise the
        // user sees the firmware-too-low toast.
        if (PggStringUtil.compareVersion(currentVersion, "3.0.219") > 0) {
            Bundle bundle = new Bundle();
            bundle.putString(Constants.DEV_ID, infoViewModel.devId);
            startActivity(ToiletCalibrationActivity.class, bundle);
        } else {
            ToastShow.showShort(getString(R.string.firmware_too_lower_tip));
            // Only the account owner is redirected to the upgrade screen, 2 s after the toast; the
            // flag is reset just before the jump so later taps can schedule again.
            if (HawkUtil.getIsAccountOwner() && upgradeJumpAllowed.get()) {
                upgradeJumpAllowed.set(false);
                // The Handler is created on the thread running the click observer, and the delayed
                // jump runs there too.
                new Handler().postDelayed(() -> {
                    upgradeJumpAllowed.set(true);
                    // upgradeCommand can still refuse if the device is working by then.
                    upgradeCommand();
                }, 2000);
            }
        }
    }

    /**
     * Hands the equipment bean and its firmware version to DeviceWaterInfoSettingActivity.
     */
    private void devInfoCommand() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("equipmentBean", infoViewModel.getEquipmentBean());
        bundle.putString("firmwareVersion", infoViewModel.getEquipmentBean().getFirmware_version());
        startActivity(DeviceWaterInfoSettingActivity.class, bundle);
    }

    /**
     * Passes devId under Constants.CONTENT plus the work status as it is now; the target sees a
     * snapshot, not live updates.
     */
    private void emptyCompartmentLitterCommand() {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.CONTENT, infoViewModel.devId);
        bundle.putInt("WorkStatus", infoViewModel.toiletPropertiesBean.getWorkStatus());
        startActivity(ToiletEmptyStorageCatLitterActivity.class, bundle);
    }

    /**
     * Passes the whole properties bean and also ChassisMsgArr as a separate int extra.
     */
    private void pouringWasteSandCommand() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.CONTENT, infoViewModel.toiletPropertiesBean);
        bundle.putSerializable("equipmentBean", infoViewModel.getEquipmentBean());
        bundle.putInt("ChassisMsgArr",infoViewModel.toiletPropertiesBean.getChassisMsgArr());
        startActivity(ToiletPouringWasteSandActivity.class, bundle);
    }

    /**
     * Copies the current auto-add and active-add sand settings so the add-litter screen starts
     * from the device's values.
     */
    private void addCatLitterCommand() {
        Bundle bundle = new Bundle();
        bundle.putInt("AutoAddSand", infoViewModel.toiletPropertiesBean.getAutoAddSandInt());
        bundle.putDouble("AutoAddSandLimit", infoViewModel.toiletPropertiesBean.getAutoAddSandLimitDouble());
        bundle.putInt("ActiveAddSand", infoViewModel.toiletPropertiesBean.getActiveAddSandInt());
        bundle.putString(Constants.CONTENT, infoViewModel.devId);
        startActivity(ToiletAddLitterActivity.class, bundle);
    }

    /**
     * Same extras as the other maintenance screens: devId and a snapshot of the work status.
     */
    private void selfCleanCommand() {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.CONTENT, infoViewModel.devId);
        bundle.putInt("WorkStatus", infoViewModel.toiletPropertiesBean.getWorkStatus());
        startActivity(ToiletSelfCleanMixingActivity.class, bundle);
    }

    /**
     * Opens the cleaning/replacement screen with devId and the current work status.
     */
    private void devCleanCommand() {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.CONTENT, infoViewModel.devId);
        bundle.putInt("WorkStatus", infoViewModel.toiletPropertiesBean.getWorkStatus());
        startActivity(EquipmentCleaningReplaceActivity.class, bundle);
    }

    private void upgradeCommand() {
        // Upgrading is blocked while ToiletStatus reports the device as working; the user gets a
        // toast instead.
        if (ToiletStatus.inWorkStatus(infoViewModel.toiletPropertiesBean.getWorkStatus())) {
            ToastShow.showBlack(getApplication().getString(R.string.device_working_tip));
            return;
        }
        Bundle bundle = new Bundle();
        // devId is stored through putSerializable; it is read back as a Serializable under the key
        // "devId".
        bundle.putSerializable("devId", infoViewModel.devId);
        bundle.putSerializable("equipmentBean", infoViewModel.getEquipmentBean());
        startActivity(EquipmentInfoUpgradeActivity.class, bundle);
    }

    /**
     * Sends the ChildLock value currently held in toiletPropertiesBean (true becomes 1, false
     * becomes 0); only failures are reported to the user.
     */
    private void childClickCommand() {
        boolean childLockBoolean = infoViewModel.toiletPropertiesBean.getChildLockBoolean();
        int on = childLockBoolean ? 1 : 0;
        FyIot.sendInstructToFy(infoViewModel.devId, "ChildLock", on, new CommonCallback() {
            @Override
            public void onError(String msg, int bussId) {
                ToastShow.showBlack(getApplication().getString(R.string.setup_failed));
            }
        });
    }

    /**
     * Takes Object, so every event posted on the default bus reaches this method on the main
     * thread; only two types are acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object o) {
        if (o instanceof ToiletDataRefresh) {
            // After a ToiletDataRefresh, OTA info is fetched again 5 s later through mUiHandler.
            mUiHandler.postDelayed(() -> {
                viewModel.otaInfo();
            }, 5000);
        } else if (o instanceof RefreshUVSterilizationBean) {
            // A sterilization-plan change reloads the plan list, which the observer then turns
            // back into text.
            infoViewModel.getSterilizationPlan(0);
        }
    }

    private void deleteDev() {
        //套餐信息存在且开通状态不为101时，解绑弹窗带上杀菌开关
        boolean sterilSwitchOpen = false;
        // With no meal info loaded yet, or with openStatus 101, the dialog is shown without the
        // sterilization switch.
        if (viewModel.mealInfoLiveData != null && viewModel.mealInfoLiveData.openStatus != 101) {
            sterilSwitchOpen = true;
        }
        DeviceNoOnlineDialog deviceNoOnlineDialog = new DeviceNoOnlineDialog();
        // The cached online flag only selects the dialog wording; both branches call deletePost
        // from the callback's onCancel.
        if (CommonUtil.getCacheIsOnline(infoViewModel.devId)) {
            deviceNoOnlineDialog.show(this,
                    getString(R.string.are_you_sure_delete_device),
                    getString(R.string.whether_unbind_device),
                    getString(R.string.cancel),
                    getString(R.string.jb),
                    getColor(R.color.color_6EC744),
                    sterilSwitchOpen,
                    new CommonCallback() {
                        @Override
                        public void onCancel() {
                            super.onCancel();
                            deletePost();
                        }
                    });
        } else {
            deviceNoOnlineDialog.show(
                    this,
                    getString(R.string.basin_no_online),
                    getString(R.string.whether_delete_device_),
                    getString(R.string.cancel),
                    getString(R.string.text_delete),
                    getColor(R.color.color_6EC744),
                    sterilSwitchOpen, new CommonCallback() {
                        @Override
                        public void onCancel() {
                            super.onCancel();
                            deletePost();
                        }
                    }
            );
        }
    }

    /**
     * Sends UpdataLog = 1 to the device and shows a toast for success or failure.
     */
    private void logUpload() {
        //通知设备上报日志数据
        FyIot.sendInstructToFy(infoViewModel.devId, "UpdataLog", 1, new CommonCallback() {
            @Override
            public void onSuccess(Object data, int bussId) {
                super.onSuccess(data, bussId);
                ToastShow.showShort(getString(R.string.log_upload_success));
            }

            @Override
            public void onError(String msg, int bussId) {
                super.onError(msg, bussId);
                ToastShow.showShort(getString(R.string.log_upload_fail));
            }
        });
    }

    private void factoryReset() {
        // Built on the first call and reused for later ones.
        if (commonCenterDoubleBtnAlertDialog == null) {
            commonCenterDoubleBtnAlertDialog = new CommonCenterDoubleBtnAlertDialog();
        }
        String str = getResources().getString(R.string.basin_reset_factory_tip);
        commonCenterDoubleBtnAlertDialog.show(
                this,
                str,
                getString(R.string.hurlfood_reset_title),
                getString(R.string.cancel),
                getString(R.string.confirm),
                getColor(R.color.color_31323C),
                getColor(R.color.color_6EC744),
                14,
                0,
                new CommonCallback() {
                    @Override
                    public void onCancel() {
                        super.onCancel();
                        // The loading dialog closes either 3 s after success or at once on
                        // failure.
                        showLoadingDialog();
                        EasyHttp.post(ToiletSettingInfoActivity.this)
                                .api(new ToiletResetApi().setArguments(infoViewModel.devId))
                                .request(new OnHttpListener<HttpData<String>>() {
                                    @Override
                                    public void onSucceed(HttpData<String> data) {
                                        // The success UI is delayed by 3 s; after it, the
                                        // sterilization text is cleared and the device gets the
                                        // default do-not-disturb time for its timezone again.
                                        mUiHandler.postDelayed(() -> {
                                            viewModel.sterilizationStr.postValue("");
                                            ToiletHelper.sendDefaultDisturbTime(infoViewModel.devId, infoViewModel.getEquipmentBean().getTimezone_id());
                                            ToastShow.showShort(getString(R.string.factory_reset_succeeded));
                                            closeLoadingDialog();
                                        }, 3000);
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        closeLoadingDialog();
                                    }
                                });
                    }
                });
    }

    /**
     * Sends the default do-not-disturb time, then requests the unbind without waiting for that
     * instruction's result. On success it posts RefreshPetInfoData and returns to MainActivity
     * with an update flag; on failure it only shows a toast.
     */
    private void deletePost() {
        //reset device DND time to device default time
        ToiletHelper.sendDefaultDisturbTime(infoViewModel.devId, infoViewModel.getEquipmentBean().getTimezone_id());
        EasyHttp.post(ToiletSettingInfoActivity.this)
                .api((new EquipmentDeleteApi().setArguments(infoViewModel.getEquipmentBean().getId(), 1, 1)))
                .request(new OnHttpListener<HttpData<EquipmentDeleteApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<EquipmentDeleteApi.Bean> result) {
                        // Tells other subscribers to refresh their pet and device data before
                        // navigation.
                        EventBus.getDefault().post(new RefreshPetInfoData());
                        ToastShow.showShort(getString(R.string.unbound_success));
                        Intent intent = new Intent(ToiletSettingInfoActivity.this, MainActivity.class);
                        // MainActivity reads updateType to know that both equipment and pet data
                        // need refreshing.
                        intent.putExtra("updateType", Constants.UPDATE_EQUIPMENT_AND_PET);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(getString(R.string.unbind_the_device_fail));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the bus so events are no longer delivered after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_equipmentt_toilet_info_setting;
    }

    @Override
    public int initVariableId() {
        // The settings view model is bound to the layout variable settingViewModel; infoViewModel
        // is bound separately in initData.
        return BR.settingViewModel;
    }
}
