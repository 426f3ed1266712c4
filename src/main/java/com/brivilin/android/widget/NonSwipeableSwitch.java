/*
 * Switch that ignores drags and toggles only through performClick when a touch is lifted.
 */
package com.brivilin.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Switch that changes only by a tap, not by dragging its thumb.
 */
public class NonSwipeableSwitch extends SwitchCompat {
    public NonSwipeableSwitch(Context context) {
        super(context);
    }

    public NonSwipeableSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While disabled the switch consumes no touch.
        if (!isEnabled()) {
            return false;
        }
        // Only ACTION_UP toggles. Every other event is consumed unhandled, so SwitchCompat never
        // sees a drag of its thumb.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }
}
