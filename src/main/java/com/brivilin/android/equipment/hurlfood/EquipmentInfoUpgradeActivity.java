/*
 * Drives an over-the-air firmware upgrade screen for one device. On open it fetches the current
 * and offered versions and shows either an upgrade prompt or an up-to-date state. The next button
 * sends the OTA command. Device data-point callbacks then fill progress 0–25% during download, and
 * a one-second timer tick fills 25% onward for the install and polls the version every 30 seconds.
 * The flags isUpdate, isDownloadCompletes and isUpdateComplete, with the counters time and
 * initTime, tie these paths together. A matching version marks success and the overtime limit
 * marks failure.
 */
package com.brivilin.android.equipment.hurlfood;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.TipAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmentHuilfoodUpgradeBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.toilet.constans.ToiletStatus;
import com.brivilin.android.http.api.UpdateEquipmentInfoApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.TyObservable;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.http.NetworkUtil;

public class EquipmentInfoUpgradeActivity extends BaseActivity implements IMessageListener {

    ActivityEquipmentHuilfoodUpgradeBinding binding;
    private String mDevId;
    String currentVersion;
    String firmwareVersion;
    EquipmentBean.DataBean equipmentBean;
    private String mDeviceName;
    private int mCurrentPower;

    /**
     * True from the OTA command's success until completion, failure or timeout; onBack uses it to
     * choose between finishing quietly and warning the user.
     */
    private boolean isUpdate = false;
    Boolean isDownloadCompletes = false;  //固件下载完成
    private boolean isUpdateComplete = false;  //固件安装完成

    /**
     * Started in initView and cancelled in onDestroy or when completion is detected; a cancelled
     * java.util.Timer cannot be scheduled again.
     */
    Timer timer = new Timer();
    /**
     * Ticks (seconds) since download was deemed complete; drives the simulated install progress
     * and is reset by setStep at the 25% crossing and by a successful OTA send.
     */
    long time = 0;
    /**
     * Seconds over which the simulated install bar moves from 25% to 90%.
     */
    int allTime = 150; //安装大概总时长
    int initTime = 0; //安装开始后计时，每30秒主动查询一次
    /**
     * Minutes, overridable by the "overtime" extra; compared with initTime in seconds, so 20 means
     * failure after 1200 ticks.
     */
    int overtime = 20;    //安装超时时间（分钟）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipment_huilfood_upgrade, null, false);

        binding.titleBar.titleBarTvTitle.setText(getString(R.string.firmware_version));
        setContentView(binding.getRoot());

        // equipmentBean must be present with a model name, since transformUpgradeTips and the
        // click handler dereference it.
        mDevId = getIntent().getStringExtra("devId");
        overtime = getIntent().getIntExtra("overtime", 20);
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        currentVersion = getIntent().getStringExtra("currentVersion");
        firmwareVersion = getIntent().getStringExtra("firmwareVersion");
        mCurrentPower = getIntent().getIntExtra("currentPower", 0);

        // Registers for device data-point callbacks delivered to onDpUpdate; removed again in
        // onDestroy.
        TyObservable.addObservable(this);
        // Result code 20002 with the starting intent is set up front so the caller receives it
        // however the screen ends.
        setResult(20002, getIntent());

        initView();
        transformUpgradeTips();
    }

    /**
     * For P1S the precaution text is swapped and the button greyed below 50% battery; the click
     * handler enforces the same threshold.
     */
    private void transformUpgradeTips () {
        mDeviceName = equipmentBean.getModel_name();
        if (mDeviceName.equals("P1S")) {
            binding.precautionsOne.setText(getString(R.string.precautions_one_mop));
            if (mCurrentPower < 50) {
                binding.nextPage.setBackgroundResource(R.drawable.circular_gray);
            }
        }
    }

    /**
     * 用于判断手机网络是否可用且已验证（Android 6.0以下返回false）
     *
     * @param context 一般用到的是Activity或者Fragment里面(getContext())
     * @return true：网络可用 false: 网络不可用
     */
    public static boolean checkNetworkAvailable(Context context) {
        // Below Android M this stays false, so callers treat the network as unavailable.
        boolean result = false;
        ConnectivityManager connect = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities nwc = connect.getNetworkCapabilities(connect.getActiveNetwork());
            if (nwc != null) {
                // Requires a validated network, not merely a connected one.
                return nwc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        }
        return result;
    }

    private void initView() {
        // If the network is down, getOtaInfo returns after a toast and the version area keeps its
        // layout defaults; the timer still starts.
        getOtaInfo();

        //每1秒执行
        timer.schedule(task, 0, 1000);

        binding.titleBar.titleBarIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards run in order (P1S low battery, then PW5 while working); either one blocks
                // both the completion report and a new install.
                if (mDeviceName.equals("P1S") && mCurrentPower < 50 ) {
                    ToastShow.showLong(getString(R.string.power_low_50));
                    return;
                }
                else if ("PW5".equals(mDeviceName) && ToiletStatus.inWorkStatus(equipmentBean.getWorkStatus())) {
                    ToastShow.showBlack(getString(R.string.device_working_tip));
                    return;
                }

                // After completion the same button reads "return" and reports the finished upgrade
                // instead of resending the OTA command.
                if (isUpdateComplete) {
                    updateComplete();
                } else {
                    //开始安装
                    FyIot.getInstance().otaSend(mDevId, new CommonCallback() {
                        @Override
                        public void onSuccess(Object bean, int requestCode) {
                            super.onSuccess(bean, requestCode);
                            // All state is reset so that a retry after failure restarts progress
                            // and timeout counting from zero.
                            isUpdate = true;
                            isDownloadCompletes = false;
                            isUpdateComplete = false;
                            time = 0;
                            initTime = 0;
                            // The callback is not assumed to run on the UI thread, so view changes
                            // are posted.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.titleBar.titleBarTvTitle.setText(getString(R.string.firmware_upgrade));
                                    ViewUtils.setVisibility(binding.upgradeContent, View.GONE);
                                    binding.tipWrap.setVisibility(View.VISIBLE);
                                    binding.upgradeImageAndVersion.setVisibility(View.GONE);
                                    ViewUtils.setText(binding.tipText1, getString(R.string.during_upgrade));
                                    ViewUtils.setText(binding.tipText2, getString(R.string.wait_device_upgrade));
                                    binding.progressWrap.setVisibility(View.VISIBLE);
                                    binding.upgradeFail.setVisibility(View.GONE);
                                    binding.nextPage.setVisibility(View.GONE);
                                }
                            });
                        }

                        @Override
                        public void onError(String errMsg, int requestCode) {
                            super.onError(errMsg, requestCode);
                        }
                    });
                }
            }
        });
    }

    private void updateComplete() {
        //通知后台固件升级完成，ota结束
        EasyHttp.post(this).api(new UpdateEquipmentInfoApi().setArguments(mDevId, firmwareVersion)).request(new OnHttpListener<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                Intent intent = new Intent(EquipmentInfoUpgradeActivity.this.getContext(), MainActivity.class);
                intent.putExtra("updateType", Constants.UPDATE_EQUIPMENT_AND_PET);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
            }
        });
    }

    //根据版本信息更新界面
    private void changeUi(String details) {
        // A new version is shown only when both values are known, they differ and the offered one
        // is non-empty: current 1.0.2 with offered 1.0.3 shows the prompt, and offered "" shows
        // up-to-date. If currentVersion is null nothing is changed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(currentVersion != null && firmwareVersion != null) {
                    if (!currentVersion.equals(firmwareVersion) && !firmwareVersion.equals("")) {
                        //有新版本
                        binding.upgradeImage.setImageResource(R.mipmap.firmware_upgrade_not_latest);
                        binding.versionPrompt.setText(getString(R.string.detect_new_version));
                        binding.versions.setText(getString(R.string.the_latest_version_of) + "v " + firmwareVersion);
                        binding.tipWrap.setVisibility(View.VISIBLE);
                        binding.upgradeTips.setVisibility(View.VISIBLE);
                        getOtaUpgradeDetails(details);
                        binding.nextPage.setVisibility(View.VISIBLE);
                        binding.nextPageView.setVisibility(View.VISIBLE);
                    } else {
                        //没有新版本
                        binding.upgradeImage.setImageResource(R.mipmap.firmware_upgrade_latest);
                        binding.versionPrompt.setText(getString(R.string.already_latest_version));
                        binding.versions.setText(getString(R.string.current_version_1) + " v " + currentVersion);
                        binding.tipWrap.setVisibility(View.GONE);
                        binding.upgradeTips.setVisibility(View.GONE);
                        binding.nextPage.setVisibility(View.GONE);
                        binding.nextPageView.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    //固件内容
    private void getOtaUpgradeDetails (String details) {
        // The first five characters are dropped, e.g. "12345Fix bugs" becomes "Fix bugs"; details
        // of five characters or fewer leave the text unchanged.
        if (details != null && details.length() > 5) {
            String detailsNew = details.substring(5);
            binding.upgradeContentText.setText(detailsNew);
        }
    }

    //升级中显示步骤与进度
    private void setStep(final int progress) {
        //进度超过25%视为下载完成，用于倒计时
        if (progress >= 25 && !isDownloadCompletes) {
            isDownloadCompletes = true;
            time = 0;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Above 80% the tips switch to the restart wording.
                if (progress > 80) {
                    ViewUtils.setText(binding.tipText1, getString(R.string.during_restart_upgrade));
                    ViewUtils.setText(binding.tipText2, getString(R.string.wait_restart_upgrade));
                }
                // The bar and label stop at 99%; completion is shown by the success panel instead.
                binding.progress.setProgress(progress >= 99 ? 99 : progress);
                binding.progressText.setText((progress < 99 ? progress : 99) + "%");
            }
        });
    }

    /**
     * Three cases: completed reports and leaves, idle just finishes, and in-progress asks the user
     * first.
     */
    private void onBack() {
        if (isUpdateComplete) {
            updateComplete();
        } else if (!isUpdate) {
            finish();
        } else {
            // onNext goes back to MainActivity with "updatePet" while the upgrade continues on the
            // device; onCancel keeps the user watching progress.
            TipAlertDialog.show(getContext(), "", getString(R.string.upgrade_not_operate_device), getString(R.string.back_to_device_page), getString(R.string.view_upgrades), new CommonCallback() {
                @Override
                public void onNext() {
                    super.onNext();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("updateType", "updatePet");
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                }
            });
        }
    }

    //系统返回键
    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks and unregisters so no callbacks touch this screen after destruction.
        if (timer != null) {
            timer.cancel();
        }
        TyObservable.deleteObservable(this);
    }

    @Override
    public void onDpUpdate(String devId, String dpStr, String dpID, int result) {
        // Callbacks for other devices are ignored; mDevId must be non-null here.
        if (!mDevId.equals(devId)) {
            return;
        }
        if (dpID.equals("otaForward")) {
            Log.e("固件升级---", "dpStr:" + dpStr);
            JSONObject jsonDPs = JSON.parseObject(dpStr);
            // step and upgradeStatus must be present in the payload, since they are unboxed to
            // int.
            int step = jsonDPs.getInteger("step");   //下载进度(0-100)
            int upgradeStatus = jsonDPs.getInteger("upgradeStatus");
            String desc = jsonDPs.getString("desc");  //设备业务状态
            Log.e("固件升级---", "回调信息：" + desc);
            // Statuses 2 and 3 are failures; desc is defaulted only for the log line.
            if (upgradeStatus == 2 || upgradeStatus == 3) {
                //升级失败
                if (desc.equals("")) desc = getString(R.string.text_unknown_error);
                OtaUpgradeFail();

                Log.e("固件升级---", "升级失败原因：" + desc);
            } else if (upgradeStatus == 1 && step >= 1) {
                if (!isDownloadCompletes) {
                    // The device's 0–100 step is scaled to a quarter: step 60 gives 15%, and step
                    // 100 gives 25%, which flips isDownloadCompletes so later steps are ignored.
                    int newProgress = step / 4;
                    Log.e("固件升级---", "进度-下载-" + newProgress);
                    setStep(newProgress);
                }
            } else if (upgradeStatus == 4) {
                Log.e("固件升级---", "固件下载完成");
            }

        }
    }

    /**
     * Every tick where time is a multiple of 5 checks the network and skips the whole tick if it
     * is not validated. Before the download completes time stays 0, so that check runs on every
     * tick.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.e("定时器：", isDownloadCompletes + "," + time + "," + allTime + "," + initTime);
            if (time % 5 == 0) {
                if (!checkNetworkAvailable(EquipmentInfoUpgradeActivity.this.getActivity())) {
                    return;
                }
            }

            if (isDownloadCompletes) {
                time++;

/* 安装占用25-90% */
                if (initTime > overtime * 60) {
                    //当超过了设置的超时时间，还在安装进度，判定为失败更新ui
                    isDownloadCompletes = false;
                    isUpdate = false;
                    OtaUpgradeFail();
                } else {
                    // Example: time 75 with allTime 150 gives 75/150×65 = 32.5, truncated to 32,
                    // plus 25 = 57%. Past 150 seconds the value exceeds 90 and setStep caps it at
                    // 99.
                    Double newTime = time * 1.00 / (allTime * 1.00) * 65;
                    int newTimeInt = newTime.intValue() + 25;
                    Log.e("固件升级---", "进度-安装-" + newTimeInt);
                    setStep(newTimeInt);
                }
            }

            // initTime counts seconds since the OTA command regardless of download state; it
            // triggers polls at 30, 60, 90… seconds.
            if (isUpdate) {
                // With overtime 20 the failure fires on the tick where initTime has reached 1201.
                if (initTime > overtime * 60) {
                    //当超过了设置的超时时间，还在安装进度，判定为失败更新ui
                    isDownloadCompletes = false;
                    isUpdate = false;
                    OtaUpgradeFail();
                } else {
                    initTime++;
                    //安装开始后30秒后开始每30秒去主动查询一次
                    if (initTime % 30 == 0) {
                        checkIsCompleteOtaUpgrade();
                    }
                }
            }

        }
    };

    /**
     * Runs on the Timer's own thread and only posts an empty message.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            mHandler.sendMessage(message);
        }
    };

    //检测是否完成固件升级
    private void checkIsCompleteOtaUpgrade () {
        // Completion is detected only when the reported current version equals the offered one. It
        // sets isUpdateComplete so the button and back key call updateComplete, and it cancels the
        // timer.
        FyIot.getInstance().getOtaProgress(mDevId, new CommonCallback() {
            @Override
            public void onSuccess(Object bean, int requestCode, String tyRequestTag) {
                super.onSuccess(bean, requestCode, tyRequestTag);
                JSONObject jsonObject = JSON.parseObject(bean.toString());
                Log.e("固件升级---", "主动查询状态：" + bean);
                currentVersion = jsonObject.getString("currentVersion");
                firmwareVersion = jsonObject.getString("firmwareVersion");
                firmwareVersion = firmwareVersion == null ? "" : firmwareVersion;
                // currentVersion must be present in the reply; a null firmwareVersion becomes ""
                // and so cannot match.
                if (currentVersion.equals(firmwareVersion)) {
                    isUpdateComplete = true;
                    isUpdate = false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.upgradeImageAndVersion.setVisibility(View.GONE);
                            binding.progressWrap.setVisibility(View.GONE);
                            binding.tipWrap.setVisibility(View.GONE);
                            binding.upgradeSuccess.setVisibility(View.VISIBLE);
                            binding.nextPageText.setText(getString(R.string.text_return));
                            binding.nextPage.setVisibility(View.VISIBLE);
                            Log.e("固件升级---", "固件安装升级完成");
                            if (timer != null) {
                                timer.cancel();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(String errMsg, int requestCode) {
                Log.e("固件升级---", "固件升级失败，原因：" + errMsg);
            }
        });
    }

    //固件更新失败
    private void OtaUpgradeFail () {
        // Clearing both flags stops the tick from advancing progress or polling. isUpdateComplete
        // stays false, so the "retry" button resends the OTA command.
        isUpdate = false;
        isDownloadCompletes = false;
        binding.upgradeImageAndVersion.setVisibility(View.GONE);
        binding.progressWrap.setVisibility(View.GONE);
        binding.tipWrap.setVisibility(View.GONE);
        binding.upgradeFail.setVisibility(View.VISIBLE);
        binding.nextPageText.setText(getString(R.string.text_retry));
        binding.nextPage.setVisibility(View.VISIBLE);
        Log.e("固件升级---", "固件安装升级失败更新UI");
    }

    //获取固件信息
    private void getOtaInfo () {
        // When offline, the user gets a toast and no fetch is made.
        if(!NetworkUtil.isNetworkAvailable(this)) {
            ToastShow.showShort(getContext().getString(R.string.network_error_again_later));
            return;
        }
        FyIot.getInstance().getOta(mDevId, new CommonCallback() {
            @Override
            public void onSuccess(Object bean, int requestCode, String tyRequestTag) {
                super.onSuccess(bean, requestCode, tyRequestTag);
                // A null reply shows the no-version text and leaves the version comparison
                // unchanged.
                if (bean == null) {
                    binding.versions.setText(getString(R.string.no_version_information));
                } else {
                    JSONObject jsonObject = JSON.parseObject(bean.toString());
                    currentVersion = jsonObject.getString("currentVersion");
                    String details = jsonObject.getString("details");
                    firmwareVersion = jsonObject.getString("firmwareVersion");
                    // A missing offered version becomes "", which changeUi treats as already up to
                    // date.
                    firmwareVersion = firmwareVersion == null ? "" : firmwareVersion;
                    changeUi(details);
                }
            }

            @Override
            public void onError(String errMsg, int requestCode) {
                super.onError(errMsg, requestCode);
            }
        });
    }
}
