/*
 * Gives the layout an outline provider that describes a rounded rectangle the size of the view,
 * and turns on clipping to it, so the layout and its children are cut at the corners.
 */
package com.brivilin.android.base.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

/**
 * LinearLayout whose content is clipped to rounded corners.
 */
public class RoundedLinearLayout extends LinearLayout {
    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp in pixels, fixed at construction; e.g. density 3 gives 36 px.
        float radius = 12 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
