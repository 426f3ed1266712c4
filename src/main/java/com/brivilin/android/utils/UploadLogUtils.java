/*
 * Holds two constant tag strings, each ending in an arrow marker.
 */
package com.brivilin.android.utils;

public class UploadLogUtils {

    public final static String TAG_REFRESH_EQUIPMENT = "Refresh Equipment List--->";

    public final static String TAG_FEEDER = "FEEDER-->";

}
