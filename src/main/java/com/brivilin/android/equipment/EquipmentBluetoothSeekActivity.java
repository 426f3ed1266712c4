/*
 * Scans for nearby Bluetooth LE devices waiting to be paired. It keeps only those whose product
 * info name matches one of three configured names and shows each as a tappable card that opens the
 * distribution-network screen, passing along the Wi-Fi credentials, token and home id from the
 * launching intent. Setup registers a Bluetooth state receiver and calls initPermission, which
 * checks permission, the adapter and location services before calling Scan. Each scan result goes
 * through addEquipment and getDeviceInfo, which fill two index-aligned lists, and then
 * showEquipmentCard rebuilds the cards. A five-minute timer started in onStart shows the failure
 * view if nothing was found; pull-to-refresh restarts both the timer and the scan.
 */
package com.brivilin.android.equipment;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.TipDialog2;
import com.brivilin.android.base.enums.EquipmentLinkTypeEnum;
import com.brivilin.android.base.permission.PermissionHelper;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.ImageHelper;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.blue.BluetoothMonitorReceiver;
import com.brivilin.android.blue.IBluetoothMonitorReceiver;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmentBluetoothSeekBinding;
import com.brivilin.android.equipment.viewmodels.EquipmentBluetoothSeekViewModel;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;
import com.brivilin.android.widget.SelectJoinNetMethodDialog;
import com.calverex.smart.android.ble.api.BleConfigType;
import com.calverex.smart.android.ble.api.BleScanResponse;
import com.calverex.smart.android.ble.api.LeScanSetting;
import com.calverex.smart.android.ble.api.ScanDeviceBean;
import com.calverex.smart.android.ble.api.ScanType;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.ConfigProductInfoBean;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class EquipmentBluetoothSeekActivity extends BaseActivity {
    ActivityEquipmentBluetoothSeekBinding binding;
    private EquipmentBluetoothSeekViewModel mViewModel;
    /**
     * Equipment data forwarded to the hotspot and distribution-network screens; showEquipmentCard
     * may replace it, and the replacement then applies to every later jump.
     */
    private EquipmentBean.DataBean sEquipmentBean;
    String wifiName;
    String wifiPwd;
    private Timer timer;
    private String tyToken;
    private long homeId;

    /**
     * Parallel lists: entry i of scanDeviceBeanList belongs to entry i of configProductInfoBeans.
     * They are appended together in getDeviceInfo and cleared together in Scan, and
     * showEquipmentCard reads both by the same index.
     */
    private final List<ScanDeviceBean> scanDeviceBeanList = new ArrayList<>();
    private final List<ConfigProductInfoBean> configProductInfoBeans = new ArrayList<>();
    /**
     * Stops the location prompt from stacking when initPermission runs again from the receiver,
     * the search button, the GIF or a repeated permission success while a prompt is still open.
     */
    private boolean isShowDialog = false;
    private BluetoothMonitorReceiver bleListenerReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root becomes the content view only after the title is set
        // from the intent's equipment bean.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipment_bluetooth_seek, null, false);
        mViewModel = new ViewModelProvider(this).get(EquipmentBluetoothSeekViewModel.class);
        mViewModel.setContext(this);
        binding.titleBar.titleBarTvRight.setTextColor(Color.parseColor("#FF79ACE7"));
        binding.titleBar.titleBarTvRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarIvRight.setImageResource(R.mipmap.swap_join_net_method);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);

        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPwd = getIntent().getStringExtra("wifiPwd");
        // Passing the field as the default keeps its current value, which is 0 here, when the
        // intent has no homeId extra.
        homeId = getIntent().getLongExtra("homeId", homeId);
        tyToken = getIntent().getStringExtra("tyToken");

        binding.titleBar.titleBarTvTitle.setText(CommonUtil.getEquipmentName(this, sEquipmentBean));
        setContentView(binding.getRoot());
        initView();
        initViewObservable();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A fresh Timer is created on every start, so returning to the screen gives the search a
        // new full five-minute window.
        initTimedTask();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A cancelled Timer cannot schedule again, which is why initTimedTask and
        // resetScheduledTask each create a new one.
        timer.cancel();
    }

    @Override
    public void initViewObservable() {
        // The lambda parameter shadows the field of the same name. A non-empty list swaps the
        // scanning view for the device list, and an empty one shows scanning again. The failure
        // view is hidden in both cases.
        mViewModel.isHasTyDevice.observe(this, scanDeviceBeanList -> {
            if (scanDeviceBeanList.size() != 0) {
                binding.bluetoothScanning.setVisibility(View.GONE);
                binding.bluetoothFail.setVisibility(View.GONE);
                binding.deviceList.setVisibility(View.VISIBLE);
            } else {
                binding.bluetoothScanning.setVisibility(View.VISIBLE);
                binding.bluetoothFail.setVisibility(View.GONE);
                binding.deviceList.setVisibility(View.GONE);
            }
        });
    }

    private void initTimedTask() {
        timer = new Timer();
        final TimerTask times = new TimerTask() {
            public void run() {
                // This check runs on the Timer's background thread. The view changes are posted
                // with runOnUiThread because views may only be touched on the main thread.
                if (scanDeviceBeanList.size() == 0) {
                    // 5分钟之后 列表数为0 提示搜索不到
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.bluetoothFail.setVisibility(View.VISIBLE);
                            binding.bluetoothScanning.setVisibility(View.GONE);
                            binding.deviceList.setVisibility(View.GONE);
                        }
                    });
                }
            }
        };
        // 5 * 60 * 1000 = 300000 ms. This is a one-shot task, matching the scan timeout set in
        // Scan.
        timer.schedule(times, 5 * 60 * 1000);
    }

    /**
     * Cancelling drops the pending check, so a refresh starts a new 300000 ms countdown instead of
     * keeping the old deadline. The task body is the same as in initTimedTask.
     */
    private void resetScheduledTask() {
        this.timer.cancel();
        timer = new Timer();
        final TimerTask times = new TimerTask() {
            public void run() {
                if (scanDeviceBeanList.size() == 0) {
                    // 5分钟之后 列表数为0 提示搜索不到
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.bluetoothFail.setVisibility(View.VISIBLE);
                            binding.bluetoothScanning.setVisibility(View.GONE);
                            binding.deviceList.setVisibility(View.GONE);
                        }
                    });
                }
            }
        };
        timer.schedule(times, 5 * 60 * 1000);
    }

    /**
     * A null default adapter means the device has no Bluetooth hardware, so an error dialog is
     * shown. Otherwise enable() is requested and isEnabled() is read right away. Because enabling
     * is asynchronous, this can return false even though Bluetooth is about to turn on. The
     * receiver's onOpen in initView then reruns initPermission.
     */
    private boolean checkBluetoothValid() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            new AlertDialog.Builder(this).setTitle(getString(R.string.error))
                    .setMessage(getString(R.string.does_not_have_bluetooth_function))
                    .create().show();
            return false;
        }
        mBluetoothAdapter.enable();
        return mBluetoothAdapter.isEnabled();
    }

    public void initView() {
        // 蓝牙状态监听
        try {
            // If creating or registering the receiver throws, the error is only logged and the
            // rest of the view setup still runs.
            bleListenerReceiver = new BluetoothMonitorReceiver();
            // 设置广播的处理逻辑同IBluetoothMonitorReceiver
            bleListenerReceiver.iBluetoothMonitorReceiver = new IBluetoothMonitorReceiver() {
                @Override
                public void onOpen() {
                    initPermission();
                }
            };
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            // The overload that takes a receiver-flags argument exists from API 33; older releases
            // use the two-argument form.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(bleListenerReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(bleListenerReceiver, filter);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        // The animated GIF stays hidden until initPermission passes every check, which is also
        // when the search tip appears.
        Glide.with(this).load(R.drawable.ic_bluetooth_gif).into(binding.bluetoothGif);
        binding.bluetoothGif.setVisibility(View.GONE);
        // First attempt at permission, Bluetooth and location checks followed by a scan; the same
        // entry point is reused by the search button, the GIF and the receiver.
        initPermission();
        binding.titleBar.titleBarLlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Bluetooth choice does nothing because this screen already uses Bluetooth.
                // The hotspot choice builds the same bundle as checkNetMethod below.
                new SelectJoinNetMethodDialog(getContext(), R.layout.dialog_select_join_net_method_dialog,
                        new SelectJoinNetMethodDialog.OnBluetoothListener() {
                            @Override
                            public void onSelectBluetooth() {
                            }
                        },
                        new SelectJoinNetMethodDialog.OnHotspotListener() {
                            @Override
                            public void onSelectHotspot() {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("type", EquipmentLinkTypeEnum.HOTSPOT);
                                bundle.putSerializable("equipmentBean", sEquipmentBean);
                                bundle.putString("wifiName", wifiName);
                                bundle.putString("wifiPwd", wifiPwd);
                                bundle.putString("tyToken", tyToken);
                                bundle.putLong("homeId", homeId);
                                Tools.jump(getActivity(), EquipmentHotspotActivity.class, bundle, false);
                            }
                        }).show();
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // The scanning view is shown first so the list and failure views do not linger
                // while the new scan and countdown begin.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.bluetoothFail.setVisibility(View.GONE);
                        binding.bluetoothScanning.setVisibility(View.VISIBLE);
                        binding.deviceList.setVisibility(View.GONE);
                    }
                });
                resetScheduledTask();
                reBluetoothScan();
                // The refresh spinner is hidden after 3000 ms no matter what; the scan itself
                // keeps running up to its own timeout.
                binding.rescan.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.rescan.setRefreshing(false);
                    }
                }, 3 * 1000);
            }
        });
        binding.checkNetMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转热点配网
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", EquipmentLinkTypeEnum.HOTSPOT);
                bundle.putSerializable("equipmentBean", sEquipmentBean);
                bundle.putString("wifiName", wifiName);
                bundle.putString("wifiPwd", wifiPwd);
                bundle.putString("tyToken", tyToken);
                bundle.putLong("homeId", homeId);
                Tools.jump(getActivity(), EquipmentHotspotActivity.class, bundle, false);
            }
        });
    }

    /**
     * The refresh path calls Scan directly and does not repeat the permission, Bluetooth and
     * location checks made in initPermission.
     */
    private void reBluetoothScan() {
        Scan();
    }

    /**
     * 判断定位和模糊定位服务是否开启
     *
     * @param context
     * @return true 表示开启
     */
    public boolean gpsIsOpen(final Context context) {
        // Either provider is enough. For example, with GPS off and network location on, this
        // returns true.
        LocationManager locationManager
                = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 通过WLAN或移动网络确定的位置
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * Tries to write high-accuracy mode into the secure LOCATION_MODE setting. If the write
     * throws, it returns when the GPS provider is already on and otherwise opens the system
     * location settings screen.
     */
    private void toggleGPS() {
        try {
            int mode = Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
            android.provider.Settings.Secure.putInt(getContentResolver(), Settings.Secure.LOCATION_MODE, mode);
        } catch (Exception error) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return;
            }
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
            error.printStackTrace();
        }
    }

    /**
     * Checks run in a fixed order: permission request, Bluetooth adapter, location services,
     * open-prompt guard, then UI and Scan. A failure at any step stops before scanning, and a
     * denied permission closes the activity.
     */
    private void initPermission() {
        try {
            PermissionHelper.reqBluetooth(getActivity(), new PermissionHelper.PermissionListener() {
                @Override
                public void onSuccess() {
                    if (!checkBluetoothValid()) {
                        ToastShow.showShort(getString(R.string.please_turn_on_boluetooth_desc));
                        return;
                    }
                    if (!gpsIsOpen(getContext())) {
                        if (!isShowDialog) {
                            isShowDialog = true;
                            // Both onNext and onCancel clear the flag so a later call can prompt
                            // again. Neither starts a scan, so scanning waits for another trigger
                            // such as the search button, the GIF, a refresh or the receiver.
                            TipDialog2.show(getContext(), getString(R.string.need_open_position), new CommonCallback() {
                                @Override
                                public void onNext() {
                                    super.onNext();
                                    isShowDialog = false;
                                    toggleGPS();
                                }

                                @Override
                                public void onCancel() {
                                    super.onCancel();
                                    isShowDialog = false;
                                }
                            });
                        }
                        return;
                    }
                    // isShowDialog is reset by onNext and onCancel. While it is true, no scan
                    // starts from here.
                    if (isShowDialog) {
                        return;
                    }
                    binding.bluetoothGif.setVisibility(View.VISIBLE);
                    binding.searchTip.setVisibility(View.VISIBLE);
                    Scan();
                }

                @Override
                public void onFailure() {
                    ToastShow.showShort(getString(R.string.failed_to_obtain_permission));
                    finish();
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    // 开启扫描
    private void Scan() {
        // Both lists and the card views are cleared together so the index pairing used by
        // showEquipmentCard starts empty. The running scan is stopped before a new one starts.
        scanDeviceBeanList.clear();
        configProductInfoBeans.clear();
        binding.list.removeAllViews();
        // 停止扫描
        ThingHomeSdk.getBleOperator().stopLeScan();
        // 初始化扫描
        LeScanSetting mScanSetting = new LeScanSetting.Builder().setTimeout(5 * 60 * 1000).addScanType(ScanType.SINGLE).build();
        // 开始扫描
        try {
            // Every advertisement result is passed to addEquipment. An exception from startLeScan
            // is shown to the user as a toast with its message.
            ThingHomeSdk.getBleOperator().startLeScan(mScanSetting, new BleScanResponse() {
                @Override
                public void onResult(ScanDeviceBean deviceBean) {
                    // 添加列表
                    addEquipment(deviceBean);
                }
            });
        } catch (Exception e) {
            ToastShow.showShort(e.getMessage());
        }
    }

    /**
     * 获取设备信息 产品名称、图标等
     *
     * @param scanDeviceBean
     */
    private void getDeviceInfo(final ScanDeviceBean scanDeviceBean) {
        if (scanDeviceBean == null) {
            return;
        }
        // Looks up product info such as name and icon asynchronously, keyed by the product id,
        // uuid and mac from the scan result.
        ThingHomeSdk.getActivatorInstance().getActivatorDeviceInfo(
                scanDeviceBean.getProductId(),
                scanDeviceBean.getUuid(),
                scanDeviceBean.getMac(), new IThingDataCallback<ConfigProductInfoBean>() {
                    @Override
                    public void onSuccess(ConfigProductInfoBean result) {
                        // Only devices whose trimmed product name equals one of the three
                        // configured names are listed; any other device is ignored without a
                        // message.
                        if (Constants.DEVICE_BLUE_NAME_CHINESE.equals(result.getName().trim()) ||
                                Constants.DEVICE_BLUE_NAME_ENGLISH.equals(result.getName().trim()) ||
                                Constants.DEVICE_BLUE_NAME_JAPANESE.equals(result.getName().trim())) {
                            // A second duplicate check is needed because the lookup is
                            // asynchronous. If address A is reported twice before either lookup
                            // returns, both pass addEquipment; the first success adds A, and the
                            // second returns here.
                            for (ScanDeviceBean deviceBean : scanDeviceBeanList) {
                                if (deviceBean.getAddress().equals(scanDeviceBean.getAddress())) {
                                    return;
                                }
                            }
                            // Appending to both lists in one step keeps their indexes aligned.
                            // Posting the list to the LiveData switches the view to the device
                            // list, and then the cards are rebuilt.
                            scanDeviceBeanList.add(scanDeviceBean);
                            configProductInfoBeans.add(result);
                            mViewModel.isHasTyDevice.setValue(scanDeviceBeanList);
                            showEquipmentCard();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        // A failed lookup is logged and shown as a toast, and the device is not
                        // added. A later result with the same address therefore triggers a new
                        // lookup.
                        PggLog.e("getDeviceInfo blue code : " + errorCode + " - " + errorMessage);
                        ToastShow.showShort(errorCode + ":" + errorMessage);
                    }
                });
    }

    /**
     * Compares addresses against devices already listed so repeated advertisements from a known
     * device do not start another info lookup.
     */
    private void addEquipment(ScanDeviceBean scanDeviceBean) {
        //过滤设备列表里的重复设备
        for (ScanDeviceBean deviceBean : scanDeviceBeanList) {
            if (deviceBean.getAddress().equals(scanDeviceBean.getAddress())) {
                return;
            }
        }
        //获取设备信息
        getDeviceInfo(scanDeviceBean);
    }

    /**
     * 展示设备卡片
     */
    private void showEquipmentCard() {
        // All cards are rebuilt from scratch on each call. The tag i is the device's position in
        // both parallel lists, and the icon comes from the matching product info entry.
        binding.list.removeAllViews();
        for (int i = 0; i < scanDeviceBeanList.size(); i++) {
            final ScanDeviceBean bean = scanDeviceBeanList.get(i);
            View sonItemView = View.inflate(getContext(), R.layout.item_equipment_scan, null);
            sonItemView.setTag(i);
            ImageView imageShow = sonItemView.findViewById(R.id.imageShow);
            new ImageHelper().displayBackgroundLoading(imageShow, configProductInfoBeans.get(i).getIcon());
            TextView name = sonItemView.findViewById(R.id.name);
            // Every card gets the same label whatever product was found.
            name.setText(getResources().getString(R.string.smart_water_dispenser));
            // For this product id, the shared sEquipmentBean is replaced with the entry stored
            // under key 101 in the saved equipment map, when that map exists.
            if ("wmjxsnclr01gvi4t".equals(bean.getProductId())) {
                Map<Integer, EquipmentBean.DataBean> allEquipmentList = HawkUtil.getAllEquipmentList();
                if (allEquipmentList != null) {
                    sEquipmentBean = allEquipmentList.get(Integer.parseInt("101"));
                }
            }
            sonItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String nameStr = name.getText().toString();
                    // The label was set from this same string resource above, so for cards built
                    // here this check always passes.
                    if (nameStr.equals(getResources().getString(R.string.smart_water_dispenser))) {
                        String configType = bean.getConfigType();
                        // Only devices whose config type equals the Wi-Fi config type can be
                        // paired from here; any other type shows a not-supported toast.
                        if (!BleConfigType.CONFIG_TYPE_WIFI.getType().equals(configType)) {
                            // 仅支持 Wi-Fi 类型的配网
                            ToastShow.showShort(getString(R.string.not_supported_device));
                            return;
                        }
                        // The bundle combines the tapped device's identity (type, uuid, address,
                        // mac) with the credentials, token, home id and equipment bean received by
                        // this screen.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type", EquipmentLinkTypeEnum.BLUETOOTH);
                        bundle.putInt("deviceType", bean.getDeviceType());
                        bundle.putString("uuid", bean.getUuid());
                        bundle.putString("address", bean.getAddress());
                        bundle.putString("mac", bean.getMac());
                        bundle.putSerializable("equipmentBean", sEquipmentBean);
                        bundle.putString("wifiName", wifiName);
                        bundle.putString("wifiPwd", wifiPwd);
                        bundle.putString("tyToken", tyToken);
                        bundle.putLong("homeId", homeId);
                        Tools.jump(getActivity(),
                                EquipmentDistributionNetworkActivity.class, bundle, false);
                    }
                }
            });

            binding.list.addView(sonItemView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the SDK scan so results stop arriving after the activity is gone. The state
        // receiver is unregistered when one was created in initView.
        ThingHomeSdk.getBleOperator().stopLeScan();
        if (bleListenerReceiver != null)
            unregisterReceiver(bleListenerReceiver);
    }
}
