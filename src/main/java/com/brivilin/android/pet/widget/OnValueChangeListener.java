/*
 * Callback that DialogHorizontalScaleView invokes with each new scale value while the scale moves.
 */
package com.brivilin.android.pet.widget;

public interface OnValueChangeListener {
    void onValueChanged(double newValue);
}
