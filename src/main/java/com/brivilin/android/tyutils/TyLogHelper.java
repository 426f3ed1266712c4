/*
 * Turns a device log bean into {"drink_data":[...]} holding drink and activity records.
 * getDrinkDataObject walks the dp entries from last to first and converts each by dp id: 22 and
 * 105 become drink entries, and 106 goes through formatSportData into activity fields. It then
 * filters the entries either to one per mac or to every drink entry. Parsing of raw values is
 * delegated to MotionStateBean.
 */
package com.brivilin.android.tyutils;

import com.brivilin.android.equipment.bean.MotionStateBean;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.utils.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用来将涂鸦返回的日志文件格式化
 */
public class TyLogHelper {

    private static final String TAG = "TyLogHelper";


    /**
     * 通过id获取饮水数据日志
     * 多杯多个区分饮用记录
     * @param mLogBean
     * @param isMulCup 是否按杯子(mac)区分记录
     * @return
     */
    public static JSONObject getDrinkDataObject(TyUtils.LogBean mLogBean,boolean isMulCup) {
        // A null bean or empty dps returns {} with no drink_data key at all, not an empty array.
        JSONObject obj = new JSONObject();
        if (mLogBean == null || CollectionUtils.isEmpty(mLogBean.getDps())) {
            return obj;
        }
        try {
            JSONArray drink_array = new JSONArray();
            Map<String, String> macMap = new HashMap<>();
            // The walk runs from last to first. Example: dps [A(22), B(105, mac m1), C(105, mac
            // m1)] with isMulCup true visits C, B, A; C keeps m1, B is dropped as a repeat mac,
            // and A has no mac, giving [C]. With isMulCup false, all three are kept in the order
            // C, B, A.
            for (int i = mLogBean.getDps().size() - 1; i >= 0; i--) {
                JSONObject drink_obj = new JSONObject();
                TyUtils.LogBean.DataBean dataBean = mLogBean.getDps().get(i);
                if (dataBean.getDpId() == 22) {
                    //饮水数据
                    drink_obj.put("drink", dataBean.getValue());
                    drink_obj.put("drink_time", dataBean.getTimeStamp());
                } else if (dataBean.getDpId() == 105) {
                    //饮水数据
                    MotionStateBean motionStateBean = new MotionStateBean().covertToDrinkData(dataBean.getValue());
                    // If parsing returns null, the entry holds only dp_id and is dropped by either
                    // filter below.
                    if (motionStateBean != null) {
                        drink_obj.put("drink", motionStateBean.getDrinkData());
                        drink_obj.put("mac", motionStateBean.getMacAddress());
                        drink_obj.put("drink_time", dataBean.getTimeStamp());
                    }
                } else if (dataBean.getDpId() == 106) {
                    formatSportData(mLogBean.getDps().get(i).getTimeStamp(), drink_obj, dataBean);
                }
                //区分杯子时每个mac只保留一条，否则保存所有饮水记录
                drink_obj.put("dp_id", dataBean.getDpId());
                if(isMulCup){
                    // Dp 106 entries also carry a mac, so in this mode they compete with drink
                    // entries for the single slot per mac.
                    if (drink_obj.has("mac")) {
                        String mac = drink_obj.getString("mac");
                        // macMap serves only as a set of seen macs; the first entry met in the
                        // reverse walk, the one nearest the end of dps, wins.
                        if (!macMap.containsKey(mac)) {
                            macMap.put(mac, mac);
                            drink_array.put(drink_obj);
                        }
                    }

                }else{
                    // Entries without "drink" are dropped here: dp 106 records, failed 105 parses
                    // and unrecognised ids.
                    if (drink_obj.has("drink")) {
                        drink_array.put(drink_obj);
                    }
                }
            }

            obj.put("drink_data", drink_array);
        } catch (JSONException e) {
            LogUtil.e(TAG, e.getMessage());
        }

        return obj;
    }


    /**
     * Writes nothing when the value does not parse. dptime is the log entry's own timestamp, while
     * sendtime comes from the parsed value. A JSONException propagates to the caller's catch.
     */
    private static void formatSportData(long dptime, JSONObject drink_obj, TyUtils.LogBean.DataBean dataBean) throws JSONException {
        MotionStateBean sportObj = new MotionStateBean().covertToSportData(dataBean.getValue());
        if (sportObj == null) {
            return;
        }
        drink_obj.put("type", sportObj.getMarker());
        drink_obj.put("mac", sportObj.getMacAddress());
        drink_obj.put("strenuous_exercise_time", sportObj.getVigorousExercise());
        drink_obj.put("general_exercise_time", sportObj.getRegularExercise());
        drink_obj.put("deep_sleep_time", sportObj.getDeepSleep());
        drink_obj.put("light_exercise_time", sportObj.getLightSleep());
        drink_obj.put("step_num", sportObj.getStepNumber());
        drink_obj.put("electric", sportObj.getElectricity());
        drink_obj.put("sendtime", sportObj.getTimeStamp());
        drink_obj.put("dptime", dptime);
    }


}
