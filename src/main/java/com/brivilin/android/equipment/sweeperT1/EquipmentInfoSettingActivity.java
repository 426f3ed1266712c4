/*
 * Shows and applies the settings of one sweeping-robot device, passed in as a serialized equipment
 * record under the intent extra "equipmentBean". On creation it binds the layout and view model.
 * It then fills the switches, the quiet-hours row and the volume slider from a shared device-state
 * holder, and only after that registers the listeners. Most controls either open another screen
 * with the record in a bundle or send a device instruction through MainActivity.sendInstruct, and
 * a few ignore taps while the cached online flag is false. The quiet-hours time and the LT1 volume
 * are sent as hex-string frames built here, with the frame and data-point key chosen by isLT1.
 * Unbinding runs a factory reset, then a server delete request, then returns to MainActivity.
 */
package com.brivilin.android.equipment.sweeperT1;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.InterfaceCallBack.DpCallBack;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.Config;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.ChooseTimeBean;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.eventbusbean.RefreshPetInfoData;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.dialog.DeviceNoOnlineDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmenttT1InfoSettingBinding;
import com.brivilin.android.equipment.EquipmentShareMemberT1Activity;
import com.brivilin.android.equipment.hurlfood.EquipmentInfoViewModel;
import com.brivilin.android.equipment.sweepConfig.utils.ByteDataUtils;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.TuyaDeviceHandleUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.sweeperT1.dialog.T1DonotTimeChooseDialog;
import com.brivilin.android.equipment.sweeperT1.map_management.DeviceT1MapManagementActivity;
import com.brivilin.android.equipment.water.DeviceWaterInfoSettingActivity;
import com.brivilin.android.http.api.EquipmentDeleteApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.toolPage.RichTextToolPage;
import com.brivilin.android.tyutils.Instruct;
import com.brivilin.android.tyutils.InstructSweeperT1;
import com.brivilin.android.tyutils.TyUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggStringUtil;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingOta;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EquipmentInfoSettingActivity extends BaseActivity {
    /**
     * Request code for the device-info screen opened from llDeviceinfo; onActivityResult only
     * forwards to super, so the result is not acted on here.
     */
    public static final int pageRequestCode = 102;
    ActivityEquipmenttT1InfoSettingBinding binding;
    EquipmentInfoViewModel mViewModel;
    EquipmentBean.DataBean equipmentBean;
    /**
     * Shared holder returned by getInstance; its getters supply the current switch states,
     * quiet-hours times, volume and battery level, and this class only reads from it.
     */
    TuyaDeviceHandleUtils thingDeviceHandleUtils = TuyaDeviceHandleUtils.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_t1_info_setting, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.setting));
        binding.equipmentUpgradeTitle.setText(getString(R.string.robot_upgrade));
        setContentView(binding.getRoot());
        mViewModel = new ViewModelProvider(this).get(EquipmentInfoViewModel.class);
        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(this);
        // Every handler and initData dereference this record, so callers must supply it; without
        // the extra, initData fails on its first line.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        // initData runs before initView so that the setChecked and setProgress calls seed the
        // controls before any listener exists; in the other order, continueSweep and warm would
        // send instructions just for opening the screen.
        initData();
        initView();

        // Uses the cached online flag rather than a live query; the view model's offLineModel
        // holds its negation for the bound layout.
        boolean isOnline = CommonUtil.getCacheIsOnline(equipmentBean.getDev_id());
        mViewModel.offLineModel.setValue(!isOnline);

    }

    /**
     * Set from the product id in initData; it selects the 100-level or 10-level volume scale, the
     * LT1 volume frame and the quiet-hours data-point key.
     */
    private boolean isLT1 = false;

    private void initData() {
        // Must be set before dealVolumeInfo at the end of this method, which reads it to pick the
        // slider range.
        isLT1 = TyUtils.isLT1(equipmentBean.getProduct_id());
        //卡点续扫
        binding.continueSweep.setChecked(thingDeviceHandleUtils.ismBreakContinueSweep());
        //加热
        binding.warm.setChecked(thingDeviceHandleUtils.ismPlaneHeatSwitch());
        //勿扰模式
        binding.noDisturbMode.setChecked(thingDeviceHandleUtils.ismNoDisturbModeSwitch());

        //勿扰模式
        if (thingDeviceHandleUtils.ismNoDisturbModeSwitch()) {
            binding.disturbToneModel.setVisibility(View.VISIBLE);

            // The quiet-hours row is filled only when the mode is on; stored values 22, 0, 7, 30
            // display as "22:00-07:30".
            int startHour = thingDeviceHandleUtils.getmStartHour();
            int mStartMin = thingDeviceHandleUtils.getmStartMin();
            int endHour = thingDeviceHandleUtils.getmEndHour();
            int mEndMin = thingDeviceHandleUtils.getmEndMin();

            ViewUtils.setText(binding.disturbToneTime, getStartTime(startHour, mStartMin) + "-" + getEndTime(endHour, mEndMin));
        } else {
            binding.disturbToneModel.setVisibility(View.GONE);
        }

        dealVolumeInfo(thingDeviceHandleUtils.getmVolumeValue());
    }

    /**
     * Pads each single-digit part with a leading zero, so (9, 5) becomes "09:05"; values of 10 or
     * more are used unchanged.
     */
    public String getStartTime(int startHour, int startMin) {
        String startHour_ = "" + startHour;
        String startMin_ = "" + startMin;
        if (startHour < 10) {
            startHour_ = "0" + startHour;
        }
        if (startMin < 10) {
            startMin_ = "0" + startMin;
        }
        return startHour_ + ":" + startMin_;
    }

    /**
     * Same formatting as getStartTime, used for the end of the quiet-hours range.
     */
    public String getEndTime(int endHour, int endMin) {
        //小于10补0
        String endHour_ = "" + endHour;
        String endMin_ = "" + endMin;
        if (endHour < 10) {
            endHour_ = "0" + endHour;
        }
        if (endMin < 10) {
            endMin_ = "0" + endMin;
        }
        return endHour_ + ":" + endMin_;
    }

    /**
     * Called once from initData and again on every slider step; it recolours the minus and plus
     * labels, fixes the slider range, writes the percentage text and moves the slider to value.
     */
    private void dealVolumeInfo(int value) {
        // At 0 both labels use the dark colour; any other level lights the minus label, and the
        // level at the top of the scale lights both.
        if (value == 0) {
            binding.tvReduce.setTextColor(getColor(R.color.color_31323C));
            binding.tvAdd.setTextColor(getColor(R.color.color_31323C));
        } else {
            binding.tvReduce.setTextColor(getColor(R.color.white));
            binding.tvAdd.setTextColor(getColor(R.color.color_31323C));
        }

        // LT1是100级别，其他是10级别
        if(isLT1){
            // The max is set before setProgress below, so the progress is measured against the
            // right range for this model.
            binding.seekBar.setMax(100);
            if(value==100){
                binding.tvReduce.setTextColor(getColor(R.color.white));
                binding.tvAdd.setTextColor(getColor(R.color.white));
            }
        }else{
            binding.seekBar.setMax(10);
            if(value==10){
                binding.tvReduce.setTextColor(getColor(R.color.white));
                binding.tvAdd.setTextColor(getColor(R.color.white));
            }
        }


        int i = value;
        if(value==0){
            // On the 10-level scale a nonzero level is shown as its digits followed by "0%", so
            // level 7 reads "70%". The LT1 level is already a percentage.
            ViewUtils.setText(binding.volumeText, "0%");
        }else if(isLT1){
            ViewUtils.setText(binding.volumeText, i + "%");
        }else{
            ViewUtils.setText(binding.volumeText, i + "0%");
        }

        // When reached from onProgressChanged this passes the same value the slider already holds,
        // so it does not start another change callback.
        binding.seekBar.setProgress(value);
    }

    private void initView() {
        // Only the account owner gets the upgrade row; other users also lose the unbind,
        // shared-members and cleaning-plan entries.
        if (HawkUtil.getIsAccountOwner()) {
            initOta();
            binding.upgrade.setVisibility(View.VISIBLE);
        } else {
            binding.upgrade.setVisibility(View.GONE);
            binding.nextPage.setVisibility(View.GONE);
            binding.sharedMembers.setVisibility(View.GONE);
            binding.timeTask.setVisibility(View.GONE);
        }
        initOta();

        // Each navigation handler drops a second tap that arrives within DoubleUtils' fast-click
        // window, then passes the equipment record on in a bundle.
        binding.cleaningMode.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("equipmentBean", equipmentBean);
            Tools.jump(getActivity(), CleaningModelSettingActivity.class, bundle, false);
        });

        //清扫计划
        binding.timeTask.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("equipmentBean", equipmentBean);
            Tools.jump(getActivity(), EquipmentT1TimingCleanPlanActivity.class, bundle, false);
        });

        binding.remoteMode.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // While the cached flag says offline, the tap is ignored with no message.
            boolean isOnline = CommonUtil.getCacheIsOnline(equipmentBean.getDev_id());
            if (!isOnline) return;
            Bundle bundle = new Bundle();
            bundle.putSerializable("equipmentBean", equipmentBean);
            Tools.jump(getActivity(), EquipmentControlActivity.class, bundle, false);
        });

        binding.seekRobot.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            boolean isOnline = CommonUtil.getCacheIsOnline(equipmentBean.getDev_id());
            if (!isOnline) return;
            // Sends the robot-positioning instruction with value true and shows the calling toast
            // right away, without waiting for any reply.
            MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct(InstructSweeperT1.POSITIONING_ROBOT, true));
            ToastShow.showShort(getString(R.string.calling_robot));
        });

        // Fires on every checked change, including ones made in code; only later changes reach the
        // device, because initData set the initial state before this listener existed.
        binding.continueSweep.setOnCheckedChangeListener((compoundButton, b) -> {
            MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct(InstructSweeperT1.BREAKPOINT_CONTINUE_TO_SWEEP, b));
        });

        binding.resetMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                CommonCenterDoubleBtnAlertDialog cd = new CommonCenterDoubleBtnAlertDialog();
                // Only the confirm button sends RESET_MAP, and the success toast is shown as soon
                // as the instruction is sent, not on a device reply.
                cd.show(EquipmentInfoSettingActivity.this, getResources().getString(R.string.whether_reset_map_content), getResources().getString(R.string.whether_reset_map), getResources().getString(R.string.reset_map_now), getResources().getString(R.string.cancel),
                        getColor(R.color.color_EEC65D), getColor(R.color.color_60697B), 14, new CommonCallback() {
                            @Override
                            public void onNext() {
                                super.onNext();
                                MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct(InstructSweeperT1.RESET_MAP, true));
                                ToastShow.showShort(getString(R.string.reset_map_success));
                            }
                        });
            }
        });

        binding.warm.setOnCheckedChangeListener((compoundButton, b) -> {
            MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct(InstructSweeperT1.PANEL_HEATING_SWITCH, b));
        });

        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // Online devices get a plain unbind confirmation and offline devices get the
                // not-online dialog; both paths end in delete().
                boolean isOnline = CommonUtil.getCacheIsOnline(equipmentBean.getDev_id());
                if (isOnline) {
                    CommonCenterDoubleBtnAlertDialog dialog = new CommonCenterDoubleBtnAlertDialog();
                    dialog.show(getContext(), getString(R.string.unbind_tips), new CommonCallback() {
                        @Override
                        public void onNext() {
                            super.onNext();
                            delete();
                        }
                    });
                } else {
                    String hint = getString(R.string.device_t1_no_online);
                    String content = getString(R.string.whether_delete_device_);
                    new DeviceNoOnlineDialog().show(getContext(), hint, content, getColor(R.color.color_EEC65D), 14, -1, new CommonCallback() {
                        @Override public void onNext() {
                            super.onNext();
                            delete();
                        }
                    });
                }
            }
        });

        binding.upgrade.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            boolean isOnline = CommonUtil.getCacheIsOnline(equipmentBean.getDev_id());
            if (!isOnline) return;
            // The list is filled asynchronously by initOta, so a tap before that callback, or
            // after it failed, finds null and shows the no-version toast.
            UpgradeInfoBean bean = getHardwareUpdate(sUpgradeInfoBeansList);
            if (bean == null) {
                ToastShow.showShort(getString(R.string.no_version_information));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("UpgradeInfoBean", bean);
            bundle.putSerializable("devId", equipmentBean.getDev_id());
            // The battery level comes from the shared holder, as last read.
            bundle.putInt("currentEnergy", thingDeviceHandleUtils.getmRemainElectric());
            Tools.jump(getActivity(), EquipmentT1InfoUpgradeActivity.class, bundle, false);
        });

        binding.specification.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            // The manual URL is looked up by the fixed key "3".
            bundle.putSerializable(Constants.URL, Config.getProductManualUrl("3"));
            Tools.jump(getActivity(), RichTextToolPage.class, bundle, false);
        });

        binding.record.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("dev_id", equipmentBean.getDev_id());
            Tools.jump(getActivity(), T1CleanRecordActivity.class, bundle, false);
        });

        binding.mapManage.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            DeviceT1MapManagementActivity.startActivity(mContext, equipmentBean.getDev_id());
        });
        // A click listener rather than a checked-change listener, so it reacts only to user taps;
        // isChecked already reflects the toggled state.
        binding.noDisturbMode.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            boolean isChecked = binding.noDisturbMode.isChecked();
            if (isChecked) {
                binding.disturbToneModel.setVisibility(View.VISIBLE);
            } else {
                binding.disturbToneModel.setVisibility(View.GONE);
            }
            int startHour = thingDeviceHandleUtils.getmStartHour();
            int mStartMin = thingDeviceHandleUtils.getmStartMin();
            int endHour = thingDeviceHandleUtils.getmEndHour();
            int mEndMin = thingDeviceHandleUtils.getmEndMin();
            String startTime = getStartTime(startHour, mStartMin);
            String endTime = getEndTime(endHour, mEndMin);
            // Only the row text is refreshed from the stored times; the instruction below carries
            // just the on/off state, not the time range.
            ViewUtils.setText(binding.disturbToneTime, startTime + "-" + endTime);
            MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct(InstructSweeperT1.DISTURB, isChecked));
        });

        // The text and colours follow the thumb on each step, but the device gets a single volume
        // instruction when the drag ends.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //调节过程中
                Log.i(TAG, "onProgressChanged=" + progress);
                dealVolumeInfo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //开始拖动
                Log.i(TAG, "onStartTrackingTouch=");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //停止
                int progress = seekBar.getProgress();
                volumeControl(progress);
                Log.i(TAG, "onStopTrackingTouch=");
            }
        });
        binding.llDeviceinfo.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent(this, DeviceWaterInfoSettingActivity.class);
            intent.putExtra("equipmentBean", equipmentBean);
            // Opened for a result with pageRequestCode and the same equipment record under
            // "equipmentBean".
            startActivityForResult(intent, pageRequestCode);
        });

        binding.updataLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.disturbToneTime.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            T1DonotTimeChooseDialog timeChooseDialog = new T1DonotTimeChooseDialog();
            // The dialog is prefilled with the stored times as unpadded strings, for example "7"
            // rather than "07".
            timeChooseDialog.show(this,
                    "" + thingDeviceHandleUtils.getmStartHour(),
                    "" + thingDeviceHandleUtils.getmStartMin(),
                    "" + thingDeviceHandleUtils.getmEndHour(),
                    "" + thingDeviceHandleUtils.getmEndMin(),
                    chooseTimeBean -> {
                        // The loading dialog shown here is closed in either callback of
                        // startLaserPose; the chosen times are kept in mChooseTimeBean for that
                        // success callback.
                        showLoadingDialog();
                        mChooseTimeBean = chooseTimeBean;
                        sendNoDisturbData();
                    });
        });
        binding.consumablesManagement.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("equipmentBean", equipmentBean);
            Tools.jump(getActivity(), T1ConsumablesManagementActivity.class, bundle, false);
        });

        binding.sharedMembers.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("equipmentBean", equipmentBean);
            Tools.jump(getActivity(), EquipmentShareMemberT1Activity.class, bundle, false);
        });
    }

    /**
     * Stays null until the OTA query succeeds; a failed query leaves it unchanged.
     */
    List<UpgradeInfoBean> sUpgradeInfoBeansList;

    private void initOta() {
        // If the SDK returns no OTA instance, nothing is queried and the list stays null.
        IThingOta devOta = ThingHomeSdk.newOTAInstance(equipmentBean.getDev_id());
        if (devOta == null) return;
        devOta.getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans) {
                sUpgradeInfoBeansList = upgradeInfoBeans;
            }

            @Override
            public void onFailure(String code, String msg) {
                // Only a fixed text is logged; code and msg are not included.
                Log.i("onFailure", "Get OTA info failed,errorCode=");

            }
        });
    }

    // 优先返回升级状态为1的条目，否则返回第一条
    private UpgradeInfoBean getHardwareUpdate(List<UpgradeInfoBean> list) {
        // A null or empty list gives null; otherwise the first entry with upgrade status 1 wins,
        // so statuses [0, 1, 2] return the second entry, and [0, 2] fall back to the first.
        if (list == null || list.size() == 0) return null;
        for (UpgradeInfoBean bean : list) {
            if (bean != null) {
                if (bean.getUpgradeStatus() == 1) {
                    return bean;
                }
            }
        }
        return list.get(0);
    }

    /**
     * Resets the device first and makes the server delete request only after the reset's success
     * callback, or its error callback with code "11002".
     */
    private void delete() { MainActivity.resetFactory(equipmentBean.getDev_id(), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // Error code "11002" is handled exactly like success; any other code shows the
                // failure toast and the server record is kept.
                if (code.equals("11002")) {
                    deletePost();
                } else {
                    ToastShow.showShort(getString(R.string.unbind_the_device_fail));
                }
            }
            @Override
            public void onSuccess() {
                deletePost();
            }
        });
    }

    /**
     * Runs only after the device reset succeeded or returned 11002. On success it posts
     * RefreshPetInfoData, reopens MainActivity with updateType "updateEquipment" and finishes this
     * screen. On failure it logs and shows a failure toast.
     */
    private void deletePost() {
        // The request uses the server record id from getId, not the device id used for
        // instructions.
        EasyHttp.post(this).api(new EquipmentDeleteApi()
                .setArguments(equipmentBean.getId(), 1, 0)
        ).request(new OnHttpListener<HttpData<EquipmentDeleteApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<EquipmentDeleteApi.Bean> data) {
                EventBus.getDefault().post(new RefreshPetInfoData());
                ToastShow.showShort(getString(R.string.unbound_success));
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("updateType", "updateEquipment");
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
                ToastShow.showShort(getString(R.string.unbind_the_device_fail));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private ChooseTimeBean mChooseTimeBean;

    /**
     * Builds the quiet-hours frame from mChooseTimeBean and sends it; nothing is sent if no time
     * has been chosen.
     */
    private void sendNoDisturbData() {
        if (null != mChooseTimeBean) {

            // Each value is cast to one byte, so only its low 8 bits reach the frame.
            byte dataTimeZone = (byte) TuyaDeviceHandleUtils.getSystemTimeZoneId();
            // Integer.parseInt throws NumberFormatException if the dialog returns a non-numeric
            // string.
            byte dataStartHour = (byte) (Integer.parseInt(mChooseTimeBean.getHourStart()));
            byte dataStartMinute = (byte) (Integer.parseInt(mChooseTimeBean.getMinuteStart()));
            byte dataEndHour = (byte) (Integer.parseInt(mChooseTimeBean.getHourEnd()));
            byte dataEndMinute = (byte) (Integer.parseInt(mChooseTimeBean.getMinuteEnd()));

            String data = "";

            String time = PggStringUtil.showTimeTip(mChooseTimeBean);
            String cycle = "";
            // The cycle byte is "00" when showTimeTip returns an empty string and "01" when it
            // returns the compared marker string; any other result leaves cycle empty.
            if ("".equals(time)) {
                cycle = ByteDataUtils.byteToHex((byte) 0);
            } else if ("次日 ".equals(time)) {
                cycle = ByteDataUtils.byteToHex((byte) 1);
            }
            //分别为时区，开始时，开始分，0，结束时，结束分
            byte[] timeBytes = new byte[]{dataTimeZone, dataStartHour, dataStartMinute,
                    0, dataEndHour, dataEndMinute};
            // For example, time-zone byte 8 and 22:30 to 07:00 give "32" + "08161e000700" + "01".
            data = "32" + byteToHex(timeBytes) + cycle;
            // The length counts the data bytes: the command byte "32", six time bytes and one
            // cycle byte make 8.
            byte dataLength = 8;

            // The frame is "AA00", the length byte, the data and a checksum byte computed over the
            // data string only.
            String totalData = "AA00" + ByteDataUtils.byteToHex(dataLength) + data + ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(data));
            startLaserPose(equipmentBean.getDev_id(), totalData);
        }
    }

    /**
     * byte转换为16进制显示
     *
     * @param bytes byte
     * @return String
     */
    public String byteToHex(byte[] bytes) {
        String strHex = "";
        StringBuilder sb = new StringBuilder("");
        for (byte aByte : bytes) {
            // Masking with 0xFF keeps a negative byte to two digits, so -1 becomes "ff" rather
            // than "ffffffff"; 0x0A becomes "a" and is padded to "0a" below.
            strHex = Integer.toHexString(aByte & 0xFF);
            sb.append((strHex.length() == 1) ? "0" + strHex : strHex); // 每个字节由两个字符表示，位数不够，高位补0
        }
        return sb.toString().trim();
    }

    /**
     * Sends the frame as a JSON object with one key, the quiet-hours data point for this model,
     * and reports the result to the user.
     */
    public void startLaserPose(String tuyaId, String data) {
        JSONObject jsonObject = new JSONObject();
        //LT1的勿扰功能dp点是123，其他是33
        if(isLT1){
            jsonObject.put("123", data);
        }else{
            jsonObject.put(InstructSweeperT1.DISTURB_TIME, data);
        }

        MainActivity.sendInstruct(tuyaId, jsonObject.toString(), new DpCallBack() {
            @Override
            public void success() {
                closeLoadingDialog();
                // The row text is rebuilt from the same chosen times that were sent, so it changes
                // only after the device confirms.
                String startTime = getStartTime(Integer.parseInt(mChooseTimeBean.getHourStart()), Integer.parseInt(mChooseTimeBean.getMinuteStart()));
                String endTime = getEndTime(Integer.parseInt(mChooseTimeBean.getHourEnd()), Integer.parseInt(mChooseTimeBean.getMinuteEnd()));
                ViewUtils.setText(binding.disturbToneTime, startTime + "-" + endTime);
                ToastShow.showLong(getString(R.string.successfully_set));
            }

            @Override
            public void failure() {
                // On failure the row keeps its previous text.
                closeLoadingDialog();
                ToastShow.showLong(getString(R.string.setup_failed));
            }
        });

    }

    /**
     * Sends the level chosen when a slider drag ends; value is in 0 to 100 for LT1 and 0 to 10
     * otherwise, because of the max set in dealVolumeInfo.
     */
    private void volumeControl(int value) {
        if(isLT1){
            // 指令头 + 音量(两位十六进制) + 音量加2(两位十六进制)
            String data = "";
            // Both parts are padded to two hex digits when below 16; with the 0 to 100 range,
            // value + 2 is at most 102, so no part exceeds two digits.
            String temp =  Integer.toHexString(value);
            if(value<16){
                temp="0"+temp;
            }
            String temp2 =  Integer.toHexString(value+2);
            if((value+2)<16){
                temp2="0"+temp2;
            }
            // For example, volume 50 gives "32" and "34", so the frame is "aa0002023234".
            data = "aa000202"+temp+temp2;
            MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct(InstructSweeperT1.VOLUME_LT1, data));
        }else{
            // Other models take the raw slider level as the instruction value.
            MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct(InstructSweeperT1.VOLUME_T1, value));
        }

    }


}
