/*
 * Loads a sweeper's cleaning history page by page and publishes it through LiveData for the list
 * screen. initData stores the ids and callback and starts the first request. Each request first
 * initializes the device config, then asks the sweeper kit for one page of up to 50 records at the
 * current offset. Pages are appended to the held list, or replace it on refresh, and hasNext tells
 * the screen whether to ask for more. Once the list holds the reported total, curData sums time,
 * area and count over the records and passes them to the OnCallHepa listener.
 */
package com.brivilin.android.equipment.sweeperT1.history_clear_record_list;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.brivilin.android.equipment.sweepConfig.base.BaseViewModel;
import com.brivilin.android.equipment.sweepConfig.bean.HistoryClearListBean;
import com.brivilin.android.equipment.sweepConfig.utils.DeviceManagerUtils;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKit;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoryClearRecordListViewModel extends BaseViewModel {
    /**
     * Records whose fixed-width value strings curData reads through its second argument; laserList
     * holds sweeper kit records.
     */
    public MutableLiveData<List<HistoryClearListBean.DatasEntity>> list = new MutableLiveData<>();
    public MutableLiveData<List<SweeperHistoryBean>> laserList = new MutableLiveData<>();
    /**
     * true while the accumulated list is shorter than the server's total. It becomes false at the
     * end, or when config init fails.
     */
    public MutableLiveData<Boolean> hasNext = new MutableLiveData<>();
    private String mThirdDeviceId;
    private String deviceId;
    /**
     * Record offset sent to the sweeper kit: advanced by mPageLimit per page and reset to 0 on
     * refresh.
     */
    private int mOffsetPage = 0;
    private int mPageLimit = 50;
    private int mRobotType;
    private boolean upHepa;
    /**
     * Cut-off compared with each record's start time in curData; records starting after it add
     * their minutes to hepaAll. It stays 0 unless the five-argument initData sets it.
     */
    private long hepaLastTime;
    private OnCallHepa hepaCall;

    /**
     * Both overloads store the callback and load from the current offset without refresh, so the
     * first page is appended to any list already held.
     */
    public void initData(String thirdDeviceId, String deviceId, int robotType, long hepaLastTime, OnCallHepa onCallHepa) {
        this.deviceId = deviceId;
        this.mThirdDeviceId = thirdDeviceId;
        this.mRobotType = robotType;
        this.hepaLastTime = hepaLastTime;
        this.hepaCall = onCallHepa;
        loadData(false);
    }
    public void initData(String thirdDeviceId, String deviceId,OnCallHepa onCallHepa) {
        this.deviceId = deviceId;
        this.mThirdDeviceId = thirdDeviceId;
        this.hepaCall = onCallHepa;
        loadData(false);
    }
    // 加载数据
    private void loadData(boolean isRefresh) {
        getLaserWorkRecord(isRefresh);
    }

    // 加载更多
    public void getMorePage() {
        // Does nothing until a page has set hasNext to true. With a limit of 50, the offsets run
        // 0, 50, 100.
        if (hasNext.getValue() != null && hasNext.getValue()) {
            mOffsetPage = mOffsetPage + mPageLimit;
            loadData(false);
        }
    }

    // 刷新数据
    public void refreshData() {
        // Offset 0 with isRefresh true makes the next result replace the held list instead of
        // being appended to it.
        mOffsetPage = 0;
        loadData(true);
    }

    // 刷新
    public void refreshAllData() {
        // Performs the same reset as refreshData.
        mOffsetPage = 0;
        loadData(true);
    }

    private void getGyroscopeWorkRecord(boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("devId", this.mThirdDeviceId);
        map.put("offset", mOffsetPage * mPageLimit);
        map.put("limit", mPageLimit);
        ThingHomeSdk.getRequestInstance().requestWithApiName("tuya.m.sweeper.cleaning.history.get",
                "1.0", map, HistoryClearListBean.class,
                new IThingDataCallback<HistoryClearListBean>() {
                    @Override
                    public void onSuccess(HistoryClearListBean historyClearListBean) {
                        List<HistoryClearListBean.DatasEntity> datas = historyClearListBean.getDatas();
                        LogUtil.d(TAG, "updateGyroscopeWorkRecord:onSuccess--" + datas.size() + "--devid:" + mThirdDeviceId);
                        if (datas.size() > 0){
                            HistoryClearListBean.DatasEntity datasEntity = datas.get(0);
                            LogUtil.d(TAG, "updateGyroscopeWorkRecord:" + JSON.toJSONString(datasEntity));

                        }
                        List<HistoryClearListBean.DatasEntity> cacheList = list.getValue();
                        if (cacheList == null) {
                            cacheList = new ArrayList<>();
                        }
                        if (!isRefresh){
                            cacheList.addAll(datas);
                        }else {
                            cacheList = datas;
                        }

                        list.setValue(cacheList);

                        if (cacheList.size() >= historyClearListBean.getTotalCount()) {
                            list.setValue(cacheList.subList(0, historyClearListBean.getTotalCount()));
                            hasNext.setValue(false);
                            curData(null,list.getValue());
                        } else {
                            hasNext.setValue(true);
                        }

                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        LogUtil.d(TAG, "updateGyroscopeWorkRecord:errorCode--" + errorCode + "---" + errorMessage + "--devid:" + mThirdDeviceId);
                    }


                });
    }

    private void getLaserWorkRecord(boolean isRefresh) {
        // Device config is initialized before every history request. If init fails, only
        // hasNext is published as false.
        IThingSweeperKit sweeperInstance = ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance();
        DeviceManagerUtils.initConfig(sweeperInstance, mThirdDeviceId, new DeviceManagerUtils.InitConfigCallBack() {
            @Override
            public void onSuccess(@NonNull String deviceId) {
                // The page size is mPageLimit and the offset is mOffsetPage, both counted in
                // records.
                sweeperInstance.getSweeperHistoryData(mThirdDeviceId, mPageLimit, mOffsetPage, new IThingResultCallback<SweeperHistory>() {
                    @Override
                    public void onSuccess(SweeperHistory result) {
                        List<SweeperHistoryBean> datas = result.getDatas();
                        LogUtil.d(TAG, "HistoryonSuccess:" + datas.size());
                        List<SweeperHistoryBean> cacheList = laserList.getValue();
                        if (cacheList == null) {
                            cacheList = new ArrayList<>();
                        }

                        // Without refresh, the page is appended to the list object the LiveData
                        // already holds; on refresh, the page's own list replaces it.
                        if (!isRefresh){
                            cacheList.addAll(datas);
                        }else {
                            cacheList = datas;
                        }
                        // Once the accumulated count reaches the reported total, the list is
                        // trimmed to that total; e.g. a total of 120 is reached after pages of 50,
                        // 50 and 20, and hasNext turns false.
                        if (cacheList.size() >= result.getTotalCount()) {
                            // laserList is set before hasNext and before curData, so while the
                            // screen is active its observer has built the adapter and header
                            // before call() writes into it.
                            laserList.setValue(cacheList.subList(0, result.getTotalCount()));
                            hasNext.setValue(false);
                            curData(laserList.getValue(),null);
                        } else {
                            // More records remain, so hasNext turns true and the screen's observer
                            // immediately calls getMorePage.
                            hasNext.setValue(true);
                            laserList.setValue(cacheList);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String error) {
                        LogUtil.d(TAG, "HistoryonError:" + error);
                    }
                });
            }

            @Override
            public void onError(@NonNull String error) {
                LogUtil.d(TAG, "initConfigError:" + error);
                // postValue delivers false on the main thread, which ends the screen's refresh and
                // load-more states.
                hasNext.postValue(false);
            }
        });
    }

    /**
     * Sums totals over one list or both. bean1 records carry an underscore-separated extend
     * string; bean2 records carry a fixed-width value string whose length picks the layout.
     * hepaAll sums the minutes of records that start after hepaLastTime, and lastTime tracks the
     * latest start time.
     */
    public void curData(List<SweeperHistoryBean> bean1, List<HistoryClearListBean.DatasEntity> bean2){
        int timeAll = 0;
        int areaAll = 0;
        int cleanAll = 0;
        int hepaAll = 0;
        long lastTime = 0;
        if (bean1 != null) {
            for (SweeperHistoryBean extend : bean1) {
                // Counted before the checks, so records without a usable extend still add to
                // cleanAll.
                cleanAll += 1;
                String extend1 = extend.getExtend();
                if (TextUtils.isEmpty(extend1)){
                    continue;
                }
                String[] str = extend1.split("_");
                // At least seven parts are needed. Part 3 is minutes and part 4 is area; e.g.
                // parts 45 and 30 add 45 minutes and 30 to the area.
                if (str.length < 7) {
                    continue;
                }
                timeAll = timeAll + Integer.parseInt(str[3]);
                areaAll = areaAll + Integer.parseInt(str[4]);
                // Part 1 supplies the date digits and the first six characters of part 2 the time,
                // forming a yyyyMMddHHmmss string.
                String time = str[1]+ str[2].substring(0,6); // 此处给hepaLastTime使用
                // Divided by 1000 to match the scale of hepaLastTime.
                long stringToDate = TimeUtils.getStringToDate(time, "yyyyMMddHHmmss") / 1000;
                if (stringToDate > hepaLastTime){
                    hepaAll = hepaAll + Integer.parseInt(str[3]);
                }

                lastTime = Math.max(lastTime,stringToDate);
            }

        }
        if ( bean2 != null){
            // The bean2 totals replace the bean1 sums, while lastTime keeps the maximum across
            // both lists.
            timeAll = 0;
            areaAll = 0;
            hepaAll = 0;
            for (HistoryClearListBean.DatasEntity bean : bean2) {
                String value = bean.getValue();
                if (value.length() == 3) {
                    // 清扫时长 单位: 分钟(min），固定三位
                    timeAll = timeAll + Integer.parseInt(value);
                    // The start time is the creation time minus the duration in milliseconds, then
                    // divided by 1000; e.g. value 045 subtracts 2,700,000.
                    long stringToDate = (bean.getGmtCreate() - (Integer.parseInt(value) * 60 * 1000)) / 1000;
                    if (stringToDate > hepaLastTime){
                        hepaAll = hepaAll + Integer.parseInt(value);
                    }

                   lastTime = Math.max(lastTime,stringToDate);
                } else if (value.length() == 6) {
                    // 清扫时长
                    timeAll = timeAll + Integer.parseInt(value.substring(0,3));
                    // Characters 3 to 5 are the area; e.g. 030120 adds 30 minutes and 120 to the
                    // area.
                    areaAll = areaAll + Integer.parseInt(value.substring(3,6));

                    long stringToDate = (bean.getGmtCreate() - (Long.parseLong(value.substring(0,3)) * 60 * 1000))/1000;
                    if (stringToDate > hepaLastTime){
                        hepaAll = hepaAll + Integer.parseInt(value.substring(0,3));
                    }
                    lastTime = Math.max(lastTime,stringToDate);
                }else if (value.length() == 11){
                    // 清扫时长
                    timeAll = timeAll + Integer.parseInt(value.substring(0,3));
                    // An 11-character value is read like a 6-character one; its last five
                    // characters are not used.
                    areaAll = areaAll + Integer.parseInt(value.substring(3,6));

                    long stringToDate = (bean.getGmtCreate() - (Integer.parseInt(value.substring(0,3)) * 60 * 1000))/1000;
                    if (stringToDate > hepaLastTime){
                        hepaAll = hepaAll + Integer.parseInt(value.substring(0,3));
                    }
                    lastTime = Math.max(lastTime,stringToDate);
                }else if (value.length() == 15) {
                    // 清扫时长
                    String substring = value.substring(12, 15);
                    // A 15-character value starts with a yyyyMMddHHmm start time and ends with
                    // three digits of minutes. It carries no area.
                    timeAll = timeAll + Integer.parseInt(substring);
                    String substring1 = value.substring(0, 4);
                    String substring2 = value.substring(4, 6);
                    String substring3 = value.substring(6, 8);
                    String substring4 = value.substring(8, 10);
                    String substring5 = value.substring(10, 12);
                    // The digits are rebuilt as yyyy-MM-dd HH:mm for parsing.
                    String time = substring1 + "-" + substring2 + "-" + substring3 + " " + substring4 + ":" + substring5;
                    long stringToDate = TimeUtils.getStringToDate(time, "yyyy-MM-dd HH:mm") / 1000;
                    if (stringToDate > hepaLastTime){
                        hepaAll = hepaAll + Integer.parseInt(substring);
                    }
                    lastTime = Math.max(lastTime,stringToDate);
                } else if (value.length() == 18 || (value.length() == 23)){
                    // Same layout as 15 characters, plus three area digits at positions 15 to 17;
                    // characters past 18 in the 23-character form are not read.
                    String substring = value.substring(12, 15);
                    timeAll = timeAll + Integer.parseInt(substring);
                    areaAll = areaAll + Integer.parseInt(value.substring(15,18));
                    String substring1 = value.substring(0, 4);
                    String substring2 = value.substring(4, 6);
                    String substring3 = value.substring(6, 8);
                    String substring4 = value.substring(8, 10);
                    String substring5 = value.substring(10, 12);
                    String time = substring1 + "-" + substring2 + "-" + substring3 + " " + substring4 + ":" + substring5;
                    long stringToDate = TimeUtils.getStringToDate(time, "yyyy-MM-dd HH:mm") / 1000;
                    if (stringToDate > hepaLastTime){
                        hepaAll = hepaAll + Integer.parseInt(substring);
                    }
                    lastTime = Math.max(lastTime,stringToDate);
                }
            }
            // cleanAll takes the full bean2 size, including values whose length matches no branch,
            // and replaces any bean1 count.
            cleanAll = bean2.size();
        }

        // The listener receives a lastTime no earlier than hepaLastTime.
        if (hepaCall != null) {
            hepaCall.call(timeAll,areaAll,cleanAll,hepaAll,Math.max(hepaLastTime,lastTime));
        }
    }


    /**
     * Receives the totals from curData; the list screen implements it to fill its header.
     */
    public interface OnCallHepa{
        void call(int timeAll,int areaAll,int cleanAll,int hepaAll,long lastTime);
    }

}
