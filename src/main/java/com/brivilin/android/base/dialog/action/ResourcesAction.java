/*
 * Gives resource, color, drawable and system service lookups that all route through the single
 * abstract getContext. An implementer supplies only that Context, and every default method reads
 * from it, so the results follow its configuration and theme.
 */
package com.brivilin.android.base.dialog.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public interface ResourcesAction {

    /**
     * 获取 Context
     */
    Context getContext();

    /**
     * 获取当前 Resources 对象
     */
    default Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 获取应用程序字符串资源
     */
    default String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    /**
     * 获取带参的字符串
     */
    default String getString(@StringRes int id, Object... formatArgs) {
        // The format arguments fill the placeholders of the string resource; for a resource "%1$d
        // items" and formatArgs 3 the result is "3 items".
        return getResources().getString(id, formatArgs);
    }

    /**
     * 对 Context.getDrawable 方法的兼容
     */
    default Drawable getDrawable(@DrawableRes int resId){
        // ContextCompat picks the drawable call fitting the platform level and applies the
        // context's theme where the platform supports it.
        return ContextCompat.getDrawable(getContext(), resId);
    }

    /**
     * 对 Context.getColor 方法的兼容
     */
    @ColorInt
    default int getColor(@ColorRes int resId){
        return ContextCompat.getColor(getContext(), resId);
    }

    /**
     * 对 Context.getSystemService 方法的兼容
     */
    @Nullable
    default <S> S getSystemService(@NonNull Class<S> serviceClass){
        // Returns null when the platform has no service registered for the given class.
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
