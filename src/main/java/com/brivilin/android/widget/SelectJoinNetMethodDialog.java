/*
 * Dialog that offers Bluetooth, hotspot or cancle on the given layout, wired in onCreate. A choice
 * dismisses the dialog first and then calls its listener if one was given. Cancle only dismisses.
 */
package com.brivilin.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.brivilin.android.R;

/**
 * Asks how to put a device on the network: over Bluetooth or through the device's hotspot. The
 * choice dismisses the dialog and tells its listener; cancle only dismisses.
 */
public class SelectJoinNetMethodDialog extends Dialog {
    private final int mLayoutId;
    private final OnBluetoothListener mBluetoothListener;
    private final OnHotspotListener mHotspotListener;

    public interface OnBluetoothListener {
        void onSelectBluetooth();
    }

    public interface OnHotspotListener {
        void onSelectHotspot();
    }

    public SelectJoinNetMethodDialog(Context context, int layoutId, OnBluetoothListener bluetoothListener, OnHotspotListener hotspotListener) {
        // Uses the same theme style as CustomDialog.
        super(context, R.style.BluetoothClosedDialog);
        mLayoutId = layoutId;
        mBluetoothListener = bluetoothListener;
        mHotspotListener = hotspotListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain views with ids join_by_bluetooth, join_by_hotspot and cancle;
        // each is used without a null check.
        setContentView(mLayoutId);
        findViewById(R.id.join_by_bluetooth).setOnClickListener(v -> {
            // Dismisses before calling the listener. A null listener leaves the button as a plain
            // close.
            dismiss();
            if (mBluetoothListener != null) {
                mBluetoothListener.onSelectBluetooth();
            }
        });
        findViewById(R.id.join_by_hotspot).setOnClickListener(v -> {
            dismiss();
            if (mHotspotListener != null) {
                mHotspotListener.onSelectHotspot();
            }
        });
        // No callback is made, so callers see a cancel only as the dialog's dismissal.
        findViewById(R.id.cancle).setOnClickListener(v -> dismiss());
    }
}
