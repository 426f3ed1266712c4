/*
 * Shows a device's firmware version state and runs an over-the-air firmware upgrade for it, taking
 * the upgrade info, the device id and the battery level from the launching Intent. onCreate
 * inflates the layout and calls initView, which creates an OTA instance with its listener, queries
 * OTA info to choose between the "latest" and "new version" layouts, and wires the title-bar back
 * arrow and the bottom button. The bottom button starts the upgrade, retries it, or returns to
 * MainActivity depending on upgradeSuccessOrFailCode, which the OTA listener sets to 1 on success
 * and to 2 on failure or timeout. isUpdate is set while an upgrade runs and decides whether
 * leaving the page needs confirmation. The OTA instance is released through its onDestroy when an
 * upgrade ends, when the page is left with no upgrade running, and when the Activity is destroyed.
 */
package com.brivilin.android.equipment.sweeperT1;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.dialog.TipAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmentT1InfoUpgradeBinding;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IOtaListener;
import com.calverex.smart.sdk.api.IThingOta;
import com.calverex.smart.sdk.bean.OTAErrorMessageBean;

import java.util.List;

public class EquipmentT1InfoUpgradeActivity extends BaseActivity {
    ActivityEquipmentT1InfoUpgradeBinding binding;

    /**
     * Current OTA handle for mDevId. initOta replaces it, and the listener callbacks and button
     * handlers read this field, so they act on the most recent instance.
     */
    private IThingOta iTuyaOta;
    /**
     * Upgrade info passed in under the "UpgradeInfoBean" extra. The success screen reads its
     * version from here, not from the list fetched by getOtaInfo, whose pick is held in a local
     * variable of the same name.
     */
    UpgradeInfoBean upgradeInfoBean;
    private String mDevId;
    /**
     * Battery level from the Intent, 0 when the extra is missing. Below 50 the start button is
     * dimmed and the click handler refuses to start.
     */
    private int mCurrentEnergy;
    /**
     * True from the moment an upgrade is started until the listener reports success, failure or
     * timeout. onBack uses it to choose between closing at once and asking first.
     */
    private boolean isUpdate = false;
    /**
     * Decides what the bottom button does: 0 starts the upgrade, 1 returns to MainActivity, and 2
     * retries with a fresh OTA instance.
     */
    private int upgradeSuccessOrFailCode = 0; //0：表示正常 1:表示成功 2:表示失败


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent and then passed to setContentView, so the binding
        // root becomes the whole content view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipment_t1_info_upgrade, null, false);
        binding.titleBar.titleBarTvTitle.setText(getResources().getString(R.string.firmware_version));
        setContentView(binding.getRoot());
        // The extras are read before initView because initOta needs mDevId and modifyBtnState
        // needs mCurrentEnergy.
        upgradeInfoBean = (UpgradeInfoBean) getIntent().getSerializableExtra("UpgradeInfoBean");
        mDevId = getIntent().getStringExtra("devId");
        mCurrentEnergy = getIntent().getIntExtra("currentEnergy", 0);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Asks the current OTA instance for the device's upgrade list and switches the page between
     * the up-to-date and new-version layouts. Returns at once when no instance exists. The view
     * changes are posted with runOnUiThread so they run on the main thread.
     */
    private void getFirmwareVersionInfo() {
        if (iTuyaOta == null) {
            return;
        }
        iTuyaOta.getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> list) {
                final UpgradeInfoBean upgradeInfoBean = getHardwareUpdate(list);
                if (list == null || list.size() == 0) {
                    return;
                }
                // Status 0 is treated as already up to date: the button, tips and progress area
                // are hidden and the current version is shown. Any other status shows the target
                // version from getVersion along with the button.
                if (upgradeInfoBean.getUpgradeStatus() == 0) {
                    //检测是否最新版本
                    runOnUiThread(new Runnable() {
                        public void run() {
                            binding.nextPageView.setVisibility(View.GONE);
                            binding.nextPage.setVisibility(View.GONE);
                            // Example: with current version "1.0.3" the label reads the
                            // current_version_1 text followed by " v 1.0.3".
                            binding.versions.setText(getResources().getString(R.string.current_version_1) + " v " + upgradeInfoBean.getCurrentVersion()); //获取版本成功
                            binding.upgradeTips.setVisibility(View.GONE);
                            binding.upgradeImage.setImageResource(R.mipmap.firmware_upgrade_latest);
                            binding.versionPrompt.setText(getResources().getString(R.string.already_latest_version));
                            binding.tipWrap.setVisibility(View.GONE);
                            binding.progressWrap.setVisibility(View.GONE);
                        }
                    });
                } else {
                    //检测不是最新版本
                    runOnUiThread(new Runnable() {
                        public void run() {
                            binding.nextPageView.setVisibility(View.VISIBLE);
                            binding.nextPage.setVisibility(View.VISIBLE);
                            binding.versions.setText(getResources().getString(R.string.the_latest_version_of) + " v " + upgradeInfoBean.getVersion()); //获取版本成功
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
                // A failure only shows a toast of the two strings joined by a colon and leaves the
                // layout as it was.
                ToastShow.showShort(s + ":" + s1);
            }
        });
    }

    /**
     * initOta must run first, so that getFirmwareVersionInfo has an instance to query instead of
     * returning early.
     */
    private void initView() {
        initOta();
        getFirmwareVersionInfo();
        modifyBtnState();
        binding.titleBar.titleBarIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });

        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The battery check comes before every state branch, so with power below 50 the
                // return and retry paths are blocked as well. Example: 49 shows the low-power
                // toast, while 50 passes.
                if (mCurrentEnergy < 50) {
                    ToastShow.showLong(getString(R.string.power_low_50));
                    return;
                }

                // The progress layout is shown before startOta, so the onProgress updates land in
                // views that are already visible.
                if (upgradeSuccessOrFailCode == 0) {   //0:表示正常
                    // 开始升级
                    isUpdate = true;
                    binding.tipWrap.setVisibility(View.GONE);
                    binding.nextPageView.setVisibility(View.GONE);
                    binding.nextPage.setVisibility(View.GONE);
                    binding.upgradeImageAndVersion.setVisibility(View.GONE);
                    binding.progressWrap.setVisibility(View.VISIBLE);
                    binding.titleBar.titleBarTvTitle.setText(getResources().getString(R.string.firmware_upgrade));
                    if (iTuyaOta != null) {
                        iTuyaOta.startOta();
                    }
                } else if (upgradeSuccessOrFailCode == 1) {  //成功
                    // After a success, the button leaves for MainActivity with updateType
                    // "updatePet", the same target as the confirm choice in onBack's dialog.
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("updateType", "updatePet");
                    startActivity(intent);
                    finish();
                } else if (upgradeSuccessOrFailCode == 2) {  //失败
                    // The failure callback already released the previous instance. initOta
                    // therefore creates a new one, which also attaches a new listener, before the
                    // upgrade starts again.
                    isUpdate = true;
                    binding.tipWrap.setVisibility(View.GONE);
                    binding.upgradeImageAndVersion.setVisibility(View.GONE);
                    binding.progressWrap.setVisibility(View.VISIBLE);
                    binding.upgradeFail.setVisibility(View.GONE);
                    binding.nextPageView.setVisibility(View.GONE);
                    binding.nextPage.setVisibility(View.GONE);

                    initOta();
                    if (iTuyaOta != null) {
                        iTuyaOta.startOta();
                    }
                }
            }
        });
    }

    /**
     * Only dims the button to 0.5 alpha. It stays clickable, and the click handler enforces the
     * threshold.
     */
    private void modifyBtnState() {

        if (mCurrentEnergy < 50) {
            binding.nextPage.setAlpha(0.5f);
        }

    }

    /**
     * Releases the current instance, creates a fresh one, hides the button and panels, and queries
     * OTA info again to rebuild the version layout. Unlike getFirmwareVersionInfo, an empty list
     * writes no_version_information into the version label, and a non-empty one reveals the tip
     * area.
     */
    private void upOta() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (iTuyaOta != null) {
                    iTuyaOta.onDestroy();
                }
                initOta();
                binding.tipWrap.setVisibility(View.GONE);
                binding.progressWrap.setVisibility(View.GONE);
                binding.nextPageView.setVisibility(View.GONE);
                binding.nextPage.setVisibility(View.GONE);
                // iTuyaOta here is the instance that initOta has just created.
                iTuyaOta.getOtaInfo(new IGetOtaInfoCallback() {
                    @Override
                    public void onSuccess(List<UpgradeInfoBean> list) {
                        final UpgradeInfoBean upgradeInfoBean = getHardwareUpdate(list);
                        if (list == null || list.size() == 0) {
                            binding.versions.setText(getString(R.string.no_version_information)); //版本信息为空
                            return;
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.tipWrap.setVisibility(View.VISIBLE);
                                binding.progressWrap.setVisibility(View.GONE);
                            }
                        });
                        // The same status rule as getFirmwareVersionInfo applies: 0 means up to
                        // date, and anything else offers the upgrade.
                        if (upgradeInfoBean.getUpgradeStatus() == 0) {
                            //检测是否最新版本
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    binding.nextPageView.setVisibility(View.GONE);
                                    binding.nextPage.setVisibility(View.GONE);
                                    binding.versions.setText(getString(R.string.current_version_1) + "v " + upgradeInfoBean.getCurrentVersion()); //获取版本成功
                                    binding.upgradeTips.setVisibility(View.GONE);
                                    binding.upgradeImage.setImageResource(R.mipmap.firmware_upgrade_latest);
                                    binding.versionPrompt.setText(getString(R.string.already_latest_version));
                                }
                            });
                        } else {
                            //检测不是最新版本
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    binding.nextPageView.setVisibility(View.VISIBLE);
                                    binding.nextPage.setVisibility(View.VISIBLE);
                                    binding.versions.setText(getString(R.string.the_latest_version_of) + "v " + upgradeInfoBean.getVersion()); //获取版本成功
                                    binding.upgradeTips.setVisibility(View.VISIBLE);
                                    binding.upgradeImage.setImageResource(R.mipmap.firmware_upgrade_not_latest);
                                    binding.versionPrompt.setText(getString(R.string.detect_new_version));
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        ToastShow.showShort(s + ":" + s1);
                    }
                });
            }
        });


    }

    /**
     * Returns null for a null or empty list. Otherwise it returns the first non-null entry with
     * upgrade status 1, or, failing that, the first element, which may itself be null. Example:
     * statuses [0, 1, 1] give the second entry, and [0, 0] give the first.
     */
    private UpgradeInfoBean getHardwareUpdate(List<UpgradeInfoBean> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        for (UpgradeInfoBean bean : list) {
            if (null != bean && bean.getUpgradeStatus() == 1) {
                return bean;
            }
        }
        return list.get(0);
    }

    /**
     * Each call builds a new instance for mDevId and attaches a listener to it. The previous
     * instance is not released here: upOta releases it first, and the retry path relies on the
     * failure callback having done so.
     */
    private void initOta() {
        iTuyaOta = ThingHomeSdk.newOTAInstance(mDevId);
        initListener();
    }

    /**
     * The listener callbacks move the page between the progress, success and failure layouts. Each
     * of onSuccess, onFailure, onFailureWithText and onTimeout releases the instance and clears
     * isUpdate.
     */
    private void initListener() {
        if (iTuyaOta == null) {
            return;
        } else {
            iTuyaOta.setOtaListener(new IOtaListener() {
                @Override
                public void onSuccess(int type) {
                    if (iTuyaOta != null) {
                        iTuyaOta.onDestroy();
                    }

                    //固件升级
                    Log.i("固件升级---", "成功");
                    // Set before the layout change, so the next button tap takes the
                    // return-to-main path.
                    upgradeSuccessOrFailCode = 1;   //1:表示成功
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Log.i("固件升级---", "进度: " + 100 );
                            // The bar and label are set to 100 and "100%" whatever value
                            // onProgress last reported.
                            binding.progress.setProgress(100);
                            binding.progressText.setText(String.valueOf(100).concat("%"));

                            binding.upgradeImageAndVersion.setVisibility(View.GONE);
                            binding.progressWrap.setVisibility(View.GONE);

                            binding.upgradeTips.setVisibility(View.GONE);
                            // Shows the version from the Intent's upgrade info.
                            binding.upgradeSuccessVersion.setText("v " + upgradeInfoBean.getVersion());
                            binding.upgradeSuccess.setVisibility(View.VISIBLE);
                            binding.upgradeFail.setVisibility(View.GONE);
                            binding.nextPageView.setVisibility(View.VISIBLE);
                            binding.nextPage.setVisibility(View.VISIBLE);
                            // The button text becomes the return label, matching code 1.
                            binding.nextPageText.setText(getResources().getString(R.string.text_return));
                        }
                    });
                    isUpdate = false;
                    Log.i(TAG, "upgrade success");
                }

                @Override
                public void onFailure(int otaType, String code, String error) {
                    if (iTuyaOta != null) {
                        iTuyaOta.onDestroy();
                    }
                    isUpdate = false;
                    // Error code "103" closes the page without showing the failure layout and
                    // leaves upgradeSuccessOrFailCode unchanged. Any other code shows the retry
                    // layout and sets code 2.
                    if (code.equals("103")) {// 错误码103时直接关闭页面
                        finish();
                    } else {
                        //固件升级
                        Log.i("固件升级---", "失败");
                        upgradeSuccessOrFailCode = 2;   //2:表示失败
                        runOnUiThread(new Runnable() {
                            public void run() {
                                binding.upgradeImageAndVersion.setVisibility(View.GONE);
                                binding.progressWrap.setVisibility(View.GONE);
                                binding.upgradeSuccess.setVisibility(View.GONE);

                                binding.upgradeTips.setVisibility(View.GONE);
                                binding.upgradeFail.setVisibility(View.VISIBLE);
                                binding.nextPageView.setVisibility(View.VISIBLE);
                                binding.nextPage.setVisibility(View.VISIBLE);
                                binding.nextPageText.setText(getResources().getString(R.string.text_retry));
                            }
                        });
                        Log.i(TAG, "upgrade failure, errorCode = " + code + ",errorMessage = " + error);
                    }
                }

                @Override
                public void onFailureWithText(int otaType, String code, OTAErrorMessageBean errorMessageBean) {
                    if (iTuyaOta != null) {
                        iTuyaOta.onDestroy();
                    }
                    isUpdate = false;

                    //固件升级
                    Log.i("固件升级---", "失败");
                    upgradeSuccessOrFailCode = 2;   //2:表示失败
                    runOnUiThread(new Runnable() {
                        public void run() {
                            binding.upgradeImageAndVersion.setVisibility(View.GONE);
                            binding.progressWrap.setVisibility(View.GONE);
                            binding.upgradeSuccess.setVisibility(View.GONE);

                            binding.upgradeTips.setVisibility(View.GONE);
                            binding.upgradeFail.setVisibility(View.VISIBLE);
                            binding.nextPageView.setVisibility(View.VISIBLE);
                            binding.nextPage.setVisibility(View.VISIBLE);

                            binding.nextPageText.setText(getResources().getString(R.string.text_retry));
                        }
                    });
                    Log.i(TAG, "upgrade failure, errorCode = " + code + ",errorMessage = " + errorMessageBean.text);
                }

                @Override
                public void onProgress(int otaType, final int progress) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            binding.progress.setProgress(progress);
                            binding.progressText.setText(String.valueOf(progress).concat("%"));
                        }
                    });
                    //固件升级
                    Log.i("固件升级---", "进度：" + progress);
                }

                @Override
                public void onTimeout(int otaType) {
                    if (iTuyaOta != null) {
                        iTuyaOta.onDestroy();
                    }
                    isUpdate = false;

                    //固件升级
                    Log.i("固件升级---", "失败");
                    upgradeSuccessOrFailCode = 2;   //2:表示失败
                    runOnUiThread(new Runnable() {
                        public void run() {
                            binding.upgradeImageAndVersion.setVisibility(View.GONE);
                            binding.progressWrap.setVisibility(View.GONE);

                            binding.upgradeTips.setVisibility(View.GONE);
                            binding.upgradeSuccess.setVisibility(View.GONE);

                            binding.upgradeFail.setVisibility(View.VISIBLE);
                            binding.nextPageView.setVisibility(View.VISIBLE);
                            binding.nextPage.setVisibility(View.VISIBLE);
                            binding.nextPageText.setText(getResources().getString(R.string.text_retry));

                        }
                    });
                }

                @Override
                public void onStatusChanged(int otaType, final int status) {
                    Log.i(TAG, "upgrade timeout");

                }
            });
        }
    }

    /**
     * Posts a short toast to the main thread, so it can be called from SDK callbacks.
     */
    private void show(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastShow.showShort(msg);
            }
        });
    }

    /**
     * When no upgrade is running the OTA instance is released and the page simply closes;
     * otherwise a dialog asks first and the instance stays active.
     */
    private void onBack() {
        if (!isUpdate) {
            if (iTuyaOta != null) {
                iTuyaOta.onDestroy();
            }
            finish();
        } else {
            // Confirming leaves for MainActivity with updateType "updatePet" without releasing the
            // running instance here; the Activity's onDestroy does that. onCancel only calls the
            // superclass, so the page stays open.
            TipAlertDialog.show(getContext(), "",
                    getResources().getString(R.string.upgrade_not_operate_device),
                    getResources().getString(R.string.back_to_device_page),
                    getResources().getString(R.string.view_upgrades), new CommonCallback() {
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

    @Override
    public void onBackPressed() {
        // The hardware back key takes the same path as the title-bar arrow, so an upgrade in
        // progress is never left without the dialog.
        onBack();
    }

    @Override
    protected void onDestroy() {
        // Releases whichever instance is current when the Activity is destroyed, including one
        // still running after the dialog's confirm path.
        if (iTuyaOta != null) {
            iTuyaOta.onDestroy();
        }
        super.onDestroy();
    }
}
