/*
 * Handles three push tasks: uploading tokens, turning an opened push intent into a PushActionBean,
 * and choosing a PushAction for that bean. sendPushToken uploads the JPush registration id to the
 * app server. Separately, it registers the vendor token and provider stored in Hawk with the Thing
 * home SDK. dealPush reads the payload extra and decodes it into a URI whose "link" query value
 * holds a second URI, then builds the bean from that second URI. dealWithAction maps the bean's
 * skipPage to an equipment handler, a common-activity handler or an H5 handler.
 */
package com.brivilin.android.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.http.api.SendPushTokenApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IResultCallback;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class PGGPushManager {
    private static final String TAG = "PGGPushManager";
    /**
     * Extra keys used by the different push vendors. dealPush compares the active key with
     * HUAWEI_PUSH_DATA_KEY to decide between Base64 and URL decoding.
     */
    public static final String MI_PUSH_DATA_KEY = "mi_link";
    /**
     * These Hawk keys are written when a new FCM token arrives and are read back in sendPushToken
     * and dealPush.
     */
    public static final String PUSH_PHONE_TOKEN = "phone_token";
    public static final String PUSH_PROVIDER = "pushProvider";
    public static final String HUAWEI_PUSH_DATA_KEY = "hw_link";
    public static final String OPPO_PUSH_DATA_KEY = "custom";
    public static final String VIVO_PUSH_DATA_KEY = "skipContent";
    /**
     * skipPage codes carried in the push link. Any code dealWithAction does not list, such as the
     * default -1, produces a null action.
     */
    public static final int SHIP_PAGE_WATER_DETAIL = 0; //终身水详情页
    public static final int SHIP_PAGE_WATER_FILTER = 1; //滤芯页
    public static final int SHIP_PAGE_WATER_CLEAN = 2;  // 水泵清洁页
    public static final int SHIP_PAGE_PET_LOG = 3;  // 宠记详情页
    public static final int SHIP_PAGE_FOOD_DETAIL = 4; // 喂食机设备详情页
    public static final int SHIP_PAGE_FOOD_DESICCANT = 5;  // 干燥剂页
    public static final int SHIP_PAGE_ACCOUNT_SHARING = 6;  // 账号分享页
    public static final int SHIP_PAGE_TOILET_WORK_LOG = 7;  //猫砂盆工作日志
    public static final int SHIP_PAGE_TOILET_PRODUCT_DETAILS = 8;  //猫砂盆耗材用量详情页
    public static final int SHIP_PAGE_TOILET_DETAILS = 9;  //猫砂盆-设备详情页
    public static final int SHIP_PAGE_TOILET_ADD_LITTER = 10;  // 猫砂盆-加猫砂页
    public static final int SHIP_PAGE_TOILET_RESRET = 11;  // 猫砂盆-复位页
    public static final int SHIP_PAGE_TOILET_AIR = 12;  // 猫砂盆 - 除臭替芯搜索
    public static final int SHIP_PAGE_TOILET_AIR_REPLACE = 13;  // 猫砂盆 - 除臭记录
    public static final int SHIP_PAGE_DRINK_WATER_REMINDER = 14;  //饮水提醒页
    public static final int CLOUD_STORAGE_EXPIRATION_REMINDER = 15;  // 云存储过期提醒页
    public static final int LOW_BATTERY_PUSH_REMINDER_LOCATOR = 16;  // 定位器 低电提醒
    public static final int SHIP_PAGE_TODO_FUTURE_PAGE = 80;  // 未来待办页
    public static final int SHIP_PAGE_TODO_EXPIRE_PAGE = 81;            // 逾期待办页



    /**
     * 上传推送token：token值为空的不上传
     *
     * @param context
     */
    public static void sendPushToken(Context context) {
        String registrationId = JPushInterface.getRegistrationID(context);
        Log.e("jusy", "sendPushToken : " + registrationId);
        // An empty registration id means JPush has not registered yet, so the server upload is
        // skipped.
        if (!TextUtil.isEmpty(registrationId)) {
            EasyHttp.post(ApplicationLifecycle.getInstance())
                    .tag("application_life")
                    .api(new SendPushTokenApi().setParam(registrationId))
                    .request(new OnHttpListener<HttpData<Object>>() {

                        @Override
                        public void onSucceed(HttpData<Object> result) {
                            Log.e(TAG,"register device registrationID");
                        }



                        @Override
                        public void onFail(Exception e) {
                            Log.e(TAG,e.getMessage());
                        }


                    });
        }

        // This second registration runs whether or not the JPush upload happened. It needs both
        // the provider name and the token to be non-empty.
        String pushProvider = HawkUtil.getCommonString(PUSH_PROVIDER, "");
        String registerToken = HawkUtil.getCommonString(PUSH_PHONE_TOKEN, "");
        Log.e("jusy", "sendPushToken : pushProvider" + pushProvider + " ,token: " + registerToken);
        if (!TextUtil.isEmpty(pushProvider) && !TextUtil.isEmpty(registerToken)) {
            ThingHomeSdk.getPushInstance().registerDevice(registerToken, pushProvider, new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    PggLog.e("ty register device failed - " + code + " , " + error);
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "---- register device to tuya success --");
                }
            });
        }

    }

    /**
     * 处理消息
     *
     * @param intent
     */
    public static PushActionBean dealPush(Intent intent, PushActionBean pushActionBean) {
        if (intent != null) {
            // Names the extra that carries the payload. When the stored provider is fcm, the key
            // becomes "link", which is the extra MyFcmListenerService puts on its notification
            // intent.
            String tyPushKey = Tools.getTyPushDataKey();
            Log.e("jusy", "tyPushDataKey : " + tyPushKey);
            String pushProvider = HawkUtil.getCommonString(PUSH_PROVIDER, "");
            if ("fcm".equals(pushProvider)) {
                tyPushKey = "link";
            }
            if (!TextUtil.isEmpty(tyPushKey)) {
                String str = intent.getStringExtra(tyPushKey);
                Log.e("jusy", "tyPushDataKey : " + str);
                if (!TextUtils.isEmpty(str)) {
                    Uri uri = null;
                    try {
                        // Huawei payloads are Base64-decoded into bytes, which are turned into a
                        // string with the platform default charset. All other payloads are
                        // URL-decoded as UTF-8 before parsing.
                        if (tyPushKey.equals(HUAWEI_PUSH_DATA_KEY)) {
                            byte[] bt = Base64.decode(str, Base64.DEFAULT);
                            uri = Uri.parse(new String(bt));
                        } else {
                            uri = Uri.parse(URLDecoder.decode(str, StandardCharsets.UTF_8.toString()));
                        }
                        if (!uri.isOpaque()) {
                            String link = uri.getQueryParameter("link");
                            String deiveId = uri.getQueryParameter("devId");
                            //再次解析链接数据
                            uri = Uri.parse(link);
                            pushActionBean = new PushActionBean().covertToPushActionBean(uri);
                            if(!TextUtil.isEmpty(deiveId)){
                                pushActionBean.setDevId(deiveId);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        // Returns the caller's bean unchanged if the intent is null, the key or extra is empty,
        // the URI is opaque, or decoding or parsing fails.
        return pushActionBean;
    }

    /**
     * 重定向业务处理
     *
     * @param actionBean
     */
    public static PushAction dealWithAction(PushActionBean actionBean) {
        if (actionBean == null) {
            return null;
        }

        int skipPage = actionBean.getSkipPage();
        // Each skipPage code chooses one of three handler kinds. A code with no case falls through
        // to the final null.
        switch (skipPage) {
            case SHIP_PAGE_TODO_FUTURE_PAGE:
                return new PushForCommonActivity(actionBean);
            case SHIP_PAGE_TODO_EXPIRE_PAGE:
                return new PushForCommonActivity(actionBean);
            case SHIP_PAGE_WATER_DETAIL:
            case SHIP_PAGE_WATER_CLEAN:
            case SHIP_PAGE_FOOD_DETAIL:
            case LOW_BATTERY_PUSH_REMINDER_LOCATOR:
                return new PushForEquipment(actionBean);
            case SHIP_PAGE_ACCOUNT_SHARING:
            case SHIP_PAGE_PET_LOG:
            case SHIP_PAGE_DRINK_WATER_REMINDER:
                return new PushForCommonActivity(actionBean);
            case SHIP_PAGE_TOILET_WORK_LOG:
            case SHIP_PAGE_TOILET_DETAILS:
            case SHIP_PAGE_TOILET_ADD_LITTER:
            case SHIP_PAGE_TOILET_RESRET:
            case SHIP_PAGE_TOILET_AIR_REPLACE:
                return new PushForEquipment(actionBean);

            case SHIP_PAGE_WATER_FILTER:
            case SHIP_PAGE_FOOD_DESICCANT:
                return new PushForH5(actionBean);

            // These three pages open as H5 only when their configured URL is non-empty; otherwise
            // they fall back to the equipment handler.
            case SHIP_PAGE_TOILET_AIR:
                if (TextUtil.isEmpty(HawkUtil.getShopConfig().getH5_shop_PW5_filter_url())) {
                    return new PushForEquipment(actionBean);
                } else {
                    return new PushForH5(actionBean);
                }

            case SHIP_PAGE_TOILET_PRODUCT_DETAILS:
                if (TextUtil.isEmpty(HawkUtil.getShopConfig().getH5_shop_PW5_sand_url())) {
                    return new PushForEquipment(actionBean);
                } else {
                    return new PushForH5(actionBean);
                }

            case CLOUD_STORAGE_EXPIRATION_REMINDER:
                if (TextUtil.isEmpty(HawkUtil.getBaseConfig().linkConfig.cloud_storage_buy_url)) {
                    return new PushForEquipment(actionBean);
                } else {
                    return new PushForH5(actionBean);
                }
        }
        return null;
    }


}
