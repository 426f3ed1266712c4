/*
 * Shows a locator's firmware state from the upgrade bean passed in the intent, and runs an
 * over-the-air upgrade when the user asks for one. Tapping the next-page button first asks the
 * server for device status. Only a charging device with battery at 60 or more goes on to
 * startOTAProgress, which checks the online and shutdown flags, switches to the progress layout
 * and calls startOta. Once the server accepts the job, a repeating 3-second timer calls
 * checkOtaProgress until a success or failure status cancels it. The upgradeSuccessOrFailCode and
 * isUpdate fields are shared across these steps and decide what the button and back navigation do.
 */
package com.brivilin.android.equipment.locator;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.eventbusbean.UpgradingData;
import com.brivilin.android.base.dialog.TipAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttLocatorInfoUpgradeBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.LocatorDevStatusApi;
import com.brivilin.android.http.api.LocatorGetLocationApi;
import com.brivilin.android.http.api.LocatorOtaProgressApi;
import com.brivilin.android.http.api.LocatorStartOtaApi;
import com.brivilin.android.http.api.LocatorUpgradeApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EquipmentInfoUpgradeActivity extends BaseActivity {

    /**
     * True while an upgrade is taken to be running; onBack then shows a confirmation dialog
     * instead of finishing.
     */
    private boolean isUpdate = false;
    ActivityEquipmenttLocatorInfoUpgradeBinding binding;

    /**
     * 升级信息
     */
    private LocatorUpgradeApi.Bean upgradeInfoBean;
    /**
     * 0 还未升级 1 升级成功 2 升级失败
     */
    private int upgradeSuccessOrFailCode = 0;

    /**
     * Read from the intent and sent with every request; an empty value stops the status check
     * before any request is made.
     */
    private String mDevId;
    /**
     * Checked only on the first attempt (code 0); the retry branch for code 2 does not look at it.
     */
    private boolean isLocatorShutDown;

    // 每3秒获取一次 ota进度
    CountDownTimer downTimer = new CountDownTimer(3000, 3000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        // Restarting before polling makes the timer fire every 3 seconds until cancel() is called;
        // onTick stays empty because its interval equals the whole duration.
        @Override
        public void onFinish() {
            // 不断重复的倒计时
            downTimer.start();
            checkOtaProgress();
        }
    };

    /**
     * 进度条进度
     */
    private int progress = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then set as content view through its root, so every view is
        // reached through binding.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_locator_info_upgrade, null, false);
        binding.titleBar.titleBarTvTitle.setText(getResources().getString(R.string.firmware_version));
        setContentView(binding.getRoot());
        // This may be null when the extra is absent; setUpdateUI then returns early and the layout
        // keeps its defaults.
        upgradeInfoBean = ((LocatorUpgradeApi.Bean) getIntent().getSerializableExtra("UpgradeInfoBean"));
        mDevId = getIntent().getStringExtra("devId");
        isLocatorShutDown = getIntent().getBooleanExtra("isLocatorShutDown", false);
        // Must run after the extras are read, since setUpdateUI reads upgradeInfoBean.
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    private void setUpdateUI() {
        if (upgradeInfoBean == null) {
            return;
        }
        // Status 2 takes the up-to-date layout with the button and progress hidden; any other
        // status shows the new version, its content text and the button.
        if (upgradeInfoBean.getStatus() == 2) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //最新版本
                    binding.nextPageView.setVisibility(View.GONE);
                    binding.nextPage.setVisibility(View.GONE);
                    binding.versions.setText(getResources().getString(R.string.current_version_1) + upgradeInfoBean.getCurrentFwVersion());
                    binding.upgradeTips.setVisibility(View.GONE);
                    binding.upgradeImage.setImageResource(R.mipmap.firmware_upgrade_latest);
                    binding.versionPrompt.setText(getResources().getString(R.string.already_latest_version));
                    binding.tipWrap.setVisibility(View.GONE);
                    binding.progressWrap.setVisibility(View.GONE);
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.nextPageView.setVisibility(View.VISIBLE);
                    binding.nextPage.setVisibility(View.VISIBLE);
                    binding.versions.setText(getResources().getString(R.string.the_latest_version_of) + upgradeInfoBean.getLatestFwVersion());
                    binding.upgradeTips.setVisibility(View.VISIBLE);
                    binding.upgradeContentText.setText(upgradeInfoBean.getContent());
                    binding.upgradeImage.setImageResource(R.mipmap.firmware_upgrade_not_latest);
                    binding.versionPrompt.setText(getResources().getString(R.string.detect_new_version));
                    binding.tipWrap.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void initView() {
        setUpdateUI();
        //onclick事件
        binding.titleBar.titleBarIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();

            }
        });


        // One button covers three roles, chosen by upgradeSuccessOrFailCode: after success it
        // returns to MainActivity, otherwise it checks device status and then starts or retries
        // the upgrade.
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //升级成功，返回主页面
                if (upgradeSuccessOrFailCode == 1) {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("updateType", "updatePet");
                    startActivity(intent);
                    finish();
                    return;
                }

                //校验设备是否在充电、电量是否不低于60
                if (TextUtil.isEmpty(mDevId)) {
                    ToastShow.showShort(getString(R.string.text_unknown_error));
                    return;
                }
                showLoadingDialog();
                // delay(500) holds the request for half a second before it is sent, while the
                // loading dialog is already showing.
                EasyHttp.post(EquipmentInfoUpgradeActivity.this)
                        .delay(500)
                        .api(new LocatorDevStatusApi().setArguments(mDevId, HawkUtil.getCurrentUserId(EquipmentInfoUpgradeActivity.this)))
                        .request(new OnHttpListener<HttpData<List<LocatorGetLocationApi.Bean>>>() {

                            @Override
                            public void onSucceed(HttpData<List<LocatorGetLocationApi.Bean>> result) {
                                closeLoadingDialog();
                                // Only the first list entry is judged, and a null or empty list
                                // just closes the dialog with no toast. Example: charging with
                                // electric 59 shows the condition toast; charging with 60 starts
                                // the upgrade.
                                if (result != null && !CollectionUtils.isEmpty(result.getData())) {
                                    if (result.getData().get(0).isRecharge() && result.getData().get(0).getElectric() >= 60) {
                                        startOTAProgress();
                                    } else {
                                        ToastShow.showLong(getString(R.string.locator_upgrade_condition));
                                    }
                                }

                            }

                            @Override
                            public void onFail(Exception e) {
                                closeLoadingDialog();
                                ToastShow.showShort(e.getMessage());

                            }
                        });
            }
        });

    }

    /**
     * 开始升级任务
     */
    private void startOTAProgress() {
        // Code 0 is a first attempt and checks both the cached online flag and the shutdown flag;
        // code 2 is a retry, checks only the online flag and also hides the fail view.
        if (upgradeSuccessOrFailCode == 0) {
            //检测离线状态
            if (!CommonUtil.getCacheIsOnline(mDevId)) {
                ToastShow.showShort(getString(R.string.device_offline_can_not_upgrade));
                return;
            }
            if (isLocatorShutDown) {
                ToastShow.showShort(getString(R.string.locator_work_status_shutdown_please_renew));
                return;
            }
            // Set before the request goes out, so a back press while the start call is pending
            // already asks for confirmation.
            isUpdate = true;
            binding.tipWrap.setVisibility(View.GONE);
            binding.nextPageView.setVisibility(View.GONE);
            binding.nextPage.setVisibility(View.GONE);
            binding.upgradeImageAndVersion.setVisibility(View.GONE);
            binding.progressWrap.setVisibility(View.VISIBLE);
            binding.titleBar.titleBarTvTitle.setText(getResources().getString(R.string.firmware_upgrade));
            startOta();
        } else if (upgradeSuccessOrFailCode == 1) {
            //升级成功
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("updateType", "updatePet");
            startActivity(intent);
            finish();
        } else if (upgradeSuccessOrFailCode == 2) {
            if (!CommonUtil.getCacheIsOnline(mDevId)) {
                ToastShow.showShort(getString(R.string.device_offline_can_not_upgrade));
                return;
            }
            isUpdate = true;
            //开始重新升级
            binding.tipWrap.setVisibility(View.GONE);
            binding.nextPageView.setVisibility(View.GONE);
            binding.nextPage.setVisibility(View.GONE);
            binding.upgradeImageAndVersion.setVisibility(View.GONE);
            binding.progressWrap.setVisibility(View.VISIBLE);
            binding.upgradeFail.setVisibility(View.GONE);
            startOta();
        }
    }


    /**
     * Any successful response tells the main page an upgrade is running, even when the job is
     * refused. A null body leaves the progress view as it is. A failed request is logged and
     * shows the fail view.
     */
    private void startOta() {
        EasyHttp.post(this)
                .api(new LocatorStartOtaApi().setArguments(mDevId, HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<LocatorStartOtaApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<LocatorStartOtaApi.Bean> result) {
                        //通知主页面升级中
                        EventBus.getDefault().post(new UpgradingData(true));
                        if (result != null && result.getData() != null) {
                            //升级任务接收成功
                            if (result.getData().getStatus() == 6) {
                                downTimer.start();
                                checkOtaProgress();
                            } else {//升级失败
                                // Any other status clears isUpdate, and setOtaFailUi sets code 2
                                // so the next tap retries.
                                isUpdate = false;
                                setOtaFailUi();
                                ToastShow.showLong(getString(R.string.send_upgrade_command_error));
                            }
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                        isUpdate = false;
                        setOtaFailUi();

                    }
                });
    }

    private void checkOtaProgress() {
        EasyHttp.post(this)
                .api(new LocatorOtaProgressApi().setArguments(mDevId, HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<LocatorOtaProgressApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<LocatorOtaProgressApi.Bean> result) {
                        if (result != null && result.getData() != null) {
                            // Status 4 is success and 1 is in progress; every other status counts
                            // as failure and cancels the timer. Null data changes nothing and the
                            // timer keeps polling.
                            if (result.getData().getStatus() == 4) {
                                //升级成功
                                EventBus.getDefault().post(new UpgradingData(false));
                                isUpdate = false;
                                setOtaSuccessUi();
                                downTimer.cancel();
                            } else if (result.getData().getStatus() == 1) {
                                isUpdate = true;
                                //升级中 进度增加
                                if (progress < 80) {
                                    progress = progress + 5;
                                    binding.progressText.setText(progress + "%");
                                    binding.progress.setProgress(progress);
                                }
                            } else {
                                // Tells other screens that the upgrade has stopped before the fail
                                // view is shown and polling ends.
                                EventBus.getDefault().post(new UpgradingData(false));
                                isUpdate = false;
                                setOtaFailUi();
                                downTimer.cancel();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed poll posts "not upgrading" but leaves the timer, the UI and
                        // isUpdate as they are, so polling continues on the next tick.
                        EventBus.getDefault().post(new UpgradingData(false));
                        //查询ota进度失败
                        LogUtil.e(e.getMessage());
                    }
                });
    }


    private void setOtaFailUi() {
        // Resetting progress to 0 makes a retry count up from 0%; code 2 turns the button into a
        // retry whose label is set below.
        progress = 0;
        upgradeSuccessOrFailCode = 2;
        binding.upgradeImageAndVersion.setVisibility(View.GONE);
        binding.progressWrap.setVisibility(View.GONE);
        binding.upgradeSuccess.setVisibility(View.GONE);
        binding.upgradeTips.setVisibility(View.GONE);
        binding.upgradeFail.setVisibility(View.VISIBLE);
        binding.upgradeFailReason.setText("");

        //升级失败
        binding.nextPageView.setVisibility(View.VISIBLE);
        binding.nextPage.setVisibility(View.VISIBLE);
        binding.nextPageText.setText(getResources().getString(R.string.text_retry));
    }


    private void setOtaSuccessUi() {
        // The bar is forced to 100% even though the counter is reset; code 1 makes the button
        // return to MainActivity.
        progress = 0;
        upgradeSuccessOrFailCode = 1;
        binding.progress.setProgress(100);
        binding.progressText.setText(String.valueOf(100).concat("%"));
        binding.upgradeImageAndVersion.setVisibility(View.GONE);
        binding.progressWrap.setVisibility(View.GONE);
        binding.upgradeTips.setVisibility(View.GONE);
        // Reads the bean without a null check, so this relies on the bean that was passed in at
        // creation.
        binding.upgradeSuccessVersion.setText("v " + upgradeInfoBean.getLatestFwVersion());
        binding.upgradeSuccess.setVisibility(View.VISIBLE);
        binding.upgradeFail.setVisibility(View.GONE);
        //升级成功
        binding.nextPageView.setVisibility(View.VISIBLE);
        binding.nextPage.setVisibility(View.VISIBLE);
        binding.nextPageText.setText(getResources().getString(R.string.text_return));
    }

    private void onBack() {
        // With no upgrade running, the screen simply closes. Otherwise a dialog offers to go back
        // to MainActivity with updateType "updatePet", or to cancel and stay on the progress view.
        if (!isUpdate) {
            finish();
            return;
        }

        TipAlertDialog.show(getContext(), "", getResources().getString(R.string.upgrade_not_operate_device), getResources().getString(R.string.back_to_device_page), getResources().getString(R.string.view_upgrades), new CommonCallback() {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onFinish from restarting the timer and polling after the activity
        // is gone.
        downTimer.cancel();
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same onBack path as the title-bar arrow.
        onBack();
    }
}
