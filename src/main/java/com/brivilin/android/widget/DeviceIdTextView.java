package com.brivilin.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a device id on one line, cut in the middle when it is too long.
 */
public class DeviceIdTextView extends AppCompatTextView {
    public DeviceIdTextView(Context context) {
        this(context, null);
    }

    public DeviceIdTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(android.text.TextUtils.TruncateAt.MIDDLE);
    }
}
