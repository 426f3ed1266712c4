/*
 * Drives the add-device screen. It loads the server's equipment catalog into a tile grid. Once
 * permissions, Bluetooth and location are on, it runs two Bluetooth LE scans at once: one through
 * ThingHomeSdk with a product-info lookup, and one through BleManager filtered by name prefix.
 * Accepted devices go into deduplicated lists, and each new one is appended as a row. A row click
 * finds the matching catalog entry by id and opens Wi-Fi setup, or shows a pet prompt when no pets
 * are loaded. View-model LiveData, fed partly by a Bluetooth state receiver, switches between the
 * not-open, scanning and device-list panels. A five-minute timer armed from onStart shows the
 * no-device panel if both lists are still empty.
 */
package com.brivilin.android.equipment;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.Config;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.EquipmentListBean;
import com.brivilin.android.base.dialog.TipDialog;
import com.brivilin.android.base.dialog.TipDialog2;
import com.brivilin.android.base.enums.EquipmentLinkTypeEnum;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.ImageHelper;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.blue.BleManagerUtil;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmentSelectListBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.viewmodels.EquipmentSelectListViewModel;
import com.brivilin.android.home.bean.BaseConfig;
import com.brivilin.android.http.api.BaseConfigApi;
import com.brivilin.android.http.api.JoinNetEquipmentListsApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.pet.PetAddInfoActivity;
import com.brivilin.android.shop.VideoViewActivity;
import com.brivilin.android.toolPage.RichTextToolPage;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;
import com.brivilin.android.widget.BluetoothClosedDialog;
import com.brivilin.android.widget.IsExistPetDialog;
import com.calverex.smart.android.ble.api.BleConfigType;
import com.calverex.smart.android.ble.api.LeScanSetting;
import com.calverex.smart.android.ble.api.ScanDeviceBean;
import com.calverex.smart.android.ble.api.ScanType;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.ConfigProductInfoBean;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

// 蓝牙扫描5分钟后若什么也搜索不到，直接展示没扫描到设备
public class EquipmentSelectListActivity extends BaseActivity {

    /**
     * Set only by BindingVideo's success callback. It stays null if that request fails or has not
     * returned, and the video button passes whatever it holds at click time.
     */
    String BindingVideoUrl;
    ActivityEquipmentSelectListBinding binding;
    /**
     * Server catalog filled by getList; null until that request succeeds. While it is null,
     * scanned-device rows either return early or get null from getBlueClickEquipmentBean, so they
     * cannot be opened before the catalog arrives.
     */
    private EquipmentListBean sEquipmentListBean;
    private EquipmentSelectListViewModel mViewModel;
    private boolean isShowDialog = false;
    /**
     * Paired with configProductInfoBeans by index: getDeviceInfoForTy appends to both in one step
     * and Scan clears both together. showScanEquipmentTy reads the icon of entry i from the other
     * list.
     */
    private final List<ScanDeviceBean> scanDeviceBeanListForTy = new ArrayList<>();
    private final List<ConfigProductInfoBean> configProductInfoBeans = new ArrayList<>();

    /**
     * Devices from the BleManager scan that passed the name filter, kept unique by MAC in
     * getDeviceInfoForAli.
     */
    private final List<BleDevice> infoBeanListForAli = new ArrayList<>();

    /**
     * Single-shot no-device timer. It is replaced each time initTimedTask runs and cancelled in
     * onStop.
     */
    private Timer timer;
    /**
     * Created lazily and set back to null after unregistering, so a second unregister call does
     * nothing.
     */
    private BluetoothStateBroadcastReceive mReceive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipment_select_list, null, false);
        mViewModel = new ViewModelProvider(this).get(EquipmentSelectListViewModel.class);
        // The view model gets this activity as its context before any LiveData is observed or set
        // below.
        mViewModel.setContext(this);
        binding.titleBar.titleBarTvTitle.setText(getResources().getString(R.string.add_device));
        binding.titleBar.titleBarIvLeft.setImageResource(R.mipmap.back_icon);
        setContentView(binding.getRoot());
        // BindingVideo and initView (through getList) only start network requests. Their callbacks
        // fill BindingVideoUrl and the catalog grid later, and nothing here waits for them.
        BindingVideo();
        initView();
        initViewObservable();
        // Registered once here and removed in onDestroy, so adapter state keeps being tracked
        // while the activity is stopped.
        registerBluetoothReceiver();
        // Seeds isBluetoothOpen from the adapter so the observer set up just before can show or
        // hide the not-open panel before any scan begins.
        initBluetoothStatus();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // API 31 and above need runtime Bluetooth scan, advertise and connect permissions plus
        // fine location; older versions need only the two location permissions.
        // checkPermissionAndScan requests the same two lists.
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Everything already granted goes straight to the Bluetooth check. Otherwise the
                // rationale dialog comes first, and only its allow button leads on to
                // initPermission.
                initPermission();
            } else {
                initPermissionDialog();
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                initPermission();
            } else {
                initPermissionDialog();
            }
        }
        // Armed on every start whether or not a scan began, so the no-device panel can still
        // appear after five minutes. Returning from the Bluetooth or location settings pages
        // triggers onStart again, so the whole check repeats then.
        initTimedTask();
    }


    /**
     * Shown from onStart when a permission is missing. Its confirm callback continues with
     * initPermission, which checks Bluetooth and then requests the permissions.
     */
    private void initPermissionDialog() {
        TipDialog.show(getContext(), getString(R.string.location_date_permissions), getString(R.string.allow),
                getString(R.string.reject), new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        initPermission();
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping drops the pending no-device check; the next onStart schedules a fresh one.
        if (timer != null) {
            timer.cancel();
        }
        // Result panels are hidden so no stale state shows on return; onStart and the permission
        // callback decide what to show next.
        binding.noScanDevice.setVisibility(View.GONE);
        binding.deviceList.setVisibility(View.GONE);
        // Only the BleManager scan is stopped here, and only when it reports a state other than
        // idle.
        if (BleManager.getInstance().getScanSate() != BleScanState.STATE_IDLE) {
            BleManagerUtil.getInstance().stopScan(EquipmentSelectListActivity.this);
        }
    }

    /**
     * Cancelling first keeps at most one check pending. The task runs once, 5 × 60 × 1000 = 300000
     * ms after scheduling, on the Timer's own thread, which is why the view changes are posted
     * through runOnUiThread.
     */
    private void initTimedTask() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Fires only when both scan channels found nothing. If either list holds a device,
                // the panels stay as the device observers set them.
                if (scanDeviceBeanListForTy.size() == 0 && infoBeanListForAli.size() == 0) {
                    runOnUiThread(() -> {
                        binding.noScanDevice.setVisibility(View.VISIBLE);
                        binding.bluetoothScanning.setVisibility(View.GONE);
                        binding.deviceList.setVisibility(View.GONE);
                        binding.bluetoothNotOpen.setVisibility(View.GONE);
                    });
                }
            }
        }, 5 * 60 * 1000);
    }


    /**
     * Scanning is reached only with an enabled adapter. A disabled one gets the dialog that leads
     * to the system Bluetooth settings instead.
     */
    private void initPermission() {
        if (checkBluetoothValid()) {
            checkPermissionAndScan();
        } else {
            showBluetoothCloseDialog();
        }
    }

    /**
     * On a device with no Bluetooth adapter the LiveData is left unset here. checkBluetoothValid
     * reports that case with an error alert.
     */
    private void initBluetoothStatus() {
        BluetoothAdapter blueTooth = BluetoothAdapter.getDefaultAdapter();
        if (blueTooth == null) {
            return;
        }
        boolean enabled = blueTooth.isEnabled();
        mViewModel.isBluetoothOpen.setValue(enabled);
    }

    /**
     * Builds the same version-dependent permission list that onStart checks, then hands it to
     * requestBluetoothPermission, where the scan actually starts.
     */
    private void checkPermissionAndScan() {
        List<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 31) {
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
            permissionList.add(Manifest.permission.BLUETOOTH_ADVERTISE);
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        requestBluetoothPermission(permissionList);
    }

    /**
     * Confirm opens the system Bluetooth settings and cancel does nothing. When Bluetooth is
     * switched on, the state receiver calls refreshScan.
     */
    private void showBluetoothCloseDialog() {
        new BluetoothClosedDialog(getContext(), R.layout.dialog_bluetooth_closed, new BluetoothClosedDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
            }
        }, new BluetoothClosedDialog.OnCancleListener() {
            @Override
            public void onCancel() {
            }
        }).setTitle(getResources().getString(R.string.hint)).setContent(getResources().getString(R.string.turn_on_bluetooth_prompt)).show();
    }

    /**
     * A scan starts only from onGranted with all permissions granted. A partial grant only
     * restarts the no-device timer. A denial does nothing unless the library reports it as
     * permanent; that shows a dialog whose confirm opens the permission page for the denied list.
     */
    private void requestBluetoothPermission(List<String> perms) {
        XXPermissions.with(this).permission(perms)
                .unchecked().request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Log.e("蓝牙权限申请--", "成功");
                            try {
                                // Location services must be on before scanning, and gpsIsOpen
                                // counts either GPS or network location as on.
                                boolean gpsIsOpen = gpsIsOpen(getContext());
                                // isShowDialog is set when the location prompt opens and cleared
                                // when the prompt is answered. While it stays set, the branch at
                                // 255 skips scanning.
                                if (!gpsIsOpen && !isShowDialog) {
                                    isShowDialog = true;
                                    TipDialog2.show(getContext(), EquipmentSelectListActivity.this.getResources().getString(R.string.need_open_position), new CommonCallback() {
                                        @Override
                                        public void onNext() {
                                            super.onNext();
                                            isShowDialog = false;
                                            // Neither dialog button starts the scan. A later
                                            // onStart, swipe refresh or Bluetooth-on broadcast
                                            // goes through the permission request again and
                                            // reaches the scan branch once location is on.
                                            toggleGPS();
                                        }

                                        @Override
                                        public void onCancel() {
                                            super.onCancel();
                                            isShowDialog = false;
                                        }
                                    });
                                } else {
                                    if (isShowDialog) {
                                        return;
                                    }
                                    // Switches to the scanning panel directly. The device
                                    // observers switch to the list only after a device is added.
                                    binding.deviceList.setVisibility(View.GONE);
                                    binding.bluetoothNotOpen.setVisibility(View.GONE);
                                    binding.noScanDevice.setVisibility(View.GONE);
                                    binding.bluetoothScanning.setVisibility(View.VISIBLE);
                                    // Restarting the timer with the scan makes the five minutes
                                    // count from this scan rather than from onStart.
                                    Scan();
                                    initTimedTask();
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "" + e.getMessage());
                            }
                        } else {
                            // Some permissions are still missing, so no scan runs; only the
                            // no-device timer is re-armed.
                            initTimedTask();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial gets this dialog; other denials leave the screen
                        // as it was.
                        if (never) {
                            new BluetoothClosedDialog(EquipmentSelectListActivity.this, R.layout.dialog_bluetooth_closed, () -> XXPermissions.startPermissionActivity(EquipmentSelectListActivity.this, permissions), () -> {
                            }).setTitle(getString(R.string.kind_tips)).setContent(getString(R.string.we_need_relevant_permissions_desc)).show();
                        }
                    }
                });
    }


    /**
     * Returns true only when an adapter exists and is enabled, and records the enabled state in
     * isBluetoothOpen in those two cases. A missing adapter shows an error alert and leaves the
     * LiveData untouched.
     */
    private boolean checkBluetoothValid() {
        //BLE功能校验
        BluetoothAdapter blueTooth = BluetoothAdapter.getDefaultAdapter();
        if (blueTooth == null) {
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.error)).setMessage(getResources().getString(R.string.does_not_have_bluetooth_function)).create().show();
            return false;
        }
        if (!blueTooth.isEnabled()) {
            //BLE功能开启校验
            mViewModel.isBluetoothOpen.setValue(false);
            return false;
        }
        mViewModel.isBluetoothOpen.setValue(true);
        return true;
    }

    /**
     * Verify gps
     */
    public boolean gpsIsOpen(Context context) {
        // Example: GPS provider off but network provider on gives true, so no location prompt is
        // shown.
        LocationManager locationManager
                = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位，安卓定位服务（GPS+ 基站 +wifi三 种组合在一起的定位服务）
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * Tries to set high-accuracy location mode directly through the secure settings. Android
     * throws SecurityException there for apps without WRITE_SECURE_SETTINGS, and then the catch
     * block runs.
     */
    private void toggleGPS() {
        try {
            Settings.Secure.putInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        } catch (Exception e) {
            // The fallback checks only the GPS provider. With GPS off it opens the location
            // settings page even if network location is on; with GPS already on it only prints the
            // stack trace.
            LocationManager lm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            boolean gpsOpen = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!gpsOpen) {
                this.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
            e.printStackTrace();
        }
    }


    /**
     * Clears all three lists and the drawn rows before starting both scans, so a rescan rebuilds
     * the list from empty and the index pairing restarts at zero. Both scans then deliver devices
     * asynchronously through their callbacks.
     */
    private void Scan() {
        infoBeanListForAli.clear();
        scanDeviceBeanListForTy.clear();
        configProductInfoBeans.clear();
        binding.list.removeAllViews();

        startScanForTuya();
        startScanForAliyun();
    }

    private void startScanForTuya() {
        //如果想扫描其他蓝牙，请使用标准的蓝牙扫描方法。
        ThingHomeSdk.getBleOperator().stopLeScan();
        // Times out after 300000 ms, the same span as the no-device timer.
        LeScanSetting setting = new LeScanSetting.Builder().setTimeout(5 * 60 * 1000L).addScanType(ScanType.SINGLE).build();
        try {
            ThingHomeSdk.getBleOperator().startLeScan(setting, scanDeviceBean -> {
                PggLog.i("sl scan tuya device ->  " + scanDeviceBean);
                addEquipmentForTuya(scanDeviceBean);
            });
        } catch (Exception e) {
            // If starting the SDK scan throws, the message is only toasted; Scan still goes on to
            // start the BleManager scan.
            ToastShow.showShort(e.getMessage());
        }
    }


    //涂鸦蓝牙扫描逻辑
    private void addEquipmentForTuya(ScanDeviceBean result) {
        // Only already accepted devices are checked here. An address advertised again while its
        // info lookup is still pending passes this loop, which is why the success callback checks
        // again.
        for (ScanDeviceBean b : scanDeviceBeanListForTy) {
            if (b.getAddress().equals(result.getAddress())) {
                //已经存在不需要添加
                return;
            }
        }
        getDeviceInfoForTy(result);
    }

    private void startScanForAliyun() {
        // Only onScanning is used; every advertised device goes to scanLogic, and start and finish
        // events are ignored.
        BleManager.getInstance().scan(new BleScanCallback() {

            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onScanning(BleDevice result) {
                scanLogic(result);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
            }
        });
    }


    //阿里云蓝牙扫描逻辑
    private void scanLogic(BleDevice bleDevice) {

        // Unnamed devices are dropped, and a name must contain one of four prefixes. Example:
        // "IPC_Feeder_A1" passes, while "Feeder_A1" is dropped.
        if (TextUtils.isEmpty(bleDevice.getName())) {
            return;
        }
        if (bleDevice.getName().contains("IPC_Feeder_") || bleDevice.getName().contains("IPC_T31_Feeder_") ||
                bleDevice.getName().contains("brivilin_robot_") || bleDevice.getName().contains("IPC_LitterTray_")) {
            PggLog.i("sl scan ali device ->  " + bleDevice);
            getDeviceInfoForAli(bleDevice);
        }
    }

    //涂鸦的
    private void getDeviceInfoForTy(ScanDeviceBean scanDeviceBean) {
        if (scanDeviceBean == null) {
            return;
        }
        // Asks the SDK for product info by product id, UUID and MAC. The device is accepted only
        // if the returned product name, trimmed, equals one of the localized device-name
        // constants.
        ThingHomeSdk.getActivatorInstance().getActivatorDeviceInfo(scanDeviceBean.getProductId(), scanDeviceBean.getUuid(), scanDeviceBean.getMac(), new IThingDataCallback<ConfigProductInfoBean>() {
            @Override
            public void onSuccess(ConfigProductInfoBean result) {
                if (result != null && !TextUtils.isEmpty(result.getName()) && (Constants.DEVICE_BLUE_NAME_CHINESE.equals(result.getName().trim())
                        || Constants.DEVICE_BLUE_NAME_ENGLISH.equals(result.getName().trim())
                        //添加日语蓝牙
                        || Constants.DEVICE_BLUE_NAME_JAPANESE.equals(result.getName().trim())
                        //添加立陶宛蓝牙
                        || Constants.DEVICE_BLUE_NAME_LT.equals(result.getName().trim())
                        //添加其他语言蓝牙
                        || Constants.DEVICE_BLUE_NAME_FRENCH.equals(result.getName().trim())
                        || Constants.DEVICE_BLUE_NAME_GERMAN.equals(result.getName().trim())
                        || Constants.DEVICE_BLUE_NAME_ITALIANO.equals(result.getName().trim())
                        || Constants.DEVICE_BLUE_NAME_SPANISH.equals(result.getName().trim()))) {


                    // Second duplicate check by address, covering lookups for the same device that
                    // finished after the first was accepted.
                    for (ScanDeviceBean b : scanDeviceBeanListForTy) {
                        if (b.getAddress().equals(scanDeviceBean.getAddress())) {
                            return;
                        }
                    }
                    // Both lists grow together so index i stays paired. Setting the same list
                    // instance again re-triggers the observer to show the device list, and then
                    // the new row is drawn.
                    scanDeviceBeanListForTy.add(scanDeviceBean);
                    configProductInfoBeans.add(result);
                    mViewModel.isHasTyDevice.setValue(scanDeviceBeanListForTy);
                    showScanEquipmentTy();
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Log.d(TAG, "getDeviceInfoError:" + errorMessage);
                // Lookup failures are shown as a "code:message" toast, and the device is not
                // added.
                ToastShow.showShort(errorCode + ":" + errorMessage);
            }
        });
    }

    //阿里的
    private void getDeviceInfoForAli(BleDevice bleDevice) {
        // Deduplicates by MAC, so repeated advertisements from one device add a single row.
        for (BleDevice b : infoBeanListForAli) {
            if (b.getMac().equals(bleDevice.getMac())) {
                return;
            }
        }
        infoBeanListForAli.add(bleDevice);
        mViewModel.isHasAliDevice.setValue(infoBeanListForAli);
        showScanEquipmentAli();
    }


    /**
     * The loop starts at size - 1, so it runs once, for the newest entry. Example: with three
     * accepted devices i = 2, the row is tagged 2 and takes its icon from
     * configProductInfoBeans.get(2). It must be called only after an entry was appended.
     */
    public void showScanEquipmentTy() {
        // 之前的设备已在列表中，只添加最新一个
        for (int i = scanDeviceBeanListForTy.size() - 1; i < scanDeviceBeanListForTy.size(); i++) {
            //显示 type
            final ScanDeviceBean bean = scanDeviceBeanListForTy.get(i);
            View viewTy = View.inflate(getContext(), R.layout.item_equipment_scan, null);
            viewTy.setTag(i);
            ImageView iv = viewTy.findViewById(R.id.imageShow);

            ImageHelper imageHelper = new ImageHelper();
            imageHelper.displayBackgroundLoading(iv, configProductInfoBeans.get(i).getIcon());
            // Four listed product IDs plus one more are labelled as water dispensers. Every other
            // product gets the mopping machine label, including the one the click handler maps to
            // catalog id 3.
            if (bean.getProductId().equals("bcwautke2daulhqa") || bean.getProductId().equals("hrjausmoefohergp") || bean.getProductId().equals("yaahmjwkhyb2ea3d") || bean.getProductId().equals("ztnikfonk0dyxjhp")) {
                TextView name = viewTy.findViewById(R.id.name);
                name.setText(getResources().getString(R.string.smart_water_dispenser));
            } else if (bean.getProductId().equals("wmjxsnclr01gvi4t")) {
                TextView name = viewTy.findViewById(R.id.name);
                name.setText(getResources().getString(R.string.smart_water_dispenser));
            } else {
                TextView name = viewTy.findViewById(R.id.name);
                name.setText(getResources().getString(R.string.smart_mopping_machine));
            }
            viewTy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String configType = bean.getConfigType();
                    // Only devices whose config type is Wi-Fi may continue; any other type gets a
                    // toast.
                    if (!BleConfigType.CONFIG_TYPE_WIFI.getType().equals(configType)) {
                        ToastShow.showShort(getString(R.string.not_supported_device));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("scanned", "scanned");
                        bundle.putSerializable("type", EquipmentLinkTypeEnum.BLUETOOTH);
                        bundle.putInt("deviceType", bean.getDeviceType());
                        bundle.putString("uuid", bean.getUuid());
                        bundle.putString("address", bean.getAddress());
                        bundle.putString("mac", bean.getMac());
                        // Without a loaded catalog the click is silently ignored, since the next
                        // screen needs a catalog entry.
                        if (sEquipmentListBean == null || sEquipmentListBean.getData() == null || sEquipmentListBean.getData().size() == 0) {
                            return;
                        }
                        // Product IDs map to catalog ids 1, 101 or 3. The entry found is null if
                        // the catalog lacks that id and goes into the bundle as null. Unknown
                        // products get an upgrade toast and stop.
                        if (bean.getProductId().equals("bcwautke2daulhqa") || bean.getProductId().equals("hrjausmoefohergp") || bean.getProductId().equals("yaahmjwkhyb2ea3d") || bean.getProductId().equals("ztnikfonk0dyxjhp")) {
                            bundle.putSerializable("equipmentBean", getBlueClickEquipmentBean(Integer.parseInt("1")));
                        } else if (bean.getProductId().equals("wmjxsnclr01gvi4t")) {
                            bundle.putSerializable("equipmentBean", getBlueClickEquipmentBean(Integer.parseInt("101")));
                        } else if (bean.getProductId().equals("fkzaee07i8sejmsh")) {
                            bundle.putSerializable("equipmentBean", getBlueClickEquipmentBean(Integer.parseInt("3")));
                        } else {
                            ToastShow.showShort(getString(R.string.upgrade_to_latest_app));
                            return;
                        }
                        // With no pets loaded, the pet dialog appears instead of Wi-Fi setup. Its
                        // cancel does nothing, so these devices continue only once a pet exists.
                        if (MainActivity.sMyPetBeanList == null ||
                                MainActivity.sMyPetBeanList.getData() == null || MainActivity.sMyPetBeanList.getData().size() == 0) {
                            String contentText = getResources().getString(R.string.no_pet_tips_one);
                            new IsExistPetDialog(EquipmentSelectListActivity.this.getContext(), R.layout.dialog_is_exist_pet, new IsExistPetDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent(getActivity(), PetAddInfoActivity.class);
                                    Tools.jump(getActivity(), intent, 103);
                                }
                            }, new IsExistPetDialog.OnCancleListener() {
                                @Override
                                public void onCancel() {

                                }
                            }).setContent(contentText).show();
                        } else {
                            // Opens Wi-Fi setup with the scan marker, the Bluetooth link type, the
                            // device identifiers and the catalog entry.
                            Tools.jump(getActivity(), EquipmentEditWifiActivity.class, bundle, false);
                        }
                    }
                }
            });
            binding.list.addView(viewTy);
        }
    }

    /**
     * The same single-pass loop as the other scan: only the newest entry at size - 1 is drawn.
     */
    public void showScanEquipmentAli() {
        // 之前的设备已在列表中，只添加最新一个
        for (int i = infoBeanListForAli.size() - 1; i < infoBeanListForAli.size(); i++) {
            String name = "";
            //显示 type
            final BleDevice bleDevice = infoBeanListForAli.get(i);
            View viewAli = View.inflate(getContext(), R.layout.item_equipment_scan, null);
            viewAli.setTag(i);
            ImageView iv = viewAli.findViewById(R.id.imageShow);
            // Feeder prefixes are tested first, then any name containing "robot", then the litter
            // tray prefix; each branch picks a bundled icon and label.
            if (bleDevice.getName().contains("IPC_Feeder_") || bleDevice.getName().contains("IPC_T31_Feeder_")) {
                iv.setImageResource(R.mipmap.pf2_is_scan_logo);
                name = getResources().getString(R.string.smart_feeder);
            } else if (bleDevice.getName().contains("robot")) {
                iv.setImageResource(R.mipmap.p1s_is_scan_log);
                name = getResources().getString(R.string.pet_robot);
            } else if (bleDevice.getName().contains("IPC_LitterTray_")) {
                iv.setImageResource(R.mipmap.cat_lilter_basin);
                name = getResources().getString(R.string.cat_toilet);
            } else {
                continue;
            }

            TextView nameText = viewAli.findViewById(R.id.name);
            nameText.setText(name);

            String finalName = name;
            // The catalog entry is chosen from the row's label: feeder gives id 4, pet robot id 5
            // and cat toilet id 6. The click is ignored if the catalog is not loaded or lacks that
            // id.
            viewAli.setOnClickListener(v -> {
                if (sEquipmentListBean == null)
                    return;
                String name1 = ((TextView) viewAli.findViewById(R.id.name)).getText().toString();
                EquipmentBean.DataBean bean = null;
                if (name1.equals(getResources().getString(R.string.smart_feeder))) {
                    bean = getBlueClickEquipmentBean(Integer.parseInt("4"));
                } else if (name1.equals(getResources().getString(R.string.pet_robot))) {
                    bean = getBlueClickEquipmentBean(Integer.parseInt("5"));
                } else if (name1.equals(getResources().getString(R.string.cat_toilet))) {
                    bean = getBlueClickEquipmentBean(Integer.parseInt("6"));
                }
                Bundle bundle = new Bundle();
                bundle.putString("scanned", "scanned");
                bundle.putSerializable("type", EquipmentLinkTypeEnum.BLUETOOTH);
                bundle.putString("address", bleDevice.getMac());
                // The BleDevice itself goes in as a Parcelable, and its MAC is passed as the
                // address.
                bundle.putParcelable("device", bleDevice);
                if (bean == null)
                    return;
                // getBlueClickEquipmentBean returns the entry held in sEquipmentListBean, so this
                // rename changes that shared catalog object.
                bean.setName(finalName);
                bundle.putSerializable("equipmentBean", bean);

                // Without pets, feeder and cat toilet show the first tip and stop there. The pet
                // robot shows the second tip, and cancelling that one still opens Wi-Fi setup.
                if (MainActivity.sMyPetBeanList == null ||
                        MainActivity.sMyPetBeanList.getData() == null || MainActivity.sMyPetBeanList.getData().size() == 0) {
                    // 添加设备前，提示添加宠物
                    if (name1.equals(getResources().getString(R.string.smart_feeder)) || name1.equals(getResources().getString(R.string.cat_toilet))) {
                        String contentText = getResources().getString(R.string.no_pet_tips_one);
                        new IsExistPetDialog(EquipmentSelectListActivity.this.getContext(), R.layout.dialog_is_exist_pet, new IsExistPetDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(getActivity(), PetAddInfoActivity.class);
                                Tools.jump(getActivity(), intent, 103);
                            }
                        }, new IsExistPetDialog.OnCancleListener() {
                            @Override
                            public void onCancel() {

                            }
                        }).setContent(contentText).show();
                    } else if (name1.equals(getResources().getString(R.string.pet_robot))) {
                        String contentText = getResources().getString(R.string.no_pet_tips_two);
                        new IsExistPetDialog(EquipmentSelectListActivity.this.getContext(), R.layout.dialog_is_exist_pet, new IsExistPetDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(getActivity(), PetAddInfoActivity.class);
                                Tools.jump(getActivity(), intent, 103);
                            }
                        }, new IsExistPetDialog.OnCancleListener() {
                            @Override
                            public void onCancel() {
                                Tools.jump(getActivity(), EquipmentEditWifiActivity.class, bundle, false);
                            }
                        }).setContent(contentText).show();
                    }
                } else {
                    Tools.jump(EquipmentSelectListActivity.this.getActivity(), EquipmentEditWifiActivity.class, bundle, false);
                }

            });
            binding.list.addView(viewAli);
        }
    }

    public void initView() {
        // Fills the catalog tile grid asynchronously; the listeners below are attached
        // immediately.
        getList();
        // The title-bar back arrow behaves like the system back: start MainActivity and finish.
        binding.titleBar.titleBarIvLeft.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), MainActivity.class);
            startActivity(intent);
            finish();
        });

        binding.deviceBindingVideo.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", BindingVideoUrl);
            Tools.jump(getActivity(), VideoViewActivity.class, bundle, false);
        });
        // The spinner is cleared after 3000 ms whatever the scan does. refreshScan clears it at
        // once when Bluetooth is off.
        binding.rescan.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshScan();
                binding.rescan.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.rescan.setRefreshing(false);
                    }
                }, 3000);
            }
        });
        // Opens the scan help page in the rich-text screen, with its URL taken from Config.
        binding.notFoundTips.setOnClickListener((view) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("url", Config.getBluetoothScanHelpUrl());
            Tools.jump(getActivity(), RichTextToolPage.class, bundle, false);
        });
    }

    /**
     * Called by swipe refresh and the Bluetooth-on broadcast. It stops a running BleManager scan,
     * then goes back through the permission request; the scan itself starts in onGranted, which
     * also restarts the timer.
     */
    private void refreshScan() {
        if (!mViewModel.bluetoothOpenValue()) {
            binding.rescan.setRefreshing(false);
            showBluetoothCloseDialog();
            return;
        }
        if (BleManager.getInstance().getScanSate() != BleScanState.STATE_IDLE) {
            BleManagerUtil.getInstance().stopScan(EquipmentSelectListActivity.this);
        }
        checkPermissionAndScan();
    }

    @Override
    public void initViewObservable() {
        mViewModel.isBluetoothOpen.observe(this, (isOpen) -> {
            if (isOpen) {
                binding.bluetoothNotOpen.setVisibility(View.GONE);
            } else {
                // Bluetooth off hides every other panel, so only the not-open panel is visible.
                binding.bluetoothNotOpen.setVisibility(View.VISIBLE);
                binding.deviceList.setVisibility(View.GONE);
                binding.noScanDevice.setVisibility(View.GONE);
                binding.bluetoothScanning.setVisibility(View.GONE);
            }
        });
        // Both device observers drive the same two panels, so whichever list was set last decides.
        // An empty list brings back the scanning panel.
        mViewModel.isHasTyDevice.observe(this, (devices) -> {
            if (devices.size() != 0) {
                binding.bluetoothScanning.setVisibility(View.GONE);
                binding.deviceList.setVisibility(View.VISIBLE);
            } else {
                binding.bluetoothScanning.setVisibility(View.VISIBLE);
                binding.deviceList.setVisibility(View.GONE);
            }
        });
        mViewModel.isHasAliDevice.observe(this, (devices) -> {
            if (devices.size() != 0) {
                binding.bluetoothScanning.setVisibility(View.GONE);
                binding.deviceList.setVisibility(View.VISIBLE);
            } else {
                binding.bluetoothScanning.setVisibility(View.VISIBLE);
                binding.deviceList.setVisibility(View.GONE);
            }
        });
    }

    private void getList() {
        // Loads the equipment types that can be joined to the network.
        PostRequest post = EasyHttp.post(this).api(new JoinNetEquipmentListsApi().setArguments());
        post.request(new OnHttpListener<HttpData<List<EquipmentBean.DataBean>>>() {
            @Override
            public void onSucceed(HttpData<List<EquipmentBean.DataBean>> listHttpData) {
                sEquipmentListBean = new EquipmentListBean();
                sEquipmentListBean.setData(listHttpData.getData());
                // An empty response returns here, so no tiles are drawn and no id map is stored.
                if (sEquipmentListBean == null || CollectionUtils.isEmpty(sEquipmentListBean.getData())) {
                    return;
                }
                // The map keeps every entry by id, shown or not, and is stored through HawkUtil
                // after the loop.
                Map<Integer, EquipmentBean.DataBean> allEquipmentList = new HashMap<>();
                for (int i = 0; i < sEquipmentListBean.getData().size(); i++) {
                    EquipmentBean.DataBean bean = sEquipmentListBean.getData().get(i);
                    allEquipmentList.put(bean.getId(), bean);
                    // Only entries marked shown get a tile. The tag is the index into the full
                    // data list, so the click handler reads back the same entry even when hidden
                    // entries sit between tiles.
                    if (bean.isShow()) {
                        View view = View.inflate(getContext(), R.layout.item_equipment, null);
                        view.setTag(i);
                        //显示image
                        ImageView iv = view.findViewById(R.id.imageShow);
                        ImageView newIcon = view.findViewById(R.id.iv_image);
                        ImageHelper imageHelper = new ImageHelper();
                        imageHelper.displayBackgroundLoading(iv, sEquipmentListBean.getData().get(i).getImage());
                        //显示 name
                        TextView name = view.findViewById(R.id.name);
                        name.setText(sEquipmentListBean.getData().get(i).getName());

                        if (sEquipmentListBean.getData().get(i).getIs_new() == 1) {
                            newIcon.setVisibility(View.VISIBLE);
                        } else {
                            newIcon.setVisibility(View.GONE);
                        }

                        // Wi-Fi configuration images for ids 2 and 402 are cached under fixed
                        // keys, and only when those entries are shown.
                        if (sEquipmentListBean.getData().get(i).getId() == Integer.parseInt("2")) {
                            HawkUtil.setCommonString("locator_config_image", sEquipmentListBean.getData().get(i).getWifiConfigureImage());
                        }
                        if (sEquipmentListBean.getData().get(i).getId() == Integer.parseInt("402")) {
                            HawkUtil.setCommonString("recognizer_config_image", sEquipmentListBean.getData().get(i).getWifiConfigureImage());
                        }

                        view.setOnClickListener(v -> {
                            int position = (int) v.getTag();
                            // checkIsExistPet returns true whenever no pet list is loaded, so a
                            // tile click stops here until the user has a pet.
                            if (EquipmentSelectListActivity.this.checkIsExistPet(position))
                                return;
                            int id = sEquipmentListBean.getData().get(position).getId();
                            // Ids 1, 3, 4, 5 and 6 open Wi-Fi setup with the catalog entry, ids 2
                            // and 402 open the QR scanner, and any other id does nothing.
                            if (id == Integer.parseInt("1")) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("equipmentBean", sEquipmentListBean.getData().get(position));
                                Tools.jump(getActivity(), EquipmentEditWifiActivity.class, bundle, false);
                            } else if (id == Integer.parseInt("5")) {//扫地机器人
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("equipmentBean", sEquipmentListBean.getData().get(position));
                                Tools.jump(getActivity(), EquipmentEditWifiActivity.class, bundle, false);
                            } else if (id == Integer.parseInt("3")) {//扫地机
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("equipmentBean", sEquipmentListBean.getData().get(position));
                                Tools.jump(getActivity(), EquipmentEditWifiActivity.class, bundle, false);
                            } else if (id == Integer.parseInt("4")) {//smartFeeder
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("equipmentBean", sEquipmentListBean.getData().get(position));
                                Tools.jump(getActivity(), EquipmentEditWifiActivity.class, bundle, false);
                            } else if (id == Integer.parseInt("2")) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("equipmentBean", sEquipmentListBean.getData().get(position));
                                Tools.jump(getActivity(), ZXingScanActivity.class, bundle, false);
                            } else if (id == Integer.parseInt("402")) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("equipmentBean", sEquipmentListBean.getData().get(position));
                                Tools.jump(getActivity(), ZXingScanActivity.class, bundle, false);
                            } else if (id == Integer.parseInt("6")) {//猫砂盆
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("equipmentBean", sEquipmentListBean.getData().get(position));
                                Tools.jump(getActivity(), EquipmentEditWifiActivity.class, bundle, false);
                            }
                        });
                        binding.taglayout.addView(view);
                    }
                }
                HawkUtil.setAllEquipmentList(allEquipmentList);
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
            }
        });
    }

    /**
     * Linear search returning the first catalog entry with the id, or null when the catalog is not
     * loaded or has no match. Example: id 101 against a catalog of ids {1, 3, 4} gives null.
     */
    private EquipmentBean.DataBean getBlueClickEquipmentBean(int id) {
        if (sEquipmentListBean == null || sEquipmentListBean.getData() == null || sEquipmentListBean.getData().size() == 0) {
            return null;
        }
        for (EquipmentBean.DataBean bean : sEquipmentListBean.getData()) {
            if (bean.getId() == id) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 绑定设备说明视频
     */
    public void BindingVideo() {
        // Requests the link configuration for the stored country ISO code. Only join_net_video_url
        // is kept, and a failure leaves BindingVideoUrl as it was.
        PostRequest post = EasyHttp.post(this).api(new BaseConfigApi().setArguments(HawkUtil.getCountryInfo().isoCode, "linkConfig"));

        post.request(new OnHttpListener<HttpData<BaseConfig>>() {
            @Override
            public void onSucceed(HttpData<BaseConfig> baseConfigHttpData) {
                BindingVideoUrl = baseConfigHttpData.getData().linkConfig.join_net_video_url;
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    private void registerBluetoothReceiver() {
        // Only ACTION_STATE_CHANGED is acted on in onReceive; the other two action strings fall
        // through to its default branch.
        if (mReceive == null)
            mReceive = new BluetoothStateBroadcastReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");

        // From API 33 the receiver is registered with the RECEIVER_EXPORTED flag passed
        // explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceive, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mReceive, filter);
        }
    }

    private void unregisterBluetoothReceiver() {
        // Safe to call more than once, since mReceive is cleared after unregistering.
        if (mReceive != null) {
            unregisterReceiver(mReceive);
            mReceive = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterBluetoothReceiver();
    }

    /**
     * Mirrors adapter on/off into isBluetoothOpen and rescans when Bluetooth comes on. The
     * turning-on and turning-off states are ignored.
     */
    public class BluetoothStateBroadcastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra gives 0, which matches none of the cases below.
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (blueState) {
                        case BluetoothAdapter.STATE_TURNING_ON:
                            // 蓝牙正在打开
                            break;
                        // The flag is set before refreshScan so that its Bluetooth check sees the
                        // new state.
                        case BluetoothAdapter.STATE_ON:
                            //蓝牙已打开
                            mViewModel.isBluetoothOpen.setValue(true);
                            refreshScan();
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            // 蓝牙正在关闭
                            break;
                        // Setting false makes the observer show the not-open panel and hide the
                        // others.
                        case BluetoothAdapter.STATE_OFF:
                            //蓝牙己关闭
                            mViewModel.isBluetoothOpen.setValue(false);
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Returns false only when a non-empty pet list is loaded. Otherwise it may show a pet prompt
     * chosen by the entry's model name, and it always returns true.
     */
    public boolean checkIsExistPet(int position) {
        String modelName = sEquipmentListBean.getData().get(position).getModel_name();
        if (MainActivity.sMyPetBeanList != null &&
                MainActivity.sMyPetBeanList.getData() != null && MainActivity.sMyPetBeanList.getData().size() != 0) {
            //存在宠物
            return false;
        }

        // Models that need a pet for accurate data show the first tip; its cancel does nothing.
        if (devNeedPet4AccuratelyData(modelName)) {
            String contentText = getResources().getString(R.string.no_pet_tips_one);
            new IsExistPetDialog(EquipmentSelectListActivity.this.getContext(), R.layout.dialog_is_exist_pet, new IsExistPetDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(getActivity(), PetAddInfoActivity.class);
                    Tools.jump(getActivity(), intent, 103);
                }
            }, new IsExistPetDialog.OnCancleListener() {
                @Override
                public void onCancel() {

                }
            }).setContent(contentText).show();
        } else if (modelName.equals("P1S") || "LT1".equals(modelName)) {
            // P1S and LT1 show the second tip. Cancelling continues setup: id 5 opens the sweeper
            // flow with the Bluetooth link type, id 3 opens the T1 sweeper flow, and other ids do
            // nothing.
            String contentText = getResources().getString(R.string.no_pet_tips_two);
            new IsExistPetDialog(EquipmentSelectListActivity.this.getContext(), R.layout.dialog_is_exist_pet, new IsExistPetDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(getActivity(), PetAddInfoActivity.class);
                    Tools.jump(getActivity(), intent, 103);
                }
            }, new IsExistPetDialog.OnCancleListener() {
                @Override
                public void onCancel() {
                    if (sEquipmentListBean.getData().get(position).getId() == Integer.parseInt("5")) {//扫地机器人
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type", EquipmentLinkTypeEnum.BLUETOOTH);
                        bundle.putSerializable("equipmentBean", sEquipmentListBean.getData().get(position));
                        Tools.jump(getActivity(), SweeperFlowOneActivity.class, bundle, false);
                    } else if (sEquipmentListBean.getData().get(position).getId() == Integer.parseInt("3")) {//扫地机
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("equipmentBean", sEquipmentListBean.getData().get(position));
                        Tools.jump(getActivity(), UpcomingMessageActivity.SweeperT1FlowOneActivity.class, bundle, false);
                    }
                }
            }).setContent(contentText).show();
        }
        // True in every no-pet case, including models outside both groups, where no dialog
        // appears.
        return true;
    }

    /*** 是否是不添加宠物就不对数据做精准处理数据的 机型 ***/
    private boolean devNeedPet4AccuratelyData(String modelName) {
        // True for water models as judged by CommonUtil.modelNameIsWater, and for PF2, PF5, PF3
        // and PW5. Those four are compared with the literal first, so a null name fails them
        // without throwing.
        return CommonUtil.modelNameIsWater(modelName) ||
                "PF2".equals(modelName) ||
                "PF5".equals(modelName) ||
                "PF3".equals(modelName) ||
                "PW5".equals(modelName);
    }

    /*** 手机上的返回键 ***/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // onBackPressed has already started MainActivity and finished this screen. The method then
        // returns false instead of passing the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 返回时回到主页
    @Override
    public void onBackPressed() {
        // Back always starts MainActivity and finishes this screen, rather than just popping to
        // whatever was below it.
        Intent intent = new Intent(getContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }
}
