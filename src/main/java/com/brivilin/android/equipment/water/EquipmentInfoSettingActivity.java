/*
 * Settings screen for one water device, which arrives as the "equipmentBean" extra along with
 * day-count and firmware-version extras. When the cached online flag is false it disables and dims
 * the device actions. Only account owners get the OTA lookup, the upgrade row and the delete
 * button. Every child screen is started with pageRequestCode. A 6666 result from any of them
 * triggers two DrinkMaintainTimeApi requests that refresh usedDays and remainingDays through
 * changeDays. A 20001 result carries a new name, which is passed up with result 5555. Deleting a
 * device calls MainActivity.removeDevice first, then the server delete, then returns to
 * MainActivity.
 */
package com.brivilin.android.equipment.water;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.Config;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.eventbusbean.RefreshPetInfoData;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.dialog.DeviceNoOnlineDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttWaterInfoSettingBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.DrinkMaintainTimeApi;
import com.brivilin.android.http.api.EquipmentDeleteApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggStringUtil;
import com.brivilin.android.webview.AndroidH5Activity;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingOta;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EquipmentInfoSettingActivity extends BaseActivity {

    ActivityEquipmenttWaterInfoSettingBinding binding;
    EquipmentBean.DataBean equipmentBean;
    /**
     * Start from the intent keys "useDays", "remianing_days" and "firewareVersion". The two day
     * fields are replaced by drinkMaintainTimeData after a child screen returns 6666.
     */
    private String usedDays;
    private String remainingDays;
    private String firmwareVersion;
    /**
     * Shared request code for every child screen this activity starts, so onActivityResult checks
     * only the result code to tell them apart.
     */
    public static final int pageRequestCode = 102;
    /**
     * Set only by the upgrade click; the calibration fallback passes whatever value it holds,
     * which may still be null.
     */
    UpgradeInfoBean upgradeInfoBean;

    /**
     * Filled asynchronously by initOta's callback. It stays null for non-owners, or until the OTA
     * info arrives.
     */
    List<UpgradeInfoBean> sUpgradeInfoBeansList;

    /**
     * Result code a child screen returns along with a "name" extra.
     */
    final int nameCode = 20001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_water_info_setting, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.setting));
        setContentView(binding.getRoot());
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        usedDays = getIntent().getStringExtra("useDays");
        remainingDays = getIntent().getStringExtra("remianing_days");
        firmwareVersion = getIntent().getStringExtra("firewareVersion");
        // Runs before initView, so the disabled states it sets are in place before the listeners
        // are attached. initView changes only visibility, not the enabled flags.
        offLineStatus();
        initView();

    }

    /**
     * Acts only when the cached online flag for the device is false; an online device keeps the
     * layout's default states. The views are disabled so their click listeners never fire, and
     * their labels are dimmed to 30% alpha.
     */
    public void offLineStatus() {
        if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
            binding.upgrade.setEnabled(false);
            binding.clear.setEnabled(false);
            binding.chip.setEnabled(false);
            binding.weighingCalibrationOnclick.setEnabled(false);
            binding.upgrade.setEnabled(false);

            ViewUtils.setText(binding.btnUnbindDevice, getString(R.string.delete_device));

            ViewUtils.setAlpha(binding.tvClearText, 0.3f);
            ViewUtils.setAlpha(binding.tvChipText, 0.3f);
            ViewUtils.setAlpha(binding.weighingCalibrationOnclick, 0.3f);
            ViewUtils.setAlpha(binding.tvUpgradeText, 0.3f);
        }

    }

    private void initView() {
        // OTA info is requested only for the account owner, so for other users
        // sUpgradeInfoBeansList is never filled.
        if (HawkUtil.getIsAccountOwner()) {

            initOta();
            binding.upgrade.setVisibility(View.VISIBLE);
        } else {
            binding.upgrade.setVisibility(View.GONE);
        }
        //设置天数
        changeDays();
        // The manual URL gets the firmware version from the intent appended as a query parameter.
        binding.llProductManual.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("url", Config.getProductManualUrl("1") + "&firmwareVersion=" + firmwareVersion);
            Tools.jump(getActivity(), AndroidH5Activity.class, bundle, false);

        });
        binding.llDeviceInfoContainer.setOnClickListener(v -> {
            //jump to 设备信息页面
            Intent intent = new Intent(EquipmentInfoSettingActivity.this, DeviceWaterInfoSettingActivity.class);
            intent.putExtra("equipmentBean", equipmentBean);
            intent.putExtra("firmwareVersion", firmwareVersion);
            startActivityForResult(intent, pageRequestCode);
        });

        //设备升级
        binding.upgrade.setOnClickListener(v -> {

            // Re-checks the online flag at click time, because the cached state may have changed
            // since offLineStatus ran.
            if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                return;
            }
            upgradeInfoBean = getHardwareUpdate(sUpgradeInfoBeansList);
            // Null means the OTA list has not arrived yet or came back empty.
            if (upgradeInfoBean == null) {
                ToastShow.showShort(getString(R.string.no_version_information));
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("UpgradeInfoBean", upgradeInfoBean);
            bundle.putSerializable("devId", equipmentBean.getDev_id());
            Tools.jump(getActivity(), EquipmentInfoUpgradeActivity.class, bundle, false);

        });
        //清洁重置
        binding.clear.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), EquipmentInfoClearActivity.class);
            intent.putExtra("devId", equipmentBean.getDev_id());
            startActivityForResult(intent, pageRequestCode);

        });
        binding.chip.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), EquipmentInfoChipActivity.class);
            intent.putExtra("equipmentBean", equipmentBean);
            intent.putExtra("usedDays", usedDays);
            startActivityForResult(intent, pageRequestCode);

        });
        //删除设备
        binding.btnUnbindDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonCenterDoubleBtnAlertDialog commonCenterDoubleBtnAlertDialog = new CommonCenterDoubleBtnAlertDialog();
                if (CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                    commonCenterDoubleBtnAlertDialog.show(getContext(), getString(R.string.are_you_sure_delete_device), new CommonCallback() {
                        @Override
                        public void onNext() {
                            super.onNext();
                            delete();
                        }
                    });
                } else {
                    DeviceNoOnlineDialog deviceNoOnlineDialog = new DeviceNoOnlineDialog();
                    deviceNoOnlineDialog.show(getContext(), getString(R.string.device_water_no_online), getString(R.string.whether_delete_device_), getColor(R.color.color_6394F3), 14, -1, new CommonCallback() {
                        @Override
                        public void onNext() {
                            super.onNext();
                            delete();
                        }
                    });
                }

            }
        });
        binding.weighingCalibrationOnclick.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // Reading compareVersion(a, b) >= 0 as a being at or above b, calibration opens for
            // 1.4.5 and up, except versions above 2.0 and below 2.4.6, or above 3.0 and below
            // 3.5.1. For example 2.3 and 3.2 are refused, while 2.5 and 3.6 are allowed.
            if (PggStringUtil.compareVersion(firmwareVersion, "1.4.5") >= 0 &&
                    (PggStringUtil.compareVersion(firmwareVersion, "2.4.6") >= 0 || PggStringUtil.compareVersion(firmwareVersion, "2.0") <= 0) &&
                    (PggStringUtil.compareVersion(firmwareVersion, "3.5.1") >= 0 || PggStringUtil.compareVersion(firmwareVersion, "3.0") <= 0)) {
                Intent intent = new Intent(this, EquipmentWaterCalibrationActivity.class);
                intent.putExtra("equipmentBean", equipmentBean);
                startActivityForResult(intent, pageRequestCode);
            } else {
                //站在需要更新权限 角度，子用户直接提示无权限，
                if (!HawkUtil.getIsAccountOwner()) {
                    ToastShow.showShort(getString(R.string.no_promission_desc));
                    return;
                }
                ToastShow.showShort(getString(R.string.upgrade_firmware_first));
                // Created on the main thread, so the delayed jump runs there two seconds after the
                // toast.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    //跳转到更新固件页面
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("UpgradeInfoBean", upgradeInfoBean);
                    bundle.putSerializable("devId", equipmentBean.getDev_id());
                    Tools.jump(getActivity(), EquipmentInfoUpgradeActivity.class, bundle, false);
                }, 2000);
            }
        });

        // Only the account owner can see the delete button; for others it is hidden after all
        // listeners are set.
        if (HawkUtil.getIsAccountOwner()) {
            binding.btnUnbindDevice.setVisibility(View.VISIBLE);
        } else {
            binding.btnUnbindDevice.setVisibility(View.GONE);
        }

    }

    /**
     * Asks the OTA SDK for the device's upgrade list. If no OTA instance is returned, the version
     * label keeps its layout text. On success the list is stored for the upgrade button and shown
     * as text.
     */
    private void initOta() {
        IThingOta otaInstance = ThingHomeSdk.newOTAInstance(equipmentBean.getDev_id());
        if (otaInstance == null) return;
        otaInstance.getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> upgradeInfoBeansList) {
                sUpgradeInfoBeansList = upgradeInfoBeansList;

                UpgradeInfoBean hardwareUpdate = getHardwareUpdate(sUpgradeInfoBeansList);
                if (upgradeInfoBeansList != null && upgradeInfoBeansList.size() != 0) {
                    // Built as "v" + current version + "(" + up-to-date label + shown version +
                    // ")". The shown version is the current one when upgradeStatus is 0, otherwise
                    // the available one. Example: current 1.2, status 1, version 1.3 gives
                    // "v1.2(label1.3)".
                    binding.versions.setText("v" + hardwareUpdate.getCurrentVersion() + "(" + getString(R.string.up_to_date) + (hardwareUpdate.getUpgradeStatus() == 0 ? hardwareUpdate.getCurrentVersion() : hardwareUpdate.getVersion()) + ")");

                } else {
                    binding.versions.setText(getString(R.string.no_version_information));
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.i("onFailure", "Get OTA info failed,errorCode=");
            }
        });
    }

    /**
     * Returns null for a null or empty list. Otherwise returns the first non-null entry whose
     * upgradeStatus is 1, or the list's first element if there is none. Example: statuses [0, 1,
     * 1] pick the second entry.
     */
    private UpgradeInfoBean getHardwareUpdate(List<UpgradeInfoBean> upgradeInfoList) {
        if (upgradeInfoList == null || upgradeInfoList.size() == 0) {
            return null;
        }
        for (UpgradeInfoBean upgradeInfoBean : upgradeInfoList) {
            if (upgradeInfoBean != null && upgradeInfoBean.getUpgradeStatus() == 1)
                return upgradeInfoBean;
        }
        return upgradeInfoList.get(0);

    }

    private void delete() {
        // Removes the device through MainActivity.removeDevice first. The server record is deleted
        // only after that succeeds or fails with code "11002"; any other error shows "code:error"
        // and stops.
        MainActivity.removeDevice(equipmentBean.getDev_id(), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                if (code.equals("11002")) {
                    deletePost();
                } else {
                    ToastShow.showShort(code + ":" + error);
                }
            }

            @Override
            public void onSuccess() {
                deletePost();
            }
        });
    }


    private void deletePost() {
        // Sends the device record id with arguments 1 and 0. On success it posts
        // RefreshPetInfoData on EventBus, opens MainActivity with updateType "updateEquipment",
        // and finishes this screen.
        EasyHttp.post(this).api(new EquipmentDeleteApi().setArguments(equipmentBean.getId(), 1, 0)).request(new OnHttpListener<HttpData<EquipmentDeleteApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<EquipmentDeleteApi.Bean> result) {
                ToastShow.showShort(getString(R.string.unbound_success));
                //把宠物页面刷新一下
                EventBus.getDefault().post(new RefreshPetInfoData());
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("updateType", "updateEquipment");
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
                // String.valueOf turns a null message into the text "null" instead of passing null
                // to the toast.
                ToastShow.showShort(String.valueOf(e.getMessage()));
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks below run independently, so a single result can set the name and trigger the
        // day reload. The new name updates the local bean as well, so later child screens receive
        // it.
        if (resultCode == nameCode && data != null) {
            Intent intent = new Intent();
            equipmentBean.setTitle(data.getStringExtra("name"));
            intent.putExtra("name", data.getStringExtra("name"));
            setResult(5555, intent);
        }

        // 6666 is what EquipmentInfoClearActivity sets after a successful interval change or
        // reset.
        if (requestCode == pageRequestCode && resultCode == 6666) {
            drinkMaintainTimeData();
        }

    }

    /**
     * Sends two independent requests, type 1 for filter days and type 2 for cleaning days. Each
     * success updates its own field and redraws both counts on the UI thread, so the screen may
     * redraw twice, with one count still old after the first redraw. A failure leaves that field
     * as it was.
     */
    void drinkMaintainTimeData() {
        //过滤滤芯天数
        EasyHttp.post(this).api(new DrinkMaintainTimeApi().setArguments(equipmentBean.getDev_id(), 1)).request(new OnHttpListener<HttpData<DrinkMaintainTimeApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<DrinkMaintainTimeApi.Bean> result) {
                usedDays = String.valueOf(result.getData().getFilter_replace_days());
                runOnUiThread(() -> {
                    changeDays();
                });
            }


            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
            }
        });
        //清洁天数
        EasyHttp.post(this).api(new DrinkMaintainTimeApi().setArguments(equipmentBean.getDev_id(), 2)).request(new OnHttpListener<HttpData<DrinkMaintainTimeApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<DrinkMaintainTimeApi.Bean> result) {
                remainingDays = String.valueOf(result.getData().getFilter_cleaning_days());
                runOnUiThread(() -> {
                    changeDays();
                });
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
            }
        });
    }


    /**
     * Shows each count with the day suffix. A reset hint is shown only when its value is exactly
     * the string "0"; "00" or null hides it.
     */
    private void changeDays() {
        ViewUtils.setText(binding.cipChange, usedDays + getResources().getString(R.string.day_text));
        ViewUtils.setText(binding.filterCleaningDays, remainingDays + getResources().getString(R.string.day_text));
        if ("0".equals(usedDays)) {
            binding.tvGoToResetFilter.setVisibility(View.VISIBLE);
        } else {
            binding.tvGoToResetFilter.setVisibility(View.GONE);
        }
        if ("0".equals(remainingDays)) {
            binding.tvGoToResetClean.setVisibility(View.VISIBLE);
        } else {
            binding.tvGoToResetClean.setVisibility(View.GONE);
        }

    }


}
