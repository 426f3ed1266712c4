/*
 * Loads the user's equipment list and reminder messages from the server and publishes them as
 * LiveData for the equipment screen. After each successful list fetch, it cancels the previous
 * TyUtils listeners, stores the new list, then walks it to save per-device online flags in
 * preferences and to attach a TyUtils listener to every join_net_type 1 device. Those listeners
 * track water state and send drink reminders, check tag MAC addresses against the user's pets and
 * the server, and rebroadcast events through TyObservable. A removed device triggers a new list
 * fetch five seconds later.
 */
package com.brivilin.android.equipment.viewmodels;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.brivilin.android.MainActivity;
import com.brivilin.android.api.Constant;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.UpcomingMessageBean;
import com.brivilin.android.base.bean.eventbusbean.CloseMainAcitivityDialog;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.bus.event.SingleLiveEvent;
import com.brivilin.android.equipment.EquipmentSelectListActivity;
import com.brivilin.android.equipment.UpcomingMessageActivity;
import com.brivilin.android.equipment.bean.MotionStateBean;
import com.brivilin.android.equipment.locator.LocatorUseHelper;
import com.brivilin.android.equipment.sweepConfig.utils.DeviceManagerUtils;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.TuyaDeviceHandleUtils;
import com.brivilin.android.http.api.GetMessageListsApi;
import com.brivilin.android.http.api.GetMyEquipmentListsV1Api;
import com.brivilin.android.http.api.LocatorCheckBindingApi;
import com.brivilin.android.http.api.SendDrinkToDoApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.tyutils.IMyTuyaDevice;
import com.brivilin.android.tyutils.Instruct;
import com.brivilin.android.tyutils.TyObservable;
import com.brivilin.android.tyutils.TyUtils;
import com.brivilin.android.utils.PggLog;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class EquipmentViewModel extends BaseViewModel {
    private final String TAG = "EquipmentViewModel";

    /***
     * 涂鸦工具类
     */
    public List<TyUtils> tyUtilsList;
    /**
     * Receives tyUtilsList at the end of each registration pass, so observers learn the current
     * set of listeners.
     */
    public MutableLiveData<List<TyUtils>> tyUtilsListLiveData;


    /**
     * Holds the last successfully fetched device list. registerEquipmentObserver and every
     * listener index into it, so it must hold a value before registration runs.
     */
    public MutableLiveData<List<EquipmentBean.DataBean>> equipmentListLiveData;

    /**
     * Fires once per checkBingMac answer with the server's binding flag, or with true when the
     * request fails.
     */
    public SingleLiveEvent<Boolean> checkBingMac;

    private int ruleType;
    /**
     * MAC address of the last tag the server answered about. It is set just before checkBingMac
     * emits, and cleanPetMac resets it.
     */
    public String petMac;

    public SavePreferencesData mSavePreferencesData;

    /**
     * Created lazily by getReminderMessageList, which also seeds it with an empty list.
     */
    private MutableLiveData<List<UpcomingMessageBean.DataBean>> reminderMessageList;
    public void cleanPetMac() {
        petMac = "";
    }

    /**
     * Creates the LiveData on first call and gives it an empty list if it has no value yet, so the
     * first value observers see is an empty list rather than null.
     */
    public MutableLiveData<List<UpcomingMessageBean.DataBean>> getReminderMessageList() {
        if (reminderMessageList == null) {
            reminderMessageList = new MutableLiveData<>();
        }

        if (reminderMessageList.getValue() == null) {
            reminderMessageList.setValue(new ArrayList<>());
        }

        return reminderMessageList;
    }

    /**
     * Ignores null, so the current list stays in place. getReminderMessageList must have created
     * the LiveData before this runs.
     */
    public void updateReminderMessageList(List<UpcomingMessageBean.DataBean> list) {
        if (list != null) {
            reminderMessageList.setValue(list);
        }
    }


    /**
     * Returns null until the first successful fetch.
     */
    public List<EquipmentBean.DataBean> getEquipmentList() {
        return equipmentListLiveData.getValue();
    }

    /**
     * A null list is dropped, leaving the previous list in place.
     */
    public void updateEquipmentList(List<EquipmentBean.DataBean> list) {
        if (list != null) {
            equipmentListLiveData.setValue(list);
        }
    }

    /**
     * Creates the LiveData holders and the preferences wrapper used for per-device online flags.
     * reminderMessageList stays null until getReminderMessageList is called.
     */
    public EquipmentViewModel(Application application) {
        super(application);
        equipmentListLiveData = new MutableLiveData<>();
        tyUtilsListLiveData = new MutableLiveData<>();
        tyUtilsList = new LinkedList<>();
        mSavePreferencesData = new SavePreferencesData(getApplication());

        checkBingMac = new SingleLiveEvent<>();
    }

    /**
     * Fetches reminder messages for the user with the fixed arguments shown and replaces the
     * reminder list on success. Failures are only logged.
     */
    public void getReminderMessage(long userId) {
        EasyHttp.post(this)
                .api(new GetMessageListsApi()
                        .setArguments(userId, "equipment","10",1,1))
                .request(new OnHttpListener<HttpData<GetMessageListsApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<GetMessageListsApi.Bean> result) {
                        if (result != null && result.getData() != null) {
                            updateReminderMessageList(result.getData().getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * Fetches the device list. On success, old listeners are cancelled before the new list is
     * stored and new listeners are registered for it.
     */
    public void getEquipmentList(long userId, String homeId, int setRuleType) {

        ruleType = setRuleType;
        EasyHttp.post(this)
                .api(new GetMyEquipmentListsV1Api().setArguments(String.valueOf(userId), setRuleType))
                .request(new OnHttpListener<HttpData<List<EquipmentBean.DataBean>>>() {


                    @Override
                    public void onSucceed(HttpData<List<EquipmentBean.DataBean>> result) {
                        Log.i("devlog-------------", "刷新设备列表--------------success--------" + userId);
                        PggLog.i("Refresh Equipment List--->获取用户设备列表成功");
                        PggLog.i(result);
                        if (result != null && result.getData() != null) {
                            // This must run before registration, because new TyUtils objects are
                            // appended to tyUtilsList and the old ones would otherwise stay in it.
                            clearTyUtilsList();

                            updateEquipmentList(result.getData());
                            registerEquipmentObserver(userId, homeId, setRuleType);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        PggLog.e("Refresh Equipment List--->获取用户设备列表失败");
                        Log.i("devlog-------------", "刷新设备列表--------------fail--------" + userId);
                        // Posts an event so the main screen's dialog closes even though no list
                        // arrived.
                        EventBus.getDefault().post(new CloseMainAcitivityDialog());
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * Walks the current list in order. The loop index i becomes each TyUtils position, and the
     * listener callbacks later use that index to find their entry in the list.
     */
    private void registerEquipmentObserver(long userId, String homeId, int setRuleType) {
        for (int i = 0; i < getEquipmentList().size(); i++) {
            EquipmentBean.DataBean dataBean = getEquipmentList().get(i);
            String online = dataBean.getOnline();
            // The server reports online as "1". The bean is rewritten to "true", and the flag and
            // the current time are saved under keys built from the device id.
            if ("1".equals(online)){
                dataBean.setOnline("true");
                mSavePreferencesData.putBooleanData(dataBean.getDev_id() + "_online", true);
                mSavePreferencesData.putLongData(dataBean.getDev_id() + "_online_time", System.currentTimeMillis());
            }

            // Type "2" entries are converted by LocatorUseHelper. Their online flag is saved again
            // from the original server value, so "1" gives true and anything else false.
            if(dataBean.getType().equals("2")){
                LocatorUseHelper.covertEquipmentData(dataBean);
                mSavePreferencesData.putBooleanData(dataBean.getDev_id() + "_online", "1".equals(online));
            }

            // For these devices the online flag comes from the locally known DeviceBean's cloud
            // state, or false when the device is unknown. This overrides any flag saved above.
            if (getEquipmentList().get(i).getJoin_net_type() == 1) { //涂鸦
                DeviceBean deviceBean = DeviceManagerUtils.getDeviceBean(getEquipmentList().get(i).getDev_id());
                if (deviceBean != null) {
                    mSavePreferencesData.putBooleanData(getEquipmentList().get(i).getDev_id() + "_online", deviceBean.isCloudOnline());
                } else {
                    mSavePreferencesData.putBooleanData(getEquipmentList().get(i).getDev_id() + "_online", false);
                }


                // Parses homeId and the type as numbers, so a non-numeric value throws
                // NumberFormatException and ends the loop.
                TyUtils tyUtils = new TyUtils(i, Long.parseLong(homeId), getEquipmentList().get(i).getDev_id(), Integer.parseInt(getEquipmentList().get(i).getType()), getEquipmentList().get(i));
                tyUtilsList.add(tyUtils);
                tyUtils.setListener(new IMyTuyaDevice() {
                    @Override
                    public void onDpUpdate(String devId, String dpStr, int index) {
                        // Drops updates whose index is past the end of the current list. For
                        // example, index 3 with a three-entry list returns here.
                        if (getEquipmentList().size() < index + 1) {
                            return;
                        }
                        // Acts only when the entry at that index still holds the same device,
                        // which guards against a list that changed after the listener was made.
                        if (getEquipmentList().get(index).getDev_id().equals(devId)) {
                            if (getEquipmentList().get(index).getType().equals("1") || getEquipmentList().get(index).getType().equals("101")) {
                                List dpIdList = Instruct.getKey(dpStr);
                                // When fewer than ten ids arrive and one of them is "22", the
                                // matching TyUtils fetches its last drink log time. Larger batches
                                // skip this step.
                                if (dpIdList.size() < 10) {
                                    for (int dpIdpos = 0; dpIdpos < dpIdList.size(); dpIdpos++) {
                                        if (dpIdList.get(dpIdpos).equals("22")) {
                                            // Finds the TyUtils by device id rather than by index
                                            // and stops at the first match.
                                            for (int tyutilsPos = 0; tyutilsPos < tyUtilsList.size(); tyutilsPos++) {
                                                if (tyUtilsList.get(tyutilsPos).getDevId().equals(getEquipmentList().get(index).getDev_id())) {
                                                    tyUtilsList.get(tyutilsPos).getDrinkLogsLastTime();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }

                                for (int dpIdpos = 0; dpIdpos < dpIdList.size(); dpIdpos++) {
                                    // For id "9", a value of "low" stamps nowLowTime with the
                                    // current time, and any other value stamps nowHighTime.
                                    if (dpIdList.get(dpIdpos).equals("9")) {
                                        JSONObject dpJsonObject;

                                        try {
                                            dpJsonObject = new JSONObject(dpStr);
                                        } catch (Exception e) {

                                            return;
                                        }


                                        String water = (String) Instruct.getValue(dpJsonObject, (String) dpIdList.get(dpIdpos));
                                        if (water.equals("low")) {
                                            getEquipmentList().get(index).setNowLowTime(System.currentTimeMillis());
                                        } else {
                                            getEquipmentList().get(index).setNowHighTime(System.currentTimeMillis());
                                        }
                                        // Water counts as not enough when a low time exists and
                                        // either no high time is recorded, the low time is later,
                                        // or the two are under 6000 ms apart (1000 * 60 * 0.1).
                                        // For example, low at 10000 and high at 14000 differ by
                                        // 4000 ms, so a reminder is sent.
                                        if (getEquipmentList().get(index).getNowLowTime() != null && getEquipmentList().get(index).getNowLowTime() != 0 &&
                                                (getEquipmentList().get(index).getNowHighTime() == 0 ||
                                                        getEquipmentList().get(index).getNowLowTime() > getEquipmentList().get(index).getNowHighTime() ||
                                                        (Math.abs(getEquipmentList().get(index).getNowHighTime() - getEquipmentList().get(index).getNowLowTime()) < (1000 * 60 * 0.1)))) {
                                            getEquipmentList().get(index).setEnoughWater(false);
                                            sendDrinkToday(getEquipmentList().get(index).getDev_id(), userId);
                                        } else {
                                            getEquipmentList().get(index).setEnoughWater(true);
                                        }
                                    }
                                    // Ids "105" and "106" carry a tag address. The whole callback
                                    // returns if dpStr is not JSON or the device is not known
                                    // locally.
                                    if (dpIdList.get(dpIdpos).equals("105") || dpIdList.get(dpIdpos).equals("106")) {
                                        JSONObject dpJsonObject;
                                        try {
                                            dpJsonObject = new JSONObject(dpStr);
                                        } catch (Exception e) {
                                            return;
                                        }
                                        DeviceBean temp = DeviceManagerUtils.getDeviceBean(devId);
                                        if (temp == null) {
                                            return;
                                        }
                                        // Uses the per-id report time. A missing time, or one
                                        // older than 120000 ms, skips to the next id.
                                        Long time = temp.getDpsTime().get(dpIdList.get(dpIdpos));
                                        if (time == null) {
                                            continue;
                                        } else if (System.currentTimeMillis() - time > (1000 * 60 * 2)) {
                                            //2分钟以前的数据不理睬
                                            continue;
                                        }
                                        String macAddr = (String) Instruct.getValue(dpJsonObject, (String) dpIdList.get(dpIdpos));
                                        // Passes "1" as the pac mode. checkHangTagBinding does
                                        // nothing unless the rule type given to getEquipmentList
                                        // was 0.
                                        checkHangTagBinding(macAddr, "1", setRuleType);


                                    }
                                }
                            } else if (getEquipmentList().get(index).getType().equals("3") || getEquipmentList().get(index).getType().equals("301")) {
                                // Types "3" and "301" hand the raw data string to the shared
                                // device handler instead.
                                TuyaDeviceHandleUtils.getInstance().dealDpData(dpStr, devId);
                            }

                            // Reached unless an earlier return fired. It rebroadcasts the update
                            // to TyObservable subscribers with the listener's index.
                            TyObservable.notify(devId, dpStr, "onDpUpdate", index);
                        }
                    }

                    @Override
                    public void onRemoved(String devId, int position) {
                        PggLog.e("ty iot unbind : " + devId);
                        TyObservable.notify(devId, "onRemoved", "onRemoved", position);
                        // Waits 5000 ms on the current thread's Looper, then refetches, which
                        // cancels these listeners and rebuilds them for the new list.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getEquipmentList(userId, homeId, setRuleType);
                            }
                        }, 5000);
                    }

                    @Override
                    public void onStatusChanged(String devId, boolean online, int index) {
                        // Only type "3" is passed to the handler here, whereas data updates also
                        // route type "301".
                        if (getEquipmentList().get(index).getType().equals("3")) {
                            TuyaDeviceHandleUtils.getInstance().setDeviceOnlineStatus(online, devId);
                        }
                        TyObservable.notify(devId, online + "", "onStatusChanged", index);
                    }

                    @Override
                    public void onNetworkStatusChanged(String devId, boolean status, int index) {
                    }

                    @Override
                    public void onDevInfoUpdate(String devId, int position) {

                        // Skips the notification when the device is not known locally, because the
                        // name comes from that DeviceBean.
                        DeviceBean deviceBean = DeviceManagerUtils.getDeviceBean(devId);
                        if (deviceBean == null) {
                            return;
                        }
                        TyObservable.notify(devId, deviceBean.getName(), "onDevInfo", position);
                    }
                });
            } else if (getEquipmentList().get(i).getJoin_net_type() == 2) {
                // When Constant.IS_BIND_FOOD_MACHINE is set, the device is marked online and the
                // flag is cleared, so only the first such device in this pass gets it. Otherwise
                // "1" or "true" means online.
                if (Constant.IS_BIND_FOOD_MACHINE) {
                    Constant.IS_BIND_FOOD_MACHINE = false;
                    mSavePreferencesData.putBooleanData(getEquipmentList().get(i).getDev_id() + "_online", true);
                } else {
                    if (getEquipmentList().get(i).getOnline().equals("1") || getEquipmentList().get(i).getOnline().equals("true")) {
                        mSavePreferencesData.putBooleanData(getEquipmentList().get(i).getDev_id() + "_online", true);
                    } else {
                        mSavePreferencesData.putBooleanData(getEquipmentList().get(i).getDev_id() + "_online", false);
                    }
                }
                // Both branches stamp the current time as this device's online time.
                mSavePreferencesData.putLongData(getEquipmentList().get(i).getDev_id() + "_online_time", System.currentTimeMillis());
            }
        }
        Log.i("devlog----onMessageEvent--", "event---------------------viewmodel----EquipmentTyUtilsToMain");
        // Published after the loop, so observers get the full set of listeners at once.
        tyUtilsListLiveData.setValue(tyUtilsList);


    }

    /**
     * Data-binding click handlers that open the reminder list and the device selection screens.
     */
    public BindingCommand<Object> reminderAllClickCommand = new BindingCommand<>(() -> {
        startActivity(UpcomingMessageActivity.class);
    });

    public BindingCommand<Object> addEquipmentClickCommand = new BindingCommand<>(() -> {
        startActivity(EquipmentSelectListActivity.class);
    });

    /**
     * Asks the server to create a drink reminder for the device. On success it reloads the
     * reminder messages so the new one appears; failures are only logged.
     */
    private void sendDrinkToday(String itemEquipmentBeanDevId, long userId) {
        EasyHttp.post(this)
                .api(new SendDrinkToDoApi()
                        .setArguments(itemEquipmentBeanDevId))
                .request(new OnHttpListener<HttpData<SendDrinkToDoApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<SendDrinkToDoApi.Bean> result) {
                        Log.i("devlog--commingmessage--", "sendDrinkDay ---refresh");
                        getReminderMessage(userId);
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });

    }

    /**
     * Runs only for rule type 0 and a non-null address, and the address must parse into a
     * recognised MotionStateBean with a valid address.
     */
    private void checkHangTagBinding(Object macAddr, String pacMode, int setRuleType) {
        if (setRuleType != 0 || macAddr == null) {
            return;
        }
        MotionStateBean motionBean = new MotionStateBean().covertToMotionStateBean(macAddr.toString(), pacMode);
        if (motionBean != null && motionBean.isRecognizer() && !motionBean.invalidAddress()) {
            //看看这个mac地址是不是已经绑定了

            Log.e("motionlog", "motionBean : " + motionBean.getMacAddress());

            // Without a loaded pet list, no check is made.
            if (MainActivity.sMyPetBeanList == null) {
                return;
            }


            // Compares getNoMarkMacAddress with each pet's card id, ignoring case. Only an address
            // that matches none of them is sent to the server with binding type 2.
            boolean checkResult = false;
            for (PetBean.DataBean petBean : MainActivity.sMyPetBeanList.getData()) {
                if (motionBean.getNoMarkMacAddress().equalsIgnoreCase(petBean.getPet_card_id())) {
                    checkResult = true;
                    break;
                }
            }

            if (!checkResult) {
                checkBingMac(motionBean.getMacAddress(), 2);
            }

        }
    }

    /**
     * Asks the server whether the MAC is bound. A reply without a binding flag emits nothing, and
     * a failure emits true, the same value a bound address gives.
     */
    public void checkBingMac(String macAddr, int bindingType) {
        EasyHttp.post(this)
                .api(new LocatorCheckBindingApi()
                        .setMac(macAddr, bindingType, 0, null))
                .request(new OnHttpListener<HttpData<LocatorCheckBindingApi.Bean>>() {

                    @Override
                    public void onSucceed(HttpData<LocatorCheckBindingApi.Bean> result) {
                        if(result.getData()==null){
                            return;
                        }
                        LocatorCheckBindingApi.Bean bean = result.getData();
                        if (bean == null || bean.isBinding() == null) {
                            return;
                        }
                        // Set before emitting, so an observer that reads petMac sees this address.
                        petMac = macAddr;
                        checkBingMac.setValue(bean.isBinding());
                    }

                    @Override
                    public void onFail(Exception e) {
                        checkBingMac.setValue(true);
                        LogUtil.e(e.getMessage());
                    }
                });
    }


    /**
     * Cancels each TyUtils and swaps in a new list, and does nothing when the list is empty.
     * tyUtilsListLiveData keeps the old list object until the next registration publishes.
     */
    private void clearTyUtilsList() {
        if (null != tyUtilsList && tyUtilsList.size() > 0) {
            for (int i = 0; i < tyUtilsList.size(); i++) {
                tyUtilsList.get(i).cancel();
            }
            tyUtilsList = new LinkedList<>();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        clearTyUtilsList();
    }

}
