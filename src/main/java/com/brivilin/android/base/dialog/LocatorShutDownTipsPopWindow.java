/*
 * Popup that inflates the popwin_locator_shutdown_tips layout at a size the caller gives, and
 * takes no input beyond its constructor.
 */
package com.brivilin.android.base.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.brivilin.android.R;

public class LocatorShutDownTipsPopWindow extends PopupWindow {
    private View                mView;
    private Context             context;

    public LocatorShutDownTipsPopWindow(Context context, int width, int height) {
        super(context);
        this.context = context;
        //设置显示大小
        this.setWidth(width);
        this.setHeight(height);
        //设置触摸外部时消失
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        mView = LayoutInflater.from(context).inflate(R.layout.popwin_locator_shutdown_tips, null);
        this.setContentView(mView);
    }
}
