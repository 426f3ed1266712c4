package com.brivilin.android.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's language: the type chosen in the language screen (1 English, 2 simplified Chinese,
 * 3 Japanese, 4 French, 5 German, 6 Italian, 7 Spanish; 0 follows the system) is stored and
 * applied to the application's resources and to each screen's context.
 */
public class MultiLanguageUtil {
    public static final int LANGUAGE_FOLLOW_SYSTEM = 0;
    static final String PREFS = "multi_language";
    static final String KEY_TYPE = "language_type";

    private static final MultiLanguageUtil INSTANCE = new MultiLanguageUtil();

    public static MultiLanguageUtil getInstance() {
        return INSTANCE;
    }

    /** Stores the chosen language type and applies it to context. */
    public void updateLanguage(Context context, int languageType) {
        prefs(context).edit().putInt(KEY_TYPE, languageType).apply();
        applyLocale(context.getResources(), getLanguageLocale(context));
    }

    /** Applies the stored language to the application's resources. */
    public void setApplicationLanguage(Context context) {
        applyLocale(context.getApplicationContext().getResources(), getLanguageLocale(context));
    }

    public int getLanguageType(Context context) {
        return prefs(context).getInt(KEY_TYPE, LANGUAGE_FOLLOW_SYSTEM);
    }

    /** The locale of the stored type; the system's for 0 or an unknown type. */
    public Locale getLanguageLocale(Context context) {
        switch (getLanguageType(context)) {
            case 1:
                return Locale.US;
            case 2:
                return Locale.SIMPLIFIED_CHINESE;
            case 3:
                return Locale.JAPAN;
            case 4:
                return Locale.FRANCE;
            case 5:
                return Locale.GERMANY;
            case 6:
                return Locale.ITALY;
            case 7:
                return new Locale("es", "ES");
            default:
                return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
    }

    /** A context whose resources use the stored language, for attachBaseContext. */
    public static Context attachBaseContext(Context context) {
        Locale locale = getInstance().getLanguageLocale(context);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    private static void applyLocale(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
