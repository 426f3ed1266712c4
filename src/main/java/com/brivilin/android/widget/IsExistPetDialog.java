package com.brivilin.android.widget;

import android.content.Context;

/** The confirm / cancel dialog (CustomDialog) over its own layout. */
public class IsExistPetDialog extends CustomDialog {
    public IsExistPetDialog(Context context, int layoutId, OnConfirmListener confirmListener, OnCancleListener cancelListener) {
        super(context, layoutId, confirmListener, cancelListener);
    }
}
