/*
 * Decides, per device, whether to show a cloud-storage renewal prompt, and opens the purchase web
 * page when the user accepts. checkExpireTime reads the plan's status and remaining days. Both
 * prompt methods first save the current time under the device id through HawkUtil, and the checks
 * compare that saved time with now through CommonUtil.compareTimeIsMoreThanOneDay. Each prompt's
 * confirm callback calls CloudStorageRenewal, which builds the purchase URL from configured and
 * device-specific parameters and jumps to WebViewActivity.
 */
package com.brivilin.android.equipment.hurlfood.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.brivilin.android.R;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.recording.bean.SetMealInfo;
import com.brivilin.android.shop.WebViewActivity;
import com.brivilin.android.utils.DeviceProductKeyUtil;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.URLUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CloudStorageExpirationChecker {

    /**
     * The two checks run in order and independently, so one call can reach both prompts. If the
     * first prompt is shown, it overwrites the saved time before the second check reads it.
     */
    public static void checkExpireTime(Context context, SetMealInfo setMealInfo, EquipmentBean.DataBean equipmentBean) {
        // Because of the grouping, status 103 is required only for the three-day case. Any status
        // with 2 days left passes this part, but a status other than 103 with 3 days left does
        // not.
        if (((setMealInfo.openStatus == 103 && setMealInfo.residueDay == 3) ||
                setMealInfo.residueDay == 2 ||
                setMealInfo.residueDay == 1) && CommonUtil.compareTimeIsMoreThanOneDay(System.currentTimeMillis(), HawkUtil.getCloudStorageExpiryTime(equipmentBean.getDev_id()))) {
            CloudStorageDialog(context, setMealInfo.residueDay, equipmentBean);
        }
        if (setMealInfo.openStatus == 102 && CommonUtil.compareTimeIsMoreThanOneDay(System.currentTimeMillis(),HawkUtil.getCloudStorageExpiryTime(equipmentBean.getDev_id()))) {
            CloudStorageExpiredDialog(context, setMealInfo.expireTimeStr, equipmentBean);
        }
    }

    /**
     * Warns that the plan ends in the given number of days, which is inserted into the
     * package_will_expire_tip format string.
     */
    private static void CloudStorageDialog(Context context, int setMealExpireTime, EquipmentBean.DataBean equipmentBean) {
        // Devices whose type is "4" get one button color and all others get another. The expired
        // dialog repeats this rule.
        int buttonColor = equipmentBean.getType().equals("4") ? ContextCompat.getColor(context, R.color.color_4BCACA) : ContextCompat.getColor(context, R.color.color_6EC744);
        // The time is saved before the dialog is shown, so the daily check in checkExpireTime
        // counts from this moment.
        HawkUtil.setCloudStorageExpiryTime(equipmentBean.getDev_id(), System.currentTimeMillis());
        new CommonCenterDoubleBtnAlertDialog().show(context, String.format(context.getString(R.string.package_will_expire_tip), setMealExpireTime)
                , context.getString(R.string.package_will_expire_text), context.getString(R.string.goto_renew), buttonColor, new CommonCallback() {
                    @Override
                    public void onNext() {
                        //云套餐续费
                        CloudStorageRenewal(context, equipmentBean);
                    }
                });
    }

    /**
     * This method is public and does not check the plan status itself.
     */
    public static void CloudStorageExpiredDialog(Context context, String setMealExpireTime, EquipmentBean.DataBean equipmentBean) {
        // 记录当前时间
        HawkUtil.setCloudStorageExpiryTime(equipmentBean.getDev_id(), System.currentTimeMillis());
        // The language setting chooses only the pattern. Month names come from the device's
        // default locale.
        String language = HawkUtil.getLangSet();
        // The expiry string must match yyyy-MM-dd. For en-US it is rendered as the full month
        // name, a two-digit day, a comma and the year.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2;
        if ("zh-CN".equals(language) || "ja-JP".equals(language)) {
            // 中文/日语 显示yyyy年MM月dd日
            sdf2 = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        } else if ("en-US".equals(language)) {
            // 英语美国 显示 Month day, year
            sdf2 = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
        } else {
            // 其他语言 显示 dd MMMM yyyy
            sdf2 = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        }
        int buttonColor = equipmentBean.getType().equals("4") ? ContextCompat.getColor(context, R.color.color_4BCACA) : ContextCompat.getColor(context, R.color.color_6EC744);
        try {
            // If parsing fails, the exception is only printed and no dialog appears, but the saved
            // time above has already been updated.
            Date date = sdf1.parse(setMealExpireTime);
            String newDate = sdf2.format(date);
            new CommonCenterDoubleBtnAlertDialog().show(context, String.format(context.getString(R.string.package_already_expire_tip), newDate),
                    context.getString(R.string.package_already_expire_text), context.getString(R.string.goto_renew), buttonColor, new CommonCallback() {
                        @Override
                        public void onNext() {
                            //云套餐续费
                            CloudStorageRenewal(context, equipmentBean);
                        }
                    });
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * 拉起云套餐购买页面
     */
    public static void CloudStorageRenewal(Context context, EquipmentBean.DataBean equipmentBean) {
        String url = HawkUtil.getBaseConfig().linkConfig.cloud_storage_buy_url;
        Map<String, String> params = HawkUtil.getBaseConfig().linkConfig.cloud_storage_buy_params;

        // A new map is filled, so the configured map is left as it is. The fixed keys below are
        // put after putAll, so they replace any configured entries with the same names.
        Map<String, String> prams = new HashMap<>();
        if (params != null) {
            prams.putAll(params);
        }
        prams.put("token", HawkUtil.getUserToken());
        prams.put("lang", HawkUtil.getLangSet());
        prams.put("dev_id",equipmentBean.getDev_id());
        prams.put("dev_type",equipmentBean.getType());
        prams.put("iot_version",equipmentBean.getFirmware_version());
        prams.put(Constants.COUNTRY_CODE_NEW, HawkUtil.getCountryInfo().isoCode);
        // platform is "1" when DeviceProductKeyUtil.isJunZhengPlan accepts the product key, and
        // "0" otherwise.
        prams.put("platform", DeviceProductKeyUtil.isJunZhengPlan(equipmentBean.getProduct_key()) ? "1" : "0");

        String newUrl = URLUtils.buildUrlWithParams(url,prams);


        Bundle bundle = new Bundle();
        bundle.putString(Constants.URL, newUrl);
        bundle.putString("dev_id", equipmentBean.getDev_id());
        bundle.putString("from_jump", "from_jump_video_recharge");
        bundle.putSerializable("equipmentBean", equipmentBean);
        // The cast requires the context to be an Activity. Any other Context throws
        // ClassCastException here.
        Tools.jump((Activity) context, WebViewActivity.class, bundle, false);
    }
}
