/*
 * Text view whose setTopDrawable swaps the icon above the text and leaves the other compound
 * drawables as they were.
 */
package com.brivilin.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with an icon above it (device control buttons).
 */
public class TextImageView extends AppCompatTextView {
    public TextImageView(Context context) {
        super(context);
    }

    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the icon above the text. */
    public void setTopDrawable(Drawable drawable) {
        // The relative array is ordered start, top, end, bottom, so indices 0, 2 and 3 keep the
        // other icons.
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The new icon is sized to its intrinsic bounds; null removes the top icon.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawable, drawables[2], drawables[3]);
    }
}
