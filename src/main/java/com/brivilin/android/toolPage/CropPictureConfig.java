package com.brivilin.android.toolPage;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * What CropPicture picks: how many images, whether to crop (at aspectX:aspectY) and compress them,
 * and the request code its result comes back under, to the fragment when set, else the activity.
 */
public class CropPictureConfig {
    public Context context;
    public Activity activity;
    public Fragment fragment;
    public int forResult;
    public int maxSelectNum = 1;
    public boolean enableCrop = true;
    public boolean isCompress = true;
    public int aspectX;
    public int aspectY;

    /** Crops to a square. */
    public void setSquareXY() {
        aspectX = 1;
        aspectY = 1;
    }
}
