// Stand-in for the Aliyun IoT living platform SDK entry (com.aliyun.iot.aep.sdk.IoTSmart): start-up,
// language, and the service regions (countries) the user picks from. The country list is built from the
// platform's own locale data (ISO codes, names) and its phone-number metadata (calling codes).
package com.aliyun.iot.aep.sdk;

import android.app.Application;

import com.android.i18n.phonenumbers.PhoneNumberUtil;
import com.aliyun.iot.aep.sdk.framework.AApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;

public class IoTSmart {
    private static volatile String language = Locale.getDefault().toLanguageTag();
    private static volatile Country country;
    private static volatile boolean debug;
    private static volatile String productScope;
    private static volatile InitConfig initConfig;

    public static void init(Application application, InitConfig config) {
        // The SDK's init sets up its modules from the Application and the config; this stub only
        // attaches the Application and keeps the config, and no code here reads initConfig back,
        // nor the values setDebug and setProductScope store.
        AApplication.attach(application);
        initConfig = config;
    }

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static void setProductScope(String scope) {
        productScope = scope;
    }

    public static void setLanguage(String lang) {
        if (lang != null && !lang.isEmpty()) {
            language = lang;
        }
    }

    public static String getLanguage() {
        return language;
    }

    public static Country getCountry() {
        return country;
    }

    public static void setCountry(Country selected, ICountrySetCallBack callBack) {
        boolean changed = selected != null && (country == null || !selected.isoCode.equals(country.isoCode));
        if (selected != null) {
            country = selected;
        }
        if (callBack != null) {
            callBack.onCountrySet(changed);
        }
    }

    /**
     * Answers on a worker thread, as the SDK does after fetching the list.
     */
    public static void getCountryList(ICountryListGetCallBack callBack) {
        if (callBack == null) {
            return;
        }
        new Thread(() -> {
            List<Country> list = buildCountryList();
            if (list.isEmpty()) {
                callBack.onFail("IoTSmart", 500, "country list is empty");
            } else {
                callBack.onSucess(list);
            }
        }, "IoTSmart-countries").start();
    }

    private static List<Country> buildCountryList() {
        Locale display = Locale.forLanguageTag(language);
        PhoneNumberUtil phone = null;
        try {
            phone = PhoneNumberUtil.getInstance();
        } catch (Throwable ignored) {
        }
        List<Country> list = new ArrayList<>();
        for (String region : Locale.getISOCountries()) {
            Locale locale = new Locale("", region);
            Country c = new Country();
            c.domainAbbreviation = region;
            try {
                c.isoCode = locale.getISO3Country();
            } catch (MissingResourceException e) {
                continue;
            }
            int callingCode = 0;
            if (phone != null && phone.getSupportedRegions().contains(region)) {
                callingCode = phone.getCountryCodeForRegion(region);
            }
            if (callingCode == 0) {
                continue;
            }
            c.code = String.valueOf(callingCode);
            c.areaName = locale.getDisplayCountry(display);
            c.pinyin = locale.getDisplayCountry(Locale.ENGLISH);
            list.add(c);
        }
        return list;
    }

    public static class Country implements Serializable {
        /** Name shown for the region, in the SDK language. */
        public String areaName;
        /** International calling code, e.g. "86". */
        public String code;
        /** Two-letter region code, e.g. "CN". */
        public String domainAbbreviation;
        /** Three-letter region code, e.g. "CHN". */
        public String isoCode;
        /** Latin sort name of the region. */
        public String pinyin;
    }

    public interface ICountryListGetCallBack {
        void onSucess(List<Country> countries);

        void onFail(String source, int errorCode, String errorMsg);
    }

    public interface ICountrySelectCallBack {
        void onCountrySelect(Country country);
    }

    public interface ICountrySetCallBack {
        void onCountrySet(boolean needRestartApp);
    }

    public static class AppKeyConfig {
        public String appKey;
        public String appSecret;
    }

    public static class InitConfig {
        private int regionType;
        private boolean debug;
        private AppKeyConfig appKeyConfig;

        public InitConfig setRegionType(int regionType) {
            this.regionType = regionType;
            return this;
        }

        public InitConfig setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public InitConfig setAppKeyConfig(AppKeyConfig appKeyConfig) {
            this.appKeyConfig = appKeyConfig;
            return this;
        }
    }
}
