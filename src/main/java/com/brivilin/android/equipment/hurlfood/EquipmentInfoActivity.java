/*
 * Shows one feeder device, passed in as the "equipmentBean" intent extra, and lets the user
 * control it: today's intake, a bar chart per period, the newest work-log entries, alarm tips and,
 * for the account owner, the share-member grid. Device properties come from FyIot.getProperties
 * and are cached in preferences as prefix + "_key_" + property name. The voice, call-pet and
 * dispense handlers read them back from there, and live changes arrive through onDpUpdate once
 * TyObservable has registered the screen. Weight-related pushes only raise a flag, and a
 * one-second Timer turns it into a batched refresh of logs, statistics and today's info through
 * mHandler. Device commands go out through FyIot.sendInstructToFy, settings and dispense amounts
 * through EasyHttp, and onDestroy removes the registrations and stops the timer.
 */
package com.brivilin.android.equipment.hurlfood;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.ChartLineBean;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.KeyNameBean;
import com.brivilin.android.base.bean.eventbusbean.AliUnbindRefreshData;
import com.brivilin.android.base.bean.eventbusbean.RefreshEquipment;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.dialog.FoodExcessDialog;
import com.brivilin.android.base.dialog.SelectFoodNumberPopWindow;
import com.brivilin.android.base.dialog.SelectShareAccountDialog;
import com.brivilin.android.base.manager.AppManager;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.tool.http.HttpParamsObject;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodInfoBinding;
import com.brivilin.android.equipment.AliOtaHelper;
import com.brivilin.android.equipment.locator.widget.DateFormatter;
import com.brivilin.android.equipment.share.DeviceUploadCallback;
import com.brivilin.android.equipment.share.ShareManagerUtils;
import com.brivilin.android.equipment.share.bean.DeviceMemberInfo;
import com.brivilin.android.equipment.share.bean.HasSharedAdapter;
import com.brivilin.android.equipment.share.bean.SaveDeviceShareUploadBean;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.DeviceMemberApi;
import com.brivilin.android.http.api.FeedGetSetDataApi;
import com.brivilin.android.http.api.FeedTodayStatisticsApi;
import com.brivilin.android.http.api.GetAuthCodeFyApi;
import com.brivilin.android.http.api.GetFeedDataApi;
import com.brivilin.android.http.api.GetFeedWorkLogsApi;
import com.brivilin.android.http.api.GetManualFoodSetApi;
import com.brivilin.android.http.api.GetOutFoodApi;
import com.brivilin.android.http.api.SaveInviteByDeviceApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.my.SettingContactActivity;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.statistics.custom.MyMarkerView;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.TyObservable;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;
import com.brivilin.android.widget.HurlfoodCalibrationDialog;
import com.brivilin.android.widget.WeightCalibrationDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.NetworkUtil;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EquipmentInfoActivity extends BaseActivity implements IMessageListener, OnHttpListener {
    /**
     * Data-binding for activity_equipmentt_hurlfood_info; onCreate inflates it before any other
     * method touches a view.
     */
    ActivityEquipmenttHurlfoodInfoBinding binding;
    private BarChart chart;
    private EquipmentInfoViewModel viewModel;
    private HurlfoodCalibrationDialog hurlfoodCalibrationDialog;
    /**
     * Chart source copied from the latest GetFeedDataApi response; initChartView reads its time
     * labels for the marker and setData reads its bar values, so it must be rebuilt before the
     * chart is redrawn.
     */
    private ChartLineBean sChartLineBean;
    private WeightCalibrationDialog weightCalibrationDialog;
    private SelectShareAccountDialog selectShareAccountDialog;
    /**
     * Members already authorised on the device, shown in the share grid; its size is also the
     * adapter position of the trailing add item that opens the account picker.
     */
    private final List<DeviceMemberInfo> hasShareMemberList = new ArrayList<>();
    /**
     * Members that can still be invited; handed to SelectShareAccountDialog and refreshed in place
     * while that dialog is open.
     */
    private final List<DeviceMemberInfo> noShareMemberList = new ArrayList<>();
    private HasSharedAdapter hasSharedAdapter;
    /**
     * Running 21-second countdown from countDown; cancelled by stopCutDown and at the start of
     * weightCalibrationLogic so two countdowns never overwrite the dialog text.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set when Alarm position 3 is "1"; while true, a manual dispense first goes through
     * FoodExcessDialog.
     */
    private boolean foodExcessFlag = false;
    /**
     * Set when Alarm position 2 is "1"; while true and no excess is flagged, a manual dispense
     * asks for confirmation first.
     */
    private boolean foodBowlNotPlace = false;
    /**
     * Statistics period, one of "d", "w", "m" or "y"; sent with both the today-info and chart
     * requests and used by DateFormatter and setChangeTypeText, so all of them follow the same
     * tab.
     */
    private String timeTypeStr = "d";
    private boolean isForceUpdate = false;  /*是否需要进行强制升级，默认否*/
    private boolean isUpdating = false;   /*是否正在升级，默认否*/
    /**
     * Filled from the settings response and passed as the "value" extra when the desiccant text
     * opens EquipmentInfoChipActivity.
     */
    int max_surplus_food;
    EquipmentBean.DataBean equipmentBean;
    /**
     * Written by getChangeUnitData and read by setChangeTypeText, so the unit choice is only
     * correct when the first runs right before the second.
     */
    private boolean showKg = false;
    long upTime = 0;
    /**
     * Id delivered with the property response; handleUiMessage uses it as the prefix of every
     * cached property key it writes.
     */
    private String iotId;
    /**
     * Error id from the last failed property read; 29003 makes handleUiMessage refresh the login
     * token instead of only closing the loading dialog.
     */
    private int errorCode;
    //音量为0时显示关闭图标
    private boolean showOffImage;
    /**
     * Default manual dispense amount in grams; getSettingData fills it from the server value times
     * ten, and it seeds the amount picker.
     */
    private int manualValues;
    /**
     * Message codes that initDeviceProperties posts to mUiHandler and handleUiMessage branches on;
     * anything other than GET_INFO_SUCCEED is treated as a failure.
     */
    private final int GET_INFO_SUCCEED = 1;
    private final int GET_INFO_FAIL = 2;
    /**
     * Request code for the settings and timing screens; onActivityResult renames the device when
     * this code comes back with result 5555.
     */
    final static int pageRequestCode = 102;
    /**
     * Remaining-food text from the last today-statistics response, also shown in tvLeftLevel.
     */
    String today_surplus_values = "";

    /**
     * Order matters here: the intent extra must be read before the title, cache keys and requests
     * use it, and the content view is set before initView wires the click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds only the call-pet voice switch; voiceInit writes it and the call-pet handlers read
        // it.
        viewModel = new ViewModelProvider(this).get(EquipmentInfoViewModel.class);
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_hurlfood_info, null, false);
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        // Stored globally so the video button and other screens can read the current device back
        // through HawkUtil.getCurrentEquipment.
        HawkUtil.setCurrentEquipment(equipmentBean);
        setContentView(binding.getRoot());
        binding.lineChart.setNoDataText("");

        binding.titleBar.titleBarTvTitle.setText(equipmentBean.getTitle());
        binding.titleBar.titleBarIvRight.setImageResource(R.drawable.ic_setting);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        binding.lineChart.setNoDataTextColor(getColor(R.color.transparent));

        // From here on onDpUpdate receives pushed device changes; onDestroy removes the
        // registration again.
        TyObservable.addObservable(this);

        // initView starts the server requests and the refresh timer, initDeviceProperties reads
        // the device itself, and checkOta only acts for an online owner.
        initView();
        initDeviceProperties();
        checkOta();
    }

    /**
     * 手动获取properties
     */
    private void initDeviceProperties() {
        // Asks the device for all of its properties; both callbacks post a Message to mUiHandler
        // so that handleUiMessage applies the result.
        FyIot.getInstance().getProperties(equipmentBean.getDev_id(), new CommonCallback() {
            @Override
            public void onSuccess(Object data, int id, String iotId) {
                super.onSuccess(data, id, iotId);
                Message message = new Message();
                message.obj = data;
                // Written before the message is sent, so handleUiMessage already has the prefix it
                // needs for the cache keys.
                EquipmentInfoActivity.this.iotId = iotId;
                message.what = GET_INFO_SUCCEED;
                mUiHandler.sendMessage(message);
            }

            @Override
            public void onError(String str, int id) {
                super.onError(str, id);
                // Stored before posting so handleUiMessage can decide whether a token refresh is
                // needed.
                errorCode = id;
                Message message = new Message();
                message.obj = str;
                message.what = GET_INFO_FAIL;
                mUiHandler.sendMessage(message);
            }

            @Override
            public void onFailure() {
                // No message is posted here, so the screen keeps its cached state and the loading
                // dialog is not touched.
                super.onFailure();
            }
        });
    }

    @Override
    protected void handleUiMessage(Message message) {
        // The success payload is a JSON object whose values are objects with a "value" field. For
        // example {"Volume":{"value":3}} stores "3" under iotId + "_key_Volume", and a value
        // object without that field stores the text "null".
        if (message.what == GET_INFO_SUCCEED) {
            JSONObject jsonObject = JSONObject.parseObject(message.obj.toString());
            Set<String> keys = jsonObject.keySet();
            Iterator iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                JSONObject valueJson = JSONObject.parseObject(jsonObject.get(key).toString());
                mSavePreferencesData.putStringData(iotId + "_key_" + key, valueJson.get("value") + "");
            }
            //更改Ui
            upDataAlarm();
            setOutFoodStatus();
            voiceInit();
            setCallPetIvStyle();
        } else {
            //获取设备属性失败的处理
            if (errorCode == 29003) {
                //需要刷新token
                refreshFyToken();
            } else {
                closeLoadingDialog();
            }
            ToastShow.showShort(message.obj.toString());
        }

    }

    /**
     * A cached WorkStatus of 1 turns the dispense button into a stop button; the click handler
     * sends FoodOutStop in that same state.
     */
    private void setOutFoodStatus() {
        if (CommonUtil.getCacheModeValueInteger(equipmentBean.getDev_id(), "WorkStatus") == 1) {
            PggLog.i("FEEDER-->--clickbutton = 停止出粮");
            binding.handOutText.setText(getString(R.string.stop_food_delivery));
        } else {
            PggLog.i("FEEDER-->--clickbutton = 立即出粮");
            binding.handOutText.setText(getString(R.string.manual_delivery));
        }
    }


    /**
     * The share grid exists only for the account owner, so hasSharedAdapter stays null for
     * everyone else and the share methods are only reached from here.
     */
    private void initView() {
        if (HawkUtil.getIsAccountOwner()) {
            getMyMemberList();
            initShareView();
        }
        getWorkLogs(0);
        getStatistics();
        getInfo();
        // The task runs at once and then every 1000 ms; it sends nothing until a weight-related
        // property update sets isNeetUpdate.
        timer.schedule(task, 0, 1000);
        clickEvent();
        //udpate online status base on cache
        setOffLineStatus(CommonUtil.getCacheIsOnline(equipmentBean.getDev_id()));
        setBottomViewHeight();

    }

    /**
     * Posted so the height is read after layout; the spacer viewBottom then takes the height of
     * the bottom bar llBottom.
     */
    private void setBottomViewHeight() {
        binding.llBottom.post(() -> {
            int height = binding.llBottom.getHeight();
            ViewGroup.LayoutParams layoutParams = binding.viewBottom.getLayoutParams();
            layoutParams.height = height;
            binding.viewBottom.setLayoutParams(layoutParams);
        });
    }

    /**
     * 语音播报开关
     */
    private void voiceInit() {
        // Cached values are strings that may hold decimals such as "1.0", so they are parsed as
        // Double and truncated; a missing key reads as "0".
        int voice = Double.valueOf(
                mSavePreferencesData.getStringData(equipmentBean.getDev_id() + "_key_FoodOutVoice", "0")).intValue();
        int voiceSwitch = Double.valueOf(
                mSavePreferencesData.getStringData(equipmentBean.getDev_id() + "_key_HintVoiceSwitch", "0")).intValue();
        //本地没数据处理
        if (voiceSwitch == 0) {
            Map<String, Object> map_Voice = new HashMap<>();
            //设置语音额属性为开
            map_Voice.put("HintVoiceSwitch", 1);
            map_Voice.put("Volume", 0);
            FyIot.sendInstructToFy(equipmentBean.getDev_id(), map_Voice);
        }
        // The call-pet voice counts as enabled only when FoodOutVoice is exactly 1.
        viewModel.isCallPetVoiceEnable.setValue(voice == 1);
    }

    /**
     * 初始化共享view
     */
    private void initShareView() {
        // Five members per row; the adapter adds an item after the members, and a tap on that item
        // opens the invite dialog.
        hasSharedAdapter = new HasSharedAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        binding.rclHasShared.setLayoutManager(gridLayoutManager);
        hasSharedAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            //点击最后一个item弹出选择分享账户弹窗
            if (hasShareMemberList.size() == position) {
                selectShareAccountDialog = new SelectShareAccountDialog(EquipmentInfoActivity.this,
                        noShareMemberList, new SelectShareAccountDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm(List<DeviceMemberInfo> hasChooseHome) {
                        //有可能会点击确认的时候没有选择account，这里需要处理
                        if (hasChooseHome.size() == 0) {
                            ToastShow.showShort(getString(R.string.please_select_least_one_share_account));
                            selectShareAccountDialog.dismiss();
                            return;
                        }
                        //用户点击确认按钮后先发起ali用户绑定设备，成功后再提交邀请
                        showLoadingDialog();
                        // The device-side member binding must succeed first; only its returned
                        // list is sent to the server in inviteLogic.
                        ShareManagerUtils.getInstance().aliDeviceAddMemberList(equipmentBean.getDev_id(), hasChooseHome, new DeviceUploadCallback() {
                            @Override
                            public void onSuccess(List<SaveDeviceShareUploadBean> list) {
                                inviteLogic(hasChooseHome.size(), list);
                            }

                            @Override
                            public void onFail(String s, int i) {
                                // Only error code 0 shows the network toast; every failure closes
                                // the loading dialog.
                                if (i == 0) {
                                    ToastShow.showShort(getContext().getString(R.string.network_error_again_later));
                                }
                                closeLoadingDialog();
                            }
                        });
                    }
                });
                if (!selectShareAccountDialog.isShowing()) {
                    selectShareAccountDialog.show();
                }
            }
        });
        binding.rclHasShared.setAdapter(hasSharedAdapter);
    }


    /**
     * Sends the device-binding results as a Gson JSON array to SaveInviteByDeviceApi, then reloads
     * the member list whether or not every selected account was bound.
     */
    private void inviteLogic(int selectSize, List<SaveDeviceShareUploadBean> saveDeviceShareUploadBeans) {
        Gson gson = new Gson();
        String serializeNulls = gson.toJson(saveDeviceShareUploadBeans);
        PostRequest postRequest = EasyHttp.post(this);
        postRequest.api(new SaveInviteByDeviceApi().setRequestParameter(equipmentBean.getDev_id(), serializeNulls));
        postRequest.request(new HttpCallback<HttpData<SaveInviteByDeviceApi.Bean>>(this) {
            @Override
            public void onStart(Call call) {

            }

            @Override
            public void onSucceed(HttpData<SaveInviteByDeviceApi.Bean> data) {
                closeLoadingDialog();
                // Success is announced and the picker closed only when the device returned at
                // least as many entries as were selected; with 3 chosen and 2 returned the dialog
                // stays open and no toast appears.
                if (selectSize <= saveDeviceShareUploadBeans.size()) {
                    if (selectShareAccountDialog != null) {
                        selectShareAccountDialog.dismiss();
                    }
                    ToastShow.showShort(getString(R.string.invite_success));
                }
                //重新获取成员信息
                getMyMemberList();
            }

            @Override
            public void onFail(Exception e) {
                ToastShow.showShort(e.getMessage());
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // Closes the dialog on failure too, since onFail only shows the message.
                closeLoadingDialog();
            }
        });
    }

    /**
     * 获取已分享账号
     */
    private void getMyMemberList() {
        // Loads the authorised and invitable members of this device; the loading dialog opens when
        // the request starts and closes when it ends, whatever the outcome.
        PostRequest postRequest = EasyHttp.post(this);
        postRequest.api(new DeviceMemberApi().setRequestParameter(equipmentBean.getDev_id()));
        postRequest.request(new HttpCallback<HttpData<DeviceMemberApi.Bean>>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
                showLoadingDialog();
            }

            @Override
            public void onSucceed(HttpData<DeviceMemberApi.Bean> data) {
                shareAccountShowLogic(data);
            }

            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                closeLoadingDialog();
            }
        });
    }

    /**
     * 设置共享设备显示
     */
    private void shareAccountShowLogic(HttpData<DeviceMemberApi.Bean> data) {
        // Both lists are cleared first, so a response without usable data leaves them empty and
        // the section hidden.
        hasShareMemberList.clear();
        noShareMemberList.clear();
        if (data != null && data.getData() != null && data.getData().authMemberList != null && data.getData().unauthorizedMemberList != null) {
            // The section disappears when both lists are empty, and also when the data or either
            // list is null.
            if (data.getData().authMemberList.size() == 0 && data.getData().unauthorizedMemberList.size() == 0) {
                binding.llShareAccount.setVisibility(View.GONE);
                return;
            }
            binding.llShareAccount.setVisibility(View.VISIBLE);
            if (data.getData().unauthorizedMemberList.size() > 0) {
                // Set only when there is someone left to invite; it is never reset to false here.
                hasSharedAdapter.setHasShareIcon(true);
            }
            hasShareMemberList.addAll(data.getData().authMemberList);
            hasSharedAdapter.setData(hasShareMemberList);
            noShareMemberList.addAll(data.getData().unauthorizedMemberList);
            // An open picker gets the fresh candidates at once, so accounts invited a moment ago
            // drop out of it.
            if (selectShareAccountDialog != null && selectShareAccountDialog.isShowing()) {
                selectShareAccountDialog.setHomeInfoList(noShareMemberList);
            }
        } else {
            binding.llShareAccount.setVisibility(View.GONE);
        }
    }

    /**
     * Wires every button on the screen; most device actions return silently while the cached
     * online flag is false.
     */
    private void clickEvent() {
        binding.titleBar.titleBarIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.goTodayLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("equipmentBean", equipmentBean);
                Tools.jump(getActivity(), LogActivity.class, bundle, false);
            }
        });

        //FY-->立即出粮 点击
        binding.handOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                    return;
                }
                // Read from the property cache: 1 means the button currently shows stop, so the
                // tap stops the dispense instead of starting one.
                int workStatus = Double.valueOf(
                        mSavePreferencesData.getStringData(equipmentBean.getDev_id() + "_key_WorkStatus", "0")).intValue();
                if (workStatus == 1) {
                    FyIot.sendInstructToFy(equipmentBean.getDev_id(), "FoodOutStop", 1);
                } else {
                    long currentTime = System.currentTimeMillis();
                    // The last tap time is kept in preferences, so the one-second limit also
                    // applies across screen instances; taps at 10000 and 10800 ms reject the
                    // second. The time is saved before any dialog, so a cancelled dialog still
                    // counts as a tap.
                    long time = mSavePreferencesData.getLongData("handOut_time", 0);
                    if (currentTime - time <= 1000) {
                        ToastShow.showShort(getString(R.string.frequent_operation));
                        return;
                    }
                    mSavePreferencesData.putLongData("handOut_time", currentTime);
                    // The excess flag is checked first, so when both alarms are set only the
                    // excess dialog appears.
                    if (foodExcessFlag) {
                        FoodExcessDialog addBabyDialog = new FoodExcessDialog(mContext, R.layout.dialog_food_excess,
                                new FoodExcessDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        showSelectFoodNumberPopWindow();
                                    }
                                }, new FoodExcessDialog.OnCancleListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, new FoodExcessDialog.OnGoToCalibration() {
                            @Override
                            public void onCalibration() {
                                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                                    return;
                                }
                                Intent intent = new Intent(getActivity(), EquipmentCalibrationActivity.class);
                                intent.putExtra("equipmentBean", equipmentBean);
                                // Request code 6666 with result 20002 makes onActivityResult
                                // reload the settings.
                                Tools.jump(getActivity(), intent, 6666);
                            }
                        });
                        addBabyDialog.show();
                    } else {
                        if (foodBowlNotPlace) {
                            CommonCenterDoubleBtnAlertDialog commonCenterDoubleBtnAlertDialog = new CommonCenterDoubleBtnAlertDialog();
                            commonCenterDoubleBtnAlertDialog.show(getContext(),
                                    getResources().getString(R.string.monitor_the_basin_is_not_in_office),
                                    "",
                                    getResources().getString(R.string.confirm),
                                    getResources().getString(R.string.cancel),
                                    getResources().getColor(R.color.color_31323C),
                                    getResources().getColor(R.color.color_31323C), 14, new CommonCallback() {
                                        @Override
                                        public void onNext() {
                                            super.onNext();
                                            showSelectFoodNumberPopWindow();
                                        }
                                    });
                        } else {
                            showSelectFoodNumberPopWindow();
                        }
                    }
                }
            }
        });

        //右上角，设置点击
        binding.titleBar.titleBarIvRight.setOnClickListener(v -> {
            // Without a network the settings screen is not opened; a result of 5555 from it
            // renames the device here.
            if (!NetworkUtil.isNetworkAvailable(EquipmentInfoActivity.this)) {
                ToastShow.showShort(getContext().getString(R.string.network_error_again_later));
                return;
            }
            Intent intent = new Intent(getActivity(), EquipmentInfoSettingActivity.class);
            intent.putExtra("equipmentBean", equipmentBean);
            startActivityForResult(intent, pageRequestCode);

        });
        //视频 点击
        binding.video.setOnClickListener(view -> {
            if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                return;
            }
            //空数据处理
            if (HawkUtil.getCurrentEquipment() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("equipmentBean", HawkUtil.getCurrentEquipment());
            Tools.jump(getActivity(), EquipmentVideoControlActivity.class, bundle, false);
        });

        //呼叫宠物 点击
        binding.callPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards run in order: network, online state, zero volume, voice switch, then the
                // one-second limit kept under "callPet_time"; each failing guard after the online
                // check shows its own toast.
                if(!NetworkUtil.isNetworkAvailable(EquipmentInfoActivity.this)){
                    ToastShow.showShort(getContext().getString(R.string.network_error_again_later));
                    return;
                }
                if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                    return;
                }
                if (showOffImage) {
                    ToastShow.showShort(getContext().getString(R.string.hurlfood_device_voice_colse));
                    return;
                }

                //如果新的语音开关 关闭的话，点击显示需要提示"当前设备语音播报已关闭"
                if (!viewModel.getIsCallPetVoiceEnable()) {
                    ToastShow.showShort(getContext().getString(R.string.device_close_voice));
                    return;
                }

                long nowTime = System.currentTimeMillis();
                long oldTime = mSavePreferencesData.getLongData("callPet_time", 0);
                if (nowTime - oldTime <= 1000) {
                    ToastShow.showShort(getString(R.string.frequent_operation));
                    return;
                }
                mSavePreferencesData.putLongData("callPet_time", nowTime);
                //呼叫动画效果
                ImageLoaderUtil.loadGifForOnce(binding.ivCallPet, R.drawable.gif_food_action_voice);
                // After 1.5 s, on the main thread, the icon is restored to the static image that
                // matches the current volume and voice state.
                Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(aLong -> setCallPetIvStyle());
                HttpParamsObject httpParamsObject = new HttpParamsObject();
                Map<String, Object> map = new HashMap<>();
                Log.i("tester--question---", "call--Pet----");
                // The instruction CallPet=1 goes to the device directly; only its success callback
                // is handled.
                map.put("CallPet", 1);
                FyIot.sendInstructToFy(equipmentBean.getDev_id(), map, new CommonCallback() {
                    @Override
                    public void onSuccess(Object data, int id) {
                        // Shows the success toast on the main thread.
                        runOnUiThread(() -> ToastShow.showShort(getString(R.string.pet_call_success)));
                    }
                });
            }
        });

        //定时出粮 点击
        binding.feedingPlan.setOnClickListener(view -> {
            if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
                return;
            }
            Intent intent = new Intent(getActivity(), EquipmentTimingActivity.class);
            intent.putExtra("equipmentBean", equipmentBean);
            // Uses the same request code as settings, so only a 5555 result renames; a 20002
            // result falls through to the last branch of onActivityResult and reloads today's
            // info.
            startActivityForResult(intent, pageRequestCode);
        });


        //统计图标
        binding.selectDateDay.setOnClickListener(view -> {
            // Each tab only sets the period and reloads the chart; today's numbers in getInfo are
            // refreshed separately.
            selectDate("d");
        });
        binding.selectDateWeek.setOnClickListener(view -> {
            selectDate("w");
        });
        binding.selectDateMonth.setOnClickListener(view -> {
            selectDate("m");
        });
        binding.selectDateYear.setOnClickListener(view -> {
            selectDate("y");
        });
        //去商城
        binding.includeStatus.txFilterTimeLimit.setOnClickListener(view -> {
            // With the shop switch on, the web shop opens at the configured URL; otherwise the
            // desiccant screen opens with request code 6666 and the last max_surplus_food.
            if (HawkUtil.getBaseConfig().shopConfig.shopSwitch) {
                //正式商城
                String h5_shop_PF2_desiccant_url = HawkUtil.getShopConfig().getH5_shop_PF2_desiccant_url();
                Bundle bundle = new Bundle();
                bundle.putString(Constants.URL, h5_shop_PF2_desiccant_url);
                Tools.jump(getActivity(), WebViewActivity.class, bundle, false);
            } else {
                Intent intent = new Intent(getActivity(), EquipmentInfoChipActivity.class);
                intent.putExtra("equipmentBean", equipmentBean);
                intent.putExtra("type", "desiccant");
                intent.putExtra("value", "" + max_surplus_food);
                Tools.jump(getActivity(), intent, 6666);
            }

        });
    }

    /*******根据设备在线状态改变组件显示状态，离线时透明度0.3  */
    private void setOffLineStatus(boolean isOnLine) {
        // Offline fades the controls to 0.3 alpha, greys the text and shows the offline label.
        int tvTextColor1, tvTextColor2, colsevisibilyty;
        float alpha;
        if (isOnLine) {
            //正常显示
            tvTextColor1 = getColor(R.color.color_9EA2A8);
            tvTextColor2 = getColor(R.color.color_31323C);
            alpha = 1f;
            colsevisibilyty = View.GONE;
        } else {
            //模糊显示
            tvTextColor1 = getColor(R.color.text_color_c4c7cd);
            tvTextColor2 = getColor(R.color.text_color_c4c7cd);
            alpha = 0.3f;
            colsevisibilyty = View.VISIBLE;
        }
        offlineStatus(colsevisibilyty, tvTextColor1, tvTextColor2, alpha, isOnLine);
    }

    /***********************离线状态的是图标点击状态 透明度 文字状态******************/
    private void offlineStatus(int colsevisibilyty, int tvTextColor1, int tvTextColor2,
                               float alpha, boolean isClick) {
        // isClick only changes clickability of the desiccant text; the other buttons stay
        // clickable and check the online flag themselves.
        ViewUtils.setTextColor(binding.txEatG, tvTextColor2);
        ViewUtils.setTextColor(binding.eatValues, tvTextColor2);
        ViewUtils.setTextColor(binding.tvEatTimes, tvTextColor2);
        ViewUtils.setTextColor(binding.tvLeftLevel, tvTextColor2);
        ViewUtils.setTextColor(binding.tvPlanEat, tvTextColor1);
        ViewUtils.setTextColor(binding.tvEatUnit, tvTextColor1);
        ViewUtils.setTextColor(binding.tvLevelDes, tvTextColor1);

        ViewUtils.setAlpha(binding.handOut, alpha);
        ViewUtils.setAlpha(binding.callPet, alpha);
        ViewUtils.setAlpha(binding.video, alpha);
        ViewUtils.setAlpha(binding.feedingPlan, alpha);
        ViewUtils.setAlpha(binding.includeStatus.txFilterTimeLimit, alpha);
        ViewUtils.setVisibility(binding.includeStatus.tvOffline, colsevisibilyty);
        ViewUtils.setClickable(binding.includeStatus.txFilterTimeLimit, isClick);
    }

    /***************获取 今日食量，统计 信息 **************/
    private void getInfo() {
        // Requests intake for the selected period and fills intake, plan, feed count and remaining
        // food; a failure is only logged and the old values stay.
        PostRequest getEquipmentInfo = EasyHttp.post(this);
        getEquipmentInfo.api(new FeedTodayStatisticsApi().setParam(HawkUtil.getCurrentUserId(this), equipmentBean.getDev_id(), timeTypeStr));
        getEquipmentInfo.request(new OnHttpListener<HttpData<FeedTodayStatisticsApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<FeedTodayStatisticsApi.Bean> data) {
                if (data != null && data.getData() != null) {
                    String eatTimes;
                    String eatValues;
                    if (data.getData().getEat_times() < 10) {
                        eatTimes = data.getData().getEat_times() + "";
                    } else {
                        eatTimes = data.getData().getEat_times() + "";
                    }
                    eatValues = data.getData().getEat_values() + "";
                    binding.eatValues.setText(eatValues);
                    today_surplus_values = data.getData().getToday_surplus_values();
                    String planEat = data.getData().getFeed_total_plan() + "";
                    binding.tvPlanEat.setText(getString(R.string.today_plan_out_food, planEat));
                    binding.tvEatTimes.setText(eatTimes);
                    binding.tvLeftLevel.setText(today_surplus_values);
                }
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
            }
        });
    }

    /*******************************************************************************/
    private void getSettingData() {
        // Called from onStart and after a 6666/20002 return, so the default amount and desiccant
        // days are refreshed each time the screen becomes visible.
        PostRequest getEquipmentInfo = EasyHttp.post(this);
        getEquipmentInfo.api(new FeedGetSetDataApi().setArguments(HawkUtil.getCurrentUserId(this), equipmentBean.getDev_id()));
        getEquipmentInfo.request(new OnHttpListener<HttpData<FeedGetSetDataApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<FeedGetSetDataApi.Bean> data) {
                if (data != null && data.getData() != null) {
                    // The server keeps the manual amount in tens of grams: 3 becomes 30 and the
                    // label shows "30g".
                    manualValues = data.getData().getManual_food() * 10;
                    binding.tvManualDelivery.setText(manualValues + "g");

                    int dayCount = data.getData().getDesiccant_replace_time();
                    binding.includeStatus.txFilterTimeLimit.setVisibility(View.VISIBLE);
                    // The day count picks one of the two given colours inside CommonUtil before it
                    // is shown in the desiccant text.
                    CommonUtil.setFilterTextColor(getContext(), binding.includeStatus.txFilterTimeLimit, dayCount,
                            R.string.desiccant_time_limit, R.color.color_4BCACA, R.color.color_FF381F);
                    max_surplus_food = data.getData().getMax_surplus_food();
                }
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
                // On failure the desiccant text is hidden, which also hides the shop shortcut.
                binding.includeStatus.txFilterTimeLimit.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Used after the property cache is filled; reads the cached Alarm string and hands it to the
     * parsing overload.
     */
    void upDataAlarm() {
        String tip = CommonUtil.getCacheModeValueString(equipmentBean.getDev_id(), "Alarm");
        upDataAlarm(tip);
    }

    /**
     * Example: "<0,0,1,1,1>" becomes 0,0,1,1,1, which opens the weight dialog for position 4 and
     * sets both dispense flags. An empty string splits into one empty element, counts as all clear
     * and removes the tips.
     */
    void upDataAlarm(String tip) {
        tip = tip.replace("<", "").replace(">", "");
        String[] status = tip.split(",");
        if (status.length >= 5) {
            if (status[4].equals("1")) {
                weightErrorLogic();
            }
        }
        // Reset before the scan so alarms that have cleared no longer block or redirect the
        // dispense button.
        foodExcessFlag = false;
        foodBowlNotPlace = false;
        int length = 0;
        for (int i = 0; i < status.length; i++) {
            if (status[i].equals("1")) {
                if (HawkUtil.getAlarmConfigBean().getPF2().size() > 0) {
                    // Position i maps to entry i + 1 of the PF2 alarm config list; entries past
                    // the end of that list show no tip.
                    int index = i + 1;
                    if (index <= (HawkUtil.getAlarmConfigBean().getPF2().size() - 1)) {
                        showTipText(HawkUtil.getAlarmConfigBean().getPF2().get(index).toString());
                    }
                }
                // 3过量提醒、2食盆未放置提醒
                if (i == 3) {
                    foodExcessFlag = true;
                }
                if (i == 2) {
                    foodBowlNotPlace = true;
                }
            } else {
                length++;
            }
        }

        // 表示全部状态都为0
        if (length == status.length) {
            foodExcessFlag = false;
            foodBowlNotPlace = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tipList.removeAllViews();
                    equipmentBean.setAlarm(0);
                }
            });
        }
        Log.d(TAG, "upDataAlarm: ");
    }

    /**
     * Opens at most one calibration prompt; it returns while either calibration dialog is showing,
     * and cancelling records the time under the device's "_weightError_close" key.
     */
    private void weightErrorLogic() {
        long colseTime = mSavePreferencesData.getLongData(equipmentBean.getDev_id() + "_weightError_close", 0);
        long diffTime = System.currentTimeMillis() - colseTime;
        //分钟差
        long minStep = (diffTime / 1000) / 60;
        if (weightCalibrationDialog != null && weightCalibrationDialog.isShowing()) {
            return;
        }
        if (hurlfoodCalibrationDialog != null && hurlfoodCalibrationDialog.isShowing()) {
            return;
        }


        hurlfoodCalibrationDialog = new HurlfoodCalibrationDialog(EquipmentInfoActivity.this, new
                CommonCallback() {
                    @Override
                    public void onCancel() {
                        super.onCancel();
                        mSavePreferencesData.putLongData(equipmentBean.getDev_id() + "_weightError_close", System.currentTimeMillis());
                    }
                });
        if (!hurlfoodCalibrationDialog.isShowing()) {
            hurlfoodCalibrationDialog.show();
        }
        hurlfoodCalibrationDialog.setRightActionClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the countdown ends, or when the device reports 3, the dialog shows the
                // detected description; the right button then opens contact settings instead of
                // starting another check.
                if (getString(R.string.the_device_is_detected_desc).equals(hurlfoodCalibrationDialog.getCurrentShowDes())) {
                    Tools.jump(getActivity(), SettingContactActivity.class, false);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    // Asks the device to run the weight check; its answer arrives as
                    // WEIGHT_CALL_UNUSUAL in weightCalibrationLogic.
                    map.put("WeightCalUnusual", 1);
                    FyIot.sendInstructToFy(equipmentBean.getDev_id(), map);
                    //倒计时21秒，加载中
                    countDown();
                }
            }
        });
    }

    //倒计时21s
    public void countDown() {
        // The remaining time is truncated to whole seconds, so 20500 ms shows as 20s; the button
        // is disabled while ticks arrive.
        countDownTimer = new CountDownTimer(21000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //每隔countDownInterval秒会回调一次onTick()方法
                hurlfoodCalibrationDialog.setText(getString(R.string.checking) + millisUntilFinished / 1000 + "s");
                hurlfoodCalibrationDialog.setTextColor(R.color.text_color_c4c7cd);
                hurlfoodCalibrationDialog.setClickable(false);
            }

            @Override
            public void onFinish() {
                //倒计时完成时被调用
                hurlfoodCalibrationDialog.setText(getString(R.string.the_device_is_detected_desc));
                hurlfoodCalibrationDialog.setTextColor(R.color.color_FF381F);
                hurlfoodCalibrationDialog.setClickable(true);
            }
        }.start();// 调用 CountDownTimer对象的start()方法开始倒计时，也不涉及到线程处理
    }

    //取消倒计时21s
    private void stopCutDown() {
        // 调用 CountDownTimer对象的cancel()方法停止倒计时
        if (countDownTimer != null) {
            // Safe to call when no countdown was ever started.
            countDownTimer.cancel();

        }
    }

    /**
     * Only one tip row is kept: an existing row is removed before the new one is added, so with
     * several active alarms the last one scanned stays visible.
     */
    void showTipText(String str) {
        View view1 = View.inflate(getContext(), R.layout.item_equipment_tip, null);
        TextView title = view1.findViewById(R.id.title);
        title.setText(str);
        view1.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button always removes the first row, which is the only row.
                if (binding.tipList.getChildCount() >= 1) {
                    binding.tipList.removeViewAt(0);
                }
            }
        });
        if (binding.tipList.getChildCount() >= 1) {
            binding.tipList.removeAllViews();
            binding.tipList.addView(view1, 0);
        } else {
            binding.tipList.addView(view1, 0);
        }
    }

    /**
     * All four tabs are reset to white and grey first, then the matching one is highlighted; an
     * unknown type highlights nothing but is still sent with the statistics request.
     */
    private void selectDate(String type) {
        timeTypeStr = type;
        binding.selectDateDay.setBackgroundColor(getColor(R.color.white));
        binding.selectDateWeek.setBackgroundColor(getColor(R.color.white));
        binding.selectDateMonth.setBackgroundColor(getColor(R.color.white));
        binding.selectDateYear.setBackgroundColor(getColor(R.color.white));
        binding.selectDateDay.setTextColor(getColor(R.color.color_9EA2A8));
        binding.selectDateWeek.setTextColor(getColor(R.color.color_9EA2A8));
        binding.selectDateMonth.setTextColor(getColor(R.color.color_9EA2A8));
        binding.selectDateYear.setTextColor(getColor(R.color.color_9EA2A8));
        if (timeTypeStr.equals("d")) {
            binding.selectDateDay.setBackgroundResource(R.drawable.bg_data_grey);
            binding.selectDateDay.setTextColor(getColor(R.color.color_31323C));
            timeTypeStr = "d";
        } else if (timeTypeStr.equals("w")) {
            binding.selectDateWeek.setBackgroundResource(R.drawable.bg_data_grey);
            binding.selectDateWeek.setTextColor(getColor(R.color.color_31323C));
            timeTypeStr = "w";
        } else if (timeTypeStr.equals("m")) {
            binding.selectDateMonth.setBackgroundResource(R.drawable.bg_data_grey);
            binding.selectDateMonth.setTextColor(getColor(R.color.color_31323C));
            timeTypeStr = "m";
        } else if (timeTypeStr.equals("y")) {
            binding.selectDateYear.setBackgroundResource(R.drawable.bg_data_grey);
            binding.selectDateYear.setTextColor(getColor(R.color.color_31323C));
            timeTypeStr = "y";
        }
        getStatistics();
    }


    /**
     * 进食统计 - 统计图
     */
    public void getStatistics() {
        // Loads the chart data for timeTypeStr; the last argument 3 is passed unchanged to
        // GetFeedDataApi.
        PostRequest getDrinkData = EasyHttp.post(this);
        getDrinkData.api(new GetFeedDataApi().setArguments(HawkUtil.getCurrentUserId(this), equipmentBean.getDev_id(), timeTypeStr, 3));
        getDrinkData.request(new OnHttpListener<HttpData<GetFeedDataApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<GetFeedDataApi.Bean> data) {
                if (data != null && data.getData() != null) {
                    int totalHurlfood = 0, eat_times = 0, lastTotalEatValue = 0, lastTotalEatTimes = 0;
                    if (TextUtils.isEmpty(data.getData().toString())) {

                    } else {
                        totalHurlfood = data.getData().getEat_value();
                        eat_times = data.getData().getEat_times();
                        lastTotalEatValue = data.getData().getLast_eat_value();
                        lastTotalEatTimes = data.getData().getLast_eat_times();
                    }
                    // getChangeUnitData runs first inside this call's arguments, so showKg is
                    // current when setChangeTypeText reads it.
                    setChangeTypeText(getChangeUnitData(totalHurlfood), eat_times, lastTotalEatValue, lastTotalEatTimes);
                    // A fresh bean per response, so initChartView and setData always see the data
                    // of the last finished request.
                    sChartLineBean = new ChartLineBean();
                    sChartLineBean.setData(new ChartLineBean.DataBase());
                    assembleDrinkData(sChartLineBean, data);
                    binding.dataText.setText(CommonUtil.formatChartHeadTime(getContext(), data.getData().getFeed_time_data()));
                    initChartView();
                }
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
            }
        });
    }

    /**
     * Copies the period data into the chart bean that the marker and setData read.
     */
    public void assembleDrinkData(ChartLineBean chartLineBean, HttpData<GetFeedDataApi.Bean> data) {
        chartLineBean.getData().setFeed_time_data(data.getData().getFeed_time_data());
        chartLineBean.getData().setFeed_data(data.getData().getFeed_data());
        chartLineBean.getData().setEat_value(data.getData().getEat_value());
        chartLineBean.getData().setEat_times(data.getData().getEat_times());
        chartLineBean.getData().setLast_eat_value(data.getData().getLast_eat_value());
        chartLineBean.getData().setLast_eat_times(data.getData().getLast_eat_times());
        chartLineBean.getData().setFeed_time_data(data.getData().getFeed_time_data());
        chartLineBean.getData().setFeed_data(data.getData().getFeed_data());
    }

    //柱状图详情数据显示
    public void initChartView() {
        // Re-applies the chart settings on every load; setData reuses the existing data set when
        // there is one.
        chart = binding.lineChart;
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        //是否可以获取数据
        chart.setTouchEnabled(true);
        // 不绘制网格背景
        chart.setDrawGridBackground(false);

        if (sChartLineBean != null) {
            // The marker reads point labels from feed_time_data and shows the value with the given
            // g and kg units.
            MyMarkerView mv = new MyMarkerView(this, sChartLineBean.getData().getFeed_time_data(),
                    R.layout.custom_marker_view, getString(R.string.eating), getString(R.string.time), "g", "kg");
            mv.setChartView(chart); // For bounds control
            chart.setMarker(mv); // Set the marker to the chart
            // Clears any highlight left over from the previous data set.
            chart.highlightValue(null);
        }

        //禁止拖动
        chart.setDragEnabled(false);
        //禁止缩放
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(false);
        //禁止双指缩放
        chart.setPinchZoom(false);
        //条状线设置
        XAxis xAxis = chart.getXAxis();//获取X轴
        //不竖直绘制网格线
        xAxis.setDrawGridLines(false);
        //设置X轴显示的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置坐标文字颜色
        xAxis.setTextColor(Color.parseColor("#FF9EA2A8"));
        //设置坐标字体大小
        xAxis.setTextSize(10f);
        //设置横坐标线样式
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // The x-axis labels follow the period in timeTypeStr, so they always match the data that
        // was requested.
        xAxis.setValueFormatter(new DateFormatter(getActivity(), timeTypeStr));

        //设置纵坐标
        YAxis yAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        //设置是否显示右侧轴
        rightAxis.setEnabled(false);
        //设置背景线样式
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        //设置坐标文字颜色
        yAxis.setTextColor(Color.parseColor("#FF9EA2A8"));
        //设置坐标字体大小
        yAxis.setTextSize(10f);
        //设置y轴从零开始
        yAxis.setAxisMinimum(0f);
        //设置柱状图数据和属性
        setData();
        //设置动画效果
        chart.animateX(1500);
        chart.getLegend().setEnabled(false);
    }

    /**
     * 单位转换方法
     */

    public double getChangeUnitData(int totalValue) {
        // Switches to kilograms only above 1000: 1500 returns 1.5 with showKg true, while exactly
        // 1000 stays 1000.0 grams.
        double returnValue;
        if (totalValue > 1000) {
            showKg = true;
            returnValue = totalValue / 1000.0;
        } else {
            showKg = false;
            returnValue = totalValue;
        }
        return returnValue;
    }


    /**
     * Runs on every return to the foreground, not only the first, so settings changed elsewhere
     * are picked up.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getSettingData();
    }

    private void checkOta() {
        // The update check runs only for the account owner and only while the device is cached as
        // online.
        if (!HawkUtil.getIsAccountOwner() ||
                !CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())) {
            return;
        }
        // Both the success and the error path continue to otaUpdateLogic.
        AliOtaHelper.checkAliOtaStatus(this, equipmentBean.getDev_id(), new CommonCallback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                AliOtaHelper.otaUpdateLogic(EquipmentInfoActivity.this,
                        equipmentBean.getDev_id(),
                        mSavePreferencesData, equipmentBean);
            }

            @Override
            public void onError(String str, int id) {
                AliOtaHelper.otaUpdateLogic(EquipmentInfoActivity.this,
                        equipmentBean.getDev_id(),
                        mSavePreferencesData, equipmentBean);
            }
        });
    }

    /**
     * One bar per feed_data value, placed at its list index; with no chart bean the chart gets an
     * empty set.
     */
    private void setData() {
        ArrayList<BarEntry> values = new ArrayList<>();
        //设置几条柱状图
        if (sChartLineBean != null) {
            for (int i = 0; i < sChartLineBean.getData().getFeed_data().size(); i++) {
                float val = sChartLineBean.getData().getFeed_data().get(i);
                values.add(new BarEntry(i, val));
            }
        }
        BarDataSet set1;
        // A chart that already holds data keeps its styled set, so only the values are replaced
        // and the chart is told they changed.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            //一个BarDataSet是一条柱状条线
            set1 = new BarDataSet(values, "");
            //不绘制图标
            set1.setDrawIcons(false);
            //设置柱状图的颜色
            set1.setColor(Color.parseColor("#FF4BCACA"));
            //设置柱状图边框的颜色
            set1.setBarBorderColor(Color.parseColor("#FF4BCACA"));
            //设置高亮颜色
            set1.setHighLightColor(Color.parseColor("#FF4BCACA"));
            set1.setHighLightAlpha(255);
            //设置柱状图字体颜色
            set1.setValueTextColor(Color.TRANSPARENT);
            //设置柱状图字体大小
            set1.setValueTextSize(9f);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            chart.setData(data);
        }
        chart.invalidate();
    }

    /**
     * Cancelled and set to null in onDestroy so no refresh fires after the screen is gone.
     */
    Timer timer = new Timer();

    /**
     * Counts only ticks while a refresh is pending, because the increment sits behind the flag
     * check.
     */
    long time = 0;

    /**
     * Set by upUi for weight properties and cleared when the timer sends its message.
     */
    boolean isNeetUpdate = false;

    // 每秒检查一次，需要刷新时每10次触发一次刷新
    TimerTask task = new TimerTask() {
        // Example: the first pending refresh fires on the next tick at count 0; later ones wait
        // until the count reaches 10, 20 and so on, so a burst of weight updates causes one
        // reload.
        @Override
        public void run() {
            Log.i("food----------task", "time---");
            if (isNeetUpdate && time++ % 10 == 0) {
                isNeetUpdate = false;
                Message message = new Message();
                mHandler.sendMessage(message);
            }
        }
    };


    /**
     * Created during field setup on the thread that builds the activity, so the reloads run there
     * rather than on the Timer thread; the message carries no data.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // 要做的事情
            getWorkLogs(0);
            getStatistics();
            getInfo();
        }
    };

    /**
     * Shows at most the newest three log entries; delayTime is handed to EasyHttp so that a caller
     * can wait before asking.
     */
    private void getWorkLogs(long delayTime) {
        PostRequest getDrinkData = EasyHttp.post(this);
        getDrinkData.api(new GetFeedWorkLogsApi().setArguments(equipmentBean.getDev_id(), HawkUtil.getCurrentUserId(this), "0", "", 5)).delay(delayTime);
        getDrinkData.request(new OnHttpListener<HttpData<GetFeedWorkLogsApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<GetFeedWorkLogsApi.Bean> data) {
                // A null response or an empty list shows the no-data view instead of the log.
                if (data == null || data.getData() == null || data.getData().getList().size() == 0) {
                    binding.noneData.setVisibility(View.VISIBLE);
                    binding.todayLog.setVisibility(View.GONE);
                    return;
                }
                binding.noneData.setVisibility(View.GONE);
                binding.todayLog.setVisibility(View.VISIBLE);
                binding.todayLog.removeAllViews();
                List<GetFeedWorkLogsApi.Bean.ListDTO> listDTOS = data.getData().getList();
                for (int i = 0; i < listDTOS.size(); i++) {
                    // Returns after the third row, skipping the remaining entries.
                    if (i > 2) {
                        return;
                    }
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.item_pet_food_log_1, null);
                    TextView tvTime = view1.findViewById(R.id.tvTime);
                    View viewUp = view1.findViewById(R.id.view_up);
                    ImageView imageView = view1.findViewById(R.id.iv_pet);
                    tvTime.setVisibility(View.GONE);
                    TextView tvContent = view1.findViewById(R.id.tv_content);
                    // A feed value of 0 is drawn in red with the entry's error text, or its time
                    // alone when that text is empty.
                    if (listDTOS.get(i).getFeed_value() == 0) {
                        tvContent.setTextColor(getColor(R.color.red));
                        String errorText = listDTOS.get(i).getError_text();
                        if(TextUtils.isEmpty(errorText)){
                            errorText = "";
                        }
                        tvContent.setText(listDTOS.get(i).getImplement_time_hour_text() + " " + errorText
                              );
                        imageView.setImageResource(R.drawable.oval_food_history_header_ff4b);
                    } else {
                        ((TextView) view1.findViewById(R.id.tv_content)).setText(listDTOS.get(i).getImplement_time_hour_text()
                                + " " + listDTOS.get(i).getFeed_type_text() + " " + listDTOS.get(i).getFeed_value() + "g");
                        imageView.setImageResource(R.drawable.oval_food_history_header);
                    }
                    // The first row hides its upper connector line.
                    if (i == 0) {
                        viewUp.setVisibility(View.GONE);
                    }
                    view1.setTag(i);
                    binding.todayLog.addView(view1);
                }
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Undoes what onCreate and initView registered: the countdown, the TyObservable listener,
        // EventBus and the refresh timer.
        super.onDestroy();
        stopCutDown();
        TyObservable.deleteObservable(this);
        EventBus.getDefault().unregister(this);
        if (null != timer) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (null != task) {
            task.cancel();
            task = null;
        }

    }

    @Override
    public void onDpUpdate(String devId, String json, String action, int status) {
        // Only pushes for this device with status -1 are handled.
        if (equipmentBean == null || !equipmentBean.getDev_id().equals(devId) || status != -1) {
            // 忽略非当前设备的数据
            return;
        }
        if (action.equals("onDpUpdate")) {
            // The "onDpUpdate" payload is parsed as one key and value pair and passed to upUi.
            KeyNameBean bean = new Gson().fromJson(json, KeyNameBean.class);
            upUi(devId, bean.getKey(), bean.getName());
        }
        if (action.equals(Constants.ON_STATUS_CHANGED)) {
            // Re-reads the cached online flag and updates the faded state.
            setOffLineStatus(CommonUtil.getCacheIsOnline(equipmentBean.getDev_id()));
        }
        if (action.equals(Constants.WEIGHT_CALL_UNUSUAL)) {
            KeyNameBean bean = new Gson().fromJson(json, KeyNameBean.class);
        }
    }


    /*   * 更新ui
     *  <p>
     *
     * @param devId 设备ID
     * @param key   key值
     * @param value 属性值
     */
    private void upUi(String devId, String key, Object value) {
        // Dispatches one pushed property: WorkStatus switches the button, weight keys mark a
        // refresh, Alarm re-parses the tips and the calibration key drives the calibration
        // dialogs.
        if (key.equals("WorkStatus")) {
            int workStatus = Double.valueOf(value.toString()).intValue();
            StringBuilder builder = new StringBuilder().append("FEEDER");
            builder.append("-->workStatus==").append(workStatus).append(" , button = ");
            if (workStatus == 1) {
                builder.append("停止出粮");
            } else {
                builder.append("立即出粮");
            }
            PggLog.i(builder.toString());
            if (workStatus == 1) {
                binding.handOutText.setText(getString(R.string.stop_food_delivery));
                // The "out of food" toast only appears while this screen is the current activity.
                if (AppManager.getAppManager().getCurrentActivity() instanceof EquipmentInfoActivity) {
                    ToastShow.showShort(getString(R.string.out_of_food));
                }

            } else {
                binding.handOutText.setText(getString(R.string.manual_delivery));
                // When dispensing stops, the log is requested after 3000 ms.
                getWorkLogs(3000);
            }
        } else if (key.equals("FoodRemainingWeight") || key.equals("FoodOutWeight_APP") || key.equals("FoodOutWeight_DEV") || key.equals("EatingWeight") || key.equals("FoodOutWeight_CRON")) {
            //标记需要刷新，由定时任务统一刷新
            Log.i("food----------updp", key);
            // No request here; the timer task batches these changes.
            isNeetUpdate = true;
        } else if (key.equals("Alarm")) {
            upDataAlarm(value.toString());
        } else if (key.equals(Constants.WEIGHT_CALL_UNUSUAL)) {
            weightCalibrationLogic(Double.valueOf(value.toString()).intValue());
        }

    }

    /**
     * Any calibration report first stops the countdown. Value 1 closes the check dialog, 2 swaps
     * it for the weight calibration prompt, and 3 shows the detected state; other values only stop
     * the countdown.
     */
    private void weightCalibrationLogic(int value) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        stopCutDown();
        if (value == 1) {
            if (hurlfoodCalibrationDialog != null && hurlfoodCalibrationDialog.isShowing()) {

                hurlfoodCalibrationDialog.dismiss();
            }
        }

        if (value == 2) {
            if (hurlfoodCalibrationDialog != null && hurlfoodCalibrationDialog.isShowing()) {
                hurlfoodCalibrationDialog.dismiss();
            }
            // The prompt is created once and reused; the listener is set again on each show.
            if (weightCalibrationDialog == null) {
                weightCalibrationDialog = new WeightCalibrationDialog(EquipmentInfoActivity.this);
            }
            weightCalibrationDialog.show();
            weightCalibrationDialog.setCalibrationOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    weightCalibrationDialog.dismiss();
                    Intent intent = new Intent(getActivity(), EquipmentCalibrationActivity.class);
                    intent.putExtra("equipmentBean", equipmentBean);
                    // Opened with request code 6666 so a 20002 result reloads the settings.
                    Tools.jump(getActivity(), intent, 6666);
                }
            });
        }

        if (value == 3) {
            if (hurlfoodCalibrationDialog != null) {
                hurlfoodCalibrationDialog.setText(getString(R.string.the_device_is_detected_desc));
                hurlfoodCalibrationDialog.setTextColor(R.color.color_FF381F);
                hurlfoodCalibrationDialog.setClickable(true);
            }
        }
    }


    /**
     * Lets the user pick a gram amount starting from manualValues; every change previews in
     * tvManualDelivery, and confirm sends GetOutFoodApi with that gram count.
     */
    private void showSelectFoodNumberPopWindow() {
        SelectFoodNumberPopWindow newCartPopUpWindow
                = new SelectFoodNumberPopWindow(mContext, manualValues, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                new SelectFoodNumberPopWindow.OnConfirmListener() {
                    @Override
                    public void onConfirm(int selectNumber) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.tvManualDelivery.setText(selectNumber + "g");
                            }
                        });
                        PostRequest getEquipmentInfo = EasyHttp.post(EquipmentInfoActivity.this);
                        getEquipmentInfo.api(new GetOutFoodApi().setArguments(HawkUtil.getCurrentUserId(EquipmentInfoActivity.this), equipmentBean.getDev_id(), selectNumber));
                        getEquipmentInfo.request(new OnHttpListener<HttpData<GetOutFoodApi.Bean>>() {
                            @Override
                            public void onSucceed(HttpData<GetOutFoodApi.Bean> data) {
                            }

                            @Override
                            public void onFail(Exception e) {
                                if (e instanceof NetworkException) {
                                    ToastShow.showShort(((NetworkException) e).getMessage());
                                } else {
                                    LogUtil.e(e.getMessage());
                                    ToastShow.showShort(e.toString());
                                }
                            }
                        });
                        // The chosen amount becomes the new default and is saved to the server,
                        // whatever the outcome of the dispense request. The server keeps it in
                        // tens of grams, as getSettingData reads it.
                        manualValues = selectNumber;
                        setMauanValues(selectNumber / 10);
                    }
                }, new SelectFoodNumberPopWindow.OnSelectNumberChangeListener() {
            @Override
            public void OnSelectNumberChange(int selectNumber) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvManualDelivery.setText(selectNumber + "g");
                    }
                });
            }
        });
        // A transparent background; the window is dimmed to 0.5 alpha while the picker is open.
        newCartPopUpWindow.setBackgroundDrawable(new ColorDrawable(0));
        //设置显示在父窗体的底部
        newCartPopUpWindow.showAtLocation(binding.mainLayout, Gravity.BOTTOM, 0, 300);
        //设置背景半透明
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        //关闭事件
        newCartPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色变亮
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                // Restores full brightness however the picker is closed.
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
            }
        });
    }


    /**
     * Required by OnHttpListener; does nothing.
     */
    @Override
    public void onSucceed(Object data) {

    }

    @Override
    public void onFail(Exception e) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5555 from the settings screen carries the new name in "name", and the device list is
        // marked for reload.
        if (requestCode == pageRequestCode && resultCode == 5555) {
            binding.titleBar.titleBarTvTitle.setText(data.getStringExtra("name"));
            equipmentBean.setTitle(data.getStringExtra("name"));
            MainActivity.isNeedUpdateEquipmentList = true;
        } else if (requestCode == 6666 && resultCode == 20002) {
            //编辑目标更新
            getSettingData();
        } else if (resultCode == 20002) {
            getInfo();
        }
    }

    /**
     * Sets the period titles and the change against the previous period, then the totals;
     * totalValue must come from getChangeUnitData, because showKg decides its unit.
     */
    private void setChangeTypeText(double totalValue, int eat_tiems, int lastTotalEatValue, int lastTotalEatTimes) {
        if (timeTypeStr.equals("d")) {
            //总次数
            binding.tvTitleTotalHurlfoodTimes.setText(getString(R.string.eat_today_times));
            //compare Key
            binding.tvHurlfoodNumCompareKey.setText(getString(R.string.last_day));
            binding.tvHurlfoodTimesCompareKey.setText(getString(R.string.last_day));

            if (showKg) {
                binding.tvTitleHurlfoodTotalNum.setText(getString(R.string.total_food_intake_today_kg));
            } else {
                binding.tvTitleHurlfoodTotalNum.setText(getString(R.string.total_food_intake_today));
            }
        }
        if (timeTypeStr.equals("w")) {
            binding.tvTitleTotalHurlfoodTimes.setText(getString(R.string.eat_week_times));
            binding.tvHurlfoodNumCompareKey.setText(getString(R.string.last_week));
            binding.tvHurlfoodTimesCompareKey.setText(getString(R.string.last_week));
            if (showKg) {
                binding.tvTitleHurlfoodTotalNum.setText(getString(R.string.total_food_intake_week_kg));
            } else {
                binding.tvTitleHurlfoodTotalNum.setText(getString(R.string.total_food_intake_week));
            }

        }
        if (timeTypeStr.equals("m")) {
            binding.tvTitleTotalHurlfoodTimes.setText(getString(R.string.eat_month_times));
            binding.tvHurlfoodNumCompareKey.setText(getString(R.string.last_month));
            binding.tvHurlfoodTimesCompareKey.setText(getString(R.string.last_month));
            if (showKg) {
                binding.tvTitleHurlfoodTotalNum.setText(getString(R.string.total_food_intake_month_kg));
            } else {
                binding.tvTitleHurlfoodTotalNum.setText(getString(R.string.total_food_intake_month));
            }
        }
        if (timeTypeStr.equals("y")) {
            binding.tvTitleTotalHurlfoodTimes.setText(getString(R.string.eat_year_times));
            binding.tvHurlfoodNumCompareKey.setText(getString(R.string.last_year));
            binding.tvHurlfoodTimesCompareKey.setText(getString(R.string.last_year));
            if (showKg) {
                binding.tvTitleHurlfoodTotalNum.setText(getString(R.string.total_food_intake_year_kg));
            } else {
                binding.tvTitleHurlfoodTotalNum.setText(getString(R.string.total_food_intake_year));
            }
        }
        double hurlfoodValue;
        // The previous value is always grams. Example in kg: total 1.5 and last 1200 give (1500 -
        // 1200) / 1000 = 0.3.
        if (!showKg) {
            hurlfoodValue = totalValue - lastTotalEatValue;
        } else {
            hurlfoodValue = (totalValue * 1000.0 - lastTotalEatValue) / 1000.0;
        }

        // A rise shows green with a plus sign, a fall shows red, and no change shows the flat text
        // in grey; the feed count below follows the same rule.
        if (hurlfoodValue > 0) {
            binding.tvHurlfoodNumCompareValue.setTextColor(Color.parseColor("#02C076"));
            binding.tvHurlfoodNumCompareValue.setText("+" + hurlfoodValue);
        } else if (hurlfoodValue < 0) {
            binding.tvHurlfoodNumCompareValue.setTextColor(Color.parseColor("#FF381F"));
            binding.tvHurlfoodNumCompareValue.setText(hurlfoodValue + "");
        } else {
            binding.tvHurlfoodNumCompareValue.setText(getString(R.string.flat));
            binding.tvHurlfoodNumCompareValue.setTextColor(Color.parseColor("#60697B"));
        }

        int hurlfoodHisValue = eat_tiems - lastTotalEatTimes;
        if (hurlfoodHisValue > 0) {
            binding.tvHurlfoodTimesCompareValue.setTextColor(Color.parseColor("#02C076"));
            binding.tvHurlfoodTimesCompareValue.setText("+" + hurlfoodHisValue + "");
        } else if (hurlfoodHisValue < 0) {
            binding.tvHurlfoodTimesCompareValue.setTextColor(Color.parseColor("#FF381F"));
            binding.tvHurlfoodTimesCompareValue.setText(hurlfoodHisValue + "");
        } else {
            binding.tvHurlfoodTimesCompareValue.setText(getString(R.string.flat));
            binding.tvHurlfoodTimesCompareValue.setTextColor(Color.parseColor("#60697B"));
        }

        SpannableString hurlfoodString;
        hurlfoodString = TextUtil.setDifferentFontText(eat_tiems + getString(R.string.eat_time), getString(R.string.eat_time), 18, 14);
        binding.tvHurlfoodTimes.setText(hurlfoodString);
        // Whole values drop the decimal part: 800.0 shows "800g", while 1.5 shows "1.5Kg".
        if ((int) totalValue == totalValue) {
            //整数
            if (showKg) {
                hurlfoodString = TextUtil.setDifferentFontText((int) totalValue + "Kg", "Kg", 18, 14);
                binding.tvHurlfoodNum.setText(hurlfoodString);
            } else {
                hurlfoodString = TextUtil.setDifferentFontText((int) totalValue + "g", "g", 18, 14);
                binding.tvHurlfoodNum.setText(hurlfoodString);
            }
        } else {
            //非整数
            if (showKg) {
                hurlfoodString = TextUtil.setDifferentFontText(totalValue + "Kg", "Kg", 18, 14);
                binding.tvHurlfoodNum.setText(hurlfoodString);
            } else {
                hurlfoodString = TextUtil.setDifferentFontText(totalValue + "g", "g", 18, 14);
                binding.tvHurlfoodNum.setText(hurlfoodString);
            }
        }
    }

    /**
     * Runs on the main thread; a rename updates the title, and an unbind of this device closes the
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(Object object) {
        if (object instanceof RefreshEquipment) {
            RefreshEquipment equipment = (RefreshEquipment) object;
            if (!TextUtil.isEmpty(equipment.getDeviceName())) {
                binding.titleBar.titleBarTvTitle.setText(equipment.getDeviceName());
            }
        }
        if (object instanceof AliUnbindRefreshData) {
            AliUnbindRefreshData AliUnbindRefreshData = (AliUnbindRefreshData) object;
            if (equipmentBean.getDev_id().equals(AliUnbindRefreshData.devId)) {
                finish();
            }
        }
    }

    /**
     * Volume 0 sets showOffImage, which also blocks the call button; the off icon shows when the
     * volume is 0 or the voice switch is off.
     */
    public void setCallPetIvStyle() {
        int volume = Double.valueOf(
                mSavePreferencesData.getStringData(equipmentBean.getDev_id() + "_key_Volume", "0")).intValue();
        if (volume == 0) {
            showOffImage = true;
        } else {
            showOffImage = false;
        }
        if (showOffImage || !viewModel.getIsCallPetVoiceEnable()) {
            binding.ivCallPet.setImageResource(R.drawable.icon_call_pet_off);
        } else {
            binding.ivCallPet.setImageResource(R.mipmap.icon_food_action_voice);
        }
    }

    /**
     * Re-reads the cached volume so changes made on the settings screen show when coming back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setCallPetIvStyle();
    }

    /**
     * Takes the amount in tens of grams; the picker passes grams divided by 10, so 30 becomes 3.
     * Failures are only logged.
     */
    public void setMauanValues(int manualValues) {
        PostRequest getEquipmentInfo = EasyHttp.post(this);
        getEquipmentInfo.api(new GetManualFoodSetApi().setArguments(HawkUtil.getCurrentUserId(this), equipmentBean.getDev_id(), manualValues));
        getEquipmentInfo.request(new OnHttpListener<HttpData<GetManualFoodSetApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<GetManualFoodSetApi.Bean> data) {
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
            }
        });
    }

    /**
     * 刷新fy的token
     * */
    public void refreshFyToken(){
        // Fetches an auth code from the server and logs in with it through
        // LoginBusiness.authCodeLogin; only the failure paths close the loading dialog.
        PostRequest getAuthCodeFy = EasyHttp.post(this);
        getAuthCodeFy.api(new GetAuthCodeFyApi());
        getAuthCodeFy.request(new OnHttpListener<HttpData<String>>() {
            @Override
            public void onSucceed(HttpData<String> data) {
                if (data == null) {
                       return;
                }
                LoginBusiness.authCodeLogin(data.getData(), new ILoginCallback() {
                    @Override
                    public void onLoginSuccess() {

                    }

                    @Override
                    public void onLoginFailed(final int i, String s) {
                        Log.d(TAG, "code: "+i+", str: "+s);
                        closeLoadingDialog();
                    }
                });
            }

            @Override
            public void onFail(Exception e) {
                LogUtil.e(e.getMessage());
                closeLoadingDialog();
            }
        });
    }


}
