/*
 * Collects the Wi-Fi name and password a device will be provisioned with, then fetches a home id
 * and an activator token from ThingHomeSdk and opens the next setup screen. Each onStart asks for
 * Bluetooth permission through PermissionHelper, requires location to be on, and fills the name
 * from the phone's current connection plus any password saved under "wifipwd_" and that name. The
 * next button and the no-password button both call getHomeId, whose success calls getToken, which
 * picks the target activity from the scanned flag, the equipment id and the link type. The scan
 * receiver is registered in initView and unregistered in onDestroy.
 */
package com.brivilin.android.equipment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.clj.fastble.data.BleDevice;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivilin.android.R;
import com.brivilin.android.base.Config;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.TipDialog2;
import com.brivilin.android.base.dialog.TipListDialog;
import com.brivilin.android.base.enums.EquipmentLinkTypeEnum;
import com.brivilin.android.base.permission.PermissionHelper;
import com.brivilin.android.base.tool.WifiUtil;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmentEditWifiBinding;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.toolPage.RichTextToolPage;
import com.brivilin.android.utils.PggLog;
import com.brivilin.android.widget.NotConnectWifiDialog;
import com.brivilin.android.widget.SimpleTextWatcher;
import com.brivilin.android.widget.WifiInfoDialog;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback;
import com.calverex.smart.sdk.api.IThingActivatorGetToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Intent extras read in onCreate are kept in fields mainly so getToken can forward them in the
 * bundle for the next screen.
 */
public class EquipmentEditWifiActivity extends BaseActivity {

    ActivityEquipmentEditWifiBinding binding;
    String wifiName, wifiPwd;
    /**
     * Set when the next button starts a request and cleared on every getHomeId or getToken
     * outcome, so a second tap while the SDK calls are pending returns early.
     */
    boolean isToNextPage = false;
    EquipmentLinkTypeEnum type;
    int deviceType;
    BottomSheetDialog bottomInterPasswordDialog;

    private EquipmentBean.DataBean sEquipmentBean;
    String uuid;//蓝牙uuid
    String address;//蓝牙Device address
    String mac;
    /**
     * Compared with the literal "scanned" in getToken; a missing extra leaves it null, which takes
     * the non-scanned branch because equals is called on the literal.
     */
    private String isScanned = "";

    private BleDevice bleDevice;

    /**
     * Builds the Wi-Fi pick list from scan results; it acts only while isLoadingWifi is set and
     * clears it first, so later scan broadcasts are ignored until the flag is set again.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                if (!isLoadingWifi) {
                    return;
                }
                isLoadingWifi = false;
                closeLoadingDialog();
                // Without fine location the scan list is not read, even though the loading dialog
                // has already been closed and the flag cleared.
                if (ActivityCompat.checkSelfPermission(EquipmentEditWifiActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                List<ScanResult> scanResults = wifiManager.getScanResults();
                // The merged list is created once and kept across scans, so networks seen in
                // earlier scans stay in it.
                if (newScanResultList == null) {
                    newScanResultList = new ArrayList<>();
                }

                for (ScanResult scanResult : scanResults) {
                    // getItemPosition returns -1 for no match; a match is replaced in place only
                    // by a stronger reading, keeping list order. Example: levels -70 then -55 for
                    // the same entry keep the -55 result, since -70 < -55.
                    int position = wifiUtil.getItemPosition(newScanResultList, scanResult);
                    if (position == -1) {
                        newScanResultList.add(scanResult);
                    } else {
                        // 如果遇到同名称wifi，选取强度最强的显示 scanResult的 level是信号强度，值越大信号越强
                        if (newScanResultList.get(position).level < scanResult.level) {
                            newScanResultList.remove(position);
                            newScanResultList.add(position, scanResult);
                        }
                    }
                }
                // wifiList is rebuilt from the whole merged list each time, so its indexes line up
                // with the names shown in the dialog and with switchIndexWifi.
                wifiList = new ArrayList<>();

                for (int i = 0; i < newScanResultList.size(); i++) {
                    // 只选择2.4G附近的wifi
                    if (is24GHzWifi(newScanResultList.get(i).frequency)) {
                        wifiList.add(newScanResultList.get(i).SSID);
                    }
                }
                // The sized array lets toArray fill it directly; switchIndexWifi passes the
                // previous choice to the dialog as its preselected item.
                String[] itemList = new String[wifiList.size()];
                TipListDialog.show(getContext(), wifiList.toArray(itemList), switchIndexWifi, getResources().getString(R.string.select_wifi), getResources().getString(R.string.select_wifi_1), new CommonCallback() {
                    @Override
                    public void onSuccessJson(String result, int resultInt) {
                        super.onSuccessJson(result, resultInt);
                        // The chosen index fills the name field, and the password field is
                        // refilled from the value saved under "wifipwd_" plus that name, which the
                        // next button writes.
                        switchIndexWifi = resultInt;
                        binding.wifiName.setText(wifiList.get(switchIndexWifi));

                        binding.wifiPwd.setText(mSavePreferencesData.getStringData("wifipwd_" + binding.wifiName.getText().toString()));
                    }
                });
            }
        }
    };
    private List<ScanResult> newScanResultList;
    List<String> wifiList;
    WifiManager wifiManager;
    /**
     * Index into wifiList of the last network picked in the list dialog; starts at 0.
     */
    int switchIndexWifi = 0;
    WifiUtil wifiUtil;

    /**
     * Id of the first home returned by queryHomeList; getHomeId sets it before getToken reads it.
     */
    long homeId;

    boolean showPwd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and only attached by setContentView below, after
        // the title has been set.
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_equipment_edit_wifi, null, false);
        Intent intent = getIntent();

        // The equipment bean is expected here: the title uses it and getToken calls getId on it
        // without a null check.
        type = (EquipmentLinkTypeEnum) getIntent().getSerializableExtra("type");
        sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        deviceType = intent.getIntExtra("deviceType", 0);
        uuid = intent.getStringExtra("uuid");
        address = intent.getStringExtra("address");
        bleDevice = intent.getParcelableExtra("device");
        mac = intent.getStringExtra("mac");
        isScanned = getIntent().getStringExtra("scanned");

        binding.titleBar.titleBarTvTitle.setText(CommonUtil.getEquipmentName(this, sEquipmentBean));
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // From API 33 registerReceiver takes an explicit export flag, and the scan broadcast comes
        // from the system, so it is registered as exported; older levels use the two-argument
        // form.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter);
        }

        //切换密码可见性
        binding.showPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips showPwd; the icon and transformation method follow it, so the
                // field shows plain text only while showPwd is true.
                showPwd = !showPwd;
                if (showPwd) {
                    binding.showPwd.setBackgroundResource(R.mipmap.psd_eye_open);
                    binding.wifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.showPwd.setBackgroundResource(R.mipmap.psd_eye_close);
                    binding.wifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        // 跳转到手机内的WIFI列表
        binding.showWifiList.setOnClickListener((View v) -> {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));

        });
        // Every edit of the password re-evaluates the next button's alpha.
        binding.wifiPwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                updateNextPageButtonState();
            }
        });
        binding.nextPage.setOnClickListener((View v) -> {
            wifiName = binding.wifiName.getText().toString();
            wifiPwd = binding.wifiPwd.getText().toString();
            // An empty name stops here with a toast; wifiHasPwd is false only while the
            // no-password box is checked, and then an empty password is let through.
            if (TextUtils.isEmpty(wifiName)) {
                ToastShow.showShort(getString(R.string.please_fill_wifi_name));
                return;
            }
            if (wifiHasPwd) {
                if (TextUtils.isEmpty(wifiPwd)) {
                    shakeView(binding.noPwd);
                    return;
                }
            }
            // The guard is checked after validation, so invalid input never sets it.
            if (isToNextPage) {
                return;
            }
            isToNextPage = true;
            //将输入的wifi名->密码保存到本地
            mSavePreferencesData.putStringData("wifipwd_" + wifiName, wifiPwd);
            // Saving happens before the SDK calls, so the password is kept even if the home or
            // token request fails.
            getHomeId();

        });

        // The no-password button always sends an empty password, stores nothing, and goes to
        // getHomeId without checking or setting isToNextPage.
        binding.noPwd.setOnClickListener((View v) -> {
            wifiName = binding.wifiName.getText().toString();
            wifiPwd = "";
            if (TextUtils.isEmpty(wifiName)) {
                ToastShow.showShort(getString(R.string.please_fill_wifi_name));
                return;
            }
            getHomeId();
        });

        //点击显示没有wifi密码
        binding.cbNopwd.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // wifiHasPwd is the inverse of the box; checking also clears and disables the field so
            // the next button reads an empty password, and unchecking re-enables it but leaves it
            // empty.
            wifiHasPwd = !isChecked;
            if (isChecked) {
                binding.wifiPwd.setText("");
                binding.wifiPwd.setEnabled(false);
                wifiPwd = "";
            } else {
                binding.wifiPwd.setEnabled(true);
            }
        });
    }

    /**
     * @param tv 给控件添上shake动画!
     */
    public void shakeView(TextView tv) {
        // translationX keyframes 0, 20, -20, 20, -20, 0 pixels over 500 ms move the view side to
        // side and end where it started, with the overshoot interpolator shaping the timing.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(tv, "translationX", 0, 20, -20, 20, -20, 0);
        translationX.setDuration(500);
        OvershootInterpolator interpolator = new OvershootInterpolator();
        translationX.setInterpolator(interpolator);
        translationX.start();

    }

    //获取当前连接的WiFi SSID，若名称包含5G则弹框提示
    public String getWIFISSID() {
        // Reads the system Wi-Fi service through the application context from UIUtils; this local
        // shadows the wifiManager field.
        WifiManager wifiManager = (WifiManager) UIUtils.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ssid = wifiInfo.getSSID();

        // A name containing "5G" or "5g" only triggers a warning dialog; the name is still
        // returned, so a quoted Home_5G shows the dialog and returns Home_5G.
        if (ssid != null && (ssid.contains("5G") || ssid.contains("5g"))) {
            //提示弹框弹出
            WifiInfoDialog dialog = new WifiInfoDialog(this, R.layout.dialog_wifi_info_4g_5g, new WifiInfoDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }
            }, new WifiInfoDialog.OnCancleListener() {
                @Override
                public void onCancel() {
                }
            }, new WifiInfoDialog.OnLaunchSolveProblemPage() {
                @Override
                public void onSolveProblem() {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(Constants.URL, Config.getWifiConnectionHelp());
                    Tools.jump(getActivity(), RichTextToolPage.class, bundle, false);
                }
            });
            dialog.show();

        }

        // When the connection info gives no name, the fallback uses the Wi-Fi NetworkInfo extra
        // info, or, if that is empty, the configured network whose networkId equals the current
        // one.
        if (TextUtils.isEmpty(ssid)) {
            ConnectivityManager connManager = (ConnectivityManager) UIUtils.getContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connManager != null) {
                NetworkInfo network = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (null != network) {
                    String extraInfo = network.getExtraInfo();
                    if (TextUtils.isEmpty(extraInfo)) {
                        int networkId = wifiInfo.getNetworkId();

                        // Reading configured networks needs fine location here; without it the
                        // still-empty name is returned.
                        if (ContextCompat.checkSelfPermission(UIUtils.getCurrentActivity(),
                                Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            return ssid.replace("\"", "");
                        }
                        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                        if (null != configuredNetworks) {

                            // The loop does not stop at a match, so the last configuration with
                            // that id wins.
                            for (int i = 0; i < configuredNetworks.size(); i++) {
                                WifiConfiguration config = configuredNetworks.get(i);
                                if (config.networkId == networkId) {
                                    ssid = config.SSID;
                                }
                            }
                        }

                    } else {
                        ssid = extraInfo;
                    }
                }
            }
        }
        // Surrounding quotation marks are removed, so a name reported as Office inside quotes
        // comes back as plain Office.
        return ssid.replace("\"", "");
    }

    private String getConnectWifiSsid() {
        // Any open password sheet is closed first, before the connection is checked.
        if (bottomInterPasswordDialog != null) {
            if (bottomInterPasswordDialog.isShowing()) {
                bottomInterPasswordDialog.dismiss();
            }
        }
        boolean wifiConnected = isWifiConnected(getContext());
        // When Wi-Fi is not connected, a dialog offers the system Wi-Fi settings and an empty name
        // is returned, which onStart writes into the name field.
        if (!wifiConnected) {
            NotConnectWifiDialog dialog = new NotConnectWifiDialog(this, R.layout.dialog_not_connect_wifi, new NotConnectWifiDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {

                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }
            }, new NotConnectWifiDialog.OnCancleListener() {
                @Override
                public void onCancel() {

                }
            });
            dialog.show();
            return "";
        }

        String wifissid = getWIFISSID();
        wifissid = wifissid.replace("\"", "");
        // Angle brackets are stripped too, so a bracketed placeholder name from the platform
        // arrives without its brackets.
        wifissid = wifissid.replace("<", "").replace(">", "");
        return wifissid;
    }

    public boolean isWifiConnected(Context context) {
        // The result is the connected state of the Wi-Fi NetworkInfo, true only while that network
        // is connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetworkInfo.isConnected();
    }

    public void getHomeId() {

        // Only the first home in the list is used; a null or empty list ends the flow with the
        // loading dialog closed and the guard reset but no message, while an error logs, toasts
        // and resets.
        ThingHomeSdk.getHomeManagerInstance().queryHomeList(new IThingGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                if (homeBeans == null || homeBeans.isEmpty()) {
                    closeLoadingDialog();
                    isToNextPage = false;
                    return;
                }
                homeId = homeBeans.get(0).getHomeId();

                getToken();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                PggLog.e("EquipmentEditWifiActivity getHomeId fail, errCode: %s, msg: %s", errorCode, errorMsg);
                ToastShow.showShort(errorMsg);
                closeLoadingDialog();
                isToNextPage = false;
            }
        });
    }

    @Override
    protected void onRestart() {
        // Returning to this screen, for example from the system Wi-Fi settings, closes any loading
        // dialog still open.
        super.onRestart();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeLoadingDialog();
            }
        });

    }

    public void getToken() {
        //配网Token
        ThingHomeSdk.getActivatorInstance().getActivatorToken(homeId, new IThingActivatorGetToken() {
            @Override
            public void onSuccess(String token) {

                // Scanned flow: the bundle carries every value read in onCreate plus name,
                // password, token and homeId. Ids 4, 5 and 6 go to Wi-Fi-only provisioning; other
                // ids choose by link type, BLUETOOTH to the Bluetooth screen and any other value,
                // null included, to the hotspot screen.
                if ("scanned".equals(isScanned)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("equipmentBean", sEquipmentBean);
                    bundle.putSerializable("type", type);
                    bundle.putString("wifiName", wifiName);
                    bundle.putString("wifiPwd", wifiPwd);
                    bundle.putString("tyToken", token);
                    bundle.putLong("homeId", homeId);
                    bundle.putInt("deviceType", deviceType);
                    bundle.putString("uuid", uuid);
                    bundle.putString("address", address);
                    bundle.putParcelable("device", bleDevice);
                    bundle.putString("mac", mac);
                    if (sEquipmentBean.getId() == Integer.parseInt("4") ||
                            sEquipmentBean.getId() == Integer.parseInt("5") ||
                            sEquipmentBean.getId() == Integer.parseInt("6")
                    ) {
                        // 只是wifi配网
                        Tools.jump(getActivity(), EquipmentDistributionNetworkFyNewActivity.class, bundle, false);
                    }else {
                        if (type == EquipmentLinkTypeEnum.BLUETOOTH) {
                            //蓝牙配网
                            Tools.jump(getActivity(), EquipmentDistributionNetworkActivity.class, bundle, false);
                        } else {
                            //热点配网
                            Tools.jump(getActivity(), EquipmentHotspotActivity.class, bundle, false);
                        }
                    }

                } else {
                    // Non-scanned flow: the bean, name and password are always sent, and ids 1 and
                    // 3 also get homeId and token. Ids outside 1, 3, 4, 5 and 6 open no screen but
                    // still reach the reset below.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("equipmentBean", sEquipmentBean);
                    bundle.putString("wifiName", wifiName);
                    bundle.putString("wifiPwd", wifiPwd);

                    if (sEquipmentBean.getId() == Integer.parseInt("1")) {
                        bundle.putLong("homeId", homeId);
                        bundle.putString("tyToken", token);
                        //智能饮水机，去配网
                        Tools.jump(getActivity(), DrinkingFlowWaterOneActivity.class, bundle, false);
                    } else if (sEquipmentBean.getId() == Integer.parseInt("3")) {
                        bundle.putLong("homeId", homeId);
                        bundle.putString("tyToken", token);
                        //智能扫地机器人1代
                        Tools.jump(getActivity(), UpcomingMessageActivity.SweeperT1FlowOneActivity.class, bundle, false);
                    } else if (sEquipmentBean.getId() == Integer.parseInt("4")) {//拌饭杓
                        //超声波拌饭勺
                        Tools.jump(getActivity(), HurlfoodFlowOneActivity.class, bundle, false);

                    } else if (sEquipmentBean.getId() == Integer.parseInt("5")) {//扫地机器人
                        Tools.jump(getActivity(), SweeperFlowOneActivity.class, bundle, false);

                    } else if (sEquipmentBean.getId() == Integer.parseInt("6")) {//全自动猫砂盆
                        Tools.jump(getActivity(), ToiletFlowOneActivity.class, bundle, false);

                    }
                }
                closeLoadingDialog();
                isToNextPage = false;
            }

            @Override
            public void onFailure(String s, String s1) {
                isToNextPage = false;
                // Code and message are joined into one string for both the log and the toast, and
                // the guard is reset so the button can be tapped again.
                String msg = "错误代码：" + s + ",错误信息：" + s1;
                PggLog.e(msg);
                ToastShow.showShort(msg);
            }
        });
    }

    private void updateNextPageButtonState() {
        // Only the alpha changes, 1 with text and 0.3 when empty; the button stays clickable and
        // the click handler does its own checks.
        boolean enable = !TextUtils.isEmpty(binding.wifiPwd.getText().toString());
        binding.nextPage.setAlpha(enable ? 1f : 0.3f);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // This runs on every start, so when location is on and no prompt is pending, the name and
        // saved password are refilled from the current connection, replacing what was typed.
        PermissionHelper.reqBluetooth(getActivity(), new PermissionHelper.PermissionListener() {
            @Override
            public void onSuccess() {
                // isShowDialog keeps the location prompt from stacking. Answering the prompt
                // either way clears it, so the name is refilled on the next start.
                if (!PermissionHelper.gpsIsOpen(getContext()) && !isShowDialog) {
                    isShowDialog = true;
                    TipDialog2.show(getContext(), getString(R.string.need_open_position), new CommonCallback() {
                        @Override
                        public void onNext() {
                            super.onNext();
                            isShowDialog = false;
                            PermissionHelper.toggleGPS(getActivity());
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
                    // The saved-password key uses the same cleaned name that fills the field,
                    // matching the key the next button writes from that field.
                    String connectWifiSsid = getConnectWifiSsid();
                    binding.wifiName.setText(connectWifiSsid);

                    binding.wifiPwd.setText(mSavePreferencesData.getStringData("wifipwd_" + connectWifiSsid));

                }
            }

            @Override
            public void onFailure() {
                // A denied permission only shows a toast; the name field is left as it was.
                ToastShow.showShort(getString(R.string.failed_to_obtain_permission));
            }
        });
    }

    /**
     * Gate for the scan receiver; it acts only while this is true and clears it on the first
     * matching broadcast.
     */
    boolean isLoadingWifi = false;

    private boolean wifiHasPwd = true;
    private boolean isShowDialog = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, which onCreate runs once.
        unregisterReceiver(mReceiver);
    }

    /**
     * Frequency is in MHz with open bounds: 2412 or 2437 counts as 2.4 GHz, while 5180 and exactly
     * 2400 or 2500 do not.
     */
    public boolean is24GHzWifi(int frequency) {
        return frequency > 2400 && frequency < 2500;
    }
}
