package com.brivilin.android.widget;

import android.content.Context;

/** The confirm / cancel dialog (CustomDialog) over its own layout. */
public class NotConnectWifiDialog extends CustomDialog {
    public NotConnectWifiDialog(Context context, int layoutId, OnConfirmListener confirmListener, OnCancleListener cancelListener) {
        super(context, layoutId, confirmListener, cancelListener);
    }
}
