/*
 * A thin wrapper over the one SharedPreferences file named by PREFS_NAME. Each put is written with
 * apply(), so a read right after it in the same process sees the new value while the disk write
 * may still be pending.
 */
package com.brivilin.android.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store in SharedPreferences (login, device caches, settings). A null context
 * uses the application context.
 */
public class SavePreferencesData {
    public static final String PREFS_NAME = "brivilin_data";
    private final SharedPreferences sp;

    public SavePreferencesData(Context context) {
        // An activity context is turned into the application context, so the instance does not
        // hold on to the activity. A null context falls back to AppUtils, which throws if init was
        // not called.
        Context ctx = context != null ? context.getApplicationContext() : AppUtils.getAppContext();
        sp = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void putStringData(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** The stored text, or "" when there is none. */
    public String getStringData(String key) {
        return getStringData(key, "");
    }

    public String getStringData(String key, String defValue) {
        String value = sp.getString(key, defValue);
        return value == null ? defValue : value;
    }

    public void putBooleanData(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanData(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBooleanDataDefaultValue(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putLongData(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLongData(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void putIntegerData(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getIntegerData(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    /** Removes every stored value (logout). */
    public void clear() {
        // Empties this whole file, every key and not only the login data; other preference files
        // are left alone.
        sp.edit().clear().apply();
    }
}
