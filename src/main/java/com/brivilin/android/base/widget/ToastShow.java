package com.brivilin.android.base.widget;

import com.brivilin.android.base.utils.TextUtil;
import com.hjq.toast.Toaster;

/**
 * Toasts of the app through Toaster: short ones, and longer ones for messages that need reading
 * (showLong, showBlack). Empty texts are not shown.
 */
public class ToastShow {

    public static void showShort(String text) {
        if (!TextUtil.isEmpty(text)) {
            Toaster.showShort(text);
        }
    }

    public static void showLong(String text) {
        if (!TextUtil.isEmpty(text)) {
            Toaster.show(text);
        }
    }

    public static void showBlack(String text) {
        showLong(text);
    }
}
