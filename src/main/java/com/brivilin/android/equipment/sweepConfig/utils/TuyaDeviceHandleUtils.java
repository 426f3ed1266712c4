/*
 * Keeps one shared controller for a single robot vacuum reached through ThingHomeSdk. init binds
 * it to a device id, subscribes to that device and replays the cached DP snapshot; later DP
 * reports go through dealDpData, dealJson and dealLaser, which update cached fields, call Callback
 * methods and push decoded values into the public LiveData. Hex frames carried inside DP strings
 * are parsed by character position into points, zones and forbidden areas. Commands go the other
 * way: each control method builds a small fastjson object of DP id to value and sends it through
 * publishDps, which reports to an IDeviceHandelResult. LiveData.setValue is used throughout, so DP
 * handling must run on the main thread, and init must come before any publish because publishing
 * uses the device instance that init creates.
 */
package com.brivilin.android.equipment.sweepConfig.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.brivilin.android.R;
import com.brivilin.android.base.bean.ChooseTimeBean;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.equipment.sweepConfig.config.IOTConfig;
import com.brivilin.android.tyutils.TyUtils;
import com.brivilin.android.utils.PggStringUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that holds the state of one bound device at a time; switching devices goes through
 * init, which clears only part of that state.
 */
public class TuyaDeviceHandleUtils {
    private static final String TAG="TuyaDeviceHandleUtils";
    /**
     * Status strings the device reports in the STATUS DP; getP1StatusName turns each into display
     * text, and dealLaserStatusT1 folds several of the same strings into the working and charging
     * flags.
     */
    public static final String P1_STATUS_STANDBY = "standby";
    public static final String P1_STATUS_SMART = "smart";
    public static final String P1_STATUS_SELECT_ROOM = "select_room";
    public static final String P1_STATUS_PART_CLEAN = "part_clean";
    public static final String P1_STATUS_ZONE_CLEAN = "zone_clean";
    public static final String P1_STATUS_GOTO_POS= "goto_pos";
    public static final String P1_STATUS_CLEANING_MOP = "cleaning_mop";
    public static final String P1_STATUS_CHARGING = "charging";
    public static final String P1_STATUS_CHARGE_DONE = "charge_done";
    public static final String P1_STATUS_GOTO_CHARGE = "goto_charge";
    public static final String P1_STATUS_CLEANING = "cleaning";
    public static final String P1_STATUS_SLEEP = "sleep";
    public static final String P1_STATUS_POS_UNARRIVE="pos_unarrive";
    public static final String P1_STATUS_POS_ARRIVED="pos_arrived";
    public static final String P1_STATUS_MANUAL_CONTROL="manual_control";
    public static final String P1_STATUS_RELOCATION="relocating";
    public static final String P1_STATUS_PAUSED="paused";
    public static final String P1_STATUS_MOP_CLEAN="mop_clean";
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object;
     * onDestroy sets it back to null.
     */
    private static volatile TuyaDeviceHandleUtils sTuyaDeviceHandleUtils;
    /**
     * Device handle created in init; publishDps, initDps() and resetFactory call it without a null
     * check, so init must first have run with a non-empty id.
     */
    private IThingDevice mIThingDevice;
    /**
     * Receiver for parsed DP events; it may be null, and every dispatch site in this class checks
     * for null before calling it.
     */
    private Callback mCallback;
    /**
     * Set on every init call, even when the early return skips rebinding; removal clears it to an
     * empty string.
     */
    private String mDevId;
    /**
     * This id is used for the SDK device instance, the subscription and the incoming-DP filter.
     * init compares against it to decide whether to rebind, and removal sets it to an empty
     * string, so a later init with the same id binds again.
     */
    private String mThridDevId;
    /**
     * Read by sendDefaultDisturbData to choose which no-disturb DP id the default window is
     * published to.
     */
    private String productId;

    /**
     * 设备清扫模式关联数据
     */
    private String mDeviceClearMode;
    /**
     * Last raw STATUS string; it is null until the first report arrives.
     */
    private String robotStatus;
    private String sensitivityDesc;
    public String waterChoiceDesc;
    private String breakCleanDesc;
    private boolean mapResetFunc;
    private boolean mapManageFunc;
    private boolean robotLogFunc;
    public List<Object> mDeviceFaultAlarmIgnoreData;
    private String switchSaveMap;
    private boolean mNoDisturbModeSwitch;
    private String washIntervalDesc;
    private int mVolumeValue;
    /**
     * Last map frame, stored from type 57 in onMsgType or from type "39" in dealMapManagementData;
     * the same text is posted on mapLiveData.
     */
    public String mapData;//地图数据
    private String mVolumeSettingDesc;
    /**
     * Set true once a no-disturb-time DP arrives; initDps(Map) publishes a default window only
     * while this is false.
     */
    private boolean hasDisturbTime = false;
    private boolean mSeek;
    private int mClearTime;
    private int mClearArea;
    private boolean isPositioning;
    private boolean mBreakContinueSweep;
    private boolean carpetBooster = false;
    private boolean isShowPointCleanImage = false;
    private boolean isShowPoseCleanImage = false;
    private boolean isShowAreaCleanCleanImage = false;
    private boolean isShowForbidCleanImage = false;
    private boolean isShowElectoralAreaCleanImage = false;
    private boolean isShowZoneCleanCleanImage = false;
    private boolean lightPower;
    private boolean isOpenLight;
    private int mDeviceFault;
    private String mMopMode;
    private int mRemainElectric;
    private boolean mIsStartClean;
    private boolean mIsPaused;
    private boolean mIsChargingSwitch;
    private boolean mHasPath;
    private boolean mMapManageSwitch;
    private boolean mDeviceLevelDisabled;
    private String mWaterLevel;
    private int mWaterImage;
    /**
     * Posted by dealVolumeData with the integer volume.
     */
    public MutableLiveData<Integer> deviceVolumeValue =new MutableLiveData<>();
    private boolean mPlaneHeatSwitch;
    public MutableLiveData<Boolean> cameraLed =new MutableLiveData<>();
    public MutableLiveData<Boolean> carpetBoosterLiveData =new MutableLiveData<>();
    public MutableLiveData<String> deviceStatus=new MutableLiveData<>();
    public MutableLiveData<String> gyroscopeDeviceStatus=new MutableLiveData<>();
    public MutableLiveData<String> mapSwitch=new MutableLiveData<>();
    public MutableLiveData<String> robotDeviceStatus=new MutableLiveData<>();
    /**
     * Chosen in init; it selects which DP ids initDps() requests and which DP keys the command
     * methods write (laser or gyroscope).
     */
    private int mRobotType;
    /**
     * Written by getInitDpsValues and read by initDps(Map) to decide whether the default
     * no-disturb window is sent.
     */
    boolean online;//设备是否在线
    private int mStartHour;
    private int mStartMin;
    private int mEndHour;
    private int mEndMin;
    private int mSelectLevelIndex;
    private String mDeviceWorkMode;
    /**
     * These flags are derived by dealLaserStatusT1 and rewritten on every STATUS report;
     * changeClearMode also sets mIsWorking before the device replies.
     */
    private boolean mIsWorking;
    private boolean mReturnCharging;
    private boolean mIsCharging;
    private int hardware_sdk_source;
    /**
     * Each show LiveData mirrors a boolean field of the same meaning; the frame parsers set both
     * together.
     */
    public MutableLiveData<Boolean> isShowPointCleanImageLiveData=new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowPoseCleanImageLiveData=new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowAreaCleanImageLiveData=new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowZoneCleanImageLiveData=new MutableLiveData<>();
    /**
     * Posted by dealLaserByMapScaleLiveData with three or four signed values, depending on the
     * frame type.
     */
    public MutableLiveData<int[]> mLaserByMapScaleLiveData = new MutableLiveData<>();
    public MutableLiveData<int[]> mLaserByPointLiveData = new MutableLiveData<>();
    public MutableLiveData<int[]> mLaserPoseData = new MutableLiveData<>();
    /**
     * Zone and area lists hold one List<int[]> per area, each int[] being an x,y pair decoded by
     * getOneRobotLocationData.
     */
    public MutableLiveData<List<List<int[]>>> mAreaCleanByMorePointsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<List<int[]>>> mZoneCleanByMorePointsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<List<int[]>>> mAreaForbidMorePointsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<List<int[]>>> mZoneForbidMorePointsLiveData = new MutableLiveData<>();
    public MutableLiveData<String> mAreaForbidData = new MutableLiveData<>();
    public MutableLiveData<String> mapLiveData = new MutableLiveData<>();
    public MutableLiveData<String> settingZoneLiveData = new MutableLiveData<>();
    public MutableLiveData<String> useMapResult = new MutableLiveData<>();
    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads from both constructing it.
     */
    public static TuyaDeviceHandleUtils getInstance()  {
        if (sTuyaDeviceHandleUtils == null) {
            synchronized (TuyaDeviceHandleUtils.class) {
                if (sTuyaDeviceHandleUtils == null) {
                    sTuyaDeviceHandleUtils = new TuyaDeviceHandleUtils();
                }
            }
        }
        return sTuyaDeviceHandleUtils;
    }


    public  void init(String thridDevId, String devId,String productId,int robot_type) {
        mDevId = devId;
        this.productId=productId;
        // Rebinding is skipped when the id is empty or unchanged, so calling init again for the
        // same device only refreshes mDevId and productId, with no second subscription.
        if (TextUtils.isEmpty(thridDevId)||thridDevId.equals(mThridDevId)) {
            return;
        }
        // Clears the previous device's descriptive data before the new type and id are stored.
        resetData();
        this.mRobotType=robot_type;
        mThridDevId = thridDevId;
        // The device instance must exist before getInitDpsValues runs, because with no cached DPs
        // it falls back to initDps(), which queries through this instance.
        mIThingDevice = ThingHomeSdk.newDeviceInstance(mThridDevId);
        ThingHomeSdk.getTransferInstance().subscribeDevice(mThridDevId);
        getInitDpsValues();
    }

    /**
     * Reports from any other id, or reports that arrive before init, are dropped; matching JSON is
     * handled on the caller's thread, which must be the main thread because the handlers call
     * LiveData.setValue.
     */
    public void dealDpData(String dps, String devId) {
        if (mThridDevId != null && mThridDevId.equals(devId)) {
            dealJson(dps);
        }
    }

    /**
     * 设备上下线
     *
     * @param online 是否在线
     * @param devId  设备id
     */
    public void setDeviceOnlineStatus(boolean online, String devId) {
        // Forwards only for the bound device and only when a callback is registered; the state is
        // passed on but not stored, unlike getInitDpsValues, which records it in online.
        if (mThridDevId != null && mThridDevId.equals(devId) && mCallback != null) {
            mCallback.onDeviceOnline(online, devId);
        }
    }
    /**
     * 设备上下线，拿初始化dps时
     *
     * @param devId  设备id
     */
    public void getInitDps(String devId) {
        // Replays the cached snapshot for any id, like getInitDpsValues does; the online state
        // stays local and is only reported, so the default no-disturb check in initDps(Map) still
        // reads the online field.
        DeviceBean devBean = DeviceManagerUtils.getDeviceBean(devId);
        boolean isOnline=false;
        if (devBean != null){
            LogUtil.d(TAG, "pid:" + devBean.getProductId() + "--devId:" + devBean.getDevId());
            isOnline = devBean.getIsOnline();
            // The cached DP snapshot is replayed only when hardware_sdk_source is not 3; otherwise
            // only the online state is reported.
            if (hardware_sdk_source != 3) {
                Map<String, Object> dps = devBean.getDps();
                // With no cached DPs, the device is asked for them through getDpList instead.
                if (dps == null) {
                    initDps();
                } else {
                    initDps(dps);
                }
            }
        }

        // The callback receives the online state even when no DeviceBean exists, and false is
        // reported in that case.
        if(mCallback!=null)
        {
            mCallback.onDeviceOnline(isOnline,devId);
        }

    }

    /**
     * Clears the cached descriptive strings and feature flags of the previous device; status
     * flags, counters, hasDisturbTime and LiveData values stay until new DPs overwrite them.
     */
    private void resetData() {
        mDeviceClearMode= null;
        sensitivityDesc= null;
        waterChoiceDesc= null;
        breakCleanDesc= null;
        mapResetFunc = false;
        mapManageFunc = false;
        robotLogFunc = false;
        switchSaveMap= null;
        washIntervalDesc= null;
        mVolumeSettingDesc= null;
    }

    public  void getInitDpsValues() {
        // Reads the SDK's cached DeviceBean for the bound id; a missing bean marks the device
        // offline.
        DeviceBean devBean = DeviceManagerUtils.getDeviceBean(mThridDevId);
        if (devBean != null){
            LogUtil.d(TAG, "pid:" + devBean.getProductId() + "--devId:" + devBean.getDevId());
            online = devBean.getIsOnline();
            if (hardware_sdk_source != 3) {
                Map<String, Object> dps = devBean.getDps();
                if (dps == null) {
                    initDps();
                } else {
                    initDps(dps);
                }
            }
        }else {
            online=false;
        }
        if(mCallback!=null)
        {
            mCallback.onDeviceOnline(online,mThridDevId);
        }
    }

    /**
     * Only key "104" is read, and it is cast to Boolean, so a non-boolean value there throws
     * ClassCastException; every other key is ignored.
     */
    private void initPetDps(Map<String, Object> dps) {
        if (dps == null) {
            return;
        }
        Log.d("MainActivityW", "dps:" + dps.toString());
        Iterator<Map.Entry<String, Object>> entries = dps.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, Object> entry = entries.next();
            String key = entry.getKey();
            Object value = entry.getValue();
            switch (key) {
                case "104":
                    lightPower= (Boolean) value;
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Value stored by initPetDps from key "104"; it is false until that runs.
     */
    public boolean getLightPower(){
        return lightPower;
    }

    private void initDps(Map<String, Object> dps) {
        if (dps == null) {
            return;
        }
        LogUtil.d("MainActivityW", "dps2:" + dps.toString());
        Iterator<Map.Entry<String, Object>> entries = dps.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, Object> entry = entries.next();
            String key = entry.getKey();
            Object value = entry.getValue();
            dealDp(key, value);
        }
        // Runs after the loop because dealLaser sets hasDisturbTime when the snapshot holds the
        // no-disturb-time DP; only an online device without one gets the default window.
        if (!hasDisturbTime && online) {
            sendDefaultDisturbData();
        }
    }

    /**
     * Null after resetData until dealMapManage stores "1" or "0".
     */
    public String getSwitchSaveMap(){
        return switchSaveMap;
    }

    /**
     * Snapshot entries and live reports both come through this one route into dealLaser.
     */
    private void dealDp(String key, Object value) {
        dealLaser(key, value);
    }
    /**
     * Emits on carpetBoosterLiveData only when the value differs from the stored one, so repeated
     * reports of the same state cause no observer updates.
     */
    private void dealCarperBooster(Object value) {
        boolean carpetBooster = (boolean) value;
        if(this.carpetBooster!=carpetBooster){
            setCarpetBooster(carpetBooster);
            this.carpetBoosterLiveData.setValue(carpetBooster);
        }
    }

    /**
     * 刚连接设备-初始化数据
     */
    private void initDps() {
        // The DP ids to query are chosen by robot type; for any other type the list stays empty
        // but the request is still sent.
        ArrayList<String> paramDatas = new ArrayList<>();
        if (mRobotType == IOTConfig.RobotType.LASER_TYPE) {
            // 激光雷达类型
            paramDatas.add("1");//启动并开始清扫
            paramDatas.add("4");
            paramDatas.add("5");//设备工作状态
            paramDatas.add("8");//剩余电量百分比
            paramDatas.add("6");//清扫时间
            paramDatas.add("7");//清扫面积
            paramDatas.add("28");//设备故障
        } else if (mRobotType == IOTConfig.RobotType.GYROSCOPE_TYPE) {
            // 陀螺仪型
            paramDatas.add("2");//启动并开始清扫
            paramDatas.add("3");
            paramDatas.add("5");
            paramDatas.add("6");//设备电量
            paramDatas.add("17");//清扫时间
            paramDatas.add("16");//清扫面积
            paramDatas.add("18");
        }
        // Both outcomes are ignored, so this method changes no local state itself.
        mIThingDevice.getDpList(paramDatas, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
            }
            @Override
            public void onSuccess() {
            }
        });
    }

    public void removeDeviceHandleCallback() {
        mCallback = null;
    }

    /**
     * Parses the report as a JSON object and passes each key with the value org.json returned
     * (Boolean, Integer, String and so on). A malformed string is logged and nothing is
     * dispatched. A value of an unexpected type throws ClassCastException from the casts in
     * dealLaser, and this catch does not handle that.
     */
    private void dealJson(String dpStr) {
        try {
            Log.i("devlog-T1--dealJson--", "dpStr==" + dpStr);
            LogUtil.d("MainActivityW", "dpStr:" + dpStr);
            JSONObject jsonObject = new JSONObject(dpStr);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String dpId = keys.next().toString();
                Object dpValue = jsonObject.get(dpId);
                dealDp(dpId, dpValue);
            }
        } catch (JSONException throwables) {
            throwables.printStackTrace();
        }
    }
    /**
     * Set only by dealGyroscope from the camera LED DP, together with cameraLed.
     */
    public boolean isOpenLight() {
        return isOpenLight;
    }

    /**
     * 清扫
     * 断点续扫
     *
     * @return
     */
    public String getBreakCleanData() {
        return breakCleanDesc;
    }

    /**
     * 出水档位数据
     * @return
     */
    public String getWaterChoiceDesc() {
        return waterChoiceDesc;
    }

    /**
     * 水箱洗涤间隔数据
     * @return
     */
    public String getWashingIntervalDesc() {
        return washIntervalDesc;
    }

    /**
     * 设备音量设置相关的数据
     *
     * @return
     */
    public String getmVolumeSettingDesc() {
        return mVolumeSettingDesc;
    }

    /**
     * Keeps the volume as text for getmVolumeSettingDesc, as an int for getVolumeValue, and posts
     * it on deviceVolumeValue; the value must be an Integer.
     */
    private void dealVolumeData(Object value) {
        int volume = (int)value;
        mVolumeSettingDesc = String.valueOf(volume);
        setVolumeValue(volume);
        deviceVolumeValue.setValue(volume);
    }
    public String getSensitivityDesc(){
        return sensitivityDesc;
    }
    public void setSensitivityDesc(String sensitivityDesc){
        this.sensitivityDesc=sensitivityDesc;
    }

    /**
     * The show-flag setters below change only the field; observers of the matching LiveData are
     * not notified.
     */
    public boolean isShowPointCleanImage() {
        return isShowPointCleanImage;
    }

    public boolean isShowPoseCleanImage() {
        return isShowPoseCleanImage;
    }

    public boolean isShowAreaCleanImage() {
        return isShowAreaCleanCleanImage;
    }

    public  boolean isShowZoneCleanImage() {
        return isShowZoneCleanCleanImage;
    }

    public void setShowAreaCleanImage(boolean showAreaCleanImage) {
        isShowAreaCleanCleanImage = showAreaCleanImage;
    }

    public void setShowZoneCleanImage(boolean showZoneCleanImage) {
        isShowZoneCleanCleanImage = showZoneCleanImage;
    }

    public void setShowPoseCleanImage(boolean showPoseCleanImage) {
        isShowPoseCleanImage = showPoseCleanImage;
    }
    public void setShowForbidCleanImage(boolean showPoseCleanImage) {
        isShowForbidCleanImage = showPoseCleanImage;
    }


    public boolean isShowElectoralAreaCleanImage() {
        return isShowElectoralAreaCleanImage;
    }

    /**
     * Central DP dispatcher. Each case casts the value to the type that DP carries and stores it,
     * and most cases notify the callback. Several DPs (no-disturb switch, volume, break-clean, mop
     * mode, map switch, heating) only update fields that the getters expose.
     */
    public void dealLaser(String key, Object value) {
        Log.i("devlog-LT1--dealLaser==", key);
        switch (key) {
            case IOTConfig.LASER_DP.SWITCH_GO:
                mIsStartClean = (boolean) value;
                //设备开关清扫回调
                if (mCallback != null) {
                    mCallback.onDeviceCleanSwitch((boolean) value);
                }
                break;
            case IOTConfig.LASER_DP.PAUSE:
                mIsPaused = (boolean) value;
                //设备暂停/继续扫回调
                if (mCallback != null) {
                    mCallback.onDevicePause((boolean) value);
                }
                break;
            case IOTConfig.LASER_DP.SWITCH_CHARGE: //设备开始充电回调
                mIsChargingSwitch = (boolean) value;
                if (mCallback != null) {
                    mCallback.onDeviceChargeSwitch((boolean) value);
                }
                break;
            case IOTConfig.LASER_DP.STATUS: //T1设备模式回调
                Log.i("devlog--t1--dealJson--", "dpStr==status" + "--------");
                // dealLaserMode reports the raw status to the callback before dealLaserStatusT1
                // recomputes the flags, so a callback that reads getIsWorking or
                // getmReturnCharging at that point still sees the previous status.
                dealLaserMode(key, value);
                robotStatus=(String.valueOf(value));
                dealLaserStatusT1(robotStatus);
                break;
            case IOTConfig.LASER_DP.CLEAN_TIME: //工作时间
                mClearTime = (int) value;//min
                //获取设备工作时间回调
                if (mCallback != null) {
                    mCallback.onDeviceCleanTime(mClearTime);
                }
                break;
            case IOTConfig.LASER_DP.CLEAN_AREA: //工作面积
                mClearArea = ((int) value);//面积
                if (mCallback != null) {
                    mCallback.onDeviceCleanArea(mClearArea);
                }
                break;
            case IOTConfig.LASER_DP.RESIDUAL_ELECTRICITY:
                mRemainElectric = (int) value;//剩余电量
                //获取设备剩余电量回调
                if (mCallback != null) {
                    mCallback.onDeviceRemainElectric(mRemainElectric);
                }
                break;
            case IOTConfig.LASER_DP.CISTERN:
                //获取设备出水档位
                dealT1WaterLevel(value);
                break;
            case IOTConfig.LASER_DP.SEEK:
                mSeek = (boolean) value;
                if (mCallback != null) {
                    mCallback.onDeviceSeek(mSeek);
                }
                break;
            case IOTConfig.LASER_DP.COMMAND_TRANS: //地图上返数据
                // Hex frames on this DP are routed by their type byte in dealCommandTrans.
                dealCommandTrans((String) value);
                break;
            case IOTConfig.LASER_DP.NO_DISTURB_MODE_SWITCH:
                mNoDisturbModeSwitch = (boolean) value;
                break;
            case IOTConfig.LASER_DP.VolumeControl:
                mVolumeValue = (int) value;
                break;
            case IOTConfig.LASER_DP.BREAK_CLEAN:
                mBreakContinueSweep = (boolean) value;
                break;
            case IOTConfig.LASER_DP.FAULT: //故障值
                mDeviceFault = (int) value;
                if (mCallback != null) {
                    mCallback.onDeviceFault(mDeviceFault);
                }
                break;
            case IOTConfig.LASER_DP.NO_DISTURB_MODE_SET: //T1 免打扰时间
                // Marks that the device has a window of its own, before the frame is decoded, so
                // no default is sent later by initDps(Map).
                hasDisturbTime = true;
                dealNoDisturbTime((String) value);
                break;
            case IOTConfig.LASER_DP.COMMAND_FORBID:
                dealLaserByForbidPoint((String) value);
                break;
            case  IOTConfig.LASER_DP.COMMAND_PLAN:
                dealLaserByPlanCleanPoint((String) value);
                break;
            case IOTConfig.LASER_DP.COMMAND_POSE_CLEAN:
                dealLaserByPoseLiveData((String) value);
                break;
            case IOTConfig.LASER_DP.MOP_MODE:
                mMopMode = (String) value;
                break;
            case IOTConfig.LASER_DP.MAP_MANAGE_SWITCH:
                mMapManageSwitch = (boolean) value;
                break;
            case IOTConfig.LASER_DP.PANEL_HEATING_SWITCH:
                // A non-boolean value is treated as off instead of letting the cast failure
                // escape.
                try {
                    mPlaneHeatSwitch = (boolean)value;
                }catch (Exception e){
                mPlaneHeatSwitch = false;
                }
                break;
            case IOTConfig.LASER_DP.VolumeControl_LT1:
                dealLT1Volume((String)value);
                break;
            default:
                break;
        }
    }
    /**
     * Takes the volume from hex characters 8–9; for example, "32" there becomes 50. Strings
     * shorter than 10 characters are ignored. Only setVolumeValue is updated, so deviceVolumeValue
     * observers are not notified.
     */
    private void dealLT1Volume(String value) {
        if(value.length()<10){
            return;
        }
        if(!TextUtils.isEmpty(value)){
            setVolumeValue(Integer.valueOf(value.substring(8,10),16));

        }
    }
    /**
     * Byte offsets 5, 6, 8 and 9 are the positions where sendDefaultDisturbData writes start hour,
     * start minute, end hour and end minute, after the AA, 00, length, 32 and time-zone bytes. In
     * that frame, 0x16 at offset 5 reads back as 22.
     */
    private void dealNoDisturbTime(String data) {
        byte[] bytes = ByteDataUtils.hexStr2Byte(data);
        // Masking with 0xff and casting back to byte returns the same signed byte, so a field
        // above 0x7f would be stored as a negative int.
        byte sh = (byte) (bytes[5] & 0xff);
        byte sm = (byte) (bytes[6] & 0xff);
        byte eh = (byte) (bytes[8] & 0xff);
        byte em = (byte) (bytes[9] & 0xff);
        mStartHour = sh;
        mStartMin = sm;
        mEndHour = eh;
        mEndMin = em;
    }

    /**
     * Replaces any earlier receiver, since only one callback is held at a time;
     * removeDeviceHandleCallback clears it.
     */
    public void setNewCallBack(Callback call) {
        this.mCallback = call;
    }

    /**
     * Stores the switch as "1" or "0" for getSwitchSaveMap and posts the same text on mapSwitch.
     */
    private void dealMapManage(boolean data) {
        if (data) {
            switchSaveMap = "1";
        } else {
            switchSaveMap = "0";
        }
        mapSwitch.setValue(switchSaveMap);
    }

    /**
     * Maps the level text to an index and an icon: "low" gives 1, "middle" 2 and "high" 3, while
     * "none" and any other text give 0 with the closed-water icon. For "middle", the callback gets
     * (2, "middle", ic_map_water).
     */
    private void dealT1WaterLevel(Object value) {
        String waterLevel = String.valueOf(value);
        int waterImgRes = R.mipmap.ic_map_water;
        switch (waterLevel) {
            case "low":
                mSelectLevelIndex=1;
                break;
            case "middle":
                mSelectLevelIndex=2;
                break;
            case "high":
                mSelectLevelIndex=3;
                break;
            case "none":
            default:
                waterImgRes = R.mipmap.ic_map_water_close;
                 mSelectLevelIndex = 0;
                break;
        }
        mWaterLevel=waterLevel;
        mWaterImage=waterImgRes;
        if (mCallback != null) {
            mCallback.onDeviceWaterYield( mSelectLevelIndex , waterLevel, waterImgRes);
        }
    }

    /**
     * The frame must start with "aa00" and have type "17" (0x17 = 23) at characters 6–7. A length
     * byte of at least 5 means characters 8–15 hold one x,y point. A shorter frame posts -655360
     * for both coordinates, a value outside the short range any decoded point can take, and hides
     * the point marker.
     */
    private void dealLaserByPoint(String value) {
        if (value == null) {
            LogUtil.e("收到【15】消息类型的数据是空值。value = null");
            return;
        }
        String startLast = value.substring(0, 4);
        if (startLast.equals("aa00")) {
            // 包长度
            Integer crc = Integer.valueOf(value.substring(4, 6), 16);
            short crcShort = crc.shortValue();
            String XY = value.substring(6, 8);
            if (XY.equals("17")) {
                // 获取后面所有16进制数据
                if(crcShort>=5){
                    int[] location = getOneRobotLocationData(value.substring(8, 16));
                     mLaserByPointLiveData.setValue(location);
                    isShowPointCleanImage=true;
                    isShowPointCleanImageLiveData.setValue(true);
                }else {
                    mLaserByPointLiveData.setValue(new int[]{-65536*10,-65536*10});
                    isShowPointCleanImage=false;
                    isShowPointCleanImageLiveData.setValue(false);
                }

            }

        }
    }

    public String getMapData(){
        return mapData;
    }

    /**
     * Accepts only "aa00" frames of type "39" (0x39 = 57, the same type that onMsgType stores
     * directly) and keeps the whole hex string as mapData and on mapLiveData.
     */
    private void dealMapManagementData(String value) { // 地图管理
        if (value == null) {
            LogUtil.e("收到【15】消息类型的数据是空值。value = null");
            return;
        }
        String startLast = value.substring(0, 4);
        if (startLast.equals("aa00")) {
            String XY = value.substring(6, 8);
            if (XY.equals("39")) {
                this.mapData=value;
                // The parsed length is discarded; the call matters only in that it throws if
                // characters 4–5 are not hex.
                Integer.valueOf(value.substring(4, 6), 16);
                mapLiveData.setValue(value);
            }
        }
    }

    /**
     * Two frame headers are recognised: after "aa00" the type is at characters 6–7, and after
     * "ab00" (at least 18 characters) it is at 12–13. For example, "aa000511…" gives type 0x11 =
     * 17 and goes to dealLaserByPlanCleanZone; other headers are ignored.
     */
    private void dealCommandTrans(String value) {
        if (value == null) {
            LogUtil.e("收到【15】消息类型的数据是空值。value = null");
            return;
        }
        String substring = value.substring(0, 4);
        if (substring.equals("aa00")) {
            byte b = ByteDataUtils.HexToByte(value.substring(6, 8));
            onMsgType(b, value);
        } else if ("ab00".equals(substring) && value.length() >= 18) {
            byte b = ByteDataUtils.HexToByte(value.substring(12, 14));
            onMsgType(b, value);
        }
    }

    /**
     * 收到15消息的处理
     * @param b
     * @param value
     */
    private void onMsgType(byte b, String value) {
        // Types are compared in decimal, and the parsers check the same type again in hex; for
        // example, case 27 is "1b" and case 41 is "29". Types 21, 29, 31, 33 and 37 pass the raw
        // frame to settingZoneLiveData for observers to decode, and type 51 is only logged.
        switch (b) {
            case 17: // 区域清扫
                dealLaserByPlanCleanZone(value);
                break;
            case 21:
                settingZoneLiveData.setValue(value);
                break;
            case 23: // 返回 yaw
                dealLaserPoseLiveData(value);
                break;
            case 25: // 禁区
                dealLaserByForbidZone(value);
                break;
            case 27: // 禁区
                dealLaserByForbidZoneDP15(value);
                break;
            case 29:
                settingZoneLiveData.setValue(value);
                break;
            case 31:
                settingZoneLiveData.setValue(value);
                break;
            case 33:
                settingZoneLiveData.setValue(value);
                break;
            case 37:
                settingZoneLiveData.setValue(value);
                break;
            case 41:
                dealLaserByPlanCleanZoneDp15(value);
                break;
            case 47: // 上返地图
                onUseMapResult(value);
                break;
            case 51:
                dealNoDisturbMode(value);
                break;
            case 57:
                // Stores the whole frame as map data, as dealMapManagementData does for type "39".
                this.mapData=value;
                mapLiveData.setValue(value);
                break;
            default:
                break;
        }
    }

    private void dealNoDisturbMode(String value) {
        LogUtil.d(value);
    }

    private void onUseMapResult(String value) {
        // Characters 10–11 hold a result code, and only codes of 2 or more are posted; for
        // example, "01" is dropped and "02" posts the whole frame.
        if (value.length() >= 12) {
            String resultStr = value.substring(10, 12);
            Integer integer = Integer.valueOf(resultStr, 16);
            if (integer >= 2) {
                useMapResult.setValue(value);
            }
        }
    }

    /**
     * Zone-clean frame of type "29" (0x29 = 41). Characters 10–11 give the area count, 12–13 give
     * the points per area, and the points run from character 14 up to the last two characters.
     * That text must be exactly areaCount × points × 8 characters long, and each area is then cut
     * as 32 characters (4 points of 8): 2 areas of 4 points give 64 characters, cut at 0–32 and
     * 32–64. A mismatch, or a length byte under 20, posts an empty list and hides the zone
     * markers.
     */
    private void dealLaserByPlanCleanZoneDp15(String value) {
        if (value == null) return;
        String startLast = value.substring(0, 4);
        if (startLast.equals("aa00")) {
            String XY = value.substring(6, 8);
            if (XY.equals("29")) {
                Integer crc = Integer.valueOf(value.substring(4, 6), 16);
                short packageLength = crc.shortValue();
                List<List<int[]>> allList = new ArrayList<>();
                if(packageLength>=20){
                    Integer areaCount = Integer.valueOf(value.substring(10, 12), 16);
                    Integer integer1 = Integer.valueOf(value.substring(12, 14), 16);
                    short PointCount = integer1.shortValue();
                    String pointStr = value.substring(14, value.length() - 2);
                    int areaHexLength = PointCount * 4 * 2;
                    // 每个区域按4个点截取
                    int fixedAreaHexLength = 4 * 4 * 2;
                    if (pointStr.length() == areaCount * areaHexLength) {
                        for (int i = 0; i < areaCount; i++) {
                            String sub = pointStr.substring(fixedAreaHexLength * i, fixedAreaHexLength * (i + 1));
                            List<int[]> ll = new ArrayList<>();
                            int onePointHexLength=8;
                            for (int j = 0; j < sub.length() / onePointHexLength; j++) {
                                int[] location = getOneRobotLocationData(sub.substring(onePointHexLength * j, onePointHexLength * (j + 1)));
                                ll.add(location);
                            }
                            allList.add(ll);
                        }
                        mZoneCleanByMorePointsLiveData.setValue(allList);
                        isShowZoneCleanCleanImage=true;
                        isShowZoneCleanImageLiveData.setValue(true);
                    }else {
                        mZoneCleanByMorePointsLiveData.setValue(allList);
                        isShowZoneCleanCleanImage=false;
                        isShowZoneCleanImageLiveData.setValue(false);
                    }
                }else {
                    mZoneCleanByMorePointsLiveData.setValue(allList);
                    isShowZoneCleanCleanImage=false;
                    isShowZoneCleanImageLiveData.setValue(false);
                }
            }
        }
    }

    /**
     * Forbidden-zone frame of type "1b" (0x1b = 27). Characters 8–9 give the area count, and each
     * area is a 4-character header followed by its points, so the point count is read from
     * characters 12–13, inside the first area's header. With 1 area of 4 points, the text from
     * character 10 must be 36 characters, and the area is cut at 4–36, skipping the header. The
     * list is posted even when empty, and the show flags are not touched.
     */
    private void dealLaserByForbidZoneDP15(String value) {
        if (value == null) {
            LogUtil.e("收到【101】消息类型的数据是空值。value = null");
            return;
        }
        LogUtil.d("收到【15】消息类型的数据："+value);
        String startLast = value.substring(0, 4);
        if (startLast.equals("aa00")) {
            String XY = value.substring(6, 8);
            if (XY.equals("1b")) {
                Integer integer = Integer.valueOf(value.substring(4, 6), 16);
                short packageLength = integer.shortValue();
                List<List<int[]>> allList = new ArrayList<>();
                if(packageLength>=20){
                    short areaCount = Integer.valueOf(value.substring(8, 10), 16).shortValue();
                    short PointCount = Integer.valueOf(value.substring(12, 14), 16).shortValue();
                    String pointStr = value.substring(10, value.length() - 2);
                    int areaHexLength =4+ PointCount * 4*2;
                    // 每个区域按4位头加4个点截取
                    int fixedAreaHexLength = 4 + 4 * 4 * 2;
                    if (pointStr.length() == areaCount * areaHexLength) {
                        for (int i = 0; i < areaCount; i++) {
                            String sub = pointStr.substring(4 + fixedAreaHexLength * i, fixedAreaHexLength * (i + 1));
                            List<int[]> ll = new ArrayList<>();
                            for (int j = 0; j < sub.length() / 8; j++) {
                                int[] location = getOneRobotLocationData(sub.substring(8 * j, 8 * (j + 1)));
                                ll.add(location);
                            }
                            allList.add(ll);
                        }
                    }
                }
                mZoneForbidMorePointsLiveData.setValue(allList);
            }
        }
    }

    /**
     * 经过雷达图缩放倍数处理的机器人位姿数据
     *
     * @param value
     */
    private void dealLaserPoseLiveData(String value) {
        if (value == null) {
            LogUtil.e("收到【103】消息类型的数据是空值。value = null");
            return;
        }
        // Uses the same single-point frame as dealLaserByPoint (type "17", which is case 23 in
        // onMsgType), but the result goes to mLaserPoseData and the pose marker flags; a length
        // byte under 5 posts the -655360 pair.
        String startLast = value.substring(0, 4);
        if (startLast.equals("aa00")) {
            // 包长度
            Integer crc = Integer.valueOf(value.substring(4, 6), 16);
            short crcShort = crc.shortValue();
            String XY = value.substring(6, 8);
            if (XY.equals("17")) {
                // 获取后面所有16进制数据
                if(crcShort>=5){
                    int[] location = getOneRobotLocationData(value.substring(8, 16));
                    mLaserPoseData.setValue(location);
                    isShowPoseCleanImage=true;
                    isShowPoseCleanImageLiveData.setValue(true);
                }else {
                    mLaserPoseData.setValue(new int[]{-65536*10,-65536*10});
                    isShowPoseCleanImage=false;
                    isShowPoseCleanImageLiveData.setValue(false);                }

            }

        }
    }


    /**
     * Type 25 (0x19) frame, checked as bytes: header AA 00, area count at characters 8–9, then 4
     * points of 8 characters per area with no per-area header. Two areas need exactly 64
     * characters between character 10 and the last two. A length byte under 18, or any size
     * mismatch, posts an empty list to mZoneForbidMorePointsLiveData.
     */
    private void dealLaserByForbidZone(String zoomByte) {//禁区
        if (zoomByte == null) return;
        byte[] startLastBytes = ByteDataUtils.hexStr2Byte(zoomByte.substring(0, 4));
        byte[] bytes = {(byte) 0xAA, 0x00};
        if (Arrays.equals(startLastBytes, bytes)) {
            if (ByteDataUtils.HexToByte(zoomByte.substring(6, 8)) == 25) {
                Integer forbidCount = Integer.valueOf(zoomByte.substring(4, 6), 16);
                short packageLength = forbidCount.shortValue();
                List<List<int[]>> allList = new ArrayList<>();
                if(packageLength>=18){
                    Integer areaCount = Integer.valueOf(zoomByte.substring(8, 10), 16);
                    String pointStr = zoomByte.substring(10, zoomByte.length() - 2);
                    int areaHexLength = 4 * 2 * 4;
                    if (pointStr.length() == areaCount * areaHexLength) {
                        for (int i = 0; i < areaCount; i++) {
                            String sub = pointStr.substring(areaHexLength * i, areaHexLength * (i + 1));
                            List<int[]> ll = new ArrayList<>();
                            for (int j = 0; j < sub.length() / 8; j++) {
                                int[] location = getOneRobotLocationData(sub.substring(8 * j, 8 * (j + 1)));
                                ll.add(location);
                            }
                            allList.add(ll);
                        }
                    }
                }
                mZoneForbidMorePointsLiveData.setValue(allList);
            }
        }

    }
    /**
     * Uses the same layout as dealLaserByForbidZone but for type 17 (0x11), and also sets the
     * zone-clean show flag: true only when the sizes match, false with an empty list otherwise.
     */
    private void dealLaserByPlanCleanZone(String zoomByte) {//区域清扫
        if (zoomByte == null) return;
        byte[] startLastBytes = ByteDataUtils.hexStr2Byte(zoomByte.substring(0, 4));
        byte[] bytes = {(byte) 0xAA, 0x00};
        if (Arrays.equals(startLastBytes, bytes)) {
            if (ByteDataUtils.HexToByte(zoomByte.substring(6, 8)) == 17) {
                Integer orderFlag = Integer.valueOf(zoomByte.substring(4, 6), 16);
                short packageLength = orderFlag.shortValue();
                List<List<int[]>> allList = new ArrayList<>();
                if(packageLength>=18){
                    Integer areaCount = Integer.valueOf(zoomByte.substring(8, 10), 16);
                    String pointStr = zoomByte.substring(10, zoomByte.length() - 2);
                    int areaHexLength = 4 * 2 * 4;
                    if (pointStr.length() == areaCount * areaHexLength) {
                        for (int i = 0; i < areaCount; i++) {
                            String sub = pointStr.substring(areaHexLength * i, areaHexLength * (i + 1));
                            List<int[]> ll = new ArrayList<>();
                            for (int j = 0; j < sub.length() / 8; j++) {
                                int[] location = getOneRobotLocationData(sub.substring(8 * j, 8 * (j + 1)));
                                ll.add(location);
                            }
                            allList.add(ll);
                        }
                        mZoneCleanByMorePointsLiveData.setValue(allList);
                        isShowZoneCleanCleanImage=true;
                        isShowZoneCleanImageLiveData.setValue(true);
                    }else {
                        mZoneCleanByMorePointsLiveData.setValue(allList);
                        isShowZoneCleanCleanImage=false;
                        isShowZoneCleanImageLiveData.setValue(false);
                    }
                }else {
                    mZoneCleanByMorePointsLiveData.setValue(allList);
                    isShowZoneCleanCleanImage=false;
                    isShowZoneCleanImageLiveData.setValue(false);
                }

            }
        }
    }

    /**
     * 经过雷达图缩放倍数处理的机器人位姿数据
     *
     * @param value
     */
    private void dealLaserByPoseLiveData(String value) {
        if (value == null) {
            LogUtil.e("收到【103】消息类型的数据是空值。value = null");
            return;
        }
        // Decodes the same single-point frame as dealLaserByPoint and posts to the same point
        // LiveData and flags; dealLaser reaches it through the COMMAND_POSE_CLEAN DP.
        String startLast = value.substring(0, 4);
        if (startLast.equals("aa00")) {
            // 包长度
            Integer crc = Integer.valueOf(value.substring(4, 6), 16);
            short crcShort = crc.shortValue();
            String XY = value.substring(6, 8);
            if (XY.equals("17")) {
                // 获取后面所有16进制数据
                if(crcShort>=5){
                    int[] location = getOneRobotLocationData(value.substring(8, 16));
                    mLaserByPointLiveData.setValue(location);
                    isShowPointCleanImage=true;
                    isShowPointCleanImageLiveData.setValue(true);
                }else {
                    mLaserByPointLiveData.setValue(new int[]{-65536*10,-65536*10});
                    isShowPointCleanImage=false;
                    isShowPointCleanImageLiveData.setValue(false);
                }

            }

        }
    }

    /**
     * 机器人位姿缩放数据
     *
     * @param value
     */
    private void dealLaserByMapScaleLiveData(String value) {
        // Needs the "aa00" header, more than 8 characters and a length byte of at least 6. Type
        // "69" posts [scale from characters 8–9, version, count]. Any other type posts four
        // values, the first from characters 6–9 and the last from 18–21. All four-digit fields are
        // read as signed 16-bit values, so "ffff" becomes -1.
        if (value != null && value.length() >= 5) {
            String startLast = value.substring(0, 4);
            if (startLast.equals("aa00")) {
                if (value.length() > 8) {
                    short length = Integer.valueOf(value.substring(4, 6), 16).shortValue();
                    if (length >= 6) {
                        String XY = value.substring(6, 8);
                        // These reads come before the type check, so frames shorter than 18
                        // characters throw here whatever their type.
                        short mapVersion = Integer.valueOf(value.substring(10, 14), 16).shortValue();
                        short mapDifferCount = Integer.valueOf(value.substring(14, 18), 16).shortValue();
                        if (XY.equals("69")) {
                            int[] mapScaleData = {Integer.valueOf(value.substring(8, 10), 16).shortValue(), mapVersion, mapDifferCount};
                            mLaserByMapScaleLiveData.setValue(mapScaleData);
                        } else {
                            int[] mapScaleData = {Integer.valueOf(value.substring(6, 10), 16).shortValue(), mapVersion, mapDifferCount, Integer.valueOf(value.substring(18, 22), 16).shortValue()};
                            mLaserByMapScaleLiveData.setValue(mapScaleData);
                        }

                    }
                }

            }
        }

    }


    /**
     * Uses the same layout as dealLaserByForbidZoneDP15 (type "1b", a 4-character header per area,
     * 4 points cut per area), but is fed from the COMMAND_FORBID DP and posts to
     * mAreaForbidMorePointsLiveData.
     */
    private void dealLaserByForbidPoint(String value) {
        if (value == null) {
            LogUtil.e("收到【101】消息类型的数据是空值。value = null");
            return;
        }
        LogUtil.d("收到【15】消息类型的数据："+value);
        String startLast = value.substring(0, 4);
        if (startLast.equals("aa00")) {
            String XY = value.substring(6, 8);
            if (XY.equals("1b")) {
                Integer integer = Integer.valueOf(value.substring(4, 6), 16);
                short packageLength = integer.shortValue();
                List<List<int[]>> allList = new ArrayList<>();
                if(packageLength>=20){
                    short areaCount = Integer.valueOf(value.substring(8, 10), 16).shortValue();
                    short PointCount = Integer.valueOf(value.substring(12, 14), 16).shortValue();
                    String pointStr = value.substring(10, value.length() - 2);
                    int areaHexLength =4+ PointCount * 8;
                    // 每个区域按4位头加4个点截取
                    int fixedAreaHexLength = 4 + 4 * 8;
                    if (pointStr.length() == areaCount * areaHexLength) {
                        for (int i = 0; i < areaCount; i++) {
                            String sub = pointStr.substring(4 + fixedAreaHexLength * i, fixedAreaHexLength * (i + 1));
                            List<int[]> ll = new ArrayList<>();
                            for (int j = 0; j < sub.length() / 8; j++) {
                                int[] location = getOneRobotLocationData(sub.substring(8 * j, 8 * (j + 1)));
                                ll.add(location);
                            }
                            allList.add(ll);
                        }
                    }
                }
                mAreaForbidMorePointsLiveData.setValue(allList);
            }
        }
    }

    /**
     * Parses the same type "29" layout as dealLaserByPlanCleanZoneDp15, but from the COMMAND_PLAN
     * DP, and posts to the area-clean LiveData and flags instead of the zone ones.
     */
    private void dealLaserByPlanCleanPoint(String value) {
        if (value == null) {
            return;
        }
        String startLast = value.substring(0, 4);
        if(startLast.equals("aa00")){
            String XY = value.substring(6, 8);
            if(XY.equals("29")){
                Integer crc = Integer.valueOf(value.substring(4, 6), 16);
                short packageLength = crc.shortValue();
                List<List<int[]>> allList = new ArrayList<>();
                if(packageLength>=20){
                    Integer areaCount = Integer.valueOf(value.substring(10, 12), 16);
                    Integer integer1 = Integer.valueOf(value.substring(12, 14), 16);
                    short PointCount = integer1.shortValue();
                    String pointStr = value.substring(14, value.length() - 2);
                    int areaHexLength = PointCount * 4 * 2;
                    // 每个区域按4个点截取
                    int fixedAreaHexLength = 4 * 4 * 2;
                    if (pointStr.length() == areaCount * areaHexLength) {
                        for (int i = 0; i < areaCount; i++) {
                            String sub = pointStr.substring(fixedAreaHexLength * i, fixedAreaHexLength * (i + 1));
                            List<int[]> ll = new ArrayList<>();
                            int onePointHexLength=8;
                            for (int j = 0; j < sub.length() / onePointHexLength; j++) {
                                int[] location = getOneRobotLocationData(sub.substring(onePointHexLength * j, onePointHexLength * (j + 1)));
                                ll.add(location);
                            }
                            allList.add(ll);
                        }
                        mAreaCleanByMorePointsLiveData.setValue(allList);
                        isShowAreaCleanCleanImage=true;
                        isShowAreaCleanImageLiveData.setValue(true);
                    }else {
                        mAreaCleanByMorePointsLiveData.setValue(allList);
                        isShowAreaCleanCleanImage=false;
                        isShowAreaCleanImageLiveData.setValue(false);
                    }
                }else {
                    mAreaCleanByMorePointsLiveData.setValue(allList);
                    isShowAreaCleanCleanImage=false;
                    isShowAreaCleanImageLiveData.setValue(false);
                }
            }
        }
    }

    /**
     * Splits an 8-character hex string into two signed 16-bit coordinates. For "ffec0014", 0xffec
     * = 65516 becomes -20 through shortValue and 0x0014 = 20, giving [-20, 20]. Any other length
     * is logged and returns null, and non-hex characters throw NumberFormatException.
     */
    public static int[] getOneRobotLocationData(String oneLoctionHexString) {
        if (oneLoctionHexString.length() == 8) {
            String[] robotLocationDataArray = new String[2];
            robotLocationDataArray[0] = oneLoctionHexString.substring(0, 4);
            robotLocationDataArray[1] = oneLoctionHexString.substring(4, 8);
            int[] ints = new int[2];
            ints[0] = Integer.valueOf(robotLocationDataArray[0], 16).shortValue();
            ints[1] = Integer.valueOf(robotLocationDataArray[1], 16).shortValue();
            return ints;
        } else {
            LogUtil.e("坐标数据长度有错误，oneLoctionHexString 长度是" + oneLoctionHexString.length());
            return null;
        }
    }
    /**
     * Decodes like getOneRobotLocationData, but parses the first two characters before the length
     * check, so input shorter than two characters throws instead of returning null.
     */
    private int[] getOneRobotLocationForbidData(String oneLoctionHexString) {
        short size = Integer.valueOf(oneLoctionHexString.substring(0, 2), 16).shortValue();
        if (oneLoctionHexString.length() == 8) {
            String[] robotLocationDataArray = new String[2];
            robotLocationDataArray[0] = oneLoctionHexString.substring(0, 4);
            robotLocationDataArray[1] = oneLoctionHexString.substring(4, 8);
            int[] ints = new int[2];
            ints[0] = Integer.valueOf(robotLocationDataArray[0], 16).shortValue();
            ints[1] = Integer.valueOf(robotLocationDataArray[1], 16).shortValue();
            return ints;
        } else {
            LogUtil.e("坐标数据长度有错误，oneLoctionHexString 长度是" + oneLoctionHexString.length());
            return null;
        }
    }

    /**
     * 设备工作模式：
     *
     * @param key
     * @param value
     */
    private void dealLaserMode(String key, Object value) {
        // Keeps the raw status as the work mode and reports it before the working flags are
        // recomputed; the value must be a String.
        mDeviceWorkMode = (String) value;
        if (mCallback != null) {
            mCallback.onDeviceStatus(mDeviceWorkMode);
        }
    }

    public static String getP1StatusName(Context context, String value) {
        // A null or empty value, or any status without a case, gives an empty string; context is
        // needed only to resolve the resource text.
        if(TextUtil.isEmpty(value)){
            return "";
        }
        switch (value){
            case P1_STATUS_STANDBY:
                return context.getString(R.string.p1_status_standby);
            case P1_STATUS_SMART:
                return context.getString(R.string.p1_status_smart);
            case P1_STATUS_SELECT_ROOM:
                return context.getString(R.string.p1_status_select_room);
            case P1_STATUS_PART_CLEAN:
                return context.getString(R.string.p1_status_goto_pos);
            case P1_STATUS_ZONE_CLEAN:
                return context.getString(R.string.p1_status_zone_clean);
            case P1_STATUS_GOTO_POS:
                return context.getString(R.string.p1_status_goto_pos);
            case P1_STATUS_CLEANING_MOP:
                return context.getString(R.string.p1_status_cleaning_mop);
            case P1_STATUS_CHARGING:
                return context.getString(R.string.p1_status_charging);
            case P1_STATUS_CHARGE_DONE:
                return context.getString(R.string.p1_status_charge_done);
            case P1_STATUS_GOTO_CHARGE:
                return context.getString(R.string.p1_status_goto_charge);
            case P1_STATUS_CLEANING:
                return context.getString(R.string.p1_status_cleaning);
            case P1_STATUS_POS_UNARRIVE:
                return context.getString(R.string.p1_status_pos_unarrive);
            case P1_STATUS_POS_ARRIVED:
                return context.getString(R.string.p1_status_pos_arrived);
            case P1_STATUS_MANUAL_CONTROL:
                return context.getString(R.string.p1_status_manual_control);
            case P1_STATUS_RELOCATION:
                return context.getString(R.string.p1_status_relocating);
            case P1_STATUS_PAUSED:
                return context.getString(R.string.p1_status_paused);
            case P1_STATUS_MOP_CLEAN:
                return context.getString(R.string.p1_status_mop_clean);
            case P1_STATUS_SLEEP:
                return context.getString(R.string.p1_status_sleep);
        }
        return "";
    }

    private void dealLaserStatusT1(String statusValue) {
        // All five flags are cleared first, so each STATUS report fully replaces the previous one,
        // and statuses without a case, such as standby, sleep or charge_done, leave every flag
        // false. relocating counts as both working and positioning; relocating_recharge and
        // goto_charge both set mReturnCharging, which returnCharge uses to choose its command.
        mReturnCharging = false;
        mIsCharging = false;
        mIsWorking = false;
        mIsPaused=false;
        isPositioning=false;
        switch (statusValue) {
            case "cleaning":
            case "zone_clean":
            case "goto_pos":
            case "select_room":
            case "smart":
            case "part_clean":
            case "pos_arrived":
                mIsWorking = true;//清扫状态
                break;
            case "relocating":// 恢复中（重定位中）
                mIsWorking = true;//清扫状态
                isPositioning=true;
                break;
            case "relocating_recharge":
                mReturnCharging = true;
                break;
            case "paused":
                mIsWorking=false;
                mIsPaused=true;//停止清扫，暂停
                break;
            case "charging"://充电中
                mIsCharging = true;
                break;
            case "goto_charge":
                mReturnCharging = true;//返回回充
                break;
            default:
                break;
        }
    }


    /**
     * 陀螺仪相关
     *
     * @param key
     * @param value
     */
    private void dealGyroscope(String key, Object value) {
        // Handles gyroscope DP ids with callback methods of their own (onDeviceClearTime,
        // onDeviceClearArea, onDeviceElectricity); remaining battery is passed on but not stored,
        // and the camera LED state is both stored and posted.
        switch (key) {
            case IOTConfig.GYROSCOPE_DP.SEEK: //寻物
                mSeek = (boolean) value;
                if (mCallback != null) {
                    mCallback.onDeviceSeek(mSeek);
                }
                break;
            case IOTConfig.GYROSCOPE_DP.CLEAN_TIME: //设备工作时间
                mClearTime = (int) value;//min
                if (mCallback != null) {
                    mCallback.onDeviceClearTime(mClearTime);
                }
                break;
            case IOTConfig.GYROSCOPE_DP.RESIDUAL_ELECTRICITY://  设备剩余电量
                //获取设备剩余电量回调
                if (mCallback != null) {
                    mCallback.onDeviceElectricity((int)value);
                }
                break;
            case IOTConfig.GYROSCOPE_DP.CLEAN_AREA://工作面积
                mClearArea = (int) value;//面积
                if (mCallback != null) {
                    mCallback.onDeviceClearArea(mClearArea);
                }
                break;
            case IOTConfig.GYROSCOPE_DP.CAMERA_LED_POWER:
                isOpenLight = (boolean) value;
                cameraLed.setValue(isOpenLight);
                break;
            default:
                break;
        }
    }

    /**
     * 设备开关控制（暂停、继续、停止工作）
     *  @param result result
     */
    public void switchGo(IDeviceHandelResult result) {
        // Sends DP "1" as the opposite of the last derived working state, whatever the robot type:
        // idle sends true and working sends false. Only when starting is the Request helper called
        // on the device first. mIsWorking is not changed here; it follows the next STATUS report.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        //下发DP指令
        jsonObject.put("1", !mIsWorking);


        if(!mIsWorking){
            TuyaUtils.Request(mIThingDevice);
        }
        LogUtil.d(TAG,"power--"+mIsWorking);
        publishDps(jsonObject.toJSONString(), result);
    }
    /**
     * 设备开关控制（暂停、继续、停止工作）
     *  @param result result
     */
    public void switchGo(boolean isChecked, IDeviceHandelResult result) {
        // isChecked is taken as the current running state, and its opposite is sent on the
        // SWITCH_GO DP of the robot's type. For laser robots, the Request helper runs only when
        // isChecked is false, the starting case.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();

        //下发DP指令
        if (mRobotType == IOTConfig.RobotType.LASER_TYPE) {
            jsonObject.put(IOTConfig.LASER_DP.SWITCH_GO, !isChecked);
            if(isChecked){

            }else {
                TuyaUtils.Request(mIThingDevice);
            }
        } else {
            jsonObject.put(IOTConfig.GYROSCOPE_DP.SWITCH_GO, !isChecked);

        }
        LogUtil.d(TAG,"power--"+isChecked);
        publishDps(jsonObject.toJSONString(), result);
    }

    public void stopClean( IDeviceHandelResult result) {
        // Sends false on SWITCH_GO; any type other than laser uses the gyroscope key.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        //下发DP指令
        if (mRobotType == IOTConfig.RobotType.LASER_TYPE) {
            jsonObject.put(IOTConfig.LASER_DP.SWITCH_GO, false);
        } else {
            jsonObject.put(IOTConfig.GYROSCOPE_DP.SWITCH_GO, false);
        }
        publishDps(jsonObject.toJSONString(), result);
    }

    /**
     * 下发空的DP指令
     *
     * @param result
     */
    public void setForbiddenDp(IDeviceHandelResult result) {

        // Publishes an empty object; the result still receives the SDK's outcome.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        publishDps(jsonObject.toJSONString(), result);
    }


    public void returnCharge(IDeviceHandelResult result) {
        // For laser robots, PAUSE true is sent while the last status was a return-to-charge state,
        // and SWITCH_CHARGE true otherwise, so repeated calls alternate between starting and
        // pausing the return. Gyroscope robots send SWITCH_GO false only while returning. In every
        // other case an empty object is published.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        if (mRobotType == IOTConfig.RobotType.LASER_TYPE) {
            if (mReturnCharging) {
                jsonObject.put(IOTConfig.LASER_DP.PAUSE, true);
            }else {
                jsonObject.put(IOTConfig.LASER_DP.SWITCH_CHARGE, true);
            }
        } else if (mRobotType == IOTConfig.RobotType.GYROSCOPE_TYPE) {
            if (mReturnCharging) {
                jsonObject.put(IOTConfig.GYROSCOPE_DP.SWITCH_GO, false);
            }
        }
        publishDps(jsonObject.toJSONString(), result);
    }

    /**
     * 根据不同的dp发送相应的值
     *
     * @param state
     * @param value
     * @param result
     */
    public void changeClearMode(String state, String value, IDeviceHandelResult result) {
        // Sends one DP of any id with a string value and marks the robot as working at once, so a
        // switchGo(result) call right after this sends a stop; the next STATUS report resets the
        // flag.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                jsonObject.put(state, value);
        mIsWorking =true;
        publishDps(jsonObject.toJSONString(), result);
    }

    /**
     * 寻找设备
     */
    public void findDevice( IDeviceHandelResult result) {
        // Sets the seek DP to true for the current type; for any other type an empty object is
        // published.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        //  下发DP指令
        if (mRobotType == IOTConfig.RobotType.LASER_TYPE) {
            jsonObject.put(IOTConfig.LASER_DP.SEEK, true);
        } else if(mRobotType == IOTConfig.RobotType.GYROSCOPE_TYPE) {
            jsonObject.put(IOTConfig.GYROSCOPE_DP.SEEK, true);
        }
        publishDps(jsonObject.toJSONString(), result);
    }

    /**
     * 发送拼接好的DP值
     *
     * @param data
     */
    public void startLaserPose(String data, IDeviceHandelResult result) {
        // Sends a prebuilt hex frame on the COMMAND_TRANS DP; reports on that DP are parsed by
        // dealCommandTrans.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put(IOTConfig.LASER_DP.COMMAND_TRANS, data);
        publishDps(jsonObject.toJSONString(), result);
    }

    /**
     * @param result
     */
    public void cancelSweepAndAreaCleaning(String dpId, IDeviceHandelResult result) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        // Sets the given DP id to true.
        jsonObject.put(dpId, true);
        publishDps(jsonObject.toString(), result);
    }

    /**
     * dps
     */
    public void publicPublishDpData(String key, String value, IDeviceHandelResult result) {
        // Generic single-DP send; the overload below does the same for a boolean value.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put(key, value);
        publishDps(jsonObject.toJSONString(), result);
    }
    /**
     * dps
     */
    public void publicPublishDpData(String key, boolean value, IDeviceHandelResult result) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put(key, value);
        publishDps(jsonObject.toJSONString(), result);
    }

    /**
     * Every command is sent through here: the JSON maps DP id to value, and the SDK outcome is
     * logged and forwarded to result, which must be non-null because it is called without a check.
     * The device instance from init must exist.
     */
    public void publishDps(String dpsJson, IDeviceHandelResult result) {
        mIThingDevice.publishDps(dpsJson, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtil.d(TAG,"onError" + code + "--" + error);
                    result.onError(code, error);

            }
            @Override
            public void onSuccess() {
                LogUtil.d("MainActivityR", "onSuccess:" + dpsJson);
                result.onSuccess();
            }
        });
    }

    /**
     * Stops only the DP subscription; the device instance and its listener remain, and init with
     * the same id afterwards still returns early unless the id was cleared, as removeDevice does.
     */
    public void unRegisterDeviceListener() {
        if (!TextUtils.isEmpty(mThridDevId)) {
            ThingHomeSdk.getTransferInstance().unSubscribeDevice(mThridDevId);
        }

    }

    /**
     * Also asks the device to reset to factory settings and unregisters its listener; the outcome
     * of the reset request is ignored.
     */
    public void unRegisterRemoveDeviceListener() {
        if (!TextUtils.isEmpty(mThridDevId)) {
            ThingHomeSdk.getTransferInstance().unSubscribeDevice(mThridDevId);
        }
        if (mIThingDevice != null) {
            resetFactory();
            mIThingDevice.unRegisterDevListener();
        }
    }

    private void sendDefaultDisturbData() {
        // Builds a no-disturb frame for 22:00 to 08:00 and sends it without reporting back to any
        // caller.
        ChooseTimeBean timeBean=new ChooseTimeBean();
        timeBean.setHourStart("22");
        timeBean.setMinuteStart("00");
        timeBean.setHourEnd("08");
        timeBean.setMinuteEnd("00");
        // m collects the payload: "32", then six bytes (time zone, 22, 0, a zero byte, 8, 0), then
        // one flag byte.
        String m = "32";
        int timeZone = getSystemTimeZoneId();
        byte[] dataArr = {
                (byte) timeZone,
                (byte) Integer.parseInt(timeBean.getHourStart()),
                (byte) Integer.parseInt(timeBean.getMinuteStart()),
                (byte) 0,
                (byte) Integer.parseInt(timeBean.getHourEnd()),
                (byte) Integer.parseInt(timeBean.getMinuteEnd())
        };
        String hex = ByteDataUtils.byteToHex(dataArr);
        m += hex;
        String jian = "";
        String d = PggStringUtil.showTimeTip(timeBean);
        // The flag is 0 when showTimeTip returns an empty string and 1 when it returns "次日 "; any
        // other text adds no byte.
        if ("".equals(d)) {
            jian = ByteDataUtils.byteToHex((byte) 0);
        } else if ("次日 ".equals(d)) {
            jian = ByteDataUtils.byteToHex((byte) 1);
        }
        m += jian;
        // The checksum covers the payload only. The AA00 header and the length byte 8 (one "32"
        // byte, six time bytes and the flag) are put in front afterwards.
        String jiaoyan = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(m));
        m = "AA00" + ByteDataUtils.byteToHex((byte) 8) + m + jiaoyan;
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        // The DP id depends on the product: LT1 products use NO_DISTURB_MODE_SET_LT1.
        if (TyUtils.isLT1(productId)){
            jsonObject.put(IOTConfig.LASER_DP.NO_DISTURB_MODE_SET_LT1, m);
        }else {
            jsonObject.put(IOTConfig.LASER_DP.NO_DISTURB_MODE_SET, m);
        }

        String dpsJson = jsonObject.toString();
        mIThingDevice.publishDps(dpsJson, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                LogUtil.d(TAG,"onError" + code + "--" + error);
            }

            @Override
            public void onSuccess() {
                LogUtil.d("MainActivityR", "onSuccess:");
            }
        });
    }

    public static int getSystemTimeZoneId() {
        // Returns the position of the default zone's ID in TimeZone.getAvailableIDs(), or 0 when
        // it is not found, so the number depends on that list's order on the running system.
        // sendDefaultDisturbData casts it to a byte, keeping only the low 8 bits, so an index of
        // 300 becomes 44.
        int timeZoneId = 0;
        TimeZone tz = TimeZone.getDefault();
        String timeZoneStr = tz.getID();
        String[] timeZoneIdArr = TimeZone.getAvailableIDs();
        for (int i = 0; i < timeZoneIdArr.length; i++) {
            if (timeZoneStr.equals(timeZoneIdArr[i])) {
                timeZoneId = i;
                break;
            }
        }
        return timeZoneId;
    }

    public void resetFactory() {
        // Asks the device to reset to factory settings and ignores both outcomes; it needs the
        // device instance from init.
        mIThingDevice.resetFactory(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * 删除设备
     * @param devId
     */
    public void removeDevice(String devId) {
        // Acts only for the bound id, and devId must be non-null. Clearing both ids lets a later
        // init for the same device bind again.
        if (devId.equals(mThridDevId)) {
            unRegisterDeviceListener();
            mThridDevId = "";
            mDevId = "";
        }
    }

    /**
     * 解绑设备
     * @param devId
     */
    public void realRemoveDevice(String devId) {
        // Like removeDevice, but also factory-resets the device and unregisters its listener
        // before the ids are cleared.
        if (devId.equals(mThridDevId)) {
            unRegisterRemoveDeviceListener();
            mThridDevId = "";
            mDevId = "";
        }
    }

    public void onDestroy() {
        // Tears down the subscription and listener and drops the singleton, so the next
        // getInstance builds a fresh object with all state at defaults. References already held
        // still point at the old object, whose device handle is now null.
        if (!TextUtils.isEmpty(mThridDevId)) {
            ThingHomeSdk.getTransferInstance().unSubscribeDevice(mThridDevId);
        }
        if (mIThingDevice != null) {
            mIThingDevice.unRegisterDevListener();
            mIThingDevice = null;
        }
        sTuyaDeviceHandleUtils=null;
    }
    /**
     * 设备请求dps
     */
    public void RequestDps() {
        // Passes the device handle to the Request helper; before init that handle is null.
        TuyaUtils.Request(mIThingDevice);
    }
    public boolean getMapResetFunc() {
        return mapResetFunc;
    }

    public boolean getMapManageFunc() {
        return mapManageFunc;
    }

    public boolean getRobotLogFunc() {
        return robotLogFunc;
    }

    public boolean ismSeek() {
        return mSeek;
    }

    public void setmSeek(boolean mSeek) {
        this.mSeek = mSeek;
    }

    public int getmClearTime() {
        return mClearTime;
    }

    public void setmClearTime(int mClearTime) {
        this.mClearTime = mClearTime;
    }

    public int getmClearArea() {
        return mClearArea;
    }

    public void setmClearArea(int mClearArea) {
        this.mClearArea = mClearArea;
    }

    public int getmSelectLevelIndex() {
        return mSelectLevelIndex;
    }

    /**
     * Last raw STATUS value; the derived flags come from getIsWorking, getmReturnCharging and
     * isPositioning.
     */
    public String getRobotStatus() {
        return robotStatus;
    }

    /**
     * Both volume getters return the same field, which the volume DP, dealLT1Volume and
     * dealVolumeData all write.
     */
    public int getVolumeValue() {
        return mVolumeValue;
    }

    public void setVolumeValue(int mVolumeValue) {
        this.mVolumeValue = mVolumeValue;
    }

    public boolean getCarpetBooster() {
        return carpetBooster;
    }
    public void setCarpetBooster(boolean carpetBooster) {
        this.carpetBooster = carpetBooster;
    }

    public boolean isPositioning() {
        return isPositioning;
    }

    public void setPositioning(boolean positioning) {
        isPositioning = positioning;
    }

    public boolean getmReturnCharging() {
        return mReturnCharging;
    }

    public boolean getIsWorking() {
        return mIsWorking;
    }

    public String getmDeviceWorkMode() {
        return mDeviceWorkMode;
    }

    public int getmRemainElectric() {
        return mRemainElectric;
    }

    public boolean ismIsStartClean() {
        return mIsStartClean;
    }

    public boolean ismIsChargingSwitch() {
        return mIsChargingSwitch;
    }

    public String getmWaterLevel() {
        return mWaterLevel;
    }

    public  int getmWaterImage() {
        return mWaterImage;
    }

    public boolean ismBreakContinueSweep() {
        return mBreakContinueSweep;
    }

    public boolean ismMapManageSwitch() {
        return mMapManageSwitch;
    }

    public boolean ismPlaneHeatSwitch() {
        return mPlaneHeatSwitch;
    }

    public  int getmVolumeValue() {
        return mVolumeValue;
    }

    public  String getmMopMode() {
        return mMopMode;
    }

    public int getmDeviceFault() {
        return mDeviceFault;
    }

    /**
     * Times from the last no-disturb-time DP; each is 0 until one arrives.
     */
    public int getmStartHour() {
        return mStartHour;
    }

    public int getmStartMin() {
        return mStartMin;
    }

    public  int getmEndHour() {
        return mEndHour;
    }

    public int getmEndMin() {
        return mEndMin;
    }

    public  boolean ismNoDisturbModeSwitch() {
        return mNoDisturbModeSwitch;
    }

    private void dealRobotLight(Object value) {
    }

    /**
     * Receiver for device events; dealLaser, dealGyroscope and the online-state methods call the
     * matching method only when a callback is registered.
     */
    public interface Callback {

        void onDeviceOnline(boolean online, String devId);

        void onDeviceCleanSwitch(boolean startClean);

        void onDevicePause(boolean pause);

        /**
         * 设备充电开关回调，开始或停止充电回调
         *
         * @param startCharge
         */
        void onDeviceChargeSwitch(boolean startCharge);

        /**
         * 工作模式
         */
        void onDeviceClearMode(String clearMode, boolean startCharge);

        /**
         * 清扫模式（等级）
         *
         * @param clearMode
         */
        void onDeviceClearLevel(int clearMode, String waterLevel, int waterImgRes);

        /**
         * 出水档位（水量）
         *
         * @param waterLevel    当前水量Index
         * @param waterLevelKey
         * @param waterImgRes
         */
        void onDeviceWaterYield(int waterLevel, String waterLevelKey, int waterImgRes);


        /**
         * Called with the raw STATUS string before the working flags are recomputed.
         */
        void onDeviceStatus(String statusValue);

        void onDeviceStatus(boolean isWorking, boolean isPositioning, boolean isCharging, boolean isReturnCharging,String statusValue);

        void onDeviceFault(int faultValue);

        void onDeviceCleanTime(int time);

        void onDeviceCleanArea(int area);

        void onDeviceSeek(boolean seek);

        void onDeviceLevelDisabled(boolean levelDisabled);

        void onDeviceRemainElectric(int remainElectric);

        void onDeviceClearTime(int time);

        void onDeviceClearArea(int area);

        void onDeviceElectricity(int elect);

        void onDeviceChangeClearMode();
    }

    /**
     * Receives the outcome that publishDps forwards from the SDK's result callback for one send.
     */
    public interface IDeviceHandelResult {
        void onError(String code, String error);

        void onSuccess();
    }
}
