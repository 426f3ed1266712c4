/*
 * Shows and controls one robot sweeper. It reads the device passed in the launching intent, draws
 * its cached status, battery, cleaning figures, fan level and clean mode, and sends commands
 * through FyIot.sendInstructToFy when the user taps the controls. Live changes arrive from
 * TyObservable as onDpUpdate calls, which pass each key/value pair to upUi, where device values
 * become screen state; initStatus does the same from the cache at start-up. A Timer polls every
 * two seconds and downloads the cleaning map while the cached status is 1 or 8. Each onStart
 * checks the firmware upgrade state, and stop() cancels the timer and detaches from TyObservable.
 */
package com.brivilin.android.equipment.sweeperP1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.aliyun.OssUtils;
import com.brivilin.android.base.aliyun.ossCb;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.KeyNameBean;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipment;
import com.brivilin.android.base.dialog.OtaUpgradeDialog;
import com.brivilin.android.base.dialog.TipDialog;
import com.brivilin.android.base.dialog.UpdateingOtaDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmenttSweeperInfoNewBinding;
import com.brivilin.android.equipment.hurlfood.EquipmentInfoUpgradeActivity;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.sweeperP1.dialog.SelectRunModelLevelDialog;
import com.brivilin.android.equipment.sweeperP1.interf.P1sSelectModelListener;
import com.brivilin.android.http.api.PetsAmuseApi;
import com.brivilin.android.tyutils.EquipmentConfig;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.TyObservable;
import com.brivilin.android.utils.HawkUtil;

import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EquipmentInfoActivity extends BaseActivity implements IMessageListener {
    ActivityEquipmenttSweeperInfoNewBinding binding;
    EquipmentBean.DataBean equipmentBean;
    /**
     * Index of the current fan level in EquipmentConfig.sweeperP1levelDpArrDp, passed to the level
     * dialog as its initial position and kept in step by setSendLevel.
     */
    private int levelSelectPosition;
    /**
     * Index of the current clean mode in EquipmentConfig.sweeperP1modelDpArrDP, passed to the mode
     * dialog as its initial position and kept in step by setSendModel.
     */
    private int modelSelectPosition;
    /**
     * True while the last known status is a working one (1, 2, 3, 6 or 10); a mode picked in the
     * dialog is only sent to the device while this is set.
     */
    boolean isWorkNow = false;
    boolean canControl = false;

    /**
     * Last fan level and clean mode known here; setSendLevel and setSendModel persist both per
     * device id, and sendModel is the value the start button sends.
     */
    int sendLevel;
    int sendModel;
    /**
     * Set by stop(); the map timer checks it so no new download starts once the screen is being
     * torn down.
     */
    boolean isStop = false;
    // 当前是清扫模式
    private boolean icCleaning = false;
    // 工作模式
    private int mCurrentWorkModel = 0;
    // 当前电量
    private int mCurrentPower;
    /**
     * Set when the pending upgrade is marked as forced; no code in this class clears it again.
     */
    private boolean isForceUpdate = false;
    boolean canScale = true;
    private int centerX = 0;
    private int centerY = 0;
    private int addX = 0;
    private int addY = 0;
    private int maxX = 0;
    private int maxY = 0;
    private int minX = 0;
    private int minY = 0;


    /**
     * Request code for the settings screen; onActivityResult acts on it only together with result
     * code 5555.
     */
    static final int pageRequestCode = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_sweeper_info_new, null, false);
        // The launching intent must carry the device under "equipmentBean", otherwise getTitle on
        // the next line throws NullPointerException. The device is also stored through HawkUtil,
        // and videoPetLogic reads it back from there.
        HawkUtil.setCurrentEquipment(equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean"));
        binding.titleBar.titleBarTvTitle.setText(equipmentBean.getTitle());
        binding.titleBar.titleBarIvRight.setImageResource(R.drawable.ic_setting);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        setContentView(binding.getRoot());
        // Registers for device updates before the first draw; stop() removes the registration.
        TyObservable.addObservable(this);
        try {
            // The stored mode is keyed by device id, and any exception from the read falls back to
            // mode 1; initStatus later calls setSendModel, which sets it again.
            sendModel = mSavePreferencesData.getIntegerData("sweeperP1_sendModel_" + equipmentBean.getDev_id(), 1);
        } catch (Exception e) {
            sendModel = 1;
        }
        isWorkNow = false;
        canControl = false;
        isStop = false;
        initView();
    }

    private void initView() {
        // Paired with unregister in onDestroy; onEvenMessage receives device-name refreshes.
        EventBus.getDefault().register(this);
        // A cached alarm value is replayed through upUi so a warning tip shows before any live
        // update arrives.
        String alarm = CommonUtil.getCacheModeValueString(equipmentBean.getDev_id(), "Alarm");
        if (!TextUtil.isEmpty(alarm)) {
            upUi(equipmentBean.getDev_id(), "Alarm", alarm);
        }
        // initStatus must run before the alpha check below because it loads mCurrentPower from the
        // cache; before that the field is 0 and the start button would always be dimmed.
        initStatus();
        setSendLevel();
        // Starts the two-second map polling timer.
        initMap();
        setOnLineStatus(CommonUtil.getCacheIsOnline(equipmentBean.getDev_id()));
        binding.titleBar.titleBarIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // stop() runs before finish so the timer and the observer are released right away
                // instead of waiting for onDestroy.
                stop();
                finish();
            }
        });

        binding.llTaskTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each control first checks the cached online flag and quietly ignores taps while
                // the device is offline.
                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) return;
                Bundle bundle = new Bundle();
                bundle.putSerializable("equipmentBean", equipmentBean);
                Tools.jump(getActivity(), EquipmentP1sTimingCleanPlanActivity.class, bundle, false);
            }
        });
        // Dims the start button when the battery is under 15 or the device is offline; setPower
        // applies the same rule whenever the battery value changes.
        if (mCurrentPower < 15||!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
            ViewUtils.setAlpha(binding.llStartClean,0.3f);
        }else {
            ViewUtils.setAlpha(binding.llStartClean,1.0f);
        }
        // 开始清扫
        binding.llStartClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) return;
                // A battery below 15 blocks both starting and pausing with a toast, which matches
                // the dimmed look.
                if (mCurrentPower < 15) {
                    ToastShow.showLong(getString(R.string.low_battery_desc));
                    return;
                }
                // The button toggles on icCleaning: while cleaning it sends CleanMode 0, otherwise
                // it sends the stored sendModel. The flag flips at once and a loading gif replaces
                // the icon; the real icon and label come back when a CleanStatus update reaches
                // upUi and calls changeStartCleanStatus.
                if (icCleaning) {
                    icCleaning = false;
                    ImageLoaderUtil.loadGif(getActivity(), binding.ivCleanStatus, R.drawable.gif_loading);
                    FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanMode", 0);
                } else {
                    icCleaning = true;
                    ImageLoaderUtil.loadGif(getActivity(), binding.ivCleanStatus, R.drawable.gif_loading);
                    // Mode 7 is what a status of 10 (following) stores. The start button does not
                    // send it, so a start from that state sends mode 1 and leaves sendModel at 1.
                    if (sendModel == 7) {
                        sendModel = 1;
                    }
                    FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanMode", sendModel);
                }
            }
        });
        binding.llReturnToCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) return;
                ImageLoaderUtil.loadGif(getActivity(), binding.ivReturnToCharge, R.drawable.gif_loading_p1s);
                // The action depends on the displayed status text. If it reads as going to charge,
                // the tap stops with CleanMode 0; otherwise it sends CleanMode 2.
                if (binding.tvCurrentStatus.getText().toString().equals(getString(R.string.p1_status_goto_charge))) {
                    FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanMode", 0);
                } else {
                    FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanMode", 2);
                }
            }
        });

        binding.llQuiteModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) return;
                SelectRunModelLevelDialog dialog = new SelectRunModelLevelDialog();
                // The dialog returns an index into sweeperP1levelDpArrDp. The device value at that
                // index is sent as FanLevel and then passed to setSendLevel, which updates the
                // label and stores it.
                dialog.show(EquipmentInfoActivity.this, levelSelectPosition, SelectRunModelLevelDialog.TYPE_P1S_GEAR_POSITION, new P1sSelectModelListener<Integer>() {
                    @Override
                    public void onSelected(Integer data) {
                        FyIot.sendInstructToFy(equipmentBean.getDev_id(), "FanLevel", EquipmentConfig.sweeperP1levelDpArrDp[data]);
                        setSendLevel(EquipmentConfig.sweeperP1levelDpArrDp[data]);
                    }
                });
            }
        });

        binding.ivChangeCleanMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) return;
                SelectRunModelLevelDialog dialog = new SelectRunModelLevelDialog();
                dialog.show(EquipmentInfoActivity.this, modelSelectPosition, SelectRunModelLevelDialog.TYPE_P1S_RUNMODEL, new P1sSelectModelListener<Integer>() {
                    @Override
                    public void onSelected(Integer data) {
                        // The chosen mode is always stored and shown, but it is sent as CleanMode
                        // only while isWorkNow is set; when the robot is idle, it takes effect on
                        // the next start tap.
                        setSendModel(EquipmentConfig.sweeperP1modelDpArrDP[data]);
                        if (isWorkNow) {
                            FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanMode", sendModel);
                        }
                    }
                });
            }
        });
        // 遥控模式
        binding.llRemoteMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) return;
                Bundle bundle = new Bundle();
                bundle.putSerializable("equipmentBean", equipmentBean);
                Tools.jump(getActivity(), EquipmentControlActivity.class, bundle, false);
            }
        });
        // 视频陪宠模式
        binding.llVideoPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // videoPetLogic does its own online check.
                videoPetLogic();
            }
        });

        binding.titleBar.titleBarIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取设置信息
                showLoadingDialog();
                // Before settings opens, each property the device reports is cached as a string
                // under devId + "_key_" + key, taken from the "value" field of that property's
                // object. The settings screen opens only after this succeeds; on error the loading
                // dialog just closes.
                FyIot.getInstance().getProperties(equipmentBean.getDev_id(), new CommonCallback() {
                    @Override
                    public void onSuccess(Object data, int apiType, String devId) {
                        super.onSuccess(data, apiType, devId);
                        JSONObject jsonObject = JSONObject.parseObject(data.toString());
                        for (String key : jsonObject.keySet()) {
                            JSONObject objData = JSONObject.parseObject(jsonObject.get(key).toString());
                            mSavePreferencesData.putStringData(devId + "_key_" + key, "" + objData.get("value"));
                        }
                        closeLoadingDialog();
                        Intent intent = new Intent(getActivity(), EquipmentInfoSettingActivity.class);
                        intent.putExtra("equipmentBean", equipmentBean);
                        intent.putExtra("currentPower", mCurrentPower);
                        // Started for a result so that a rename made there comes back through
                        // onActivityResult.
                        startActivityForResult(intent, pageRequestCode);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        closeLoadingDialog();
                    }
                });
            }
        });
    }

    /**
     * 视频陪宠
     */
    private void videoPetLogic() {
        if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) return;
        EasyHttp.post(this).api(new PetsAmuseApi())
                .request(new OnHttpListener<Object>() {
                    @Override
                    public void onSucceed(Object result) {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
        // Both the dialog route and the direct route pass HawkUtil.getCurrentEquipment() to the
        // video screen, so nothing happens if no current device is stored.
        if (HawkUtil.getCurrentEquipment() == null) {
            return;
        }
        // The robot must be idle before the video screen opens. While it is cleaning or returning
        // to charge, the user is asked first through showStopWorkDialog; otherwise CleanMode 0 is
        // sent and the screen opens directly.
        if (icCleaning) {
            // 清扫模式 弹窗提醒
            showStopWorkDialog(getString(R.string.stop_cleaning_notice));
        } else if (binding.tvCurrentStatus.getText().toString().equals(getString(R.string.p1_status_goto_charge))) {
            showStopWorkDialog(getString(R.string.stop_recharging_notice));
        } else {
            FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanMode", 0);
            Bundle bundle = new Bundle();
            bundle.putSerializable("equipmentBean", HawkUtil.getCurrentEquipment());
            Tools.jump(getActivity(), VideoControlActivity.class, bundle, false);
        }
    }

    private void showStopWorkDialog(String notice) {
        // The notice fills both placeholders of video_pet_stop_work_notice. Confirming sends the
        // same CleanMode 0 stop and opens the video screen, so both routes into video end with
        // that command.
        TipDialog.show(getContext(), getString(R.string.video_pet_stop_work_notice, notice, notice),
                new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        // 发送停止指令
                        FyIot.sendInstructToFy(equipmentBean.getDev_id(), "CleanMode", 0);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("equipmentBean", HawkUtil.getCurrentEquipment());
                        Tools.jump(getActivity(), VideoControlActivity.class, bundle, false);
                    }
                });
    }

    private void setOnLineStatus(boolean isOnline) {
        // Offline replaces the figures with placeholder text, hides the map and dims the controls.
        // The online branch only restores visibility and alpha and leaves the figures to later
        // updates.
        if (isOnline) {
            // Online hides the offline label and shows the status rows.
            setInterfaceByStatus(1f, View.GONE, View.VISIBLE);
        } else {
            ViewUtils.setText(binding.tvCleanShowName, getString(R.string.device_is_offline));
            ViewUtils.setText(binding.tvCleanDesc, getString(R.string.check_devices_network));
            ViewUtils.setText(binding.tvCleanAreas, getString(R.string.text_clear_record_null));
            ViewUtils.setText(binding.tvCleanTime, getString(R.string.text_clear_record_null));
            ViewUtils.setText(binding.tvBattery, getString(R.string.text_clear_record_null));
            binding.areaView.setVisibility(View.GONE);
            binding.chargeWrap.setVisibility(View.VISIBLE);
            binding.chargeTip.setVisibility(View.VISIBLE);
            setInterfaceByStatus(0.3f, View.VISIBLE, View.GONE);
        }
    }

    /**
     * 设备离线变更界面显示
     *
     * @param alpha          透明度
     * @param offlineVisible 设备离线-布局visible
     * @param statusVisible  状态-布局visible
     */
    private void setInterfaceByStatus(float alpha, int offlineVisible, int statusVisible) {
        ViewUtils.setVisibility(binding.tvOffline, offlineVisible);
        ViewUtils.setVisibility(binding.tvStatusNotice, statusVisible);
        ViewUtils.setVisibility(binding.tvCurrentStatus, statusVisible);
        // The four rows share one alpha. A row dimmed here is restored only by a later online call
        // or, for the start button, by setPower.
        ViewUtils.setAlpha(binding.llStartClean, alpha);
        ViewUtils.setAlpha(binding.llVideoPet, alpha);
        ViewUtils.setAlpha(binding.llCleanInfo, alpha);
        ViewUtils.setAlpha(binding.llBottom, alpha);
    }

    @Override
    protected void onStart() {
        // upDate runs on every onStart, so the upgrade check repeats each time the screen comes
        // back to the foreground.
        super.onStart();
        //监测更新情况
        upDate();
    }

    // 获取OTA状态
    private void getOtaInfo() {
        // Asks for upgrade progress first. An upgrade with status UPGRADING past step 1 gets an
        // in-progress dialog, shown on the UI thread, whose cancel closes this screen; any other
        // state goes on to otaUpdateLogic to look for new firmware.
        FyIot.getInstance().getOtaProgress(equipmentBean.getDev_id(), new CommonCallback() {
            @Override
            public void onSuccess(Object data, int apiType, String devId) {
                super.onSuccess(data, apiType, devId);
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(data.toString());
                String status = jsonObject.getString("status");
                // The response must contain "status" and "step"; getInteger returns an Integer,
                // and unboxing a missing step throws.
                int step = jsonObject.getInteger("step");

                if (status.equals("UPGRADING") && step > 1) {
                    // 进行OTA升级中
                    runOnUiThread(() -> UpdateingOtaDialog.show(getContext(), new CommonCallback() {
                        @Override
                        public void onCancel() {
                            super.onCancel();
                            finish();
                        }
                    }));

                } else {
                    //监测更新情况
                    otaUpdateLogic();
                }
            }

            // Errors are ignored, so the screen simply shows no upgrade prompt.
            @Override
            public void onError(String msg, int code) {
            }
        });


    }

    private void otaUpdateLogic() {
        FyIot.getInstance().getOta(equipmentBean.getDev_id(), new CommonCallback() {
            @Override
            public void onSuccess(Object data, int apiType, String devId) {
                super.onSuccess(data, apiType, devId);

                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(data.toString());
                String currentVersion = jsonObject.getString("currentVersion");
                String version = jsonObject.getString("firmwareVersion");
                String latest = version == null ? "" : version;
                String status = jsonObject.getString("status");
                String detail = jsonObject.getString("details");

                Log.e("details---",detail);
                // Only a status of TO_BE_UPGRADED goes on; any other status ends the check without
                // a prompt.
                if (!status.equals("TO_BE_UPGRADED")) {
                    return;
                }
                Time time = new Time();
                time.setToNow();
                // nowTime is taken here and captured by the dialog callback, so a skip records
                // when the prompt was built. The third character of details decides the mode: "2"
                // forces the upgrade and bypasses the seven-day (604800000 ms) check. Otherwise
                // the prompt is held back while the last skip stored for this device is under
                // seven days old; the stored default of 0 means a device that was never skipped
                // always passes.
                long nowTime = System.currentTimeMillis();
                //当详情中是2 需要强制升级 跳过7天判断
                if (!"2".equals(detail.substring(2, 3))) {
                    //获取上一次用户跳过时间 与现在的差距小于7天则不弹出
                    if (nowTime - mSavePreferencesData.getLongData(equipmentBean.getDev_id() + "_skipUpDataOTA", 0L) < 604800000L) {
                        return;
                    }
                }
                // The dialog is built inside a network callback, so it is shown on the UI thread.
                if ("2".equals(detail.substring(2, 3))) {
                    isForceUpdate = true;
                }
                runOnUiThread(() -> OtaUpgradeDialog.show(getContext(), isForceUpdate, currentVersion, latest, "",
                        new CommonCallback() {

                            @Override
                            public void onNext() {
                                super.onNext();
                                // Accepting opens the upgrade screen with the device id, the
                                // device, an overtime value of 30 and the current battery level.
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("devId", equipmentBean.getDev_id());
                                bundle.putSerializable("equipmentBean", equipmentBean);
                                bundle.putSerializable("overtime", 30);
                                bundle.putInt("currentPower", mCurrentPower);
                                Tools.jump(getActivity(), EquipmentInfoUpgradeActivity.class, bundle, false);
                            }

                            @Override
                            public void onCancel() {
                                super.onCancel();
                                // Declining a forced upgrade leaves for MainActivity and closes
                                // this screen; declining an optional one stores nowTime, which
                                // holds the prompt back for seven days.
                                if (isForceUpdate) {
                                    startActivity(new Intent(getContext(), MainActivity.class));
                                    finish();
                                } else {
                                    mSavePreferencesData.putLongData(equipmentBean.getDev_id() + "_skipUpDataOTA", nowTime);
                                }
                            }
                        }));

            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    /**
     * 监测更新情况
     */
    private void upDate() {
        // Skipped entirely while the cached online flag is false.
        if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) return;
        getOtaInfo();
    }

    private void initStatus() {
        // 查询工作模式
        int workModel = CommonUtil.getCacheModeValueInteger(equipmentBean.getDev_id(), "CleanStatus");
        // mCurrentWorkModel must be set before any setSendModel call below, because
        // setSendModel(1) runs changeAutoCleanShow, which reads it.
        mCurrentWorkModel = workModel;
        // Statuses 1, 2, 3, 6 and 10 count as working, and each maps to a clean mode: 1 to 1, 2 to
        // 4, 3 to 5, 6 to 3 and 10 to 7. For example, a cached status of 2 stores mode 4 and shows
        // the pause button.
        if (workModel == 2
                || workModel == 3
                || workModel == 6
                || workModel == 1
                || workModel == 10) {
            isWorkNow = true;
            icCleaning = true;
            changeStartCleanStatus();

            switch (workModel) {
                case 1:
                    setSendModel(1);
                    break;
                case 2:
                    setSendModel(4);
                    break;
                case 3:
                    setSendModel(5);
                    break;
                case 6:
                    setSendModel(3);
                    break;
                case 10:
                    setSendModel(7);
                    break;
            }
        } else {
            icCleaning = false;
            changeStartCleanStatus();
        }
        // The return-to-charge label and canControl are reset first. Then only statuses 4 and 11
        // switch the label to stop recharging, and only 0, 7, 8 and 9 set canControl.
        ViewUtils.setImageResource(binding.ivReturnToCharge, R.drawable.icon_return_to_charge);
        binding.tvReturnToCharge.setText(getString(R.string.return_to_recharge));
        canControl = false;

        // 设置顶部状态
        if (workModel == 0) {
            canControl = true;
            binding.tvCurrentStatus.setText(getString(R.string.p1_status_standby));
        } else if (workModel == 1) {
            isWorkNow = true;
            binding.tvCurrentStatus.setText(getString(R.string.p1_status_cleaning));
        } else if (workModel == 2) {
            isWorkNow = true;
            binding.tvCurrentStatus.setText(getString(R.string.p1_status_cleaning));
        } else if (workModel == 3) {
            isWorkNow = true;
            binding.tvCurrentStatus.setText(getString(R.string.p1_status_cleaning));
        } else if (workModel == 4 || workModel == 11) {
            binding.tvCurrentStatus.setText(getString(R.string.p1_status_goto_charge));
            binding.tvReturnToCharge.setText(getString(R.string.stop_recharging));
            ViewUtils.setImageResource(binding.ivReturnToCharge, R.drawable.icon_return_to_charge);
        } else if (workModel == 5) {
            binding.tvCurrentStatus.setText(getString(R.string.p1_status_charging));
        } else if (workModel == 6) {
            isWorkNow = true;
            binding.tvCurrentStatus.setText(getString(R.string.p1_status_cleaning));
        } else if (workModel == 7) {
            canControl = true;
            binding.tvCurrentStatus.setText(getString(R.string.p1_status_charge_done));
        } else if (workModel == 8) {
            canControl = true;
            binding.tvCurrentStatus.setText(getString(R.string.p1_status_standby));
        } else if (workModel == 9) {
            canControl = true;
            binding.tvCurrentStatus.setText(getString(R.string.p1_status_sleep));
        } else if (workModel == 10) {
            isWorkNow = true;
            binding.tvCurrentStatus.setText(getString(R.string.following));
        }

        // 设置电量
        mCurrentPower = CommonUtil.getCacheModeValueInteger(equipmentBean.getDev_id(), "Bat");
        // Battery comes from the cached "Bat" value. The final setSendModel() reads the mode back
        // from preferences; in a working status that is the mode the switch above just stored, so
        // the display matches it.
        setPower(mCurrentPower);

        // 本次清扫面积
        binding.tvCleanAreas.setText(CommonUtil.getCacheModeValueInteger(equipmentBean.getDev_id(), "CleanArea") + "");
        // 本次清扫时长
        binding.tvCleanTime.setText(CommonUtil.getCacheModeValueInteger(equipmentBean.getDev_id(), "CleanRunTime") + "");
        // 设置模式
        setSendModel();
    }

    private void setPower(int power) {
        // The label shows mCurrentPower, which every caller here also passes as power. Below 15,
        // or while offline, both battery texts turn red and the start button dims; for example 14
        // is red and 15 is normal.
        binding.tvBattery.setText(mCurrentPower + "");
        if (power < 15||!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
            binding.tvBattery.setTextColor(getColor(R.color.color_E56A54));
            binding.tvBatteryUnit.setTextColor(getColor(R.color.color_E56A54));
            ViewUtils.setAlpha(binding.llStartClean,0.3f);
        }else {
            binding.tvBattery.setTextColor(getColor(R.color.text_color_1));
            ViewUtils.setAlpha(binding.llStartClean,1.0f);
            binding.tvBatteryUnit.setTextColor(getColor(R.color.text_color_1));
        }
    }

    /**
     * 变更开始清洁按钮状态
     */
    private void changeStartCleanStatus() {
        // Reflects icCleaning: true shows the pause icon and label, false shows the start ones.
        if (icCleaning) {
            binding.ivCleanStatus.setImageResource(R.drawable.icon_clean_pause);
            binding.tvCleanStatus.setText(getString(R.string.pause_cleaning));
        } else {
            binding.ivCleanStatus.setImageResource(R.drawable.icon_clean_start);
            binding.tvCleanStatus.setText(getString(R.string.start_cleaning));
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Any message posted to this handler starts a map download.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            getMap();
        }
    };

    private void getMap() {
        // The flag is raised before the download starts so the timer task skips new downloads
        // until ok or error clears it.
        isDownloadMap = true;
        OssUtils ossUtils = new OssUtils();
        ossUtils.download(equipmentBean.getProduct_key(), equipmentBean.getAli_name(), new ossCb() {
            @Override
            public void ok(InputStream inputStream, long length) {
                try {
                    // The stream goes to the map view and is then closed here. An exception from
                    // either is only printed, and the flag is still cleared afterwards.
                    binding.areaView.setData(inputStream, length);
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isDownloadMap = false;
            }

            @Override
            public void error(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                isDownloadMap = false;
            }
        });
    }


    private boolean isDownloadMap = false;

    Timer timer = new Timer();

    private void initMap() {
        // Runs the task at once and then every 2000 ms on the Timer's own background thread, not
        // on the main thread.
        timer.schedule(task, 0, 2000);
    }

    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // 清扫中或状态8时定时拉取地图
            int mode = CommonUtil.getCacheModeValueInteger(equipmentBean.getDev_id(), "CleanStatus");
            // The status is read from the cache, not from mCurrentWorkModel. A download starts
            // only when the screen is not stopped, no download is in flight, and the status is 1
            // or 8.
            if (!isStop && !isDownloadMap && (mode == 1
                    || mode == 8)) {
                getMap();
            }
        }
    };

    public void setSendLevel() {
        // -1 tells setSendLevel to load the stored level.
        setSendLevel(-1);
    }

    public void setSendLevel(int level) {
        int infoLevel = level;
        // -1 means reload from preferences, falling back to the first entry of
        // sweeperP1levelDpArrDp when nothing is stored or the read throws.
        if (infoLevel == -1) {
            try {
                infoLevel = mSavePreferencesData.getIntegerData("sweeperP1_sendLevel_" + equipmentBean.getDev_id(), EquipmentConfig.sweeperP1levelDpArrDp[0]);
            } catch (Exception e) {
                infoLevel = EquipmentConfig.sweeperP1levelDpArrDp[0];
            }
        }
        sendLevel = infoLevel;
        // Only the first four array entries map to a position; any other value leaves
        // levelSelectPosition as it was. The label and the stored value both use infoLevel, so a
        // level sent by the device is persisted too.
        if (sendLevel == EquipmentConfig.sweeperP1levelDpArrDp[0]) {
            levelSelectPosition = 0;
        } else if (sendLevel == EquipmentConfig.sweeperP1levelDpArrDp[1]) {
            levelSelectPosition = 1;
        } else if (sendLevel == EquipmentConfig.sweeperP1levelDpArrDp[2]) {
            levelSelectPosition = 2;
        } else if (sendLevel == EquipmentConfig.sweeperP1levelDpArrDp[3]) {
            levelSelectPosition = 3;
        }
        binding.tvModelName.setText(getSendLevelText(infoLevel));
        mSavePreferencesData.putIntegerData("sweeperP1_sendLevel_" + equipmentBean.getDev_id(), infoLevel);
    }

    private String getSendLevelText(Integer infoLevel) {
        // Finds the level's index by linear search; an unknown level gets the first name.
        for (int i = 0; i < EquipmentConfig.sweeperP1levelDpArrDp.length; i++) {
            if (EquipmentConfig.sweeperP1levelDpArrDp[i] == infoLevel) {
                return EquipmentConfig.getSweeperP1levelArr(getContext())[i];
            }
        }
        return EquipmentConfig.getSweeperP1levelArr(getContext())[0];
    }

    void showTipText(String text) {
        // An empty string clears all tips; upUi sends it for alarm values 0 and 1.
        if (text.equals("")) {
            binding.tipList.removeAllViews();
            return;
        }
        View tip = View.inflate(getContext(), R.layout.item_equipment_tip, null);
        ((TextView) tip.findViewById(R.id.title)).setText(text);
        tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = binding.tipList.indexOfChild(view);
                if (binding.tipList.getChildCount() >= i) {
                    binding.tipList.removeViewAt(i);
                }
                binding.rlStatusTipShow.setVisibility(View.VISIBLE);
            }
        });
        // Any existing tip is removed before the new one is added, so the list holds at most one
        // tip; tapping a tip removes it and shows rlStatusTipShow.
        if (binding.tipList.getChildCount() >= 1) {
            binding.tipList.removeAllViews();
            binding.tipList.addView(tip, 0);
        } else {
            binding.tipList.addView(tip, 0);
        }
    }

    public void setSendModel() {
        // -1 tells setSendModel to load the stored mode.
        setSendModel(-1);
    }

    public void setSendModel(int Model) {
        int infoModel = Model;
        if (infoModel == -1) {
            infoModel = mSavePreferencesData.getIntegerData("sweeperP1_sendModel_" + equipmentBean.getDev_id(), EquipmentConfig.sweeperP1modelDpArrDP[0]);
            // Only 1, 3, 4, 5 and 7 are accepted from storage, and anything else, such as a stored
            // 10, becomes 1. Values passed in directly are not checked, which is how upUi can
            // store 10.
            if (infoModel != 1 && infoModel != 3 && infoModel != 4 && infoModel != 5 && infoModel != 7) {
                infoModel = 1;
            }
        }
        sendModel = infoModel;

        // As with levels, only the first four array entries set a position; other modes keep the
        // previous modelSelectPosition.
        if (sendModel == EquipmentConfig.sweeperP1modelDpArrDP[0]) {
            modelSelectPosition = 0;
        } else if (sendModel == EquipmentConfig.sweeperP1modelDpArrDP[1]) {
            modelSelectPosition = 1;
        } else if (sendModel == EquipmentConfig.sweeperP1modelDpArrDP[2]) {
            modelSelectPosition = 2;
        } else if (sendModel == EquipmentConfig.sweeperP1modelDpArrDP[3]) {
            modelSelectPosition = 3;
        }
        binding.tvCleanMethodName.setText(getSendModelText(infoModel));
        mSavePreferencesData.putIntegerData("sweeperP1_sendModel_" + equipmentBean.getDev_id(), infoModel);
        // Mode 1 shows a picture that depends on status, through changeAutoCleanShow. Other modes
        // hide the map and show the fixed image, title and description at the mode's index, and a
        // mode missing from sweeperP1modelDpArrDP gets the entries at index 0.
        if (infoModel == 1) {
            changeAutoCleanShow();
        } else {
            binding.chargeWrap.setVisibility(View.VISIBLE);
            binding.chargeTip.setVisibility(View.VISIBLE);
            binding.areaView.setVisibility(View.GONE);
            binding.ivCleanMethod.setImageResource(getSendModelImage(infoModel));
            binding.tvCleanShowName.setText(getCleanShowName(infoModel));
            binding.tvCleanDesc.setText(getCleanShowNameDesc(infoModel));
        }
    }

    /**
     * 已返回工作模式 动态修改
     */
    private void changeAutoCleanShow() {
        binding.ivCleanMethod.setImageResource(R.mipmap.icon_pet_work);
        // The mode is read back from preferences; setSendModel stores it before calling here, so
        // it equals the mode just set.
        int localModelType = mSavePreferencesData.getIntegerData("sweeperP1_sendModel_" + equipmentBean.getDev_id(), EquipmentConfig.sweeperP1modelDpArrDP[0]);

        // Branches on the last status. Charging (5) with a stored mode of 3, 4 or 5 shows a
        // charging gif; otherwise 5 or 7 shows the mode title, 0 or 9 the not-on-the-pile message,
        // and 4 the recharging text. Any other status, such as 1 while cleaning, hides the charge
        // panel and shows the map that the timer keeps downloading.
        if (mCurrentWorkModel == 5 &&
                (localModelType == 3 || localModelType == 4
                        || localModelType == 5)) {
            // 充电中，显示回充到底座
            binding.chargeWrap.setVisibility(View.VISIBLE);
            binding.chargeTip.setVisibility(View.VISIBLE);
            binding.areaView.setVisibility(View.GONE);
            binding.tvCleanShowName.setText(getString(R.string.p1_status_charging));
            ImageLoaderUtil.loadGif(getActivity(), binding.ivCleanMethod, R.mipmap.icon_p1_charging);
            binding.tvCleanDesc.setText("");
        } else if (mCurrentWorkModel == 5
                || mCurrentWorkModel == 7) {
            binding.chargeWrap.setVisibility(View.VISIBLE);
            binding.chargeTip.setVisibility(View.VISIBLE);
            binding.areaView.setVisibility(View.GONE);
            binding.tvCleanShowName.setText(getString(R.string.p1_mode_title));
            binding.tvCleanDesc.setText(getString(R.string.p1_mode_desc_0));
        } else if (mCurrentWorkModel == 0 || mCurrentWorkModel == 9) {
            binding.chargeWrap.setVisibility(View.VISIBLE);
            binding.chargeTip.setVisibility(View.VISIBLE);
            binding.areaView.setVisibility(View.GONE);
            binding.tvCleanShowName.setText(getString(R.string.the_robot_is_not_in_the_charging_pile));
            binding.tvCleanDesc.setText(getString(R.string.robot_generates_cleaning_path));
        } else if (mCurrentWorkModel == 4) {
            binding.chargeWrap.setVisibility(View.VISIBLE);
            binding.chargeTip.setVisibility(View.VISIBLE);
            binding.areaView.setVisibility(View.GONE);
            binding.tvCleanShowName.setText(getString(R.string.recharging));
            binding.tvCleanDesc.setText("");
        }else {
            // 显示清扫地图
            binding.chargeWrap.setVisibility(View.GONE);
            binding.chargeTip.setVisibility(View.GONE);
            binding.areaView.setVisibility(View.VISIBLE);
        }

    }

    private String getSendModelText(int infoModel) {
        // getSendModelText, getSendModelImage, getCleanShowName and getCleanShowNameDesc share one
        // lookup: find the mode's index in sweeperP1modelDpArrDP and read the parallel array, or
        // index 0 when the mode is absent.
        for (int i = 0; i < EquipmentConfig.sweeperP1modelDpArrDP.length; i++) {
            if (EquipmentConfig.sweeperP1modelDpArrDP[i] == infoModel) {
                return EquipmentConfig.getSweeperP1modelArr(getContext())[i];
            }
        }
        return EquipmentConfig.getSweeperP1modelArr(getContext())[0];
    }

    private int getSendModelImage(int infoModel) {
        for (int i = 0; i < EquipmentConfig.sweeperP1modelDpArrDP.length; i++) {
            if (EquipmentConfig.sweeperP1modelDpArrDP[i] == infoModel) {
                return EquipmentConfig.sweeperP1modeImage[i];
            }
        }
        return EquipmentConfig.sweeperP1modeImage[0];
    }

    private String getCleanShowName(int infoModel) {
        for (int i = 0; i < EquipmentConfig.sweeperP1modelDpArrDP.length; i++) {
            if (EquipmentConfig.sweeperP1modelDpArrDP[i] == infoModel) {
                return EquipmentConfig.getSweeperP1ModeTitle(getContext())[i];
            }
        }
        return EquipmentConfig.getSweeperP1ModeTitle(getContext())[0];
    }

    private String getCleanShowNameDesc(int infoModel) {
        for (int i = 0; i < EquipmentConfig.sweeperP1modelDpArrDP.length; i++) {
            if (EquipmentConfig.sweeperP1modelDpArrDP[i] == infoModel) {
                return EquipmentConfig.getSweeperP1ModeDesc(getContext())[i];
            }
        }
        return EquipmentConfig.getSweeperP1ModeDesc(getContext())[0];
    }

    /**
     * 设备DP点更新及在线状态变化回调
     */
    @Override
    public void onDpUpdate(String devId, String data, String type, int code) {
        // Only updates for this screen's device id and with code -1 are handled.
        if (equipmentBean == null) return;
        if (!equipmentBean.getDev_id().equals(devId)) return;

        if (code != -1) return;
        if (type.equals("onDpUpdate")) {
            com.google.gson.Gson gson = new Gson();
            // Gson parses the payload into a KeyNameBean, whose key and name are the property key
            // and value that upUi branches on.
            KeyNameBean iotBean = gson.fromJson(data, KeyNameBean.class);
            upUi(devId, iotBean.getKey(), iotBean.getName());
        }

        // A status-change event only redraws the online or offline layout from the cached flag.
        if (type.equals(Constants.ON_STATUS_CHANGED)) {
            setOnLineStatus(CommonUtil.getCacheIsOnline(equipmentBean.getDev_id()));
        }
    }

    private void upUi(String devId, String keyStr, Object name) {
        if (equipmentBean == null) return;
        // Numeric values are parsed as Double.valueOf(name + "").intValue(), so "2" and "2.0" both
        // give 2 and fractions are truncated; a value that is not a number throws
        // NumberFormatException.
        if (keyStr.equals("FanLevel")) {
            // 运行强度
            int infoLevel = Double.valueOf(name + "").intValue();
            setSendLevel(infoLevel);
        } else if (keyStr.equals("CleanMode")) {
            // CleanMode
            int infoModel = Double.valueOf(name + "").intValue();
            // Only CleanMode values 1, 3, 4, 5 and 10 are shown, and others are ignored. Unlike a
            // CleanStatus of 10, which stores mode 7, this path stores 10 itself.
            if (infoModel == 1 || infoModel == 3 || infoModel == 4 || infoModel == 5) {
                setSendModel(infoModel);
            } else if (infoModel == 10) {
                // 人体追踪
                setSendModel(infoModel);
            }
        } else if (keyStr.equals("CleanArea")) {
            binding.tvCleanAreas.setText(Double.valueOf(name + "").intValue() + "");
        } else if (keyStr.equals("CleanRunTime")) {
            binding.tvCleanTime.setText(Double.valueOf(name + "").intValue() + "");
        } else if (keyStr.equals("CleanStatus")) {
            Log.e("收到回调WORK_MODE前", name + "YYYYYYYYY");
            // 工作状态
            int WORK_MODE = Double.valueOf(name + "").intValue();
            // The new status is recorded before changeAutoCleanShow, which reads it. isWorkNow,
            // canControl and the return-to-charge label are reset so the branches below set them
            // from scratch.
            mCurrentWorkModel = WORK_MODE;
            changeAutoCleanShow();
            isWorkNow = false;
            binding.tvReturnToCharge.setText(getString(R.string.return_to_recharge));
            ViewUtils.setImageResource(binding.ivReturnToCharge, R.drawable.icon_return_to_charge);
            canControl = false;
            Log.e("收到回调WORK_MODE", WORK_MODE + "YYYYYYYYY");

            // Same mapping from working status to mode as in initStatus: 1 to 1, 2 to 4, 3 to 5, 6
            // to 3 and 10 to 7.
            if (WORK_MODE == 2
                    || WORK_MODE == 3
                    || WORK_MODE == 6
                    || WORK_MODE == 1
                    || WORK_MODE == 10) {
                isWorkNow = true;
                icCleaning = true;
                changeStartCleanStatus();

                switch (WORK_MODE) {
                    case 1:
                        setSendModel(1);
                        break;
                    case 2:
                        setSendModel(4);
                        break;
                    case 3:
                        setSendModel(5);
                        break;
                    case 6:
                        setSendModel(3);
                        break;
                    case 10:
                        setSendModel(7);
                        break;
                }
            } else {
                icCleaning = false;
                changeStartCleanStatus();
            }
            if (WORK_MODE == 0) {
                canControl = true;
                binding.tvCurrentStatus.setText(getString(R.string.p1_status_standby));
            } else if (WORK_MODE == 1) {
                isWorkNow = true;
                binding.tvCurrentStatus.setText(getString(R.string.p1_status_cleaning));
            } else if (WORK_MODE == 2) {
                isWorkNow = true;
                binding.tvCurrentStatus.setText(getString(R.string.p1_status_cleaning));
            } else if (WORK_MODE == 3) {
                isWorkNow = true;
                binding.tvCurrentStatus.setText(getString(R.string.p1_status_cleaning));
            } else if (WORK_MODE == 4 || WORK_MODE == 11) {
                binding.tvCurrentStatus.setText(getString(R.string.p1_status_goto_charge));
                binding.tvReturnToCharge.setText(getString(R.string.stop_recharging));
                ViewUtils.setImageResource(binding.ivReturnToCharge, R.drawable.icon_return_to_charge);
            } else if (WORK_MODE == 5) {
                binding.tvCurrentStatus.setText(getString(R.string.p1_status_charging));
            } else if (WORK_MODE == 6) {
                isWorkNow = true;
                binding.tvCurrentStatus.setText(getString(R.string.p1_status_cleaning));
            } else if (WORK_MODE == 7) {
                canControl = true;
                binding.tvCurrentStatus.setText(getString(R.string.p1_status_charge_done));
            } else if (WORK_MODE == 8) {
                // Status 8 shows water_shut_off here, while initStatus shows standby for it.
                canControl = true;
                binding.tvCurrentStatus.setText(getString(R.string.water_shut_off));
            } else if (WORK_MODE == 9) {
                canControl = true;
                binding.tvCurrentStatus.setText(getString(R.string.p1_status_sleep));
            }else if (WORK_MODE == 10) {
                isWorkNow = true;
                binding.tvCurrentStatus.setText(getString(R.string.following));
            }
        } else if (keyStr.equals("Alarm")) {
            // 报警信息
            int AlarmStatus = Double.valueOf(name + "").intValue();
            // 0 and 1 clear the tip list.
            if (AlarmStatus == 0 || AlarmStatus == 1) {
                showTipText("");
                return;
            }
            //根据值确定下标
            int index = (int) (Math.log(AlarmStatus) / Math.log(2));
            // The index is the base-2 logarithm of the alarm value cast to int, so a value of 4
            // gives index 2. The tip shown is entry index + 1 of the P1S list from
            // HawkUtil.getAlarmConfigBean(); nothing is shown when that entry lies past the end of
            // the list.
            if (HawkUtil.getAlarmConfigBean().getP1S().size() > 0) {
                if (index + 1 <= HawkUtil.getAlarmConfigBean().getP1S().size() - 1) {
                    showTipText(HawkUtil.getAlarmConfigBean().getP1S().get(index + 1).toString());
                }
            }
        } else if (keyStr.equals("Bat")) {
            // Updates both the value the start-button check uses and the battery label.
            mCurrentPower = Double.valueOf(name + "").intValue();
            setPower(mCurrentPower);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen reports a rename with result code 5555 and the new name in the
        // "name" extra; both the title bar and the in-memory device are updated.
        if (requestCode == pageRequestCode && resultCode == 5555) {
            binding.titleBar.titleBarTvTitle.setText(data.getStringExtra("name"));
            equipmentBean.setTitle(data.getStringExtra("name"));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // stop() runs after super has started finishing the activity; onDestroy then finds isStop
        // set and does not stop again.
        stop();
    }

    /**
     * Called from the back arrow, the back key and onDestroy. It sets isStop before cancelling so a task
     * already running skips its download. It also detaches from TyObservable, so DP updates stop
     * arriving.
     */
    private void stop() {
        isStop = true;
        binding.areaView.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        TyObservable.deleteObservable(this);
    }

    @Override
    public void onDestroy() {
        // isStop prevents a second stop() when the back arrow or back key has already run it.
        if (!isStop) {
            stop();
        }
        super.onDestroy();
        // Unregisters from EventBus after super.onDestroy, matching the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(Object message) {
        // Only RefreshEquipment events are handled. A non-empty device name replaces the title
        // text, while equipmentBean keeps its old title.
        if (message instanceof RefreshEquipment) {
            // 刷新设备名称
            RefreshEquipment refreshEquipment = (RefreshEquipment) message;
            if (!TextUtil.isEmpty(refreshEquipment.getDeviceName())) {
                binding.titleBar.titleBarTvTitle.setText(refreshEquipment.getDeviceName());
            }
        }
    }

    private void latest(String latest) {
    }

}
