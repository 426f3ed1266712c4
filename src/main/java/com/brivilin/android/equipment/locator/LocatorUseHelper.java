/*
 * Drives binding a scanned locator or recognizer to a pet, and normalises a device's stored
 * location. QRCodeScan extracts an id query parameter from scanned text. checkScanResult asks the
 * server whether a code is already bound; an unbound code that comes back with a device id passes
 * to handlerMacResult. handlerMacResult either binds at once, when exactly one pet lacks a pet
 * card, or sends the user to pet selection. bandRecognizer performs the add request and returns to
 * MainActivity on success, while covertEquipmentData separately folds signal, battery and the
 * newer of the GPS or Wi-Fi fixes into the device's location bean.
 */
package com.brivilin.android.equipment.locator;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.base.enums.EquipmentLinkTypeEnum;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.EquipmentErrorActivity;
import com.brivilin.android.equipment.locator.bean.LocationInfoBean;
import com.brivilin.android.http.api.EquipmentAddApi;
import com.brivilin.android.http.api.LocatorCheckBindingApi;
import com.brivilin.android.http.api.LocatorGetLocationApi;
import com.brivilin.android.http.api.LocatorGetLocationNewApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LocatorUseHelper {

    /**
     * Matches a string of exactly fifteen decimal digits, anchored at both ends.
     */
    public static final String REGEX_15_NUM = "^(\\d{15})$";


    public static String QRCodeScan(String result) {
        if (TextUtil.isEmpty(result)) return "";
        // Keeping / : ? & = literal preserves the URL structure while other characters such as
        // spaces are percent-escaped, so Uri.parse can split it; getQueryParameter decodes the id
        // again.
        String encoded = Uri.encode(result,"/:?&=");
        Uri uri = Uri.parse(encoded);
        if (!uri.isOpaque()) {
            String id = uri.getQueryParameter("id");
            if (TextUtil.isEmpty(id)) return result;
            else return id;
        } else {
            return result;
        }
    }

    /**
     *
     * @param result 扫码结果
     */
    public static void checkScanResult(AppCompatActivity mContext, String result, EquipmentBean.DataBean sEquipmentBean, CommonCallback onCommonListener) {
        // A dead activity or missing equipment ends the flow through onCancel, as does an empty
        // server response below; no other outcome calls the callback.
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed() || sEquipmentBean == null) {
            if (onCommonListener != null)
                onCommonListener.onCancel();
            return;
        }

        // 扫码类型 1 mac 2 设备编号
        int type = sEquipmentBean.getId() == Integer.parseInt("2") ? 1 : 2;
        String bindId = null;
        String mac = null;

        if (type == 1) {
            mac = result;
        } else {
            bindId = result;
        }

        PostRequest mRequest = EasyHttp.post(mContext)
                .api(new LocatorCheckBindingApi()
                        .setMac(mac, type, 1, bindId));


        mRequest.request(new OnHttpListener<HttpData<LocatorCheckBindingApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<LocatorCheckBindingApi.Bean> result) {
                if (result.getData() == null) {
                    if (onCommonListener != null) {
                        onCommonListener.onCancel();
                    }
                    return;
                }

                LocatorCheckBindingApi.Bean b = result.getData();
                Boolean isBinding = b.isBinding();
                // isBinding is a three-state Boolean, and every state is handled separately below.
                if (isBinding == null) {          //格式不正确
                    String des = mContext.getString(R.string.locator_scan_correct_code);
                    String title = mContext.getString(R.string.locator_scan_failed);
                    EquipmentErrorActivity.LocatorBindFail(mContext, des,title, sEquipmentBean);
                } else if (!isBinding && !TextUtils.isEmpty(b.getDev_id())) { // 未绑定 进入下一步
                    handlerMacResult(mContext, b.getDev_id(), EquipmentLinkTypeEnum.SCANCODE, sEquipmentBean);
                } else if (isBinding) {          //已绑定
                    String des = mContext.getString(R.string.locator_code_bound);
                    String title = mContext.getString(R.string.locator_code_bound_title);
                    EquipmentErrorActivity.LocatorBindFail(mContext, des,title, sEquipmentBean);
                } else {                         //格式错误
                    // Reached when the code is unbound but the server returned no dev_id; this
                    // shows the same screen as a null flag.
                    String des = mContext.getString(R.string.locator_scan_correct_code);
                    String title = mContext.getString(R.string.locator_scan_failed);
                    EquipmentErrorActivity.LocatorBindFail(mContext, des,title, sEquipmentBean);
                }
            }

            @Override
            public void onFail(Exception e) {
                // Logs the raw code and its type, then shows the scan-failure screen, so a network
                // error looks the same to the user as a bad format.
                PggLog.e("locator code : " + result + " , type: " + type);
                PggLog.e(e);
                String des = mContext.getString(R.string.locator_scan_correct_code);
                String title = mContext.getString(R.string.locator_scan_failed);
                EquipmentErrorActivity.LocatorBindFail(mContext, des,title, sEquipmentBean);
            }
        });

    }

    /**
     * 成功得到mac地址后的处理
     */
    public static void handlerMacResult(AppCompatActivity mContext, String macAddress, EquipmentLinkTypeEnum linkType, EquipmentBean.DataBean sEquipmentBean) {

        // Stops without notice when the activity is gone or equipment is missing; there is no
        // callback here to report it.
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed() || sEquipmentBean == null) return;
        PetListBean mPetListBean = HawkUtil.getPetBean();
        List<PetBean.DataBean> mPetDataList = new ArrayList<>();
        // Only pets without a pet card remain in mPetDataList; a null cached pet list leaves it
        // empty, which leads to pet selection.
        filterDate(mPetListBean, mPetDataList);
        // With exactly one eligible pet, the selection screen is skipped. Id 2 goes to contact
        // setup, and id 402 binds at once with next set, so a failure falls back to selection. Any
        // other id does nothing. Zero or several pets go to BindLocatorActivity.
        if (CollectionUtils.getSize(mPetDataList) == 1) {
            String petID = String.valueOf(mPetDataList.get(0).getId());
            if (sEquipmentBean.getId() == Integer.parseInt("2"))
                AddLocatorContactActivity.jumpToContact(mContext, macAddress, petID, linkType);
            else if (sEquipmentBean.getId() == Integer.parseInt("402")) {  //识别器
                bandRecognizer(mContext, macAddress, petID, linkType, true, sEquipmentBean);
            }
        } else {
            BindLocatorActivity.jumpToSelectPet(mContext, macAddress, linkType, sEquipmentBean);
        }

    }

    /**
     * 绑定识别器
     */
    public static void bandRecognizer(AppCompatActivity mContext, String devCode, String petId, EquipmentLinkTypeEnum linkType, boolean next, EquipmentBean.DataBean equipmentBean) {
        // A null equipmentBean is accepted here; it is only forwarded to pet selection when the
        // request fails.
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) return;
        // The add request sends petId and devCode together with the fixed arguments 4 and 1.
        PostRequest mRequest = EasyHttp.post(mContext)
                .api(new EquipmentAddApi()
                        .setRecognizerArguments(petId, devCode, 4,
                                1));


        mRequest.request(new OnHttpListener<HttpData<LocatorCheckBindingApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<LocatorCheckBindingApi.Bean> result) {
                ToastShow.showBlack(mContext.getString(R.string.bind_success));
                // A single one-second tick gives the success toast a second before onFinish opens
                // MainActivity, tagged with updateType UPDATE_EQUIPMENT_AND_PET, and closes this
                // activity.
                new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.putExtra("updateType", Constants.UPDATE_EQUIPMENT_AND_PET);
                        mContext.startActivity(intent);
                        mContext.finish();
                    }
                }.start();
            }

            @Override
            public void onFail(Exception e) {
                PggLog.e(e);
                // When called from handlerMacResult, next is true, so a failed bind falls back to
                // manual pet selection; otherwise the exception message is shown as a toast.
                if (next) {
                    BindLocatorActivity.jumpToSelectPet(mContext, devCode, linkType, equipmentBean);
                } else {
                    ToastShow.showBlack(e.getMessage());
                }
            }
        });
    }

    /**
     * 筛选出未绑定宠物卡的宠物
     */
    public static void filterDate(PetListBean mPetListBean, List<PetBean.DataBean> mPetDataList) {
        // A null list returns before clear, so the caller's list keeps whatever it held;
        // handlerMacResult passes a fresh empty list.
        if (mPetListBean == null) {
            return;
        }
        mPetDataList.clear();
        PetBean.DataBean e;
        // getData() must be non-null here; each element is cast to PetBean.DataBean.
        for (Iterator iterator = mPetListBean.getData().iterator(); iterator.hasNext(); ) {
            e = (PetBean.DataBean) iterator.next();
            if (TextUtils.isEmpty(e.getPet_card_id())) {
                mPetDataList.add(e);
            }
        }
    }

    /**
     * 转换设备数据，将不同状态的数据归纳
     */
    public static void covertEquipmentData(EquipmentBean.DataBean equipmentBean) {
        // Null input is ignored; otherwise the equipment's location bean is rewritten in place.
        if (equipmentBean == null) return;
        LocatorGetLocationNewApi.Bean lastLocationMark = equipmentBean.getLastLocationMark();
        LocatorGetLocationApi.Bean b = equipmentBean.getLocation();

        // A missing location bean is created and attached, so the values set below are stored on
        // the equipment in every case.
        if (b == null) { b = new LocatorGetLocationApi.Bean(); equipmentBean.setLocation(b); }

        // Signal, battery and charging state are copied on every call, whatever happens to the
        // position.
        b.setSignal(equipmentBean.getSignal());
        b.setElectric(equipmentBean.getElectricValue());
        b.setRecharge(equipmentBean.getRecharge());

        if (lastLocationMark != null && lastLocationMark.old_location != null) {
            LocationInfoBean info = lastLocationMark.old_location;
            long gpsTime = 0;
            long wifiTime = 0;

            // A fix counts only when its latitude is neither 0 nor -1; otherwise its time stays 0
            // and it is treated as absent.
            if (info.gps != null && info.gps.location != null
                    && info.gps.location.latitude != 0 && info.gps.location.latitude != -1) {
                gpsTime = info.gps.location.time;
            }

            if (info.wifi != null && info.wifi.location != null
                    && info.wifi.location.latitude != 0 && info.wifi.location.latitude != -1) {
                wifiTime = info.wifi.location.time;
            }

            // With neither fix valid, fixed default coordinates are used with time 0. Otherwise
            // the newer fix wins and a tie goes to GPS: wifiTime 1200 against gpsTime 1200 picks
            // GPS, while 1300 against 1200 picks Wi-Fi.
            if (gpsTime == 0 && wifiTime == 0) {
                b.setLongitude("116.405285");
                b.setLatitude("39.904989");
                b.setTime(0);
            } else if (wifiTime > gpsTime) {
                //以wifi为准
                double latitude = info.wifi.location.latitude;
                double longitude = info.wifi.location.longitude;

                b.setLatitude(String.valueOf(latitude));
                b.setLongitude(String.valueOf(longitude));
                b.setType("wifi");
                b.setTime(wifiTime);
            } else {
                // Reaching this branch means gpsTime is non-zero, which only happens after the GPS
                // checks above passed.
                double latitude = info.gps.location.latitude;
                double longitude = info.gps.location.longitude;

                b.setLatitude(String.valueOf(latitude));
                b.setLongitude(String.valueOf(longitude));
                b.setType("gpsLocation");
                b.setTime(gpsTime);
            }

            // The mark is cleared once folded in, so a later call without a new mark takes the
            // default branch and resets the coordinates.
            equipmentBean.setLastLocationMark(null);
        } else {
            b.setLongitude("116.405285");
            b.setLatitude("39.904989");
            b.setTime(0);
            equipmentBean.setLastLocationMark(null);
        }


    }

}
