package com.brivilin.android.toolPage;

import android.content.Context;

import com.brivilin.android.equipment.sweepConfig.dialog.LoadingDialog;

/**
 * The loading dialog of the base screens and fragments; the app's LoadingDialog under the name
 * these callers use.
 */
public class LoadingDailog extends LoadingDialog {
    public LoadingDailog(Context context) {
        super(context);
    }
}
