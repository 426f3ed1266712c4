package com.brivilin.android.base.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brivilin.android.R;
import com.brivilin.android.push.PGGPushManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Screen starts, unit conversion, date texts and device-state icon names shared by the screens.
 */
public class Tools {

    /** Starts cls with the extras; finishes the caller when finish is set. */
    public static void jump(Context context, Class<?> cls, Bundle bundle, boolean finish) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void jump(Context context, Class<?> cls, boolean finish) {
        jump(context, cls, null, finish);
    }

    /** Starts the intent for a result. */
    public static void jump(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int packageCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getBrandModel() {
        return Build.BRAND + " " + Build.MODEL;
    }

    /** Today as yyyy-MM-dd. */
    public static String Date() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /** Seconds since the epoch of a "yyyy-MM-dd HH:mm:ss" time, as text; "0" if unreadable. */
    public static String getLongformatTime(String time) {
        return toSeconds(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** Seconds since the epoch of a "yyyy-MM-dd" date, as text; "0" if unreadable. */
    public static String getLongformat(String date) {
        return toSeconds(date, "yyyy-MM-dd");
    }

    private static String toSeconds(String text, String pattern) {
        Date date = getDateByStr(text, pattern);
        return String.valueOf(date == null ? 0 : date.getTime() / 1000);
    }

    public static Date getDateByStr(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** A time in milliseconds as yyyy-MM-dd HH:mm:ss. */
    public static String getDateformat2(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(timeMillis));
    }

    /** A time in seconds as yyyy-MM-dd HH:mm. */
    public static String getDateFormat(long timeSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timeSeconds * 1000));
    }

    /** A time in milliseconds given as text, in the pattern. */
    public static String stampToDate(String timeMillis, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(timeMillis)));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** Whole years since a "yyyy-M-d" birthday; 0 when it is unreadable or in the future. */
    public static int getAgeFromBirthTime(String birthday) {
        Date birth = getDateByStr(birthday, "yyyy-M-d");
        if (birth == null) {
            return 0;
        }
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birth);
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /** Minutes as "1h30min" (units from the app's strings), or "45min" under an hour. */
    public static String covertTime(float minutes) {
        Context context = AppUtils.getAppContext();
        int total = Math.round(minutes);
        int hours = total / 60;
        int rest = total % 60;
        if (hours > 0) {
            return hours + context.getString(R.string.unit_h) + rest + context.getString(R.string.unit_min);
        }
        return rest + context.getString(R.string.unit_min);
    }

    /** How long ago a time in milliseconds was: just now, minutes, hours, or the date. */
    public static String getTimeFormatText(Context context, long timeMillis) {
        long diff = System.currentTimeMillis() - timeMillis;
        long minute = 60 * 1000L;
        if (diff < minute) {
            return context.getString(R.string.time_just_now);
        } else if (diff < 60 * minute) {
            return context.getString(R.string.time_minutes_ago, diff / minute);
        } else if (diff < 24 * 60 * minute) {
            return context.getString(R.string.time_hours_ago, diff / (60 * minute));
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }

    /** Battery icon of a device card: icon_battery_0 (empty) to _4 (full). */
    public static String DeviceCardElectricIcon(int electric) {
        return covertElectricIcon(electric);
    }

    /** Battery icon of a locator: icon_battery_0 (empty) to _4 (full). */
    public static String covertElectricIcon(int electric) {
        return "icon_battery_" + level(electric);
    }

    /** Signal icon of a locator: icon_linear_signal_0 (none) to _4 (full). */
    public static String covertSignalIcon(int signal) {
        return "icon_linear_signal_" + level(signal);
    }

    private static int level(int percent) {
        if (percent <= 0) {
            return 0;
        }
        return Math.min(4, (percent + 24) / 25);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /** Opens the dialler with the number. */
    public static void callPhone(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void openKeyBoard(Context context, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Enlarges the touch area of view by px on each side. */
    public static void expandViewTouchDelegate(View view, int px) {
        View parent = (View) view.getParent();
        parent.post(() -> {
            Rect bounds = new Rect();
            view.getHitRect(bounds);
            bounds.inset(-px, -px);
            parent.setTouchDelegate(new android.view.TouchDelegate(bounds, view));
        });
    }

    /** Extra key under which the cloud push hands its payload to the launched screen: each phone maker's channel has its own. */
    public static String getTyPushDataKey() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        switch (maker) {
            case "huawei":
            case "honor":
                return PGGPushManager.HUAWEI_PUSH_DATA_KEY;
            case "xiaomi":
            case "redmi":
                return PGGPushManager.MI_PUSH_DATA_KEY;
            case "oppo":
            case "realme":
            case "oneplus":
                return PGGPushManager.OPPO_PUSH_DATA_KEY;
            case "vivo":
                return PGGPushManager.VIVO_PUSH_DATA_KEY;
            default:
                return "link";
        }
    }
}
