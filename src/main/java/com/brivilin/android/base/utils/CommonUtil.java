/*
 * Static helpers shared by device screens: they read per-device values cached in
 * SavePreferencesData under keys built from the device id, and map device codes and values to
 * colours, labels and units. Bit-flag helpers treat a long as a set of state bits. The text
 * helpers add clickable agreement links and chart header labels to views. The upgrade helper picks
 * one entry from a server list, and the day helper builds seven selectable day items.
 */
package com.brivilin.android.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.Config;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.toilet.bean.SterilizationInDaysBean;
import com.brivilin.android.toolPage.RichTextToolPage;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.ResourceUtils;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonUtil {
    /**
     * Values 2 to 5 each get their own colour resource; any other value, including 0 or 1, gets
     * the default colour.
     */
    public static int petTodayDataWordColor(int valveValue) {
        switch (valveValue) {
            case 2:
                return R.color.color_4BCACA;
            case 3:
                return R.color.color_F1960C;
            case 4:
                return R.color.color_8B7FD6;
            case 5:
                return R.color.color_6EC744;
            default:
                return R.color.color_6394F3;
        }
    }


    /**
     * The key is deviceId + "_key_" + type, so device "d1" with type "mode" reads "d1_key_mode".
     */
    public static Integer getCacheModeValueInteger(String deviceId, String type) {
        String temp = new SavePreferencesData(AppApplication.getInstance()).getStringData(deviceId + "_key_" + type);
        // Parsing goes through Double so a cached "3.7" becomes 3 by truncation. A missing or
        // empty value gives 0, and non-numeric text throws NumberFormatException.
        return (temp == null || temp.equals(""))
                ? 0
                : Double.valueOf(temp).intValue();
    }

    public static String getCacheModeValueString(String deviceId, String type) {
        String temp = new SavePreferencesData(AppApplication.getInstance()).getStringData(deviceId + "_key_" + type);
        return temp == null ? "" : temp;
    }

    /**
     * Wraps the cached string in a one-entry JSON object. For example, type "mode" with cached "2"
     * gives {"mode":"2"}, and a missing value gives {"mode":""}.
     */
    public static String getCacheModeValueStringJson(String deviceId, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put(type, getCacheModeValueString(deviceId, type));
        return JSONObject.toJSONString(map);
    }

    /**
     * Reads the boolean stored under devId + "_online".
     */
    public static boolean getCacheIsOnline(String devId) {
        return new SavePreferencesData(AppApplication.getInstance()).getBooleanData(devId + "_online");
    }

    /**
     * Same key as the one-argument version, but status is returned when nothing is cached.
     */
    public static boolean getCacheIsOnline(String devId, boolean status) {
        return new SavePreferencesData(AppApplication.getInstance()).getBooleanDataDefaultValue(devId + "_online", status);
    }

    /**
     * message must be a format string resource with an integer placeholder. A null context falls
     * back to the application context.
     */
    public static void setFilterTextColor(Context context, TextView textview, int useTime, int message, int normalColor, int errorColor) {
        int filterColor;
        if (context == null)
            context = AppUtils.getAppContext();
        String str = String.format(context.getString(message), useTime);

        ViewUtils.setText(textview, str);
        // The background must be a GradientDrawable or the cast throws. mutate() gives this view
        // its own drawable state, so the stroke change does not show on other views that share the
        // same background.
        GradientDrawable myGrad = (GradientDrawable) textview.getBackground().mutate();
        // Only a useTime above 3 counts as normal. For example, 4 gets normalColor and 3 gets
        // errorColor.
        if (useTime > 3) {
            filterColor = normalColor;
        } else {
            filterColor = errorColor;
        }
        myGrad.setStroke(1, AppUtils.getColor(filterColor));
        ViewUtils.setTextColor(textview, AppUtils.getColor(filterColor));
        ViewUtils.setBackground(textview, myGrad);
    }

    /**
     * True when any bit of mask is set. With a multi-bit mask 0b011, a state of 0b001 already
     * counts as present.
     */
    public static boolean hasState(long state, long mask) {
        return (state & mask) != 0;
    }

    /**
     * Because hasState matches on any overlapping bit, state 0b001 with mask 0b011 is returned
     * unchanged. State 0b100 with the same mask gives 0b111.
     */
    public static long addState(long state, long mask) {
        if (hasState(state, mask)) {
            return state;
        } else {
            return state | mask;
        }
    }

    public static long removeState(long state, long mask) {
        if (!hasState(state, mask)) {
            return state;
        } else {
            // Clears every bit of mask that is set in state. For example,
            // state 0b110 with mask 0b010 gives 0b100.
            return state & ~mask;
        }
    }

    /**
     * Description: 设置部分文本点击其他样式
     */
    public static void setSpText(Activity context, TextView textView, String startText, String endText, String allText) {

        // Only the first occurrence of each phrase is linked, and both phrases must appear in
        // allText or no spans are set and the text view is left untouched.
        int startPosition = allText.indexOf(startText);
        int endPosition = allText.indexOf(endText);
        if (startPosition < 0 || endPosition < 0) {
            LogUtil.e("set span index is less than 0 return");
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(allText);
        // The first span always opens the account agreement page and the second opens the privacy
        // page, whatever text they cover.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString(Constants.URL, Config.getAccountAgreementUrl());
                Tools.jump(context, RichTextToolPage.class, bundle, false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getColor(R.color.color_FF388DEA));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString(Constants.URL, Config.getPrivacyAgreementUrl());
                Tools.jump(context, RichTextToolPage.class, bundle, false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getColor(R.color.color_FF388DEA));
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan1, startPosition, startPosition + startText.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(clickableSpan2, endPosition, endPosition + endText.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the text view would not pass touches to the ClickableSpans
        // and the links would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder);
    }


    /**
     * The link phrases come from resources and must appear word for word inside
     * text_protocol_agree, or setSpText leaves the view as it is.
     */
    public static void initPrivacy(Activity context, TextView tv_login_msg) {
        if (context == null) {
            return;
        }
        String allText = context.getString(R.string.text_protocol_agree);
        setSpText(context, tv_login_msg, context.getString(R.string.text_account_agreement_content),
                context.getString(R.string.text_privacy_policy), allText);

    }

    /**
     * 初始化图表上头部的text
     */
    public static String formatChartHeadTime(Context context, List<String> days) {
        if (context == null || CollectionUtils.isEmpty(days)) {
            return "";
        }
        // The type follows from the list length: 24 points is a day (hourly), 7 is a week, 12 is a
        // year (monthly), and any other length is treated as a month.
        int size = days.size();
        int type;
        if (size == 24) {
            type = 0;
        } else if (size == 7) {
            type = 1;
        } else if (size == 12) {
            type = 3;
        } else {
            type = 2;
        }
        switch (type) {
            case 2:
                String strArray[] = days.get(0).split("-");
                // The month number is the first "-" segment of the first entry, used to look up
                // the string resource mark_month_<n>. A non-numeric segment gives -1 from
                // stringToInt, and a lookup that finds nothing (id 0) returns "".
                int stringId = ResourceUtils.getStringId(context, "mark_month_" + ConvertUtils.stringToInt(strArray[0]));
                if (stringId == 0) {
                    return "";
                }
                return context.getString(stringId);
            case 1:
                // Needs at least seven entries and joins the first and seventh. Entries "x-y" and
                // "p-q" give "x/y-p/q".
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(days.get(0).replace("-", "/"));
                stringBuffer.append("-");
                stringBuffer.append(days.get(6).replace("-", "/"));
                return stringBuffer.toString();
            case 3:
                // 年
                String strArray2[] = days.get(0).split("-");
                // Returns the first "-" segment of the first entry.
                return strArray2[0];
            case 0:
                // 天
                return context.getString(R.string.today);
            default:
                return context.getString(R.string.today);

        }
    }

    /**
     * Known codes map to the same number, except "301", which folds into 3. Empty, unknown or
     * non-numeric input gives 0 and never throws.
     */
    public static int covertDevType(String devType) {
        if (TextUtil.isEmpty(devType)) {
            return Integer.parseInt("0");
        }
        switch (devType) {
            case "1":
                return Integer.parseInt("1");
            case "2":
                return Integer.parseInt("2");
            case "3":
            case "301":
                return Integer.parseInt("3");
            case "4":
                return Integer.parseInt("4");
            case "5":
                return Integer.parseInt("5");
            case "6":
                return Integer.parseInt("6");
            case "101":
                return Integer.parseInt("101");
            case "402":
                return Integer.parseInt("402");
            default:
                return Integer.parseInt("0");
        }
    }

    public static String getEquipmentName(Context context, EquipmentBean.DataBean dataBean) {
        if (dataBean == null || context == null) {
            return "";
        }
        String name = dataBean.getName();
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // The bean's id is used as the bind type. Ids 2 and 402 use the "bind" label format and
        // all others use the "add" format.
        int bindType = dataBean.getId();
        if (bindType == Integer.parseInt("2") || bindType == Integer.parseInt("402")) {
            name = String.format(context.getString(R.string.bind_any_device), name);
        } else {
            name = String.format(context.getString(R.string.add_any_device), name);
        }
        return name;
    }

    public static boolean modelNameIsWater(String name) {
        return "PF1".equals(name) || "PF1L".equals(name);
    }

    /**
     * 获取需要检查升级的信息
     */
    public static UpgradeInfoBean getHardwareUpdate(String deviceModel, String productId, List<UpgradeInfoBean> upgradeInfoList) {
        if (upgradeInfoList == null || upgradeInfoList.size() == 0) {
            return null;
        }

        // 饮水机：指定产品取第一项，否则优先取类型为 9 的升级信息
        if (modelNameIsWater(deviceModel)) {
            // For the three listed product ids of the water models, the first entry is taken
            // without looking at type.
            if ("bcwautke2daulhqa".equals(productId)
                    || "hrjausmoefohergp".equals(productId)
                    || "yaahmjwkhyb2ea3d".equals(productId)) {
                return upgradeInfoList.get(0);
            }
            // Other water models take the first non-null entry whose type is 9. If none matches,
            // control falls through to the first entry.
            for (UpgradeInfoBean mUpgradeInfo : upgradeInfoList) {
                if (mUpgradeInfo != null) {
                    if (mUpgradeInfo.getType() == 9) {
                        return mUpgradeInfo;
                    }
                }
            }
        }

        // Non-water models, and water models with no type-9 entry, get the first element. That
        // element may itself be null.
        return upgradeInfoList.get(0);
    }

    /**
     * Values above 1000 are divided by 1000 and rounded to one decimal. 1234 gives 1.2 +
     * millilUnit, and 1260 gives 1.3 + millilUnit.
     */
    public static String covertUnit(double value, String sUnit, String millilUnit) {
        if (value > 1000) {
            double p = (value * 1.0) / 1000;
            //四舍五入取小数点后1位
            double data = Math.round(p * 10) / 10.0;
            return data + millilUnit;
        }
        // 1000 itself stays in the small unit. Since value is a double, the text reads "1000.0" +
        // sUnit.
        return value + sUnit;

    }

    /**
     * daysArray must hold at most seven entries, or the loop throws
     * ArrayIndexOutOfBoundsException. Slots past its length stay null in the returned list.
     */
    public static List<SterilizationInDaysBean> initDays(String[] daysArray, int day) {
        SterilizationInDaysBean days[] = new SterilizationInDaysBean[7];
        for (int i = 0; i < daysArray.length; i++) {
            SterilizationInDaysBean sterilizationInDaysBean = new SterilizationInDaysBean();
            sterilizationInDaysBean.dayStr = daysArray[i];
            // Index 0 is numbered 7 and every other index keeps its own number. So an array of
            // seven names gets day values 7, 1, 2, 3, 4, 5, 6.
            if (i == 0) {
                sterilizationInDaysBean.day = 7;
            } else {
                sterilizationInDaysBean.day = i;
            }

            // The item whose day equals the given day is marked both checked and isOriginal.
            // isOriginal is never set on the others here, so it keeps the bean's default.
            if (day == sterilizationInDaysBean.day) {
                sterilizationInDaysBean.isOriginal = true;
                sterilizationInDaysBean.checked = true;
            } else {
                sterilizationInDaysBean.checked = false;
            }
            days[i] = sterilizationInDaysBean;

        }

        // Arrays.asList returns a fixed-size list backed by the array, so callers can replace
        // items but cannot add or remove them.
        return Arrays.asList(days);
    }

    /**
     * Strictly more than 86,400,000 ms, with time1 expected to be the later time. A negative
     * difference or exactly one day gives false.
     */
    public static boolean compareTimeIsMoreThanOneDay(long time1, long time2) {
        return time1 - time2 > 24 * 60 * 60 * 1000;
    }

    /**
     * Strictly more than 3,600,000 ms, so exactly one hour gives false.
     */
    public static boolean compareTimeIsMoreThanOneHour(long time1, long time2) {
        return time1 - time2 > 60 * 60 * 1000;
    }
}
