/*
 * Pairs a new device to the user's Wi-Fi through the device SDK and then registers it with the
 * app's backend, showing six step indicators and a percentage bar. onCreate reads the pairing
 * parameters from the intent and starts the spinners, and the first time the window gains focus
 * initView picks hotspot (AP) or Bluetooth multi-mode pairing by type. When activation succeeds,
 * getVersionInfo asks the SDK for OTA info to fill firmwareVersion and then always calls
 * saveDevId, which posts the device to the backend. mRunnable advances the bar once per second on
 * mUiHandler until a backend success or onDestroy removes it.
 */
package com.brivilin.android.equipment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.enums.EquipmentLinkTypeEnum;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.databinding.ActivityEquipmentDistributionNetworkBinding;
import com.brivilin.android.http.api.EquipmentAddBackEndTyApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.tyutils.TyUtils;
import com.brivilin.android.utils.PggLog;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.builder.ActivatorBuilder;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IMultiModeActivatorListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingActivator;
import com.calverex.smart.sdk.api.IThingSmartActivatorListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.MultiModeActivatorBean;
import com.calverex.smart.sdk.enums.ActivatorModelEnum;

import java.util.List;

/**
 * Any failure goes to error(), which opens EquipmentErrorActivity on top of this screen without
 * finishing it.
 */
public class EquipmentDistributionNetworkActivity extends BaseActivity {
    ActivityEquipmentDistributionNetworkBinding binding;
    EquipmentLinkTypeEnum type;
    String wifiName;
    String wifiPwd;
    /**
     * Token handed to both pairing paths and passed in by the previous screen.
     */
    String tyToken;
    long homeId;
    /**
     * Bluetooth-only parameters (deviceType, uuid, address, mac) come from the intent; they stay
     * default or null when pairing over the hotspot.
     */
    int deviceType;
    String uuid;
    String address;
    String mac;

    /**
     * Read from the intent; hotspotStart checks this field, while onCreate calls the same-named
     * method.
     */
    private boolean checkIsCorrectWifiFrequency = false;

    private EquipmentBean.DataBean sEquipmentBean;
    /**
     * Reassigned once per spinner in onCreate, so each loading view gets its own animation
     * instance and this field ends up holding the last one.
     */
    Animation rotateAnimation;

    /**
     * Stays empty unless the OTA query returns a non-empty list; sent as-is to the backend.
     */
    private String firmwareVersion = "";
    /**
     * Guards initView so pairing starts on the first focus gain only, not again when the user
     * returns from the error or remind screens.
     */
    boolean isFirstLaunch = true;

    /**
     * Integer percentage shown by setBindProgress; mRunnable writes it each tick and backend
     * success sets it to 100.
     */
    private int mProgress = 0;
    private int mDownCount = 1; // 计算进度的数值，每隔1秒+1

    /**
     * Kept so onDestroy can stop and release the hotspot activator; stays null on the Bluetooth
     * path.
     */
    private IThingActivator mHotspotActivator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent so the root can be handed to setContentView after the
        // spinners are configured.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipment_distribution_network, null, false);


        Intent intent = getIntent();
        type = (EquipmentLinkTypeEnum) intent.getSerializableExtra("type");
        wifiName = intent.getStringExtra("wifiName");
        wifiPwd = intent.getStringExtra("wifiPwd");
        tyToken = intent.getStringExtra("tyToken");

        //新设备配网参数
        homeId = intent.getLongExtra("homeId", 0L);
        deviceType = intent.getIntExtra("deviceType", 0);
        uuid = intent.getStringExtra("uuid");
        address = intent.getStringExtra("address");
        mac = intent.getStringExtra("mac");
        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        checkIsCorrectWifiFrequency = intent.getBooleanExtra("checkIsCorrectWifiFrequency", false);

        // The back arrow is hidden so the user cannot leave mid-pairing through the title bar; the
        // only exit shown is the next-page tip after success.
        binding.titleBar.titleBarTvTitle.setText(CommonUtil.getEquipmentName(this, sEquipmentBean));
        binding.titleBar.titleBarIvLeft.setVisibility(View.GONE);

        // Each spinner rotates 360 degrees around its own centre in one second and repeats
        // indefinitely (-1); setVisibility in the flow methods hides or shows them later.
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(-1);
        binding.loading1.startAnimation(rotateAnimation);

        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(-1);
        binding.loading2.startAnimation(rotateAnimation);

        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(-1);
        binding.loading3.startAnimation(rotateAnimation);

        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(-1);
        binding.loading4.startAnimation(rotateAnimation);

        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(-1);
        binding.loading5.startAnimation(rotateAnimation);

        setContentView(binding.getRoot());

        // Calls the method below, not the field of the same name read from the intent.
        if (!checkIsCorrectWifiFrequency()) {
            error(getString(R.string.text_check_correct_wifi_frequency));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Pairing starts here rather than in onCreate, so the layout is on screen before SDK
        // callbacks begin updating it.
        if (hasFocus && isFirstLaunch) {
            isFirstLaunch = false;
            initView();
        }

    }

    /**
     * 初始组件数据
     */
    public void initView() {
        // Any other type starts no pairing, so the tips below are still wired but the count-down
        // never begins.
        if (type == EquipmentLinkTypeEnum.HOTSPOT) {
            hotspotStart();
        } else if (type == EquipmentLinkTypeEnum.BLUETOOTH) {
            bluetoothStart();
        }

        binding.nextPageTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the shared flag and the updateType extra before returning to MainActivity,
                // then finishes this screen.
                MainActivity.isNeedUpdateEquipmentList = true;
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("updateType", "updateEquipment");
                startActivity(intent);
                finish();

            }
        });

        showPutTips();
    }

    /**
     * 饮水类设备显示放水提示
     */
    private void showPutTips() {
        // Water-type models get an extra reminder view; the match is decided by CommonUtil from
        // the model name.
        if (CommonUtil.modelNameIsWater(sEquipmentBean.getModel_name())) {
            binding.waterRemind.setVisibility(View.VISIBLE);
        }
    }


    /**
     * APP与设备网络为热点链接
     */
    private void hotspotStart() {

        // Opens the error screen when the intent flag is false, but execution continues and
        // hotspot pairing still starts.
        if (!checkIsCorrectWifiFrequency) {
            error(getString(R.string.text_check_correct_wifi_frequency));
        }

        flow1Loading();
        // AP-mode activation with a timeout value of 120 passed to the SDK; the listener moves the
        // step indicators as the SDK reports progress.
        ActivatorBuilder builder = new ActivatorBuilder()
                .setContext(getActivity())
                .setSsid(wifiName)
                .setPassword(wifiPwd)
                .setActivatorModel(ActivatorModelEnum.THING_AP)
                .setTimeOut(120)
                .setToken(tyToken)
                .setListener(new IThingSmartActivatorListener() {
                    @Override
                    public void onError(String code, String message) {
                        PggLog.e("DistributionNetwork hotspotStart code : " + code + " --- " + message);

                        // Three SDK error codes are mapped to specific messages (wrong password,
                        // network disconnected); every other code shows the generic link-failure
                        // text.
                        if ("207211".equals(code)) {
                            error(getString(R.string.text_wifi_password_entered_incorrect));
                        } else if ("207210".equals(code) || "207212".equals(code)) {
                            error(getString(R.string.text_disconnect_network));
                        } else {
                            error(getString(R.string.text_link_fail));
                        }

                    }

                    @Override
                    public void onActiveSuccess(DeviceBean bean) {
                        Log.e(TAG, bean.toString());
                        // Steps 1 to 4 are all marked complete at once, since onStep may not have
                        // reported every stage before success arrives.
                        flow1Complete();
                        flow2Complete();
                        flow3Complete();
                        flow4Complete();
                        getVersionInfo(bean);
                    }

                    @Override
                    public void onStep(String step, Object data) {
                        // Only two step names change the indicators: device_find finishes step 1
                        // and spins step 2, device_bind_success finishes step 2 and spins step 3;
                        // other steps are only logged.
                        Log.e(step, data.toString());
                        if (step.equals("device_find")) {
                            flow1Complete();
                            flow2Loading();
                        } else if (step.equals("device_bind_success")) {
                            flow2Complete();
                            flow3Loading();
                        }
                    }
                });

        mHotspotActivator = ThingHomeSdk.getActivatorInstance().newActivator(builder);
        mHotspotActivator.start();
        // Starts the simulated progress bar; it keeps ticking until saveDevId succeeds or the
        // activity is destroyed.
        startCountDown();
    }

    /**
     * APP与设备应用蓝牙直连
     */
    private void bluetoothStart() {
        // Bluetooth pairing has no find or bind stages reported, so steps 1 and 2 are marked
        // complete immediately and step 3 spins during activation.
        flow1Complete();
        flow2Complete();
        flow3Loading();

        MultiModeActivatorBean multiModeActivatorBean = new MultiModeActivatorBean();
        multiModeActivatorBean.deviceType = deviceType;
        multiModeActivatorBean.uuid = uuid;
        multiModeActivatorBean.address = address;
        multiModeActivatorBean.mac = mac;
        multiModeActivatorBean.ssid = wifiName;
        multiModeActivatorBean.pwd = wifiPwd;
        multiModeActivatorBean.token = tyToken;
        multiModeActivatorBean.homeId = homeId;
        // Timeout value of 60000 is given to the multi-mode activator; onDestroy stops this
        // activator by uuid.
        multiModeActivatorBean.timeout = 60000;

        ThingHomeSdk.getActivator().newMultiModeActivator().startActivator(multiModeActivatorBean, new IMultiModeActivatorListener() {
            @Override
            public void onSuccess(DeviceBean bean) {
                // Step 4 is shown loading and then complete in the same call, so the user only
                // sees it finished.
                flow3Complete();
                flow4Loading();
                flow4Complete();
                getVersionInfo(bean);
            }

            @Override
            public void onFailure(int code, String msg, Object handle) {

                PggLog.e("DistributionNetwork  Failure code : " + code + " --- " + msg + " ," + wifiName);
                // Failure code 2 maps to the disconnected-network message and 4 to the
                // wrong-password message; any other code shows the generic failure text.
                if (code == 2) {
                    error(getString(R.string.text_disconnect_network));
                } else if (code == 4) {
                    error(getString(R.string.text_wifi_password_entered_incorrect));
                } else {
                    error(getString(R.string.text_link_fail));
                }
            }
        });

        startCountDown();
    }

    /**
     * Called only from getVersionInfo, after firmwareVersion has been set, so the backend record
     * carries the version when one was found.
     */
    private void saveDevId(DeviceBean bean) {
        flow5Loading();
        // The OTA callback may arrive after the screen is closed; returning here skips the backend
        // request.
        if (isDestroyed()) {
            return;
        }
        Log.e("版本信息：设备id：", bean.getDevId());
        String productId = bean.getProductId();
        int id;
        // A few specific product ids override the device type sent to the backend (1 or 101);
        // every other product uses the id from the equipment bean picked earlier.
        if ("bcwautke2daulhqa".equals(productId) || "hrjausmoefohergp".equals(productId) || "yaahmjwkhyb2ea3d".equals(productId) || "ztnikfonk0dyxjhp".equals(productId)) {
            id = 1;
        } else if ("wmjxsnclr01gvi4t".equals(productId)) {
            id = 101;
        } else {
            id = sEquipmentBean.getId();
        }

        EquipmentAddBackEndTyApi api = new EquipmentAddBackEndTyApi()
                .setDev_id(bean.getDevId())
                .setHome_id(homeId)
                .setMesh_id(bean.getMeshId())
                .setNode_id(bean.getNodeId())
                .setProduct_id(bean.getProductId())
                .setTimezone_id(bean.getTimezoneId())
                .setTitle(sEquipmentBean.getName())
                .setType(id)
                .setNet_type(type == EquipmentLinkTypeEnum.HOTSPOT ? 2 : 3)
                .setImages(bean.getIconUrl())
                .setLon(bean.getLon())
                .setLat(bean.getLat())
                .setStatus("normal")
                .setWifi_name(wifiName)
                .setUuid(bean.getUuid())
                .setMac(bean.getMac())
                .setFirmwareVersion(firmwareVersion);

        EasyHttp.post(EquipmentDistributionNetworkActivity.this).api(api).request(new OnHttpListener<HttpData<EquipmentAddBackEndTyApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<EquipmentAddBackEndTyApi.Bean> data) {
                flow5Complete();
                flow6Loading();
                flow6Complete();
                // Stops the count-down before forcing 100%, otherwise the next tick would
                // overwrite it with the simulated value.
                closeCountDown();
                mProgress = 100;
                setBindProgress();

                // 设置设备昵称
                TyUtils.setDevNameToTy(bean.getDevId(), sEquipmentBean.getName());
            }

            @Override
            public void onFail(Exception e) {
                PggLog.e(e);
                // On backend failure the freshly activated device is factory-reset through the SDK
                // before the error screen is opened, with the SDK's message if the reset fails or
                // the HTTP exception message if it succeeds.
                ThingHomeSdk.newDeviceInstance(bean.getDevId()).resetFactory(new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        error(error);
                    }

                    @Override
                    public void onSuccess() {
                        error(e.getMessage());
                    }
                });
            }
        });
    }

    private void error(String msg) {
        // Late SDK or HTTP callbacks after teardown must not launch a new screen.
        if (isDestroyed()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("message", msg);
        // The equipment bean travels with the message so the error screen can show or retry the
        // same model.
        bundle.putSerializable("equipmentBean", sEquipmentBean);
        Intent intent = new Intent(this, EquipmentErrorActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Each flow method wraps its view changes in runOnUiThread, so it can be called from SDK and
     * HTTP callbacks whatever thread they use.
     */
    private void flow1Loading() {
        runOnUiThread(() -> {
            binding.flow1.setVisibility(View.VISIBLE);
            binding.finish1.setVisibility(View.GONE);
            binding.loading1.setVisibility(View.VISIBLE);
        });
    }

    private void flow1Complete() {
        runOnUiThread(() -> {
            binding.flow1.setVisibility(View.VISIBLE);
            binding.finish1.setVisibility(View.VISIBLE);
            binding.loading1.setVisibility(View.GONE);

        });
    }

    private void flow2Loading() {
        runOnUiThread(() -> {
            binding.flow2.setVisibility(View.VISIBLE);
            binding.finish2.setVisibility(View.GONE);
            binding.loading2.setVisibility(View.VISIBLE);
        });
    }

    private void flow2Complete() {
        runOnUiThread(() -> {
            binding.flow2.setVisibility(View.VISIBLE);
            binding.finish2.setVisibility(View.VISIBLE);
            binding.loading2.setVisibility(View.GONE);
        });
    }

    private void flow3Loading() {
        runOnUiThread(() -> {
            binding.flow3.setVisibility(View.VISIBLE);
            binding.finish3.setVisibility(View.GONE);
            binding.loading3.setVisibility(View.VISIBLE);
        });
    }

    private void flow3Complete() {

        runOnUiThread(() -> {
            binding.flow3.setVisibility(View.VISIBLE);
            binding.finish3.setVisibility(View.VISIBLE);
            binding.loading3.setVisibility(View.GONE);
        });

    }

    private void flow4Loading() {
        runOnUiThread(() -> {
            binding.flow4.setVisibility(View.VISIBLE);
            binding.finish4.setVisibility(View.GONE);
            binding.loading4.setVisibility(View.VISIBLE);
        });
    }

    private void flow4Complete() {
        runOnUiThread(() -> {
            binding.flow4.setVisibility(View.VISIBLE);
            binding.finish4.setVisibility(View.VISIBLE);
            binding.loading4.setVisibility(View.GONE);
        });
    }

    private void flow5Loading() {
        runOnUiThread(() -> {
            binding.flow5.setVisibility(View.VISIBLE);
            binding.finish5.setVisibility(View.GONE);
            binding.loading5.setVisibility(View.VISIBLE);
        });
    }

    private void flow5Complete() {
        runOnUiThread(() -> {
            binding.flow5.setVisibility(View.VISIBLE);
            binding.finish5.setVisibility(View.VISIBLE);
            binding.loading5.setVisibility(View.GONE);
        });
    }

    private void flow6Loading() {
        runOnUiThread(() -> {
            binding.flow6.setVisibility(View.VISIBLE);
            binding.finish6.setVisibility(View.GONE);
            binding.loading6.setVisibility(View.VISIBLE);
        });
    }

    /**
     * The last step decides where the user goes next: water-type models hide the next-page tip and
     * open RemindUserActivity; others show the tip that leads back to MainActivity.
     */
    private void flow6Complete() {
        runOnUiThread(() -> {
            binding.flow6.setVisibility(View.VISIBLE);
            binding.finish6.setVisibility(View.VISIBLE);
            binding.loading6.setVisibility(View.GONE);

            if (CommonUtil.modelNameIsWater(sEquipmentBean.getModel_name())) {
                binding.nextPageTips.setVisibility(View.GONE);
                Intent intent = new Intent(getContext(), RemindUserActivity.class);
                intent.putExtra("equipmentBean", sEquipmentBean);
                startActivity(intent);
            } else {
                binding.nextPageTips.setVisibility(View.VISIBLE);
            }

        });
    }


    @Override
    protected void onDestroy() {
        // A non-empty uuid means Bluetooth pairing was requested, so that multi-mode activator is
        // stopped by uuid.
        if (!TextUtil.isEmpty(uuid)) {
            ThingHomeSdk.getActivator().newMultiModeActivator().stopActivator(uuid);
        }
        // Stops and destroys the hotspot activator, then drops the reference so it is not reused.
        if (mHotspotActivator != null) {
            mHotspotActivator.stop();
            mHotspotActivator.onDestroy();
            mHotspotActivator = null;
        }
        super.onDestroy();
        // Removes any pending progress tick so mRunnable does not keep posting itself after the
        // activity is gone.
        if (mRunnable != null) {
            closeCountDown();
            mRunnable = null;
        }
    }

    private void setBindProgress() {
        runOnUiThread(() -> {
            binding.vProgress.setProgress(mProgress);
            // Shows the integer value with a percent sign, e.g. 60 becomes "60%".
            binding.tvProgress.setText(String.valueOf(mProgress).concat("%"));
        });
    }

    private void startCountDown() {
        // First tick runs after one second; each tick then reposts itself, so one call keeps the
        // bar moving until closeCountDown.
        mUiHandler.postDelayed(mRunnable, 1000);
    }

    public void closeCountDown() {
        mUiHandler.removeCallbacks(mRunnable);
    }


    private void getVersionInfo(DeviceBean deviceBean) {
        // With a null bean nothing is saved and the progress keeps ticking; the null case is only
        // logged.
        if (deviceBean == null) {
            PggLog.e("DistributionNetwork equipment getVersionInfo ty deviceBean null ");
            return;
        }
        ThingHomeSdk.newOTAInstance(deviceBean.getDevId()).getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> list) {
                // An empty list, or onFailure, leaves firmwareVersion empty; the device is still
                // registered with the backend.
                if (list != null && list.size() != 0) {
                    // CommonUtil picks the matching entry from the OTA list using the model name
                    // and product id; its current version is what gets sent to the backend.
                    UpgradeInfoBean hardwareUpdate = CommonUtil.getHardwareUpdate(sEquipmentBean.getModel_name(), deviceBean.getProductId(), list);
                    firmwareVersion = hardwareUpdate.getCurrentVersion();
                    saveDevId(deviceBean);
                } else {
                    PggLog.e("DistributionNetwork equipment add error ty save version null " + deviceBean.getDevId());
                    firmwareVersion = "";
                    saveDevId(deviceBean);
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                // An OTA query failure is not fatal: the device is registered with an empty
                // firmware version.
                firmwareVersion = "";
                saveDevId(deviceBean);
            }
        });

    }


    private boolean checkIsCorrectWifiFrequency() {
        return true;
    }

    float progress = 0F;

    /**
     * Simulated progress per one-second tick: ticks 1 to 10 give 6 times the count (6 to 60),
     * ticks 16 to 40 add 0.72 each for about 78, ticks 51 to 80 add 0.23 each for about 84, and
     * the bar holds still in the gaps and after tick 80.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mDownCount <= 10) {
                mProgress = 6 * mDownCount;
                // Keeps the float in step with the integer value so the fractional increments
                // later start from 60.
                progress = mProgress;
            } else if (mDownCount <= 40 && mDownCount > 15) {
                progress += 0.72F;
                mProgress = (int) progress;
            } else if (mDownCount <= 80 && mDownCount > 50) {
                progress += 0.23F;
                mProgress = (int) progress;
            }

            mDownCount++;

            setBindProgress();
            // Reposts itself unconditionally; only closeCountDown or onDestroy stops the loop.
            mUiHandler.postDelayed(mRunnable, 1000);

        }
    };
}
