/*
 * Plain LinearLayout subclass that adds no behaviour. Its three constructors only pass the
 * context, the XML attributes and the default style to the parent, so inflating it from XML acts
 * like a LinearLayout.
 */
package com.brivilin.android.toolPage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The LinearLayout that the app's layouts use as their root.
 */
public class CustomLinearLayout extends LinearLayout {
    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
