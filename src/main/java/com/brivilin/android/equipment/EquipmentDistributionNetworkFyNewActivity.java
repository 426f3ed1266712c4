/*
 * Walks one device through Wi-Fi provisioning and then registers it with the backend, showing six
 * progress steps that each have a spinner and a check mark. The type extra picks the path. Hotspot
 * mode hands the credentials to the ThingHomeSdk AP activator and, on success, calls
 * saveDevId(DeviceBean). Bluetooth mode connects through BleManager, raises the MTU, writes a
 * 78-byte credential frame and routes notify/indicate packets into dataLogic, which ends in
 * saveDevId(productKey, deviceName). Both paths share the isGo flag: stop() sets it, and once set
 * it silences the 180-second timeout task and makes error() a no-op. initView runs once, on first
 * window focus after onCreate has read the extras.
 */
package com.brivilin.android.equipment;

import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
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
import com.brivilin.android.equipment.toilet.constans.ToiletHelper;
import com.brivilin.android.http.api.EquipmentAddBackEndAliBluetoothApi;
import com.brivilin.android.http.api.EquipmentAddBackEndApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.tyutils.TyUtils;
import com.brivilin.android.utils.PggLog;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.builder.ActivatorBuilder;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingSmartActivatorListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.enums.ActivatorModelEnum;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Nearly all callbacks arrive off the UI thread (BLE, SDK, Timer, HTTP), so every view change goes
 * through runOnUiThread in the flow and progress helpers.
 */
public class EquipmentDistributionNetworkFyNewActivity extends BaseActivity {

    /**
     * Inflated in onCreate and set as the content view only after the six spinners have been
     * started.
     */
    ActivityEquipmentDistributionNetworkBinding binding;

    /**
     * These values are read from the launching Intent in onCreate; wifiName and wifiPwd feed both
     * the hotspot activator and the Bluetooth frame, and wifiName is also sent to the backend.
     */
    String wifiName;
    String wifiPwd;
    String tyToken;
    /**
     * Falls back to 0 when the extra is absent; it is only passed through to the hotspot
     * registration request.
     */
    long homeId;
    int deviceType;
    /**
     * initView starts the hotspot path for HOTSPOT and the Bluetooth path for BLUETOOTH; both
     * registration requests send 2 for HOTSPOT and 3 otherwise.
     */
    EquipmentLinkTypeEnum type;
    /**
     * stop() only cancels the timer and stops the multi-mode activator when this is non-empty.
     */
    String uuid;
    String address;
    String mac;
    /**
     * The connection uses this device object; address only serves as the emptiness guard in
     * bluetoothStart.
     */
    private BleDevice bleDevice;
    private EquipmentBean.DataBean sEquipmentBean;
    /**
     * Set by each flowNComplete to (int)(100.0 / count * n), e.g. n = 1 gives 16 and n = 3 gives
     * 50; flow6Complete sets 100, which the back-arrow listener checks for.
     */
    int progressNum = 0;
    /**
     * Divisor for progressNum, matching the six visible steps.
     */
    int count = 6;
    /**
     * onWindowFocusChanged can fire many times; this limits initView, and so the timer schedule,
     * to one run.
     */
    boolean isFirstLaunch = true;
    BluetoothGatt mBluetoothGatt;
    /**
     * MTU requested after connecting, large enough for the 78-byte credential frame in one write.
     */
    private int mMtu = 128;
    /**
     * Once true, the timeout task stops counting toward an error and error() returns without
     * navigating.
     */
    private boolean isGo = false;
    private int nnn = 0;
    private boolean canSendWifi = true;
    /**
     * Gates flow1Loading in both start methods; getWriteValue clears it, so only its first call
     * builds a frame and later calls return null.
     */
    private boolean isFirst = true;
    Timer timer = new Timer();
    /**
     * Seconds elapsed, incremented by the task below.
     */
    long time = 0;

    /**
     * Runs on the Timer thread once per second from initView; time first exceeds 3 * 60 on tick
     * 181, roughly three minutes in, and then only if isGo is still false.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            time++;
            if (!isGo && time > 3 * 60) {
                // Cancelled before error() so the task cannot fire again while the error screen
                // opens.
                timer.cancel();
                EquipmentDistributionNetworkFyNewActivity.this.error(
                        getResources().getString(R.string.text_distributio_network_times_out)
                );
            }
        }
    };

    /**
     * Reassigned for each spinner in onCreate, so afterwards it holds only the sixth animation.
     */
    Animation rotateAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipment_distribution_network, null, false);
        Intent intent = getIntent();
        this.type = (EquipmentLinkTypeEnum) intent.getSerializableExtra("type");
        this.wifiName = intent.getStringExtra("wifiName");
        this.wifiPwd = intent.getStringExtra("wifiPwd");
        this.tyToken = intent.getStringExtra("tyToken");
        this.homeId = intent.getLongExtra("homeId", 0);
        this.deviceType = intent.getIntExtra("deviceType", 0);
        this.uuid = intent.getStringExtra("uuid");
        this.address = intent.getStringExtra("address");
        this.bleDevice = intent.getParcelableExtra("device");
        this.mac = intent.getStringExtra("mac");
        // Must be non-null: the title, showPutTips, both saveDevId methods and flow6Complete all
        // dereference it.
        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");

        binding.titleBar.titleBarTvTitle.setText(CommonUtil.getEquipmentName(this, sEquipmentBean));
        // The back arrow is hidden here; its click listener is still attached in initView.
        binding.titleBar.titleBarIvLeft.setVisibility(View.GONE);

        nnn = 0;
        canSendWifi = true;

        // Each of the six loading icons gets its own animation instance: a full turn about its
        // centre every 1000 ms, repeating indefinitely.
        rotateAnimation = new RotateAnimation(
                0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        binding.loading1.startAnimation(rotateAnimation);
        rotateAnimation = new RotateAnimation(
                0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        binding.loading2.startAnimation(rotateAnimation);
        rotateAnimation = new RotateAnimation(
                0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        binding.loading3.startAnimation(rotateAnimation);
        rotateAnimation = new RotateAnimation(
                0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        binding.loading4.startAnimation(rotateAnimation);
        rotateAnimation = new RotateAnimation(
                0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        binding.loading5.startAnimation(rotateAnimation);
        rotateAnimation = new RotateAnimation(
                0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        binding.loading6.startAnimation(rotateAnimation);

        setContentView(binding.getRoot());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Deferring to first focus means the timer and the provisioning start only once the window
        // is actually shown.
        if (hasFocus && isFirstLaunch) {
            isFirstLaunch = false;
            initView();
        }
    }

    public void initView() {

        // A TimerTask can be scheduled only once; the isFirstLaunch guard keeps this the single
        // call. The first tick runs immediately.
        timer.schedule(task, 0, 1000);
        if (type == EquipmentLinkTypeEnum.HOTSPOT) {
            hotspotStart();
        } else if (type == EquipmentLinkTypeEnum.BLUETOOTH) {
            bluetoothStart();
        }

        // Sets the static refresh flag before returning to MainActivity with updateType so the
        // device list is reloaded.
        binding.nextPageTips.setOnClickListener(v -> {
            MainActivity.isNeedUpdateEquipmentList = true;
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.putExtra("updateType", "updateEquipment");
            startActivity(intent);
            finish();
        });
        binding.titleBar.titleBarIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stop() runs before either exit so the GATT link, timer and activator do not
                // outlive the screen; progressNum of 100 means flow6Complete has run.
                EquipmentDistributionNetworkFyNewActivity.this.stop();
                if (progressNum == 100) {
                    MainActivity.isNeedUpdateEquipmentList = true;
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("updateType", "updateEquipment");
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });

        showPutTips();
    }

    private void showPutTips() {
        // Only the PF2 model shows the feed reminder.
        if (sEquipmentBean.getModel_name().equals("PF2")) {
            binding.feedRemind.setVisibility(View.VISIBLE);
        }
    }

    private void hotspotStart() {

        if (isFirst) {
            flow1Loading();
        }

        // The activator's own timeout is 120 seconds, separate from this screen's 180-second
        // timer; errors from either end in error().
        ActivatorBuilder builder = new ActivatorBuilder()
                .setContext(getActivity())
                .setSsid(wifiName)
                .setPassword(wifiPwd)
                .setActivatorModel(ActivatorModelEnum.THING_AP)
                .setTimeOut(120)
                .setToken(tyToken)
                .setListener(new IThingSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        PggLog.e("NetworkFy hotspotStart --> : " + errorCode + " - " + errorMsg);
                        error(errorCode + ":" + errorMsg);
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        // Success marks steps 1 to 4 done at once, whichever onStep callbacks
                        // arrived, and then registers the device.
                        Log.e(TAG, devResp.toString());
                        flow1Complete();
                        flow2Complete();
                        flow3Complete();
                        flow4Complete();
                        saveDevId(devResp);
                    }

                    @Override
                    public void onStep(String step, Object data) {
                        Log.e(step, data.toString());
                        // Only these two step names move the UI: device_find completes step 1 and
                        // starts step 2; device_bind_success completes step 2 and starts step 3.
                        // Any other step is just logged.
                        if (step.equals("device_find")) {
                            flow1Complete();
                            flow2Loading();
                        } else if (step.equals("device_bind_success")) {
                            flow2Complete();
                            flow3Loading();
                        }
                    }
                });

        ThingHomeSdk.getActivatorInstance().newActivator(builder).start();
    }

    /**
     * Builds the credential frame: byte 0 is 0x01, bytes 1-12 hold "wifisetup" (9 bytes plus 3
     * zeros), 13-44 the SSID, 45-76 the password and byte 77 is 0x04, so 1 + 12 + 32 + 32 + 1 =
     * 78. Strings are encoded with the platform default charset, zero-padded and cut at 32 bytes;
     * an SSID "home" fills 13-16 and leaves 17-44 zero. Building the frame also moves the UI to
     * step 3.
     */
    private byte[] getWriteValue() {
        if (isFirst) {
            flow1Complete();
            flow2Complete();
            flow3Loading();
            isFirst = false;
            byte[] bytes = new byte[78];
            bytes[0] = 0x01;
            int m = 1;
            for (int i = 0; i < 12; i++, m++) {
                if (i < "wifisetup".getBytes().length) {
                    bytes[m] = "wifisetup".getBytes()[i];//index 1-12帧头
                } else {
                    bytes[m] = '\0';
                }
            }
            int j = 1 + 12;
            for (int i = 0; i < 32; i++, j++) {
                if (i < wifiName.getBytes().length) {
                    bytes[j] = wifiName.getBytes()[i];//index 13-44 wifi名称
                } else {
                    bytes[j] = '\0';
                }
            }
            int k = 13 + 32;
            for (int i = 0; i < 32; i++, k++) {
                if (i < wifiPwd.getBytes().length) {
                    bytes[k] = wifiPwd.getBytes()[i];//index 45-76 wifi密码
                } else {
                    bytes[k] = '\0';
                }
            }
            bytes[77] = 0x04;
            return bytes;
        } else {
            return null;
        }
    }

    /**
     * Only packet contents matter here; success and failure of enabling notifications are ignored.
     */
    private BleNotifyCallback bleDeviceBleNotifyCallback = new BleNotifyCallback() {
        @Override
        public void onNotifySuccess() {
        }

        @Override
        public void onNotifyFailure(BleException exception) {

        }

        @Override
        public void onCharacteristicChanged(byte[] badata) {
            dataLogic(badata);
        }
    };
    /**
     * Same routing as the notify callback, for the indicate subscription.
     */
    private BleIndicateCallback bleIndicateCallback = new BleIndicateCallback() {
        @Override
        public void onIndicateSuccess() {
        }

        @Override
        public void onIndicateFailure(BleException exception) {

        }

        @Override
        public void onCharacteristicChanged(byte[] data) {
            dataLogic(data);
        }
    };

    /**
     * Handles every incoming BLE packet. Single bytes are status codes, and a longer payload is
     * expected to be JSON naming the device.
     */
    private void dataLogic(byte[] data) {
        Log.i("devlog---new--blue---", "onCharacteristicChanged---");
        Log.i("devlog---new--blue---", "data[0]---" + data[0]);

        // A packet framed like the outgoing frame, first byte 0x01 and last 0x04, is dropped. A
        // lone 0x01 still gets through, because its last byte is 0x01, not 0x04.
        if (data[0] == 0x01 && data[data.length - 1] == 0x04) {
            return;
        } else {
            PggLog.i("NetworkFy Gatt Changed error--code-- : " + data[0] + " , " + data.length);
            // 0x01 completes step 3 and starts step 4, 0x02 and 0x03 open the error screen with
            // different messages, and any other single byte is ignored.
            if (data.length == 1) {
                byte b = data[0];
                if (b == 0x01) {
                    flow3Complete();
                    flow4Loading();
                } else if (b == 0x02) {
                    error(getString(R.string.text_wifi_connection_failure));
                    return;
                } else if (b == 0x03) {
                    error(getString(R.string.text_wifi_password_entered_incorrect));
                    return;
                }
                return;
            }
            // Longer payloads are decoded as UTF-8; the product_key and device_name fields of a
            // JSON object are passed to registration.
            String dataString = new String(data, StandardCharsets.UTF_8);
            PggLog.i("devlog---new--blue--- dataString===" + dataString);

            if (isJSONValid(dataString)) {
                JSONObject json = (JSONObject) JSON.parse(dataString);
                if (json == null) {
                    return;
                }
                PggLog.i("product key ==" + json);
                // flow4Complete also drops every BLE connection, since the device is now on Wi-Fi.
                flow4Complete();
                saveDevId(json.getString("product_key"), json.getString("device_name"));
                // saveDevId only queues its request, so stop() sets isGo while the request is in
                // flight and the timeout task no longer fires.
                stop();
            }
        }
    }

    private void bluetoothStart() {

        if (isFirst) {
            flow1Loading();
        }
        // With no address the error screen opens at once and the progress countdown is never
        // started.
        if (TextUtil.isEmpty(address)) {
            this.error(getResources().getString(R.string.text_rescan_the_device));
            return;
        } else {
            // newDevAddress replaces address only when set to a non-empty value; it starts as "".
            if (newDevAddress != null && !newDevAddress.equals("")) {
                address = newDevAddress;
            }

            // Callbacks are chained: connect, then setMtu, and only inside onMtuChanged the write
            // plus the notify and indicate subscriptions, so the 78-byte frame is sent after the
            // larger MTU is agreed.
            BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
                @Override
                public void onStartConnect() {
                    Log.i("devlog---new--blue---", "onStartConnect---");
                }

                @Override
                public void onConnectFail(BleDevice bleDevice, BleException exception) {
                    PggLog.e("devlog---new--blue--- onConnectFail: " + exception.toString());
                    error(getString(R.string.text_Bluetooth_connection_failed_please_try_again));
                }

                @Override
                public void onConnectSuccess(final BleDevice bleDevice, BluetoothGatt gatt, int status) {

                    PggLog.e("devlog---new--blue--- onConnectSuccess： " + status);
                    mBluetoothGatt = gatt;

                    BleManager.getInstance().setMtu(bleDevice, mMtu, new BleMtuChangedCallback() {
                        @Override
                        public void onSetMTUFailure(BleException exception) {
                            // On MTU failure nothing is written, so the attempt ends only through
                            // the timeout task or a disconnect-driven path.
                            Log.i("devlog---new--blue---", "onSetMTUFailure---");
                        }

                        @Override
                        public void onMtuChanged(int mtu) {
                            PggLog.e("devlog---new--blue--- onSetMTUSuccess---mtu= " + mtu);

                            // The frame goes as one write (split off) to the same characteristic
                            // that is later subscribed for indications.
                            BleManager.getInstance().write(
                                    bleDevice,
                                    "0000180A-0000-1000-8000-00805F9B34FB",
                                    "00009999-0000-1000-8000-00805F9B34FB",
                                    getWriteValue(),
                                    false,
                                    new BleWriteCallback() {
                                        @Override
                                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                            PggLog.e("devlog---new--blue--- onWriteSuccess---");
                                        }

                                        @Override
                                        public void onWriteFailure(BleException exception) {
                                            PggLog.e("devlog---new--blue--- onWriteFailure :" + exception.toString());
                                        }
                                    }
                            );


                            // Both subscriptions deliver into dataLogic, so a status can arrive on
                            // either characteristic.
                            BleManager.getInstance().notify(bleDevice, "0000180A-0000-1000-8000-00805F9B34FB", "00008888-0000-1000-8000-00805f9b34fb", bleDeviceBleNotifyCallback);
                            BleManager.getInstance().indicate(bleDevice, "0000180A-0000-1000-8000-00805F9B34FB", "00009999-0000-1000-8000-00805F9B34FB", bleIndicateCallback);

                        }
                    });
                }

                @Override
                public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {

                    // A disconnect is only logged; it does not end the flow.
                    PggLog.e("devlog---new--blue--- onDisConnected--- " + isActiveDisConnected + " , " + status);
                }
            });
        }
        // The percentage countdown runs only on the Bluetooth path, after a connect was started.
        startCountDown();
    }


    /**
     * Returns true if the text parses as either a JSON object or a JSON array.
     */
    private boolean isJSONValid(String data) {
        try {
            JSONObject.parseObject(data);
        } catch (JSONException e) {
            try {
                JSONObject.parseArray(data);
            } catch (JSONException ex) {
                return false;
            }
        }
        return true;
    }

    /**
     * Bluetooth registration. Step 5 is shown loading before the destroyed check, so the UI post
     * is queued even when the request is skipped.
     */
    private void saveDevId(String productKey, String deviceName) {
        flow5Loading();
        if (isDestroyed()) return;

        // Calendar.getInstance() and SimpleDateFormat both use the default time zone, so the
        // 14-digit local time (year down to second) agrees with the zone ID sent alongside it.
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        long timeStamp = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(timeStamp);

        EasyHttp.post(this)
                .api(new EquipmentAddBackEndAliBluetoothApi()
                        .setArguments(
                                sEquipmentBean.getName(),
                                productKey,
                                deviceName,
                                (type == EquipmentLinkTypeEnum.HOTSPOT ? 2 : 3),
                                "normal",
                                sEquipmentBean.getId(),
                                wifiName,
                                2,
                                timeZone.getID(),
                                "" + simpleDateFormat.format(date)
                        ))
                .request(new OnHttpListener<HttpData<EquipmentAddBackEndAliBluetoothApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<EquipmentAddBackEndAliBluetoothApi.Bean> resData) {
                        // Stores the backend dev_id on the bean, which flow6Complete later passes
                        // to RemindUserActivity.
                        sEquipmentBean.setDev_id(resData.getData().dev_id);
                        if (!resData.getData().isSameUserDuplicateBinding) {
                            // For PW5 the default disturb time is sent only for a fresh binding,
                            // not when the same user binds the device again.
                            if ("PW5".equals(sEquipmentBean.getModel_name())) {
                                ToiletHelper.sendDefaultDisturbTime(resData.getData().dev_id, timeZone.getID());
                            }
                        }
                        PggLog.i("获取服务器devID==" + resData.getData().dev_id);
                        flow5Complete();
                        flow6Loading();
                        flow6Complete();
                        // 停止进度条
                        closeCountDown();
                        mProgress = 100;
                        setBindProgress();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // dataLogic already called stop(), so isGo is cleared for the error screen to open.
                        isGo = false;
                        EquipmentDistributionNetworkFyNewActivity.this.error(e.getMessage());
                    }
                });
    }

    /**
     * Hotspot registration, sending the SDK device's identifiers, location and timezone along with
     * the bean's name and id.
     */
    private void saveDevId(DeviceBean devResp) {

        flow5Loading();
        if (isDestroyed()) return;
        EasyHttp.post(this)
                .api(new EquipmentAddBackEndApi()
                        .setArguments(
                                devResp.getDevId(),
                                homeId,
                                devResp.getMeshId(),
                                devResp.getNodeId(),
                                devResp.getProductId(),
                                devResp.getTimezoneId(),
                                sEquipmentBean.getName(),
                                sEquipmentBean.getId(),
                                (type == EquipmentLinkTypeEnum.HOTSPOT ? 2 : 3),
                                devResp.getIconUrl(),
                                devResp.getLon(),
                                devResp.getLat(),
                                "normal",
                                wifiName,
                                devResp.getUuid(),
                                devResp.getMac(),
                                1
                        ))
                .request(new OnHttpListener<HttpData<EquipmentAddBackEndApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<EquipmentAddBackEndApi.Bean> resData) {
                        // On an empty response it returns with step 5 still loading and isGo
                        // unchanged, so the timeout task keeps counting.
                        if (resData == null || resData.getData() == null) {
                            return;
                        }
                        // Set first so a late SDK or timer error cannot replace the success
                        // screen.
                        isGo = true;
                        sEquipmentBean.setDev_id(resData.getData().dev_id);
                        flow5Complete();
                        flow6Loading();
                        flow6Complete();
                        // Copies the bean's name onto the device in the SDK after the backend
                        // accepts it.
                        TyUtils.setDevNameToTy(devResp.getDevId(), sEquipmentBean.getName());
                    }

                    @Override
                    public void onFail(Exception e) {
                        PggLog.e("fy network Add  er  --->  ");
                        PggLog.e(e);
                        // A device the backend rejected is factory-reset through the SDK; either
                        // outcome opens the error screen, with the SDK's message if the reset
                        // fails or the request's message if it succeeds.
                        ThingHomeSdk.newDeviceInstance(devResp.getDevId()).resetFactory(new IResultCallback() {
                            @Override
                            public void onError(String code, String error) {
                                EquipmentDistributionNetworkFyNewActivity.this.error(error);
                            }

                            @Override
                            public void onSuccess() {
                                EquipmentDistributionNetworkFyNewActivity.this.error(e.getMessage());
                            }
                        });
                    }
                });
    }

    private void error(String message) {
        error(message, false);
    }

    /**
     * Runs at most once: the first call passes both guards and calls stop(), which sets isGo, so
     * later calls return early. The optional type extra tells the error screen to restart
     * Bluetooth.
     */
    private void error(String message, boolean isRestartBluetooth) {

        if (isDestroyed()) return;
        if (isGo) {
            return;
        }
        stop();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putSerializable("equipmentBean", sEquipmentBean);
        if (isRestartBluetooth) {
            bundle.putString("type", "restartBluetooth");
        }
        Intent intent = new Intent(EquipmentDistributionNetworkFyNewActivity.this, EquipmentErrorActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        EquipmentDistributionNetworkFyNewActivity.this.finish();
    }

    /**
     * Resolves a string resource id and delegates to the String overload.
     */
    private void error(int message) {
        error(getResources().getString(message));
    }

    /**
     * Each LoadingN shows its row with the spinner and hides the check; each CompleteN does the
     * reverse and raises progressNum.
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
            // 100.0 / 6 = 16.67, truncated to 16.
            progressNum = (int) (100.0 / count);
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
            // 16.67 * 2 = 33.3, stored as 33.
            progressNum = (int) (100.0 / count * 2);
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
            // 16.67 * 3 = 50.
            progressNum = (int) (100.0 / count * 3);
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
        // Runs on the caller's thread before the UI post; the hotspot success path calls it too.
        BleManager.getInstance().disconnectAllDevice();
        runOnUiThread(() -> {
            binding.flow4.setVisibility(View.VISIBLE);
            binding.finish4.setVisibility(View.VISIBLE);
            binding.loading4.setVisibility(View.GONE);
            // 16.67 * 4 = 66.7, stored as 66.
            progressNum = (int) (100.0 / count * 4);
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
            // 16.67 * 5 = 83.3, stored as 83.
            progressNum = (int) (100.0 / count * 5);
        });
    }

    private void flow6Loading() {

        runOnUiThread(() -> {
            binding.flow6.setVisibility(View.VISIBLE);
            binding.finish6.setVisibility(View.GONE);
            binding.loading6.setVisibility(View.VISIBLE);
        });
    }

    private void flow6Complete() {

        runOnUiThread(() -> {
            binding.flow6.setVisibility(View.VISIBLE);
            binding.finish6.setVisibility(View.VISIBLE);
            binding.loading6.setVisibility(View.GONE);
            // Routing is by model: water models, PF2 and PW5 go straight to RemindUserActivity and
            // close this screen; P1S and LT1 show a Finish button instead; any other model gets
            // neither.
            progressNum = 100;
            if (CommonUtil.modelNameIsWater(sEquipmentBean.getModel_name())
                    || sEquipmentBean.getModel_name().equals("PF2")
                    || sEquipmentBean.getModel_name().equals("PW5")
            ) {
                binding.nextPageTips.setVisibility(View.GONE);
                Intent intent = new Intent(getContext(), RemindUserActivity.class);
                intent.putExtra("equipmentBean", sEquipmentBean);
                Log.i("devlog-food-devId--", "peiwang--" + sEquipmentBean.getDev_id());
                startActivity(intent);
                finish();
            } else if (sEquipmentBean.getModel_name().equals("P1S")
                    || sEquipmentBean.getModel_name().equals("LT1")
            ) {
                binding.nextPageTips.setVisibility(View.VISIBLE);
                binding.nextPageTips.setText(getResources().getString(R.string.finish));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Releases the GATT link and sets isGo before the default back handling finishes the
        // activity.
        stop();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled here unconditionally, because stop() cancels it only when uuid is
        // non-empty.
        stop();
        super.onDestroy();
        if (mRunnable != null) {
            closeCountDown();
            this.mRunnable = null;
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * isGo is set before anything else so the timer and error() go quiet even when uuid is empty.
     * The GATT link is closed whenever one was opened; the timer and the SDK activator are only
     * touched when uuid is non-empty.
     */
    private void stop() {
        isGo = true;
        try {
            if (mBluetoothGatt != null) {
                mBluetoothGatt.disconnect();
                mBluetoothGatt.close();
                mBluetoothGatt = null;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (!TextUtil.isEmpty(uuid)) {
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            ThingHomeSdk.getActivator().newMultiModeActivator().stopActivator(uuid);
        }
    }

    String newDevAddress = "";
    /**
     * Percentage shown by the bar; only saveDevId's success path sets it to 100.
     */
    private int mProgress = 0; //进度值
    /**
     * One-based tick count of the countdown runnable.
     */
    private int mDownCount = 1; //当前次数
    /**
     * Float accumulator that keeps the fractional steps between ticks.
     */
    float progress = 0f;

    /**
     * One tick per second: ticks 1-10 give 6 * tick, reaching 60; 11-15 hold; 16-40 add 0.72,
     * about 78 by tick 40; 41-50 hold; 51-80 add 0.23, about 84.9, shown as 84; after that the
     * value stays. It reposts itself until closeCountDown removes it.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mDownCount <= 10) {
                mProgress = mDownCount * 6;
                progress = mProgress;
            } else if (mDownCount <= 40 && mDownCount > 15) {
                progress += 0.72f;
                mProgress = (int) progress;
            } else if (mDownCount <= 80 && mDownCount > 50) {
                progress += 0.23f;
                mProgress = (int) progress;
            }
            mDownCount++;
            setBindProgress();
            mUiHandler.postDelayed(mRunnable, 1000);
        }
    };

    /**
     * Pushes mProgress to the bar and the percentage label on the UI thread.
     */
    private void setBindProgress() {
        runOnUiThread(() -> {
            binding.vProgress.setProgress(mProgress);
            binding.tvProgress.setText(String.valueOf(mProgress).concat("%"));
        });
    }

    /**
     * The first tick comes one second after the Bluetooth connect starts.
     */
    private void startCountDown() {
        mUiHandler.postDelayed(mRunnable, 1000);
    }

    /**
     * Removes only the pending tick; a tick already running reposts itself, so callers clear
     * mRunnable where needed, as onDestroy does.
     */
    public void closeCountDown() {
        mUiHandler.removeCallbacks(mRunnable);
    }
}
