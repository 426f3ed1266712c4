/*
 * Reads the device locale as a {country, language} pair, and builds on it a Chinese-language check
 * and a display name for a language-region tag.
 */
package com.brivilin.android.utils;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class SystemLocalUtils {


    public static String[] getCurLocal() {
        String language;
        String country;
        // From API 24 on, the first entry of the user's locale list is used; older versions use
        // the JVM default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = LocaleList.getDefault().get(0);
            country = locale.getCountry();
            language = locale.getLanguage();
        } else {
            country = Locale.getDefault().getCountry();
            language = Locale.getDefault().getLanguage();
        }
        return new String[]{country, language};
    }


    public static boolean isChinese() {
        String[] strings = getCurLocal();
        // Index 1 holds the language, so any language code that contains zh counts.
        if (strings[1].contains("zh")) return true;
        return false;
    }

    /**
     * Matches exact tags such as "ja-JP". Any other tag, for example "en-US" or "zh-TW", falls
     * through to English, and a null argument throws from the string switch.
     */
    public static String getLanguageName(String language) {

        switch (language) {

            case "fr-FR":
                return "Français";

            case "ja-JP":
                return "日本語";
            case "zh-CN":
                return "简体中文";

            case "es-ES":
                return "español";

            case "de-DE":
                return "Deutsch";

            case "it-IT":
                return "Italiano";

            default:
                return "English";
        }


    }
}
