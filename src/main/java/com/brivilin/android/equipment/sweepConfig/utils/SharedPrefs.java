/*
 * Keeps one lazily created, synchronized wrapper around a private preferences file named after the
 * app package. All reads and writes go through that shared file. Values are strings stored with
 * apply, and missing keys read back as an empty string.
 */
package com.brivilin.android.equipment.sweepConfig.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
    private final SharedPreferences mShardPreferences;
    private static SharedPrefs instance;
    private static final String DEVICE_MODEL_NAME = "device_model_name";

    private SharedPrefs() {
        // The file name is the package name plus _preference, so it stays the same for the app
        // across runs.
        String prefName = new String(UIUtils.getContext().getPackageName() + "_preference");
        mShardPreferences = UIUtils.getContext().getSharedPreferences(prefName,Context.MODE_PRIVATE);
    }

    /**
     * The first call creates the instance, so UIUtils.getContext must already return a context by
     * then.
     */
    public static synchronized SharedPrefs getInstance() {
        if (instance == null) {
            instance = new SharedPrefs();
        }
        return instance;

    }

    /**
     * 设置设备名
     * @param deviceName
     */
    public void setDeviceModelName(String deviceName) {
        mShardPreferences.edit().putString(DEVICE_MODEL_NAME, deviceName).apply();
    }

    /**
     * 获取设备名
     */
    public String getDeviceModelName() {
        return mShardPreferences.getString(DEVICE_MODEL_NAME, "");
    }
    /**
     * 设置设备名
     * @param deviceName
     */
    public void setPetDeviceModelName(String deviceName) {
        // This writes the same key as setDeviceModelName, so either setter replaces the value that
        // both getters return.
        mShardPreferences.edit().putString(DEVICE_MODEL_NAME, deviceName).apply();
    }

    /**
     * 获取设备名
     */
    public String getPetDeviceModelName() {
        return mShardPreferences.getString(DEVICE_MODEL_NAME, "");
    }

    /**
     * 设置adv_count
     * @param pic_count
     */
    public void setShowAdvCount(int adv,String pic_count) {
        // Each adv number gets its own key, for example adv 3 is stored under adv_count_3.
        mShardPreferences.edit().putString("adv_count_"+adv, pic_count).apply();
    }

    /**
     * 获取adv_count
     */
    public String getShowAdvCount(int adv) {
        return mShardPreferences.getString("adv_count_"+adv, "");
    }
}
