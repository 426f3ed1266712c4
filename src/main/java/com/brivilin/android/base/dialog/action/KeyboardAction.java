/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager of a given view's
 * context. Each method does nothing when the view is null or the system service is not available.
 */
package com.brivilin.android.base.dialog.action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

public interface KeyboardAction {

    /**
      * 显示软键盘
     */
    default void showKeyboard(@Nullable View view) {
        if (null == view) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null == imm) {
            return;
        }
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, rather than letting it
        // close when the user navigates away.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 关闭软键盘
     */
    default void hideKeyboard(@Nullable View view) {
        if (null == view) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null == imm) {
            return;
        }
        // Hiding goes by the view's window token, so the view must be attached to a window for
        // this to act.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示／隐藏
     */
    default void toggleSoftInput(@Nullable View view) {
        if (null == view) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null == imm) {
            return;
        }
        // Both flag arguments are 0, so no show or hide flag modifies the toggle.
        imm.toggleSoftInput(0,0);
    }
}
