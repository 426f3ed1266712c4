/*
 * Each method returns its first argument unchanged and ignores styleId.
 */
package com.brivilin.android.equipment.sweepConfig.utils;

public class StyleUtils {

    public static int setLoadingStyle(int loadingStyle,int styleId) {
        return loadingStyle;
    }

    public static int setColor(int color,int styleId){
        return color;
    }

    public static int setImageResource(int id,int styleId){
        return id;
    }
}
