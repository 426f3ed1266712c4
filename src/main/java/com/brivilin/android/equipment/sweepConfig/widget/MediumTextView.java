/*
 * Thickens a TextView's glyphs by drawing them filled and outlined; both shorter constructors
 * chain into the three-argument one, which changes the paint once the superclass has set the view
 * up.
 */
package com.brivilin.android.equipment.sweepConfig.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn in medium weight (a fake bold stroke) for titles.
 */
public class MediumTextView extends AppCompatTextView {
    public MediumTextView(Context context) {
        this(context, null);
    }

    public MediumTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default TextView style when no style is given.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Outline width in pixels; it only shows because the style below strokes as well as fills.
        getPaint().setStrokeWidth(0.8f);
        getPaint().setStyle(android.graphics.Paint.Style.FILL_AND_STROKE);
    }
}
