/*
 * Wraps one cloud-connected device for the app. It loads the home detail shared by every instance,
 * creates the device handle, passes device events to an IMyTuyaDevice listener, and publishes
 * commands while recording each result on the app server. A one-second Timer posts to a Handler,
 * and the tick counter logTime decides which log sync runs: drink, sport and fault logs for type
 * 1, sweep history for type 3. Each sync asks the app server for its last stored time, pages
 * device logs from that time, uploads each page, and then resets its window, page index and busy
 * flag. cancel stops the timer, the listener and delayed tasks, and finalize calls it too.
 */
package com.brivilin.android.tyutils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.brivilin.android.InterfaceCallBack.DpCallBack;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.tool.http.HttpParamsObject;
import com.brivilin.android.base.utils.ConvertUtils;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.sweepConfig.utils.DeviceManagerUtils;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.http.api.CreatePetDrinkLogsPetApi;
import com.brivilin.android.http.api.CreateT1LogsApi;
import com.brivilin.android.http.api.EquipmentReportLogsApi;
import com.brivilin.android.http.api.GetDrinkLogsLastTimeApi;
import com.brivilin.android.http.api.GetMoppingLogsLastTimeApi;
import com.brivilin.android.http.api.SendInstructionLogsAddApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKit;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IOtaListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingOta;
import com.calverex.smart.sdk.api.IThingSmartRequest;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.OTAErrorMessageBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class TyUtils {

    /**
     * Static, so it is shared by every instance; each constructor call overwrites it with its own
     * homeId argument.
     */
    private static long homeId;
    private IThingDevice mDevice;
    /**
     * Cached home detail shared by all instances; when it is already set, the constructor skips
     * the home request and goes straight to initDev.
     */
    public static HomeBean homeBean;
    /**
     * Epoch seconds taken when the latest successful static initHome call started, stored only
     * after the caller's callback has run.
     */
    static long upTime;

    public String getDevId() {
        return devId;
    }

    private String devId;

    /**
     * List position handed back unchanged with every listener callback, so the receiver can tell
     * which row the event belongs to.
     */
    private int pos;

    /**
     * Drink-log query window in epoch milliseconds. getDrinkLogsLastTime sets it and every paging
     * pass of getLog reuses it; it is reset to 0 when the run ends or fails.
     */
    private long startTime;
    private long endTime;
    private DelayExecutor delayExecutor;


    private Handler handler;
    /**
     * Created as a daemon Timer, so it does not keep the JVM alive. Once cancel stops it, it
     * cannot schedule tasks again.
     */
    Timer timer = new Timer(true);
    /**
     * 1 turns on drink, sport and fault log syncing on each tick, and 3 turns on sweep log
     * syncing; any other value makes the ticks do nothing.
     */
    private int type=0;
    /**
     * getLog's error path compares against this code. A match leaves isloading true, so drink
     * syncing stays blocked for the life of this instance.
     */
    public final static String PERMISSION_DENIED="PERMISSION_DENIED";
    public final static String USER_IS_IN_FAMILY_GROUP = "USER_IS_IN_FAMILY_GROUP";
    /**
     * Counts sport queries in a row that came back empty. After more than one,
     * getSportLogsLastTime clamps its next window to now.
     */
    private int noSportDataTimes;
    /**
     * Running count of sweep records uploaded in the current run. It is compared with the SDK's
     * total count to decide when paging stops.
     */
    private int sendTotalT1;
    /**
     * Handler tick counter. It starts at 0 and grows by one on each one-second timer message, but
     * only while type is 1 or 3.
     */
    private int logTime = 0;
    /**
     * Zero-based page index for sweep history; the SDK offset is offsetT1 * 50.
     */
    private int offsetT1;
    IMyTuyaDevice listener;

    /**
     * 初始化home id
     * */
    public static void initHome(long id , IThingHomeResultCallback lisen) {
        // Captured before the async request, so upTime records when the refresh started, not when
        // it finished.
        long time = System.currentTimeMillis()/1000;
        homeId = id;
        // On success, saves each device's online flag, the time of caching and every dp value as a
        // string in preferences, under the keys devId_online, devId_online_time and
        // devId_key_<dp>. It then hands the bean to the caller.
        ThingHomeSdk.newHomeInstance(id).getHomeDetail(new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                homeBean = bean;
                SavePreferencesData savePreferencesData = new SavePreferencesData(AppApplication.getInstance());
                for (int i = 0; i < bean.getDeviceList().size(); i++) {
                    savePreferencesData.putBooleanData(  bean.getDeviceList().get(i).getDevId()+"_online", bean.getDeviceList().get(i).getIsOnline());
                    savePreferencesData.putLongData(  bean.getDeviceList().get(i).getDevId()+"_online_time", System.currentTimeMillis());
                    for (Map.Entry<String, Object> entry : bean.getDeviceList().get(i).getDps().entrySet()) {
                        String key = entry.getKey();
                        String value = "" + entry.getValue();
                        savePreferencesData.putStringData(   bean.getDeviceList().get(i).getDevId()+"_key_"+key, value  );
                    }
                }
                Log.i("homeLog" + "getList------", "homeDetail----");
                lisen.onSuccess(bean);
                upTime = time;
            }

            @Override
            public void onError(String code, String error) {
                Log.i("homeLog" + "getList------", "errorCode=="+code+"--errorMsg"+error);

                lisen.onError(code,error);
            }
        });
    }

    /**
     * @param pos position
     * @param homeId id
     * @param devId dev id
     * @param type 1：上报饮水和运动日志，3：上报扫地日志
     * */
    public TyUtils(int pos , long homeId , String devId , int type , EquipmentBean.DataBean dataBean) {
        // Created with no Looper argument, so it binds to the Looper of the thread running the
        // constructor; that thread must have one, such as the main thread.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                // Example for type 1: at logTime 120, t is 2.0, so both fault logs run, and 120 %
                // 3 == 0 starts a drink sync. At logTime 240 the sport sync runs too. Tick 0
                // starts drink and sport syncs but no fault logs, because t is below 1.
                if (TyUtils.this.type == Integer.parseInt("1")) {
                    double t = logTime * 1.0 / 60;
                    if (t >= 1 && t % 1 == 0) {
                        faultLog("9", "1001");
                        faultLog("23", "1002");
                    }
                    if (logTime % 3 == 0) {
                        getDrinkLogsLastTime();
                    }
                    if (logTime % 240 == 0) {
                        getSportLogsLastTime();
                    }
                    logTime++;
                }

                if (TyUtils.this.type == Integer.parseInt("3")) {
                    // For type 3, a sweep sync is tried on ticks 0, 5, 10 and so on. isloadingT1
                    // drops ticks that land while a run is still in progress.
                    if (  logTime % 5 == 0) {
                        getSweepT1LogsLastTime();
                    }
                    logTime++;
                }
            }
        };
        this.pos = pos;
        TyUtils.homeId = homeId;
        this.devId = devId;
        this.type = type;
        this.devBase = dataBean;
        delayExecutor = new DelayExecutor();
        // devBase must not be null because it is read here. Only devices with the matching
        // join-net type get a device handle and a polling timer.
        isTy = devBase.getJoin_net_type() == EquipmentConfig.JOIN_NET_TYPE_TUYA;
        isFy = devBase.getJoin_net_type() == EquipmentConfig.JOIN_NET_TYPE_ALI;
        if (isTy) {
            if (homeBean != null) {
                initDev();
            } else {
                initHome();
            }
        }
    }
    private EquipmentBean.DataBean devBase;
    /**
     * 初始化home
     * */
    private void initHome() {
        // Instance variant used when no HomeBean is cached yet. Errors are ignored, so the device
        // is never initialised if this request fails.
        ThingHomeSdk.newHomeInstance(homeId).getHomeDetail(new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                homeBean = bean;
                // The request may finish after cancel; initDev would then schedule on the
                // cancelled Timer, so it is skipped.
                if (!cancelled) {
                    initDev();
                }
            }

            @Override
            public void onError(String code, String error) {

            }
        });
    }
    /**
     * Counts how many sport windows in a row have ended at the getEarlyMorningDate cutoff. It goes
     * from 0 to 1 to 2, and the next pass sets it back to 0.
     */
    private int repeatTimes = 0;
    /**
     * Zero-based page index for drink logs; getLog sends offset * 20 as the SDK offset.
     */
    private int offset = 0;
    /**
     * Extra pages fetched for the current sport window. repeatGetSportLog allows offsets 0 to 2,
     * which is three pages of 70 at most.
     */
    private int sportLogOffset = 0;
    private boolean isTy;
    private boolean isFy;
    /**
     * Set by cancel and checked by initHome so that a late home response does not start the
     * device.
     */
    private boolean cancelled = false;

    /**
     * Busy flag for the drink sync. It is set before the last-time request and cleared only when
     * the paging chain ends or fails.
     */
    private boolean isloading = false;
    private boolean isloadingT1 = false;
    /**
     * Sweep window bounds as millisecond strings; getSweepT1Log parses them and divides by 1000 to
     * get the seconds the sweeper kit expects.
     */
    private String startTimeT1;
    private String endTimeT1;

    /**
     * Whether the sport chain should keep moving to the next two-hour window once the current
     * window is done.
     */
    boolean shouldRepeat = false;

    @Override
    protected void finalize() throws Throwable {
        // Called as a last resort when the object is collected, so the timer and device listener
        // are still released if cancel was never called.
        cancel();
        super.finalize();
    }


    private void initDev() {
        // Sets mDevice, which send, getDp and myListener need; before this runs they return and do
        // nothing.
        mDevice = ThingHomeSdk.newDeviceInstance(devId);
        // a listener set before the home had loaded is registered now
        if (listener != null) {
            myListener();
        }
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        // First tick after 500 ms, then one every 1000 ms, so logTime counts roughly in seconds.
        timer.schedule(task, 500, 1000);
    }

    /**
     * 故障日志记录
     * */
    private void faultLog(String dpIds,String report_type_id) {
        // Asks for the newest record of one dp within the last seven days (604,800,000 ms). With
        // limit 1 and DESC order, at most one record comes back.
        String endTime = System.currentTimeMillis() + "";
        long startN = System.currentTimeMillis() - 60 * 60 * 24 * 7 * 1000;
        String startTime = startN + "";
        Map<String, Object> postData = new HashMap<>();
        postData.put("devId", devId);
        postData.put("dpIds", dpIds);
        postData.put("offset", 0);
        postData.put("limit", 1);
        postData.put("startTime", startTime);
        postData.put("endTime", endTime);
        postData.put("sortType", "DESC");
        ThingHomeSdk.getRequestInstance().requestWithApiName("tuya.m.smart.operate.all.log", "1.0", postData, String.class, new IThingDataCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogBean logBean = new Gson().fromJson(result, LogBean.class);
                // A total of zero means no record in the window, so nothing is reported. Otherwise
                // the first dp is sent along with the raw JSON response.
                if (logBean.getTotal() != 0) {
                    logBean.dps.get(0).getTimeStamp();
                    sendApiequipmentreportlogs("" + logBean.dps.get(0).getDpId(), result, logBean.getDps().get(0).getValue(), "" +
                            logBean.getDps().get(0).getTimeStamp(), report_type_id);
                }
            }

            @Override
            public void onError(String code, String error) {

            }
        });

    }

    /**
     * 设备故障上报
     * dpId 9 --> report_type_id=1001
     * dpId 23 --> report_type_id=1002
     * */
    private void sendApiequipmentreportlogs(String dpId, String equipment_log_data, String value, String timeStamp, String report_type_id) {
        // Fire-and-forget report; both success and failure are ignored.
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .tag("application_life")
                .api(new EquipmentReportLogsApi()
                        .setArguments(
                                devId, dpId, equipment_log_data, value, timeStamp, report_type_id
                        ))
                .request(new OnHttpListener<HttpData<EquipmentReportLogsApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<EquipmentReportLogsApi.Bean> result) {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    /**
     * 获取上次上报时间
     * */
    private void getSweepT1LogsLastTime() {
        // Stops the tick every five seconds from starting a second run while one is still paging.
        if (isloadingT1) {
            return;
        }
        isloadingT1 = true;
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .tag("application_life")
                .api(new GetMoppingLogsLastTimeApi()
                        .setArguments(devId))
                .request(new OnHttpListener<HttpData<GetMoppingLogsLastTimeApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<GetMoppingLogsLastTimeApi.Bean> result) {
                        if (null != result && null != result.getData()) {
                            // The server gives epoch seconds; appending "000" turns it into
                            // milliseconds. For example, "1700000000" becomes "1700000000000".
                            startTimeT1 =  result.getData().getLastMoppingLogsTime() + "000";
                            endTimeT1 =  "" + System.currentTimeMillis();
                            getSweepT1Log();
                        } else {
                            isloadingT1 = false;
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        isloadingT1 = false;
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * 获取t1小智能 日志
     * */
    private void getSweepT1Log() {
        // initConfig must succeed before history is read. Each failure path clears the window,
        // counters and busy flag so the next tick can start over.
        IThingSweeperKit iThingSweeperKit = ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance();
        DeviceManagerUtils.initConfig(iThingSweeperKit, devId, new DeviceManagerUtils.InitConfigCallBack() {
            @Override
            public void onSuccess(String msg) {
                // Pages of 50 records; the offset is offsetT1 * 50, so page 2 starts at record
                // 100. The time bounds are converted back to seconds.
                iThingSweeperKit.getSweeperHistoryData(devId, 50, offsetT1 * 50, (Long.parseLong(startTimeT1)) / 1000, Long.parseLong(endTimeT1) / 1000, new IThingResultCallback<SweeperHistory>() {
                    @Override
                    public void onSuccess(SweeperHistory result) {
                        sendSweepT1Log(result);
                    }

                    @Override
                    public void onError(String code, String error) {
                        sendTotalT1 = 0;
                        startTimeT1 = "";
                        endTimeT1 = "";
                        offsetT1 = 0;
                        isloadingT1 = false;
                    }
                });
            }

            @Override
            public void onError(String msg) {
                sendTotalT1 = 0;
                startTimeT1 = "";
                endTimeT1 = "";
                offsetT1 = 0;
                isloadingT1 = false;
            }
        });
    }

    /**
     * 发送到服务器
     * */
    private void sendSweepT1Log(SweeperHistory result) {
        List<SweeperHistoryBean> datams = result.getDatas();
        int limit = result.getTotalCount();

        // An empty page or a total count of zero ends the run and frees the busy flag without
        // uploading anything.
        if (limit == 0 || datams == null || datams.size() == 0) {
            sendTotalT1 = 0;
            startTimeT1 = "";
            endTimeT1 = "";
            offsetT1 = 0;
            isloadingT1 = false;
            return;
        }
        HttpParamsObject paramsObject = new HttpParamsObject();
        paramsObject.setParam("dev_id",devId);
        paramsObject.setParam("dp_id","22");
        String json = "{\"sweeper_data\":[";
        int index = 0;
        for (SweeperHistoryBean sweeperHistoryBean : datams) {
            String extend = sweeperHistoryBean.getExtend();
            // Records whose extend has fewer than seven underscore-separated parts are skipped.
            // For example, in "a_b_c_12_30_x_y", part 3 gives duration 12 and part 4 gives size
            // 30.
            if (TextUtils.isEmpty(extend) || extend.split("_").length < 7) {
                continue;
            }
            String[] extendParts = extend.split("_");
            int duration = ConvertUtils.stringToInt(extendParts[3]);
            String item =  "{  \"sweeper_size\": " + "\"" + ConvertUtils.stringToInt(extendParts[4]) + "\" , " +
                    " \"sweeper_duration\": " + "\"" + duration + "\" ,"
                    + "\"sweeper_time\":" + "\"" + sweeperHistoryBean.getTime() + "\" }";
            // 只在已写入的条目之间加逗号
            if (index > 0)
                json += ",";
            json += item;
            index++;
        }
        json += "]}";
        // Uploads this page's JSON array under dp 22; only a successful upload moves paging
        // forward.
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .tag("application_life")
                .api(
                        new CreateT1LogsApi()
                                .setArguments(
                                        devId, "22", json
                                ))
                .request(new OnHttpListener<HttpData<CreateT1LogsApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<CreateT1LogsApi.Bean> data) {
                        // The whole page size is added, then compared with the total count. For a
                        // total of 120, pages of 50 reach 50, 100 and 150, so the third page ends
                        // the run and sends a notification.
                        TyUtils.this.sendTotalT1 += result.getDatas().size();
                        if (TyUtils.this.sendTotalT1 >= limit) {
                            PetLogObservable.notify(devId);
                            TyUtils.this.sendTotalT1 = 0;
                            TyUtils.this.startTimeT1 = "";
                            TyUtils.this.endTimeT1 = "";
                            TyUtils.this.offsetT1 = 0;
                            TyUtils.this.isloadingT1 = false;
                        } else {
                            TyUtils.this.offsetT1 += 1;
                            getSweepT1Log();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        sendTotalT1 = 0;
                        startTimeT1 = "";
                        endTimeT1 = "";
                        offsetT1 = 0;
                        isloadingT1 = false;
                    }
                });

    }

    /**
     * 获取上次上报时间
     * */
    public void getDrinkLogsLastTime() {
        // Stops overlapping drink syncs; the tick asks every three seconds but only one chain runs
        // at a time.
        if (isloading) {
            return;
        }

        isloading = true;
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .tag("application_life")
                .api(new GetDrinkLogsLastTimeApi()
                        .setArguments(devId,2))
                .request(new OnHttpListener<HttpData<GetDrinkLogsLastTimeApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<GetDrinkLogsLastTimeApi.Bean> result) {
                        if (null != result && null != result.getData()) {
                            String time = result.getData().getLastTimeDrinkTime();
                            // An empty last time gives a start of 0, which is the epoch itself, so
                            // the whole history is queried; otherwise the seconds are turned into
                            // milliseconds.
                            startTime = TextUtil.isEmpty(time)?0: Long.parseLong(time)*1000;
                            endTime = System.currentTimeMillis();
                            getLog();
                        } else {
                            isloading = false;
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.e("tylog--涂鸦上报日志:", "isloading  TTIME  onError  false");
                        isloading = false;
                    }
                });
    }

    /**
     * 查询日志并上传
     * */
    private void getLog() {
        Map<String, Object> postData = new HashMap<>();
        postData.put("devId", devId);
        // Queries dps 22 and 105 together, 20 records per page; page n starts at record n * 20.
        postData.put("dpIds", "22,105");
        postData.put("offset", offset * 20);
        postData.put("limit", 20);
        postData.put("startTime", startTime);
        postData.put("endTime", endTime);
        postData.put("sortType", "DESC");
        ThingHomeSdk.getRequestInstance().requestWithApiName("tuya.m.smart.operate.all.log", "1.0", postData, String.class, new IThingDataCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogBean logBean = new Gson().fromJson(result, LogBean.class);
                sendLog(logBean);
            }

            @Override
            public void onError(String code, String error) {
                startTime = 0;
                endTime = 0;
                offset = 0;
                // Clears the window and page. isloading stays true only for a permission error, so
                // later ticks skip drink syncing; any other error lets the next tick try again.
                isloading = code.equals(PERMISSION_DENIED) || error.equals("没权限");
            }
        });

    }

    /**
     * 发送到服务器
     * */
    private void sendLog(LogBean result) {
        Log.i("water---" , "涂鸦获取--size--"+result.getDps().size());
        // An empty page ends the chain and frees the busy flag.
        if (result.getDps().size() == 0) {
            startTime = 0;
            endTime = 0;
            offset = 0;
            isloading = false;
            return;
        }
        HttpParamsObject paramsObject = new HttpParamsObject();
        // paramsObject is filled but not passed to the request; the upload gets the user id, devId
        // and the JSON from TyLogHelper directly.
        paramsObject.setParam("userId",HawkUtil.getCurrentUserId(AppApplication.getInstance()));
        paramsObject.setParam("dev_id",devId);
        JSONObject obj = TyLogHelper.getDrinkDataObject(result,false);
        paramsObject.setParam("drink_data",obj.toString().trim());
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .tag("application_life")
                .api(
                        new CreatePetDrinkLogsPetApi().setArguments(HawkUtil.getCurrentUserId(AppApplication.getInstance()),devId,obj.toString()))
                .request(new OnHttpListener<HttpData<CreatePetDrinkLogsPetApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<CreatePetDrinkLogsPetApi.Bean> data) {
                        // hasNext from the log response drives paging: the next page is fetched
                        // only after this page uploads, and the observable is notified once the
                        // last page is stored.
                        if (!result.hasNext) {
                            PetLogObservable.notify(devId);
                            startTime = 0;
                            endTime = 0;
                            offset = 0;
                            isloading = false;
                        } else {
                            offset += 1;
                            getLog();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        startTime = 0;
                        endTime = 0;
                        offset = 0;
                        isloading = false;
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * 获取上次运动日志上报时间，两分钟内只查一次
     * */
    private void getSportLogsLastTime() {
        // Throttle kept per device in HawkUtil. The time is stored before the request is sent, so
        // a failed request also waits two minutes before the next try.
        long devLogsTime = HawkUtil.getExerciseLogTime(devId);
        long itime = System.currentTimeMillis() - devLogsTime;

        if (itime < 1000 * 60 * 2) {
            return;
        }
        HawkUtil.setExerciseLogTime(devId,System.currentTimeMillis());
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .tag("application_life")
                .api(new GetDrinkLogsLastTimeApi()
                        .setArguments(devId,1))
                .request(new OnHttpListener<HttpData<GetDrinkLogsLastTimeApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<GetDrinkLogsLastTimeApi.Bean> result) {
                        if (null != result && null != result.getData()) {
                            String time = result.getData().getLastTimeDrinkTime();
                            long startTime = TextUtil.isEmpty(time)?0: Long.parseLong(time)*1000;
                            long endTime = TimeUtils.getEarlyMorningDate();
                            shouldRepeat = true;
                            // Example with start before the cutoff: first pass queries [start,
                            // cutoff] and sets repeatTimes to 1. Second pass queries [start,
                            // cutoff + 30 min], clamped to now, and sets it to 2. Third pass
                            // queries [start, start + 2 h], clamped to now, and sets it back to 0.
                            if (startTime < endTime && repeatTimes < 2) {
                                if (repeatTimes >= 1) {
                                    endTime += 1000 * 60 * 30;
                                    if (endTime > System.currentTimeMillis()) {
                                        endTime = System.currentTimeMillis();
                                        shouldRepeat = false;
                                    }
                                }
                                repeatTimes += 1;
                            } else {
                                if (repeatTimes > 2) {
                                    startTime = endTime;
                                }
                                endTime = startTime + 1000 * 60 * 60 * 2;

                                // After more than one empty query in a row, the window goes
                                // straight to now and the chain does not repeat.
                                if (endTime > System.currentTimeMillis() || noSportDataTimes > 1) {
                                    endTime = System.currentTimeMillis();
                                    shouldRepeat = false;
                                }
                                repeatTimes = 0;
                            }
                            // Starts from page 0; getSportLog and repeatGetSportLog then walk the
                            // pages and later windows from here.
                            getSportLog(startTime, endTime, 0);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.e("tylog--涂鸦上报日志:", "isloading  TTIME  onError  false");
                    }
                });
    }

    /**
     * 查询运动日志
     * */
    private void getSportLog(long startTime , long endTime, int offset) {
        Map<String, Object> postData = new HashMap<>();
        postData.put("devId", devId);
        // Queries only dp 106, 70 records per page, in the given window; offset n starts at record
        // n * 70.
        postData.put("dpIds", "106");
        postData.put("offset", offset * 70);
        postData.put("limit", 70);
        postData.put("startTime", startTime);
        postData.put("endTime", endTime);
        postData.put("sortType", "DESC");
        Log.e("tylog--涂鸦上报日志:", "getLog  startTime : " + Tools.getDateformat2(startTime)+ " ,endTime: "+Tools.getDateformat2(endTime));
        IThingSmartRequest requestInstance = ThingHomeSdk.getRequestInstance();
        IThingDataCallback<String> dataCallback = new IThingDataCallback<String>() {

            @Override
            public void onSuccess(String result) {
                LogBean logBean = new Gson().fromJson(result, LogBean.class);
                if (AppApplication.DEBUG) {
                    Log.e("tylog--涂鸦上报日志:", "查询到记录：" + result);
                }
                // startTime and endTime are passed on so the next step can page within this window
                // or move past it.
                sendSportLog(logBean,startTime,endTime);
            }

            @Override
            public void onError(String code, String error) {
                // A failed query only logs, which stops this sport chain until the next throttled
                // start.
                if (AppApplication.DEBUG)
                    Log.e("tylog--涂鸦上报日志:", "查询错误:" + code + "__" + error);
            }
        };
        requestInstance.requestWithApiName("tuya.m.smart.operate.all.log", "1.0", postData, String.class, dataCallback);

    }

    /**
     * 发送到服务器
     * */
    private void sendSportLog(LogBean result,long startTime,long endTime) {
        // An empty result still moves the chain forward through repeatGetSportLog, and it is
        // counted so getSportLogsLastTime can shorten later windows.
        if (result.getDps().size() == 0) {
            noSportDataTimes += 1;
            repeatGetSportLog(startTime,result,endTime);
            Log.e("tylog--涂鸦上报日志:", "noSportDataTimes :noSportDataTimes return ; " + noSportDataTimes);
            return;
        }
        noSportDataTimes = 0;
        HttpParamsObject paramsObject = new HttpParamsObject();
        paramsObject.setParam("userId",HawkUtil.getCurrentUserId(AppApplication.getInstance()));
        paramsObject.setParam("dev_id",devId);
        // Same helper as the drink upload, with the flag set to true, and the same create API. The
        // next step runs only after a successful upload; a failed upload ends the chain.
        JSONObject obj = TyLogHelper.getDrinkDataObject(result,true);
        paramsObject.setParam("drink_data",obj.toString());
        Log.e("tylog--涂鸦上报日志:", "drink_data:" + obj);
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .tag("application_life")
                .api(
                        new CreatePetDrinkLogsPetApi().setArguments(HawkUtil.getCurrentUserId(AppApplication.getInstance()),devId,obj.toString()))
                .request(new OnHttpListener<HttpData<CreatePetDrinkLogsPetApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<CreatePetDrinkLogsPetApi.Bean> data) {
                        repeatGetSportLog(startTime,result,endTime);
                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.e("tylog--涂鸦上报日志:", "sendLog  fail");
                    }
                });
    }

    /**
     * Decides the next sport query once a page is handled: the next page of the same window, or
     * the following two-hour window.
     */
    private void repeatGetSportLog( long startTime , LogBean result , long endTime) {
        Log.e("tylog--涂鸦上报日志:", "  循环  结束  + shouldRepeat : " + shouldRepeat);
        if (!shouldRepeat) {
            return;
        }
        // Extra pages are fetched only for windows that start before the getEarlyMorningDate
        // cutoff and report hasNext, at most up to offset 2.
        if (startTime < TimeUtils.getEarlyMorningDate() && result.hasNext && sportLogOffset < 2) {
            sportLogOffset += 1;
            getSportLog(startTime,endTime,sportLogOffset);
        } else {
            sportLogOffset = 0;
            long eTime = System.currentTimeMillis();
            // Example: if endTime is now minus 5 h, the next window is [now-5h, now-3h] and the
            // chain continues. If endTime is now minus 1 h, it is [now-1h, now] and shouldRepeat
            // turns false, so the chain stops after that query.
            if (endTime + 1000 * 60 * 60 * 2 < System.currentTimeMillis() ) {
                eTime = endTime + 1000 * 60 * 60 * 2;
                shouldRepeat = true;
            } else {
                shouldRepeat = false;
            }
            getSportLog(endTime,eTime,sportLogOffset);
        }
    }

    /**
     * mDevice must already be set by initDev, as it is dereferenced without a check. The rename
     * result is ignored.
     */
    public void renameDevice(String name) {
        mDevice.renameDevice(name, new IResultCallback() {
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
     * */
    public void removeDevice(IResultCallback resultCallback) {
        // Like resetFactory, it reads mDevice without a null check, so it needs initDev to have
        // run first.
        mDevice.removeDevice(resultCallback);
    }

    /**
     * 功能描述 ：重置设备
     */
    public void resetFactory(IResultCallback resultCallback) {
        mDevice.resetFactory(resultCallback);
    }



    public void OtaUpgrade() {
        // Uses the device id of this instance. The info callback and every listener callback only
        // write a log line, and no upgrade is started here.
        IThingOta iThingOta= ThingHomeSdk.newOTAInstance(getDevId());
        iThingOta.getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans) {
                if (hasHardwareUpdate(upgradeInfoBeans)){
                    Log.i("onFailure", "Get OTA info failed,errorCode=" );
                }
            }

            @Override
            public void onFailure(String code, String error) {
                Log.i("onFailure", "Get OTA info failed,errorCode=" );
            }
        });

        iThingOta.setOtaListener(new IOtaListener() {
            //升级成功
            @Override
            public void onSuccess(int type) {
                Log.i("onFailure", "Get OTA info failed,errorCode=" );
            }

            //升级失败
            @Override
            public void onFailure(int type, String code, String error) {
                Log.i("onFailure", "Get OTA info failed,errorCode=" );
            }
            //升级失败
            @Override
            public void onFailureWithText(int type, String code, OTAErrorMessageBean otaErrorMessageBean) {
                Log.i("onFailure", "Get OTA info failed,errorCode=" );
            }

            //升级进度
            @Override
            public void onProgress(int type, int progress) {
                Log.i("onFailure", "Get OTA info failed,errorCode=" );
            }

            //升级超时
            @Override
            public void onTimeout(int type) {
                Log.i("onFailure", "Get OTA info failed,errorCode=" );
            }

            //升级过程状态改变
            @Override
            public void onStatusChanged(int type, int status) {
                Log.i("onFailure", "Get OTA info failed,errorCode=" );
            }
        });
    }

    /**
     * Returns true as soon as any non-null entry has upgrade status 1; a null or empty list gives
     * false.
     */
    private boolean hasHardwareUpdate(List<UpgradeInfoBean> upgradeInfoBeans) {
        boolean hasUpdate = false;
        if (upgradeInfoBeans == null || upgradeInfoBeans.size() == 0) {
            hasUpdate = false;
        } else {
            for (UpgradeInfoBean upgradeInfoBean : upgradeInfoBeans) {
                if (upgradeInfoBean != null) {
                    if (upgradeInfoBean.getUpgradeStatus() == 1) {
                        hasUpdate = true;
                        break;
                    }
                }
            }
        }
        return hasUpdate;
    }

    /**
     * 发送指令
     * */
    public void send(String send) {
        // Does nothing until initDev has created the handle, so no command is published and no
        // record is sent.
        if (mDevice == null) {
            return;
        }
        PggLog.e("ty send: " + devId + " , " + send);
        // The publish result is recorded on the server either way: success as 1 and failure as 0.
        mDevice.publishDps(send, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                PggLog.e("ty send : " + code + " ,error :" + error + " , " + send);
                sendService(send, 0);
            }

            @Override
            public void onSuccess() {
                sendService(send, 1);
            }
        });

    }

    /**
     * 发送指令
     * */
    public void send(String send , DpCallBack callBack) {
        // Same as the other send, and also reports the outcome to callBack after the server record
        // is queued; if mDevice is null, callBack is never called.
        if (mDevice == null) {
            return;
        }
        PggLog.e("ty send: " + devId + " , " + send);
        mDevice.publishDps(send, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                PggLog.e("ty send : " + code + " ,error msg :" + error + " , " + send);
                sendService(send, 0);
                callBack.failure();
            }

            @Override
            public void onSuccess() {
                sendService(send, 1);
                callBack.success();
            }
        });

    }

    /**
     * 发送指令记录到服务器
     * */
    private void sendService(String instruction, int success) {
        HttpParamsObject paramsObject = new HttpParamsObject();
        // Relies on Instruct.getKey giving at least one key, because the first key is read as the
        // dp id without a check; its name comes from Instruct.getCnName.
        List<String> keys = Instruct.getKey(instruction);
        String dpId = keys.get(0);
        String dpName = Instruct.getCnName(dpId);
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .tag("application_life")
                .api(
                        new SendInstructionLogsAddApi().setArguments(devId,dpId,dpName,instruction,success))
                .request(new OnHttpListener<HttpData<SendInstructionLogsAddApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<SendInstructionLogsAddApi.Bean> result) {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    /**
     * 获取dp
     * */
    public void getDp(String dp , IResultCallback resultCallback) {
        if (mDevice == null) {
            return;
        }
        mDevice.getDp(dp, resultCallback);
    }

    /**
     * Registers at once if the device exists; otherwise initDev registers it once the device is
     * created.
     */
    public void setListener(IMyTuyaDevice listener) {
        this.listener = listener;
        myListener();
    }

    /**
     * 监听设备
     * */
    private void myListener() {
        // Nothing is registered while mDevice is null; initDev registers a listener set before it ran.
        if (mDevice == null) {
            return;
        }
        // Only devices joined with the matching network type get a listener.
        if (isTy)
        mDevice.registerDevListener(new IDevListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {
                SavePreferencesData savePreferencesData = new SavePreferencesData(AppApplication.getInstance());
                // Stores each changed dp under devId_key_<dp>, the same key scheme the static
                // initHome uses. If the payload fails to parse as JSON, the method returns before
                // the listener is told.
                List<String> keys = Instruct.getKey(dpStr);
                for (int i = 0 ; i < keys.size() ;i++) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(dpStr);
                    } catch (Exception e) {
                        return;
                    }
                    String value = "" + Instruct.getValue(jsonObject, keys.get(i));
                    savePreferencesData.putStringData(   devId+"_key_"+keys.get(i), value  );
                }
                if (listener != null){
                    listener.onDpUpdate(devId,dpStr,pos);
                }

            }

            @Override
            public void onRemoved(String devId) {
                if (listener != null){
                    listener.onRemoved(devId,pos);
                }
            }

            @Override
            public void onStatusChanged(String devId, boolean online) {
                PggLog.e("ty StatusChanged : " + devId + " ,status: " + online);
                // Normally the status is read again 680 ms after the event, from the cached device
                // bean's cloud-online flag instead of the callback's argument.
                if (delayExecutor == null) {
                    statusChanged(devId);
                    PggLog.e("ty StatusChanged delayExecutor null return");
                    return;
                }
                delayExecutor.postDelayed(680L,()->{
                    statusChanged(devId);
                });
            }

            private void statusChanged(String devId) {
                SavePreferencesData savePreferencesData = new SavePreferencesData(AppApplication.getInstance());
                DeviceBean device = DeviceManagerUtils.getDeviceBean(devId);
                boolean isOnline = false;
                if (device != null) {
                    isOnline = device.isCloudOnline();
                }
                PggLog.e("ty StatusChanged delay : " + devId + " ,status: " + isOnline);
                savePreferencesData.putBooleanData(devId+"_online", isOnline);
                if (listener != null){
                    listener.onStatusChanged(devId,isOnline ,pos);
                }
            }

            @Override
            public void onNetworkStatusChanged(String devId, boolean status) {
                PggLog.e("ty StatusChanged net: " + devId + " ,status: " + status);
            }

            @Override
            public void onDevInfoUpdate(String devId) {
                if (listener != null){
                    listener.onDevInfoUpdate(devId, pos);
                }
            }
        });
    }

    /**
     * Safe to call more than once. It stops the tick timer, unregisters and destroys the device,
     * and drops pending delayed status checks.
     */
    public void cancel() {
        cancelled = true;
        if (timer != null) {
            timer.cancel();
        }
        if (mDevice != null) {
            mDevice.unRegisterDevListener();
            mDevice.onDestroy();
        }
        if (delayExecutor != null) {
            delayExecutor.cancelAll();
        }
    }

    public HomeBean getHomeBean() {
        return homeBean;
    }

    /**
     * Writes the static cache, so every instance and later constructors see this bean.
     */
    public void setHomeBean(HomeBean bean) {
        TyUtils.homeBean = bean;
    }

    public int getType() {
        return type;
    }

    /**
     * Changes which sync branch the handler runs starting with the next tick; logTime keeps
     * counting from where it is.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * True only for one fixed product id string.
     */
    public static boolean isLT1(String productId) {
        if ("nraksz6bagtybpre".equals(productId))
            return true;
        return false;
    }

    /**
     * Works without an instance: it skips empty arguments, builds a fresh device handle, and
     * ignores the rename result.
     */
    public static void setDevNameToTy(String devId , String name) {
        if (TextUtils.isEmpty(devId) || TextUtils.isEmpty(name))
            return;
        IThingDevice mDevice = ThingHomeSdk.newDeviceInstance(devId);
        if (mDevice == null) {
            return;
        }
        mDevice.renameDevice(name, new IResultCallback() {
            @Override
            public void onError(String code, String error) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * Gson target for the device log API response, used by both the drink and sport paths.
     */
    class LogBean {

        /**
         * Set by Gson from the response and read directly by the outer class to decide whether
         * another page exists.
         */
        private boolean hasNext;
        /**
         * Record count for the query; faultLog reports only when it is not zero.
         */
        private int total;
        /**
         * Records in the order the query asked for; with DESC, element 0 is the newest.
         */
        private List<DataBean> dps;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }


        public List<DataBean> getDps() {
            return dps;
        }

        public void setDps(List<DataBean> dps) {
            this.dps = dps;
        }

        public class DataBean {

            private int dpId;
            private String value;
            private Long timeStamp;
            private String timeStr;

            public Long getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(Long timeStamp) {
                this.timeStamp = timeStamp;
            }

            public int getDpId() {
                return dpId;
            }

            public void setDpId(int dpId) {
                this.dpId = dpId;
            }

            public String getTimeStr() {
                return timeStr;
            }

            public void setTimeStr(String timeStr) {
                this.timeStr = timeStr;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
