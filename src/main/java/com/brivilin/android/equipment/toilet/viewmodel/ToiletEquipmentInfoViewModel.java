/*
 * Backs the screen for one litter-box device: it keeps a ToiletPropertiesBean of device properties
 * and publishes its fields through LiveData and SingleLiveEvent holders that the view observes.
 * Property changes arrive through TyObservable in onDpUpdate, which covertDp decodes one key at a
 * time; getDevStatusFromAli replaces the whole property set in one pass. Server data (status,
 * maintenance days, statistics, work logs, timers, members) comes from EasyHttp requests, and
 * commands go to the device through FyIot.sendInstructToFy. setEquipmentBean must run before the
 * requests and commands, because they read equipmentBean or devId. The constructor registers with
 * EventBus and TyObservable, and onCleared removes both registrations.
 */
package com.brivilin.android.equipment.toilet.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.brivilin.android.R;
import com.brivilin.android.base.aliyun.AliDevInfoBean;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.EquipmentTimingBean;
import com.brivilin.android.base.bean.KeyNameBean;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.recording.bean.SetMealInfo;
import com.brivilin.android.equipment.share.bean.DeviceMemberInfo;
import com.brivilin.android.equipment.share.bean.SaveDeviceShareUploadBean;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.toilet.EquipmentVideoControlActivity;
import com.brivilin.android.equipment.toilet.ToiletCleanModelActivity;
import com.brivilin.android.equipment.toilet.WorkLogActivity;
import com.brivilin.android.equipment.toilet.bean.CatToiletDialogDismiss;
import com.brivilin.android.equipment.toilet.bean.CatToiletWorkLog;
import com.brivilin.android.equipment.toilet.bean.ToiletAlarmBean;
import com.brivilin.android.equipment.toilet.bean.ToiletDataRefresh;
import com.brivilin.android.equipment.toilet.bean.ToiletPropertiesBean;
import com.brivilin.android.equipment.toilet.bean.ToiletRefreshOutSide;
import com.brivilin.android.equipment.toilet.bean.ToiletWorkLog;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.http.api.DeviceMemberApi;
import com.brivilin.android.http.api.GetCatToiletWorkLogsApi;
import com.brivilin.android.http.api.GetCatToiletWorkLogsV3Api;
import com.brivilin.android.http.api.GetToiletDataApi;
import com.brivilin.android.http.api.MspCleanLitterTimedListApi;
import com.brivilin.android.http.api.SaveInviteByDeviceApi;
import com.brivilin.android.http.api.SterilizationPlanApi;
import com.brivilin.android.http.api.ToiletGetStatusApi;
import com.brivilin.android.http.api.ToiletMaintainConfigApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.TyObservable;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as an IMessageListener, so TyObservable delivers device messages to onDpUpdate for as
 * long as this instance stays registered.
 */
public class ToiletEquipmentInfoViewModel extends BaseViewModel implements IMessageListener {
    /**
     * Kept final and private; getToiletData() gives it a default Bean, so observers never see
     * null.
     */
    private final MutableLiveData<GetToiletDataApi.Bean> toiletData = new MutableLiveData<>();

    /**
     * Creates the holder on first use and seeds it with an empty list, so callers can read
     * getValue() without a null check even before any member request has returned.
     */
    public MutableLiveData<List<DeviceMemberInfo>> getDeviceNoShareMemberLiveData() {
        if (deviceNoShareMemberLiveData == null) {
            deviceNoShareMemberLiveData = new MutableLiveData<>();
        }
        if (deviceNoShareMemberLiveData.getValue() == null) {
            deviceNoShareMemberLiveData.setValue(new ArrayList<DeviceMemberInfo>());
        }
        return deviceNoShareMemberLiveData;
    }

    //设备关联的成员信息
    public MutableLiveData<List<DeviceMemberInfo>> deviceHasShareMemberLiveData;
    /**
     * Filled by getDeviceShareMemberInfo with the members who have no access yet; the holder is
     * only created through its getter.
     */
    public MutableLiveData<List<DeviceMemberInfo>> deviceNoShareMemberLiveData;
    /**
     * Lazily created by getRegularCleaningLiveData; initRegularCleaningData overwrites it only
     * with non-empty results.
     */
    private MutableLiveData<List<EquipmentTimingBean.DataBean>> regularCleaningLiveData;
    /**
     * Work-log pages are collected here; getLogData either replaces the list or appends to it,
     * depending on pageSize.
     */
    private MutableLiveData<List<ToiletWorkLog>> workLogList;
    private MutableLiveData<List<EquipmentTimingBean.DataBean>> sterilizationPlans;
    /**
     * Set through setEquipmentBean; until then onDpUpdate ignores every update and goVideoActivity
     * and moreHistoryCommand do nothing.
     */
    private EquipmentBean.DataBean equipmentBean;

    public MutableLiveData<String> currentVersion = new MutableLiveData<>();
    public MutableLiveData<ToiletAlarmBean> toiletAlarm = new MutableLiveData<>();
    // DP 信息类
    public ToiletPropertiesBean toiletPropertiesBean = new ToiletPropertiesBean();
    // 储砂桶状态  1有 0 无
    public MutableLiveData<Integer> sandStorageBinStatus = new MutableLiveData<>(-1);
    // 砂斗状态  1有 0 无
    public MutableLiveData<Integer> SandBucketStatus = new MutableLiveData<>(-1);
    // 清理模式
    public MutableLiveData<Integer> clearMode = new MutableLiveData<>(0);
    // 自动加砂
    public MutableLiveData<Integer> AutoAddSand = new MutableLiveData<>(1);
    // 自动加砂阈值
    public MutableLiveData<Double> AutoAddSandLimit = new MutableLiveData<>();
    // 免打扰模式
    public MutableLiveData<Integer> DoNotDisturbMode = new MutableLiveData<>(0);
    // 音量
    public MutableLiveData<Integer> Volume = new MutableLiveData<>(8);
    // 童锁
    public MutableLiveData<Integer> ChildLock = new MutableLiveData<>(1);
    // 免打扰时间段
    public MutableLiveData<String> disturbTimeStr = new MutableLiveData<>("");
    // 除臭状态
    public MutableLiveData<Boolean> DeodorizationModeBoolean = new MutableLiveData<>();
    // 自动清理间隔
    public MutableLiveData<Integer> AutoClearSpan = new MutableLiveData<>();
    // 设备状态,售后错误码
    public MutableLiveData<Integer> workStatus = new MutableLiveData<>(0);
    // 退出任务 状态,售后错误码
    public MutableLiveData<Integer> exitTaskStatus = new MutableLiveData<>();
    // 故障码
    public MutableLiveData<Integer> ChassisMsgArr = new MutableLiveData<>();

    public MutableLiveData<Integer> ChassisMsgArrANormal = new MutableLiveData<>();

    public MutableLiveData<Long> homingTime = new MutableLiveData<>();
    public SingleLiveEvent<Integer> cleanDay = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> replaceDay = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> remainCleanDay = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> remainReplaceDay = new SingleLiveEvent<>();
    //选择目前是哪一个时间维度
    public SingleLiveEvent<Integer> selectDay = new SingleLiveEvent<>();
    // 指令拒绝
    public SingleLiveEvent<Integer> refusedExecute = new SingleLiveEvent<>();
    // 设备提醒
    public SingleLiveEvent<Integer> deviceRemind = new SingleLiveEvent<>();
    // 称重异常码 0为恢复正常 -1 为超重 未集便仓放进去 -2为欠重 待补充 -3为校准失败 预留
    public SingleLiveEvent<Integer> weightCalUnusual = new SingleLiveEvent<>();
    // 称重模块校准状态 0=复位 1=校准中 2=成功 3=失败
    public MutableLiveData<Integer> WeightCalStatus = new MutableLiveData<>();
    /**
     * Holds the range letter last sent to getToiletData: "d", "w", "m" or "y", set by the four
     * range commands.
     */
    public String timeTypeStr = "d";
    /**
     * Paging cursor sent with the next GetCatToiletWorkLogsApi request; only full-size pages
     * (pageSize other than 3) advance it.
     */
    private int lastId;
    /**
     * Companion cursor to lastId, passed back unchanged on the next page request.
     */
    private String lastExt;
    /**
     * Taken from the last full-size page; callers check it before asking for another page.
     */
    public boolean hasNextPage;
    /**
     * Copied from equipmentBean in setEquipmentBean and used as the device id for FyIot commands
     * and several requests.
     */
    public String devId;
    //用于通知刷新工作记录
    public MutableLiveData<String> refreshWorkTag = new MutableLiveData<>();
    /**
     * Set by getWorkStatus after the weight has been converted and rounded.
     */
    public MutableLiveData<ToiletGetStatusApi.Bean> toiletInfo = new MutableLiveData<>();
    /**
     * When false, a "Cron" property change does not reload the cleaning timers or sterilization
     * plans.
     */
    public boolean needNewTimedList = false;

    /**
     * Same lazy pattern as the member getters: creates the holder and seeds an empty list, so the
     * value is never null once this has run.
     */
    public MutableLiveData<List<EquipmentTimingBean.DataBean>> getSterilizationPlans() {
        if (sterilizationPlans == null) {
            sterilizationPlans = new MutableLiveData<>();
        }
        if (sterilizationPlans.getValue() == null) {
            sterilizationPlans.setValue(new ArrayList<EquipmentTimingBean.DataBean>());
        }
        return sterilizationPlans;
    }

    /**
     * Goes through the getter, so the holder exists before the value is written.
     */
    private void setSterilizationPlans(List<EquipmentTimingBean.DataBean> sterilizationPlans) {
        this.getSterilizationPlans().setValue(sterilizationPlans);
    }

    /**
     * Until getMaintainConf has delivered values, this and the next three getters fall back to 15.
     */
    public int getReplaceDayInt() {
        return replaceDay.getValue() == null ? 15 : replaceDay.getValue();
    }

    public int getCleanDayInt() {
        return cleanDay.getValue() == null ? 15 : cleanDay.getValue();
    }

    public int getRemainCleanDayInt() {
        return remainCleanDay.getValue() == null ? 15 : remainCleanDay.getValue();
    }

    public int getRemainReplaceDayInt() {
        return remainReplaceDay.getValue() == null ? 15 : remainReplaceDay.getValue();
    }

    /**
     * Falls back to 0 when no mode is held; the litter commands show their confirmation dialog
     * only when this returns 1.
     */
    public int getCleanInt() {
        return clearMode.getValue() == null ? 0 : clearMode.getValue();
    }

    public int getDoNotDisturbModeInt() {
        return DoNotDisturbMode.getValue() == null ? 0 : DoNotDisturbMode.getValue();
    }

    public int getAutoClearSpanInt() {
        return AutoClearSpan.getValue() == null ? 0 : AutoClearSpan.getValue();
    }

    public int getWorkStatusInt() {
        return workStatus.getValue() == null ? 0 : workStatus.getValue();
    }

    /**
     * Stores the negation of the online flag from onDpUpdate, so true means the device is offline.
     */
    public MutableLiveData<Boolean> offLineModel = new MutableLiveData<>();

    public boolean getOffLineBoolean() {
        return offLineModel.getValue() != null && offLineModel.getValue();
    }

    /**
     * Sends the StopTask property as the string "1". The device's answer comes back as a
     * "StopTask" update that covertDp publishes through exitTaskStatus.
     */
    public void exitTask() {
        FyIot.sendInstructToFy(devId, "StopTask", String.valueOf(1));
    }

    /**
     * Opens the video screen with the device id, firmware version, the whole equipment bean, and
     * the current LightSwitch and WorkStatus values from whichever ToiletPropertiesBean is
     * current.
     */
    private void goVideoActivity() {
        if(equipmentBean == null){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(Constants.CONTENT, equipmentBean.getDev_id());
        bundle.putInt("LightSwitch",toiletPropertiesBean.getLightSwitch());
        bundle.putInt("WorkStatus",toiletPropertiesBean.getWorkStatus());
        bundle.putString(Constants.EQUIPMENT_VERSION, equipmentBean.getFirmware_version());
        bundle.putSerializable("equipmentBean",equipmentBean);
        startActivity(EquipmentVideoControlActivity.class, bundle);
    }

    /**
     * Registers with both event sources at construction, so device messages and EventBus events
     * can arrive before setEquipmentBean has run.
     */
    public ToiletEquipmentInfoViewModel(Application application) {
        super(application);
        EventBus.getDefault().register(this);
        TyObservable.addObservable(this);
    }

    /**
     * Removes both registrations made in the constructor, so neither source keeps calling a
     * cleared instance.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        TyObservable.deleteObservable(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDpUpdate(String deviceId, String dpStr, String action, int ret) {
        // Updates can arrive as soon as the constructor registers with TyObservable; those that
        // arrive before setEquipmentBean are ignored.
        if (equipmentBean == null || !equipmentBean.getDev_id().equals(deviceId)) // 如果不是当前设备
            return;
        // Only the "onDpUpdate" action carries a property payload; the same dpStr is read as an
        // online flag for ON_STATUS_CHANGED.
        if ("onDpUpdate".equals(action)) {
            covertDp(dpStr);
        }
        // Boolean.parseBoolean returns true only for "true" in any case, so any other payload,
        // including null, marks the device offline.
        if (Constants.ON_STATUS_CHANGED.equals(action)) {// 设备在线状态变化
            offLineModel.postValue(!Boolean.parseBoolean(dpStr));
        }
    }

    /**
     * Decodes a single key/name pair, stores it in toiletPropertiesBean, then republishes the
     * matching LiveData. postValue is used throughout because it may be called from any thread.
     */
    private void covertDp(String dpStr) {
        Gson gson = new Gson();
        // A fresh Gson is built on every call; a payload that is not valid JSON makes fromJson
        // throw.
        KeyNameBean bean = gson.fromJson(dpStr, KeyNameBean.class);
        // The raw value is written first, so each getter in the switch below reads the value that
        // has just arrived.
        toiletPropertiesBean.setDpValue(bean.getKey(), bean.getName());
        //通知更新一次 状态
        switch (bean.getKey()) {
            // The four record keys have no statements of their own and fall through to
            // AddSandRecord, so all five of them post to refreshWorkTag.
            case "ClearRecord":
            case "SuccessFailureStatus":
            case "ShitRecord":
            case "PutAwayRecord":
                //处理任务中刷新下列表
            case "AddSandRecord":
                refreshWorkTag.postValue("");
                break;
            //cron是 新增 修改 刷新
            case "Cron":
                RefreshListData();
                break;
            case "FactoryReset":
                EventBus.getDefault().post(new ToiletDataRefresh());
                break;
            case "ClearMode":
                clearMode.postValue(toiletPropertiesBean.getClearMode());
                break;
            case "ChildLock":
                ChildLock.postValue(toiletPropertiesBean.ChildLock.value);
                break;
            case "DeviceRemind":
                deviceRemind.postValue(toiletPropertiesBean.getDeviceRemind());
                break;
            case "StopTask":
                exitTaskStatus.postValue(toiletPropertiesBean.getExitTaskStatus());
                break;
            case "SandHouseRecord":
                SandBucketStatus.postValue(toiletPropertiesBean.getSandBucketStatus());
                sandStorageBinStatus.postValue(toiletPropertiesBean.getSandStorageBinStatus());
                break;
            // With no break, a "Volume" update carries on into the next two cases and also
            // republishes AutoAddSand and AutoAddSandLimit from the held bean.
            case "Volume":
                Volume.postValue(toiletPropertiesBean.Volume.value);
                //自动加砂
            case "AutoAddSand":
                AutoAddSand.postValue(toiletPropertiesBean.AutoAddSand.value);
                //自动加砂阈值
            case "AutoAddSandLimit":
                AutoAddSandLimit.postValue(toiletPropertiesBean.AutoAddSandLimit.value);
                break;
            //除臭状态
            case "DeodorizationMode":
                DeodorizationModeBoolean.postValue(toiletPropertiesBean.getDeodorizationModeBoolean());
                break;
            case "DoNotDisturbMode":
                DoNotDisturbMode.postValue(toiletPropertiesBean.getDoNotDisturbMode());
                break;
            case "DoNotDisturbModeTime":
                disturbTimeStr.postValue(toiletPropertiesBean.getDoNotDisturbModeTime());
                break;
            case "ChassisMsgArr":
                ChassisMsgArr.postValue(toiletPropertiesBean.getChassisMsgArr());
                ChassisMsgArrANormal.postValue(toiletPropertiesBean.getChassisMsgArrANormal());
                break;
            // Reads the raw value instead of a bean getter. The cast expects a Double, so 5.0
            // posts 5; any other runtime type throws ClassCastException.
            case "AutoClearSpan":
                AutoClearSpan.postValue(((Double) bean.getName()).intValue());
                break;
            // Also written into equipmentBean, so later bundles built from that bean carry the new
            // status.
            case "WorkStatus":
                workStatus.postValue(toiletPropertiesBean.getWorkStatus());
                equipmentBean.setWorkStatus(toiletPropertiesBean.getWorkStatus());
                break;
            case "RefusedExecute":
                refusedExecute.postValue(toiletPropertiesBean.getRefusedExecuteStatus());
                break;
            case "WeightCalUnusual":
                weightCalUnusual.postValue(toiletPropertiesBean.WeightCalUnusual.value);
                break;
            case "WeightCalStatus":
                WeightCalStatus.postValue(toiletPropertiesBean.WeightCalStatus.value);
                Log.e("------校准状态---",String.valueOf(toiletPropertiesBean.WeightCalStatus.value));
                break;
        }

    }
    /**
     * Starts at 0, so the first allowed Cron refresh always passes the time check.
     */
    long lastRefreshTimedListTime = 0;
    /**
     * Throttles timer reloads to one per 3500 ms. Cron updates at 0 ms, 2000 ms and 4000 ms
     * trigger reloads at 0 and 4000 only. Each reload is sent with a 3000 ms delay.
     */
    private void RefreshListData(){
        if(!needNewTimedList){
            return;
        }
        if(System.currentTimeMillis() - lastRefreshTimedListTime > 3500){
            lastRefreshTimedListTime = System.currentTimeMillis();
            initRegularCleaningData(3000);
            getSterilizationPlan(3000);
        }
    }
    /**
     * 更新状态
     */
    public void getWorkStatus(long delay){

        // Sends the current user id with devId, so devId must already be set. onFail does nothing,
        // so toiletInfo keeps its last value when the request fails.
        EasyHttp.post(this).delay(delay).api(new ToiletGetStatusApi()
                .setParam(HawkUtil.getCurrentUserId(getApplication()).longValue(),devId)).request(new OnHttpListener<HttpData<ToiletGetStatusApi.Bean>>() {

            @Override
            public void onSucceed(HttpData<ToiletGetStatusApi.Bean> result) {
                if (result.getData() != null) {
                    //kg
                    double kg = result.getData().getWeight();
                    // The server weight is divided by 1000 and rounded to two places with HALF_UP;
                    // for example 4567 becomes 4.567, then 4.57.
                    kg = kg/1000.0;
                    BigDecimal decimal = new BigDecimal(kg);
                    BigDecimal bigDecimal = decimal.setScale(2, RoundingMode.HALF_UP);
                    double value = bigDecimal.doubleValue();
                    result.getData().setWeight(value);
                    toiletInfo.setValue(result.getData());
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * Sends devId only and fills the four day events when data is present; until then the day
     * getters keep returning 15.
     */
    public void getMaintainConf() {
        EasyHttp.post(this).api(new ToiletMaintainConfigApi()
                .setParam(devId)).request(new OnHttpListener<HttpData<ToiletMaintainConfigApi.Bean>>() {

            @Override
            public void onSucceed(HttpData<ToiletMaintainConfigApi.Bean> result) {
                if (result.getData() != null) {
                    ToiletMaintainConfigApi.Bean bean = result.getData();
                    cleanDay.setValue(bean.getClean_days());
                    replaceDay.setValue(bean.getReplace_days());
                    remainCleanDay.setValue(bean.getRemain_clean_day());
                    remainReplaceDay.setValue(bean.getRemain_replace_day());
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * Seeds an empty Bean on first read, so observers and the range commands never receive null.
     */
    public MutableLiveData<GetToiletDataApi.Bean> getToiletData() {
        if (toiletData.getValue() == null) {
            toiletData.setValue(new GetToiletDataApi.Bean());
        }
        return toiletData;
    }


    /**
     * timeType is one of the letters set by the range commands; a response without data leaves the
     * previous statistics in place.
     */
    public void getToiletData(String timeType) {

        EasyHttp.post(this).api(new GetToiletDataApi()
                .setArguments(HawkUtil.getCurrentUserId(getApplication()), timeType
                        , devId)).request(new OnHttpListener<HttpData<GetToiletDataApi.Bean>>() {

            @Override
            public void onSucceed(HttpData<GetToiletDataApi.Bean> result) {
                if (result.getData() != null) {
                    getToiletData().setValue(result.getData());
                }
            }

            @Override
            public void onFail(Exception e) {
                PggLog.e("toiletInfoVM data er  --- ");
                PggLog.e(e);
            }
        });
    }

    /**
     * Loads the device's full property set and replaces toiletPropertiesBean with a newly parsed
     * instance. Values that covertDp stored in the old instance are replaced by this snapshot.
     */
    public void getDevStatusFromAli() {
        FyIot.getInstance().getProperties(devId, new CommonCallback() {
            @Override
            public void onSuccess(Object o, int code, String message) {
                super.onSuccess();
                // o.toString() must be JSON matching ToiletPropertiesBean; the nested fields read
                // below (ChildLock, Volume and others) must be present, or reading .value throws.
                toiletPropertiesBean = GsonFactory.getSingletonGson().fromJson(o.toString(),
                        ToiletPropertiesBean.class);
                sandStorageBinStatus.postValue(toiletPropertiesBean.getSandStorageBinStatus());
                SandBucketStatus.postValue(toiletPropertiesBean.getSandBucketStatus());
                clearMode.postValue(toiletPropertiesBean.getClearMode());
                ChildLock.postValue(toiletPropertiesBean.ChildLock.value);
                Volume.postValue(toiletPropertiesBean.Volume.value);
                AutoAddSand.postValue(toiletPropertiesBean.AutoAddSand.value);
                AutoAddSandLimit.postValue(toiletPropertiesBean.AutoAddSandLimit.value);
                DeodorizationModeBoolean.postValue(toiletPropertiesBean.getDeodorizationModeBoolean());
                DoNotDisturbMode.postValue(toiletPropertiesBean.getDoNotDisturbMode());
                // The device timezone is attached before getDoNotDisturbModeTime is read on the
                // next line, so that read sees it; equipmentBean must be set here.
                toiletPropertiesBean.DoNotDisturbModeTime.setTimezoneId(equipmentBean.getTimezone_id());
                disturbTimeStr.postValue(toiletPropertiesBean.getDoNotDisturbModeTime());
                ChassisMsgArr.postValue(toiletPropertiesBean.getChassisMsgArr());
                ChassisMsgArrANormal.postValue(toiletPropertiesBean.getChassisMsgArrANormal());
                AutoClearSpan.postValue(toiletPropertiesBean.getAutoClearSpan());
                weightCalUnusual.postValue(toiletPropertiesBean.WeightCalUnusual.value);
                //设备状态 以时间戳判断刷新
                checkWorkStatus();
                // Posted after checkWorkStatus, which may have reset WorkStatus to 0, so observers
                // get the adjusted value.
                workStatus.postValue(toiletPropertiesBean.getWorkStatus());
                // Tells listeners elsewhere the owner flag, the device id and the storage-bin
                // status from this snapshot.
                EventBus.getDefault().post(new ToiletRefreshOutSide(HawkUtil.getIsAccountOwner(),devId,toiletPropertiesBean.getSandStorageBinStatus()));
                equipmentBean.setWorkStatus(toiletPropertiesBean.getWorkStatus());

            }

            @Override
            public void onError(String error, int code) {
                super.onError(error, code);
                PggLog.e("toiletInfoVM ali pro : " + code + " , " + error + " , " + devId);
            }
        });
    }

    /**
     * Looks at how long the device has held its current WorkStatus, from the time stored with that
     * value; only statuses 33 and 12 are checked, with windows of 30 s and 3 min.
     */
    private void checkWorkStatus() {
        long diffTime = System.currentTimeMillis() - toiletPropertiesBean.WorkStatus.time;
        int status = toiletPropertiesBean.getWorkStatus();
        // Example: status 33 set 10 000 ms ago gives diffTime 10 000, which is under 30 000, so
        // homingTime receives 10 000; at 45 000 ms the status is reset instead.
        if (status == 33) {
            //回仓
            handleStatus(diffTime, 30000);
        } else if (status == 12) {
            //回原
            handleStatus(diffTime, 1000 * 60 * 3);
        }
    }

    /**
     * Inside the window, homingTime gets the elapsed milliseconds; past it, WorkStatus is written
     * back as 0 in the bean without posting workStatus, so the caller must post it afterwards.
     */
    private void handleStatus(long diffTime, long count) {
        if (diffTime < count) {
            homingTime.postValue(diffTime);
        } else {
            toiletPropertiesBean.setDpValue("WorkStatus", 0);
        }
    }


    /**
     * 初始化记录的数据
     */
    public void getLogData(String model, int pageSize, long delay, CommonCallback commonCallback) {
        // The first request's result is never stored; only the second request below changes the
        // work-log list and calls commonCallback. equipmentBean must be set.
        EasyHttp.post(this).api(new GetCatToiletWorkLogsV3Api()
                .setArguments(equipmentBean.getDev_id(),
                        HawkUtil.getCurrentUserId(getApplication()), model, 1)).request(new OnHttpListener<HttpData<SetMealInfo>>() {

            @Override
            public void onSucceed(HttpData<SetMealInfo> result) {
                if (result != null) {
                    result.getData();
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastShow.showShort(e.getMessage());
            }
        });


        // Sends the cursor held in lastId and lastExt, so repeated calls walk forward page by
        // page; the delay lets callers hold the request back.
        EasyHttp.post(this).delay(delay).api(new GetCatToiletWorkLogsApi().setArguments(equipmentBean.getDev_id()
                , Long.valueOf(equipmentBean.getUser_id()), model, lastId, pageSize, lastExt))
                .request(new OnHttpListener<HttpData<CatToiletWorkLog>>() {
                    @Override
                    public void onSucceed(HttpData<CatToiletWorkLog> result) {
                        // A null or empty page calls neither onSuccess nor onFailure, and the
                        // cursor stays as it was.
                        if (result.getData() != null && result.getData().list.size() != 0) {
                            // A pageSize of 3 replaces the whole list and leaves the cursor and
                            // hasNextPage untouched, so a later full-size request continues from
                            // the old cursor.
                            if (pageSize == 3) {
                                setWorkLogList(result.getData().list);
                                commonCallback.onSuccess();
                                return;
                            }
                            // Moves the cursor forward only for full-size pages, before the rows
                            // are appended.
                            lastId = result.getData().lastId;
                            lastExt = result.getData().lastExt;
                            hasNextPage = result.getData().nextPage;
                            // Appends to the list currently held, then sets the same list again so
                            // observers are notified of the in-place change.
                            List<ToiletWorkLog> list = getWorkLogList();
                            list.addAll(result.getData().list);
                            setWorkLogList(list);
                            commonCallback.onSuccess();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Failures reach the caller's onFailure; the cursor and list stay
                        // unchanged.
                        commonCallback.onFailure();
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * Returns the held list itself, not a copy; changes to it are only seen by observers after
     * setWorkLogList.
     */
    public List<ToiletWorkLog> getWorkLogList() {
        return getWorkLogLiveData().getValue();
    }

    /**
     * Writes the field directly, so getWorkLogLiveData must have run at least once to create the
     * holder.
     */
    public void setWorkLogList(List<ToiletWorkLog> workLogList) {
        this.workLogList.setValue(workLogList);
    }

    /**
     * Creates the holder and seeds an empty list, the same lazy pattern as the other list getters.
     */
    public MutableLiveData<List<ToiletWorkLog>> getWorkLogLiveData() {
        if (workLogList == null) {
            workLogList = new MutableLiveData<>();
        }
        if (workLogList.getValue() == null) {
            workLogList.setValue(new ArrayList<ToiletWorkLog>());
        }
        return workLogList;
    }

    public MutableLiveData<List<EquipmentTimingBean.DataBean>> getRegularCleaningLiveData() {
        if (regularCleaningLiveData == null) {
            regularCleaningLiveData = new MutableLiveData<>();
        }
        if (regularCleaningLiveData.getValue() == null) {
            regularCleaningLiveData.setValue(new ArrayList<EquipmentTimingBean.DataBean>());
        }
        return regularCleaningLiveData;
    }

    public EquipmentBean.DataBean getEquipmentBean() {
        return equipmentBean;
    }

    /**
     * Sets devId from the bean at the same time; a null argument throws before either field is
     * changed.
     */
    public void setEquipmentBean(EquipmentBean.DataBean equipmentBean) {
        this.equipmentBean = equipmentBean;
        devId = equipmentBean.getDev_id();
    }


    /**
     * One request fills both member lists: members without access and members with access; a
     * response without data leaves both lists as they were.
     */
    public void getDeviceShareMemberInfo() {
        EasyHttp.post(this).api(new DeviceMemberApi().setRequestParameter(equipmentBean.getDev_id()))
                .request(new OnHttpListener<HttpData<DeviceMemberApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<DeviceMemberApi.Bean> data) {
                        if (data.getData() == null) {
                            return;
                        }
                        DeviceMemberApi.Bean bean = data.getData();
                        setDeviceNoShareMemberLiveData(bean.unauthorizedMemberList);
                        setDeviceHasShareMemberLiveData(bean.authMemberList);
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * The share entries are serialised to one JSON string and sent with the device id; the
     * callback sees only success or failure, and a failure also shows its message.
     */
    public void inviteLogic(List<SaveDeviceShareUploadBean> shareUploadBeans, CommonCallback callback) {
        Gson gson = new Gson();
        String requestJson = gson.toJson(shareUploadBeans);
        EasyHttp.post(this).api(new SaveInviteByDeviceApi()
                .setRequestParameter(equipmentBean.getDev_id(), requestJson))
                .request(new OnHttpListener<HttpData<SaveInviteByDeviceApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<SaveInviteByDeviceApi.Bean> data) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onFail(Exception e) {
                        callback.onFailure();
                        ToastShow.showShort(e.getMessage());
                    }

                    @Override
                    public void onStart(Call call) {

                    }
                });
    }

    /**
     * Goes through the getter, so the holder exists before the value is written.
     */
    private void setDeviceHasShareMemberLiveData(List<DeviceMemberInfo> deviceHasShareMemberList) {
        this.getDeviceHasShareMemberLiveData().setValue(deviceHasShareMemberList);
    }

    /**
     * Any exception from setting the value is logged instead of being passed to the response
     * callback.
     */
    private void setDeviceNoShareMemberLiveData(List<DeviceMemberInfo> deviceNoShareMemberList) {
        try {
            this.getDeviceNoShareMemberLiveData().setValue(deviceNoShareMemberList);
        } catch (Exception e) {
            PggLog.e(e);
        }

    }

    public MutableLiveData<List<DeviceMemberInfo>> getDeviceHasShareMemberLiveData() {
        if (deviceHasShareMemberLiveData == null) {
            deviceHasShareMemberLiveData = new MutableLiveData<>();
        }
        if (deviceHasShareMemberLiveData.getValue() == null) {
            deviceHasShareMemberLiveData.setValue(new ArrayList<DeviceMemberInfo>());
        }
        return deviceHasShareMemberLiveData;
    }


    /**
     * A null response or an empty list is ignored, so the previous timers stay on screen; failures
     * are silent.
     */
    public void initRegularCleaningData(long delay) {
        EasyHttp.post(this).api(new MspCleanLitterTimedListApi().setArguments(equipmentBean.getDev_id())).delay(delay)
                .request(new OnHttpListener<HttpData<List<EquipmentTimingBean.DataBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<EquipmentTimingBean.DataBean>> result) {
                        if (result != null && !CollectionUtils.isEmpty(result.getData())) {
                            getRegularCleaningLiveData().setValue(result.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Same rule as initRegularCleaningData for empty results, but a failure shows the exception
     * text as a toast.
     */
    public void getSterilizationPlan(long delay) {
        EasyHttp.post(this).api(new SterilizationPlanApi().setArguments(equipmentBean.getDev_id())).delay(delay)
                .request(new OnHttpListener<HttpData<List<EquipmentTimingBean.DataBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<EquipmentTimingBean.DataBean>> result) {
                        if (result != null && result.getData() != null && result.getData().size() != 0) {
                            setSterilizationPlans(result.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastShow.showShort(e.toString());
                    }
                });
    }

    /**
     * Only the firmware version is taken from the device info; errors are passed to the base
     * callback and nothing is posted.
     */
    public void getDevInfoFromAli() {
        FyIot.getInstance().getInfo(equipmentBean.getDev_id(), new CommonCallback() {
            @Override
            public void onSuccess(Object o, int id, String message) {
                super.onSuccess();
                AliDevInfoBean bean = GsonFactory.getSingletonGson().fromJson(o.toString(), AliDevInfoBean.class);
                currentVersion.postValue(bean.getFirmwareVersion());
            }

            @Override
            public void onError(String s, int i) {
                super.onError(s, i);
            }
        });
    }

    /**
     * Keeps the last confirmation dialog the litter commands opened, so onMessageEvent can close
     * it from outside.
     */
    CustomDialog customDialog;
    /**
     * Opens the work-log screen with the whole equipment bean, and does nothing until
     * setEquipmentBean has run.
     */
    public BindingCommand<Object> moreHistoryCommand = new BindingCommand<>(() -> {
        if(equipmentBean == null){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("equipmentBean",equipmentBean);
        startActivity(WorkLogActivity.class,bundle);
    });
    //猫砂盆盛放
    public BindingCommand<Object> flatCatLitterCommand = new BindingCommand<>(() -> {
        // When clearMode is 1 the user must confirm first; any other mode sends PutAwaySand at
        // once.
        if (getCleanInt() == 1) {
            // Confirming sends the command and closes the dialog; cancelling opens the video
            // screen instead.
            customDialog = CatToiletDialogHelper.protectionModeDialog(getApplication(), R.string.will_flat_litter_tip_text, new CommonCallback() {
                @Override
                public void onNext(CustomDialog customDialog) {
                    super.onNext(customDialog);
                    FyIot.sendInstructToFy(devId, "PutAwaySand", 1);
                    customDialog.dismiss();
                }

                @Override
                public void onCancel(CustomDialog customDialog) {
                    super.onCancel(customDialog);
                    goVideoActivity();
                }
            });
            customDialog.show();
        } else {
            FyIot.sendInstructToFy(devId, "PutAwaySand", 1);
        }
    });

    //清理猫砂
    public BindingCommand<Object> cleanCommand = new BindingCommand<>(() -> {
        // Same confirmation flow as flatCatLitterCommand, but it sends ClearSand with the value 0.
        if (getCleanInt() == 1) {
            customDialog = CatToiletDialogHelper.protectionModeDialog(getApplication(),
                    R.string.will_clean_tip_text, new CommonCallback() {

                        @Override
                        public void onNext(CustomDialog customDialog) {
                            super.onNext(customDialog);
                            FyIot.sendInstructToFy(devId, "ClearSand", 0);
                            customDialog.dismiss();
                        }

                        @Override
                        public void onCancel(CustomDialog customDialog) {
                            super.onCancel(customDialog);
                            goVideoActivity();
                        }
                    });
            customDialog.show();
        } else {
            FyIot.sendInstructToFy(devId, "ClearSand", 0);
        }
    });
    //视频
    public BindingCommand<Object> videoCommand = new BindingCommand<>(this::goVideoActivity);
    /**
     * Opens the cleaning-mode screen with no extras.
     */
    public BindingCommand<Object> autoCleanCommand = new BindingCommand<>(() -> startActivity(ToiletCleanModelActivity.class));
    //日
    public BindingCommand<Object> daySelectCommand = new BindingCommand<>(() -> {
        // Range index and letter stay paired: 0 with "d", 1 with "w", 2 with "m" and 3 with "y".
        selectDay.setValue(0);
        timeTypeStr = "d";
        getToiletData(timeTypeStr);
    });
    //周
    public BindingCommand<Object> weekSelectCommand = new BindingCommand<>(() -> {
        selectDay.setValue(1);
        timeTypeStr = "w";
        getToiletData(timeTypeStr);
    });
    //月
    public BindingCommand<Object> monthSelectCommand = new BindingCommand<>(() -> {
        selectDay.setValue(2);
        timeTypeStr = "m";
        getToiletData(timeTypeStr);
    });
    //年
    public BindingCommand<Object> yearSelectCommand = new BindingCommand<>(() -> {
        selectDay.setValue(3);
        timeTypeStr = "y";
        getToiletData(timeTypeStr);
    });
    //除臭
    public BindingCommand<Object> deodorizationCommand = new BindingCommand<>(() -> {
        // A loading dialog is shown before the command; only a send error gives feedback, as a
        // "setup failed" toast.
        CatToiletDialogHelper.autoCloseLoadingDialog();
        // The value is sent as a JSON string literal ("1"), unlike PutAwaySand and ClearSand,
        // which send bare numbers; deodorizationAfterCommand sends "2" the same way.
        FyIot.sendInstructToFy(devId, "DeodorizationMode", "\"1\"", new CommonCallback() {
            @Override
            public void onError(String s, int i) {
                ToastShow.showBlack(getApplication().getString(R.string.setup_failed));
            }
        });
    });
    //即开
    public BindingCommand<Object> deodorizationAfterCommand = new BindingCommand<>(() -> {
        CatToiletDialogHelper.autoCloseLoadingDialog();
        FyIot.sendInstructToFy(devId, "DeodorizationMode", "\"2\"", new CommonCallback() {
            @Override
            public void onError(String s, int i) {
                ToastShow.showBlack(getApplication().getString(R.string.setup_failed));
            }
        });
    });

    /**
     * Runs on the main thread, so dismissing the dialog is done where the UI is owned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CatToiletDialogDismiss dismiss) {
        // Reads the field once into a local, so the null check and the dismiss act on the same
        // dialog.
        CustomDialog customDialog = this.customDialog;
        if (customDialog != null) {
            customDialog.dismiss();
        }
    }

}
