/*
 * Runs a Bluetooth LE scan for one kind of device and lists each match as a tappable card. onStart
 * runs the permission, Bluetooth-adapter and GPS checks in initPermission. Only after those pass
 * does Scan clear earlier results and start BleManager scanning. Each matching device that has not
 * been seen yet goes through getDeviceInfo into infoBeanList, then into the ViewModel's
 * isHasAliDevice LiveData, which switches between the scanning and list views, and then triggers a
 * full redraw of the cards. A java.util.Timer fires five minutes after each start or reset and
 * shows the failure view only if infoBeanList is still empty. Tapping a card passes the device,
 * its MAC, the equipment bean and the Wi-Fi name and password to the network setup screen and
 * stops the scan; onStop cancels the timer and the scan, and onDestroy unregisters the
 * Bluetooth-state receiver.
 */
package com.brivilin.android.equipment;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.TipDialog2;
import com.brivilin.android.base.enums.EquipmentLinkTypeEnum;
import com.brivilin.android.base.permission.PermissionHelper;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.blue.BleManagerUtil;
import com.brivilin.android.blue.BluetoothMonitorReceiver;
import com.brivilin.android.blue.IBluetoothMonitorReceiver;
import com.brivilin.android.databinding.ActivityEquipmentBluetoothSeekBinding;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.viewmodels.EquipmentBluetoothSeekViewModel;
import com.brivilin.android.utils.PggLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 蓝牙搜索
 */
public class EquipmentBluetoothSeekFyActivity extends BaseActivity {
    /**
     * Inflated in onCreate before setContentView; every view change below goes through it, so it
     * must exist before initView and the observers run.
     */
    ActivityEquipmentBluetoothSeekBinding binding;
    private EquipmentBluetoothSeekViewModel mViewModel;
    private BluetoothMonitorReceiver bleListenerReceiver;

    /**
     * Matched devices from the current scan, at most one per MAC address; Scan clears it, and the
     * five-minute timer reads its size to decide whether the scan failed.
     */
    private final List<BleDevice> infoBeanList = new ArrayList<>();
    /**
     * True while the GPS prompt is open, so repeated initPermission calls (onStart, search taps,
     * Bluetooth turning on) show only one prompt and start no scan until it is answered.
     */
    private boolean isShowDialog = false;
    /**
     * Replaced rather than reused on every reset, because a java.util.Timer that has been
     * cancelled throws IllegalStateException on any further schedule call.
     */
    private Timer timer;
    /**
     * Read from the launching intent and only forwarded to the network setup screen when a card is
     * tapped.
     */
    String wifiName, wifiPwd;
    /**
     * Must be present in the intent: initView reads its model name and the scan filter reads its
     * id with no null check.
     */
    private EquipmentBean.DataBean sEquipmentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityEquipmentBluetoothSeekBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipment_bluetooth_seek, null, false);
        mViewModel = new ViewModelProvider(this).get(EquipmentBluetoothSeekViewModel.class);
        mViewModel.setContext(this);
        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPwd = getIntent().getStringExtra("wifiPwd");
        binding.titleBar.titleBarTvTitle.setText(CommonUtil.getEquipmentName(this, sEquipmentBean));
        setContentView(binding.getRoot());
        initView();
        initViewObservable();
        // 1000 * 60 * 5 = 300000 ms; if no device has been matched by then, the failure view
        // replaces the scanning view.
        int millis = 1000 * 60 * 5;//设置延时时间为5分钟;
        timer = new Timer();
        //schedule(TimerTask task, long delay)方法
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's background thread, so the view changes are posted to the UI
                // thread.
                if (infoBeanList.size() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.bluetoothScanning.setVisibility(View.GONE);
                            binding.bluetoothFail.setVisibility(View.VISIBLE);
                            binding.checkNetMethod.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }, millis);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the pending failure check while the screen is hidden; onStart schedules a fresh
        // one through initTimedTask.
        timer.cancel();
        // A stop is only requested when BleManager reports that a scan is in progress.
        if (BleManager.getInstance().getScanSate() != BleScanState.STATE_IDLE) {
            BleManagerUtil.getInstance().stopScan(EquipmentBluetoothSeekFyActivity.this);
        }
    }

    @Override
    public void initViewObservable() {
        // getDeviceInfo publishes the same infoBeanList each time a new device is added, so a
        // non-empty value replaces the scanning animation with the device list, and an empty value
        // returns to the scanning state.
        mViewModel.isHasAliDevice.observe(this, new Observer<List<BleDevice>>() {
            @Override
            public void onChanged(List<BleDevice> bleDeviceList) {
                if (bleDeviceList.size() != 0) {
                    binding.bluetoothScanning.setVisibility(View.GONE);
                    binding.bluetoothFail.setVisibility(View.GONE);
                    binding.deviceList.setVisibility(View.VISIBLE);
                } else {
                    binding.bluetoothScanning.setVisibility(View.VISIBLE);
                    binding.bluetoothFail.setVisibility(View.GONE);
                    binding.deviceList.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Called from onStart: cancels whatever timer onCreate or an earlier start left and arms a new
     * five-minute failure check, so each visible period gets its own full timeout.
     */
    private void initTimedTask() {
        timer.cancel();
        int millis = 1000 * 60 * 5;//设置延时时间为5分钟;
        timer = new Timer();
        //schedule(TimerTask task, long delay)方法
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (infoBeanList.size() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.bluetoothFail.setVisibility(View.VISIBLE);
                            binding.checkNetMethod.setVisibility(View.GONE);
                            binding.bluetoothScanning.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }, millis);
    }

    /**
     * Uses the same timeout as initTimedTask; pull-to-refresh calls it so the five minutes count
     * from the manual rescan.
     */
    private void resetScheduledTask() {
        timer.cancel();
        int millis = 1000 * 60 * 5;//设置延时时间为5分钟;
        timer = new Timer();
        //schedule(TimerTask task, long delay)方法
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (infoBeanList.size() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.bluetoothFail.setVisibility(View.VISIBLE);
                            binding.checkNetMethod.setVisibility(View.GONE);
                            binding.bluetoothScanning.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }, millis);
    }

    /**
     * Returns true only when the device has a Bluetooth adapter and it reports enabled; with no
     * adapter it shows an error dialog and returns false.
     */
    private boolean checkBluetoothValid() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(EquipmentBluetoothSeekFyActivity.this);
            builder.setTitle(getString(R.string.error))
                    .setMessage(getString(R.string.does_not_have_bluetooth_function))
                    .create()
                    .show();
            return false;
        }
        try {
            // enable() only asks the system to turn the radio on and returns before it is on, so
            // isEnabled() can still be false on this pass. A SecurityException is logged, and the
            // current state is returned either way.
            adapter.enable();
        } catch (SecurityException e) {
            PggLog.e(e);
        }


        return adapter.isEnabled();
    }

    public void initView() {
        String modelName = sEquipmentBean.getModel_name();
        // Model name "PW5" selects the second prompt text; every other model, null included, gets
        // the first.
        ViewUtils.setText(binding.tvTipsContent, getString("PW5".equals(modelName) ? R.string.distribution_network_prompt_two : R.string.distribution_network_prompt_one));

        try {
            UIUtils.getContext().getApplicationContext().getSystemService("bluetooth");
            //当系统广播蓝牙开启状态的时候
            bleListenerReceiver = new BluetoothMonitorReceiver();
            //在接口方法里面进行我们想要的操作
            bleListenerReceiver.iBluetoothMonitorReceiver = new IBluetoothMonitorReceiver() {
                @Override
                public void onOpen() {
                    // 蓝牙打开后，直接扫描
                    initPermission();
                }
            };
            //建立一个监听意图
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(bleListenerReceiver, filter, 2);
            } else {
                registerReceiver(bleListenerReceiver, filter);
            }
        } catch (Exception e) {
            // A failure while creating or registering the receiver is only logged, and the screen
            // then lacks the automatic restart when Bluetooth turns on.
            PggLog.e(e);
        }

        Glide.with(this)
                .load(R.drawable.ic_bluetooth_gif)
                .into(binding.bluetoothGif);
        // The animation stays hidden until initPermission passes every check and is about to scan.
        binding.bluetoothGif.setVisibility(View.GONE);
        binding.titleBar.titleBarLlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-choice menu with the first entry pre-checked; only position 1 opens the
                // Wi-Fi edit screen in HOTSPOT mode, and any choice closes the dialog.
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setSingleChoiceItems(R.array.equipment_list_item, 0, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int position) {
                                if (position == 1) {
                                    Bundle b = new Bundle();
                                    b.putSerializable("type", EquipmentLinkTypeEnum.HOTSPOT);
                                    b.putSerializable("equipmentBean", sEquipmentBean);
                                    Tools.jump(getActivity(), EquipmentEditWifiActivity.class, b, false);

                                }
                                dialog.dismiss();
                            }
                        })
                        .show();

            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search button and the animation both rerun the full check sequence instead
                // of calling Scan directly, so permission, Bluetooth and GPS state are checked
                // again.
                initPermission();
            }
        });
        binding.bluetoothGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPermission();
            }
        });
        binding.rescan.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the scanning state, restarts the five-minute timeout, then scans; because
                // Scan clears infoBeanList, the timer can report failure again if nothing matches.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.bluetoothFail.setVisibility(View.GONE);
                        binding.bluetoothScanning.setVisibility(View.VISIBLE);
                    }
                });
                resetScheduledTask();

                reBluetoothScan();
                // The refresh spinner is stopped after a fixed 3000 ms, whether or not the scan
                // has found anything.
                binding.rescan.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.rescan.setRefreshing(false);
                    }
                }, 3000);
            }
        });

    }

    private void reBluetoothScan() {
        Scan();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both steps run on every return to the foreground, so the scan restarts from an empty
        // list each time the screen becomes visible.
        initPermission();
        initTimedTask();
    }

    private void initPermission() {
        try {
            // On success the checks run in order: adapter present and enabled, then location on
            // (otherwise the GPS prompt), then no prompt pending. The scan starts only after all
            // three pass.
            PermissionHelper.reqBluetooth(getActivity(), new PermissionHelper.PermissionListener() {
                @Override
                public void onSuccess() {
                    if (checkBluetoothValid()) {
                        // 判断gps是否开着
                        if (!PermissionHelper.gpsIsOpen(getContext()) && !isShowDialog) {
                            isShowDialog = true;
                            TipDialog2.show(getContext(), getString(R.string.need_open_position), new CommonCallback() {
                                @Override
                                public void onNext() {
                                    super.onNext();
                                    isShowDialog = false;
                                    // Only clears the prompt flag and opens the location settings;
                                    // scanning waits until initPermission runs again, for example
                                    // on the next onStart.
                                    PermissionHelper.toggleGPS(getActivity());
                                }

                                @Override
                                public void onCancel() {
                                    super.onCancel();
                                    isShowDialog = false;
                                }
                            });
                            // Returns without scanning; any caller that arrives while the prompt
                            // is open is stopped by the isShowDialog check below.
                            return;
                        }
                        if (isShowDialog) {
                            return;
                        }

                        binding.bluetoothGif.setVisibility(View.VISIBLE);
                        binding.searchTip.setVisibility(View.VISIBLE);

                        // 开启扫描
                        Scan();
                    } else {
                        ToastShow.showShort(getString(R.string.please_turn_on_boluetooth_desc));
                    }
                }

                @Override
                public void onFailure() {
                    PggLog.i("ali Permission 获取权限失败");
                    ToastShow.showShort(getString(R.string.failed_to_obtain_permission));
                    // Refused permission closes the screen, since no scan can run without it.
                    finish();
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    private void Scan() {
        // Clearing both the list and the cards first means each scan starts empty, and devices
        // found earlier reappear only if they advertise again.
        infoBeanList.clear();
        binding.list.removeAllViews();
        startScan();
    }

    private void startScan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                if (bleDevice != null) {
                    // Scan results are filtered by equipment id. Id 4 accepts names containing
                    // "IPC_Feeder_" or "IPC_T31_Feeder_", id 5 accepts "brivilin_robot_", and id 6
                    // accepts "IPC_LitterTray_". Devices with an empty name are always dropped.
                    if (!TextUtils.isEmpty(bleDevice.getName())
                            && (sEquipmentBean.getId() == Integer.parseInt("4") && (bleDevice.getName().contains("IPC_Feeder_") || bleDevice.getName().contains("IPC_T31_Feeder_"))
                            || sEquipmentBean.getId() == Integer.parseInt("5") && bleDevice.getName().contains("brivilin_robot_")
                            || (sEquipmentBean.getId() == Integer.parseInt("6") && bleDevice.getName().contains("IPC_LitterTray_")))) {
                        // Only names that passed the id filter reach here; getDeviceInfo drops
                        // duplicates by MAC.
                        getDeviceInfo(bleDevice);
                    }
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {

            }
        });
    }

    private void getDeviceInfo(BleDevice device) {
        // Linear MAC comparison: a device reported in many scan callbacks, for example one
        // advertising every second, is added once, so the list and the LiveData change only for a
        // new address.
        for (int i = 0; i < infoBeanList.size(); i++) {
            if (infoBeanList.get(i).getMac().equals(device.getMac())) {
                return;
            }
        }
        infoBeanList.add(device);
        mViewModel.isHasAliDevice.setValue(infoBeanList);
        // Redraws every card, not just the new one.
        showEquipmentCard();

    }

    /**
     * 一条一条的显示
     */
    private void showEquipmentCard() {
        // 重新绘制前清除已有卡片，避免重复
        binding.list.removeAllViews();
        //循环显示蓝牙扫描到的设备信息卡片
        for (int i = 0; i < infoBeanList.size(); i++) {
            BleDevice d = infoBeanList.get(i);
            View v = View.inflate(getContext(), R.layout.item_equipment_scan, null);

            v.setTag(i);
            ImageView imageShow = v.findViewById(R.id.imageShow);
            Glide.with(this).load(sEquipmentBean.getImage()).into(imageShow);
            String deviceName = "";
            // Name checks run in order feeder, robot, litter tray, so a name matching more than
            // one pattern gets the first match, and a name matching none is skipped with no card.
            // The robot check looks only for "robot", which is wider than the scan filter's
            // prefix.
            if (d.getName().contains("IPC_Feeder_") || d.getName().contains("IPC_T31_Feeder_")) {
                imageShow.setImageResource(R.mipmap.pf2_is_scan_logo);
                deviceName = getResources().getString(R.string.smart_feeder);
            } else {
                if (d.getName().contains("robot")) {
                    imageShow.setImageResource(R.mipmap.p1s_is_scan_log);
                    deviceName = getResources().getString(R.string.pet_robot);
                } else {
                    if (d.getName().contains("IPC_LitterTray_")) {
                        imageShow.setImageResource(R.mipmap.cat_lilter_basin);
                        deviceName = getResources().getString(R.string.cat_toilet);
                    } else {
                        continue;
                    }
                }
            }
            TextView tvName = v.findViewById(R.id.name);
            tvName.setText(deviceName);
            // Copied to an effectively final local so the click listener can capture it.
            String finalDeviceName = deviceName;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle b = new Bundle();
                    b.putSerializable("type", EquipmentLinkTypeEnum.BLUETOOTH);
                    b.putString("address", d.getMac());
                    // The shared equipment bean is renamed to the card's display label before it
                    // is passed on, so the next screen sees the device type label, for example the
                    // smart feeder string.
                    sEquipmentBean.setName(finalDeviceName);
                    b.putSerializable("equipmentBean", sEquipmentBean);
                    b.putString("wifiName", wifiName);
                    b.putString("wifiPwd", wifiPwd);
                    b.putParcelable("device", d);
                    Tools.jump(getActivity(), EquipmentDistributionNetworkFyNewActivity.class, b, false);
                    // The scan is stopped after the next screen is started, and only if BleManager
                    // still reports scanning.
                    if (BleManager.getInstance().getScanSate() != BleScanState.STATE_IDLE) {
                        BleManagerUtil.getInstance().stopScan(EquipmentBluetoothSeekFyActivity.this);
                    }
                }
            });
            binding.list.addView(v);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when receiver creation failed in initView, so unregistering is attempted only for a
        // receiver that was created.
        if (bleListenerReceiver != null) {
            unregisterReceiver(bleListenerReceiver);
        }
    }
}
