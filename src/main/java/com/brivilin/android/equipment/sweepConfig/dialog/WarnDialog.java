/*
 * Variant of ConfirmDialog that, once created, sets its negative button to View.GONE and makes the
 * dialog non-cancelable.
 */
package com.brivilin.android.equipment.sweepConfig.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class WarnDialog extends ConfirmDialog {

    public WarnDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNegativeButtonVisibility(View.GONE);
        setCancelable(false);
    }
}
