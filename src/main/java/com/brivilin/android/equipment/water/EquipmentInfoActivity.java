/*
 * Drives the detail screen for one water dispenser, which arrives as an EquipmentBean in the
 * launching intent. onCreate registers the activity with TyObservable and PetLogObservable so that
 * device data-point changes reach onDpUpdate and drink updates reach onUpDrinkDate; onDestroy
 * removes both registrations. initView paints cached dp values, then starts HTTP requests for
 * daily intake, filter maintenance days, the bar-chart history and period totals. OTA info from
 * the device SDK drives two things: the firmware version, which picks mode labels and gates water
 * calibration, and the upgrade prompt shown on every onStart. Warnings come from dp "23" as an
 * 8-bit mask that maps to one tip banner or a calibration dialog.
 */
package com.brivilin.android.equipment.water;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.ChartLineBean;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.OtaUpgradeDialog;
import com.brivilin.android.base.dialog.UpdateingOtaDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.ConvertUtils;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmenttWaterInfoBinding;
import com.brivilin.android.equipment.locator.widget.DateFormatter;
import com.brivilin.android.equipment.share.bean.WaterHasSharedAdapter;
import com.brivilin.android.equipment.sweepConfig.utils.DeviceManagerUtils;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.DrinkMaintainTimeApi;
import com.brivilin.android.http.api.GetDrinkDataApi;
import com.brivilin.android.http.api.GetDrinkDataByTimeApi;
import com.brivilin.android.http.api.MyMemberApi;
import com.brivilin.android.http.api.UpdateEquipmentInfoApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.statistics.custom.MyMarkerView;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.Instruct;
import com.brivilin.android.tyutils.PetLogListener;
import com.brivilin.android.tyutils.PetLogObservable;
import com.brivilin.android.tyutils.TyObservable;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggStringUtil;
import com.brivilin.android.widget.WaterCalibrationDialog;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IThingOta;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import me.goldze.mvvmhabit.http.NetworkUtil;

import okhttp3.Call;

import org.json.JSONObject;

public class EquipmentInfoActivity extends BaseActivity implements IMessageListener, PetLogListener, OnHttpListener<Object> {
    /**
     * Inflated once in onCreate; every UI method below writes through this binding.
     */
    ActivityEquipmenttWaterInfoBinding binding;
    /**
     * The device being shown; updated in place by dp events (switch, work mode, title) and passed
     * on to the settings and filter screens.
     */
    EquipmentBean.DataBean equipmentBean;
    /**
     * Set only by upDate to the first OTA entry with upgrade status 1, or null; the
     * firmware-upgrade shortcut in showTipText forwards whatever it holds at that moment.
     */
    UpgradeInfoBean upgradeInfoBean;
    /**
     * Side-channel output of getChangeUnitData: true when the last converted amount was shown in
     * litres; setChangeTypeText reads it right after the call to pick labels and scale the
     * difference.
     */
    boolean showL = false;
    /**
     * Mirrors upgradeType == 2 for the current prompt; the dialog's cancel callback reads it to
     * choose between going home and recording a skip.
     */
    private boolean isForceUpdate = false;
    /**
     * Request code for both the settings and the filter-chip screens, so onActivityResult tells
     * the cases apart only by resultCode.
     */
    static final int pageRequestCode = 102;
    /**
     * Firmware version string compared with compareVersion; empty until getVersionInfo resolves,
     * so mode and calibration checks made before then run against "".
     */
    String firewareVersion = "";
    /**
     * Threshold version: firmware below it gets the energy-saving labels and icons, at or above it
     * the eco-mode ones (see waterModel, modeSmart, modeNormal).
     */
    String VERSION_WORK_MODEL = "3.4.6";
    /**
     * Filled by the type-1 maintenance request and forwarded to the settings and filter screens;
     * null until that response arrives.
     */
    String usedDays;
    /**
     * Filled by the type-2 maintenance request and forwarded to settings; null until it arrives.
     */
    String remainingDays;
    /**
     * Time in ms of the last chart pan, used by selectDate to drop period taps that land within 20
     * ms of a drag.
     */
    long upDateMoveTime = 0;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Inflated with a null parent and attached through setContentView below, so the title bar
        // can be set up before the view is shown.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_water_info, null, false);
        binding.titleBar.titleBarIvRight.setImageResource(R.drawable.ic_setting);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);

        // Precondition: the intent must carry "equipmentBean"; it is dereferenced on the next line
        // and throughout, with no fallback.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        binding.titleBar.titleBarTvTitle.setText(equipmentBean.getTitle());
        setContentView(binding.getRoot());
        binding.lineChart.setNoDataText("");
        binding.lineChart.setNoDataTextColor(R.color.transparent);

        // Registered before initView so dp changes that arrive while the initial requests are in
        // flight are not missed.
        TyObservable.addObservable(this);
        PetLogObservable.addObservable(this);

        // Must run before getMyMemberList, because initShareView inside it creates
        // hasSharedAdapter, which the member callback fills.
        initView();

        // Only the account owner sees the shared-member section; other users never request it.
        if (HawkUtil.getIsAccountOwner()) {
            getMyMemberList();
        }
    }

    private void upDate() {
        // An offline device gets no upgrade prompt; the cached online flag is checked before the
        // SDK is asked.
        if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
            return;
        }
        IThingOta mOtaManager = ThingHomeSdk.newOTAInstance(equipmentBean.getDev_id());
        if (mOtaManager == null) {
            return;
        }
        mOtaManager.getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> list) {
                // An upgrade already running wins over everything: the blocking dialog is shown,
                // and cancelling it closes this screen.
                if (getHardwareUpdateIng(list)) {
                    UpdateingOtaDialog.show(getContext(), new CommonCallback() {
                        @Override
                        public void onCancel() {
                            super.onCancel();
                            finish();
                        }
                    });
                    return;
                }
                upgradeInfoBean = getHardwareUpdate(list);
                // No list, an empty list, or no entry with status 1 means there is nothing to
                // offer.
                if (list == null || list.size() == 0 || upgradeInfoBean == null) {
                    return;
                }
                // Captured once when the info arrives; the skip timestamp saved on cancel below is
                // this value, not the cancel time.
                long time = System.currentTimeMillis();
                // Optional upgrades (type other than 2) are muted for 604800000 ms, i.e. 7 × 24 ×
                // 3600 × 1000 = 7 days, after a skip; forced upgrades ignore the stored time.
                // Example: a skip saved 3 days ago gives gap ≈ 259200000, which is below the
                // limit, so no dialog appears.
                if (upgradeInfoBean.getUpgradeType() != 2) {
                    // Key is the device id plus "_skipUpDataOTA", so each device keeps its own
                    // skip time; 0 when never skipped, which makes any current time pass the gap
                    // check.
                    long lastTime = mSavePreferencesData.getLongData(equipmentBean.getDev_id() + "_skipUpDataOTA", 0);
                    long gap = time - lastTime;
                    if (gap < 604800000) {
                        return;
                    }
                }
                isForceUpdate = upgradeInfoBean.getUpgradeType() == 2;

                // Confirm opens the upgrade screen with the OTA bean and device id; because upDate
                // runs on every onStart, the prompt is checked again when the user comes back.
                OtaUpgradeDialog.show(getContext(), isForceUpdate, upgradeInfoBean.getCurrentVersion(), upgradeInfoBean.getVersion(), upgradeInfoBean.getUpgradingDesc(),
                        new CommonCallback() {
                            @Override
                            public void onNext() {
                                super.onNext();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("UpgradeInfoBean", upgradeInfoBean);
                                bundle.putSerializable("devId", equipmentBean.getDev_id());
                                Tools.jump(getActivity(), EquipmentInfoUpgradeActivity.class, bundle, false);
                            }

                            @Override
                            public void onCancel() {
                                super.onCancel();
                                //强制更新时返回首页
                                if (isForceUpdate) {
                                    // A forced upgrade that is declined sends the user to
                                    // MainActivity; no skip time is stored, so the prompt appears
                                    // again on the next start.
                                    Intent intent = new Intent(getContext(), MainActivity.class);
                                    startActivity(intent);
                                } else {
                                    //跳过本次更新
                                    mSavePreferencesData.putLongData(equipmentBean.getDev_id() + "_skipUpDataOTA", time);
                                }
                            }
                        });
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
    }

    private void getVersionInfo() {
        // Decides the firmware version shown and used by this screen, keeps the server copy in
        // sync, then calls waterModel to set the mode labels.
        ThingHomeSdk.newOTAInstance(equipmentBean.getDev_id()).getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> list) {
                // getHardwareVersion prefers an entry with a pending upgrade and otherwise picks
                // by list position.
                UpgradeInfoBean upgradeBean = getHardwareVersion(list);
                // With no usable OTA data the version stored on the bean is used as is; if that is
                // also null, waterModel is never called and the default labels stay.
                if (list == null || list.size() == 0 || upgradeBean == null) {
                    if (equipmentBean.getFirmware_version() != null) {
                        firewareVersion = equipmentBean.getFirmware_version();
                        runOnUiThread(() -> waterModel(firewareVersion));
                    }
                    return;
                }


                String newVersion = upgradeBean.getCurrentVersion();
                if (equipmentBean.getFirmware_version() != null) {
                    firewareVersion = equipmentBean.getFirmware_version();
                }

                // When the device reports a different current version, the local value changes at
                // once and the server record is updated; waterModel runs only after that request
                // succeeds, so a failed update leaves the labels unset.
                if (!newVersion.equals(firewareVersion)) {
                    firewareVersion = newVersion;
                    EasyHttp.post(EquipmentInfoActivity.this).api(new UpdateEquipmentInfoApi().setArguments(equipmentBean.getDev_id(), newVersion)).request(new OnHttpListener<HttpData<Object>>() {
                        @Override
                        public void onSucceed(HttpData<Object> result) {
                            waterModel(firewareVersion);
                        }

                        @Override
                        public void onFail(Exception e) {
                            LogUtil.e(e.getMessage());
                        }
                    });
                } else {
                    // SDK callbacks may arrive off the main thread, so view updates go through
                    // runOnUiThread.
                    runOnUiThread(() -> waterModel(firewareVersion));
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                // Falls back to the bean's version exactly as the empty-list case does.
                Log.i("onFailure", "Get OTA info failed,errorCode=");
                if (equipmentBean.getFirmware_version() != null) {
                    firewareVersion = equipmentBean.getFirmware_version();
                    runOnUiThread(() -> waterModel(firewareVersion));
                }
            }
        });
    }

    private void waterModel(String version) {
        // Below VERSION_WORK_MODEL the energy-saving wording is used and the icon is left to
        // modeSmart/modeNormal; at or above it the eco wording is used and the icon is set here
        // from the cached work mode ("normal" gets the closed icon, "smart" the active one, any
        // other value leaves it alone).
        if (PggStringUtil.compareVersion(version, VERSION_WORK_MODEL) < 0) {
            binding.offModeOpenText.setText(getString(R.string.energy_saving_mode));
            binding.tvIntermittentOrSavingTip.setText(R.string.intermittent_mode_tip);
        } else if (PggStringUtil.compareVersion(version, VERSION_WORK_MODEL) >= 0) {
            binding.offModeOpenText.setText(getString(R.string.eco_mode));
            binding.tvIntermittentOrSavingTip.setText(R.string.energy_saving_mode_tip);
            if ("normal".equals(equipmentBean.getWorkMode())) {
                binding.offModeOpenImage.setBackgroundResource(R.mipmap.water_energy_saving_close);
            } else if ("smart".equals(equipmentBean.getWorkMode())) {
                binding.offModeOpenImage.setBackgroundResource(R.mipmap.water_energy_saving);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the upgrade screen, so the upgrade check
        // repeats each time the screen becomes visible.
        upDate();
    }

    /**
     * Created in initShareView; getMyMemberList must not deliver before then.
     */
    private WaterHasSharedAdapter hasSharedAdapter;

    /**
     * Loads the owner's shared members into the 5-column grid; the loading dialog spans the
     * request through onStart/onEnd.
     */
    public void getMyMemberList() {
        EasyHttp.post(this)
                .api(new MyMemberApi())
                .request(new HttpCallback<HttpData<MyMemberApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        showLoadingDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<MyMemberApi.Bean> result) {
                        if (result != null && result.getData() != null) {
                            // An empty member list returns early and leaves the share section's
                            // visibility unchanged; a non-empty one reveals it and hands the list
                            // to the adapter.
                            if (result.getData().memberList.size() == 0) {
                                return;
                            }
                            binding.llShareAccount.setVisibility(View.VISIBLE);
                            hasSharedAdapter.setData(result.getData().memberList);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * 检查是否有更新
     */
    private UpgradeInfoBean getHardwareUpdate(List<UpgradeInfoBean> list) {
        // Returns the first non-null entry with upgrade status 1, or null for a null or empty list
        // or when no entry has that status.
        if (list != null && list.size() != 0) {
            for (UpgradeInfoBean upgradeBean : list) {
                if (upgradeBean != null && upgradeBean.getUpgradeStatus() == 1) {
                    return upgradeBean;
                }
            }
        }
        return null;
    }

    /**
     * 获取软件版本
     */
    private UpgradeInfoBean getHardwareVersion(List<UpgradeInfoBean> list) {
        // Same status-1 search as getHardwareUpdate, but it never returns null for a non-empty
        // list: with no match it takes the second entry when there are two or more, else the only
        // one.
        if (list != null && list.size() != 0) {
            for (UpgradeInfoBean upgradeBean : list) {
                if (upgradeBean != null && upgradeBean.getUpgradeStatus() == 1) {
                    return upgradeBean;
                }
            }
            // Example: three entries, none with status 1, gives list.get(1); a single entry gives
            // list.get(0).
            return list.size() > 1 ? list.get(1) : list.get(0);
        }
        return null;
    }

    /**
     * 设备是否正在升级
     */
    private boolean getHardwareUpdateIng(List<UpgradeInfoBean> list) {
        // True as soon as any non-null entry has upgrade status 2; null, empty, or all other
        // statuses give false.
        if (list != null && list.size() != 0) {
            for (UpgradeInfoBean upgradeBean : list) {
                if (upgradeBean != null && upgradeBean.getUpgradeStatus() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Always asks for the "d" period, whatever period the chart shows, so dayDrink reflects today
     * only.
     */
    public void initDayDrink() {
        EasyHttp.post(this).api(new GetDrinkDataByTimeApi().setArguments(HawkUtil.getCurrentUserId(this), "d", equipmentBean.getDev_id())).request(new OnHttpListener<HttpData<GetDrinkDataByTimeApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<GetDrinkDataByTimeApi.Bean> result) {
                // A response with no data shows 0; on failure the field is also reset to "0".
                int num = result.getData() == null ? 0 : result.getData().getDrink();
                ViewUtils.setText(binding.dayDrink, "" + num);
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
                runOnUiThread(() -> binding.dayDrink.setText("0"));
            }
        });
    }

    /**
     * Startup order matters here: cached dp values first, then version and data requests, then
     * listeners, then online-dependent styling, then the share grid.
     */
    private void initView() {
        Glide.with(this)
                .load(R.drawable.wave_gif)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.gif);
        // status -2 with action "onDpUpdate" skips the online/offline branch in updateUiForDp and
        // only applies keys "1" (switch) and "2" (work mode) from the cache.
        updateUiForDp(-2, "1", "onDpUpdate", CommonUtil.getCacheModeValueStringJson(equipmentBean.getDev_id(), "1"));
        updateUiForDp(-2, "2", "onDpUpdate", CommonUtil.getCacheModeValueStringJson(equipmentBean.getDev_id(), "2"));
        getVersionInfo();
        // devId must be set before getDrink, which sends this field rather than the bean's id, and
        // before dealWithWarn.
        devId = equipmentBean.getDev_id();
        initDayDrink();
        drinkMaintainTimeData();
        getDrink();
        getDrinkSum();
        initDataView();
        // An offline device is greyed out; only an online one gets its warning mask checked.
        if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
            offLineModel();
        } else {
            dealWithWarn();
        }
        initShareView();
    }

    private void dealWithWarn() {
        // Reads warning dp "23" from the SDK's device cache; a missing device, or a value that
        // does not parse as an int, shows no warning.
        DeviceBean deviceBean = DeviceManagerUtils.getDeviceBean(devId);
        if (deviceBean == null)
            return;
        Object warnValue = deviceBean.getDps().get("23");
        String bg = null;
        try {
            // String.valueOf turns a null dp value into "null", which makes parseInt throw; the
            // catch leaves bg null and the check below returns.
            bg = binaryString(Integer.parseInt(String.valueOf(warnValue)));
        } catch (Exception e) {
            Log.e(TAG, "dealWithWarn error : " + e.getMessage());
        }
        if (TextUtil.isEmpty(bg))
            return;
        warnTipByDp(bg);
    }

    private void initShareView() {
        hasSharedAdapter = new WaterHasSharedAdapter(this);

        // Five member avatars per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);

        binding.rclHasShared.setLayoutManager(layoutManager);
        binding.rclHasShared.setAdapter(hasSharedAdapter);
    }

    /**
     * Replaces the tip banner with one tip; an empty string leaves the current banner unchanged.
     * The banner's action button either starts water calibration or, on firmware that does not
     * support it, points to the upgrade screen.
     */
    void showTipText(String str) {
        if (str.equals("")) {
            return;
        }
        // Any calibration countdown still running is cancelled before a new tip replaces the old
        // one.
        stopCutDown();

        View headView = View.inflate(getContext(), R.layout.item_equipment_tip_water, null);

        TextView title = headView.findViewById(R.id.title);

        TextView onclick = headView.findViewById(R.id.onclick);
        // Scoped to this banner: it blocks repeat taps during the 2-second delay before the
        // upgrade screen opens.
        AtomicBoolean isCanRequest = new AtomicBoolean(true);
        onclick.setOnClickListener(v -> {
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastShow.showShort(getString(R.string.network_error_again_later));
                return;
            }
            // Calibration is offered only when firmware is at least 1.4.5, outside the open range
            // between 2.0 and 2.4.6, and outside the open range between 3.0 and 3.5.1, as ordered
            // by compareVersion; every other version takes the upgrade branch.
            if (PggStringUtil.compareVersion(firewareVersion, "1.4.5") >= 0 && (PggStringUtil.compareVersion(firewareVersion, "2.4.6") >= 0 || PggStringUtil.compareVersion(firewareVersion, "2.0") <= 0) && (PggStringUtil.compareVersion(firewareVersion, "3.5.1") >= 0 || PggStringUtil.compareVersion(firewareVersion, "3.0") <= 0)) {
                waterCalibrationDialog = new WaterCalibrationDialog(this, R.layout.dialog_water_calibration_demarcate);
                waterCalibrationDialog.show();
                waterCalibrationDialog.setClickableImg(false);
                waterCalibrationDialog.setOnClickListener(v1 -> {
                    // Confirming sends dp "6" = true to the device and starts the 2-second
                    // countdown that switches the dialog to its completed state.
                    MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("6", true));
                    countDown();
                });
                waterCalibrationDialog.setOnCloseListener(v13 -> waterCalibrationDialog.dismiss());
                // Closing the dialog by any route cancels the countdown, so onFinish never touches
                // a dismissed dialog.
                waterCalibrationDialog.setOnDismissListener(dialog -> {
                    stopCutDown();
                });

            } else {
                //判断缓存是不是所有者
                if (!HawkUtil.getIsAccountOwner()) {
                    ToastShow.showShort(getString(R.string.no_promission_desc));
                    return;
                }
                ToastShow.showShort(getString(R.string.upgrade_firmware_first));
                if (isCanRequest.get()) {
                    isCanRequest.set(false);
                    // The toast is shown first; the jump happens 2000 ms later and passes
                    // upgradeInfoBean as upDate last stored it, which may be null.
                    new Handler().postDelayed(() -> {
                        isCanRequest.set(true);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("UpgradeInfoBean", upgradeInfoBean);
                        bundle.putSerializable("devId", equipmentBean.getDev_id());
                        Tools.jump(getActivity(), EquipmentInfoUpgradeActivity.class, bundle, false);
                    }, 2000);
                }
            }
        });

        title.setText(str);
        // Closes the banner by removing the first child; fast double taps are ignored.
        headView.findViewById(R.id.close).setOnClickListener(view1 -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            if (binding.tipList.getChildCount() >= 1) {
                binding.tipList.removeViewAt(0);
            }
        });

        // The tip list holds at most one banner: any existing views are cleared before the new one
        // is added at index 0.
        if (binding.tipList.getChildCount() >= 1) {
            binding.tipList.removeAllViews();
            binding.tipList.addView(headView, 0);
        } else {
            binding.tipList.addView(headView, 0);
        }
    }

    /**
     * Holds only the latest countdown; stopCutDown cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Shared between calibration from a tip and the dp-23 prompt in warnTipByDp; each new dialog
     * replaces the reference.
     */
    private WaterCalibrationDialog waterCalibrationDialog;

    /**
     * Runs 2000 ms with a 1 ms tick: every tick keeps the dialog in its grey "calibrating" state
     * with the button disabled, and onFinish switches it to the completed text and image with a
     * button that dismisses it.
     */
    public void countDown() {
        countDownTimer = new CountDownTimer(2000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                waterCalibrationDialog.setText(getString(R.string.water_calibrating));
                waterCalibrationDialog.setTextColor(R.color.text_color_c4c7cd);
                waterCalibrationDialog.setClickable(false);
            }

            @Override
            public void onFinish() {
                waterCalibrationDialog.setContentText(getString(R.string.calibration_complete_tank_back));
                waterCalibrationDialog.setImageView(R.mipmap.put_water_tank);
                waterCalibrationDialog.setText(getString(R.string.text_i_know));
                waterCalibrationDialog.setTextTitle(getString(R.string.calibration_complete));
                waterCalibrationDialog.setTextColor(R.color.color_6394F3);
                waterCalibrationDialog.setClickable(true);
                waterCalibrationDialog.setOnClickListener(view -> waterCalibrationDialog.dismiss());
            }
        };
        countDownTimer.start();
    }

    /**
     * Safe to call before any countdown exists; it does nothing while the timer is null.
     */
    private void stopCutDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 滤芯维护时间数据
     */
    void drinkMaintainTimeData() {
        // Two independent requests, type 1 and type 2; they can finish in either order, and each
        // fills only its own field. This runs from initView, again from onResume, and after a 6666
        // result, so first launch issues the pair twice.
        EasyHttp.post(this).api(new DrinkMaintainTimeApi().setArgumentsAndUserId(equipmentBean.getDev_id(), 1, HawkUtil.getCurrentUserId(this))).request(new OnHttpListener<HttpData<DrinkMaintainTimeApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<DrinkMaintainTimeApi.Bean> result) {
                // Used days are also converted to int (0 if unparseable) to colour the filter-time
                // label through CommonUtil.setFilterTextColor with the two given colours.
                usedDays = String.valueOf(result.getData().getFilter_replace_days());

                int usedDaysInt = ConvertUtils.stringToInt(usedDays, 0);
                CommonUtil.setFilterTextColor(getContext(), binding.includeStatus.txFilterTimeLimit, usedDaysInt, R.string.filter_element_time_limit, R.color.color_FF388DEA, R.color.color_FF381F);
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
            }
        });
        EasyHttp.post(this).api(new DrinkMaintainTimeApi().setArgumentsAndUserId(equipmentBean.getDev_id(), 2, HawkUtil.getCurrentUserId(this))).request(new OnHttpListener<HttpData<DrinkMaintainTimeApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<DrinkMaintainTimeApi.Bean> result) {
                // Only stored for the settings screen; nothing is shown here.
                remainingDays = String.valueOf(result.getData().getFilter_cleaning_days());
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
            }
        });

    }

    /**
     * 监听饮用数据更新
     */
    @Override
    public void onUpDrinkDate(String devId) {
        // Drink events for other devices are ignored; a match refreshes today's total, the chart
        // and the period totals together.
        if (equipmentBean.getDev_id().equals(devId)) {
            initDayDrink();
            getDrink();
            getDrinkSum();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result codes are checked against the same request code; 5555 with data renames the
        // device both in the title bar and on the bean, so later screens get the new name.
        if (requestCode == pageRequestCode && resultCode == 5555) {
            if (data != null) {
                binding.titleBar.titleBarTvTitle.setText(data.getStringExtra("name"));
                equipmentBean.setTitle(data.getStringExtra("name"));
            }
        }
        // 6666 re-reads the filter maintenance days.
        if (requestCode == pageRequestCode && resultCode == 6666) {
            drinkMaintainTimeData();
        }
    }

    @Override
    public void onDpUpdate(String devId, String value, String action, int status) {
        // Events from other devices are ignored.
        if (!devId.equals(equipmentBean.getDev_id())) {
            return;
        }
        // Network-status and device-info-update events are deliberately ignored, and removal
        // closes the screen.
        if (action.equals("onNetworkStatusChanged")) {
            // 不处理
        } else if (action.equals("onDevInfoUpdate")) {
            // 不处理
        } else if (action.equals("onRemoved")) {
            finish();
        } else {
            // onDevInfo carries the new title as its value; the event then falls through to the
            // key loop below like any other non-status action.
            if (action.equals("onDevInfo")) {
                equipmentBean.setTitle(value);
                binding.titleBar.titleBarTvTitle.setText(equipmentBean.getTitle());
            }
            // Status changes are dispatched once with an empty key, which triggers only the
            // online/offline branch.
            if (action.equals("onStatusChanged")) {
                updateUiForDp(status, "", action, value);
            } else {
                // Every other payload may change several dps at once; each key that
                // Instruct.getKey extracts is applied in turn against the same JSON.
                List<String> keys = Instruct.getKey(value);
                for (int i = 0; i < keys.size(); i++) {
                    updateUiForDp(status, keys.get(i), action, value);
                }
            }
        }
    }

    /**
     * 当dp更新时
     *
     * @param keyword 更新的dp点的标识
     */
    private void updateUiForDp(int status, String keyword, String action, String valueString) {
        // Applies one dp (or an online status) to the UI; payloads that are not JSON objects are
        // dropped without change.
        if (equipmentBean == null) return;
        if (action.equals("onStatusChanged")) {
            // Any value other than exactly "true" is treated as offline.
            if (valueString.equals("true")) {
                onLineModel();
            } else {
                offLineModel();
            }
        }

        // The warning mask is handled before the switch: the dp value is parsed as an int, turned
        // into 8 bits and passed to warnTipByDp; a non-numeric value makes parseInt throw out of
        // this method.
        if (keyword.equals("23")) {
            JSONObject data;
            try {
                data = new JSONObject(valueString);
            } catch (Exception e) {
                return;
            }

            String value = String.valueOf(Instruct.getValue(data, keyword));
            String bg = binaryString(Integer.parseInt(value));

            warnTipByDp(bg);
        }

        switch (keyword) {
            case "1":
                JSONObject data0;
                try {
                    data0 = new JSONObject(valueString);
                } catch (Exception e) {
                    return;
                }

                String value0 = String.valueOf(Instruct.getValue(data0, keyword));
                boolean aBoolean = false;
                try {
                    // Boolean.parseBoolean accepts only "true" in any case; "1", "null" or
                    // anything else gives false and shows the stopped state.
                    aBoolean = Boolean.parseBoolean(value0);
                } catch (Exception ignored) {
                }
                // Keeps the bean in step so the next switch tap toggles from the device's real
                // state.
                equipmentBean.setSwitch(aBoolean);

                if (aBoolean) {
                    switchOpen();
                } else {
                    switchStop();
                }
                break;
            case "2":
                JSONObject data2;
                try {
                    data2 = new JSONObject(valueString);
                } catch (Exception e) {
                    return;
                }
                // The mode value is cast to String, so a non-string dp value throws here; only
                // "normal" and "smart" change the UI, though any value is stored on the bean.
                String value2 = (String) Instruct.getValue(data2, keyword);
                equipmentBean.setWorkMode(value2);
                if (value2.equals("normal")) {
                    runOnUiThread(this::modeNormal);

                } else if (value2.equals("smart")) {
                    runOnUiThread(this::modeSmart);
                }
                break;
            // Reached after the warning mask was already applied above; this branch only logs the
            // raw value.
            case "23":
                JSONObject data3;
                try {
                    data3 = new JSONObject(valueString);
                } catch (Exception e) {
                    return;
                }

                String value3 = (String) Instruct.getValue(data3, keyword);
                Log.e(TAG, " 警告提示：" + value3);
                break;

        }
    }

    /**
     * Walks the 8-character mask from binaryString left to right (index i is bit 7 − i). A set bit
     * at index 4 (value 8) opens the calibration prompt, whose confirm sends dp "25" = true and
     * whose close sends false. Any other set bit dismisses that prompt and shows the tip at PF1
     * index 8 − i; since each tip replaces the previous one, the set bit furthest right wins.
     * Example: 128 gives "10000000", so i = 0 shows PF1.get(8); 8 gives "00001000", so only the
     * dialog opens.
     */
    private void warnTipByDp(String m) {
        int num = 0;
        for (int i = 0; i < m.length(); i++) {
            if (m.charAt(i) == '1') {
                if (i == 4) {
                    waterCalibrationDialog = new WaterCalibrationDialog(this, R.layout.dialog_water_calibration);
                    waterCalibrationDialog.show();
                    waterCalibrationDialog.setOnClickListener(v1 -> {
                        waterCalibrationDialog.dismiss();
                        MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("25", true));
                    });
                    waterCalibrationDialog.setOnCloseListener(view -> {
                        waterCalibrationDialog.dismiss();
                        MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("25", false));
                    });
                } else {
                    if (waterCalibrationDialog != null) {
                        waterCalibrationDialog.dismiss();
                    }
                }

                if (i != 4) {
                    showTipText(HawkUtil.getAlarmConfigBean().getPF1().get(8 - i).toString());
                }
            } else {
                num++;
            }
        }
        // num counts the zero bits; an all-zero mask (num == 8) clears any banner.
        if (num == m.length()) {
            runOnUiThread(() -> binding.tipList.removeAllViews());
        }
    }

    /**
     * 离线模式
     */
    private void offLineModel() {
        // Greys out and disables the filter link, shows the offline badge, hides both the running
        // and stopped visuals, and sets the switch icon to off.
        ViewUtils.setAlpha(binding.includeStatus.txFilterTimeLimit, 0.3f);
        ViewUtils.setClickable(binding.includeStatus.txFilterTimeLimit, false);
        ViewUtils.setVisibility(binding.includeStatus.tvOffline, View.VISIBLE);
        ViewUtils.setVisibility(binding.stop, View.GONE);
        ViewUtils.setVisibility(binding.gif, View.GONE);
        ViewUtils.setTextColor(binding.dayDrink, getColor(R.color.text_color_c4c7cd));
        ViewUtils.setTextColor(binding.tvTotalTitleValue, getColor(R.color.text_color_c4c7cd));
        ViewUtils.setImageResource(binding.switchingImage, R.mipmap.ic_buttons_off);
    }

    /**
     * 恢复在线模式
     */
    private void onLineModel() {
        // Undoes only the filter-link, badge and text-colour changes; the switch icon and
        // running/stopped visuals return only with the next dp "1" update through switchOpen or
        // switchStop.
        ViewUtils.setAlpha(binding.includeStatus.txFilterTimeLimit, 1.0f);
        ViewUtils.setClickable(binding.includeStatus.txFilterTimeLimit, true);
        ViewUtils.setVisibility(binding.includeStatus.tvOffline, View.GONE);
        ViewUtils.setTextColor(binding.dayDrink, getColor(R.color.color_31323C));
        ViewUtils.setTextColor(binding.tvTotalTitleValue, getColor(R.color.color_31323C));
    }

    /**
     * 打开开关的ui
     */
    private void switchOpen() {
        // Running state: the wave animation is shown and the stopped image hidden.
        ViewUtils.setImageResource(binding.switchingImage, R.mipmap.ic_buttons_on_off);
        binding.gif.setVisibility(View.VISIBLE);
        binding.stop.setVisibility(View.GONE);
    }

    /**
     * 关闭开关的ui
     */
    private void switchStop() {
        // Stopped state: the exact reverse of switchOpen.
        binding.stop.setVisibility(View.VISIBLE);
        ViewUtils.setImageResource(binding.switchingImage, R.mipmap.ic_buttons_off);
        binding.gif.setVisibility(View.GONE);
    }

    /**
     * 节能模式
     */
    private void modeSmart() {
        // Highlights the intermittent/eco tile and its tip and dims the continuous tile; the tile
        // icon depends on whether firmware is below VERSION_WORK_MODEL.
        binding.offModel.setBackgroundResource(R.drawable.bg_water_select_mode_selected);
        binding.tvIntermittentOrSavingTip.setVisibility(View.VISIBLE);
        binding.onModeOpen.setBackgroundResource(R.drawable.bg_water_select_mode);
        binding.tvContinuousTip.setVisibility(View.GONE);
        if (PggStringUtil.compareVersion(firewareVersion, VERSION_WORK_MODEL) < 0) {
            binding.offModeOpenImage.setBackgroundResource(R.mipmap.icon_water_mode_select);
        } else {
            binding.offModeOpenImage.setBackgroundResource(R.mipmap.water_energy_saving);
        }
        binding.onModeOpenImage.setBackgroundResource(R.drawable.ic_continuous_mode_off);
        binding.offModeOpenText.setTextColor(getColor(R.color.color_31323C));
        binding.onModeOpenText.setTextColor(getColor(R.color.color_9EA2A8));
    }

    /**
     * 常喝模式
     */
    private void modeNormal() {
        // Mirror of modeSmart: highlights the continuous tile and its tip and uses the
        // firmware-dependent "closed" icon on the other tile.
        binding.offModel.setBackgroundResource(R.drawable.bg_water_select_mode);
        binding.tvIntermittentOrSavingTip.setVisibility(View.GONE);
        binding.onModeOpen.setBackgroundResource(R.drawable.bg_water_select_mode_selected);
        binding.tvContinuousTip.setVisibility(View.VISIBLE);
        if (PggStringUtil.compareVersion(firewareVersion, VERSION_WORK_MODEL) < 0) {
            binding.offModeOpenImage.setBackgroundResource(R.mipmap.icon_water_mode_normal);
        } else {
            binding.offModeOpenImage.setBackgroundResource(R.mipmap.water_energy_saving_close);
        }
        binding.onModeOpenImage.setBackgroundResource(R.drawable.ic_continuous_mode_on);
        binding.offModeOpenText.setTextColor(getColor(R.color.color_9EA2A8));
        binding.onModeOpenText.setTextColor(getColor(R.color.color_31323C));

    }


    /**
     * The activity's own OnHttpListener callbacks do nothing; each request in this screen handles
     * its result in its own listener.
     */
    @Override
    public void onFail(Exception e) {

    }

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    protected void onDestroy() {
        // Unregisters in step with the registration in onCreate so the observables stop calling a
        // destroyed activity.
        TyObservable.deleteObservable(this);
        PetLogObservable.deleteObservable(this);
        super.onDestroy();
    }


    private void initDataView() {

        // Offline taps do nothing. The bean's switch flag is flipped before dp "1" is sent with
        // the new value, but the visuals change only when the device reports back through
        // onDpUpdate.
        binding.switchingImage.setOnClickListener(v -> {
            if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                return;
            }
            equipmentBean.setSwitch(!equipmentBean.isSwitch());
            MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("1", equipmentBean.isSwitch()));
        });
        binding.onModeOpen.setOnClickListener(v -> {

            if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                return;
            }

            // Requests continuous mode ("normal"); the tiles restyle when dp "2" comes back.
            MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("2", "normal"));
        });

        binding.offModel.setOnClickListener(v -> {

            if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                return;
            }
            // Requests the other mode ("smart"), again applied only when the device echoes dp "2".
            MainActivity.sendInstruct(equipmentBean.getDev_id(), Instruct.createInstruct("2", "smart"));
        });

        // Passes the device, the maintenance day counts and the firmware version; the counts are
        // null if their requests have not returned yet.
        binding.titleBar.titleBarIvRight.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), EquipmentInfoSettingActivity.class);
            intent.putExtra("equipmentBean", equipmentBean);
            intent.putExtra("useDays", usedDays);
            intent.putExtra("remianing_days", remainingDays);
            intent.putExtra("firewareVersion", firewareVersion);
            startActivityForResult(intent, pageRequestCode);
        });


        binding.selectDateDay.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            selectDate("d");
        });
        binding.selectDateWeek.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            selectDate("w");
        });
        binding.selectDateMonth.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            selectDate("m");
        });
        binding.selectDateYear.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            selectDate("y");
        });
        // When the shop is enabled in the base config, the filter link opens the configured shop
        // page in a WebView; otherwise it opens the filter-chip screen with the same request code
        // as settings.
        binding.includeStatus.txFilterTimeLimit.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick())
                return;
            boolean shopSwitch = HawkUtil.getBaseConfig().shopConfig.shopSwitch;
            if (shopSwitch) {
                String pf1FilterUrl = HawkUtil.getShopConfig().getH5_shop_PF1_filter_url();
                Bundle bundle = new Bundle();
                bundle.putString(Constants.URL, pf1FilterUrl);
                Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
            } else {
                Intent intent = new Intent(getActivity(), EquipmentInfoChipActivity.class);
                intent.putExtra("equipmentBean", equipmentBean);
                intent.putExtra("usedDays", usedDays);
                startActivityForResult(intent, pageRequestCode);
            }
        });


        binding.lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureStart", me.toString());
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                Log.e("onChartGestureEnd", me.toString());
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
                Log.e("onChartLongPressed", me.toString());
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                Log.e("onChartDoubleTapped", me.toString());
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                Log.e("onChartSingleTapped", me.toString());
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                Log.e("onChartFling", me1.toString() + ",,," + me2.toString());
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                Log.e("onChartScale", me.toString());
            }

            // Panning the chart records its time so selectDate can reject a period tap fired by
            // the same gesture.
            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                Log.e("onChartTranslate", me.toString());

                upDateMoveTime = System.currentTimeMillis();
            }
        });


    }


    /**
     * 警告信息，二进制字符串 判断是不是为1
     */
    public String binaryString(int num) {
        // Renders the low 8 bits of num, highest bit first, by testing 0x80 and shifting left each
        // round; higher bits are ignored. Examples: 5 gives "00000101", 256 gives "00000000", -1
        // gives "11111111".
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // 取最高位：0x80 二进制为 1000 0000
            result.append((num & 0x80) == 0 ? 0 : 1);
            num <<= 1;
        }
        return result.toString();
    }

    /**
     * Period sent by getDrink; selectDate keeps it equal to timeTypeStr.
     */
    private String type = "d";
    /**
     * Device id used by getDrink and dealWithWarn; set in initView from the bean.
     */
    private String devId = "";

    private void selectDate(String type) {
        // A tap within 20 ms of the last chart pan is treated as part of the drag and only shows a
        // toast.
        if (System.currentTimeMillis() - upDateMoveTime <= 20) {
            ToastShow.showShort(getString(R.string.frequent_operation));
            return;
        }

        // All four tabs are reset to white with grey text, then only the chosen one is
        // highlighted; both type and timeTypeStr change so the chart and totals requests ask for
        // the same period.
        this.type = type;
        binding.selectDateDay.setBackgroundColor(getColor(R.color.white));
        binding.selectDateWeek.setBackgroundColor(getColor(R.color.white));
        binding.selectDateMonth.setBackgroundColor(getColor(R.color.white));
        binding.selectDateYear.setBackgroundColor(getColor(R.color.white));
        binding.selectDateDay.setTextColor(getColor(R.color.color_9EA2A8));
        binding.selectDateWeek.setTextColor(getColor(R.color.color_9EA2A8));
        binding.selectDateMonth.setTextColor(getColor(R.color.color_9EA2A8));
        binding.selectDateYear.setTextColor(getColor(R.color.color_9EA2A8));


        switch (this.type) {
            case "d":
                binding.selectDateDay.setBackgroundResource(R.drawable.bg_data_grey);
                binding.selectDateDay.setTextColor(getColor(R.color.color_31323C));
                timeTypeStr = "d";
                break;
            case "w":
                binding.selectDateWeek.setBackgroundResource(R.drawable.bg_data_grey);
                binding.selectDateWeek.setTextColor(getColor(R.color.color_31323C));
                timeTypeStr = "w";
                break;
            case "m":
                binding.selectDateMonth.setBackgroundResource(R.drawable.bg_data_grey);
                binding.selectDateMonth.setTextColor(getColor(R.color.color_31323C));
                timeTypeStr = "m";
                break;
            case "y":
                binding.selectDateYear.setBackgroundResource(R.drawable.bg_data_grey);
                binding.selectDateYear.setTextColor(getColor(R.color.color_31323C));
                timeTypeStr = "y";
                break;
        }

        // Both the chart and the totals are reloaded for the new period.
        getDrink();
        getDrinkSum();
    }

    /**
     * Rebuilt from each chart response; initChartView and setData read it, so they must not run
     * before the first getDrink succeeds.
     */
    private ChartLineBean sChartLineBean;

    /**
     * 饮水记录柱状图
     */
    public void getDrink() {
        // Sends the type and devId fields, so a period change must update them before this call;
        // on failure the previous chart stays.
        EasyHttp.post(this).api(new GetDrinkDataApi().setArguments(HawkUtil.getCurrentUserId(this), type, devId)).request(new OnHttpListener<HttpData<GetDrinkDataApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<GetDrinkDataApi.Bean> result) {
                sChartLineBean = new ChartLineBean();
                sChartLineBean.setData(new ChartLineBean.DataBase());

                assembleDrinkData(sChartLineBean, result);
                initChartView();
                // The header text is derived from the response's drink time data, the same list
                // the marker view uses for its labels.
                binding.dataText.setText(CommonUtil.formatChartHeadTime(getContext(), result.getData().getDrink_time_data()));
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
            }
        });
    }

    /**
     * 组装DrinkData数据，便于统一处理
     */
    public void assembleDrinkData(ChartLineBean chartLineBean, HttpData<GetDrinkDataApi.Bean> result) {
        // Copies drink and feed fields unchanged from the response into the shared chart bean; a
        // response with null data throws here.
        chartLineBean.getData().setDrink_time_data(result.getData().getDrink_time_data());
        chartLineBean.getData().setDrink_data(result.getData().getDrink_data());
        chartLineBean.getData().setEat_value(result.getData().getEat_value());
        chartLineBean.getData().setEat_times(result.getData().getEat_times());
        chartLineBean.getData().setLast_eat_value(result.getData().getLast_eat_value());
        chartLineBean.getData().setLast_eat_times(result.getData().getLast_eat_times());
        chartLineBean.getData().setFeed_time_data(result.getData().getFeed_time_data());
        chartLineBean.getData().setFeed_data(result.getData().getFeed_data());
    }

    private BarChart chart;

    /**
     * Restyles the bar chart on every load: no touch zoom or drag, a marker built from the current
     * time labels, an x-axis formatter for the current period, and a left axis starting at 0; it
     * then fills the data through setData.
     */
    public void initChartView() {
        chart = binding.lineChart;
        chart.setBackgroundColor(Color.WHITE);

        chart.getDescription().setEnabled(false);//禁用描述文本
        chart.setTouchEnabled(true);//设置是否可以触摸

        chart.setDrawGridBackground(false);//是否显示表格颜色
        MyMarkerView mv = new MyMarkerView(this, sChartLineBean.getData().getDrink_time_data(), R.layout.custom_marker_view, getString(R.string.drink_water), getString(R.string.time), "ml", "l");

        mv.setChartView(chart);//设置标记的视图
        chart.setMarker(mv);//设置一个自定义的标记。
        chart.highlightValue(null);//清除高亮点
        chart.setDragEnabled(false); // 是否可拖拽
        chart.setScaleEnabled(false); // 是否可缩放
        chart.setScaleXEnabled(false);
        chart.setPinchZoom(false);//启用/禁用双指缩放手势，

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);//是否绘制此轴的网格線 X轴上面的竖线
        xAxis.setAxisLineColor(Color.TRANSPARENT);//x轴颜色
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴值显示在哪一方

        xAxis.setTextColor(Color.parseColor("#FF9EA2A8"));//字体颜色
        xAxis.setTextSize(10f);
        xAxis.enableGridDashedLine(10f, 10f, 0f);//设置GridLine为虚线

        // The formatter gets timeTypeStr, so axis labels follow the selected period.
        xAxis.setValueFormatter(new DateFormatter(getActivity(), timeTypeStr));//设置x轴值的格式化

        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();

        rightAxis.setEnabled(false);//右边的y轴不可见
        leftAxis.enableGridDashedLine(10f, 10f, 0f);//设置GridLine为虚线
        leftAxis.setTextColor(Color.parseColor("#FF9EA2A8"));
        leftAxis.setTextSize(10f);
        leftAxis.setAxisLineColor(Color.TRANSPARENT);//y轴线的颜色
        leftAxis.setDrawZeroLine(false);
        leftAxis.setAxisMinimum(0f);//最小值

        setData();


        // Re-running the animation on each load makes bars grow in over 1500 ms.
        chart.animateX(1500);//设置动画


        Legend l = chart.getLegend();//获取图例
        l.setEnabled(false);
    }

    //设置图表数据
    private void setData() {
        // One bar per drink value, with its list index as the x value; an empty list gives no
        // bars.
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < sChartLineBean.getData().getDrink_data().size(); i++) {
            values.add(new BarEntry(i, sChartLineBean.getData().getDrink_data().get(i)));
        }


        // After the first load the existing data set is reused and only its values replaced, so
        // colours and settings are kept; the first call builds the styled set.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            BarDataSet set1;
            set1 = new BarDataSet(values, "");
            set1.setDrawIcons(false);//是否显示图标
            set1.setColor(getColor(R.color.color_6394F3));//柱子的颜色
            set1.setBarBorderColor(getColor(R.color.color_6394F3));//柱子的边框颜色
            set1.setHighLightColor(getColor(R.color.color_6394F3));//高亮的颜色

            set1.setHighLightAlpha(0xff);//高亮时的透明度
            // Value labels are transparent, so amounts appear only through the marker.
            set1.setValueTextColor(Color.TRANSPARENT);//数值文字的颜色
            set1.setValueTextSize(9f);

            // create a data object with the data sets
            ArrayList<IBarDataSet> arrayList = new ArrayList<>();
            arrayList.add(set1);
            BarData data = new BarData(arrayList);

            // set data
            chart.setData(data);
        }

        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * Period used by getDrinkSum and the chart axis; "d", "w", "m" or "y".
     */
    private String timeTypeStr = "d";

    /**
     * 用户的历史用水
     */
    public void getDrinkSum() {
        // Reads the totals for timeTypeStr and the same totals for the previous period; missing
        // data or a failure shows all zeros.
        EasyHttp.post(this)
                .api(new GetDrinkDataByTimeApi().setArguments(HawkUtil.getCurrentUserId(this), timeTypeStr, equipmentBean.getDev_id()))
                .request(new OnHttpListener<HttpData<GetDrinkDataByTimeApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<GetDrinkDataByTimeApi.Bean> result) {
                        int drink = 0, times = 0, lastDrink = 0, lastTimes = 0;
                        if (result.getData() != null) {
                            drink = result.getData().getDrink();
                            times = result.getData().getTimes();
                            lastDrink = result.getData().getLast_drink();
                            lastTimes = result.getData().getLast_times();
                        }
                        setChangeTypeText(drink, times, lastDrink, lastTimes);
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                        setChangeTypeText(0, 0, 0, 0);
                    }
                });
    }

    /**
     * 转换饮水量
     */
    public String getChangeUnitData(String value) {
        // Amounts above 1000 ml become litres with three decimals, built from integer division and
        // padded by hand: 1234 gives "1.234 L", 1050 gives "1.050 L", 1005 gives "1.005 L".
        // Exactly 1000 stays "1000 ml". Sets showL as a side effect.
        int i = ConvertUtils.stringToInt(value, 0);
        if (i > 1000) {
            showL = true;
            int millilitres = i % 1000;
            int litres = i / 1000;
            String s = millilitres >= 100 ? litres + "." + millilitres : (millilitres >= 10 ? litres + ".0" + millilitres : litres + ".00" + millilitres);
            value = s + " L";

        } else {
            value = value + " ml";
            showL = false;
        }
        return value;
    }

    /**
     * 设置文本数值
     */
    private void setChangeTypeText(int drink, int times, int lastDrink, int lastTimes) {
        /*喝水多少次*/
        SpannableString spannableString = TextUtil.setDifferentFontText(times + getString(R.string.eat_time), getString(R.string.eat_time), 20, 14);
        // Times and amount use large and small font sizes for the number and its unit; the unit
        // searched in the amount string matches the suffix getChangeUnitData added, chosen by
        // showL.
        binding.tvWaterTimes.setText(spannableString);

        /*喝水多少ml*/
        String waterData = getChangeUnitData(String.valueOf(drink));
        SpannableString setDifferentFontText = showL ? TextUtil.setDifferentFontText(waterData, " L", 20, 14) : TextUtil.setDifferentFontText(waterData, " ml", 20, 14);
        binding.tvWaterNum.setText(setDifferentFontText);

        /**今天喝水多少次--start**/
        if (timeTypeStr.equals("d")) {
            binding.tvTitleTotalWaterTimes.setText(R.string.today_drink_water_times);

            if (showL) {
                binding.tvTitleWaterTotalNum.setText(getString(R.string.today_water_intake_1_l));
            } else {
                binding.tvTitleWaterTotalNum.setText(getString(R.string.today_water_intake));
            }

            binding.tvWaterNumCompareKey.setText(getString(R.string.last_day));
            binding.tvWaterTimesCompareKey.setText(getString(R.string.last_day));
        }
        /**今天喝水多少次--end**/

        /**本周喝水多少次--start**/
        if (timeTypeStr.equals("w")) {
            binding.tvTitleTotalWaterTimes.setText(R.string.this_week_drink_water_times);

            if (showL) {
                binding.tvTitleWaterTotalNum.setText(getString(R.string.this_week_water_intake_l));
            } else {
                binding.tvTitleWaterTotalNum.setText(getString(R.string.this_week_water_intake));
            }

            binding.tvWaterNumCompareKey.setText(getString(R.string.last_week));
            binding.tvWaterTimesCompareKey.setText(getString(R.string.last_week));
        }
        /**本周喝水多少次--end**/

        /**本月喝水多少次--start**/
        if (timeTypeStr.equals("m")) {
            binding.tvTitleTotalWaterTimes.setText(R.string.this_month_drink_water_times);

            if (showL) {
                binding.tvTitleWaterTotalNum.setText(getString(R.string.this_month_water_intake_l));
            } else {
                binding.tvTitleWaterTotalNum.setText(getString(R.string.this_month_water_intake));
            }

            binding.tvWaterNumCompareKey.setText(getString(R.string.last_month));
            binding.tvWaterTimesCompareKey.setText(getString(R.string.last_month));
        }
        /**本月喝水多少次--end**/

        /**今年喝水多少次--start**/
        if (timeTypeStr.equals("y")) {
            binding.tvTitleTotalWaterTimes.setText(R.string.this_year_drink_water_times);

            if (showL) {
                binding.tvTitleWaterTotalNum.setText(getString(R.string.this_year_water_intake_l));
            } else {
                binding.tvTitleWaterTotalNum.setText(getString(R.string.this_year_water_intake));
            }

            binding.tvWaterNumCompareKey.setText(getString(R.string.last_year));
            binding.tvWaterTimesCompareKey.setText(getString(R.string.last_year));
        }
        /**今年喝水多少次--end**/


        int tFc = times - lastTimes;

        // The times difference goes to tvWaterNumCompareValue: positive shows green with a "+",
        // negative red with its own sign, zero the "flat" text in grey. Example: 5 times now, 3
        // before gives "+2".
        if (tFc > 0) {
            binding.tvWaterNumCompareValue.setTextColor(Color.parseColor("#02C076"));
            binding.tvWaterNumCompareValue.setText("+" + tFc);
        } else if (tFc < 0) {
            binding.tvWaterNumCompareValue.setTextColor(Color.parseColor("#FF381F"));
            binding.tvWaterNumCompareValue.setText("" + tFc);
        } else {
            binding.tvWaterNumCompareValue.setText(getString(R.string.flat));
            binding.tvWaterNumCompareValue.setTextColor(Color.parseColor("#60697B"));
        }


        // The amount difference is scaled to litres only when the current amount was shown in
        // litres, then formatted with up to three decimals. Example: 1500 ml now, 900 before gives
        // 600, shown as "+0.6" because showL is true.
        float aFc = drink - lastDrink;
        if (showL) {
            aFc = aFc / 1000;
        }
        String aFcStr = new DecimalFormat("#.###").format(aFc);

        if (aFc > 0) {
            binding.tvWaterTimesCompareValue.setTextColor(Color.parseColor("#02C076"));
            binding.tvWaterTimesCompareValue.setText("+" + aFcStr);
        } else if (aFc < 0) {
            binding.tvWaterTimesCompareValue.setTextColor(Color.parseColor("#FF381F"));
            binding.tvWaterTimesCompareValue.setText("" + aFcStr);
        } else {
            binding.tvWaterTimesCompareValue.setText(getString(R.string.flat));
            binding.tvWaterTimesCompareValue.setTextColor(Color.parseColor("#60697B"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the filter day counts each time the screen returns, for example after the
        // filter or settings screens change them.
        drinkMaintainTimeData();
    }
}
