/*
 * SwipeRefreshLayout subclass with no added behaviour; both constructors forward to the parent,
 * and XML inflation uses the one taking an AttributeSet.
 */
package com.brivilin.android.toolPage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container of the device lists.
 */
public class CustomSwipeRefreshLayoutView extends SwipeRefreshLayout {
    public CustomSwipeRefreshLayoutView(Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
