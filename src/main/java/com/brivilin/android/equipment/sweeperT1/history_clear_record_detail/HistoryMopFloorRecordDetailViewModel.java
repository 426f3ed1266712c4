/*
 * Loads one cleaning record's details and publishes them through LiveData fields. Gyroscope
 * records take the initGryroscopeData path: the record's value string gives duration, area and
 * date, then getGryroscopeData pages through a remote request, collecting entries in
 * mGryroscopeList and publishing them once no page remains. Laser records take the initLaserData
 * path: a byte file is downloaded, and dealLaserData parses the underscore-separated extend string
 * for duration, area, timestamp and section lengths, then slices the bytes into map, path and
 * trailing box data. Both paths write the same clearTime, clearArea and clearDate fields.
 */
package com.brivilin.android.equipment.sweeperT1.history_clear_record_detail;

import androidx.lifecycle.MutableLiveData;

import com.brivilin.android.equipment.sweepConfig.base.BaseViewModel;
import com.brivilin.android.equipment.sweepConfig.bean.GryroscopeHistoryClearDetailBean;
import com.brivilin.android.equipment.sweepConfig.bean.HistoryClearListBean;
import com.brivilin.android.equipment.sweepConfig.utils.DeviceManagerUtils;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.calverex.smart.android.sweeper.IThingByteDataListener;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class HistoryMopFloorRecordDetailViewModel extends BaseViewModel {

    /**
     * Duration, area and date text for the record shown, written by whichever init method runs.
     */
    public MutableLiveData<String> clearTime = new MutableLiveData<>();
    public MutableLiveData<String> clearArea = new MutableLiveData<>();
    public MutableLiveData<String> clearDate = new MutableLiveData<>();


    /**
     * Slices of the laser file in byte order: map first, then path, then any remaining box bytes.
     */
    public MutableLiveData<byte[]> laserPath = new MutableLiveData<>();
    public MutableLiveData<byte[]> laserMap = new MutableLiveData<>();
    public MutableLiveData<byte[]> boxData = new MutableLiveData<>();

    public MutableLiveData<List<String>> gryroscopeList = new MutableLiveData<>();
    /**
     * Page accumulator that is never cleared, so a second initGryroscopeData call on the same
     * instance appends to the entries already collected.
     */
    private List<String> mGryroscopeList = new ArrayList<>();

    /**
     * 获取陀螺仪历史记录
     *
     * @param thirdDeviceId
     * @param datasEntity
     */
    public void initGryroscopeData(String thirdDeviceId, HistoryClearListBean.DatasEntity datasEntity) {
        // Two value layouts are read: 11 chars are a 3-digit duration, a 3-digit area and a 5-char
        // record id; 23 chars put a yyyyMMddHHmm date before those. For example "01203512345"
        // gives duration 12, area 35 and id "12345", with parseInt dropping leading zeros.
        String originValue = datasEntity.getValue();
        if (originValue.length() == 11) {
            clearTime.setValue(String.valueOf(Integer.parseInt(originValue.substring(0, 3))));
            clearArea.setValue(String.valueOf(Integer.parseInt(originValue.substring(3, 6))));
            clearDate.setValue(TimeUtils.getDateToString(datasEntity.getGmtCreate(), "yyyy-MM-dd H:m"));
        } else if (originValue.length() == 23) {
            clearTime.setValue(String.valueOf(Integer.parseInt(originValue.substring(12, 15))));
            clearArea.setValue(String.valueOf(Integer.parseInt(originValue.substring(15, 18))));
            String date = originValue.substring(0, 4)
                    + "-" + originValue.substring(4, 6)
                    + "-" + originValue.substring(6, 8)
                    + " " + originValue.substring(8, 10)
                    + ":" + originValue.substring(10, 12);
            clearDate.setValue(date);
        }

        // The last five characters are the sub-record id in both layouts; other lengths leave the
        // text fields unchanged but still take five characters, and a value shorter than five
        // throws. The empty start row asks for the first page.
        String subRecordId = originValue.substring(originValue.length() - 5, originValue.length());
        LogUtil.d(TAG, "subRecordId:" + subRecordId);
        getGryroscopeData(thirdDeviceId, subRecordId, "");
    }

    /**
     * Fetches one page of up to 500 entries and calls itself with the returned start row while
     * more pages exist. Errors are only logged, so a failure on any page leaves gryroscopeList
     * unset.
     */
    private void getGryroscopeData(String thirdDeviceId, String subRecordId, String startRow) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("devId", thirdDeviceId);
        map.put("subRecordId", subRecordId);
        map.put("start", startRow);
        map.put("size", 500);
        ThingHomeSdk.getRequestInstance().requestWithApiName("tuya.m.device.media.detail", "2.0", map, GryroscopeHistoryClearDetailBean.class, new IThingDataCallback<GryroscopeHistoryClearDetailBean>() {
            @Override
            public void onSuccess(GryroscopeHistoryClearDetailBean result) {
                LogUtil.d(TAG, "subRecordId:onSuccess--" + result);
                List<String> dataList = result.getDataList();
                mGryroscopeList.addAll(dataList);
                if (result.isHasNext()) {
                    getGryroscopeData(thirdDeviceId, subRecordId, result.getStartRow());
                } else {
                    // Published once, as the whole accumulated list rather than per page.
                    gryroscopeList.setValue(mGryroscopeList);
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LogUtil.d(TAG, "updateGyroscopeWorkRecord:errorCode--" + errorCode + "---" + errorMsg);
            }
        });
    }

    /**
     * 激光机器人历史地图
     */
    public void initLaserData(String thirdDeviceId, SweeperHistoryBean history) {
        // Downloads the record file by bucket and file name; failures are only logged, so the
        // laser fields keep their previous values.
        ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().getSweeperByteData(history.getBucket(), history.getFile(), new IThingByteDataListener() {
            @Override
            public void onSweeperByteData(byte[] bytes) {
                LogUtil.d(TAG, "onSweeperByteData:" + bytes.length);
                dealLaserData(history, bytes, thirdDeviceId);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                LogUtil.d(TAG, "onFailure:" + errorMsg);
            }
        });
    }

    private void dealLaserData(SweeperHistoryBean history, byte[] bytes, String thirdDeviceId) {
        // Extend fields used: 1 and 2 joined as yyyyMMddHHmmss, 3 duration, 4 area, 5 map byte
        // length, 6 path byte length. Too few fields throw an index exception and non-numeric ones
        // a NumberFormatException.
        String[] split = history.getExtend().split("_");
        String clearTime = String.valueOf(Integer.parseInt(split[3]));
        String clearArea = String.valueOf(Integer.parseInt(split[4]));

        //时区换算  扫地机本地时间 -》设备 -》用户
        DeviceBean deviceBean = DeviceManagerUtils.getDeviceBean(thirdDeviceId);
        // The device's own zone when the device is known, otherwise the phone's current zone, so
        // the conversion becomes a no-op.
        String timeZoneId;
        if (deviceBean != null) {
            timeZoneId = deviceBean.getTimezoneId();
        } else {
            timeZoneId = Calendar.getInstance().getTimeZone().getID();
        }
        // Shifts the record's timestamp from the device's zone to the phone's default zone for
        // display.
        String covertDate = TimeUtils.covertDateToAnotherTimeZone(split[1] + split[2], "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm", timeZoneId, TimeZone.getDefault().getID());

        this.clearDate.setValue(covertDate);
        this.clearTime.setValue(clearTime);
        this.clearArea.setValue(clearArea);


        // Field 6 is the path length and field 5 the map length, while the map comes first in the
        // bytes.
        int pathLenth = Integer.parseInt(split[6]);
        int mapLenth = Integer.parseInt(split[5]);
        int pathIndex = mapLenth + pathLenth;
        // A mismatch is logged; if the bytes are shorter than the declared lengths nothing more is
        // published, otherwise slicing goes on with the declared lengths. For example,
        // map 100, path 40 and 150 bytes give map 0–100, path 100–140 and 10 box bytes.
        if (pathIndex != bytes.length) {
            LogUtil.d(TAG, "激光机器人历史记录长度不一致,mapLenth:" + mapLenth + "--pathLenth:" + pathLenth + "--length:" + bytes.length);
            if (pathIndex > bytes.length) {
                return;
            }
        }

        byte[] laserPathDataBytes = Arrays.copyOfRange(bytes, mapLenth, pathIndex);
        laserPath.setValue(laserPathDataBytes);

        byte[] laserMapDataBytes = Arrays.copyOfRange(bytes, 0, mapLenth);
        laserMap.setValue(laserMapDataBytes);

        // Box data is whatever follows the path; it is published only when non-empty, so observers
        // otherwise keep any earlier value.
        byte[] boxData = Arrays.copyOfRange(bytes, pathIndex, bytes.length);

        if (!(boxData.length == 0)) {
            this.boxData.setValue(boxData);
        }
    }
}
