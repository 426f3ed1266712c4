/*
 * Plain RelativeLayout subclass that adds no behaviour. Its three constructors only pass the
 * context, the XML attributes and the default style to the parent, so inflating it from XML acts
 * like a RelativeLayout.
 */
package com.brivilin.android.toolPage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The RelativeLayout that the app's layouts use as their root.
 */
public class CustomRelativeLayout extends RelativeLayout {
    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
