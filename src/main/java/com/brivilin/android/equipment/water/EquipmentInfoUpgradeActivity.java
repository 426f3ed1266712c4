/*
 * Runs a device firmware upgrade screen: it reads an upgrade bean and a device id from the intent,
 * builds an OTA instance for that device and queries its firmware list. It then shows either an
 * up-to-date state or an offer to upgrade. A single button drives a three-state flow kept in
 * upgradeSuccessOrFailCode: start the OTA, report the new version to the server after success, or
 * rebuild the OTA instance and retry after a failure. OTA listener callbacks update shared fields
 * and post their view changes through runOnUiThread. isUpdate marks an upgrade in progress and
 * decides whether leaving the page closes it at once or first asks for confirmation.
 */
package com.brivilin.android.equipment.water;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.dialog.TipAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttWaterInfoUpgradeBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.UpdateEquipmentInfoApi;
import com.brivilin.android.http.model.HttpData;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IOtaListener;
import com.calverex.smart.sdk.api.IThingOta;
import com.calverex.smart.sdk.bean.OTAErrorMessageBean;

import java.util.List;

public class EquipmentInfoUpgradeActivity extends BaseActivity {

    /**
     * Inflated with no parent view so that its root can be passed straight to setContentView.
     */
    ActivityEquipmenttWaterInfoUpgradeBinding binding;
    /**
     * Replaced on every initOta call, both on first setup and on retry. Each terminal listener
     * callback and each exit path calls onDestroy on it.
     */
    private IThingOta iTuyaOta;
    /**
     * Bean taken from the intent. Its version is what the success panel shows and what is reported
     * to the server, not the entry picked from the SDK list.
     */
    UpgradeInfoBean upgradeInfoBean;
    /**
     * Set to true just before startOta and cleared by the success, failure and timeout callbacks.
     * While it is true, leaving the page asks for confirmation first.
     */
    private boolean isUpdate = false;
    private String mDevId;
    /**
     * 0 means no attempt has finished yet, 1 means the last attempt succeeded, and 2 means it
     * failed or timed out. The button handler in initView branches on this value.
     */
    private int upgradeSuccessOrFailCode = 0;
    /**
     * Stays empty until the success callback fills it with the new version; it is sent to the
     * server in state 1.
     */
    String firmwareVersion = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_water_info_upgrade, null, false);
        binding.titleBar.titleBarTvTitle.setText(getResources().getString(R.string.firmware_version));
        setContentView(binding.getRoot());

        // The extras "UpgradeInfoBean" and "devId" must be read before initView, because initOta
        // builds the OTA instance from mDevId.
        upgradeInfoBean = (UpgradeInfoBean) getIntent().getSerializableExtra("UpgradeInfoBean");
        mDevId = getIntent().getStringExtra("devId");
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Queries the firmware list through the current OTA instance, so initOta must run first. The
     * entry chosen by getHardwareUpdate decides which of two layouts is shown.
     */
    private void getFirmwareVersionInfo() {
        iTuyaOta.getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans) {
                // This local variable shadows the field of the same name, so the version shown
                // here comes from the SDK list and not from the intent.
                UpgradeInfoBean upgradeInfoBean = getHardwareUpdate(upgradeInfoBeans);
                // With a null or empty list the method returns before touching any view, so the
                // layout stays as inflated.
                if (upgradeInfoBeans == null || upgradeInfoBeans.size() == 0) {
                    return;
                }
                // Status 0 is treated as "already latest": the button is hidden and the current
                // version is shown. Any other status shows the target version and reveals the
                // upgrade button.
                if (upgradeInfoBean.getUpgradeStatus() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.nextPageView.setVisibility(View.GONE);
                            binding.nextPage.setVisibility(View.GONE);
                            binding.versions.setText(getResources().getString(R.string.current_version_1) + " v " + upgradeInfoBean.getCurrentVersion());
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
                            binding.versions.setText(getResources().getString(R.string.the_latest_version_of) + " v " + upgradeInfoBean.getVersion());
                            binding.upgradeTips.setVisibility(View.VISIBLE);
                            binding.upgradeImage.setImageResource(R.mipmap.firmware_upgrade_not_latest);
                            binding.versionPrompt.setText(getResources().getString(R.string.detect_new_version));
                            binding.tipWrap.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                // Both failure strings are shown joined by a colon, for example "a" and "b" become
                // "a:b".
                ToastShow.showShort(s + ":" + s1);
            }
        });
    }

    private void initView() {
        // Must run before getFirmwareVersionInfo, which calls through the OTA instance created
        // here.
        initOta();
        getFirmwareVersionInfo();
        binding.titleBar.titleBarIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In state 0 an offline device (as given by the cached online flag) only gets a
                // toast, and the state stays at 0 so the user can press again.
                if (upgradeSuccessOrFailCode == 0) {
                    if (!CommonUtil.getCacheIsOnline(mDevId)) {
                        ToastShow.showShort(getString(R.string.device_offline_can_not_upgrade));
                        Log.i("固件升级---", "设备离线咯");
                        return;
                    }
                    // Set before startOta, so a back press during the upgrade goes to the
                    // confirmation dialog instead of finishing the page.
                    isUpdate = true;
                    binding.tipWrap.setVisibility(View.VISIBLE);
                    binding.nextPageView.setVisibility(View.GONE);
                    binding.nextPage.setVisibility(View.GONE);
                    binding.upgradeImageAndVersion.setVisibility(View.GONE);
                    ViewUtils.setText(binding.tipText1, getString(R.string.during_upgrade));
                    ViewUtils.setText(binding.tipText2, getString(R.string.wait_device_upgrade));
                    binding.progressWrap.setVisibility(View.VISIBLE);
                    binding.titleBar.titleBarTvTitle.setText(getResources().getString(R.string.firmware_upgrade));
                    if (iTuyaOta != null) {
                        iTuyaOta.startOta();
                    }
                } else if (upgradeSuccessOrFailCode == 1) {
                    // In state 1 the device id and new firmware version are posted to the server.
                    // Only a successful reply returns to MainActivity; a failed reply is just
                    // logged and the page stays open.
                    EasyHttp.post(EquipmentInfoUpgradeActivity.this)
                            .api(new UpdateEquipmentInfoApi()
                                    .setArguments(mDevId, firmwareVersion))
                            .request(new OnHttpListener<HttpData<Object>>() {
                                @Override
                                public void onSucceed(HttpData<Object> result) {
                                    Intent intent = new Intent(getContext(), MainActivity.class);
                                    intent.putExtra("updateType", "updatePet");
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onFail(Exception e) {
                                    LogUtil.e(e.getMessage());
                                }
                            });

                } else if (upgradeSuccessOrFailCode == 2) {
                    // Retry path: it uses the same offline check as the first attempt and leaves
                    // the state at 2 when the device is offline.
                    if (!CommonUtil.getCacheIsOnline(mDevId)) {
                        ToastShow.showShort(getString(R.string.device_offline_can_not_upgrade));
                        Log.i("固件升级---", "设备离线咯");
                        return;
                    }
                    // A new instance is required because every failure and timeout callback
                    // already called onDestroy on the previous one. The progress bar is reset to 0
                    // so the last run's value is not shown.
                    initOta();
                    binding.progress.setProgress(0);
                    Log.i("固件升级---", "重新初始化OTA");
                    isUpdate = true;
                    binding.tipWrap.setVisibility(View.VISIBLE);
                    binding.nextPageView.setVisibility(View.GONE);
                    binding.nextPage.setVisibility(View.GONE);
                    binding.upgradeImageAndVersion.setVisibility(View.GONE);
                    ViewUtils.setText(binding.tipText1, getString(R.string.during_upgrade));
                    ViewUtils.setText(binding.tipText2, getString(R.string.wait_device_upgrade));
                    binding.progressWrap.setVisibility(View.VISIBLE);
                    binding.upgradeFail.setVisibility(View.GONE);
                    if (iTuyaOta != null) {
                        iTuyaOta.startOta();
                    }
                }
            }
        });
    }

    /**
     * Returns the first non-null entry whose status is 1. For example, statuses [0, 1, 1] return
     * index 1. A null or empty list returns null.
     */
    private UpgradeInfoBean getHardwareUpdate(List<UpgradeInfoBean> bean) {
        if (bean == null || bean.size() == 0) {
            return null;
        }
        for (UpgradeInfoBean b : bean) {
            if (b != null && b.getUpgradeStatus() == 1)  //返回第一个需要升级的固件
            {
                return b;
            }
        }
        // When no entry has status 1, a one-element list returns index 0 and a longer list returns
        // index 1. For example, [0, 0, 0] returns the second entry.
        return bean.size() > 1 ? bean.get(1) : bean.get(0);
    }


    private void initOta() {
        // Binds a fresh OTA instance to mDevId. The listener callbacks read the field, so they
        // always act on the most recently created instance.
        iTuyaOta = ThingHomeSdk.newOTAInstance(mDevId);
        initListener();
    }

    private void initListener() {
        // If the SDK gives no instance, no listener is attached and none of the callbacks below
        // will run.
        if (iTuyaOta == null) {
            return;
        }
        iTuyaOta.setOtaListener(new IOtaListener() {
            @Override
            public void onSuccess(int type) {
                if (iTuyaOta != null) {
                    iTuyaOta.onDestroy();
                }
                Log.i("固件升级---", "成功");
                upgradeSuccessOrFailCode = 1;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("固件升级---", "进度: " + 100);
                        // Progress is forced to 100% because the last progress callback may have
                        // reported a lower value.
                        binding.progress.setProgress(100);
                        binding.progressText.setText(String.valueOf(100).concat("%"));
                        binding.upgradeImageAndVersion.setVisibility(View.GONE);
                        binding.progressWrap.setVisibility(View.GONE);
                        binding.upgradeTips.setVisibility(View.GONE);
                        binding.upgradeSuccessVersion.setText("v " + upgradeInfoBean.getVersion());
                        binding.upgradeSuccess.setVisibility(View.VISIBLE);
                        binding.upgradeFail.setVisibility(View.GONE);
                        binding.nextPageView.setVisibility(View.VISIBLE);
                        binding.nextPage.setVisibility(View.VISIBLE);
                        binding.nextPageText.setText(getResources().getString(R.string.text_return));
                        // Set in the same runnable that reveals the button. Because the click
                        // handler also runs on the UI thread, any click in state 1 sees this
                        // value.
                        firmwareVersion = upgradeInfoBean.getVersion();
                    }
                });
                isUpdate = false;
                Log.i(TAG, "upgrade success");
            }

            @Override
            public void onFailure(int type, String code, String error) {
                if (iTuyaOta != null) {
                    iTuyaOta.onDestroy();
                }
                isUpdate = false;
                // For code "103" the page simply finishes. The failure panel is not shown and the
                // state code is not changed.
                if (code.equals("103")) {
                    finish();
                    return;
                }
                Log.i("固件升级---", "失败");
                upgradeSuccessOrFailCode = 2;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.upgradeImageAndVersion.setVisibility(View.GONE);
                        binding.progressWrap.setVisibility(View.GONE);
                        binding.upgradeSuccess.setVisibility(View.GONE);
                        binding.upgradeTips.setVisibility(View.GONE);
                        binding.upgradeFail.setVisibility(View.VISIBLE);
                        // The SDK's error string is shown to the user as it is.
                        binding.upgradeFailReason.setText(error);
                        binding.nextPageView.setVisibility(View.VISIBLE);
                        binding.nextPage.setVisibility(View.VISIBLE);
                        binding.nextPageText.setText(getResources().getString(R.string.text_retry));
                    }
                });
                Log.i(TAG, "upgrade failure, errorCode = " + code + ",errorMessage = " + error);
            }

            @Override
            public void onFailureWithText(int type, String code, OTAErrorMessageBean messageBean) {
                if (iTuyaOta != null) {
                    iTuyaOta.onDestroy();
                }
                isUpdate = false;
                Log.i("固件升级---", "失败");
                upgradeSuccessOrFailCode = 2;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.upgradeImageAndVersion.setVisibility(View.GONE);
                        binding.progressWrap.setVisibility(View.GONE);
                        binding.upgradeSuccess.setVisibility(View.GONE);
                        binding.upgradeTips.setVisibility(View.GONE);
                        binding.upgradeFail.setVisibility(View.VISIBLE);
                        binding.upgradeFailReason.setText(messageBean.getText());
                        binding.nextPageView.setVisibility(View.VISIBLE);
                        binding.nextPage.setVisibility(View.VISIBLE);
                        binding.nextPageText.setText(getResources().getString(R.string.text_retry));
                    }
                });

                Log.i(TAG, "upgrade failure, errorCode = " + code + ",errorMessage = " + messageBean.text);

            }

            @Override
            public void onProgress(int type, int progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.progress.setProgress(progress);
                        binding.progressText.setText(String.valueOf(progress).concat("%"));
                        if (progress > 80) {
                            ViewUtils.setText(binding.tipText1, getString(R.string.during_restart_upgrade));
                            ViewUtils.setText(binding.tipText2, getString(R.string.wait_restart_upgrade));
                        }
                    }
                });
                Log.i("固件升级---", "进度：" + progress);
            }

            @Override
            public void onTimeout(int type) {
                if (iTuyaOta != null) {
                    iTuyaOta.onDestroy();
                }
                isUpdate = false;
                Log.i("固件升级---", "失败");
                upgradeSuccessOrFailCode = 2;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.upgradeImageAndVersion.setVisibility(View.GONE);
                        binding.progressWrap.setVisibility(View.GONE);
                        binding.upgradeTips.setVisibility(View.GONE);
                        binding.upgradeSuccess.setVisibility(View.GONE);
                        binding.upgradeFail.setVisibility(View.VISIBLE);
                        binding.upgradeFailReason.setText(getString(R.string.upgrade_failed_timeout));
                        binding.nextPageView.setVisibility(View.VISIBLE);
                        binding.nextPage.setVisibility(View.VISIBLE);
                        binding.nextPageText.setText(getResources().getString(R.string.text_retry));
                    }
                });

            }

            @Override
            public void onStatusChanged(int type, int status) {
                Log.i(TAG, "upgrade timeout");
            }
        });
    }

    private void show(String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastShow.showShort(text);
            }
        });
    }

    private void onBack() {
        // The instance is released when the page closes, and kept while the confirmation dialog is shown.
        if (iTuyaOta != null && !isUpdate) {
            iTuyaOta.onDestroy();
        }
        // 未在升级时直接关闭页面，升级中则弹窗确认
        if (!isUpdate) {
            finish();
            return;
        }
        // During an upgrade this asks for confirmation. Choosing the first action releases the
        // instance and returns to MainActivity; cancelling keeps the page and the running upgrade
        // as they are.
        TipAlertDialog.show(getContext(), "", getResources().getString(R.string.upgrade_not_operate_device), getResources().getString(R.string.back_to_device_page), getResources().getString(R.string.view_upgrades), new CommonCallback() {
            @Override
            public void onNext() {
                super.onNext();
                if (iTuyaOta != null) {
                    iTuyaOta.onDestroy();
                }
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
    public void onBackPressed() {
        onBack();
    }

}
