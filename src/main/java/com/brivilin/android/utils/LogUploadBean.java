/*
 * Builds the payload for one statistics upload: a CommonData block filled with app constants and
 * device facts, plus a list holding one UploadEventData for the caller to fill in. Every
 * CommonData field is evaluated in declaration order when the object is created. So constructing a
 * LogUploadBean reads build info, the Android ID, screen metrics, memory and HawkUtil settings
 * through UIUtils.getContext(), which must already return a usable context. Each device lookup
 * helper catches its own exceptions and yields an empty string instead. LogUploadUtils serializes
 * the whole tree with Gson, which reads the fields themselves, so field names become JSON keys.
 */
package com.brivilin.android.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class LogUploadBean {
    /**
     * Created together with the bean, so every upload carries a fresh snapshot of the values
     * computed by CommonData's initializers.
     */
    private CommonData cp = new CommonData();
    /**
     * The constructor puts exactly one entry here, and LogUploadUtils.uploadLog writes only to
     * index 0.
     */
    private List<UploadEventData> e;

    /**
     * Assigns the new list and adds the single default event in one expression, so get(0) is valid
     * right after construction; replacing the list through setE with an empty one would break
     * callers that read index 0.
     */
    public LogUploadBean() {
        (e = new ArrayList<>()).add(new UploadEventData());
    }


    /**
     * None of these fields are static, so each instance recomputes them; renaming a field changes
     * the key Gson writes for it.
     */
    public static class CommonData {

        private String env = "prod";
        private String app = "sampleapp";
        private String ai = "3000";
        private String pk = "com.sampleapp.android";
        /**
         * An int here, while UploadEventData keeps the same number as a String, so the JSON holds
         * it once as a number and once as quoted text.
         */
        private int vc = 26100;
        private String vn = "2.6.1";
        private String ct = "android";
        /**
         * mf, b, m, ol and ov are read straight from android.os.Build when the object is built; ov
         * prefixes the release string with "Android ".
         */
        private String mf = Build.MANUFACTURER;
        private String v = "";
        private String b = Build.BRAND;
        private String m = Build.MODEL;
        private String i = "";
        private String oa = "";
        private String ol = String.valueOf(Build.VERSION.SDK_INT);
        private String ov = "Android " + Build.VERSION.RELEASE;
        /**
         * On any exception this is an empty string, and uuid inherits that empty value.
         */
        private String aid = getAndroidId();
        private String tk = "";
        /**
         * Height, width and density each call their own helper, so the default display is queried
         * three times and each value falls back to an empty string on its own.
         */
        private String sh = getScreenHeight(UIUtils.getContext());
        private String sw = getScreenWidth(UIUtils.getContext());
        private String dy = getScreenDensityDpi(UIUtils.getContext());
        /**
         * Legal only because aid is declared above: Java rejects a forward reference by simple
         * name in a field initializer, so this order must be kept.
         */
        private String uuid = aid;
        /**
         * cn and lang are taken directly from HawkUtil without a local try block, so anything
         * those calls throw reaches the LogUploadBean constructor.
         */
        private String cn = HawkUtil.getCountryInfo().areaName;
        private String site = getSiteValue();
        private String lang = HawkUtil.getLangSet();
        /**
         * The default time zone's ID as of object creation, not as of sending.
         */
        private String tz = TimeZone.getDefault().getID();
        private String imsi = "";
        private String mac = "";
        private String memory = getMemoryValue();

        private String getSiteValue() {
            try {
                // split takes a regex, so the dot is escaped; an address without a dot comes back
                // whole as element 0.
                String presiteStr = HawkUtil.getCurrentHost().address.split("\\.")[0];
                // If "//" is absent, indexOf returns -1 and the substring starts at index 1,
                // dropping only the first character.
                return presiteStr.substring(presiteStr.indexOf("//") + 2);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * Divides totalMem in bytes by 10^9 (decimal gigabytes) to two places with HALF_UP, then
         * rounds up. Example: 3,800,000,000 bytes gives 3.80, ceil gives 4, result "4GB";
         * 4,000,000,000 gives exactly "4GB".
         */
        private String getMemoryValue() {
            try {
                ActivityManager am = (ActivityManager) UIUtils.getContext().getSystemService(Context.ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(mi);
                BigDecimal bigDecimal = new BigDecimal(mi.totalMem);
                // 1,000,000,000 still fits in an int, so this product does not overflow before
                // becoming a BigDecimal.
                BigDecimal gb = new BigDecimal(1000 * 1000 * 1000);
                // The two-place decimal goes through a string and a double so that Math.ceil can
                // round it up; 3.01 becomes 4.
                int memory = (int) Math.ceil(Double.parseDouble(bigDecimal.divide(gb, 2, RoundingMode.HALF_UP).toString()));
                return memory + "GB";
            } catch (Exception e) {
                return "";
            }
        }


        /**
         * A null service or display raises an exception inside the try, which produces an empty
         * string.
         */
        private String getScreenWidth(Context context) {
            try {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display defaultDisplay = wm.getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                return String.valueOf(displayMetrics.widthPixels);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * Same lookup as getScreenWidth, returning heightPixels.
         */
        private String getScreenHeight(Context context) {
            try {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display defaultDisplay = wm.getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                return String.valueOf(displayMetrics.heightPixels);
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * Same lookup again, returning densityDpi as a string.
         */
        private String getScreenDensityDpi(Context context) {
            try {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display defaultDisplay = wm.getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                return String.valueOf(displayMetrics.densityDpi);
            } catch (Exception e) {
                return "";
            }
        }


        private String getAndroidId() {
            try {
                return Settings.Secure.getString(UIUtils.getContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                return "";
            }
        }

        public String getEnv() {
            return env;
        }

        public void setEnv(String env) {
            this.env = env;
        }

        public String getApp() {
            return app;
        }

        public void setApp(String app) {
            this.app = app;
        }

        public String getAi() {
            return ai;
        }

        public void setAi(String ai) {
            this.ai = ai;
        }

        public String getPk() {
            return pk;
        }

        public void setPk(String pk) {
            this.pk = pk;
        }

        public int getVc() {
            return vc;
        }

        public void setVc(int vc) {
            this.vc = vc;
        }

        public String getVn() {
            return vn;
        }

        public void setVn(String vn) {
            this.vn = vn;
        }

        public String getCt() {
            return ct;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public String getMf() {
            return mf;
        }

        public void setMf(String mf) {
            this.mf = mf;
        }

        public String getV() {
            return v;
        }

        public void setV(String v) {
            this.v = v;
        }

        public String getB() {
            return b;
        }

        public void setB(String b) {
            this.b = b;
        }

        public String getM() {
            return m;
        }

        public void setM(String m) {
            this.m = m;
        }

        public String getI() {
            return i;
        }

        public void setI(String i) {
            this.i = i;
        }

        public String getOa() {
            return oa;
        }

        public void setOa(String oa) {
            this.oa = oa;
        }

        public String getOl() {
            return ol;
        }

        public void setOl(String ol) {
            this.ol = ol;
        }

        public String getOv() {
            return ov;
        }

        public void setOv(String ov) {
            this.ov = ov;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public String getTk() {
            return tk;
        }

        public void setTk(String tk) {
            this.tk = tk;
        }

        public String getSh() {
            return sh;
        }

        public void setSh(String sh) {
            this.sh = sh;
        }

        public String getSw() {
            return sw;
        }

        public void setSw(String sw) {
            this.sw = sw;
        }

        public String getDy() {
            return dy;
        }

        public void setDy(String dy) {
            this.dy = dy;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getCn() {
            return cn;
        }

        public void setCn(String cn) {
            this.cn = cn;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public String getTz() {
            return tz;
        }

        public void setTz(String tz) {
            this.tz = tz;
        }

        public String getImsi() {
            return imsi;
        }

        public void setImsi(String imsi) {
            this.imsi = imsi;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getMemory() {
            return memory;
        }

        public void setMemory(String memory) {
            this.memory = memory;
        }
    }

    /**
     * A replacement block is not recomputed; it carries whatever values it was built with.
     */
    public CommonData getCp() {
        return cp;
    }

    public void setCp(CommonData cp) {
        this.cp = cp;
    }

    /**
     * Returns the bean's own list, so uploadLog changes the first event through it.
     */
    public List<UploadEventData> getE() {
        return e;
    }

    public void setE(List<UploadEventData> e) {
        this.e = e;
    }

    /**
     * Most fields start as empty strings or zero, so Gson writes them even when unset.
     */
    public static class UploadEventData {
        private String ei = "";
        private String ev = "";
        private int en = 0;
        private String ct = "";
        private String lb = "";
        private String vc = String.valueOf(26100);
        private String vn = "2.6.1";
        private String tk = "";
        /**
         * uploadLog sets this to System.currentTimeMillis(), epoch milliseconds; otherwise it
         * stays 0.
         */
        private long et = 0;
        private String uid = "";
        private String muid = "";
        private String iotId = "";
        private String iotModel = "";
        private String iotVersion = "";
        private String iotOnline = "";
        /**
         * Stays null when the uploader gets a null map, and Gson omits null fields by default, so
         * no pm key appears then.
         */
        private Map<String, Object> pm;


        /**
         * Stores the caller's map reference itself, so changes to that map before serialization
         * show up in the upload.
         */
        public void setPm(Map<String, Object> pm) {
            this.pm = pm;
        }

        public void setEi(String ei) {
            this.ei = ei;
        }

        public int getEn() {
            return en;
        }

        public void setEn(int en) {
            this.en = en;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public void setLb(String lb) {
            this.lb = lb;
        }

        public void setTk(String tk) {
            this.tk = tk;
        }

        public void setEt(long et) {
            this.et = et;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getIotId() {
            return iotId;
        }

        public void setIotId(String iotId) {
            this.iotId = iotId;
        }


    }
}
